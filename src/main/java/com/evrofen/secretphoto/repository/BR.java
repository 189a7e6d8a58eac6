/*
 * Holds the integer ids of binding variables, with 0 for _all and 1 for vm.
 */
package com.evrofen.secretphoto.repository;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
