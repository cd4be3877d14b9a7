/*
 * Provides a map value whose five fixed keys are held in typed Java fields, while any other key
 * falls through to the storage inherited from MapValueImpl. The static init routine writes a
 * default for each fixed key through populateInitialValue, and it can be suspended and resumed on
 * a Strand by saving its locals in a frame. The lookup and listing methods handle the five keys in
 * their own switch statements or fixed-order sequences, then append the superclass's entries. The
 * fixed keys can never be removed or cleared.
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
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Each fixed key is always reported as present, so size, keys, values and entries always include
 * all five, even before init has run.
 */
public class $value$CircuitBreakerInferredConfig<K, V>
    extends MapValueImpl<K, V>
    implements MapValue<K, V> {

    double failureThreshold;
    long resetTimeInMillis;
    ArrayValue statusCodes;
    long noOfBuckets;
    MapValue rollingWindow;

    /**
     * Runs the default-value initialiser as a resumable state machine, where state selects the
     * step to run and the locals below are the values saved across a suspension.
     */
    public static Object CircuitBreakerInferredConfig__init_(Strand strand, MapValue self) {
      // A cancelled strand fails with an error before any field is written.
      if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
      }
      Object result = null;
      double floatValue = 0.000000;
      BString key = null;
      long intValue = 0;
      ArrayValue arrayValue = null;
      TypedescValue typedesc = null;
      MapValue mapValue = null;
      int state = 0;
      
      // Restore the saved locals when the strand resumes
      if (strand.resumeIndex > 0) {
        // Pops the frame at the top of the strand's stack; the pre-decrement here pairs with the
        // post-increment where a frame is pushed, so pushes and pops stay balanced.
        CircuitBreakerInferredConfig__init_Frame f = (CircuitBreakerInferredConfig__init_Frame)strand.frames[--strand.resumeIndex];
        result = f._1;
        self = f.$__self;
        floatValue = f._2;
        key = f._4;
        intValue = f._5;
        arrayValue = f._8;
        typedesc = f._15;
        mapValue = f._16;
        state = f.state;
      }
      
      // State 0 writes all five defaults and then falls through cases 1 to 3 to the break, so a
      // normal run never reaches the frame-saving default branch.
      switch (state) {
        case 0:
            floatValue = 0.000000;
            self.populateInitialValue((new BmpStringValue("failureThreshold")), floatValue);
            intValue = 0l;
            key = (new BmpStringValue("resetTimeInMillis"));
            self.populateInitialValue(key, intValue);
            // Builds an empty list typed as boolean elements, passing -1 for both the type's and
            // the value's size arguments and an empty entry array.
            arrayValue = (ArrayValue)(ArrayValue)(new ArrayValueImpl(new BArrayType(BTypes.typeBoolean, (int)(-1l), false), (-1l), (ListInitialValueEntry[])(ListInitialValueEntry.ExpressionEntry[])new ListInitialValueEntry.ExpressionEntry[(int)(0l)]));
            self.populateInitialValue((new BmpStringValue("statusCodes")), arrayValue);
            intValue = 0l;
            key = (new BmpStringValue("noOfBuckets"));
            self.populateInitialValue(key, intValue);
            // The nested rollingWindow value is made by a typedesc built from the shared
            // RollingWindow type and instantiated on the same strand with no initial entries.
            typedesc = (TypedescValue) new $typedesc$RollingWindow(___init.$type$RollingWindow, (MapValue[] )(MapValue[])new MapValue[(int)(0l)]);
            Object rollingWindowValue = typedesc.instantiate(strand, (BInitialValueEntry[])(MappingInitialValueEntry[])new MappingInitialValueEntry[(int)(0l)]);
            self.populateInitialValue((new BmpStringValue("rollingWindow")), rollingWindowValue);
            result = null;
        case 1:
            state = 1;
        case 2:
            state = 2;
        case 3:
            break;
        default:
            // Unknown state: save the frame so the strand can resume here
            CircuitBreakerInferredConfig__init_Frame frame = new CircuitBreakerInferredConfig__init_Frame();
            frame._1 = result;
            frame.$__self = self;
            frame._2 = floatValue;
            frame._4 = key;
            frame._5 = intValue;
            frame._8 = arrayValue;
            frame._15 = typedesc;
            frame._16 = mapValue;
            frame.state = state;
            // Pushes the frame and advances resumeIndex, so the next call on this strand restores
            // these locals.
            strand.frames[strand.resumeIndex++] = frame;
            return result;
        }
      
      return result;
    }

    /**
     * Writes to a fixed key go to its field and return the previous value boxed; integer and float
     * fields convert the incoming value with anyToInt or anyToFloat. Any other key is stored by
     * the superclass. A key that is not a BString fails the cast with ClassCastException.
     */
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "rollingWindow":
                V old = (V) this.rollingWindow;
                this.rollingWindow = (MapValue) value;
                return old;
            case "statusCodes":
                old = (V) this.statusCodes;
                this.statusCodes = (ArrayValue) value;
                return old;
            case "resetTimeInMillis":
                V oldV = (V) Long.valueOf(this.resetTimeInMillis);
                this.resetTimeInMillis = TypeChecker.anyToInt(value);
                return oldV;
            case "noOfBuckets":
                oldV = (V) Long.valueOf(this.noOfBuckets);
                this.noOfBuckets = TypeChecker.anyToInt(value);
                return oldV;
            case "failureThreshold":
                oldV = (V) Double.valueOf(this.failureThreshold);
                this.failureThreshold = TypeChecker.anyToFloat(value);
                return oldV;
        }
        return super.putValue(key, value);
    }

    /**
     * Primitive fields are boxed on each read, so callers get a new Long or Double rather than a
     * shared object.
     */
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "rollingWindow":
                return (V) this.rollingWindow;
            case "statusCodes":
                return (V) this.statusCodes;
            case "resetTimeInMillis":
                return (V) Long.valueOf(this.resetTimeInMillis);
            case "noOfBuckets":
                return (V) Long.valueOf(this.noOfBuckets);
            case "failureThreshold":
                return (V) Double.valueOf(this.failureThreshold);
            default:
                return super.get(key);
        }
    }

    /**
     * Builds a new set on each call, so it is a snapshot: the five fixed entries come first in
     * declaration order, followed by the superclass's entries, and changing the returned set does
     * not change this map.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        Set<Map.Entry<K,V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failureThreshold"), this.failureThreshold));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("resetTimeInMillis"), this.resetTimeInMillis));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("statusCodes"), this.statusCodes));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("noOfBuckets"), this.noOfBuckets));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("rollingWindow"), this.rollingWindow));
        set.addAll(super.entrySet());
        return set;
    }

    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "rollingWindow":
                return true;
            case "statusCodes":
                return true;
            case "resetTimeInMillis":
                return true;
            case "noOfBuckets":
                return true;
            case "failureThreshold":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    /**
     * Values come in the same order as entrySet and getKeys, so index i of each refers to the same
     * key.
     */
    public Collection<V> values() {
        List<V> values = new ArrayList();
        values.add((V) Double.valueOf(this.failureThreshold));
        values.add((V) Long.valueOf(this.resetTimeInMillis));
        values.add((V) this.statusCodes);
        values.add((V) Long.valueOf(this.noOfBuckets));
        values.add((V) this.rollingWindow);
        values.addAll(super.values());
        return values;
    }

    /**
     * The five fixed keys are added to the superclass count; for example, two extra keys in the
     * superclass give a size of 7.
     */
    public int size() {
        int size = super.size();
        size += 5;
        return size;
    }

    /**
     * Clearing is refused outright, because the fixed fields cannot be absent.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * A LinkedHashSet keeps the fixed keys first, in order, and drops any superclass key that
     * compares equal to one of them.
     */
    public K[] getKeys() {
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add(StringUtils.fromString("failureThreshold"));
        keySet.add(StringUtils.fromString("resetTimeInMillis"));
        keySet.add(StringUtils.fromString("statusCodes"));
        keySet.add(StringUtils.fromString("noOfBuckets"));
        keySet.add(StringUtils.fromString("rollingWindow"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    /**
     * The freeze check runs before the switch, so on a frozen map it is that check, and not the
     * unsupported-operation exception, that decides the outcome even for the fixed keys.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        switch (fieldName) {
            case "rollingWindow":
                throw new UnsupportedOperationException();
            case "statusCodes":
                throw new UnsupportedOperationException();
            case "resetTimeInMillis":
                throw new UnsupportedOperationException();
            case "noOfBuckets":
                throw new UnsupportedOperationException();
            case "failureThreshold":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CircuitBreakerInferredConfig(TypedescValue type) {
        super(type);
    }

    public $value$CircuitBreakerInferredConfig(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the initialiser on the given strand and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        CircuitBreakerInferredConfig__init_(strand, self);
    }
}
