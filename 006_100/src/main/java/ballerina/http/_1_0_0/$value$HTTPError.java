/*
 * Stores a record with a single string field, message, in a Java field while still acting as a
 * map. The static initializer stops on a cancelled strand and restores saved locals when resuming.
 * On a fresh start it sets message to a string built from an empty literal. Each map method checks
 * for the name message before deferring to the inherited map; clear and removing message throw.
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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Record value for HTTPError with its fields held directly.
 */
public class $value$HTTPError<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    
    /**
     * Read by get, entrySet and values; replaced by putValue with a cast to BString.
     */
    BString message;

    public static Object HTTPError__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString message = null;
        BString fieldName = null;
        Object $currentDirectReturnValue = null;
        int state = 0;
        // Resume from a previously saved frame, if any
        if (__strand.resumeIndex > 0) {
            // Pops the frame saved by the default branch; the pre-decrement here mirrors the
            // post-increment push there.
            HTTPError__init_Frame frame = (HTTPError__init_Frame) __strand.frames[--__strand.resumeIndex];
            $currentDirectReturnValue = frame._1;
            $__self = frame.$__self;
            message = frame._2;
            fieldName = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                BmpStringValue emptyMessage = new BmpStringValue("");
                // This is the only default set, since message is the only field.
                $__self.populateInitialValue(new BmpStringValue("message"), emptyMessage);
                // Case 0 falls through to case 1, whose break reaches the final return of null.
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
            // Any state beyond 3 saves the locals and state on the strand and returns early.
            default: {
                // Save the current locals so the strand can resume later
                HTTPError__init_Frame frame = new HTTPError__init_Frame();
                frame._1 = $currentDirectReturnValue;
                frame.$__self = $__self;
                frame._2 = message;
                frame._4 = fieldName;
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
        // The key must be a BString; other types throw ClassCastException.
        switch(((BString) key).getValue()) {
            case "message": {
                return (V) this.message;
            }
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch(((BString) key).getValue()) {
            case "message": {
                BString oldVal = this.message;
                // A value that is not a BString throws ClassCastException, and the old message is
                // returned to the caller.
                this.message = (BString) value;
                return  (V)oldVal;
            }
        }
        return super.putValue (key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        // The message entry comes first, then inherited entries in insertion order.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("message"), this.message));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch(((BString) key).getValue()) {
            case "message": {
                return true;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add(this.message);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds one for message to the inherited count; if the inherited map holds 2 keys, size is
        // 3.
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
        // The freeze check runs first, for every key.
        super.validateFreezeStatus();
        
        switch ($fieldNameInStringForm) {
            // message can never be removed, only replaced through putValue.
            case "message": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet();
        keySet.add(StringUtils.fromString("message"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$HTTPError(TypedescValue type) {
        super(type);
    }
    /**
     * message stays null until $init runs.
     */
    public $value$HTTPError(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        HTTPError__init_(strand, $__self);
    }
}
