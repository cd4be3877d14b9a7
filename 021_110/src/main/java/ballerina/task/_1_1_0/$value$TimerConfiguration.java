/*
 * Backs a record value as a map in which the intervalInMillis, initialDelayInMillis and
 * noOfRecurrences keys live in long fields, while every other key goes to the MapValueImpl
 * superclass. The two optional fields each carry a boolean flag, and get, containsKey, size,
 * entrySet, values and getKeys treat a false flag as an absent key. intervalInMillis has no flag
 * and is always reported present. TimerConfiguration__init_ is the strand-aware initializer that
 * $init calls; it can restore a TimerConfiguration__init_Frame from the strand's frame stack or
 * push one onto it.
 */
package ballerina.task._1_1_0;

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

/**
 * Record value for the task:TimerConfiguration type.
 *
 * @param <K> Type of the key.
 * @param <V> Type of the value.
 */
public class $value$TimerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    long intervalInMillis;

    /**
     * Meaningful only while initialDelayInMillisSet is true; putValue sets that flag and remove
     * clears it without touching this value.
     */
    long initialDelayInMillis;
    boolean initialDelayInMillisSet;

    long noOfRecurrences;
    boolean noOfRecurrencesSet;

public static Object TimerConfiguration__init_(Strand strand, MapValue self){
    // Checked first, so a cancelled strand gets the cancellation error before any frame is popped.
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    Object result = null;
    int state = 0;
    // restore the saved frame when the strand resumes
    if (strand.resumeIndex > 0) {
        // The pre-decrement pairs with the post-increment in the save branch: after one save
        // resumeIndex is 1, so this reads frames[0] and leaves the index at 0.
        TimerConfiguration__init_Frame frame = (TimerConfiguration__init_Frame) (strand.frames[--strand.resumeIndex]);
        result = frame._1;
        self = frame.$__self;
        state = frame.state;
    }
    // State 0 clears result and falls through; states 0 to 3 all reach the final return, so only a
    // state outside 0 to 3 takes the save branch.
    switch (state) {
        case 0:
        result = null;
        case 1:
        break;
        case 2:
        break;
        case 3:
        break;
        default:
        // save the frame and yield
        TimerConfiguration__init_Frame frame = new TimerConfiguration__init_Frame();
        frame._1 = result;
        frame.$__self = self;
        frame.state = state;
        // The post-increment leaves resumeIndex one past this frame, which the restore step
        // depends on.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

        return result;
    }

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with ClassCastException, here
        // and in putValue, containsKey and remove.
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
            case "intervalInMillis":
                // Returned even if never put, in which case it is 0.
                return (V) (Long) intervalInMillis;
            case "initialDelayInMillis":
                if (!initialDelayInMillisSet) {
                    return null;
                }
                return (V) (Long) initialDelayInMillis;
            case "noOfRecurrences":
                if (!noOfRecurrencesSet) {
                    return null;
                }
                return (V) (Long) noOfRecurrences;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
            case "intervalInMillis":
                V oldVal = (V) (Long) intervalInMillis;
                // TypeChecker.anyToInt turns the value into the stored long; the backing map never
                // holds these three keys.
                intervalInMillis = TypeChecker.anyToInt(value);
                return oldVal;
            case "initialDelayInMillis":
                // The old value is read from the field whether or not its flag was set, so an
                // unset optional field returns its last stored number, or 0 at first.
                oldVal = (V) (Long) initialDelayInMillis;
                initialDelayInMillis = TypeChecker.anyToInt(value);
                this.initialDelayInMillisSet = true;
                return oldVal;
            case "noOfRecurrences":
                oldVal = (V) (Long) noOfRecurrences;
                noOfRecurrences = TypeChecker.anyToInt(value);
                this.noOfRecurrencesSet = true;
                return oldVal;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order: intervalInMillis, then the set optional fields,
        // then superclass entries. Each entry holds a boxed copy, so setValue on it leaves the
        // field unchanged.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry(StringUtils.fromString("intervalInMillis"),
                intervalInMillis);
        entrySet.add(simpleEntry);

        if (initialDelayInMillisSet) {
            simpleEntry = new AbstractMap.SimpleEntry(StringUtils.fromString("initialDelayInMillis"),
                    initialDelayInMillis);
            entrySet.add(simpleEntry);
        }

        if (noOfRecurrencesSet) {
            simpleEntry = new AbstractMap.SimpleEntry(StringUtils.fromString("noOfRecurrences"),
                    noOfRecurrences);
            entrySet.add(simpleEntry);
        }

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = ((BString) key).getValue();
        switch (fieldName) {
            case "intervalInMillis":
                return true;
            case "initialDelayInMillis":
                return initialDelayInMillisSet;
            case "noOfRecurrences":
                return noOfRecurrencesSet;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List<Object> valueList = new ArrayList<>();

        valueList.add(intervalInMillis);

        if (initialDelayInMillisSet) {
            valueList.add(initialDelayInMillis);
        }

        if (noOfRecurrencesSet) {
            valueList.add(noOfRecurrences);
        }

        valueList.addAll(super.values());
        return (Collection<V>) valueList;
    }

    @Override
    public int size() {
        // super.size counts only keys in the backing map. Each set flag adds one, and the
        // pre-increment adds intervalInMillis. For example, super 2 with only
        // initialDelayInMillisSet gives 3, and the method returns 4.
        int size = super.size();
        if (initialDelayInMillisSet) {
            size++;
        }

        if (noOfRecurrencesSet) {
            size++;
        }

        return ++size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs before the switch, so the freeze check happens before any flag is cleared or any
        // entry is removed.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "intervalInMillis":
                throw new UnsupportedOperationException();
            case "initialDelayInMillis":
                // Only the flag is cleared; the returned number stays in the field until the next
                // put overwrites it.
                this.initialDelayInMillisSet = false;
                return (V) (Long) this.initialDelayInMillis;
            case "noOfRecurrences":
                this.noOfRecurrencesSet = false;
                return (V) (Long) this.noOfRecurrences;
            default:
                return super.remove(key);
        }
    }

    /**
     * Key order matches entrySet, and the result array is created as BString[] and then cast to
     * K[].
     */
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("intervalInMillis"));

        if (initialDelayInMillisSet) {
            keys.add((K) StringUtils.fromString("initialDelayInMillis"));
        }

        if (noOfRecurrencesSet) {
            keys.add((K) StringUtils.fromString("noOfRecurrences"));
        }

        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TimerConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$TimerConfiguration(BType type) {
        super(type);
    }

public static void $init(Strand strand, MapValue self) {
        TimerConfiguration__init_(strand, self);
    }
}
