/*
 * Exercises the crypto module's cipher and key natives through its generated functions, each run
 * on a strand. Before any test, the module is initialised, because error and record values need
 * its types. The JDK keytool then writes a PKCS12 store with one RSA key pair under the alias
 * signer, which every RSA test reads. The tests cover AES round trips in three modes, RSA keys
 * read from the store or built from modulus and exponent, agreement with the JDK's own OAEP
 * cipher, and error values for bad passwords, aliases and key records.
 */
package ballerina.crypto._1_0_0;

import static ballerina.crypto._1_0_0.CryptoHashTest.bytes;
import static ballerina.crypto._1_0_0.CryptoHashTest.result;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CryptoCipherTest {
    /**
     * These 21 bytes are not a whole number of 16-byte blocks, so CBC with block padding rounds
     * them up to 32. GCM adds only the tag, giving 33.
     */
    static final byte[] DATA = "Ballerina crypto test".getBytes(StandardCharsets.UTF_8);
    /**
     * Its 16-byte length is one AES accepts.
     */
    static final ArrayValue KEY = bytes(new byte[16]);
    /**
     * 16 bytes, one AES block, which is the iv length CBC requires.
     */
    static final ArrayValue IV = bytes(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});

    /**
     * Static, so one directory and one key store serve every test in the class.
     */
    @TempDir
    static Path dir;
    static Path keyStorePath;

    @BeforeAll
    static void initModuleAndMakeKeyStore() throws Exception {
        // The module init yields null when it completes, and it must run before any record or
        // error value of the module is made.
        assertNull(run(___init::$moduleInit));
        keyStorePath = dir.resolve("test.p12");
        // Runs the keytool of the JDK running the tests. It generates a self-signed 2048-bit RSA
        // pair with store and key password "secret", discards the tool's output and checks the
        // exit code. Being self-signed, the certificate has the same issuer and subject.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "signer", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Test Signer",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStorePath.toString(),
                "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
    }

    static BString str(String s) {
        return StringUtils.fromString(s);
    }

    /**
     * The password is a parameter so that a test can pass a wrong one.
     */
    static MapValue keyStore(String password) {
        MapValue store = ValueCreator.getValueCreator("ballerina", "crypto", "1.0.0").createRecordValue("KeyStore");
        store.put(str("path"), str(keyStorePath.toString()));
        store.put(str("password"), str(password));
        return store;
    }

    static void assertCryptoError(Object value) {
        // Checks the value's type is the module's own Error type, not just any error.
        assertSame(___init.$type$Error, ((ErrorValue) value).getType());
    }

    @Test
    void aesRoundTripsAndAKeyOfAWrongLengthIsAnError() {
        // Each argument is followed by a flag; null with false passes the padding as an argument
        // left out.
        Object cbc = run(s -> crypto.encryptAesCbc(s, bytes(DATA), true, KEY, true, IV, true, null, false));
        assertEquals(32, result(cbc).length);
        assertArrayEquals(DATA, result(run(s -> crypto.decryptAesCbc(s, (ArrayValue) cbc, true, KEY, true, IV, true,
                null, false))));
        Object ecb = run(s -> crypto.encryptAesEcb(s, bytes(DATA), true, KEY, true, null, false));
        assertArrayEquals(DATA, result(run(s -> crypto.decryptAesEcb(s, (ArrayValue) ecb, true, KEY, true, null,
                false))));
        // GCM appends the tag: 96 bits asked for give 12 bytes more than the input.
        Object gcm = run(s -> crypto.encryptAesGcm(s, bytes(DATA), true, KEY, true, IV, true, null, false, 96L, true));
        assertEquals(DATA.length + 12, result(gcm).length);
        assertArrayEquals(DATA, result(run(s -> crypto.decryptAesGcm(s, (ArrayValue) gcm, true, KEY, true, IV, true,
                null, false, 96L, true))));

        // A 5-byte key is not a length AES takes, so an error value comes back instead of a panic.
        assertCryptoError(run(s -> crypto.encryptAesCbc(s, bytes(DATA), true, bytes(new byte[5]), true, IV, true,
                null, false)));
        // Without padding, one block of input gives one block.
        assertEquals(16, result(run(s -> crypto.encryptAesEcb(s, bytes(new byte[16]), true, KEY, true, str("NONE"),
                true))).length);
    }

    @Test
    void rsaKeysFromAKeyStoreEncryptAndDecrypt() throws Exception {
        MapValue privateKey = (MapValue) run(s -> crypto.decodePrivateKey(s, keyStore("secret"), true, str("signer"),
                true, str("secret"), true));
        MapValue publicKey = (MapValue) run(s -> crypto.decodePublicKey(s, keyStore("secret"), true, str("signer"),
                true));
        assertEquals("RSA", privateKey.get(str("algorithm")).toString());
        // Reads the same store directly to compare the module's records with the JDK's view.
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(java.nio.file.Files.newInputStream(keyStorePath), "secret".toCharArray());
        X509Certificate x509 = (X509Certificate) store.getCertificate("signer");
        MapValue certificate = (MapValue) publicKey.get(str("certificate"));
        assertSame(___init.$type$Certificate, certificate.getType());
        assertEquals(3L, certificate.get(str("version0")));
        // Both sides use longValue, so the two values match even for a serial number longer than
        // 64 bits.
        assertEquals(x509.getSerialNumber().longValue(), certificate.get(str("serial")));
        assertEquals("CN=Test Signer", certificate.get(str("subject")).toString());
        assertEquals("CN=Test Signer", certificate.get(str("issuer")).toString());
        assertEquals("SHA256withRSA", certificate.get(str("signingAlgorithm")).toString());
        assertArrayEquals(x509.getSignature(), ((ArrayValue) certificate.get(str("signature"))).getBytes());
        // The notAfter Time record's time field holds epoch milliseconds, as Decode.timeRecord
        // passes them.
        assertEquals(x509.getNotAfter().getTime(), ((MapValue) certificate.get(str("notAfter"))).get(str("time")));

        // Encrypting with the private key and decrypting with the public key checks that both
        // records carry matching native keys.
        Object signed = run(s -> crypto.encryptRsaEcb(s, bytes(DATA), true, privateKey, true, null, false));
        assertArrayEquals(DATA, result(run(s -> crypto.decryptRsaEcb(s, (ArrayValue) signed, true, publicKey, true,
                null, false))));

        // The same public key from its modulus and exponent opens what the private key sealed.
        RSAPublicKey rsa = (RSAPublicKey) x509.getPublicKey();
        // base64url strips the sign byte, giving the unsigned form buildRsaPublicKey reads.
        MapValue built = (MapValue) run(s -> crypto.buildRsaPublicKey(s, str(base64url(rsa.getModulus())), true,
                str(base64url(rsa.getPublicExponent())), true));
        // Only decodePublicKey attaches a certificate, so a key built from numbers has none.
        assertFalse(built.containsKey(str("certificate")));
        assertArrayEquals(DATA, result(run(s -> crypto.decryptRsaEcb(s, (ArrayValue) signed, true, built, true,
                null, false))));

        // OAEP over SHA-256, SHA-384 and SHA-512 (MGF1 over SHA-1) is the JDK's: each opens what the other sealed.
        for (String bits : new String[]{"256", "384", "512"}) {
            // CryptoUtils.padding turns this name into the JDK name on the next line, so the
            // module and the JDK use the same padding scheme.
            BString padding = str("OAEPWithSHA" + bits + "AndMGF1");
            Cipher jdk = Cipher.getInstance("RSA/ECB/OAEPWithSHA-" + bits + "AndMGF1Padding");
            jdk.init(Cipher.ENCRYPT_MODE, x509.getPublicKey());
            ArrayValue sealed = bytes(jdk.doFinal(DATA));
            assertArrayEquals(DATA, result(run(s -> crypto.decryptRsaEcb(s, sealed, true, privateKey, true, padding,
                    true))));
            Object own = run(s -> crypto.encryptRsaEcb(s, bytes(DATA), true, publicKey, true, padding, true));
            // Opens the module's output with the private key read straight from the store,
            // independently of the module's records.
            jdk.init(Cipher.DECRYPT_MODE, (PrivateKey) store.getKey("signer", "secret".toCharArray()));
            assertArrayEquals(DATA, jdk.doFinal(result(own)));
        }
    }

    @Test
    void keyStoreFailuresAreErrorValues() {
        // The wrong store password makes load fail before any alias is looked up.
        assertCryptoError(run(s -> crypto.decodePrivateKey(s, keyStore("wrong"), true, str("signer"), true,
                str("secret"), true)));
        // An unknown alias gives getCertificate a null result.
        assertCryptoError(run(s -> crypto.decodePublicKey(s, keyStore("secret"), true, str("nobody"), true)));
        // The store opens, but the wrong key password makes getKey throw.
        assertCryptoError(run(s -> crypto.decodePrivateKey(s, keyStore("secret"), true, str("signer"), true,
                str("wrong"), true)));
        // The store passed as null with a false flag hits load's null check.
        assertCryptoError(run(s -> crypto.decodePublicKey(s, null, false, str("signer"), true)));
        // A key record not made by the module holds no Java key.
        MapValue bare = ValueCreator.getValueCreator("ballerina", "crypto", "1.0.0").createRecordValue("PublicKey");
        // The record lacks native data under NATIVE_KEY, so CryptoUtils.rsa refuses it.
        assertCryptoError(run(s -> crypto.encryptRsaEcb(s, bytes(DATA), true, bare, true, null, false)));
    }

    /**
     * toByteArray is two's complement and prepends a zero byte when the top bit is set. For
     * example, a 2048-bit modulus gives 257 bytes starting with 0, trimmed here to 256, while
     * 65537 gives 01 00 01 unchanged. The URL decoder in buildRsaPublicKey accepts the missing
     * padding.
     */
    static String base64url(BigInteger n) {
        byte[] b = n.toByteArray();
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length)
                : b);
    }
}
