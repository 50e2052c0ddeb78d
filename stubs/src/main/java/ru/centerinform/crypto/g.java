package ru.centerinform.crypto;

import java.util.Base64;

/**
 * STAND-IN for the signing library's result: the signature, raw and in Base64.
 */
public class g {

    private final byte[] signature;

    g(byte[] signature) {
        this.signature = signature;
    }

    public byte[] a() {
        return signature;
    }

    public byte[] b() {
        return Base64.getEncoder().encode(signature);
    }
}
