/*
 * Holds a compression settings record as a map with two always-present keys, "enable" and
 * "contentTypes", kept in Java fields; any other key falls through to the inherited map. The
 * static init routine writes defaults: "enable" gets the string "AUTO" cast to a finite type with
 * that single member, and "contentTypes" gets a new empty string list. Every map operation
 * switches on the key's text, serving the fields first. Neither fixed key can be removed, and
 * clear always throws.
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
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$CompressionConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Typed as Object, so any value can be put under "enable" without conversion.
     */
    Object enable;
    ArrayValue contentTypes;

    /**
     * Writes the two defaults into config and returns null, using the same resumable scheme as
     * other strand routines: cancel check, frame restore when resumeIndex is above zero, then a
     * state switch that falls from 0 through to 3.
     */
    public static Object CompressionConfig__init_(Strand __strand, MapValue config) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        Object savedO1 = null;
        BString savedString = null;
        ArrayValue savedArray = null;
        long savedLong = 0;
        Object savedObj2 = null;
        int state = 0;

        // Pops the frame pushed by the default branch and restores config and the state.
        if (__strand.resumeIndex > 0) {
            CompressionConfig__init_Frame frame = (CompressionConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            savedObj2 = frame._1;
            config = frame.$__self;
            result = frame._2;
            savedO1 = frame._3;
            savedString = frame._4;
            savedArray = frame._7;
            savedLong = frame._8;
            state = frame.state;
        }

        while (true) {
            switch (state) {
                case 0:
                    // Builds a finite type whose only member is "AUTO" and casts the string to it,
                    // so the stored default carries that type.
                    BmpStringValue key = new BmpStringValue("AUTO");
                    Set<Object> names = new LinkedHashSet<>();
                    names.add(new BmpStringValue("AUTO"));
        
                    BFiniteType t = new BFiniteType("$anonType$62", names, 6);
                    Object enable = TypeChecker.checkCast(key, t);
                    config.populateInitialValue(new BmpStringValue("enable"), enable);
                    // A fresh empty string list per call, so each initialised config owns its own
                    // list.
                    ArrayValueImpl contentTypes = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1L,
                                 new ListInitialValueEntry.ExpressionEntry[]{});
                    config.populateInitialValue(new BmpStringValue("contentTypes"), contentTypes);
                    savedObj2 = null;
                // Cases 1 and 2 only record the state before case 3 breaks out to the null return.
                case 1:
                    state = 1;
                case 2:
                    state = 2;
                case 3:
                    break;
                // Any other state saves the locals into a frame at resumeIndex and returns null.
                default:
                    CompressionConfig__init_Frame frame = new CompressionConfig__init_Frame();
                    frame._1 = savedObj2;
                    frame.$__self = config;
                    frame._2 = result;
                    frame._3 = savedO1;
                    frame._4 = savedString;
                    frame._7 = savedArray;
                    frame._8 = savedLong;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return savedObj2;
            }
            state = 3;
            return savedObj2;
        }
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;

        switch (fieldName.getValue()) {
            case "enable":
                return (V) enable;
            case "contentTypes":
                return (V) contentTypes;
            default:
                return (V) super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;

        switch (fieldName.getValue()) {
            case "enable":
                V oldVal = (V) enable;
                enable = value;
                return oldVal;
            case "contentTypes":
                oldVal = (V) contentTypes;
                contentTypes = (ArrayValue) value;
                return oldVal;
            default:
                return (V) super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enable"), 
                                 enable));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("contentTypes"), 
                                 contentTypes));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;

        switch (fieldName.getValue()) {
            case "enable":
                return true;
            case "contentTypes":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) enable);
        values.add((V) contentTypes);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        BString k = ((BString) key);
        super.validateFreezeStatus();

        switch (k.getValue()) {
            case "enable":
                throw new java.lang.UnsupportedOperationException();
            case "contentTypes":
                throw new java.lang.UnsupportedOperationException();
            default:
                return (V) super.remove(key);
        }
    }

    /**
     * The keys come in the same order as entrySet, as a BString array.
     */
    public K[] getKeys() {

        Set keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("enable"));
        keys.add(StringUtils.fromString("contentTypes"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CompressionConfig(BType type) {
        super(type);
    }

    public $value$CompressionConfig(TypedescValue type) {
        super(type);
    }

    /**
     * Runs the init routine and ignores its null result.
     */
    public static void $init(Strand strand, MapValue config) {
        CompressionConfig__init_(strand, config);
    }
}
