package org.belmezo.stdlib.io.nativeimpl;

import java.io.PrintStream;

import org.belmezo.jvm.StringUtils;

/**
 * io:print and io:println: the string forms of the values, one after the other with nothing
 * between them, on standard output.
 */
public class PrintUtils {
    private PrintUtils() {
    }

    /**
     * An empty array prints nothing and still flushes.
     */
    public static void print(Object[] values) {
        PrintStream out = System.out;
        for (Object value : values) {
            out.print(StringUtils.getStringValue(value));
        }
        // Flushed on every call so the text shows before a later read of standard input blocks.
        out.flush();
    }

    public static void println(Object[] values) {
        print(values);
        System.out.println();
        System.out.flush();
    }
}
