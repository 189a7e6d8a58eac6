package com.tg.lazy;

/**
 * The lazy module declares no binding variables, so only _all is here.
 */
public class BR {
    public static final int _all = 0;
}
