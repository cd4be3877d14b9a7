/*
 * Converts Kafka keys and values to and from runtime values, choosing the encoding by a
 * serializer-type name. serialize and deserialize mirror each other, so bytes written under one
 * type read back under the same type. A null value maps to null bytes and back, and an
 * unrecognized type name is treated as a raw byte array. The Avro path writes a self-describing
 * data file with the schema embedded, so reading needs no schema from the caller.
 */
package org.belmezo.stdlib.kafka;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileReader;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.file.SeekableByteArrayInput;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.util.Utf8;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Turns values into bytes and back by the configured type: BYTE_ARRAY as is, STRING in UTF-8, INT
 * and FLOAT in eight big-endian bytes, AVRO as an Avro data file holding the one record with its
 * schema, CUSTOM through the user's Serializer or Deserializer object.
 */
final class KafkaSerdes {

    private KafkaSerdes() {
    }

    static byte[] serialize(Strand strand, String type, Object value, Object serializer) {
        // A null key or value stays null, so a record sent without a key keeps a null key.
        if (value == null) {
            return null;
        }
        switch (type) {
            case "STRING":
                return ((BString) value).getValue().getBytes(StandardCharsets.UTF_8);
            case "INT":
                // INT is written as a 64-bit big-endian long, so 1 becomes seven zero bytes
                // followed by 0x01.
                return ByteBuffer.allocate(Long.BYTES).putLong((Long) value).array();
            case "FLOAT":
                return ByteBuffer.allocate(Double.BYTES).putDouble((Double) value).array();
            case "AVRO":
                return avro((MapValue<?, ?>) value);
            case "CUSTOM":
                // The user's object runs on the given strand and must return a byte array.
                return ((ArrayValue) ((ObjectValue) serializer).call(strand, "serialize", value, true)).getBytes();
            default:
                // This covers BYTE_ARRAY and any other type name.
                return ((ArrayValue) value).getBytes();
        }
    }

    static Object deserialize(Strand strand, String type, byte[] data, Object deserializer) {
        if (data == null) {
            return null;
        }
        switch (type) {
            case "STRING":
                return StringUtils.fromString(new String(data, StandardCharsets.UTF_8));
            case "INT":
                // This reads the first eight bytes; shorter data throws BufferUnderflowException.
                return ByteBuffer.wrap(data).getLong();
            case "FLOAT":
                return ByteBuffer.wrap(data).getDouble();
            case "AVRO":
                return avro(data);
            case "CUSTOM":
                return ((ObjectValue) deserializer).call(strand, "deserialize", new ArrayValueImpl(data), true);
            default:
                return new ArrayValueImpl(data);
        }
    }

    /** Closes the user's Serializer or Deserializer object of a CUSTOM type. */
    static void close(Strand strand, String type, Object serde) {
        // Only CUSTOM types hold a user object that can be closed.
        if (type.equals("CUSTOM")) {
            ((ObjectValue) serde).call(strand, "close");
        }
    }

    private static byte[] avro(MapValue<?, ?> avroRecord) {
        // The schema is parsed anew from schemaString on every call.
        Schema schema = new Schema.Parser().parse(KafkaValues.string(avroRecord, "schemaString"));
        GenericRecord record = new GenericData.Record(schema);
        Map<?, ?> data = (Map<?, ?>) KafkaValues.get(avroRecord, "dataRecord");
        for (Schema.Field field : schema.getFields()) {
            // Schema fields missing from dataRecord are set to null, and map entries with no
            // matching schema field are ignored.
            record.put(field.name(), toAvro(data.get(StringUtils.fromString(field.name()))));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DataFileWriter<GenericRecord> writer = new DataFileWriter<>(new GenericDatumWriter<>(schema))) {
            writer.create(schema, out);
            writer.append(record);
        } catch (IOException | RuntimeException e) {
            // The Avro failure is nested as the cause of a ProducerError and thrown; run returns
            // it unchanged.
            throw KafkaValues.producerError("Failed to send data to Kafka server",
                    KafkaValues.avroError("Failed to serialize the Avro record", e));
        }
        return out.toByteArray();
    }

    private static Object toAvro(Object value) {
        if (value instanceof BString) {
            return ((BString) value).getValue();
        }
        if (value instanceof ArrayValue) {
            // Byte arrays become ByteBuffers, the form Avro expects for bytes fields.
            return ByteBuffer.wrap(((ArrayValue) value).getBytes());
        }
        return value;
    }

    private static MapValue<BString, Object> avro(byte[] data) {
        try (DataFileReader<GenericRecord> reader = new DataFileReader<>(new SeekableByteArrayInput(data),
                new GenericDatumReader<>())) {
            // Only the first record in the data file is read.
            GenericRecord record = reader.next();
            MapValue<BString, Object> value = KafkaValues.record("AvroGenericRecord");
            for (Schema.Field field : record.getSchema().getFields()) {
                value.put(StringUtils.fromString(field.name()), fromAvro(record.get(field.name())));
            }
            return value;
        } catch (IOException | RuntimeException e) {
            throw KafkaValues.avroError("Failed to deserialize the Avro record", e);
        }
    }

    private static Object fromAvro(Object value) {
        if (value instanceof Utf8 || value instanceof CharSequence) {
            return StringUtils.fromString(value.toString());
        }
        // Avro int and float are widened to the runtime's 64-bit int and float.
        if (value instanceof Integer) {
            return (long) (Integer) value;
        }
        if (value instanceof Float) {
            return (double) (Float) value;
        }
        if (value instanceof ByteBuffer) {
            ByteBuffer buffer = (ByteBuffer) value;
            // remaining() limits the copy to the buffer's unread bytes.
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return new ArrayValueImpl(bytes);
        }
        return value;
    }
}
