/*
 * Represents a transaction context as a map whose five declared string keys (contextVersion,
 * transactionId, transactionBlockId, coordinationType, registerAtURL) are stored in Java fields
 * rather than in the inherited MapValueImpl storage. Every map operation first checks whether the
 * key is one of those five names and handles it through the matching field; any other key is
 * passed to the superclass. Callers enter through $init, which runs TransactionContext__init_ to
 * set contextVersion to "1.0" and the other four keys to empty strings. That initializer can save
 * and restore its locals through the strand's frame stack and resume index.
 */
package ballerina.lang_transaction._0_0_1;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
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

public class $value$TransactionContext<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These five fields hold the declared keys and stay null until initialization writes them.
     * Because they live outside the superclass storage, super.size(), super.keySet() and similar
     * calls never include them, so the overrides below add them back.
     */
    BString contextVersion;
    BString transactionId;
    BString transactionBlockId;
    BString coordinationType;
    BString registerAtURL;

    /**
     * Runs the field-default initializer on the given map value and always returns local4. On the
     * state-0 path local4 is set to null before the method returns, so the return value is null
     * there.
     */
    public static Object TransactionContext__init_(Strand strand, MapValue $value$) {
        // The cancellation check comes before any defaults are written, so a cancelled strand
        // throws and leaves $value$ unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        /* variable declarations */
        BString local1 = (org.belmezo.jvm.values.api.BString) null;
        BString local2 = (org.belmezo.jvm.values.api.BString) null;
        Object local4 = (Object) null;

        int state = 0;

        // resume a suspended invocation from its saved frame
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the most recently pushed frame, which is the reverse of the
            // post-increment at the push below. For example, a resumeIndex of 1 reads frames[0]
            // and leaves the index at 0. The cast requires that the top frame was saved by this
            // method.
            TransactionContext__init_Frame frame =
                    (TransactionContext__init_Frame) strand.frames[--strand.resumeIndex];
            local4 = frame._1;
            $value$ = frame.$__self;
            local1 = frame._2;
            local2 = frame._4;
            state = frame.state;
        }

        /* the function body */
        switch (state) {
            // State 0 is the fresh-call path, because state starts at 0 when no frame is restored.
            // It writes all five defaults in declaration order and then falls through to case 1,
            // which breaks.
            case 0 :
                org.belmezo.jvm.values.api.BString d$$0 = new BmpStringValue("1.0");
                $value$.populateInitialValue(new BmpStringValue("contextVersion"), d$$0);
                org.belmezo.jvm.values.api.BString d$$1 = new BmpStringValue("");
                $value$.populateInitialValue(new BmpStringValue("transactionId"), d$$1);
                org.belmezo.jvm.values.api.BString d$$2 = new BmpStringValue("");
                $value$.populateInitialValue(new BmpStringValue("transactionBlockId"), d$$2);
                org.belmezo.jvm.values.api.BString d$$3 = new BmpStringValue("");
                $value$.populateInitialValue(new BmpStringValue("coordinationType"), d$$3);
                org.belmezo.jvm.values.api.BString d$$4 = new BmpStringValue("");
                $value$.populateInitialValue(new BmpStringValue("registerAtURL"), d$$4);
                local4 = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // save the current state so the invocation can be resumed
                TransactionContext__init_Frame frame = new TransactionContext__init_Frame();
                frame._1 = local4;
                frame.$__self = $value$;
                frame._2 = local1;
                frame._4 = local2;
                frame.state = state;
                // The frame is stored at the current index before the index is incremented. For
                // example, index 0 stores into frames[0] and leaves the index at 1, which is
                // exactly the slot the pop above reads back.
                strand.frames[strand.resumeIndex++] = frame;
                return local4;
        }
        return local4;
    }

    /**
     * The getter for BString key in field access expression.
     */
    @Override
    public V get(Object $key$) {
        // The key must be a BString: any other type fails this cast with a ClassCastException. A
        // declared key returns its field as it stands, which is null if initialization has not
        // run, and never consults the superclass.
        String key = ((BString) $key$).getValue();
        switch (key) {
            case "registerAtURL":
                return (V) this.registerAtURL;
            case "transactionBlockId":
                return (V) this.transactionBlockId;
            case "contextVersion":
                return (V) this.contextVersion;
            case "coordinationType":
                return (V) this.coordinationType;
            case "transactionId":
                return (V) this.transactionId;
        }
        return super.get($key$);
    }

    /**
     * The putter for BString key in field update expression.
     */
    @Override
    protected V putValue(K $key$, V $value$) {
        // For a declared key, the previous field value is returned and the new value is cast to
        // BString. A non-BString value therefore throws ClassCastException, while null is stored
        // as is. All other keys go to the superclass.
        String key = ((BString) $key$).getValue();
        switch (key) {
            case "registerAtURL":
                V oldRegisterAtURL = (V) this.registerAtURL;
                this.registerAtURL = (BString) $value$;
                return (V) oldRegisterAtURL;
            case "transactionBlockId":
                V oldTransactionBlockId = (V) this.transactionBlockId;
                this.transactionBlockId = (BString) $value$;
                return (V) oldTransactionBlockId;
            case "contextVersion":
                V oldContextVersion = (V) this.contextVersion;
                this.contextVersion = (BString) $value$;
                return (V) oldContextVersion;
            case "coordinationType":
                V oldCoordinationType = (V) this.coordinationType;
                this.coordinationType = (BString) $value$;
                return (V) oldCoordinationType;
            case "transactionId":
                V oldTransactionId = (V) this.transactionId;
                this.transactionId = (BString) $value$;
                return (V) oldTransactionId;
        }
        return super.putValue($key$, $value$);
    }

    /**
     * The entrySet implementation for struct specific field iteration.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the five declared entries first, in declaration order, followed by
        // the superclass entries. Each SimpleEntry is a snapshot, so calling setValue on it
        // changes only the entry and never the field.
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("contextVersion"),
                (V) this.contextVersion));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("transactionId"),
                (V) this.transactionId));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("transactionBlockId"),
                (V) this.transactionBlockId));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("coordinationType"),
                (V) this.coordinationType));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("registerAtURL"),
                (V) this.registerAtURL));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The containsKey implementation for struct specific field iteration.
     */
    @Override
    public boolean containsKey(Object $key$) {
        String key = ((BString) $key$).getValue();
        // The declared keys report true even when their field is null, which matches size()
        // counting them unconditionally.
        switch (key) {
            case "registerAtURL":
                return true;
            case "transactionBlockId":
                return true;
            case "contextVersion":
                return true;
            case "coordinationType":
                return true;
            case "transactionId":
                return true;
        }
        return super.containsKey($key$);
    }

    /**
     * The values implementation for struct specific field iteration.
     */
    @Override
    public java.util.Collection<V> values() {
        // The declared values come first, in the same order as entrySet() and getKeys(), and null
        // fields are included. The result is a new list, so changing it does not touch the map.
        java.util.List<V> values = new java.util.ArrayList<>();
        values.add((V) this.contextVersion);
        values.add((V) this.transactionId);
        values.add((V) this.transactionBlockId);
        values.add((V) this.coordinationType);
        values.add((V) this.registerAtURL);
        values.addAll(super.values());
        return values;
    }

    /**
     * The size() implementation of the map where field iteration affects.
     */
    @Override
    public int size() {
        // The five declared keys always count, whatever their values. For example, two extra keys
        // in the superclass storage give a size of 2 + 5 = 7.
        int size = super.size();
        size += 5;
        return size;
    }

    /**
     * The clear() for struct will throw UnsupportedOperationException.
     */
    @Override
    public void clear() {
        // Clearing would have to drop the declared keys, which this type never removes, so clear()
        // always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * The remove() implementation where fields cannot be removed.
     */
    @Override
    public V remove(Object $key$) {
        String key = ((BString) $key$).getValue();
        // The freeze check runs before the key is inspected, so it applies to declared and extra
        // keys alike. Declared keys then always throw, and only other keys reach super.remove.
        super.validateFreezeStatus();
        switch (key) {
            case "registerAtURL":
                throw new UnsupportedOperationException();
            case "transactionBlockId":
                throw new UnsupportedOperationException();
            case "contextVersion":
                throw new UnsupportedOperationException();
            case "coordinationType":
                throw new UnsupportedOperationException();
            case "transactionId":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove($key$);
    }

    /**
     * The getKeys implementation of the map where field iteration affects.
     */
    @Override
    public K[] getKeys() {
        // The declared keys come first, followed by superclass keys in their own order. For
        // example, one extra key "x" yields contextVersion, transactionId, transactionBlockId,
        // coordinationType, registerAtURL, x. The array's runtime type is BString[], so K must be
        // BString for callers to use it.
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("contextVersion"));
        keys.add((K) StringUtils.fromString("transactionId"));
        keys.add((K) StringUtils.fromString("transactionBlockId"));
        keys.add((K) StringUtils.fromString("coordinationType"));
        keys.add((K) StringUtils.fromString("registerAtURL"));
        keys.addAll(super.keySet());
        BString[] fields = keys.toArray(new BString[keys.size()]);
        return (K[]) fields;
    }

    /**
     * The value population implementation for initial struct values.
     */
    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Initial entries are handed straight to the superclass, with no special handling for the
        // five declared keys.
        super.populateInitialValues(initialValues);
    }

    public $value$TransactionContext(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$TransactionContext(BType type) {
        super(type);
    }

    /**
     * This is the entry point that runs the initializer on an already constructed value and
     * discards its return value.
     */
    public static void $init(Strand $external$strand, MapValue $value$) {
        TransactionContext__init_($external$strand, $value$);
    }
}
