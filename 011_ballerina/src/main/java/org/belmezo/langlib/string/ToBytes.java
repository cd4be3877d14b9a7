package org.belmezo.langlib.string;

import java.nio.charset.StandardCharsets;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.string {@code toBytes}: the UTF-8 encoding of the string as a byte array.
 */
public class ToBytes {

    public static ArrayValue toBytes(Strand strand, BString str) {
        return new ArrayValueImpl(str.getValue().getBytes(StandardCharsets.UTF_8));
    }
}
