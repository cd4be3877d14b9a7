/*
 * Presents a configuration record (connection URL and credentials, search bases, filters,
 * attributes, flags, timeouts and retries) as a map. Twenty fields are held in typed Java fields
 * that are always present, and one optional field, secureSocket, has its presence tracked by a
 * separate flag. The map operations handle these keys themselves and pass every other key to the
 * inherited MapValueImpl storage. Boolean and integer fields are stored as primitives, boxed when
 * read and converted when written. The static init routine writes defaults for five fields and
 * otherwise uses the same cancel check and frame-resume steps as LdapConnection__init_.
 */
package ballerina.ldap._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Each override casts the key to BString, so a key of another runtime type throws
 * ClassCastException and a null key throws NullPointerException when getValue is called.
 */
public class $value$LdapConnectionConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * The fourteen string fields and the groupSearchBase array stay null until a put sets them,
     * but from construction they already count as present keys in containsKey, size, entrySet and
     * getKeys.
     */
    BString domainName;
    BString connectionURL;
    BString connectionName;
    BString connectionPassword;
    BString userSearchBase;
    BString userEntryObjectClass;
    BString userNameAttribute;
    BString userNameSearchFilter;
    BString userNameListFilter;
    ArrayValue groupSearchBase;
    BString groupEntryObjectClass;
    BString groupNameAttribute;
    BString groupNameSearchFilter;
    BString groupNameListFilter;
    BString membershipAttribute;
    /**
     * These primitive fields can never be null. Until a default or a put reaches them, they read
     * as false or 0.
     */
    boolean userRolesCacheEnabled;
    boolean connectionPoolingEnabled;
    long connectionTimeoutInMillis;
    long readTimeoutInMillis;
    long retryAttempts;
    /**
     * secureSocket is the only optional field. Its presence is decided by secureSocket$isPresent
     * rather than by a null check, so putting a null value still makes the key present, and remove
     * resets both the field and the flag.
     */
    MapValue secureSocket;
    boolean secureSocket$isPresent = false;
    public $value$LdapConnectionConfig(TypedescValue typedesc) {
        super(typedesc);
    }
    public $value$LdapConnectionConfig(BType type) {
        super(type);
    }
    /**
     * Runs the init body and drops its result.
     */
    public static void $init(Strand _strand, MapValue config) {
        LdapConnectionConfig__init_(_strand, config);
    }

    /**
     * Cancellation is checked first. A positive resumeIndex pops the top frame and restores the
     * result, the receiver, three scratch locals and the state; state 0 marks a fresh run.
     */
    public static Object LdapConnectionConfig__init_(Strand _strandCancel, MapValue config) {
        if (_strandCancel.cancel) throw BallerinaErrors.createCancelledFutureError();
        java.lang.Object resultVar = null;
        // These three locals are carried across a suspension only through frame slots _2, _4 and
        // _8.
        BString stringValue = null;
        boolean flagValue = false;
        long longValue = 0L;

        int state = 0;
        // resume from the frame saved when the strand was suspended
        if (_strandCancel.resumeIndex > 0) {
            ballerina.ldap._1_0_0.LdapConnectionConfig__init_Frame frame = (ballerina.ldap._1_0_0.LdapConnectionConfig__init_Frame) _strandCancel.frames[--_strandCancel.resumeIndex];
            resultVar = frame._1;
            config = frame.$__self;
            flagValue = frame._2;
            stringValue = frame._4;
            longValue = frame._8;
            state = frame.state;
        }

        switch (state) {
            case 0:
                // Defaults written on a fresh run: userRolesCacheEnabled false,
                // connectionPoolingEnabled true, connectionTimeoutInMillis 5000,
                // readTimeoutInMillis 60000 and retryAttempts 0. The other fields get no default
                // here.
                config.populateInitialValue(new BmpStringValue("userRolesCacheEnabled"), false);
                config.populateInitialValue(new BmpStringValue("connectionPoolingEnabled"), true);
                config.populateInitialValue(new BmpStringValue("connectionTimeoutInMillis"), 5000L);
                config.populateInitialValue(new BmpStringValue("readTimeoutInMillis"), 60000L);
                config.populateInitialValue(new BmpStringValue("retryAttempts"), 0L);
                // After the defaults, state 0 falls through into case 1 and leaves the switch with
                // a null result.
                resultVar = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any state outside 0 to 3 saves the result, the receiver, the three locals and the
            // state in a new frame, pushes it at resumeIndex and returns, so the next call can pop
            // it and resume.
            default:
                ballerina.ldap._1_0_0.LdapConnectionConfig__init_Frame frame = new ballerina.ldap._1_0_0.LdapConnectionConfig__init_Frame();
                frame._1 = resultVar;
                frame.$__self = config;
                frame._2 = flagValue;
                frame._4 = stringValue;
                frame._8 = longValue;
                frame.state = state;
                _strandCancel.frames[_strandCancel.resumeIndex++] = frame;
                return resultVar;
        }
        return resultVar;
    }

    @java.lang.Override
    public V get(java.lang.Object key) {
        // Dispatches on the key's string value. Numeric and boolean fields are boxed into Long and
        // Boolean, so a retryAttempts of 0 comes back as Long 0. String and array fields come back
        // as stored, null included, and unmatched keys go to the inherited store.
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "groupNameAttribute":
                return  (V)  this.groupNameAttribute  ;
            case "membershipAttribute":
                return  (V)  this.membershipAttribute  ;
            case "groupNameSearchFilter":
                return  (V)  this.groupNameSearchFilter  ;
            case "domainName":
                return  (V)  this.domainName  ;
            case "retryAttempts":
                return  (V)  ((java.lang.Long)this.retryAttempts)  ;
            case "userNameSearchFilter":
                return  (V)  this.userNameSearchFilter  ;
            case "userNameListFilter":
                return  (V)  this.userNameListFilter  ;
            case "readTimeoutInMillis":
                return  (V)  ((java.lang.Long)this.readTimeoutInMillis)  ;
            case "connectionURL":
                return  (V)  this.connectionURL  ;
            case "userSearchBase":
                return  (V)  this.userSearchBase  ;
            case "userNameAttribute":
                return  (V)  this.userNameAttribute  ;
            case "groupSearchBase":
                return  (V)  this.groupSearchBase  ;
            case "secureSocket":
                // An absent secureSocket reads as null, so use containsKey to tell an absent key
                // from a present one holding null.
                if (!this.secureSocket$isPresent) {
                    return  (V)  null ;
                }
                return  (V)  this.secureSocket  ;
            case "connectionPoolingEnabled":
                return  (V)  ((java.lang.Boolean)this.connectionPoolingEnabled)  ;
            case "groupEntryObjectClass":
                return  (V)  this.groupEntryObjectClass  ;
            case "connectionName":
                return  (V)  this.connectionName  ;
            case "connectionTimeoutInMillis":
                return  (V)  ((java.lang.Long)this.connectionTimeoutInMillis)  ;
            case "groupNameListFilter":
                return  (V)  this.groupNameListFilter  ;
            case "connectionPassword":
                return  (V)  this.connectionPassword  ;
            case "userEntryObjectClass":
                return  (V)  this.userEntryObjectClass  ;
            case "userRolesCacheEnabled":
                return  (V)  ((java.lang.Boolean)this.userRolesCacheEnabled)  ;
        }
    
        return super.get(key);
    }

    /**
     * Each case stores into its own field and returns the old value, boxed for primitive fields. A
     * value of the wrong Java type fails its cast before the field changes, and unmatched keys are
     * written to the inherited store.
     */
    @java.lang.Override
    protected V putValue(K key, V value) {
        BString fieldName = ((BString) key);
        switch (fieldName.getValue()) {
            case "groupNameAttribute": {
                V oldValue = (V) this.groupNameAttribute;
                this.groupNameAttribute = ((BString) value);
                return oldValue;
            }
            case "membershipAttribute": {
                V oldValue = (V) this.membershipAttribute;
                this.membershipAttribute = ((BString) value);
                return oldValue;
            }
            case "groupNameSearchFilter": {
                V oldValue = (V) this.groupNameSearchFilter;
                this.groupNameSearchFilter = ((BString) value);
                return oldValue;
            }
            case "domainName": {
                V oldValue = (V) this.domainName;
                this.domainName = ((BString) value);
                return oldValue;
            }
            case "retryAttempts": {
                V oldValue = (V) ((java.lang.Long)this.retryAttempts);
                // anyToInt converts the incoming value to a Java long. The two timeout fields use
                // the same conversion.
                this.retryAttempts = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "userNameSearchFilter": {
                V oldValue = (V) this.userNameSearchFilter;
                this.userNameSearchFilter = ((BString) value);
                return oldValue;
            }
            case "userNameListFilter": {
                V oldValue = (V) this.userNameListFilter;
                this.userNameListFilter = ((BString) value);
                return oldValue;
            }
            case "readTimeoutInMillis": {
                V oldValue = (V) ((java.lang.Long)this.readTimeoutInMillis);
                this.readTimeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "connectionURL": {
                V oldValue = (V) this.connectionURL;
                this.connectionURL = ((BString) value);
                return oldValue;
            }
            case "userSearchBase": {
                V oldValue = (V) this.userSearchBase;
                this.userSearchBase = ((BString) value);
                return oldValue;
            }
            case "userNameAttribute": {
                V oldValue = (V) this.userNameAttribute;
                this.userNameAttribute = ((BString) value);
                return oldValue;
            }
            case "groupSearchBase": {
                V oldValue = (V) this.groupSearchBase;
                // groupSearchBase is the one array-valued field, so anything that is not an
                // ArrayValue fails this cast.
                this.groupSearchBase = ((ArrayValue) value);
                return oldValue;
            }
            case "secureSocket": {
                // When the key was absent, the old value returned is null, because both
                // construction and remove leave the field null.
                V oldValue = (V) this.secureSocket;
                this.secureSocket = ((MapValue) value);
                // Presence is set whatever the value, so a put of null makes containsKey true and
                // raises size by one.
                this.secureSocket$isPresent = true;
                return oldValue;
            }
            case "connectionPoolingEnabled": {
                V oldValue = (V) ((java.lang.Boolean)this.connectionPoolingEnabled);
                // The cast to Boolean is followed by unboxing into the primitive field, so a null
                // value throws NullPointerException and the field keeps its old value.
                this.connectionPoolingEnabled = (Boolean) value;
                return oldValue;
            }
            case "groupEntryObjectClass": {
                V oldValue = (V) this.groupEntryObjectClass;
                this.groupEntryObjectClass = ((BString) value);
                return oldValue;
            }
            case "connectionName": {
                V oldValue = (V) this.connectionName;
                this.connectionName = ((BString) value);
                return oldValue;
            }
            case "connectionTimeoutInMillis": {
                V oldValue = (V) ((java.lang.Long)this.connectionTimeoutInMillis);
                this.connectionTimeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "groupNameListFilter": {
                V oldValue = (V) this.groupNameListFilter;
                this.groupNameListFilter = ((BString) value);
                return oldValue;
            }
            case "connectionPassword": {
                V oldValue = (V) this.connectionPassword;
                this.connectionPassword = ((BString) value);
                return oldValue;
            }
            case "userEntryObjectClass": {
                V oldValue = (V) this.userEntryObjectClass;
                this.userEntryObjectClass = ((BString) value);
                return oldValue;
            }
            case "userRolesCacheEnabled": {
                V oldValue = (V) ((java.lang.Boolean)this.userRolesCacheEnabled);
                this.userRolesCacheEnabled = (Boolean) value;
                return oldValue;
            }
        }
    
        return super.putValue(key, value);
    }

    @java.lang.Override
    public java.util.Set<java.util.Map.Entry<K,V>> entrySet() {
        // Builds a fresh ordered set in declaration order: the twenty fixed entries, then
        // secureSocket only when present, then the inherited entries. Changes to the returned set
        // do not reach this map.
        java.util.LinkedHashSet<java.util.Map.Entry<K,V>> set = new java.util.LinkedHashSet<>();
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("domainName"), (V)this.domainName));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("connectionURL"), (V)this.connectionURL));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("connectionName"), (V)this.connectionName));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("connectionPassword"), (V)this.connectionPassword));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("userSearchBase"), (V)this.userSearchBase));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("userEntryObjectClass"), (V)this.userEntryObjectClass));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("userNameAttribute"), (V)this.userNameAttribute));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("userNameSearchFilter"), (V)this.userNameSearchFilter));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("userNameListFilter"), (V)this.userNameListFilter));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("groupSearchBase"), (V)this.groupSearchBase));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("groupEntryObjectClass"), (V)this.groupEntryObjectClass));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("groupNameAttribute"), (V)this.groupNameAttribute));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("groupNameSearchFilter"), (V)this.groupNameSearchFilter));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("groupNameListFilter"), (V)this.groupNameListFilter));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("membershipAttribute"), (V)this.membershipAttribute));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("userRolesCacheEnabled"), (V)((java.lang.Boolean)this.userRolesCacheEnabled)));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("connectionPoolingEnabled"), (V)((java.lang.Boolean)this.connectionPoolingEnabled)));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("connectionTimeoutInMillis"), (V)((java.lang.Long)this.connectionTimeoutInMillis)));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("readTimeoutInMillis"), (V)((java.lang.Long)this.readTimeoutInMillis)));
        set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("retryAttempts"), (V)((java.lang.Long)this.retryAttempts)));
        if (this.secureSocket$isPresent) {
            set.add((java.util.Map.Entry<K,V>) new java.util.AbstractMap.SimpleEntry<>((K)StringUtils.fromString("secureSocket"), (V)this.secureSocket));
        }
        super.entrySet().forEach((v) -> set.add(v));
        return set;
    }

    @java.lang.Override
    public boolean containsKey(java.lang.Object key) {
        // Every fixed field answers true, even while it holds null; secureSocket is the one key
        // whose answer depends on state.
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "groupNameAttribute":
                return true;
            case "membershipAttribute":
                return true;
            case "groupNameSearchFilter":
                return true;
            case "domainName":
                return true;
            case "retryAttempts":
                return true;
            case "userNameSearchFilter":
                return true;
            case "userNameListFilter":
                return true;
            case "readTimeoutInMillis":
                return true;
            case "connectionURL":
                return true;
            case "userSearchBase":
                return true;
            case "userNameAttribute":
                return true;
            case "groupSearchBase":
                return true;
            case "secureSocket":
                return this.secureSocket$isPresent;
            case "connectionPoolingEnabled":
                return true;
            case "groupEntryObjectClass":
                return true;
            case "connectionName":
                return true;
            case "connectionTimeoutInMillis":
                return true;
            case "groupNameListFilter":
                return true;
            case "connectionPassword":
                return true;
            case "userEntryObjectClass":
                return true;
            case "userRolesCacheEnabled":
                return true;
        }
        return super.containsKey(key);
    }

    @java.lang.Override
    public java.util.Collection<V> values() {
        // Uses the same order as entrySet: twenty fixed values, then secureSocket only when
        // present, then the inherited values.
        java.util.List<V> valueList = new java.util.ArrayList<>();
        valueList.add((V) this.domainName);
        valueList.add((V) this.connectionURL);
        valueList.add((V) this.connectionName);
        valueList.add((V) this.connectionPassword);
        valueList.add((V) this.userSearchBase);
        valueList.add((V) this.userEntryObjectClass);
        valueList.add((V) this.userNameAttribute);
        valueList.add((V) this.userNameSearchFilter);
        valueList.add((V) this.userNameListFilter);
        valueList.add((V) this.groupSearchBase);
        valueList.add((V) this.groupEntryObjectClass);
        valueList.add((V) this.groupNameAttribute);
        valueList.add((V) this.groupNameSearchFilter);
        valueList.add((V) this.groupNameListFilter);
        valueList.add((V) this.membershipAttribute);
        valueList.add((V) ((java.lang.Boolean)this.userRolesCacheEnabled));
        valueList.add((V) ((java.lang.Boolean)this.connectionPoolingEnabled));
        valueList.add((V) ((java.lang.Long)this.connectionTimeoutInMillis));
        valueList.add((V) ((java.lang.Long)this.readTimeoutInMillis));
        valueList.add((V) ((java.lang.Long)this.retryAttempts));
        if (this.secureSocket$isPresent)
            valueList.add((V) this.secureSocket);
        valueList.addAll(super.values());
        return valueList;
    }

    @java.lang.Override
    public int size() {
        // Adds up the inherited entries, one more for secureSocket when it is present, and the
        // twenty fixed fields. For example, with no inherited entries the size is 21 when
        // secureSocket is set and 20 when it is not.
        int count = super.size();
        if (this.secureSocket$isPresent)
            ++count;
        count += 20;
        return count;
    }

    @java.lang.Override
    public void clear() {
        // Always throws, because the fixed fields cannot be dropped from the record.
        throw new java.lang.UnsupportedOperationException();
    }

    @java.lang.Override
    public V remove(java.lang.Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so it covers fixed, optional and
        // inherited keys alike.
        super.validateFreezeStatus();
        switch (fieldName) {
            // Removing any fixed field throws UnsupportedOperationException. Only secureSocket and
            // inherited keys can be removed.
            case "groupNameAttribute":
                throw new java.lang.UnsupportedOperationException();
            case "membershipAttribute":
                throw new java.lang.UnsupportedOperationException();
            case "groupNameSearchFilter":
                throw new java.lang.UnsupportedOperationException();
            case "domainName":
                throw new java.lang.UnsupportedOperationException();
            case "retryAttempts":
                throw new java.lang.UnsupportedOperationException();
            case "userNameSearchFilter":
                throw new java.lang.UnsupportedOperationException();
            case "userNameListFilter":
                throw new java.lang.UnsupportedOperationException();
            case "readTimeoutInMillis":
                throw new java.lang.UnsupportedOperationException();
            case "connectionURL":
                throw new java.lang.UnsupportedOperationException();
            case "userSearchBase":
                throw new java.lang.UnsupportedOperationException();
            case "userNameAttribute":
                throw new java.lang.UnsupportedOperationException();
            case "groupSearchBase":
                throw new java.lang.UnsupportedOperationException();
            case "secureSocket":
                // Clears the flag and the field together and returns the old value. Removing an
                // absent secureSocket returns null and leaves it absent.
                this.secureSocket$isPresent = false;
                V value = (V) this.secureSocket;
                this.secureSocket = null;
                return value;
            case "connectionPoolingEnabled":
                throw new java.lang.UnsupportedOperationException();
            case "groupEntryObjectClass":
                throw new java.lang.UnsupportedOperationException();
            case "connectionName":
                throw new java.lang.UnsupportedOperationException();
            case "connectionTimeoutInMillis":
                throw new java.lang.UnsupportedOperationException();
            case "groupNameListFilter":
                throw new java.lang.UnsupportedOperationException();
            case "connectionPassword":
                throw new java.lang.UnsupportedOperationException();
            case "userEntryObjectClass":
                throw new java.lang.UnsupportedOperationException();
            case "userRolesCacheEnabled":
                throw new java.lang.UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Keys come out in the same order as entrySet, with secureSocket only when it is present.
        // The array is typed BString[], so a non-BString inherited key throws ArrayStoreException.
        java.util.LinkedHashSet<K> keySet = new java.util.LinkedHashSet<>();
        keySet.add((K) StringUtils.fromString("domainName"));
        keySet.add((K) StringUtils.fromString("connectionURL"));
        keySet.add((K) StringUtils.fromString("connectionName"));
        keySet.add((K) StringUtils.fromString("connectionPassword"));
        keySet.add((K) StringUtils.fromString("userSearchBase"));
        keySet.add((K) StringUtils.fromString("userEntryObjectClass"));
        keySet.add((K) StringUtils.fromString("userNameAttribute"));
        keySet.add((K) StringUtils.fromString("userNameSearchFilter"));
        keySet.add((K) StringUtils.fromString("userNameListFilter"));
        keySet.add((K) StringUtils.fromString("groupSearchBase"));
        keySet.add((K) StringUtils.fromString("groupEntryObjectClass"));
        keySet.add((K) StringUtils.fromString("groupNameAttribute"));
        keySet.add((K) StringUtils.fromString("groupNameSearchFilter"));
        keySet.add((K) StringUtils.fromString("groupNameListFilter"));
        keySet.add((K) StringUtils.fromString("membershipAttribute"));
        keySet.add((K) StringUtils.fromString("userRolesCacheEnabled"));
        keySet.add((K) StringUtils.fromString("connectionPoolingEnabled"));
        keySet.add((K) StringUtils.fromString("connectionTimeoutInMillis"));
        keySet.add((K) StringUtils.fromString("readTimeoutInMillis"));
        keySet.add((K) StringUtils.fromString("retryAttempts"));
        if (this.secureSocket$isPresent) {
            keySet.add((K) StringUtils.fromString("secureSocket"));
        }
        keySet.addAll(super.keySet());
        return (K[])keySet.toArray(new BString[keySet.size()]);
    }

    @java.lang.Override
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


}
