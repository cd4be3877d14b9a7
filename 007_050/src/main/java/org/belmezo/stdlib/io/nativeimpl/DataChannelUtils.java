/*
 * Each read and write finds its DataChannel through of, under the DATA_CHANNEL key that init
 * stores on the object, so one of the init natives must run first. Fixed-size reads go through
 * read, which hands the exact number of bytes from DataChannel.read to a getter, with readError
 * turning an EOFException into an EofError. Writes fill a buffer from DataChannel.buffer and pass
 * it to write, which drains it. Variable-length ints are read one byte at a time and written
 * through a single ten-byte buffer.
 */
package org.belmezo.stdlib.io.nativeimpl;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.function.Function;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of io's ReadableDataChannel and WritableDataChannel: ints of 16, 32 and 64 bits, floats
 * of 32 and 64 bits, booleans (one byte), strings of a given byte length and variable-length ints
 * over a byte channel, in big-endian ("BE") or little-endian ("LE") order. A variable-length int is
 * its 64-bit two's complement in groups of 7 bits, lowest first, each byte but the last with its
 * high bit set. Reads return the value or an io error (EofError when the data ends); writes return
 * null or an io error.
 */
public class DataChannelUtils {
    private DataChannelUtils() {
    }

    public static void initReadableDataChannel(ObjectValue dataChannel, ObjectValue byteChannel, BString order) {
        init(dataChannel, byteChannel, order);
    }

    public static void initWritableDataChannel(ObjectValue dataChannel, ObjectValue byteChannel, BString order) {
        init(dataChannel, byteChannel, order);
    }

    private static void init(ObjectValue dataChannel, ObjectValue byteChannel, BString order) {
        // Any order other than exactly "LE", including an unknown or empty one, gives big-endian
        // without an error.
        ByteOrder byteOrder = "LE".equals(order.getValue()) ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
        IOUtils.addNativeData(dataChannel, IOUtils.DATA_CHANNEL,
                new DataChannel(ByteChannelUtils.javaChannel(byteChannel), byteOrder));
    }

    public static Object readInt16(ObjectValue channel) {
        // getShort sign-extends, so the bytes FF FE in big-endian read as -2 and widen to the long
        // -2.
        return read(channel, 2, b -> (long) b.getShort());
    }

    public static Object readInt32(ObjectValue channel) {
        return read(channel, 4, b -> (long) b.getInt());
    }

    public static Object readInt64(ObjectValue channel) {
        return read(channel, 8, b -> b.getLong());
    }

    public static Object readFloat32(ObjectValue channel) {
        return read(channel, 4, b -> (double) b.getFloat());
    }

    public static Object readFloat64(ObjectValue channel) {
        return read(channel, 8, b -> b.getDouble());
    }

    public static Object readBool(ObjectValue channel) {
        // Any non-zero byte reads as true, not only 1.
        return read(channel, 1, b -> b.get() != 0);
    }

    /** nBytes bytes decoded in the encoding. */
    public static Object readString(ObjectValue channel, long nBytes, BString encoding) {
        Charset charset = IOUtils.charset(encoding.getValue());
        if (charset == null) {
            return IOUtils.createError("unsupported character set: " + encoding.getValue());
        }
        // Bounds the cast to int below and the buffer DataChannel.read allocates; nBytes 0 gives
        // an empty string without reading.
        if (nBytes < 0 || nBytes > Integer.MAX_VALUE - 8) {
            return IOUtils.createError("the number of bytes to read is out of range: " + nBytes);
        }
        // Charset.decode replaces malformed bytes, such as a multi-byte character cut off by
        // nBytes, with the charset's replacement string instead of failing.
        return read(channel, (int) nBytes, b -> StringUtils.fromString(charset.decode(b).toString()));
    }

    public static Object readVarInt(ObjectValue channel) {
        DataChannel data = of(channel);
        long value = 0;
        try {
            // Shifts run 0, 7, ..., 63, so at most ten bytes are read. For example, AC 02 gives
            // 0x2C | (2 << 7) = 300.
            for (int shift = 0; shift < 64; shift += 7) {
                // A one-byte read per step means an end of data partway through gives an EofError,
                // and the bits gathered so far are dropped.
                byte b = data.read(1).get();
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
        } catch (IOException e) {
            return readError(e);
        }
        // Reached only when all ten bytes had their high bit set.
        return IOUtils.createError("the variable-length int is longer than 64 bits");
    }

    public static Object writeInt16(ObjectValue channel, long value) {
        DataChannel data = of(channel);
        // The cast keeps the low 16 bits, so 70000 is written as 4464 without an error.
        return write(data, data.buffer(2).putShort((short) value));
    }

    public static Object writeInt32(ObjectValue channel, long value) {
        DataChannel data = of(channel);
        return write(data, data.buffer(4).putInt((int) value));
    }

    public static Object writeInt64(ObjectValue channel, long value) {
        DataChannel data = of(channel);
        return write(data, data.buffer(8).putLong(value));
    }

    public static Object writeFloat32(ObjectValue channel, double value) {
        DataChannel data = of(channel);
        // Narrowing to float rounds, and values beyond float's range become infinity.
        return write(data, data.buffer(4).putFloat((float) value));
    }

    public static Object writeFloat64(ObjectValue channel, double value) {
        DataChannel data = of(channel);
        return write(data, data.buffer(8).putDouble(value));
    }

    public static Object writeBool(ObjectValue channel, boolean value) {
        DataChannel data = of(channel);
        return write(data, data.buffer(1).put((byte) (value ? 1 : 0)));
    }

    /** The string's bytes in the encoding, with nothing around them. */
    public static Object writeString(ObjectValue channel, BString text, BString encoding) {
        Charset charset = IOUtils.charset(encoding.getValue());
        if (charset == null) {
            return IOUtils.createError("unsupported character set: " + encoding.getValue());
        }
        // String.getBytes replaces characters the charset cannot encode with its replacement
        // bytes.
        byte[] bytes = text.getValue().getBytes(charset);
        DataChannel data = of(channel);
        // No length is written, so a reader must already know the byte count that readString
        // takes.
        return write(data, data.buffer(bytes.length).put(bytes));
    }

    public static Object writeVarInt(ObjectValue channel, long value) {
        DataChannel data = of(channel);
        // Ten bytes hold all 64 bits in 7-bit groups (ceil(64 / 7) = 10).
        ByteBuffer buffer = data.buffer(10);
        // Loops while more than 7 bits remain. For 300, this writes (300 & 0x7f) | 0x80 = 0xAC,
        // then 2 as 0x02, which readVarInt reads back as 300.
        while ((value & ~0x7fL) != 0) {
            buffer.put((byte) ((value & 0x7f) | 0x80));
            // The unsigned shift lets negative values reach zero: -1 becomes nine 0xFF bytes and
            // then 0x01.
            value >>>= 7;
        }
        buffer.put((byte) value);
        return write(data, buffer);
    }

    /** Closes the data channel's byte channel; null, or an io error. */
    public static Object closeDataChannel(ObjectValue channel) {
        try {
            // DataChannel.close closes the Java channel that it shares with the byte channel
            // object.
            of(channel).close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    private static DataChannel of(ObjectValue channel) {
        return (DataChannel) IOUtils.getNativeData(channel, IOUtils.DATA_CHANNEL);
    }

    private static Object write(DataChannel data, ByteBuffer buffer) {
        try {
            data.write(buffer);
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** What get takes from the next n bytes, or an io error. */
    private static Object read(ObjectValue channel, int n, Function<ByteBuffer, Object> get) {
        try {
            // DataChannel.read returns the buffer flipped to position 0, so the getter reads from
            // its first byte.
            return get.apply(of(channel).read(n));
        } catch (IOException e) {
            return readError(e);
        }
    }

    private static Object readError(IOException e) {
        // Only an EOFException becomes an EofError; other failures go to createError(IOException),
        // which separates a missing file and denied access.
        return e instanceof EOFException ? IOUtils.createEofError() : IOUtils.createError(e);
    }
}
