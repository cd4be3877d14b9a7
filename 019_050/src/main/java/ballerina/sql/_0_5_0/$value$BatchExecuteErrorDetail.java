/*
 * Holds a map-shaped record whose three fixed fields, errorCode, sqlState and executionResults,
 * live in Java fields while any other key falls through to the MapValueImpl map. Every map
 * operation first switches on the key's string and routes those three names to the fields, so
 * reads, writes, iteration and size stay consistent between fields and superclass storage.
 * Iteration lists the fixed fields first in declared order. The fixed fields can't be removed or
 * cleared. The static init runs as a resumable step on a Strand, saving and restoring its locals
 * in a frame.
 */
package ballerina.sql._0_5_0;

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
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * User defined record.
 */
public class $value$BatchExecuteErrorDetail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Kept as a primitive, so it reads as Long 0 until written and is boxed on every read.
     */
    long errorCode;

    BString sqlState;

    ArrayValue executionResults;

    @Override
    public V get(Object key) {
        // Keys must be BString: any other key type throws ClassCastException, and a null key
        // throws NullPointerException before the superclass is reached.
        switch (((BString) key).getValue()) {
            case "errorCode":
                return (V) ((Long) errorCode);
            case "sqlState":
                return (V) sqlState;
            case "executionResults":
                return (V) executionResults;
        }
        return super.get(key);
    }

    /**
     * Returns the previous value, as Map.put does. For example, writing 5 to errorCode while it
     * holds 0 returns Long 0. errorCode is converted with TypeChecker.anyToInt, while the other
     * two are cast directly and throw ClassCastException on a value of another type.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "errorCode":
                Object tempVar4 = errorCode;
                errorCode = TypeChecker.anyToInt(value);
                return (V) ((Long) tempVar4);
            case "sqlState":
                Object tempVar2 = sqlState;
                sqlState = (BString) value;
                return (V) tempVar2;
            case "executionResults":
                Object tempVar3 = executionResults;
                executionResults = (ArrayValue) value;
                return (V) tempVar3;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();

        // Create entry for errorCode.
        Map.Entry<K, V> errorCodeEntry = (new AbstractMap.SimpleEntry(StringUtils.fromString("errorCode"),
                                                                     (Long) errorCode));
        entrySet.add(errorCodeEntry);

        // Create entry for sqlState.
        Map.Entry<K, V> sqlStateEntry = (new AbstractMap.SimpleEntry(StringUtils.fromString("sqlState"), sqlState));
        entrySet.add(sqlStateEntry);

        // Create entry for executionResults.
        Map.Entry<K, V> executionResultsEntry = (new AbstractMap.SimpleEntry(StringUtils
                                                                                    .fromString("executionResults"),
                                                                            executionResults));
        entrySet.add(executionResultsEntry);

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "errorCode":
                return true;
            case "sqlState":
                return true;
            case "executionResults":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) ((Long) errorCode));

        values.add((V) sqlState);

        values.add((V) executionResults);

        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        size += 1;

        size += 1;

        size += 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        switch (fieldName) {
            case "errorCode":
                throw new UnsupportedOperationException();
            case "sqlState":
                throw new UnsupportedOperationException();
            case "executionResults":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Lists the fixed names first, then the superclass keys. The array is built as BString[] and
     * cast to K[].
     */
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("errorCode"));

        keys.add(StringUtils.fromString("sqlState"));

        keys.add(StringUtils.fromString("executionResults"));

        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$BatchExecuteErrorDetail(TypedescValue type) {
        super(type);
    }

    public $value$BatchExecuteErrorDetail(BType type) {
        super(type);
    }

    /**
     * Throws at once if the strand was cancelled. On resume it pops the saved frame and continues
     * from its state. Starting fresh, state 0 sets result to null, falls into case 1 and returns
     * null without yielding.
     */
    public static Object BatchExecuteErrorDetail__init_(Strand strand, MapValue $obj) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved frame when resuming a yielded call.
        if (strand.resumeIndex > 0) {
            // resumeIndex is decremented before the read, so strand.frames behaves as a stack
            // shared with the save in the default branch.
            BatchExecuteErrorDetail__init_Frame frame =
                    (BatchExecuteErrorDetail__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $obj = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only for a state outside 0 to 3. It pushes a frame carrying that state and
            // increments resumeIndex after storing it.
            default:
                BatchExecuteErrorDetail__init_Frame frame = new BatchExecuteErrorDetail__init_Frame();
                frame._1 = result;
                frame.$__self = $obj;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Runs the init and discards its result.
     */
    public static void $init(Strand strand, MapValue $obj) {
        BatchExecuteErrorDetail__init_(strand, $obj);
    }

}
