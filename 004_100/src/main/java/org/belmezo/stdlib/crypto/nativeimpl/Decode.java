/*
 * Turns key store entries and raw key numbers into the module's RSA key records. decodePrivateKey
 * and decodePublicKey both start with load, which opens the PKCS12 file named by the record's path
 * with the record's password; they get back either the KeyStore or an error value, which they
 * return unchanged. Every Java key, whether from the store or from buildRsaPublicKey, passes
 * through keyRecord. keyRecord refuses non-RSA keys and attaches the key as native data under
 * CryptoUtils.NATIVE_KEY, where the cipher natives read it back. Only decodePublicKey adds a
 * certificate record to the key record.
 */
package org.belmezo.stdlib.crypto.nativeimpl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPublicKeySpec;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.Date;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.time.nativeimpl.ExternMethods;

/**
 * Natives that read RSA keys from a PKCS12 key store (KeyStore record: path, password) or build one
 * from its modulus and exponent. The PrivateKey, PublicKey and Certificate records come from the
 * module's value creator; a key record keeps its Java key as native data for the ciphers.
 */
@SuppressWarnings("unchecked")
public class Decode {

    /**
     * Serves as the KeyFactory algorithm, as the value a key's getAlgorithm must match, and as the
     * value of each record's algorithm field.
     */
    private static final String RSA = "RSA";

    /**
     * A wrong key password makes getKey throw, which gives an error value. An unknown alias makes
     * getKey return null, which fails the instanceof check and gives the "no private key" error.
     */
    public static Object decodePrivateKey(Object keyStore, BString keyAlias, BString keyPassword) {
        Object store = load(keyStore);
        if (!(store instanceof KeyStore)) {
            return store;
        }
        Key key;
        try {
            key = ((KeyStore) store).getKey(keyAlias.getValue(), keyPassword.getValue().toCharArray());
        } catch (GeneralSecurityException e) {
            return CryptoUtils.createError("unable to recover the key '" + keyAlias + "': " + e.getMessage());
        }
        if (!(key instanceof java.security.PrivateKey)) {
            return CryptoUtils.createError("no private key found under the alias '" + keyAlias + "'");
        }
        return keyRecord("PrivateKey", key);
    }

    /**
     * An unknown alias makes getCertificate return null, so it falls into the "no certificate"
     * error below.
     */
    public static Object decodePublicKey(Object keyStore, BString keyAlias) {
        Object store = load(keyStore);
        if (!(store instanceof KeyStore)) {
            return store;
        }
        Certificate certificate;
        try {
            certificate = ((KeyStore) store).getCertificate(keyAlias.getValue());
        } catch (GeneralSecurityException e) {
            return CryptoUtils.createError("unable to read the certificate '" + keyAlias + "': " + e.getMessage());
        }
        if (!(certificate instanceof X509Certificate)) {
            return CryptoUtils.createError("no certificate found under the alias '" + keyAlias + "'");
        }
        Object record = keyRecord("PublicKey", certificate.getPublicKey());
        // keyRecord gives an error value for a non-RSA key, so the certificate is attached only
        // when a real record came back.
        if (record instanceof MapValue) {
            ((MapValue) record).put(StringUtils.fromString("certificate"),
                    certificateRecord((X509Certificate) certificate));
        }
        return record;
    }

    /** The modulus and the exponent are unsigned big-endian numbers in base64url, as in a JSON Web Key. */
    public static Object buildRsaPublicKey(BString modulus, BString exponent) {
        try {
            Base64.Decoder decoder = Base64.getUrlDecoder();
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(1, decoder.decode(modulus.getValue())),
                    new BigInteger(1, decoder.decode(exponent.getValue())));
            return keyRecord("PublicKey", KeyFactory.getInstance(RSA).generatePublic(spec));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return CryptoUtils.createError("unable to build the RSA public key: " + e.getMessage());
        }
    }

    /** The key store the record names, loaded, or the module's error value. */
    private static Object load(Object keyStore) {
        // A key store argument that was not given arrives as null and gets the module's error
        // instead of a cast failure.
        if (keyStore == null) {
            return CryptoUtils.createError("no key store given");
        }
        MapValue record = (MapValue) keyStore;
        String path = record.get(StringUtils.fromString("path")).toString();
        // A missing file throws FileNotFoundException, an IOException, and a wrong store password
        // makes load fail. Either way the result is an error value, and try-with-resources closes
        // the stream.
        try (InputStream in = new FileInputStream(path)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, record.get(StringUtils.fromString("password")).toString().toCharArray());
            return store;
        } catch (IOException | GeneralSecurityException e) {
            return CryptoUtils.createError("unable to open the key store '" + path + "': " + e.getMessage());
        }
    }

    /**
     * type names the record type to create ("PrivateKey" or "PublicKey").
     */
    private static Object keyRecord(String type, Key key) {
        if (!RSA.equals(key.getAlgorithm())) {
            return CryptoUtils.createError("not an RSA key: " + key.getAlgorithm());
        }
        MapValue record = creator().createRecordValue(type);
        record.put(StringUtils.fromString("algorithm"), StringUtils.fromString(RSA));
        ((MapValueImpl<?, ?>) record).addNativeData(CryptoUtils.NATIVE_KEY, key);
        return record;
    }

    private static MapValue certificateRecord(X509Certificate certificate) {
        MapValue record = creator().createRecordValue("Certificate");
        record.put(StringUtils.fromString("version0"), (long) certificate.getVersion());
        // longValue keeps only the low 64 bits of a longer serial number.
        record.put(StringUtils.fromString("serial"), certificate.getSerialNumber().longValue());
        // getName gives the RFC 2253 form, such as "CN=Test Signer".
        record.put(StringUtils.fromString("issuer"),
                StringUtils.fromString(certificate.getIssuerX500Principal().getName()));
        record.put(StringUtils.fromString("subject"),
                StringUtils.fromString(certificate.getSubjectX500Principal().getName()));
        record.put(StringUtils.fromString("notBefore"), timeRecord(certificate.getNotBefore()));
        record.put(StringUtils.fromString("notAfter"), timeRecord(certificate.getNotAfter()));
        record.put(StringUtils.fromString("signature"), new ArrayValueImpl(certificate.getSignature()));
        record.put(StringUtils.fromString("signingAlgorithm"), StringUtils.fromString(certificate.getSigAlgName()));
        return record;
    }

    /** A time module Time record for the instant, in UTC. */
    private static MapValue timeRecord(Date date) {
        // Passes the instant as milliseconds since the epoch, which lands in the Time record's
        // time field.
        return ExternMethods.timeRecord(date.getTime(), ZoneOffset.UTC);
    }

    /**
     * Looks up the module's creator afresh on each call, by organisation, module name and version.
     */
    private static ValueCreator creator() {
        return ValueCreator.getValueCreator("ballerina", "crypto", "1.0.0");
    }
}
