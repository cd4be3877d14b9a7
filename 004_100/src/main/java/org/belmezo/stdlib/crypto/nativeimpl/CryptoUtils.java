package org.belmezo.stdlib.crypto.nativeimpl;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * What the crypto natives share: digests, MACs and ciphers of the JDK, and the module's error.
 */
public final class CryptoUtils {

    /** The native data under which a PrivateKey or PublicKey record keeps its Java key. */
    static final String NATIVE_KEY = "NATIVE_KEY";

    private CryptoUtils() {
    }

    /** A value of the module's own error type with the message and an empty detail. */
    public static ErrorValue createError(String message) {
        // The error's type is the crypto module's own Error type, which callers and tests compare
        // by identity.
        return BallerinaErrors.createError(ballerina.crypto._1_0_0.___init.$type$Error, message);
    }

    /**
     * An unknown algorithm name is thrown as the module's error (a panic) instead of being
     * returned as a value, unlike aes and rsa.
     */
    static ArrayValue hash(String algorithm, ArrayValue input) {
        try {
            return new ArrayValueImpl(MessageDigest.getInstance(algorithm).digest(input.getBytes()));
        } catch (GeneralSecurityException e) {
            throw createError("error while calculating hash: " + e.getMessage());
        }
    }

    /** An empty key is refused by the JDK; that panics with the module's error, as a digest failure does. */
    static ArrayValue hmac(String algorithm, ArrayValue input, ArrayValue key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The algorithm name on the key only labels it; Mac.init takes key bytes of any
            // nonzero length.
            mac.init(new SecretKeySpec(key.getBytes(), algorithm));
            return new ArrayValueImpl(mac.doFinal(input.getBytes()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw createError("error while calculating HMAC: " + e.getMessage());
        }
    }

    static BString crc32b(ArrayValue input) {
        CRC32 crc = new CRC32();
        crc.update(input.getBytes());
        // The value is in 0..2^32-1 and Long.toHexString drops leading zeros: a checksum of
        // 0x0000abcd gives "abcd", not "0000abcd".
        return StringUtils.fromString(Long.toHexString(crc.getValue()));
    }

    /**
     * AES in the given mode: an iv of null means none (ECB), a tag size of 0 means not GCM. A key of a
     * length AES does not take, a bad padding or a wrong tag gives the module's error value.
     */
    static Object aes(int cipherMode, String mode, Object padding, ArrayValue key, ArrayValue iv, long tagSize,
                      ArrayValue input) {
        try {
            // For example, mode "CBC" with padding "PKCS5" asks the JDK for
            // "AES/CBC/PKCS5Padding".
            Cipher cipher = Cipher.getInstance("AES/" + mode + "/" + padding(padding));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            // The order matters. A null iv means no parameters at all (ECB). Only then does a
            // positive tag size pick GCM, so CBC callers pass 0.
            if (iv == null) {
                cipher.init(cipherMode, keySpec);
            } else if (tagSize > 0) {
                // The tag size is in bits: 96 appends 12 bytes to the ciphertext on encryption and
                // expects them on decryption.
                cipher.init(cipherMode, keySpec, new GCMParameterSpec((int) tagSize, iv.getBytes()));
            } else {
                cipher.init(cipherMode, keySpec, new IvParameterSpec(iv.getBytes()));
            }
            // A new Cipher is made on every call, so no cipher state is shared between calls.
            return new ArrayValueImpl(cipher.doFinal(input.getBytes()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return createError("error while " + (cipherMode == Cipher.ENCRYPT_MODE ? "encrypting" : "decrypting")
                    + " with AES " + mode + ": " + e.getMessage());
        }
    }

    /** RSA/ECB with the Java key of a PrivateKey or PublicKey record. */
    static Object rsa(int cipherMode, Object padding, Object keyRecord, ArrayValue input) {
        // The record must be a MapValueImpl. Anything else throws ClassCastException here instead
        // of returning an error value.
        Object key = ((MapValueImpl<?, ?>) keyRecord).getNativeData(NATIVE_KEY);
        // A missing (null) native key fails this test too, so a bare record gives an error value,
        // not a NullPointerException.
        if (!(key instanceof Key)) {
            return createError("uninitialized key: the key record was not made by this module");
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/" + padding(padding));
            cipher.init(cipherMode, (Key) key);
            return new ArrayValueImpl(cipher.doFinal(input.getBytes()));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return createError("error while " + (cipherMode == Cipher.ENCRYPT_MODE ? "encrypting" : "decrypting")
                    + " with RSA: " + e.getMessage());
        }
    }

    /**
     * The JDK's name of a padding: "NONE" is "NoPadding", any other name X is "XPadding" with a hyphen
     * after "SHA" (OAEPWithSHA256AndMGF1 is the JDK's OAEPWithSHA-256AndMGF1Padding).
     */
    private static String padding(Object padding) {
        String name = padding.toString();
        // The replace hits every "SHA" in the name. "PKCS1" becomes "PKCS1Padding", and
        // "OAEPWithSHA384AndMGF1" becomes "OAEPWithSHA-384AndMGF1Padding".
        return "NONE".equals(name) ? "NoPadding" : name.replace("SHA", "SHA-") + "Padding";
    }
}
