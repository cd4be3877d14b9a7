/*
 * Represents the ClientHttp1Settings record as a map: the three declared fields, keepAlive,
 * chunking and proxy, are held in Java fields, and any other keys go to the superclass storage.
 * Map operations check the key's text against the three names before delegating, so the declared
 * fields always count as present and cannot be removed. The static init routine sets keepAlive and
 * chunking to AUTO and proxy to null.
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
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Record value of http's ClientHttp1Settings: HTTP/1.x settings of a client.
 */
public class $value$ClientHttp1Settings<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * keepAlive and chunking are stored with a cast to BString, so a value of another type throws
     * ClassCastException; proxy takes a value of any type.
     */
    BString keepAlive;
    BString chunking;
    Object proxy;

    /**
     * Sets the fields' default values.
     */
    public static Object ClientHttp1Settings__init_(Strand strand, MapValue $__self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the routine is resuming, so the popped frame restores self,
        // the result and the step.
        if (strand.resumeIndex > 0) {
            ClientHttp1Settings__init_Frame frame = (ClientHttp1Settings__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // No step here checks for a yield, so a first run always falls through to step 1
                // and returns null.
                $__self.populateInitialValue(new BmpStringValue("keepAlive"), new BmpStringValue("AUTO"));
                $__self.populateInitialValue(new BmpStringValue("chunking"), new BmpStringValue("AUTO"));
                $__self.populateInitialValue(new BmpStringValue("proxy"), null);
                result = null;
            case 1:
                break;
            // Any step other than 0 or 1 pushes a frame with self, the result and the step back on
            // the strand and returns.
            default: {
                ClientHttp1Settings__init_Frame frame = new ClientHttp1Settings__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString, or the cast throws ClassCastException. A declared name
        // returns its field even when that field is null.
        switch (((BString) key).getValue()) {
            case "keepAlive":
                return (V) this.keepAlive;
            case "chunking":
                return (V) this.chunking;
            case "proxy":
                return (V) this.proxy;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each declared-field case returns the previous value; any other key goes to the
        // superclass storage.
        switch (((BString) key).getValue()) {
            case "keepAlive": {
                V oldValue = (V) this.keepAlive;
                this.keepAlive = (BString) value;
                return oldValue;
            }
            case "chunking": {
                V oldValue = (V) this.chunking;
                this.chunking = (BString) value;
                return oldValue;
            }
            case "proxy": {
                V oldValue = (V) this.proxy;
                this.proxy = value;
                return oldValue;
            }
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps keepAlive, chunking and proxy first, in that order and even when
        // null, followed by the superclass entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("keepAlive"), (V) this.keepAlive));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("chunking"), (V) this.chunking));
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("proxy"), (V) this.proxy));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // Declared names are reported as present even when their field holds null.
        switch (((BString) key).getValue()) {
            case "keepAlive":
            case "chunking":
            case "proxy":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // The values come in the same order as entrySet.
        values.add((V) this.keepAlive);
        values.add((V) this.chunking);
        values.add((V) this.proxy);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The three declared fields always count, so an empty superclass map gives a size of 3.
        return super.size() + 3;
    }

    @Override
    public void clear() {
        // Clearing is refused because the declared fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The freeze check runs first, so a frozen record fails there before the declared-field
        // check is reached.
        super.validateFreezeStatus();
        switch (((BString) key).getValue()) {
            case "keepAlive":
            case "chunking":
            case "proxy":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // The keys are in the same order as entrySet. Every extra key must be a BString, or
        // copying into the BString array throws ArrayStoreException.
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("keepAlive"));
        keys.add(StringUtils.fromString("chunking"));
        keys.add(StringUtils.fromString("proxy"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors hand the type to the superclass. The declared fields stay null until the
     * init routine or a put writes them.
     */
    public $value$ClientHttp1Settings(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$ClientHttp1Settings(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue $__self) {
        // Runs the init routine on a new record and discards its result.
        ClientHttp1Settings__init_(strand, $__self);
    }
}
