/*
 * Holds a map-shaped record of pool settings, maxOpenConnections, maxConnectionLifeTimeInSeconds
 * and minIdleConnections, stored in Java fields, with any other key kept in the MapValueImpl map.
 * The map methods switch on the key string to route these three names to the fields, list them
 * first when iterating, count them in size and forbid their removal. The static init fills the
 * three fields from configuration with fallbacks of 15, 1800.0 and 15. It runs as a resumable
 * state machine: when a config read yields, the locals are saved in a frame on the Strand, and a
 * later call restores them and repeats that read.
 */
package ballerina.sql._0_5_0;

import ballerina.config._1_0_0.config;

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
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * User defined record.
 */
public class $value$ConnectionPool<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Primitive field, so it reads as Long 0 until the init or a put sets it.
     */
    long maxOpenConnections;

    /**
     * Stored as a decimal, while the init reads it from config as a double and converts it.
     */
    DecimalValue maxConnectionLifeTimeInSeconds;

    long minIdleConnections;

    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "maxOpenConnections":
                return (V) ((Long) maxOpenConnections);
            case "maxConnectionLifeTimeInSeconds":
                return (V) maxConnectionLifeTimeInSeconds;
            case "minIdleConnections":
                return (V) ((Long) minIdleConnections);
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "maxOpenConnections":
                Object tempVar1 = maxOpenConnections;
                maxOpenConnections = TypeChecker.anyToInt(value);
                return (V) ((Long) tempVar1);
            case "maxConnectionLifeTimeInSeconds":
                Object tempVar2 = maxConnectionLifeTimeInSeconds;
                maxConnectionLifeTimeInSeconds = TypeChecker.anyToDecimal(value);
                return (V) tempVar2;
            case "minIdleConnections":
                Object tempVar3 = minIdleConnections;
                minIdleConnections = TypeChecker.anyToInt(value);
                return (V) ((Long) tempVar3);
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();

        // Create entry for maxOpenConnections.
        Map.Entry<K, V> maxOpenConnectionsEntry = (new AbstractMap.SimpleEntry(StringUtils
                                                                                       .fromString("maxOpenConnections"),
                                                                               (Long) maxOpenConnections));
        entrySet.add(maxOpenConnectionsEntry);

        // Create entry for maxConnectionLifeTimeInSeconds.
        Map.Entry<K, V> maxConnectionLifeTimeInSecondsEntry = (new AbstractMap.SimpleEntry(StringUtils
                                                                                                   .fromString("maxConnectionLifeTimeInSeconds"),
                                                                                           maxConnectionLifeTimeInSeconds));
        entrySet.add(maxConnectionLifeTimeInSecondsEntry);

        // Create entry for minIdleConnections.
        Map.Entry<K, V> minIdleConnectionsEntry = (new AbstractMap.SimpleEntry(StringUtils
                                                                                       .fromString("minIdleConnections"),
                                                                               (Long) minIdleConnections));
        entrySet.add(minIdleConnectionsEntry);

        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "maxOpenConnections":
                return true;
            case "maxConnectionLifeTimeInSeconds":
                return true;
            case "minIdleConnections":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values.add((V) ((Long) maxOpenConnections));

        values.add((V) maxConnectionLifeTimeInSeconds);

        values.add((V) ((Long) minIdleConnections));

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
            case "maxOpenConnections":
                throw new UnsupportedOperationException();
            case "maxConnectionLifeTimeInSeconds":
                throw new UnsupportedOperationException();
            case "minIdleConnections":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Fixed names first, then the superclass keys, returned as a BString[] cast to K[].
     */
    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("maxOpenConnections"));

        keys.add(StringUtils.fromString("maxConnectionLifeTimeInSeconds"));

        keys.add(StringUtils.fromString("minIdleConnections"));

        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ConnectionPool(TypedescValue type) {
        super(type);
    }

    public $value$ConnectionPool(BType type) {
        super(type);
    }

    /**
     * Fills the record from configuration in three steps, one per setting, each able to yield.
     * After a yield the locals are saved in a frame and the method returns. On the next call that
     * frame is popped, and the switch jumps to the saved state's case, so the interrupted config
     * read is issued again and the earlier steps aren't repeated.
     */
    public static Object ConnectionPool__init_(Strand strand, MapValue $obj) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals have matching fields in the frame. Any local added here must also be saved
        // before yielding and restored on resume, or its value is lost across a yield.
        BString configKey = null;
        long defaultInt = 0L;
        long configInt = 0L;
        DecimalValue lifeTime = null;
        double defaultFloat = 0.0;
        double configFloat = 0.0;
        Object result = null;
        int state = 0;
        // Restore the saved frame when resuming a yielded call.
        if (strand.resumeIndex > 0) {
            // Decrementing resumeIndex before the read pops the frame this method pushed when it
            // last yielded.
            ConnectionPool__init_Frame frame = (ConnectionPool__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            $obj = frame.$__self;
            configKey = frame._2;
            defaultInt = frame._3;
            configInt = frame._4;
            lifeTime = frame._7;
            defaultFloat = frame._9;
            configFloat = frame._10;
            state = frame.state;
        }
        // The cases fall through on purpose: a fresh call runs 0 through 3 in sequence. Each case
        // label sits just before a config read, so a resumed call can re-enter at that read.
        switch (state) {
            case 0:
                configKey = new BmpStringValue("b7a.sql.pool.maxOpenConnections");
                // Used if the config key is absent; the same 15 serves as the fallback for
                // minIdleConnections.
                defaultInt = 15L;
            case 1:
                // The state is recorded before the call, so a yield inside it saves the case to
                // resume at.
                state = 1;
                configInt = config.getAsInt(strand, configKey, true, defaultInt, true);
                // On a yield, configInt isn't a usable result yet, so control breaks to the frame
                // save and skips writing the field.
                if (strand.isYielded()) {
                    break;
                }
                $obj.populateInitialValue(new BmpStringValue("maxOpenConnections"), configInt);
                configKey = new BmpStringValue("b7a.sql.pool.maxConnectionLifeTimeInSeconds");
                // Fallback lifetime of 1800.0 seconds, read as a float and converted to a decimal
                // below.
                defaultFloat = 1800.0;
            case 2:
                state = 2;
                configFloat = config.getAsFloat(strand, configKey, true, defaultFloat, true);
                if (strand.isYielded()) {
                    break;
                }
                // The field holds a DecimalValue, so the double from config is converted here
                // before being stored.
                lifeTime = DecimalValue.valueOf(configFloat);
                $obj.populateInitialValue(new BmpStringValue("maxConnectionLifeTimeInSeconds"), lifeTime);
                configKey = new BmpStringValue("b7a.sql.pool.minIdleConnections");
                // Reset because defaultInt may still hold an earlier value after a resume, and
                // minIdleConnections needs its own fallback.
                defaultInt = 15L;
            case 3:
                state = 3;
                configInt = config.getAsInt(strand, configKey, true, defaultInt, true);
                if (strand.isYielded()) {
                    break;
                }
                $obj.populateInitialValue(new BmpStringValue("minIdleConnections"), configInt);
                // All three fields are set, so the init returns null through case 4.
                result = null;
            // Cases 4 to 6 return straight away without pushing a frame.
            case 4:
                return result;
            case 5:
                return result;
            case 6:
                return result;
            // An unknown state falls out of the switch and is saved unchanged as a frame.
            default:
                break;
        }
        // Save the frame so the call can resume after yielding.
        ConnectionPool__init_Frame frame = new ConnectionPool__init_Frame();
        frame._1 = result;
        frame.$__self = $obj;
        frame._2 = configKey;
        frame._3 = defaultInt;
        frame._4 = configInt;
        frame._7 = lifeTime;
        frame._9 = defaultFloat;
        frame._10 = configFloat;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs the init and discards its result.
     */
    public static void $init(Strand strand, MapValue $obj) {
        ConnectionPool__init_(strand, $obj);
    }

}
