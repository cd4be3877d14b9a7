package org.belmezo.stdlib.io.nativeimpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.file.OpenOption;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Base64;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of io's byte channels. A ReadableByteChannel or WritableByteChannel object keeps its
 * Java channel (a file channel, or a channel over bytes in memory) as native data. Expected
 * failures are returned as io errors: FileNotFoundError, AccessDeniedError, EofError at the end of
 * the data, GenericError otherwise.
 */
public class ByteChannelUtils {
    private static final String READABLE_BYTE_CHANNEL = "ReadableByteChannel";
    private static final String WRITABLE_BYTE_CHANNEL = "WritableByteChannel";

    private ByteChannelUtils() {
    }

    /** A ReadableByteChannel on the file, or an io error. */
    public static Object openReadableFile(BString path) {
        try {
            FileChannel channel = FileChannel.open(Paths.get(path.getValue()), StandardOpenOption.READ);
            return IOUtils.createObject(READABLE_BYTE_CHANNEL, IOUtils.BYTE_CHANNEL, channel);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** A WritableByteChannel on the file, created when absent; it is emptied first unless appending. */
    public static Object openWritableFile(BString path, boolean append) {
        // CREATE makes a missing file. APPEND keeps the existing bytes, while TRUNCATE_EXISTING
        // empties the file before the first write.
        OpenOption[] options = {StandardOpenOption.CREATE, StandardOpenOption.WRITE,
            append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING};
        try {
            FileChannel channel = FileChannel.open(Paths.get(path.getValue()), options);
            return IOUtils.createObject(WRITABLE_BYTE_CHANNEL, IOUtils.BYTE_CHANNEL, channel);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** A ReadableByteChannel over a copy of the bytes. */
    public static Object createReadableChannel(ArrayValue content) {
        return readableChannel(content.getBytes());
    }

    /**
     * Up to nBytes bytes from the channel as a byte[] (fewer when fewer are there), or an EofError
     * when the channel has no more.
     */
    public static Object read(ObjectValue channel, long nBytes) {
        // Zero or a negative count is rejected before any buffer is allocated.
        if (nBytes <= 0) {
            return IOUtils.createError("the number of bytes to read must be positive: " + nBytes);
        }
        // The cap keeps the int cast from overflowing. For example, nBytes = 5000000000 allocates
        // Integer.MAX_VALUE - 8 = 2147483639 bytes.
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(nBytes, Integer.MAX_VALUE - 8));
        try {
            // A single read call is made, so fewer bytes than requested can come back even when
            // more are there.
            int count = ((ReadableByteChannel) javaChannel(channel)).read(buffer);
            // A negative count is the end-of-stream signal, -1 from ReadableByteChannel.read.
            if (count < 0) {
                return IOUtils.createEofError();
            }
            byte[] bytes = new byte[count];
            // Flip sets the limit to the bytes read and the position to 0, so get copies exactly
            // count bytes.
            buffer.flip();
            buffer.get(bytes);
            return new ArrayValueImpl(bytes);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** Writes the bytes of content from index offset on; the number written, or an io error. */
    public static Object write(ObjectValue channel, ArrayValue content, long offset) {
        byte[] bytes = content.getBytes();
        // An offset equal to the length is allowed; it writes nothing and returns 0.
        if (offset < 0 || offset > bytes.length) {
            return IOUtils.createError("offset " + offset + " is out of the content's range 0.." + bytes.length);
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(bytes, (int) offset, bytes.length - (int) offset);
            WritableByteChannel out = (WritableByteChannel) javaChannel(channel);
            long written = 0;
            // A channel write can take only part of the buffer, so the loop runs until nothing
            // remains.
            while (buffer.hasRemaining()) {
                written += out.write(buffer);
            }
            return written;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** A new ReadableByteChannel with the Base64 encoding of the rest of the channel's bytes. */
    public static Object base64Encode(ObjectValue channel) {
        try {
            return readableChannel(Base64.getEncoder().encode(readAll(channel)));
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** A new ReadableByteChannel with the bytes that the rest of the channel encodes in Base64. */
    public static Object base64Decode(ObjectValue channel) {
        try {
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet
            // instead of failing on them.
            return readableChannel(Base64.getMimeDecoder().decode(readAll(channel)));
        } catch (IOException e) {
            return IOUtils.createError(e);
        } catch (IllegalArgumentException e) {
            // Invalid Base64 raises IllegalArgumentException, which is returned as a GenericError
            // rather than thrown.
            return IOUtils.createError("the content is not valid Base64: " + e.getMessage());
        }
    }

    /** Closes the channel; null, or an io error. */
    public static Object closeByteChannel(ObjectValue channel) {
        try {
            javaChannel(channel).close();
            // Null stands for nil, the success result.
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    static Channel javaChannel(ObjectValue channel) {
        return (Channel) IOUtils.getNativeData(channel, IOUtils.BYTE_CHANNEL);
    }

    /** A ReadableByteChannel over the bytes themselves. */
    public static ObjectValue readableChannel(byte[] bytes) {
        return IOUtils.createObject(READABLE_BYTE_CHANNEL, IOUtils.BYTE_CHANNEL,
                Channels.newChannel(new ByteArrayInputStream(bytes)));
    }

    /** The rest of a ReadableByteChannel object's bytes. */
    public static byte[] readAll(ObjectValue channel) throws IOException {
        ReadableByteChannel in = (ReadableByteChannel) javaChannel(channel);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        // read returns -1 only at the end. position() is the number of bytes this round added, and
        // clear readies the buffer for the next round.
        while (in.read(buffer) >= 0) {
            bytes.write(buffer.array(), 0, buffer.position());
            buffer.clear();
        }
        return bytes.toByteArray();
    }
}
