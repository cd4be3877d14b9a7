/*
 * Checks that the crypto module's digest, HMAC and CRC32 functions return the same bytes as the
 * JDK's MessageDigest, Mac and CRC32 for one fixed input and key. It also checks that an empty
 * HMAC key panics with the module's own error type. The module init chain runs once before any
 * test.
 */
package ballerina.crypto._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.belmezo.jvm.scheduling.OnStrand.schedule;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CryptoHashTest {
    static final byte[] DATA = "Hello Ballerina".getBytes(StandardCharsets.UTF_8);
    static final byte[] KEY = "secret".getBytes(StandardCharsets.UTF_8);

    @BeforeAll
    static void initModule() {
        // As used here, run hands back the init chain's return value, so null means every module
        // initialised without returning an error.
        assertNull(run(___init::$moduleInit));
    }

    static ArrayValue bytes(byte[] b) {
        return new ArrayValueImpl(b);
    }

    /**
     * The reference digest of DATA comes from the JDK, so the names must be JDK algorithm names
     * such as SHA-256, or getInstance throws.
     */
    static byte[] digest(String algorithm) throws Exception {
        return MessageDigest.getInstance(algorithm).digest(DATA);
    }

    static byte[] mac(String algorithm) throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        // SecretKeySpec takes the same algorithm name as the Mac; the JDK rejects an empty key
        // here, so this helper only serves the non-empty KEY.
        mac.init(new SecretKeySpec(KEY, algorithm));
        return mac.doFinal(DATA);
    }

    /**
     * Unwraps the byte array the module returned; a result that is not an array, such as an error
     * value, fails here with a ClassCastException.
     */
    static byte[] result(Object value) {
        return ((ArrayValue) value).getBytes();
    }

    @Test
    void hashesAndMacsEqualTheJdks() throws Exception {
        assertArrayEquals(digest("MD5"), result(run(s -> crypto.hashMd5(s, bytes(DATA), true))));
        assertArrayEquals(digest("SHA-1"), result(run(s -> crypto.hashSha1(s, bytes(DATA), true))));
        assertArrayEquals(digest("SHA-256"), result(run(s -> crypto.hashSha256(s, bytes(DATA), true))));
        assertArrayEquals(digest("SHA-384"), result(run(s -> crypto.hashSha384(s, bytes(DATA), true))));
        assertArrayEquals(digest("SHA-512"), result(run(s -> crypto.hashSha512(s, bytes(DATA), true))));
        assertArrayEquals(mac("HmacMD5"), result(run(s -> crypto.hmacMd5(s, bytes(DATA), true, bytes(KEY), true))));
        assertArrayEquals(mac("HmacSHA1"), result(run(s -> crypto.hmacSha1(s, bytes(DATA), true, bytes(KEY), true))));
        assertArrayEquals(mac("HmacSHA256"),
                result(run(s -> crypto.hmacSha256(s, bytes(DATA), true, bytes(KEY), true))));
        assertArrayEquals(mac("HmacSHA384"),
                result(run(s -> crypto.hmacSha384(s, bytes(DATA), true, bytes(KEY), true))));
        CRC32 crc = new CRC32();
        crc.update(DATA);
        // Long.toHexString gives lowercase hex with no leading zeros, so the module's string must
        // use exactly that form to match.
        assertEquals(Long.toHexString(crc.getValue()), run(s -> crypto.crc32b(s, bytes(DATA), true)).toString());
    }

    @Test
    void anEmptyHmacKeyPanicsWithTheModulesError() {
        // schedule hands back the future itself, so the panic can be read from its panic field.
        Throwable panic = schedule(s -> crypto.hmacSha256(s, bytes(DATA), true, bytes(new byte[0]), true)).panic;
        // assertSame requires the very type object the module init created, not just an error type
        // with the same name.
        assertSame(___init.$type$Error, ((ErrorValue) panic).getType());
    }
}
