/*
 * Holds a record-shaped map whose known keys live in typed Java fields, while any other key goes
 * to the inherited MapValueImpl storage. Each map operation switches on the key's string value and
 * falls through to the superclass for keys it does not recognise. The keys accessToken and
 * refreshConfig are optional. Their $isPresent flags are set by putValue and cleared by remove,
 * and every reading method checks them. The other three keys are always reported. $init runs the
 * static initializer, which writes the default values through populateInitialValue.
 */
package ballerina.oauth2._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$DirectTokenConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString accessToken;
    /**
     * Tells whether accessToken counts as present. get, containsKey, entrySet, values, size and
     * getKeys check this flag rather than testing the field for null.
     */
    boolean accessToken$isPresent;
    MapValue refreshConfig;
    boolean refreshConfig$isPresent;
    long clockSkewInSeconds;
    /**
     * This is a primitive, so it reads false until the initializer stores true. Calling get on it
     * never returns null.
     */
    boolean retryRequest;
    /**
     * Held as Object because the value is whatever passed the finite-type check in the
     * initializer.
     */
    Object credentialBearer;

    // Populates the default field values; a suspended strand resumes from its saved frame.
    public static Object DirectTokenConfig__init_(Strand strand, MapValue self) {
        // A cancelled strand stops here with a cancelled-future error, before any locals or fields
        // are touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        MapValue target = self;
        long longTemp = 0L;
        BString stringTemp = null;
        boolean booleanTemp = false;
        Object objectTemp2 = null;
        Object objectTemp1 = null;
        int state = 0;
        // A positive resumeIndex means an earlier call saved a frame. The pre-decrement pops the
        // top slot and restores the locals and state. For example, with resumeIndex 1 the code
        // reads frames[0] and resumeIndex becomes 0.
        if (strand.resumeIndex > 0) {
            DirectTokenConfig__init_Frame frame = (DirectTokenConfig__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            target = frame.$__self;
            longTemp = frame._2;
            stringTemp = frame._4;
            booleanTemp = frame._5;
            objectTemp1 = frame._8;
            objectTemp2 = frame._9;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                // State 0 writes all three defaults in one pass. It has no break, so it falls
                // through into the return cases and a fresh call returns null.
                case 0:
                    target.populateInitialValue(new BmpStringValue("clockSkewInSeconds"), 0L);
                    target.populateInitialValue(new BmpStringValue("retryRequest"), true);
                    BmpStringValue bearerValue = new BmpStringValue("AUTH_HEADER_BEARER");
                    Set bearerValues = new LinkedHashSet();
                    bearerValues.add(new BmpStringValue("AUTH_HEADER_BEARER"));
                    // checkCast tests the literal against a finite type whose only member is an
                    // equal string. This keeps the stored default inside that set.
                    Object credentialBearerValue = TypeChecker.checkCast(bearerValue, new BFiniteType("$anonType$4", bearerValues, 6));
                    target.populateInitialValue(new BmpStringValue("credentialBearer"), credentialBearerValue);
                    returnValue = null;
                case 1:
                case 2:
                case 3:
                    return returnValue;
                // Any other state copies the locals into a new frame and pushes it with a
                // post-increment. The next call's pre-decrement then pops the same slot.
                default:
                    DirectTokenConfig__init_Frame frame = new DirectTokenConfig__init_Frame();
                    frame._1 = returnValue;
                    frame.$__self = target;
                    frame._2 = longTemp;
                    frame._4 = stringTemp;
                    frame._5 = booleanTemp;
                    frame._8 = objectTemp1;
                    frame._9 = objectTemp2;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
            }
        }
    }

    public V get(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "clockSkewInSeconds":
                // The primitive is boxed so that callers always get an object. These three keys
                // never return null here.
                return (V) (Long) this.clockSkewInSeconds;
            case "retryRequest":
                return (V) (Boolean) this.retryRequest;
            case "accessToken":
                // An absent optional field returns null even though the field itself may still
                // hold a value.
                if (!this.accessToken$isPresent) {
                    return null;
                }
                return (V) this.accessToken;
            case "credentialBearer":
                return (V) this.credentialBearer;
            case "refreshConfig":
                if (!this.refreshConfig$isPresent) {
                    return null;
                }
                return (V) this.refreshConfig;
        }
        return super.get(key);
    }

    /**
     * Returns the previous value, as Map.put does. For an optional field that was never set or was
     * removed, the previous value is null.
     */
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "clockSkewInSeconds":
                long oldClockSkew = this.clockSkewInSeconds;
                // anyToInt turns the value into a long. The Boolean cast on retryRequest requires
                // a non-null Boolean, or the cast or the unboxing throws.
                this.clockSkewInSeconds = TypeChecker.anyToInt(value);
                return (V) (Long) oldClockSkew;
            case "retryRequest":
                boolean oldRetryRequest = this.retryRequest;
                this.retryRequest = (Boolean) value;
                return (V) (Boolean) oldRetryRequest;
            case "accessToken":
                V oldAccessToken = (V) this.accessToken;
                this.accessToken = (BString) value;
                // The flag is set even when value is null. After that, containsKey reports true
                // and get returns null.
                this.accessToken$isPresent = true;
                return oldAccessToken;
            case "credentialBearer":
                Object oldCredentialBearer = this.credentialBearer;
                this.credentialBearer = value;
                return (V) oldCredentialBearer;
            case "refreshConfig":
                V oldRefreshConfig = (V) this.refreshConfig;
                this.refreshConfig = (MapValue) value;
                this.refreshConfig$isPresent = true;
                return oldRefreshConfig;
        }
        return super.putValue(key, value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new snapshot in a fixed order: accessToken, refreshConfig, clockSkewInSeconds,
        // retryRequest, credentialBearer, then the inherited entries. Changing the returned set
        // does not write back to the fields.
        Set entrySet1 = new LinkedHashSet();
        {
            String key2 = "accessToken";
            if (accessToken$isPresent) {
                entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key2), (V) this.accessToken));
            }
        }
        {
            String key3 = "refreshConfig";
            if (refreshConfig$isPresent) {
                entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key3), (V) this.refreshConfig));
            }
        }
        {
            String key4 = "clockSkewInSeconds";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key4), (V) (Long) this.clockSkewInSeconds));
        }
        {
            String key5 = "retryRequest";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key5), (V) (Boolean) this.retryRequest));
        }
        {
            String key6 = "credentialBearer";
            entrySet1.add(new AbstractMap.SimpleEntry(StringUtils.fromString(key6), (V) this.credentialBearer));
        }
        entrySet1.addAll(super.entrySet());
        return entrySet1;
    }

    /**
     * Returns true for the three non-optional keys even if no value was ever put. For the optional
     * keys it returns the presence flag.
     */
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "clockSkewInSeconds":
                return true;
            case "retryRequest":
                return true;
            case "accessToken":
                return accessToken$isPresent;
            case "credentialBearer":
                return true;
            case "refreshConfig":
                return refreshConfig$isPresent;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        // Uses the same field order as entrySet, so the positions match the entries when the
        // superclass keeps a stable order.
        List collector1 = new ArrayList();
        {
            String key2 = "accessToken";
            if (accessToken$isPresent) {
                collector1.add((V) this.accessToken);
            }
        }
        {
            String key3 = "refreshConfig";
            if (refreshConfig$isPresent) {
                collector1.add((V) this.refreshConfig);
            }
        }
        {
            String key4 = "clockSkewInSeconds";
            collector1.add((V) (Long) this.clockSkewInSeconds);
        }
        {
            String key5 = "retryRequest";
            collector1.add((V) (Boolean) this.retryRequest);
        }
        {
            String key6 = "credentialBearer";
            collector1.add((V) this.credentialBearer);
        }
        collector1.addAll(super.values());
        return collector1;
    }

    /**
     * Worked example: with an empty superclass and no optional field present, the size is 0 + 3 =
     * 3. With both optional fields present and one extra key, it is 1 + 1 + 1 + 3 = 6.
     */
    public int size() {
        int size1 = super.size();
        if (accessToken$isPresent) {
            size1++;
        }
        if (refreshConfig$isPresent) {
            size1++;
        }
        size1 += 3;
        return size1;
    }

    public void clear() {
        // The field-backed keys cannot all be emptied, so clearing is refused outright.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze status is checked before the switch, so the check covers every key, including
        // unknown keys passed on to super.remove.
        super.validateFreezeStatus();
        switch (fieldName) {
            // Non-optional keys cannot be removed. Only the two optional fields below can be
            // dropped.
            case "clockSkewInSeconds":
                throw new UnsupportedOperationException();
            case "retryRequest":
                throw new UnsupportedOperationException();
            case "accessToken": {
                // The flag is cleared first and then the field is set to null after its old value
                // is read. This removes the key from every reading method and returns the old
                // value.
                this.accessToken$isPresent = false;
                V value = (V) this.accessToken;
                this.accessToken = null;
                return value;
            }
            case "credentialBearer":
                throw new UnsupportedOperationException();
            case "refreshConfig": {
                this.refreshConfig$isPresent = false;
                V value = (V) this.refreshConfig;
                this.refreshConfig = null;
                return value;
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Lists keys in the same order as entrySet. The LinkedHashSet keeps that order and drops
        // any duplicate key that the superclass also holds.
        Set keys2 = new LinkedHashSet();
        {
            if (accessToken$isPresent) {
                keys2.add(StringUtils.fromString("accessToken"));
            }
        }
        {
            if (refreshConfig$isPresent) {
                keys2.add(StringUtils.fromString("refreshConfig"));
            }
        }
        {
            keys2.add(StringUtils.fromString("clockSkewInSeconds"));
        }
        {
            keys2.add(StringUtils.fromString("retryRequest"));
        }
        {
            keys2.add(StringUtils.fromString("credentialBearer"));
        }
        keys2.addAll(super.keySet());
        // The keys are put into a BString array and cast to K[]. Callers therefore get BString
        // instances no matter what K is.
        return (K[]) keys2.toArray(new BString[keys2.size()]);
    }

    protected void populateInitialValues(
            MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$DirectTokenConfig(TypedescValue type) {
        super(type);
    }

    public $value$DirectTokenConfig(BType type) {
        super(type);
    }

    /**
     * Entry point for initialising a new instance. It only runs the static initializer with the
     * given strand.
     */
    public static void $init(Strand strand, MapValue self) {
        DirectTokenConfig__init_(strand, self);
    }
}
