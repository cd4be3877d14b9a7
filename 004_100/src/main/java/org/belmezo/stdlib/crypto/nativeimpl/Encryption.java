/*
 * Maps each encryption and decryption native onto CryptoUtils.aes or CryptoUtils.rsa, passing the
 * fixed cipher mode, the block mode and the JDK direction constant. CryptoUtils.aes reads the
 * arguments this way: a null iv means no parameters, and a tag size above zero means GCM
 * parameters. Failures come back as error values, not as panics.
 */
package org.belmezo.stdlib.crypto.nativeimpl;

import javax.crypto.Cipher;

import org.belmezo.jvm.values.ArrayValue;

/**
 * Natives of the crypto encryption and decryption functions: AES in CBC, ECB and GCM mode and RSA in
 * ECB mode, with the JDK's Cipher. Each returns the resulting bytes or the module's error value.
 */
public class Encryption {

    /**
     * A tag size of 0 makes aes use the iv as a plain IvParameterSpec.
     */
    public static Object encryptAesCbc(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding) {
        return CryptoUtils.aes(Cipher.ENCRYPT_MODE, "CBC", padding, key, iv, 0, input);
    }

    /**
     * A null iv makes aes initialise the cipher with the key alone.
     */
    public static Object encryptAesEcb(ArrayValue input, ArrayValue key, Object padding) {
        return CryptoUtils.aes(Cipher.ENCRYPT_MODE, "ECB", padding, key, null, 0, input);
    }

    /**
     * tagSize is in bits and is passed to GCMParameterSpec. The tag is appended to the ciphertext
     * on encryption and checked on decryption.
     */
    public static Object encryptAesGcm(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding, long tagSize) {
        return CryptoUtils.aes(Cipher.ENCRYPT_MODE, "GCM", padding, key, iv, tagSize, input);
    }

    /**
     * key is a key record; a record without a native Java key gives an error value.
     */
    public static Object encryptRsaEcb(ArrayValue input, Object key, Object padding) {
        return CryptoUtils.rsa(Cipher.ENCRYPT_MODE, padding, key, input);
    }

    public static Object decryptAesCbc(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding) {
        return CryptoUtils.aes(Cipher.DECRYPT_MODE, "CBC", padding, key, iv, 0, input);
    }

    public static Object decryptAesEcb(ArrayValue input, ArrayValue key, Object padding) {
        return CryptoUtils.aes(Cipher.DECRYPT_MODE, "ECB", padding, key, null, 0, input);
    }

    public static Object decryptAesGcm(ArrayValue input, ArrayValue key, ArrayValue iv, Object padding, long tagSize) {
        return CryptoUtils.aes(Cipher.DECRYPT_MODE, "GCM", padding, key, iv, tagSize, input);
    }

    public static Object decryptRsaEcb(ArrayValue input, Object key, Object padding) {
        return CryptoUtils.rsa(Cipher.DECRYPT_MODE, padding, key, input);
    }
}
