/** Stand-in for Facebook Conceal (native, cannot run on a JVM): the KeyChain could not supply a key or IV. */
package com.facebook.crypto.exception;

public class KeyChainException extends Exception {
    public KeyChainException(String message) {
        super(message);
    }
}
