/*
 * Gives an error-detail map three fixed fields, message, cause and statusCode, kept in Java fields
 * instead of the inherited map storage; any other key falls through to the parent map. Every map
 * view (get, putValue, containsKey, entrySet, values, getKeys, size) checks the fixed names first
 * and then adds the parent's entries. The three fields therefore always count as present and
 * cannot be removed or cleared. The static init routine sets their defaults on a strand, and it
 * can save its locals in a frame so that a suspended call can resume.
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
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Keys must be BString: each override casts the key and throws ClassCastException for any other
 * key type.
 */
public class $value$HttpTimeoutError<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    BString message;
    Object cause;
    /**
     * Stored unboxed; get, entrySet and values box it to Long, and putValue converts incoming
     * values through TypeChecker.anyToInt.
     */
    long statusCode;

    @Override
    public V get(Object n) {
        switch (((BString) n).getValue()) {
            case "cause":
                return (V) this.cause;
            case "statusCode":
                return (V) (Long) statusCode;
            case "message":
                return (V) this.message;
        }
        return (V)super.get(n);
    }

    @Override
    protected V putValue(K n, V v) {
        switch (((BString) n).getValue()) {
            case "cause":
                V oldcause = (V) this.cause;
                this.cause = v;
                return oldcause;
            case "statusCode":
                // The old value is boxed before the field is overwritten, so the caller gets the
                // prior number back.
                V oldstatusCode = (V) (Long) statusCode;
                this.statusCode = TypeChecker.anyToInt(v);
                return oldstatusCode;
            case "message":
                V oldmessage = (V) this.message;
                this.message = (BString) v;
                return oldmessage;
        }
        return (V)super.putValue(n,v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("message"), this.message));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cause"), this.cause));
        // Fixed fields come first in the order message, cause, statusCode, then the parent
        // entries; the LinkedHashSet keeps that insertion order.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("statusCode"), statusCode));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object n) {
        switch (((BString) n).getValue()) {
            case "cause":
                return true;
            case "statusCode":
                return true;
            case "message":
                return true;
        }
        return super.containsKey(n);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)this.message);
        values.add((V)this.cause);
        values.add((V)((Long)statusCode));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        // The three fixed fields always count, so an otherwise empty map reports 3.
        count = count + 3;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();
        // The freeze check runs before the key test, so a frozen map rejects every removal, and
        // the fixed fields throw even when unfrozen.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "cause":
                throw new UnsupportedOperationException();
            case "statusCode":
                throw new UnsupportedOperationException();
            case "message":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("message"));
        keys.add((K)StringUtils.fromString("cause"));
        keys.add((K)StringUtils.fromString("statusCode"));
        keys.addAll(super.keySet());
        // The array is typed BString[] to match the keys; a parent key equal to a fixed name would
        // be dropped by the set.
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$HttpTimeoutError(TypedescValue type){
        super(type);
    }

    public $value$HttpTimeoutError(BType type){
        super(type);
    }

    public static void $init(Strand strand, MapValue self){
        $value$HttpTimeoutError.HttpTimeoutError__init_(strand,(MapValue) self);
    }

    public static Object HttpTimeoutError__init_(Strand strand, MapValue self){
        // A cancelled strand stops before any field is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString message = null;
        BString $key$message = null;
        Object cause = null;
        Object $value$cause = null;
        long statusCode = 0;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved by an earlier yield of this strand
        if (strand.resumeIndex > 0) {
            HttpTimeoutError__init_Frame recoveryFrame =
                    (HttpTimeoutError__init_Frame) strand.frames[--strand.resumeIndex];
            $result$ = recoveryFrame._1;
            self = recoveryFrame.$__self;
            message = recoveryFrame._2;
            $key$message = recoveryFrame._4;
            cause = recoveryFrame._5;
            $value$cause = recoveryFrame._6;
            statusCode = recoveryFrame._9;
            state = recoveryFrame.state;
        }
        switch (state) {
            case 0:
                // Defaults are an empty message, a null cause and a statusCode of 0.
                BmpStringValue defaultMessage = new BmpStringValue("");
                self.populateInitialValue(new BmpStringValue("message"), defaultMessage);
                self.populateInitialValue(new BmpStringValue("cause"), null);
                self.populateInitialValue(new BmpStringValue("statusCode"), 0L);
                $result$ = null;
            // State 0 falls through here, so a fresh call returns null after setting defaults;
            // states 1 to 3 return the restored result without touching the fields.
            case 1:
            case 2:
            case 3:
                return $result$;
            default:
                // Unknown state: save the locals so the call can be resumed
                HttpTimeoutError__init_Frame recoveryFrame = new HttpTimeoutError__init_Frame();
                recoveryFrame._1 = $result$;
                recoveryFrame.$__self = self;
                recoveryFrame._2 = message;
                recoveryFrame._4 = $key$message;
                recoveryFrame._5 = cause;
                recoveryFrame._6 = $value$cause;
                recoveryFrame._9 = statusCode;
                recoveryFrame.state = state;
                // Frames are pushed at resumeIndex and the index is then raised, matching the
                // pre-decrement pop in the restore step.
                strand.frames[strand.resumeIndex++] = recoveryFrame;
                return $result$;
        }
    }

}
