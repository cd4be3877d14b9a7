/*
 * Stores a record with one field, pathParamOrder, a map with int values, in a Java field while
 * still acting as a map. The static initializer stops on a cancelled strand and restores saved
 * locals when resuming. On a fresh start it builds the map by instantiating a typedesc and stores
 * it with populateInitialValue. Each map method checks for the name pathParamOrder before
 * deferring to the inherited map; clear and removing that field throw.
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
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Record value for HttpParamOrderConfig with its fields held directly.
 */
public class $value$HttpParamOrderConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    
    /**
     * Replaced wholesale by putValue with a cast to MapValue; get returns this same reference.
     */
    MapValue pathParamOrder;

    public static Object HttpParamOrderConfig__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue pathParamOrderType = null;
        MapValue pathParamOrder = null;
        BString fieldName = null;
        Object $currentDirectReturnValue = null;
        int state = 0;
        // Resume from a previously saved frame, if any
        if (__strand.resumeIndex > 0) {
            // Pops the frame saved by the default branch; the pre-decrement mirrors the
            // post-increment push, so the last saved frame is read first.
            HttpParamOrderConfig__init_Frame frame = (HttpParamOrderConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            $currentDirectReturnValue = frame._1;
            $__self = frame.$__self;
            pathParamOrderType = frame._2;
            pathParamOrder = frame._3;
            fieldName = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                // The typedesc describes a map whose values are int, and instantiate is given a
                // zero-length entry array, so no initial entries are supplied.
                TypedescValue type = new TypedescValueImpl(new BMapType(BTypes.typeInt, false), new MapValue[0]);
                Object pathParamOrderValue = type.instantiate(__strand,
                        (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
                // The instantiated value is passed on as an Object, with no cast at this point.
                $__self.populateInitialValue(new BmpStringValue("pathParamOrder"), pathParamOrderValue);
                // No break follows, so case 0 falls into case 1 and then reaches the return.
                $currentDirectReturnValue = null;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3:
                break;
            // Any other state saves the locals, including pathParamOrderType, on the strand and
            // returns early.
            default: {
                // Save the current locals so the strand can resume later
                HttpParamOrderConfig__init_Frame frame = new HttpParamOrderConfig__init_Frame();
                frame._1 = $currentDirectReturnValue;
                frame.$__self = $__self;
                frame._2 = pathParamOrderType;
                frame._3 = pathParamOrder;
                frame._5 = fieldName;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return $currentDirectReturnValue;
            }
        }
        int step = 3;
        return $currentDirectReturnValue;
    }

    @Override
    public V get(Object key) {
        // Keys that are not BString throw ClassCastException.
        switch(((BString) key).getValue()) {
            case "pathParamOrder": {
                return (V) this.pathParamOrder;
            }
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch(((BString) key).getValue()) {
            case "pathParamOrder": {
                MapValue oldVal = this.pathParamOrder;
                // A value that is not a MapValue throws ClassCastException; otherwise the old map
                // is returned.
                this.pathParamOrder = (MapValue) value;
                return  (V)oldVal;
            }
        }
        return super.putValue (key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        // The field entry comes first, then inherited entries in insertion order.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("pathParamOrder"), this.pathParamOrder));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()) {
            case "pathParamOrder": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(this.pathParamOrder);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds 1 for the field to the inherited count; e.g. 2 inherited keys give 3.
        size+= 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String $fieldNameInStringForm = ((BString) key).getValue();
        // The freeze check comes before the name test and so covers every key.
        super.validateFreezeStatus();
        
        switch ($fieldNameInStringForm) {
            case "pathParamOrder": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    /**
     * pathParamOrder comes first, then inherited keys, returned as a BString array.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();
        keySet.add(StringUtils.fromString("pathParamOrder"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * The field stays null until $init runs.
     */
    public $value$HttpParamOrderConfig(TypedescValue type) {
        super(type);
    }
    public $value$HttpParamOrderConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        HttpParamOrderConfig__init_(strand, $__self);
    }
}
