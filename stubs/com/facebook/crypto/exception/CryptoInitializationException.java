/** Stand-in for Facebook Conceal (native, cannot run on a JVM): the cipher could not be set up. */
package com.facebook.crypto.exception;

public class CryptoInitializationException extends Exception {
    public CryptoInitializationException(Throwable cause) {
        super(cause);
    }
}
