package org.belmezo.stdlib.io.nativeimpl;

import java.io.IOException;
import java.math.BigDecimal;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * io's ReadableCSVChannel.getTable: the records left in the CSV channel (those of its record
 * channel {@code dc}) as a table of records of the described type. The i-th field of a record goes
 * to the i-th of the field names; a value for a field the record type declares is converted to
 * that field's type (string, int, float, decimal or boolean; an empty value is () when the field
 * allows it), any other value stays a string.
 */
public class GetTable {
    private static final BString DC = StringUtils.fromString("dc");

    private GetTable() {
    }

    public static Object getTable(ObjectValue csvChannel, TypedescValue rowType, ArrayValue fieldNames) {
        // The record channel is kept in the CSV object's dc field, and without it no records can
        // be read.
        ObjectValue recordChannel = (ObjectValue) csvChannel.get(DC);
        if (recordChannel == null) {
            return IOUtils.createError("the CSV channel has no record channel");
        }
        TextRecordChannel records = RecordChannelUtils.of(recordChannel);
        BType type = rowType.getDescribingType();
        TableValueImpl table = new TableValueImpl(new BTableType(type, false));
        try {
            String[] record;
            // next() gives null when the records are used up; each record becomes one row.
            while ((record = records.next()) != null) {
                // Each row starts as a fresh value of the described type, with no initial fields
                // given.
                MapValue<BString, Object> row = (MapValue<BString, Object>) rowType.instantiate(Scheduler.getStrand(),
                        new BInitialValueEntry[0]);
                // Values past the last field name are dropped, and names past the last value are
                // left unset in the row.
                for (int i = 0; i < record.length && i < fieldNames.size(); i++) {
                    BString name = fieldNames.getBString(i);
                    // If the record type does not declare the name, or the type is not a record,
                    // the value stays a string.
                    BField field = type instanceof BRecordType
                            ? ((BRecordType) type).getFields().get(name.getValue()) : null;
                    row.put(name, field == null ? StringUtils.fromString(record[i]) : convert(record[i], field));
                }
                table.add(row);
            }
        } catch (IOException e) {
            return IOUtils.createError(e);
        } catch (IllegalArgumentException e) {
            return IOUtils.createError("a CSV value does not fit its field: " + e.getMessage());
        }
        return table;
    }

    /** The text as a value of the field's type; IllegalArgumentException when it is none. */
    private static Object convert(String text, BField field) {
        BType type = field.type;
        // Kinds are tried in the order string, (), int, float, decimal, boolean, and the first one
        // the type allows decides. So a field that allows string keeps the text untrimmed.
        if (type.contains(StringUtils.fromString(text))) {
            return StringUtils.fromString(text);
        }
        String value = text.trim();
        // The other kinds are parsed from the trimmed text. An empty value becomes () only when
        // the type allows nil.
        if (value.isEmpty() && type.contains(null)) {
            return null;
        }
        if (type.contains(0L)) {
            return Long.parseLong(value);
        }
        if (type.contains(0.0d)) {
            return Double.parseDouble(value);
        }
        if (type.contains(new DecimalValue(BigDecimal.ZERO))) {
            return new DecimalValue(value);
        }
        if (type.contains(Boolean.FALSE)) {
            // Boolean.parseBoolean reads anything but "true" as false, so other words are refused
            // here; case is ignored.
            if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
                throw new IllegalArgumentException("'" + text + "' is not a boolean");
            }
            return Boolean.parseBoolean(value);
        }
        throw new IllegalArgumentException("'" + text + "' for field '" + field.name + "'");
    }
}
