package org.belmezo.jvm.types;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.MapValue;

/**
 * A record type: its declared fields and, for an open record, the type of its rest fields.
 */
public class BRecordType extends BType {
    public final int flags;
    public final boolean sealed;
    public final int typeFlags;
    public BType restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.flags = flags;
        this.sealed = sealed;
        this.typeFlags = typeFlags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    /**
     * A map belongs to the record type when it is a value of this type, or when every required
     * field is present, every present field holds a value of its type and, for a closed record,
     * no other key is present.
     */
    @Override
    public boolean contains(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        MapValue<?, ?> map = (MapValue<?, ?>) value;
        // A map created with this very type is accepted without checking its fields.
        if (map.getType() == this) {
            return true;
        }
        for (BField field : fields.values()) {
            // Map keys are string values, so each field name is converted before the lookup.
            Object key = StringUtils.fromString(field.name);
            if (!map.containsKey(key)) {
                // An absent optional field is accepted; an absent required one fails.
                if (!field.isOptional()) {
                    return false;
                }
                continue;
            }
            if (!field.type.contains(map.get(key))) {
                return false;
            }
        }
        for (Object entry : map.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            // Keys are matched to declared fields through their string form.
            if (fields.containsKey(e.getKey().toString())) {
                continue;
            }
            // Extra keys fail a closed record; an open record with no rest type accepts any extra
            // value.
            if (sealed || (restFieldType != null && !restFieldType.contains(e.getValue()))) {
                return false;
            }
        }
        return true;
    }
}
