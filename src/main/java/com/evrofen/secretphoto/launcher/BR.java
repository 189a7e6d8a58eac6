/*
 * Same two binding-variable ids, _all and vm, for this module.
 */
package com.evrofen.secretphoto.launcher;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
