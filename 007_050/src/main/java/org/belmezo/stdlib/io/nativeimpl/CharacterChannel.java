package org.belmezo.stdlib.io.nativeimpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.nio.channels.Channel;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The Java side of a character channel: a byte channel read or written as text in a charset. The
 * reader or writer is made on first use, so one class serves both directions. Properties read
 * from the channel are kept, in the order of the text, for later look-ups.
 */
final class CharacterChannel {
    private final Channel channel;
    private final Charset charset;
    private BufferedReader reader;
    private Writer writer;
    private Map<String, String> properties;

    CharacterChannel(Channel channel, Charset charset) {
        this.channel = channel;
        this.charset = charset;
    }

    BufferedReader reader() {
        if (reader == null) {
            // With REPLACE, malformed or unmappable bytes become replacement characters instead of
            // raising an exception. The -1 asks for the default buffer size.
            reader = new BufferedReader(Channels.newReader((ReadableByteChannel) channel,
                    charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
                            .onUnmappableCharacter(CodingErrorAction.REPLACE), -1));
        }
        return reader;
    }

    Writer writer() {
        if (writer == null) {
            writer = Channels.newWriter((WritableByteChannel) channel,
                    charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
                            .onUnmappableCharacter(CodingErrorAction.REPLACE), -1);
        }
        return writer;
    }

    /** Writes the text and hands it on to the byte channel at once. */
    void write(String text) throws IOException {
        Writer out = writer();
        out.write(text);
        // The flush hands the text on to the byte channel now; otherwise it could wait in the
        // writer's buffer.
        out.flush();
    }

    /** Up to n characters; fewer only at the end of the text, none (null) when at its end already. */
    String read(int n) throws IOException {
        StringBuilder text = new StringBuilder();
        int count = 0;
        int read;
        // A character is a code point: the high half of a surrogate pair is counted with its low half.
        while (count < n && (read = reader().read()) >= 0) {
            text.append((char) read);
            // For example, n = 2 over a surrogate pair followed by a letter reads all three chars,
            // because the high half adds 0 to the count.
            count += Character.isHighSurrogate((char) read) ? 0 : 1;
        }
        // The end of the text gives null, never an empty string.
        return text.length() == 0 ? null : text.toString();
    }

    /** The rest of the text. */
    String readAll() throws IOException {
        StringBuilder text = new StringBuilder();
        char[] chars = new char[8192];
        int read;
        while ((read = reader().read(chars)) >= 0) {
            text.append(chars, 0, read);
        }
        return text.toString();
    }

    /** The properties of the rest of the text (read once, in .properties syntax), in their order. */
    Map<String, String> properties() throws IOException {
        if (properties == null) {
            Map<String, String> ordered = new LinkedHashMap<>();
            // Properties is hash-based and loses order, so each put is mirrored into the
            // LinkedHashMap. A repeated key keeps its first position but takes its last value.
            new Properties() {
                @Override
                public synchronized Object put(Object key, Object value) {
                    ordered.put((String) key, (String) value);
                    return super.put(key, value);
                }
            }.load(reader());
            // The map is kept, so later calls return it without reading the channel again.
            properties = ordered;
        }
        return properties;
    }

    void close() throws IOException {
        // Pending writer output is flushed before the byte channel closes, since closing the
        // channel alone would leave it behind.
        if (writer != null) {
            writer.flush();
        }
        channel.close();
    }
}
