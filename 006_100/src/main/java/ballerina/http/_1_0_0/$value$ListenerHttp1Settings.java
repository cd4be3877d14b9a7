/*
 * Holds the HTTP/1 settings record as a map whose five known keys are kept in Java fields, with
 * other keys going to the superclass map. ListenerHttp1Settings__init_ writes the defaults through
 * populateInitialValue, and it can save or restore its locals in a frame on the strand. The map
 * operations check the known keys first and then defer to the superclass. All five keys are
 * required: containsKey always reports them, size always counts them, and remove and clear refuse
 * to drop them.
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
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$ListenerHttp1Settings<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object keepAlive;

    /**
     * The four limit fields are primitive longs, so they read as 0 until a value is written.
     */
    long maxPipelinedRequests;

    long maxUriLength;

    long maxHeaderSize;

    long maxEntityBodySize;

    /**
     * Writes the five defaults in one pass and returns null. populateInitialValue receives boxed
     * values: the long local is boxed on each call.
     */
    public static Object ListenerHttp1Settings__init_(Strand $ballerina$strand, MapValue $ballerina$config) {
        
        // A cancelled strand fails before any default is written.
        if ($ballerina$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // These locals match the frame slots used by the restore and save blocks; the three blocks
        // must agree on the slot names.
        Object $anon$const$4 = null;

        Object $anon$const$8 = null;

        BString $anon$const$0 = null;

        long $anon$const$3 = 0;

        Object $__temp__$0 = null;

        int state = 0;

        // Restore the saved frame when the strand resumes
        if ($ballerina$strand.resumeIndex > 0) {
            // Pops the frame that the save block pushed, decrementing resumeIndex to match its
            // post-increment.
            ListenerHttp1Settings__init_Frame $frame$$ = (ListenerHttp1Settings__init_Frame) $ballerina$strand.frames[--$ballerina$strand.resumeIndex];

            $__temp__$0 = $frame$$._1;

            $ballerina$config = $frame$$.$__self;

            $anon$const$4 = $frame$$._2;

            $anon$const$8 = $frame$$._3;

            $anon$const$0 = $frame$$._4;

            $anon$const$3 = $frame$$._7;

            state = $frame$$.state;

        }

        switch (state) {

            case 0: {

                // The keepAlive default is checked against a finite type whose only member is this
                // same string; checkCast returns the value that is then stored.
                $anon$const$4 = new BmpStringValue("AUTO");

                Set $anon$const$7 = new LinkedHashSet();
                $anon$const$7.add(new BmpStringValue("AUTO"));

                $anon$const$8 = TypeChecker.checkCast($anon$const$4, new BFiniteType("$anonType$150", $anon$const$7, 6));

                $ballerina$config.populateInitialValue(new BmpStringValue("keepAlive"), $anon$const$8);

                // The one long local is reused for two defaults, 10 and then 8192. Each value is
                // boxed when it is passed, so overwriting the local does not change the value
                // already stored.
                $anon$const$3 = 10;

                $ballerina$config.populateInitialValue(new BmpStringValue("maxPipelinedRequests"), $anon$const$3);

                // The literals are written directly as boxed Longs: 4096 here, and -1 for
                // maxEntityBodySize below.
                $ballerina$config.populateInitialValue(new BmpStringValue("maxUriLength"), 4096L);

                $anon$const$3 = 8192;

                $ballerina$config.populateInitialValue(new BmpStringValue("maxHeaderSize"), $anon$const$3);

                $ballerina$config.populateInitialValue(new BmpStringValue("maxEntityBodySize"), -1L);

                // The result is always null.
                $__temp__$0 = null;

            }

            // Case 0 has no break, so it falls into this shared break and then returns.
            case 1:

            case 2:

            case 3:

                break;

            default: {

                // Save the frame so the strand can resume in this state
                ListenerHttp1Settings__init_Frame $frame$$ = new ListenerHttp1Settings__init_Frame();
                // These slots must match the reads in the restore block, state included, so a
                // resumed call takes the same case.
                $frame$$._1 = $__temp__$0;
                $frame$$.$__self = $ballerina$config;
                $frame$$._2 = $anon$const$4;
                $frame$$._3 = $anon$const$8;
                $frame$$._4 = $anon$const$0;
                $frame$$._7 = $anon$const$3;
                $frame$$.state = state;
                // Pushes the frame and advances resumeIndex for the next resume.
                $ballerina$strand.frames[$ballerina$strand.resumeIndex++] = $frame$$;
                return $__temp__$0;

            }

        }

        return $__temp__$0;

    }

    /**
     * The key must be a BString. The four limits come back as boxed Longs, and any other key is
     * looked up in the superclass.
     */
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {

            case "keepAlive":
                return (V) keepAlive;

            case "maxPipelinedRequests":
                return (V) Long.valueOf(maxPipelinedRequests);

            case "maxUriLength":
                return (V) Long.valueOf(maxUriLength);

            case "maxEntityBodySize":
                return (V) Long.valueOf(maxEntityBodySize);

            case "maxHeaderSize":
                return (V) Long.valueOf(maxHeaderSize);

            default:

                break;

        }
        return super.get(key);
    }


    /**
     * Returns the previous field value, boxed for the longs. The four limit keys convert the value
     * with TypeChecker.anyToInt before storing it as a primitive long.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {

            case "keepAlive":
                Object fillerValue$keepAlive = this.keepAlive;
                // keepAlive is stored as given, with no check against the finite type.
                this.keepAlive = (Object) value;
                return (V) fillerValue$keepAlive;

            case "maxPipelinedRequests":
                Long fillerValue$maxPipelinedRequests = this.maxPipelinedRequests;
                this.maxPipelinedRequests = (long) TypeChecker.anyToInt(value);
                return (V) fillerValue$maxPipelinedRequests;

            case "maxUriLength":
                Long fillerValue$maxUriLength = this.maxUriLength;
                this.maxUriLength = (long) TypeChecker.anyToInt(value);
                return (V) fillerValue$maxUriLength;

            case "maxEntityBodySize":
                Long fillerValue$maxEntityBodySize = this.maxEntityBodySize;
                this.maxEntityBodySize = (long) TypeChecker.anyToInt(value);
                return (V) fillerValue$maxEntityBodySize;

            case "maxHeaderSize":
                Long fillerValue$maxHeaderSize = this.maxHeaderSize;
                this.maxHeaderSize = (long) TypeChecker.anyToInt(value);
                return (V) fillerValue$maxHeaderSize;

            default:

                break;

        }
        return super.putValue(key, value);
    }

    /**
     * Lists the fields in a fixed order and then appends the superclass entries, matching the
     * order of values and getKeys.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("keepAlive"), keepAlive));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxPipelinedRequests"), Long.valueOf(maxPipelinedRequests)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxUriLength"), Long.valueOf(maxUriLength)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxHeaderSize"), Long.valueOf(maxHeaderSize)));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxEntityBodySize"), Long.valueOf(maxEntityBodySize)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The five fixed keys are always reported, whatever their stored values.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {

            case "keepAlive":
                return true;

            case "maxPipelinedRequests":
                return true;

            case "maxUriLength":
                return true;

            case "maxEntityBodySize":
                return true;

            case "maxHeaderSize":
                return true;

            default:

                break;

        }
        return super.containsKey(key);
    }

    /**
     * Has the same order as entrySet, so values and keys line up by position.
     */
    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) keepAlive);
        values.add((V) Long.valueOf(maxPipelinedRequests));
        values.add((V) Long.valueOf(maxUriLength));
        values.add((V) Long.valueOf(maxHeaderSize));
        values.add((V) Long.valueOf(maxEntityBodySize));
        values.addAll(super.values());
        return values;
    }

    /**
     * The fixed fields always add 5: with no extra keys, the size is 5.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 5;
        return size;
    }

    /**
     * Every field is required, so clearing is refused.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String keyName = ((BString) key).getValue();

        // The freeze check runs before the key is examined, so a frozen record rejects every
        // removal, known key or not.
        this.validateFreezeStatus();

        switch (keyName) {

            // None of the five fields can be removed; only keys held by the superclass can be.
            case "keepAlive":
                throw new UnsupportedOperationException();

            case "maxPipelinedRequests":
                throw new UnsupportedOperationException();

            case "maxUriLength":
                throw new UnsupportedOperationException();

            case "maxEntityBodySize":
                throw new UnsupportedOperationException();

            case "maxHeaderSize":
                throw new UnsupportedOperationException();

            default:

                break;

        }
        return super.remove(key);
    }

    /**
     * The LinkedHashSet keeps the field order and drops any duplicate from the superclass key set.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("keepAlive"));
        keys.add((K) StringUtils.fromString("maxPipelinedRequests"));
        keys.add((K) StringUtils.fromString("maxUriLength"));
        keys.add((K) StringUtils.fromString("maxHeaderSize"));
        keys.add((K) StringUtils.fromString("maxEntityBodySize"));
        keys.addAll(super.keySet());
        // The array is a BString[], so K must be BString.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ListenerHttp1Settings(TypedescValue type) {
        super(type);
    }

    public $value$ListenerHttp1Settings(BType type) {
        super(type);
    }

    /**
     * Runs the default initializer and discards its null result.
     */
    public static void $init(Strand $ballerina$strand, MapValue $ballerina$config) {

        ListenerHttp1Settings__init_($ballerina$strand, $ballerina$config);

    }

}
