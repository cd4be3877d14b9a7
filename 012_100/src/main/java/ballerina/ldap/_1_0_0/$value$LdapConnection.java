/*
 * Presents a record with one named field, instanceId, as a map. The value lives in a Java field,
 * and the lookup, write, entry, key, count and remove methods handle that key first, passing every
 * other key to the inherited MapValueImpl storage. The key counts as present even while the field
 * is null, and it can be neither removed nor cleared. The static init routine checks for
 * cancellation, restores its state from the strand's frame stack when resuming and, in the states
 * shown, returns null.
 */
package ballerina.ldap._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Each override casts the key to BString, so a key of another runtime type throws
 * ClassCastException and a null key throws NullPointerException when getValue is called.
 */
public class $value$LdapConnection<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the value for key "instanceId"; it stays null until a put sets it.
     */
    BString instanceId;
    public $value$LdapConnection(TypedescValue typedesc) {
        super(typedesc);
    }
    public $value$LdapConnection(BType type) {
        super(type);
    }
    /**
     * Runs the init body and drops its result.
     */
    public static void $init(Strand _strand, MapValue connection) {
        LdapConnection__init_(_strand, connection);
    }

    /**
     * Resumable body: state 0 is a fresh run, and a positive resumeIndex means an earlier call
     * pushed a frame. That top frame is popped and its saved result, receiver and state are
     * restored; for example, resumeIndex 1 reads frames[0] and leaves the index at 0.
     */
    public static Object LdapConnection__init_(Strand _strandCancel, MapValue connection) {
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves its
        // frame stack as it was.
        if (_strandCancel.cancel) throw BallerinaErrors.createCancelledFutureError();
        java.lang.Object resultVar = null;

        int state = 0;
        // resume from the frame saved when the strand was suspended
        if (_strandCancel.resumeIndex > 0) {
            ballerina.ldap._1_0_0.LdapConnection__init_Frame frame = (ballerina.ldap._1_0_0.LdapConnection__init_Frame) _strandCancel.frames[--_strandCancel.resumeIndex];
            resultVar = frame._1;
            connection = frame.$__self;
            state = frame.state;
        }

        // State 0 clears the result and falls through into case 1, and states 1 to 3 do nothing
        // more. Any other state saves the result, receiver and state in a new frame, pushes it at
        // resumeIndex and advances the index so a later call can pop it.
        switch (state) {
            case 0:
                resultVar = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina.ldap._1_0_0.LdapConnection__init_Frame frame = new ballerina.ldap._1_0_0.LdapConnection__init_Frame();
                frame._1 = resultVar;
                frame.$__self = connection;
                frame.state = state;
                _strandCancel.frames[_strandCancel.resumeIndex++] = frame;
                return resultVar;
        }
        return resultVar;
    }

    @java.lang.Override
    public V get(java.lang.Object key) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            // Returns the field even when it is null, so get alone cannot tell an unset value from
            // a null one.
            case "instanceId":
                return (V) this.instanceId;
        }
        return super.get(key);
    }

    @java.lang.Override
    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "instanceId": {
                // Returns the previous value as Map.put does; a value that is not a BString fails
                // the cast before the field changes.
                V oldValue = (V) this.instanceId;
                this.instanceId = ((BString) value);
                return oldValue;
            }
        }
    
        return super.putValue(key, value);
    }

    @java.lang.Override
    public java.util.Set<java.util.Map.Entry<K,V>> entrySet() {
        // Builds a fresh ordered set with instanceId first and the inherited entries after it, so
        // changes to the returned set do not reach this map.
        java.util.LinkedHashSet<java.util.Map.Entry<K,V>> set = new java.util.LinkedHashSet<>();
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("instanceId"), (V)this.instanceId));
        super.entrySet().forEach((v) -> set.add(v));
        return set;
    }

    @java.lang.Override
    public boolean containsKey(java.lang.Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "instanceId":
                // True whether or not a value was ever put.
                return true;
        }
        return super.containsKey(key);
    }

    @java.lang.Override
    public java.util.Collection<V> values() {
        java.util.List<V> valueList = new java.util.ArrayList<>();
        valueList.add((V) this.instanceId);
        valueList.addAll(super.values());
        return valueList;
    }

    @java.lang.Override
    public int size() {
        // The fixed field is always counted: an empty inherited store gives 1, and two inherited
        // entries give 3.
        int count = super.size();
        ++count;
        return count;
    }

    @java.lang.Override
    public void clear() {
        // Always throws, because the fixed field cannot be dropped from the record.
        throw new java.lang.UnsupportedOperationException();
    }

    @java.lang.Override
    public V remove(java.lang.Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so it applies to fixed and inherited
        // keys alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "instanceId":
                throw new java.lang.UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        java.util.LinkedHashSet<K> keySet = new java.util.LinkedHashSet<>();
        keySet.add((K) StringUtils.fromString("instanceId"));
        keySet.addAll(super.keySet());
        // The target array is BString[], so a non-BString inherited key throws
        // ArrayStoreException.
        return (K[])keySet.toArray(new BString[keySet.size()]);
    }

    @java.lang.Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

}
