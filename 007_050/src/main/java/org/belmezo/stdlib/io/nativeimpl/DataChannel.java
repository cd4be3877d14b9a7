package org.belmezo.stdlib.io.nativeimpl;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * The Java side of a data channel: a byte channel read or written in fixed-size pieces in one
 * byte order.
 */
final class DataChannel {
    private final Channel channel;
    private final ByteOrder order;

    DataChannel(Channel channel, ByteOrder order) {
        this.channel = channel;
        this.order = order;
    }

    /** Exactly n bytes in the channel's byte order; EOFException when the data ends before. */
    ByteBuffer read(int n) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(n).order(order);
        ReadableByteChannel in = (ReadableByteChannel) channel;
        // One read may fill only part of the buffer, or none of it on a non-blocking channel, so
        // reading repeats. A negative count means the data ended, and any bytes already read are
        // lost.
        while (buffer.hasRemaining()) {
            if (in.read(buffer) < 0) {
                throw new EOFException();
            }
        }
        // Flipped so the getters start at the first byte read.
        buffer.flip();
        return buffer;
    }

    /** An empty buffer of n bytes in the channel's byte order, to be filled and written. */
    ByteBuffer buffer(int n) {
        return ByteBuffer.allocate(n).order(order);
    }

    /** Writes all of the buffer's bytes up to its position. */
    void write(ByteBuffer buffer) throws IOException {
        // The buffer arrives at the end of its puts, and the flip makes those bytes the ones to
        // send. Callers must not flip it themselves.
        buffer.flip();
        WritableByteChannel out = (WritableByteChannel) channel;
        // One write may take only part of the buffer, so it repeats until all of it is sent.
        while (buffer.hasRemaining()) {
            out.write(buffer);
        }
    }

    void close() throws IOException {
        channel.close();
    }
}
