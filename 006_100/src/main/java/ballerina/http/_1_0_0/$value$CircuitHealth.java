/*
 * Provides a map value for circuit health data in which eight known keys live in typed Java
 * fields. Three of those keys are optional, each paired with a presence flag that decides whether
 * it is seen at all. Other keys are stored by the inherited MapValueImpl. The static init routine
 * writes defaults for the required keys and asks the time library for the current time on the
 * strand. That call can suspend the strand, so the routine saves its locals in a frame and resumes
 * from the same step later. The presence flags are shared by putValue, get, containsKey, remove,
 * size and the listing methods, and they must stay consistent with one another.
 */
package ballerina.http._1_0_0;

import ballerina.time._1_0_0.timelib;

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
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The five required keys always count as present, while lastRequestTime, lastErrorTime and
 * lastForcedOpenTime count only while their flag is true.
 */
public class $value$CircuitHealth<K, V>
    extends MapValueImpl<K, V>
    implements MapValue<K, V> {

    boolean lastRequestSuccess;
    long totalRequestCount;
    long lastUsedBucketId;
    MapValue startTime;
    MapValue lastRequestTime;
    /**
     * This flag, and not a null check, records whether the optional key exists: putValue sets it,
     * and remove clears it.
     */
    boolean lastRequestTime$isPresent;
    MapValue lastErrorTime;
    boolean lastErrorTime$isPresent;
    MapValue lastForcedOpenTime;
    boolean lastForcedOpenTime$isPresent;
    ArrayValue totalBuckets;

    /**
     * Runs the initialiser as a resumable state machine: state 0 writes the constant defaults,
     * state 1 fetches the current time and builds the buckets list, and state 4 returns.
     */
    public static Object CircuitHealth__init_(Strand strand, MapValue self) {
      if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
      }
      Object result = null;
      boolean booleanValue = false;
      BString key = null;
      long intValue = 0;
      MapValue currentTime = null;
      ArrayValue bucketsValue = null;
      int state = 0;
      
      // Restore the saved locals when the strand resumes
      if (strand.resumeIndex > 0) {
        // Restores the frame pushed at the end of this method, with the pre-decrement matching the
        // post-increment there.
        CircuitHealth__init_Frame f = (CircuitHealth__init_Frame)strand.frames[--strand.resumeIndex];
        result = f._1;
        self = f.$__self;
        booleanValue = f._2;
        key = f._4;
        intValue = f._5;
        currentTime = f._11;
        bucketsValue = f._14;
        state = f.state;
      }
      
      switch (state) {
        // The three constant defaults are written before the time call, so a suspension in case 1
        // never repeats them on resume.
        case 0:
            booleanValue = false;
            self.populateInitialValue((new BmpStringValue("lastRequestSuccess")), booleanValue);
            intValue = 0l;
            key = (new BmpStringValue("totalRequestCount"));
            self.populateInitialValue(key, intValue);
            intValue = 0l;
            key = (new BmpStringValue("lastUsedBucketId"));
            self.populateInitialValue(key, intValue);
        // On resume the saved state is 1, so execution re-enters here and calls currentTime again
        // rather than replaying case 0.
        case 1:
            state = 1;
            currentTime = timelib.currentTime(strand);
            // If the time call suspended the strand, its result is not ready yet, so control
            // leaves the switch and falls to the frame save with state 1 instead of storing
            // startTime.
            if (strand.isYielded()) {
              break;
            }
            self.populateInitialValue((new BmpStringValue("startTime")), currentTime);
            // totalBuckets starts as an empty list whose element type is a union of the Bucket
            // type and nil, so a slot in it may hold either a Bucket or nil.
            bucketsValue = (ArrayValue)(ArrayValue)(new ArrayValueImpl(new BArrayType(new BUnionType(new BType[]{ ___init.$type$Bucket, BTypes.typeNull }, (int) 7, false), (int)(-1l), false), (-1l), (ListInitialValueEntry[])(ListInitialValueEntry.ExpressionEntry[])new ListInitialValueEntry.ExpressionEntry[(int)(0l)]));
            self.populateInitialValue((new BmpStringValue("totalBuckets")), bucketsValue);
            result = null;
        case 2:
            state = 2;
        case 3:
            state = 3;
        // Reaching state 4 returns directly, which skips the frame save below; only the yield path
        // and an unknown state push a frame.
        case 4:
            state = 4;
            return result;
        default:
            break;
        }
      
      // Yielded or unknown state: save the frame so the strand can resume here
      CircuitHealth__init_Frame frame = new CircuitHealth__init_Frame();
      frame._1 = result;
      frame.$__self = self;
      frame._2 = booleanValue;
      frame._4 = key;
      frame._5 = intValue;
      frame._11 = currentTime;
      frame._14 = bucketsValue;
      frame.state = state;
      // Pushing the frame with the current state lets the next call on this strand continue from
      // the step that suspended.
      strand.frames[strand.resumeIndex++] = frame;
      return result;
    }

    /**
     * Writing an optional key also sets its presence flag, so even storing null makes that key
     * present. Integer fields convert through anyToInt. lastRequestSuccess is cast and unboxed, so
     * a value that is not a Boolean fails with ClassCastException and a null fails with
     * NullPointerException.
     */
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "startTime":
                V old = (V) this.startTime;
                this.startTime = (MapValue) value;
                return old;
            case "totalRequestCount":
                V oldV = (V) Long.valueOf(this.totalRequestCount);
                this.totalRequestCount = TypeChecker.anyToInt(value);
                return oldV;
            case "lastErrorTime":
                old = (V) this.lastErrorTime;
                this.lastErrorTime = (MapValue) value;
                this.lastErrorTime$isPresent = true;
                return old;
            case "lastRequestTime":
                old = (V) this.lastRequestTime;
                this.lastRequestTime = (MapValue) value;
                this.lastRequestTime$isPresent = true;
                return old;
            case "lastForcedOpenTime":
                old = (V) this.lastForcedOpenTime;
                this.lastForcedOpenTime = (MapValue) value;
                this.lastForcedOpenTime$isPresent = true;
                return old;
            case "lastUsedBucketId":
                oldV = (V) Long.valueOf(this.lastUsedBucketId);
                this.lastUsedBucketId = TypeChecker.anyToInt(value);
                return oldV;
            case "totalBuckets":
                old = (V) this.totalBuckets;
                this.totalBuckets = (ArrayValue) value;
                return old;
            case "lastRequestSuccess":
                oldV = (V) Boolean.valueOf(this.lastRequestSuccess);
                this.lastRequestSuccess = (Boolean) value;
                return oldV;
        }
        return super.putValue(key, value);
    }

    /**
     * An optional key returns null when its flag is clear, whatever its field holds. Keys not
     * handled here fall through to the superclass.
     */
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "startTime":
                return (V) this.startTime;
            case "totalRequestCount":
                return (V) Long.valueOf(this.totalRequestCount);
            case "lastErrorTime":
            if (this.lastErrorTime$isPresent) {
                return (V) this.lastErrorTime;
            }
            return null;
            case "lastRequestTime":
            if (this.lastRequestTime$isPresent) {
                return (V) this.lastRequestTime;
            }
            return null;
            case "lastForcedOpenTime":
            if (this.lastForcedOpenTime$isPresent) {
                return (V) this.lastForcedOpenTime;
            }
            return null;
            case "lastUsedBucketId":
                return (V) Long.valueOf(this.lastUsedBucketId);
            case "totalBuckets":
                return (V) this.totalBuckets;
            case "lastRequestSuccess":
                return (V) Boolean.valueOf(this.lastRequestSuccess);
            default:
                return super.get(key);
        }
    }

    /**
     * Optional entries are listed only while their flag is set, between startTime and
     * totalBuckets. The set is built fresh on each call, so it is a snapshot.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        Set<Map.Entry<K,V>> set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastRequestSuccess"), this.lastRequestSuccess));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("totalRequestCount"), this.totalRequestCount));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastUsedBucketId"), this.lastUsedBucketId));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("startTime"), this.startTime));
        if (this.lastRequestTime$isPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastRequestTime"), this.lastRequestTime));
        }
        if (this.lastErrorTime$isPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastErrorTime"), this.lastErrorTime));
        }
        if (this.lastForcedOpenTime$isPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastForcedOpenTime"), this.lastForcedOpenTime));
        }
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("totalBuckets"), this.totalBuckets));
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * containsKey reports optional keys from their flags, so it agrees with get, size and getKeys
     * after a put or a remove.
     */
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "startTime":
                return true;
            case "totalRequestCount":
                return true;
            case "lastErrorTime":
                return this.lastErrorTime$isPresent;
            case "lastRequestTime":
                return this.lastRequestTime$isPresent;
            case "lastForcedOpenTime":
                return this.lastForcedOpenTime$isPresent;
            case "lastUsedBucketId":
                return true;
            case "totalBuckets":
                return true;
            case "lastRequestSuccess":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    /**
     * Values follow the same order and the same presence checks as entrySet and getKeys, so the
     * three listings line up index by index.
     */
    public Collection<V> values() {
        List<V> values = new ArrayList();
        values.add((V) Boolean.valueOf(this.lastRequestSuccess));
        values.add((V) Long.valueOf(this.totalRequestCount));
        values.add((V) Long.valueOf(this.lastUsedBucketId));
        values.add((V) this.startTime);
        if (this.lastRequestTime$isPresent) {
            values.add((V) this.lastRequestTime);
        }
        if (this.lastErrorTime$isPresent) {
            values.add((V) this.lastErrorTime);
        }
        if (this.lastForcedOpenTime$isPresent) {
            values.add((V) this.lastForcedOpenTime);
        }
        values.add((V) this.totalBuckets);
        values.addAll(super.values());
        return values;
    }

    /**
     * The count starts with the superclass's entries, adds one for each optional key whose flag is
     * set, then adds 5 for the required keys. For example, with only lastErrorTime set and an
     * empty superclass, the size is 6.
     */
    public int size() {
        int size = super.size();
        if (this.lastRequestTime$isPresent) {
            size++;
        }
        if (this.lastErrorTime$isPresent) {
            size++;
        }
        if (this.lastForcedOpenTime$isPresent) {
            size++;
        }
        size += 5;
        return size;
    }

    /**
     * Clearing is refused, because the required fields cannot be made absent.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Keys are collected in a LinkedHashSet, so they keep this order, and a superclass key equal
     * to a fixed key is not listed twice.
     */
    public K[] getKeys() {
        Set<Object> keySet = new LinkedHashSet<>();
        keySet.add(StringUtils.fromString("lastRequestSuccess"));
        keySet.add(StringUtils.fromString("totalRequestCount"));
        keySet.add(StringUtils.fromString("lastUsedBucketId"));
        keySet.add(StringUtils.fromString("startTime"));
        if (this.lastRequestTime$isPresent) {
            keySet.add(StringUtils.fromString("lastRequestTime"));
        }
        if (this.lastErrorTime$isPresent) {
            keySet.add(StringUtils.fromString("lastErrorTime"));
        }
        if (this.lastForcedOpenTime$isPresent) {
            keySet.add(StringUtils.fromString("lastForcedOpenTime"));
        }
        keySet.add(StringUtils.fromString("totalBuckets"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    /**
     * The freeze check comes first, so a frozen map rejects even optional removals. Removing an
     * optional key clears its flag, nulls its field and returns the old value, which is null if
     * the key was never set. Removing a required key throws.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        switch (fieldName) {
            case "startTime":
                throw new UnsupportedOperationException();
            case "totalRequestCount":
                throw new UnsupportedOperationException();
            case "lastErrorTime":
                this.lastErrorTime$isPresent = false;
                V removed = (V) this.lastErrorTime;
                this.lastErrorTime = null;
                return removed;
            case "lastRequestTime":
                this.lastRequestTime$isPresent = false;
                removed = (V) this.lastRequestTime;
                this.lastRequestTime = null;
                return removed;
            case "lastForcedOpenTime":
                this.lastForcedOpenTime$isPresent = false;
                removed = (V) this.lastForcedOpenTime;
                this.lastForcedOpenTime = null;
                return removed;
            case "lastUsedBucketId":
                throw new UnsupportedOperationException();
            case "totalBuckets":
                throw new UnsupportedOperationException();
            case "lastRequestSuccess":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CircuitHealth(TypedescValue type) {
        super(type);
    }

    public $value$CircuitHealth(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the initialiser on the given strand. If the strand yields, the saved
     * frame lets the next call continue from the time lookup.
     */
    public static void $init(Strand strand, MapValue self) {
        CircuitHealth__init_(strand, self);
    }
}
