/*
 * Record value for AppointmentConfiguration, held as a map whose two named fields live in Java
 * fields while any other key is kept by the parent MapValueImpl. appointmentDetails always counts
 * as present. noOfRecurrences counts only while its flag is set, and get, containsKey, size,
 * entrySet, values and getKeys all check that flag. Every key is cast to BString before lookup.
 * The type descriptor creates the value, runs AppointmentConfiguration__init_ and then applies the
 * initial entries.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.api.BString;

public class $value$AppointmentConfiguration<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements org.belmezo.jvm.values.MapValue<K, V> {
    /**
     * Always reported as a key, even before any put, so get can return null here while containsKey
     * says true.
     */
    java.lang.Object appointmentDetails;

    long noOfRecurrences;

    /**
     * Marks whether noOfRecurrences is part of the map; the long field alone cannot show absence
     * because it defaults to 0.
     */
    boolean noOfRecurrences$isPresent;

    /**
     * Resumable init routine: it throws if the strand is cancelled and restores a saved frame when
     * resumeIndex is above zero. For states 0 to 3 it returns the result. A fresh call has
     * resumeIndex 0 and state 0, so it returns null without touching the map.
     */
    public static java.lang.Object AppointmentConfiguration__init_(org.belmezo.jvm.scheduling.Strand $ballerina$strand$,
                                                                   org.belmezo.jvm.values.MapValue $ballerina$self) {
        if ($ballerina$strand$.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ballerina$temp$result = null;
        int $ballerina$state = 0;
        // restore the saved frame when the strand is resuming
        if ($ballerina$strand$.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment used when a frame is saved, so
            // frames come back in last-in, first-out order.
            AppointmentConfiguration__init_Frame $ballerina$frame = (AppointmentConfiguration__init_Frame) $ballerina$strand$.frames[--$ballerina$strand$.resumeIndex];
            $ballerina$temp$result = $ballerina$frame._1;
            $ballerina$self = $ballerina$frame.$__self;
            $ballerina$state = $ballerina$frame.state;
        }
        switch ($ballerina$state) {
            case 0:
                $ballerina$temp$result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state above 3 reaches this branch; it pushes a new frame at
            // resumeIndex and then advances that index.
            default:
                // any other state saves the frame and yields
                AppointmentConfiguration__init_Frame $ballerina$frame = new AppointmentConfiguration__init_Frame();
                $ballerina$frame._1 = $ballerina$temp$result;
                $ballerina$frame.$__self = $ballerina$self;
                $ballerina$frame.state = $ballerina$state;
                $ballerina$strand$.frames[$ballerina$strand$.resumeIndex++] = $ballerina$frame;
                return $ballerina$temp$result;
        }
        return $ballerina$temp$result;
    }
    public $value$AppointmentConfiguration(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }
    public $value$AppointmentConfiguration(org.belmezo.jvm.types.BType type) {
        super(type);
    }
    /**
     * Named fields are answered here; an absent noOfRecurrences gives null, and any other key goes
     * to the parent storage.
     */
    public V get(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "appointmentDetails":
                return (V) appointmentDetails;
            case "noOfRecurrences":
                if (!this.noOfRecurrences$isPresent) {
                    return null;
                }
                return (V) ((Long) noOfRecurrences);
        }
        return super.get(key);
    }
    /**
     * Writes the named field and returns what it held before; any other key goes to the parent.
     */
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "appointmentDetails":
                java.lang.Object appointmentDetails = this.appointmentDetails;
                this.appointmentDetails = value;
                return (V) appointmentDetails;
            case "noOfRecurrences":
                Long noOfRecurrences = this.noOfRecurrences;
                // The value is converted to a primitive long, and the flag is raised only
                // afterwards, so a failing conversion leaves the field marked absent.
                this.noOfRecurrences =  org.belmezo.jvm.TypeChecker.anyToInt(value);
                this.noOfRecurrences$isPresent = true;
                return (V) noOfRecurrences;
        }
        return super.putValue(key, value);
    }
    /**
     * Order is fixed: appointmentDetails first, then noOfRecurrences if present, then the parent's
     * entries; LinkedHashSet keeps that insertion order.
     */
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set<java.util.Map.Entry<K, V>> sEntries = new java.util.LinkedHashSet<>();
        $value$AppointmentConfiguration mapValue = this;
        sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("appointmentDetails"), (V) appointmentDetails));
        if (mapValue.noOfRecurrences$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("noOfRecurrences"), (V) ((Long) noOfRecurrences)));
        }
        java.util.Set<java.util.Map.Entry<K, V>> superEntries = super.entrySet();
        sEntries.addAll(superEntries);
        return sEntries;
    }
    /**
     * Unlike noOfRecurrences, appointmentDetails is reported present whatever it holds.
     */
    public boolean containsKey(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "appointmentDetails":
                return true;
            case "noOfRecurrences":
                return this.noOfRecurrences$isPresent;
        }
        return super.containsKey(key);
    }
    public java.util.Collection<V> values() {
        java.util.List<V> values = new java.util.ArrayList<>();
        values.add((V) appointmentDetails);
        if (this.noOfRecurrences$isPresent) {
            values.add((V) ((Long) noOfRecurrences));
        }
        java.util.Collection<V> superValues = super.values();
        values.addAll(superValues);
        return values;
    }
    /**
     * The count is the parent's count, plus one for appointmentDetails, plus one if
     * noOfRecurrences is present; with no other keys and the flag set, it is 0 + 1 + 1 = 2.
     */
    public int size() {
        int size = super.size();
        if (this.noOfRecurrences$isPresent) {
            size += 1;
        }
        size += 1;
        return size;
    }
    /**
     * Clearing is not supported for this record value.
     */
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }
    /**
     * Freeze status is checked before any field changes, and appointmentDetails can never be
     * removed.
     */
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "appointmentDetails":
                throw new java.lang.UnsupportedOperationException();
            case "noOfRecurrences":
                // Clearing the flag hides the field from get, containsKey, size and the key lists;
                // the stored number is returned.
                this.noOfRecurrences$isPresent = false;
                return (V) ((Long) noOfRecurrences);
        }
        return super.remove(key);
    }
    /**
     * Keys follow the same order as entrySet and are copied into a BString array, so the parent's
     * keys must be BString for the copy to succeed.
     */
    public K[] getKeys() {
        $value$AppointmentConfiguration mapValue = this;
        java.util.Set<java.lang.Object> sKeys = new java.util.LinkedHashSet<>();
        sKeys.add(org.belmezo.jvm.StringUtils.fromString("appointmentDetails"));
        if (mapValue.noOfRecurrences$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("noOfRecurrences"));
        }
        java.util.Set<K> superKeys = super.keySet();
        sKeys.addAll(superKeys);
        return (K[]) sKeys.toArray(new BString[sKeys.size()]);
    }
    /**
     * This only delegates, but declaring it here lets the type descriptor classes in this package
     * call the protected method.
     */
    protected void populateInitialValues(org.belmezo.jvm.values.MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    /**
     * Runs the init routine on the given strand and drops its result.
     */
    public static void $init(org.belmezo.jvm.scheduling.Strand $ballerina$strand$, org.belmezo.jvm.values.MapValue $ballerina$self) {
        AppointmentConfiguration__init_($ballerina$strand$, $ballerina$self);
    }
}
