/*
 * Unchecked exception that carries only a message string.
 */
package com.dalrevia.dsecurity.crypto;

public final class CryptoException extends RuntimeException {
    public CryptoException(String msg) {
        super(msg);
    }
}
