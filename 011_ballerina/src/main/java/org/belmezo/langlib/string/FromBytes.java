package org.belmezo.langlib.string;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * Native of lang.string {@code fromBytes}: the string whose UTF-8 encoding the bytes are, or an
 * error when they are not valid UTF-8.
 */
public class FromBytes {

    public static Object fromBytes(Strand strand, ArrayValue bytes) {
        try {
            // A fresh decoder reports malformed input as an exception, whereas String's byte
            // constructor would silently substitute bad bytes and the error branch would never
            // run.
            return StringUtils.fromString(StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(bytes.getBytes())).toString());
        } catch (CharacterCodingException e) {
            return BallerinaErrors.createError("{ballerina/lang.string}FromBytesError",
                    "the bytes are not valid UTF-8");
        }
    }
}
