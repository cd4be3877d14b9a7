/*
 * Holds a record in eleven Java fields: text fields for name, value, domain, path, expires and two
 * timestamps, a long maxAge, and three boolean flags. Each of these keys is always present and can
 * be overwritten, but never removed. Any other key is stored in the inherited map. Reads box the
 * primitive fields into Long or Boolean and writes unbox them again. The init routine sets no
 * defaults and can save or restore its progress on the strand's frames array.
 */
package ballerina.http._1_0_0;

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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$myCookie<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Text fields start as null and primitive fields start at 0 or false until putValue stores a
     * value.
     */
    BString name;
    BString value;
    BString domain;
    BString path;
    BString expires;
    long maxAge;
    boolean httpOnly;
    boolean secure;
    BString createdTime;
    BString lastAccessedTime;
    boolean hostOnly;

    public static Object myCookie__init_(Strand $strand, MapValue $new) {
        // A cancelled strand fails at once with a cancelled-future error.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $result = null;
        int $state = 0;
        // A positive resumeIndex pops the top saved frame and restores the result, target map and
        // state.
        if ($strand.resumeIndex > 0) {
        	myCookie__init_Frame frame = ((myCookie__init_Frame) $strand.frames[--$strand.resumeIndex]);
            $result = frame._1;
            $new = frame.$__self;
            $state = frame.state;
        }
        // State 0 only clears the result and breaks, so no field gets a default here. Any state
        // outside 0 to 3 pushes a frame holding the result, target and state, then returns.
        switch ($state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
            	myCookie__init_Frame frame = new myCookie__init_Frame();
                frame._1 = $result;
                frame.$__self = $new;
                frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return $result;
        }
        
        return $result;
    }

    @Override
    public V get(Object key) {
        // Each read boxes a primitive field, so maxAge comes back as a Long and the three flags
        // come back as Boolean.
        switch (((BString) key).getValue()) {
            case "domain":
                return (V) domain;
            case "expires":
                return (V) expires;
            case "maxAge":
                return (V)Long.valueOf(maxAge);
            case "secure":
                return (V)Boolean.valueOf(secure);
            case "createdTime":
                return (V) createdTime;
            case "hostOnly":
                return (V)Boolean.valueOf(hostOnly);
            case "httpOnly":
                return (V)Boolean.valueOf(httpOnly);
            case "name":
                return (V) name;
            case "path":
                return (V) path;
            case "value":
                return (V) value;
            case "lastAccessedTime":
                return (V) lastAccessedTime;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each case stores the new value and returns the old one, boxed for primitives. A text
        // value of the wrong type throws ClassCastException.
        switch (((BString) key).getValue()) {
            case "domain":
                BString bString = domain;
                domain = (BString) value;
                return (V) bString;
            case "expires":
                BString bString1 = expires;
                expires = (BString) value;
                return (V) bString1;
            case "maxAge":
                Long noName = maxAge;
                // maxAge goes through TypeChecker.anyToInt instead of a plain cast, so that helper
                // decides how the value becomes a long.
                maxAge = TypeChecker.anyToInt(value);
                return (V) noName;
            case "secure":
                Boolean noName1 = secure;
                // Casting to boolean unboxes the value, so a null value throws
                // NullPointerException and a non-Boolean value throws ClassCastException.
                secure = (boolean) value;
                return (V) noName1;
            case "createdTime":
                BString bString2 = createdTime;
                createdTime = (BString) value;
                return (V) bString2;
            case "hostOnly":
                Boolean noName2 = hostOnly;
                hostOnly = (boolean) value;
                return (V) noName2;
            case "httpOnly":
                Boolean noName3 = httpOnly;
                httpOnly = (boolean) value;
                return (V) noName3;
            case "name":
                BString bString3 = name;
                name = (BString) value;
                return (V) bString3;
            case "path":
                BString bString4 = path;
                path = (BString) value;
                return (V) bString4;
            case "value":
                // The parameter named value hides the field, so this.value is needed here. Without
                // it, this case would read and overwrite the argument and leave the field
                // unchanged.
                Object noName4 = this.value;
                this.value = (BString) value;
                return (V) noName4;
            case "lastAccessedTime":
                BString bString5 = lastAccessedTime;
                lastAccessedTime = (BString) value;
                return (V) bString5;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Entries follow declaration order, not the switch order, and the inherited entries come
        // last. The set is rebuilt on each call, and primitives are autoboxed into the entries.
        Set<Map.Entry<K, V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), value));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("domain"), domain));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), path));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("expires"), expires));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxAge"), maxAge));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpOnly"), httpOnly));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secure"), secure));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("createdTime"), createdTime));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastAccessedTime"), lastAccessedTime));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("hostOnly"), hostOnly));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // All eleven field keys report present, whether or not a value was ever stored.
        switch (((BString) key).getValue()) {
            case "domain":
                return true;
            case "expires":
                return true;
            case "maxAge":
                return true;
            case "secure":
                return true;
            case "createdTime":
                return true;
            case "hostOnly":
                return true;
            case "httpOnly":
                return true;
            case "name":
                return true;
            case "path":
                return true;
            case "value":
                return true;
            case "lastAccessedTime":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Same order as entrySet and getKeys, with primitives boxed.
        List<V> objects = new ArrayList<>();
        objects.add((V)name);
        objects.add((V)value);
        objects.add((V)domain);
        objects.add((V)path);
        objects.add((V)expires);
        objects.add((V)Long.valueOf(maxAge));
        objects.add((V)Boolean.valueOf(httpOnly));
        objects.add((V)Boolean.valueOf(secure));
        objects.add((V)createdTime);
        objects.add((V)lastAccessedTime);
        objects.add((V)Boolean.valueOf(hostOnly));
        objects.addAll(super.values());
        return objects;
    }

    @Override
    public int size() {
        int size = super.size();
        // All eleven fields always count, so two inherited keys give 2 + 11 = 13.
        size += 11;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes first; after it, any of the eleven field keys is refused.
        validateFreezeStatus();
        switch (fieldName) {
            case "domain":
                throw new UnsupportedOperationException();
            case "expires":
                throw new UnsupportedOperationException();
            case "maxAge":
                throw new UnsupportedOperationException();
            case "secure":
                throw new UnsupportedOperationException();
            case "createdTime":
                throw new UnsupportedOperationException();
            case "hostOnly":
                throw new UnsupportedOperationException();
            case "httpOnly":
                throw new UnsupportedOperationException();
            case "name":
                throw new UnsupportedOperationException();
            case "path":
                throw new UnsupportedOperationException();
            case "value":
                throw new UnsupportedOperationException();
            case "lastAccessedTime":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K)StringUtils.fromString("name"));
        keySet.add((K)StringUtils.fromString("value"));
        keySet.add((K)StringUtils.fromString("domain"));
        keySet.add((K)StringUtils.fromString("path"));
        keySet.add((K)StringUtils.fromString("expires"));
        keySet.add((K)StringUtils.fromString("maxAge"));
        keySet.add((K)StringUtils.fromString("httpOnly"));
        keySet.add((K)StringUtils.fromString("secure"));
        keySet.add((K)StringUtils.fromString("createdTime"));
        keySet.add((K)StringUtils.fromString("lastAccessedTime"));
        keySet.add((K)StringUtils.fromString("hostOnly"));
        keySet.addAll(super.keySet());
        // Keys are returned in declaration order as a BString array.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    @Override
	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

    /**
     * Both constructors only pass the type to the superclass, so the fields keep their Java
     * defaults.
     */
    public $value$myCookie(TypedescValue typeValue) {
        super(typeValue);
    }

    public $value$myCookie(BType type) {
        super(type);
    }
    
    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand $strand, MapValue $new) {
    	myCookie__init_($strand, $new);
    }
}
