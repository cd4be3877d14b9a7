/*
 * Keeps a mapping value whose one known key, httpActionErr, is stored in a Java field, while any
 * other key falls through to the MapValueImpl storage. get, putValue, containsKey, remove,
 * entrySet, values, getKeys and size each test for that name first and only then defer to the
 * superclass, so the key always counts as present. $init runs the resumable init routine, which
 * seeds httpActionErr with an empty list whose elements may be error or nil.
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

public class $value$LoadBalanceActionErrorData<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing store for the httpActionErr key; within this class it is written only in putValue,
     * and it stays null until a value is stored.
     */
    ArrayValue httpActionErr;

    @SuppressWarnings(value = { "unused", "rawtypes", "unchecked" })
    public static Object LoadBalanceActionErrorData__init_(Strand $strand, org.belmezo.jvm.values.MapValue $data) {
        org.belmezo.jvm.values.ArrayValue func$var$0 = null;
        long $temp$$len$0 = 0L;
        BString $temp$$key$1 = null;
        Object fork$0 = null;

        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        LoadBalanceActionErrorData__init_Frame $frame = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment in the default branch, so frames
            // come off the strand in the reverse order they were pushed.
            $frame = (LoadBalanceActionErrorData__init_Frame) $strand.frames[--$strand.resumeIndex];
            fork$0 = $frame._1;
            $data = $frame.$__self;
            func$var$0 = $frame._2;
            $temp$$len$0 = $frame._3;
            $temp$$key$1 = $frame._5;
            $state = $frame.state;
        }
        while (true) {
            switch ($state) {
                case 0:
                    fork$0 = null;
                    $temp$$len$0 = -1L;
                    // Empty list whose element type is the union of error and nil; it becomes the
                    // default value of httpActionErr.
                    func$var$0 = new ArrayValueImpl(new BArrayType(new BUnionType(
                            new org.belmezo.jvm.types.BType[] { BTypes.typeError,
                                    BTypes.typeNull }, 5, true), -1, false), $temp$$len$0,
                            new ListInitialValueEntry.ExpressionEntry[0]);
                    $data.populateInitialValue(new BmpStringValue("httpActionErr"),
                            func$var$0);
                    fork$0 = null;
                // States 1 to 3 do nothing, and state 0 falls through into this break, so every
                // one of them ends the pass at the return below.
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    // unknown state: keep the frame so the strand can resume later
                    $frame = new LoadBalanceActionErrorData__init_Frame();
                    $frame._1 = fork$0;
                    $frame.$__self = $data;
                    $frame._2 = func$var$0;
                    $frame._3 = $temp$$len$0;
                    $frame._5 = $temp$$key$1;
                    $frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return fork$0;
            }
            return fork$0;
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    public V get(Object key) {

        // The key is cast to BString, so a key of any other type throws ClassCastException instead
        // of reaching super.get.
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "httpActionErr":
                return (V) this.httpActionErr;
            default:
                return super.get(key);
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    protected V putValue(K key, V value) {

        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "httpActionErr": {
                // Returns the previous field value, which is null on the first store, as Map.put
                // does.
                V oldValue = (V) this.httpActionErr;
                this.httpActionErr = (org.belmezo.jvm.values.ArrayValue) value;
                return oldValue;
            }
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        // A LinkedHashSet keeps the field entry first and places the superclass entries after it.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("httpActionErr"), this.httpActionErr));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {

        // True even while the field holds null, because presence of the fixed key is not tracked.
        switch (((org.belmezo.jvm.values.api.BString) key).getValue()) {
            case "httpActionErr":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    public Collection<V> values() {

        List<V> values = new ArrayList<>();
        values.add((V) this.httpActionErr);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {

        int size = super.size();
        // The fixed field is always counted, so an instance whose superclass holds no keys reports
        // size 1.
        size += 1;
        return size;
    }

    public void clear() {

        // Throws unconditionally, which matches remove refusing to drop the fixed key.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    public V remove(Object key) {
        String fieldName = ((org.belmezo.jvm.values.api.BString) key).getValue();
        // validateFreezeStatus runs before the switch, so whatever it enforces applies to every
        // key, fixed or not.
        this.validateFreezeStatus();

        switch (fieldName) {
            case "httpActionErr":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    public K[] getKeys() {

        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("httpActionErr"));
        keys.addAll(super.keySet());
        // A BString array is used for the keys; a superclass key equal to httpActionErr is dropped
        // by the set, so it is not listed twice.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$LoadBalanceActionErrorData(TypedescValue type) {
        super(type);
    }

    public $value$LoadBalanceActionErrorData(BType type) {
        super(type);
    }

    /**
     * Entry point that runs the init routine on $data and ignores its return value.
     */
    public static void $init(Strand $strand, org.belmezo.jvm.values.MapValue $data) {
        LoadBalanceActionErrorData__init_($strand, $data);
    }

}
