/*
 * base64Encode and base64Decode both hand off to convert with a direction flag, and convert picks
 * a path by the content's runtime type. A BString goes through the charset, an ArrayValue through
 * its bytes, and anything else is read whole as a channel ObjectValue. The byte work for the last
 * two paths is done in code. Failures come back as error values rather than panics.
 */
package org.belmezo.mime.nativeimpl;

import ballerina.mime._1_0_0.___init;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Base64;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Base64 (RFC 4648, JDK) of a string, a byte[] or an io ReadableByteChannel; the result is of the
 * same kind. A string is encoded from, or decoded to, its bytes in the charset given. Failures give
 * an EncodeError or a DecodeError.
 */
public final class MimeBase64 {
    private MimeBase64() {
    }

    public static Object base64Encode(Object content, BString charset) {
        return convert(content, charset, true);
    }

    public static Object base64Decode(Object content, BString charset) {
        return convert(content, charset, false);
    }

    private static Object convert(Object content, BString charset, boolean encode) {
        // Picked before the try so the catch can build the error of the right type.
        BType errorType = encode ? ___init.$type$EncodeError : ___init.$type$DecodeError;
        try {
            if (content instanceof BString) {
                // Charset.forName's exceptions for an unknown or illegal name extend
                // IllegalArgumentException, so a bad charset also ends as an error value.
                Charset textCharset = Charset.forName(charset.getValue());
                if (encode) {
                    // Example: "hi" in UTF-8 is the bytes 0x68 0x69, which encode to "aGk=".
                    return StringUtils.fromString(Base64.getEncoder().encodeToString(
                            ((BString) content).getValue().getBytes(textCharset)));
                }
                return StringUtils.fromString(new String(Base64.getDecoder().decode(((BString) content).getValue()),
                        textCharset));
            }
            if (content instanceof ArrayValue) {
                return new ArrayValueImpl(code(((ArrayValue) content).getBytes(), encode));
            }
            // The whole channel is read first, then a new readable channel over the coded bytes is
            // returned.
            return ByteChannelUtils.readableChannel(code(ByteChannelUtils.readAll((ObjectValue) content), encode));
        } catch (IllegalArgumentException | IOException e) {
            return MimeEntityBody.error(errorType, "error occurred while " + (encode ? "encoding" : "decoding")
                    + " the content: " + e.getMessage());
        }
    }

    /**
     * This is the basic JDK coder. Encoding n bytes gives 4*ceil(n/3) bytes, so 5 bytes become 8.
     * Decoding rejects any character outside the alphabet, line breaks included, with an
     * IllegalArgumentException.
     */
    private static byte[] code(byte[] bytes, boolean encode) {
        return encode ? Base64.getEncoder().encode(bytes) : Base64.getDecoder().decode(bytes);
    }
}
