/*
 * Record value for AppointmentData, held as a map with seven optional text fields (seconds through
 * year), each kept in a BString field with a boolean presence flag; any other key is kept by the
 * parent MapValueImpl. put stores a field and raises its flag, and remove lowers the flag and
 * nulls the field. get, containsKey, size, entrySet, values and getKeys consult only the flags for
 * these fields. Every key is cast to BString first. The type descriptor creates the value, runs
 * AppointmentData__init_, and then applies the initial entries.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.values.api.BString;

public class $value$AppointmentData<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements org.belmezo.jvm.values.MapValue<K, V> {
    /**
     * Holds the seconds text; it counts only while seconds$isPresent is true.
     */
    org.belmezo.jvm.values.api.BString seconds;

    /**
     * Set by putValue and cleared by remove. It decides whether seconds appears in lookups, counts
     * and key lists.
     */
    boolean seconds$isPresent;

    /**
     * Holds the minutes text; it counts only while minutes$isPresent is true.
     */
    org.belmezo.jvm.values.api.BString minutes;

    boolean minutes$isPresent;

    /**
     * Holds the hours text; it counts only while hours$isPresent is true.
     */
    org.belmezo.jvm.values.api.BString hours;

    boolean hours$isPresent;

    /**
     * Holds the daysOfMonth text; it counts only while daysOfMonth$isPresent is true.
     */
    org.belmezo.jvm.values.api.BString daysOfMonth;

    boolean daysOfMonth$isPresent;

    /**
     * Holds the months text; it counts only while months$isPresent is true.
     */
    org.belmezo.jvm.values.api.BString months;

    boolean months$isPresent;

    /**
     * Holds the daysOfWeek text; it counts only while daysOfWeek$isPresent is true.
     */
    org.belmezo.jvm.values.api.BString daysOfWeek;

    boolean daysOfWeek$isPresent;

    /**
     * Holds the year text; it counts only while year$isPresent is true.
     */
    org.belmezo.jvm.values.api.BString year;

    boolean year$isPresent;

    /**
     * Resumable init routine: it throws if the strand is cancelled, and when resumeIndex is above
     * zero it takes back the saved result, self reference and state from a frame. States 0 to 3
     * return the result. A fresh call starts at state 0, so it returns null and sets no field,
     * which leaves all seven flags false.
     */
    public static java.lang.Object AppointmentData__init_(org.belmezo.jvm.scheduling.Strand $ballerina$strand$,
                                                          org.belmezo.jvm.values.MapValue $ballerina$self) {
        if ($ballerina$strand$.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ballerina$temp$result = null;
        int $ballerina$state = 0;
        // restore the saved frame when the strand is resuming
        if ($ballerina$strand$.resumeIndex > 0) {
            // The pre-decrement pairs with the post-increment used when saving, so frames come
            // back in last-in, first-out order.
            AppointmentData__init_Frame $ballerina$frame = (AppointmentData__init_Frame) $ballerina$strand$.frames[--$ballerina$strand$.resumeIndex];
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
            // Only a restored state above 3 lands here; it stores result, self and state in a new
            // frame at resumeIndex and then advances the index.
            default:
                // any other state saves the frame and yields
                AppointmentData__init_Frame $ballerina$frame = new AppointmentData__init_Frame();
                $ballerina$frame._1 = $ballerina$temp$result;
                $ballerina$frame.$__self = $ballerina$self;
                $ballerina$frame.state = $ballerina$state;
                $ballerina$strand$.frames[$ballerina$strand$.resumeIndex++] = $ballerina$frame;
                return $ballerina$temp$result;
        }
        return $ballerina$temp$result;
    }
    public $value$AppointmentData(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }
    public $value$AppointmentData(org.belmezo.jvm.types.BType type) {
        super(type);
    }
    /**
     * The switch order differs from entrySet but does not matter here: each case checks its own
     * flag and gives null when absent, and unknown keys go to the parent.
     */
    public V get(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "months":
                // An absent field gives null even if an earlier removed value's slot was not yet
                // reused, since remove also nulls it.
                if (!this.months$isPresent) {
                    return null;
                }
                return (V) ((org.belmezo.jvm.values.api.BString) months);
            case "year":
                if (!this.year$isPresent) {
                    return null;
                }
                return (V) ((org.belmezo.jvm.values.api.BString) year);
            case "daysOfWeek":
                if (!this.daysOfWeek$isPresent) {
                    return null;
                }
                return (V) ((org.belmezo.jvm.values.api.BString) daysOfWeek);
            case "hours":
                if (!this.hours$isPresent) {
                    return null;
                }
                return (V) ((org.belmezo.jvm.values.api.BString) hours);
            case "minutes":
                if (!this.minutes$isPresent) {
                    return null;
                }
                return (V) ((org.belmezo.jvm.values.api.BString) minutes);
            case "seconds":
                if (!this.seconds$isPresent) {
                    return null;
                }
                return (V) ((org.belmezo.jvm.values.api.BString) seconds);
            case "daysOfMonth":
                if (!this.daysOfMonth$isPresent) {
                    return null;
                }
                return (V) ((org.belmezo.jvm.values.api.BString) daysOfMonth);
        }
        return super.get(key);
    }
    /**
     * Each case saves the old reference, stores the new one, raises the flag and returns the old
     * reference; any key that names no field goes to the parent.
     */
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "months":
                org.belmezo.jvm.values.api.BString months = this.months;
                // The value must already be a BString, or the cast throws before the flag is
                // raised, so the field stays absent.
                this.months = (org.belmezo.jvm.values.api.BString) value;
                this.months$isPresent = true;
                return (V) months;
            case "year":
                org.belmezo.jvm.values.api.BString year = this.year;
                this.year = (org.belmezo.jvm.values.api.BString) value;
                this.year$isPresent = true;
                return (V) year;
            case "daysOfWeek":
                org.belmezo.jvm.values.api.BString daysOfWeek = this.daysOfWeek;
                this.daysOfWeek = (org.belmezo.jvm.values.api.BString) value;
                this.daysOfWeek$isPresent = true;
                return (V) daysOfWeek;
            case "hours":
                org.belmezo.jvm.values.api.BString hours = this.hours;
                this.hours = (org.belmezo.jvm.values.api.BString) value;
                this.hours$isPresent = true;
                return (V) hours;
            case "minutes":
                org.belmezo.jvm.values.api.BString minutes = this.minutes;
                this.minutes = (org.belmezo.jvm.values.api.BString) value;
                this.minutes$isPresent = true;
                return (V) minutes;
            case "seconds":
                org.belmezo.jvm.values.api.BString seconds = this.seconds;
                this.seconds = (org.belmezo.jvm.values.api.BString) value;
                this.seconds$isPresent = true;
                return (V) seconds;
            case "daysOfMonth":
                org.belmezo.jvm.values.api.BString daysOfMonth = this.daysOfMonth;
                this.daysOfMonth = (org.belmezo.jvm.values.api.BString) value;
                this.daysOfMonth$isPresent = true;
                return (V) daysOfMonth;
        }
        // Any key other than the seven field names is stored by the parent map.
        return super.putValue(key, value);
    }
    /**
     * Entries are built in declaration order (seconds, minutes, hours, daysOfMonth, months,
     * daysOfWeek, year) and include only fields whose flag is set, followed by the parent's
     * entries. LinkedHashSet keeps this order for iteration.
     */
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set<java.util.Map.Entry<K, V>> sEntries = new java.util.LinkedHashSet<>();
        $value$AppointmentData mapValue = this;
        if (mapValue.seconds$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("seconds"), (V) ((org.belmezo.jvm.values.api.BString) seconds)));
        }
        if (mapValue.minutes$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("minutes"), (V) ((org.belmezo.jvm.values.api.BString) minutes)));
        }
        if (mapValue.hours$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("hours"), (V) ((org.belmezo.jvm.values.api.BString) hours)));
        }
        if (mapValue.daysOfMonth$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("daysOfMonth"), (V) ((org.belmezo.jvm.values.api.BString) daysOfMonth)));
        }
        if (mapValue.months$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("months"), (V) ((org.belmezo.jvm.values.api.BString) months)));
        }
        if (mapValue.daysOfWeek$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("daysOfWeek"), (V) ((org.belmezo.jvm.values.api.BString) daysOfWeek)));
        }
        if (mapValue.year$isPresent) {
            sEntries.add(new java.util.AbstractMap.SimpleEntry<>((K) org.belmezo.jvm.StringUtils.fromString("year"), (V) ((org.belmezo.jvm.values.api.BString) year)));
        }
        java.util.Set<java.util.Map.Entry<K, V>> superEntries = super.entrySet();
        sEntries.addAll(superEntries);
        return sEntries;
    }
    /**
     * For the seven field names the flag alone answers, so a field put with a null value still
     * counts as present.
     */
    public boolean containsKey(java.lang.Object key) {
        switch (((BString) key).getValue()) {
            case "months":
                return this.months$isPresent;
            case "year":
                return this.year$isPresent;
            case "daysOfWeek":
                return this.daysOfWeek$isPresent;
            case "hours":
                return this.hours$isPresent;
            case "minutes":
                return this.minutes$isPresent;
            case "seconds":
                return this.seconds$isPresent;
            case "daysOfMonth":
                return this.daysOfMonth$isPresent;
        }
        return super.containsKey(key);
    }
    /**
     * Values come in the same order as entrySet, so values and entries line up position by
     * position.
     */
    public java.util.Collection<V> values() {
        java.util.List<V> values = new java.util.ArrayList<>();
        if (this.seconds$isPresent) {
            values.add((V) ((org.belmezo.jvm.values.api.BString) seconds));
        }
        if (this.minutes$isPresent) {
            values.add((V) ((org.belmezo.jvm.values.api.BString) minutes));
        }
        if (this.hours$isPresent) {
            values.add((V) ((org.belmezo.jvm.values.api.BString) hours));
        }
        if (this.daysOfMonth$isPresent) {
            values.add((V) ((org.belmezo.jvm.values.api.BString) daysOfMonth));
        }
        if (this.months$isPresent) {
            values.add((V) ((org.belmezo.jvm.values.api.BString) months));
        }
        if (this.daysOfWeek$isPresent) {
            values.add((V) ((org.belmezo.jvm.values.api.BString) daysOfWeek));
        }
        if (this.year$isPresent) {
            values.add((V) ((org.belmezo.jvm.values.api.BString) year));
        }
        java.util.Collection<V> superValues = super.values();
        values.addAll(superValues);
        return values;
    }
    /**
     * Every field is optional, so the count is the parent's count plus one per raised flag. With
     * seconds and hours set and no other keys, it is 0 + 1 + 1 = 2.
     */
    public int size() {
        int size = super.size();
        if (this.seconds$isPresent) {
            size += 1;
        }
        if (this.minutes$isPresent) {
            size += 1;
        }
        if (this.hours$isPresent) {
            size += 1;
        }
        if (this.daysOfMonth$isPresent) {
            size += 1;
        }
        if (this.months$isPresent) {
            size += 1;
        }
        if (this.daysOfWeek$isPresent) {
            size += 1;
        }
        if (this.year$isPresent) {
            size += 1;
        }
        // Adds nothing, because this record has no always-present field.
        size += 0;
        return size;
    }
    /**
     * Clearing is not supported for this record value.
     */
    public void clear() {
        throw new java.lang.UnsupportedOperationException();
    }
    /**
     * Freeze status is checked before any field changes. Each field case lowers the flag, nulls
     * the field and returns the previous reference, and any other key goes to the parent.
     */
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        switch (fieldName) {
            case "months":
                // The flag is lowered first, so get, containsKey, size and the key lists stop
                // counting the field even though its old value is returned.
                this.months$isPresent = false;
                org.belmezo.jvm.values.api.BString months = this.months;
                // Nulling the field means a later get or entrySet cannot expose the removed text
                // even if the flag were raised again without a put.
                this.months = null;
                return (V) months;
            case "year":
                this.year$isPresent = false;
                org.belmezo.jvm.values.api.BString year = this.year;
                this.year = null;
                return (V) year;
            case "daysOfWeek":
                this.daysOfWeek$isPresent = false;
                org.belmezo.jvm.values.api.BString daysOfWeek = this.daysOfWeek;
                this.daysOfWeek = null;
                return (V) daysOfWeek;
            case "hours":
                this.hours$isPresent = false;
                org.belmezo.jvm.values.api.BString hours = this.hours;
                this.hours = null;
                return (V) hours;
            case "minutes":
                this.minutes$isPresent = false;
                org.belmezo.jvm.values.api.BString minutes = this.minutes;
                this.minutes = null;
                return (V) minutes;
            case "seconds":
                this.seconds$isPresent = false;
                org.belmezo.jvm.values.api.BString seconds = this.seconds;
                this.seconds = null;
                return (V) seconds;
            case "daysOfMonth":
                this.daysOfMonth$isPresent = false;
                org.belmezo.jvm.values.api.BString daysOfMonth = this.daysOfMonth;
                this.daysOfMonth = null;
                return (V) daysOfMonth;
        }
        return super.remove(key);
    }
    /**
     * Keys follow the same order as entrySet. The result is copied into a BString array, so the
     * parent's keys must also be BString for the copy to succeed.
     */
    public K[] getKeys() {
        $value$AppointmentData mapValue = this;
        java.util.Set<java.lang.Object> sKeys = new java.util.LinkedHashSet<>();
        if (mapValue.seconds$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("seconds"));
        }
        if (mapValue.minutes$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("minutes"));
        }
        if (mapValue.hours$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("hours"));
        }
        if (mapValue.daysOfMonth$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("daysOfMonth"));
        }
        if (mapValue.months$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("months"));
        }
        if (mapValue.daysOfWeek$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("daysOfWeek"));
        }
        if (mapValue.year$isPresent) {
            sKeys.add(org.belmezo.jvm.StringUtils.fromString("year"));
        }
        // Parent keys come after the field keys; a duplicate would be dropped by the set, though
        // field names are stored only in their own fields by putValue.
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
     * Runs AppointmentData__init_ on the given strand and drops its result.
     */
    public static void $init(org.belmezo.jvm.scheduling.Strand $ballerina$strand$, org.belmezo.jvm.values.MapValue $ballerina$self) {
        AppointmentData__init_($ballerina$strand$, $ballerina$self);
    }
}
