/*
 * A record-shaped map for authentication settings that keeps four keys, mechanism,
 * securityProtocol, username and password, in Java fields and sends every other key to the parent
 * MapValueImpl. get, putValue, containsKey, remove, entrySet, values, size and getKeys handle the
 * four names themselves before deferring to the parent. AuthenticationConfiguration__init_ writes
 * the defaults for mechanism and securityProtocol; it runs on a strand and can save or restore its
 * locals through the strand's frame stack.
 */
package ballerina.kafka._2_0_0;

import java.util.Map;

public class $value$AuthenticationConfiguration<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V>
        implements org.belmezo.jvm.values.MapValue<K, V> {
    /**
     * Typed as Object because it receives the result of a finite-type cast; the three other fields
     * are cast to BString when written.
     */
    Object mechanism;

    org.belmezo.jvm.values.api.BString securityProtocol;

    org.belmezo.jvm.values.api.BString username;

    org.belmezo.jvm.values.api.BString password;

    /**
     * Sets defaults on a new record: mechanism becomes PLAIN and securityProtocol becomes
     * SASL_PLAINTEXT, while username and password are left untouched.
     */
    public static Object AuthenticationConfiguration__init_(org.belmezo.jvm.scheduling.Strand strand,
            org.belmezo.jvm.values.MapValue $__self) {
        // A cancelled strand stops here with a cancelled-future error before any field is written.
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        AuthenticationConfiguration__init_Frame frame0 = null;
        org.belmezo.jvm.values.api.BString password = null;
        org.belmezo.jvm.values.api.BString username = null;
        Object $value$mechanism = null;
        int frame0State = 0;
        // A positive resumeIndex means an earlier call left a frame; it is popped and its locals
        // and state restored, so the switch continues from the saved state instead of 0.
        if (strand.resumeIndex > 0) {
            frame0 = (AuthenticationConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame0._1;
            $__self = frame0.$__self;
            $value$mechanism = frame0._2;
            username = frame0._3;
            password = frame0._8;
            frame0State = frame0.state;
        }
        switch (frame0State) {
            case 0:
                org.belmezo.jvm.values.api.BString plainMechanism = new org.belmezo.jvm.values.BmpStringValue("PLAIN");
                java.util.Set mechanismValues = new java.util.LinkedHashSet<>();
                mechanismValues.add(new org.belmezo.jvm.values.BmpStringValue("PLAIN"));
                // The finite type's only member is PLAIN, so plainMechanism and this set must be
                // changed together for the cast to accept the default.
                Object mechanismValue = org.belmezo.jvm.TypeChecker.checkCast(plainMechanism, new org.belmezo.jvm.types.BFiniteType("$anonType$28", mechanismValues, 6));
                // Keys are BString values because every override below casts its key to BString.
                $__self.populateInitialValue(new org.belmezo.jvm.values.BmpStringValue("mechanism"), mechanismValue);
                org.belmezo.jvm.values.api.BString securityProtocolValue = new org.belmezo.jvm.values.BmpStringValue("SASL_PLAINTEXT");
                $__self.populateInitialValue(new org.belmezo.jvm.values.BmpStringValue("securityProtocol"), securityProtocolValue);
                returnValue = null;
                // falls through
            case 1:
            // Resumed states 1 to 3 do no further work and return the restored value.
            case 2:
            case 3:
                break;
            // Only a restored frame whose state lies outside 0 to 3 reaches this branch, since a
            // fresh call starts at state 0.
            default:
                // Save the current state so the strand can resume this initializer later
                frame0 = new AuthenticationConfiguration__init_Frame();
                frame0._1 = returnValue;
                frame0.$__self = $__self;
                frame0._2 = $value$mechanism;
                frame0._3 = username;
                frame0._8 = password;
                frame0.state = frame0State;
                strand.frames[strand.resumeIndex++] = frame0;
                return returnValue;
        }
        return returnValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "mechanism":
                return (V) ((V) mechanism);
            case "securityProtocol":
                return (V) ((V) securityProtocol);
            case "username":
                return (V) ((V) username);
            case "password":
                return (V) ((V) password);
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "mechanism":
                Object oldMechanism = mechanism;
                mechanism = value;
                return (V) ((V) oldMechanism);
            case "securityProtocol":
                org.belmezo.jvm.values.api.BString oldSecurityProtocol = securityProtocol;
                securityProtocol = (org.belmezo.jvm.values.api.BString) value;
                return (V) ((V) oldSecurityProtocol);
            case "username":
                org.belmezo.jvm.values.api.BString oldUsername = username;
                username = (org.belmezo.jvm.values.api.BString) value;
                return (V) ((V) oldUsername);
            case "password":
                org.belmezo.jvm.values.api.BString oldPassword = password;
                password = (org.belmezo.jvm.values.api.BString) value;
                return (V) ((V) oldPassword);
        }
        return super.putValue(key, value);
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set<Map.Entry<K, V>> entrySet = new java.util.LinkedHashSet<>();
        entrySet.add(new java.util.AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("mechanism"), mechanism));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("securityProtocol"), securityProtocol));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("username"), username));
        entrySet.add(new java.util.AbstractMap.SimpleEntry(org.belmezo.jvm.StringUtils.fromString("password"), password));
        // Parent entries follow; a null field still yields an entry whose value is null.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        switch (fieldName.getValue()) {
            case "mechanism":
                return true;
            case "securityProtocol":
                return true;
            case "username":
                return true;
            case "password":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public java.util.Collection<V> values() {
        java.util.List<Object> values = new java.util.ArrayList<>();
        values.add(mechanism);
        values.add(securityProtocol);
        values.add(username);
        values.add(password);
        values.addAll(super.values());
        return (java.util.Collection<V>) values;
    }

    @Override
    public int size() {
        // The four fields always count, set or not; with two extra keys in the parent map the size
        // is 6.
        int size = super.size() + 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        org.belmezo.jvm.values.api.BString fieldName = (org.belmezo.jvm.values.api.BString) key;
        // The freeze check runs before the name check, so it covers field names and other keys
        // alike.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
            case "mechanism":
                throw new UnsupportedOperationException();
            case "securityProtocol":
                throw new UnsupportedOperationException();
            case "username":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        java.util.Set<Object> keys = new java.util.LinkedHashSet<>();
        keys.add(org.belmezo.jvm.StringUtils.fromString("mechanism"));
        keys.add(org.belmezo.jvm.StringUtils.fromString("securityProtocol"));
        keys.add(org.belmezo.jvm.StringUtils.fromString("username"));
        keys.add(org.belmezo.jvm.StringUtils.fromString("password"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new org.belmezo.jvm.values.api.BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Writes no defaults; the caller must run AuthenticationConfiguration__init_ afterward, as
     * instantiate does.
     */
    public $value$AuthenticationConfiguration(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$AuthenticationConfiguration(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    /**
     * Runs the same default initializer and drops its return value.
     */
    public static void $init(org.belmezo.jvm.scheduling.Strand strand,
                             org.belmezo.jvm.values.MapValue self) {
        AuthenticationConfiguration__init_(strand, self);
    }
}
