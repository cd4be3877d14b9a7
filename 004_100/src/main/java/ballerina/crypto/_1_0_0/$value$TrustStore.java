/*
 * Map value for a record with two required string fields, path and password, held in BString Java
 * fields, while any other key goes to the parent MapValueImpl. Both keys always count as present:
 * containsKey returns true for them, size adds two, and entrySet, values and getKeys list path,
 * then password, ahead of the inherited entries. Neither key can be removed, and clear is refused
 * outright. The static init routine and $init run on a Strand and can pop or push a
 * TrustStore__init_Frame on its frame stack.
 */
package ballerina.crypto._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public  class $value$TrustStore<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString path;
    BString password;
    
    /**
     * State 0 resets the return slot and falls into case 1. States 1 to 3 return null without
     * touching the frame stack, and a cancelled strand throws before any of this runs.
     */
    public static Object TrustStore__init_(Strand strand, MapValue rec$) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object j$ret$ = null;
        int i$ = 0;
        // A positive resumeIndex means a saved frame is on top. It is popped with a pre-decrement
        // and must be a TrustStore__init_Frame, or the cast throws ClassCastException.
        if (strand.resumeIndex > 0) {
            TrustStore__init_Frame resumeFrame = (TrustStore__init_Frame) strand.frames[--strand.resumeIndex];
            j$ret$ = resumeFrame._1;
            rec$ = resumeFrame.$__self;
            i$ = resumeFrame.state;
        }
        switch(i$) {
            case 0:
                j$ret$ = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // any other state: store the frame so the strand can resume here
                TrustStore__init_Frame resumeFrame = new TrustStore__init_Frame();
                resumeFrame._1 = j$ret$;
                resumeFrame.$__self = rec$;
                resumeFrame.state = i$;
                // Stores at the current index and then increments it, so the next call on this
                // strand pops this same frame.
                strand.frames[strand.resumeIndex++] = resumeFrame;
                return j$ret$;
        }
        return j$ret$;
    }
    
    /**
     * Returns the field even when it is null. Keys must be BString, or the cast throws
     * ClassCastException.
     */
    public V get(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "path":
                return (V) this.path;
            case "password":
                return (V) this.password;
        }
        return super.get(key);
    }
    
    /**
     * Both fields accept only BString values, and any other type throws ClassCastException. The
     * previous value is returned.
     */
    protected V putValue(K k, V v) {
        switch (((BString) k).getValue()) {
            case "path":
                V oldPath = (V) this.path;
                this.path = (BString) v;
                return oldPath;
            case "password":
                V oldPassword = (V) this.password;
                this.password = (BString) v;
                return oldPassword;
        }
        return super.putValue(k, v);
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        // A fresh LinkedHashSet is built on each call, so changes to it never reach path or
        // password.
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
        set.addAll(super.entrySet());
        return set;
    }
    
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "path":
                return true;
            case "password":
                return true;
        }
        return super.containsKey(key);
    }
    
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) this.path);
        values.add((V) this.password);
        values.addAll(super.values());
        return values;
    }
    
    /**
     * Example: three inherited entries give 3 + 2 = 5, whether or not path and password hold null.
     */
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }
    
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so it applies to path and password as
        // well.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "path":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }
    
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // The raw LinkedHashSet keeps insertion order: path, password, then the inherited keys.
        Set set = new LinkedHashSet<>();
        set.add(StringUtils.fromString("path"));
        set.add(StringUtils.fromString("password"));
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }
    
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TrustStore(TypedescValue type) {
        super(type);
    }

    public $value$TrustStore(BType type) {
        super(type);
    }

    public static void $init(Strand $strand, MapValue $obj) {
        TrustStore__init_($strand, $obj);
    }
}
