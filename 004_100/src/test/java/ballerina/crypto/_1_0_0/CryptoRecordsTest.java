/*
 * Checks the crypto module's records as built by its registered value creator: their types, field
 * order, default values, an optional field, and that typed fields refuse wrong values. The module
 * init is scheduled once first and must neither panic nor return a value.
 */
package ballerina.crypto._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.schedule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CryptoRecordsTest {

    @BeforeAll
    static void initModule() {
        FutureValue future = schedule(___init::$moduleInit);
        assertNull(future.panic);
        assertNull(future.result);
    }

    @Test
    void fiveRecordsAreCreatedWithTheirDefaults() {
        // The creator is looked up by org, module name and version, and is found only because the
        // module init above registered it.
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "crypto", "1.0.0");
        MapValue certificate = creator.createRecordValue("Certificate");
        assertSame(___init.$type$Certificate, certificate.getType());
        // Keys come back as BString values, so each is turned into a Java String before the
        // ordered comparison.
        assertEquals(Arrays.asList("version0", "serial", "issuer", "subject", "notBefore", "notAfter", "signature",
                "signingAlgorithm"), Arrays.asList(Arrays.stream(certificate.getKeys()).map(String::valueOf).toArray()));
        assertEquals(0L, certificate.get(str("version0")));
        // A field with no default value reads back as null.
        assertNull(certificate.get(str("issuer")));

        MapValue publicKey = creator.createRecordValue("PublicKey");
        // A new PublicKey has no certificate entry at all until one is put below.
        assertFalse(publicKey.containsKey(str("certificate")));
        publicKey.put(str("algorithm"), str("RSA"));
        publicKey.put(str("certificate"), certificate);
        // contains succeeds only once algorithm and certificate hold values the PublicKey type
        // accepts.
        assertTrue(___init.$type$PublicKey.contains(publicKey));

        for (String name : new String[]{"KeyStore", "TrustStore"}) {
            MapValue store = creator.createRecordValue(name);
            assertEquals(name, store.getType().getName());
            // get gives null for password whether the field holds nil or is not set, so this
            // checks only that path exists and password has no value.
            assertTrue(store.containsKey(str("path")) && store.get(str("password")) == null);
        }
        MapValue privateKey = creator.createRecordValue("PrivateKey");
        assertNull(privateKey.get(str("algorithm")));
        // The field types hold: an unknown algorithm and a non-int version are refused.
        assertThrows(ErrorValue.class, () -> privateKey.put(str("algorithm"), str("DSA")));
        assertThrows(ErrorValue.class, () -> certificate.put(str("version0"), str("3")));
    }

    private static BString str(String s) {
        return StringUtils.fromString(s);
    }
}
