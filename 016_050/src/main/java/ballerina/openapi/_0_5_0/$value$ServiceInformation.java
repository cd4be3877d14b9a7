/*
 * Map-backed record with six built-in fields (contract, tags, operations, excludeTags,
 * excludeOperations, failOnErrors) held in Java fields, while any other keys fall through to the
 * inherited MapValueImpl storage. Each map method matches the key's string against the six names
 * first and only then delegates to the superclass, so the built-ins always count as present and
 * cannot be removed. ServiceInformation__init_ writes the defaults: an empty contract string, four
 * new empty string arrays and failOnErrors true. $typedesc$ServiceInformation.instantiate runs
 * that initializer before applying supplied values, so supplied values are written after the
 * defaults.
 */
package ballerina.openapi._0_5_0;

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
import org.belmezo.jvm.types.BArrayType;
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

public class $value$ServiceInformation<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Only field typed as BString, so putValue rejects any other value type for contract.
     */
    BString contract;
    /**
     * The four list fields are typed Object; putValue stores whatever value it is given for them.
     */
    Object tags;
    Object operations;
    Object excludeTags;
    Object excludeOperations;
    boolean failOnErrors;

    /**
     * Runs the record's default initializer; a cancelled strand throws before any field is
     * written.
     */
    public static Object ServiceInformation__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        BString contractValue = null;
        BString contractName = null;
        Object tagsValue = null;
        ArrayValue tagsArray = null;
        long index = 0;
        Object operationsValue = null;
        ArrayValue operationsArray = null;
        Object excludeTagsValue = null;
        ArrayValue excludeTagsArray = null;
        Object excludeOperationsValue = null;
        ArrayValue excludeOperationsArray = null;
        boolean failFlag = false;
        
        // A positive resumeIndex means a frame was pushed earlier; it is popped and every saved
        // local, including self and state, replaces the fresh value.
        if (strand.resumeIndex > 0) {
            ServiceInformation__init_Frame frame = (ServiceInformation__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            contractValue = frame._2;
            contractName = frame._4;
            tagsValue = frame._5;
            tagsArray = frame._6;
            index = frame._7;
            operationsValue = frame._10;
            operationsArray = frame._11;
            excludeTagsValue = frame._15;
            excludeTagsArray = frame._16;
            excludeOperationsValue = frame._20;
            excludeOperationsArray = frame._21;
            failFlag = frame._25;
            state = frame.state;
        }
        
        switch (state) {
        case 0:
            // State 0 writes all six defaults in declaration order, then falls through to the
            // break.
            contractValue = (BString) new BmpStringValue("");
            self.populateInitialValue(new BmpStringValue("contract"), (BString) contractValue);
            // Each list default is a separate new ArrayValueImpl of string built from an empty
            // entry array, so every call gives each field its own empty list and changing one list
            // leaves the others and other records untouched.
            tagsValue = (Object) new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1, false), 
                -1, (ListInitialValueEntry[]) new ListInitialValueEntry.ExpressionEntry[(int) 0]);
            self.populateInitialValue(new BmpStringValue("tags"), (Object)tagsValue);
            operationsValue = (Object) new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1, false), 
                -1, (ListInitialValueEntry[]) new ListInitialValueEntry.ExpressionEntry[(int) 0]);
            self.populateInitialValue(new BmpStringValue("operations"), (Object)operationsValue);
            excludeTagsValue = (Object) new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1, false), 
                -1, (ListInitialValueEntry[]) new ListInitialValueEntry.ExpressionEntry[(int) 0]);
            self.populateInitialValue(new BmpStringValue("excludeTags"), (Object)excludeTagsValue);
            excludeOperationsValue = (Object) new ArrayValueImpl(new BArrayType(BTypes.typeString, (int) -1, false), 
                -1, (ListInitialValueEntry[]) new ListInitialValueEntry.ExpressionEntry[(int) 0]);
            self.populateInitialValue(new BmpStringValue("excludeOperations"), (Object)excludeOperationsValue);
            // failOnErrors defaults to true, written as a primitive boolean.
            self.populateInitialValue(new BmpStringValue("failOnErrors"), (boolean) true);
            result = null;
        case 1:
            
        // States 1 to 3 write nothing and return the null result.
        case 2:
        case 3:
            break;
        // Any other state copies every local into a new frame stored at resumeIndex, which is then
        // advanced, so a later call can restore exactly these values.
        default:
            {
                ServiceInformation__init_Frame frame = new ServiceInformation__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame._2 = contractValue;
                frame._4 = contractName;
                frame._5 = tagsValue;
                frame._6 = tagsArray;
                frame._7 = index;
                frame._10 = operationsValue;
                frame._11 = operationsArray;
                frame._15 = excludeTagsValue;
                frame._16 = excludeTagsArray;
                frame._20 = excludeOperationsValue;
                frame._21 = excludeOperationsArray;
                frame._25 = failFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }


    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast before the built-in names are
        // checked.
        String fieldNameAsStr = ((BString) key).getValue();
        switch (fieldNameAsStr) {
        case "failOnErrors":
            // The boolean field is boxed on each read, so callers get a Boolean, never the
            // primitive.
            return (V) Boolean.valueOf(this.failOnErrors);
        case "excludeOperations":
            return (V) this.excludeOperations;
        case "contract":
            return (V) this.contract;
        case "tags":
            return (V) this.tags;
        case "operations":
            return (V) this.operations;
        case "excludeTags":
            return (V) this.excludeTags;
        
        }
        // Names outside the six go to the inherited storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous value of a built-in field, as the Map contract expects; unknown
        // names go to the superclass.
        String fieldNameAsStr = ((BString) key).getValue();
        switch (fieldNameAsStr) {
        case "failOnErrors":
            Boolean oldValue = this.failOnErrors;
            // A null value fails when unboxed into the boolean field.
            this.failOnErrors = (Boolean) value;
            return (V) oldValue;
        case "excludeOperations":
            Object oldValue$1 = this.excludeOperations;
            this.excludeOperations = (Object) value;
            return (V) oldValue$1;
        case "contract":
            BString oldValue$2 = this.contract;
            // A non-BString value for contract fails this cast and leaves the old value in place.
            this.contract = (BString) value;
            return (V) oldValue$2;
        case "tags":
            Object oldValue$3 = this.tags;
            this.tags = (Object) value;
            return (V) oldValue$3;
        case "operations":
            Object oldValue$4 = this.operations;
            this.operations = (Object) value;
            return (V) oldValue$4;
        case "excludeTags":
            Object oldValue$5 = this.excludeTags;
            this.excludeTags = (Object) value;
            return (V) oldValue$5;
        
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set with the six built-ins first, in declaration order, then the inherited
        // entries; the set is a copy, so edits to it do not write back.
        Set copy = new LinkedHashSet<>();
        copy.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("contract"), this.contract));
        copy.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tags"), this.tags));
        copy.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("operations"), this.operations));
        copy.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("excludeTags"), this.excludeTags));
        copy.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("excludeOperations"), this.excludeOperations));
        // failOnErrors is boxed for the entry, matching what get returns.
        copy.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("failOnErrors"), Boolean.valueOf(this.failOnErrors)));
        copy.addAll(super.entrySet());
        return copy;
    }

    @Override
    public boolean containsKey(Object key) {
        // Each of the six names is always reported present, even when its value is null.
        String fieldNameAsStr = ((BString) key).getValue();
        switch (fieldNameAsStr) {
        case "failOnErrors":
            return true;
        case "excludeOperations":
            return true;
        case "contract":
            return true;
        case "tags":
            return true;
        case "operations":
            return true;
        case "excludeTags":
            return true;
        
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet and getKeys: contract, tags, operations,
        // excludeTags, excludeOperations, failOnErrors, then inherited values.
        List list = new ArrayList<>();
        list.add(this.contract);
        list.add(this.tags);
        list.add(this.operations);
        list.add(this.excludeTags);
        list.add(this.excludeOperations);
        list.add(Boolean.valueOf(this.failOnErrors));
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the six built-ins to the inherited count; e.g. one extra key gives 7, and a record
        // with no extra keys reports 6.
        size = size + 6;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, since the six built-in fields can never be absent.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldNameAsStr = ((BString) key).getValue();
        // The freeze check runs before the key is inspected, so it applies to built-in and
        // inherited keys alike.
        super.validateFreezeStatus();

        // Removing any built-in name throws; only inherited keys can be removed.
        switch (fieldNameAsStr) {
        case "failOnErrors":
            throw new UnsupportedOperationException();
        case "excludeOperations":
            throw new UnsupportedOperationException();
        case "contract":
            throw new UnsupportedOperationException();
        case "tags":
            throw new UnsupportedOperationException();
        case "operations":
            throw new UnsupportedOperationException();
        case "excludeTags":
            throw new UnsupportedOperationException();
        
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // The LinkedHashSet keeps the six names first in declaration order and drops a duplicate
        // if inherited keys repeat one.
        Set<K> set = new LinkedHashSet<>();
        set.add((K) StringUtils.fromString("contract"));
        set.add((K) StringUtils.fromString("tags"));
        set.add((K) StringUtils.fromString("operations"));
        set.add((K) StringUtils.fromString("excludeTags"));
        set.add((K) StringUtils.fromString("excludeOperations"));
        set.add((K) StringUtils.fromString("failOnErrors"));
        set.addAll(super.keySet());
        // The array is created as BString[], so every key must be a BString or the store fails.
        return set.toArray((K[]) new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // No extra work here; supplied entries are handled entirely by MapValueImpl.
        super.populateInitialValues(initialValues);
    }

    public $value$ServiceInformation(TypedescValue type) {
        super(type);
    }

    public $value$ServiceInformation(BType type) {
        super(type);
    }

    /**
     * Static entry point that runs the initializer and discards its result.
     */
    public static void $init(Strand strand, MapValue $map$0) {
        ServiceInformation__init_(strand, $map$0);
        return;
    }

}
