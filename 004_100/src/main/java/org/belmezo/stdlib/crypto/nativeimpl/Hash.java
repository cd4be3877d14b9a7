/*
 * Maps each hash, HMAC and checksum native onto CryptoUtils with the JDK algorithm name. Digest
 * and HMAC failures panic with the module's error instead of returning it, unlike the cipher
 * natives.
 */
package org.belmezo.stdlib.crypto.nativeimpl;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of the crypto hashes, HMACs and CRC32: the JDK's MessageDigest, Mac and CRC32.
 */
public class Hash {

    /**
     * The MD5 digest is 16 bytes; the SHA-1, SHA-256, SHA-384 and SHA-512 digests below are 20,
     * 32, 48 and 64 bytes.
     */
    public static ArrayValue hashMd5(ArrayValue input) {
        return CryptoUtils.hash("MD5", input);
    }

    public static ArrayValue hashSha1(ArrayValue input) {
        return CryptoUtils.hash("SHA-1", input);
    }

    public static ArrayValue hashSha256(ArrayValue input) {
        return CryptoUtils.hash("SHA-256", input);
    }

    public static ArrayValue hashSha384(ArrayValue input) {
        return CryptoUtils.hash("SHA-384", input);
    }

    public static ArrayValue hashSha512(ArrayValue input) {
        return CryptoUtils.hash("SHA-512", input);
    }

    /**
     * Each HMAC has the same length as its digest. An empty key is rejected by SecretKeySpec and
     * panics with the module's error.
     */
    public static ArrayValue hmacMd5(ArrayValue input, ArrayValue key) {
        return CryptoUtils.hmac("HmacMD5", input, key);
    }

    public static ArrayValue hmacSha1(ArrayValue input, ArrayValue key) {
        return CryptoUtils.hmac("HmacSHA1", input, key);
    }

    public static ArrayValue hmacSha256(ArrayValue input, ArrayValue key) {
        return CryptoUtils.hmac("HmacSHA256", input, key);
    }

    public static ArrayValue hmacSha384(ArrayValue input, ArrayValue key) {
        return CryptoUtils.hmac("HmacSHA384", input, key);
    }

    /** The CRC32 checksum as lower-case hexadecimal digits, without leading zeros. */
    public static BString crc32b(ArrayValue input) {
        // CRC32.getValue holds the unsigned 32-bit value in a long, so the hex is never negative:
        // a checksum of 0x0000abcd comes out as "abcd".
        return CryptoUtils.crc32b(input);
    }
}
