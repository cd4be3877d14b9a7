package org.belmezo.stdlib.io.nativeimpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.api.BString;

/**
 * io:readln: shows the given value (if any) on standard output, then reads one line of standard
 * input, without its line end. At the end of the input the line is empty.
 */
public class ReadlnAny {
    private static InputStream source;
    private static BufferedReader reader;

    private ReadlnAny() {
    }

    public static BString readln(Object prompt) {
        if (prompt != null) {
            PrintStream out = System.out;
            out.print(StringUtils.getStringValue(prompt));
            // Flushed so the prompt is visible while readLine waits for input.
            out.flush();
        }
        try {
            String line = stdin().readLine();
            // readLine gives null at the end of the input, which becomes the empty string.
            return StringUtils.fromString(line == null ? "" : line);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One reader for standard input, so that text read ahead for one line is kept for the next. */
    private static synchronized BufferedReader stdin() {
        // System.in may be replaced with System.setIn. A new reader is then made, and any text
        // read ahead from the old stream is dropped.
        if (reader == null || source != System.in) {
            source = System.in;
            reader = new BufferedReader(new InputStreamReader(source));
        }
        return reader;
    }
}
