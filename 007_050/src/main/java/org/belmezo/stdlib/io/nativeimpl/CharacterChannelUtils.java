package org.belmezo.stdlib.io.nativeimpl;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.channels.Channel;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Properties;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLFactory;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of io's ReadableCharacterChannel and WritableCharacterChannel: text in a charset over a
 * byte channel, read as characters, JSON, XML or .properties and written the same ways. The
 * channel's {@link CharacterChannel} is kept as native data of the object. Expected failures are
 * returned as io errors (EofError when nothing is left to read).
 */
public class CharacterChannelUtils {
    private CharacterChannelUtils() {
    }

    /** Binds the character channel to the byte channel's Java channel and the charset. */
    public static void initCharacterChannel(ObjectValue characterChannel, ObjectValue byteChannel, BString charset) {
        // A void init cannot return an error value, so an unknown or malformed charset name is
        // thrown as an io error instead.
        Charset cs = IOUtils.charset(charset.getValue());
        if (cs == null) {
            throw IOUtils.createError("unsupported character set: " + charset.getValue());
        }
        // The byte channel's own Java channel is wrapped, so reads and closes on either object act
        // on the same channel.
        Channel channel = ByteChannelUtils.javaChannel(byteChannel);
        IOUtils.addNativeData(characterChannel, IOUtils.CHARACTER_CHANNEL, new CharacterChannel(channel, cs));
    }

    /** Up to nChars characters as a string, or an EofError when the text has ended. */
    public static Object read(ObjectValue channel, long nChars) {
        // Zero and negative counts give a generic io error, not an EofError, and nothing is read.
        if (nChars <= 0) {
            return IOUtils.createError("the number of characters to read must be positive: " + nChars);
        }
        try {
            // Capped below Integer.MAX_VALUE so the int cast cannot wrap: a count of 5000000000
            // asks for 2147483639 characters. A null text means the end was reached with nothing
            // left.
            String text = of(channel).read((int) Math.min(nChars, Integer.MAX_VALUE - 8));
            return text == null ? IOUtils.createEofError() : StringUtils.fromString(text);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** The rest of the text parsed as JSON. */
    public static Object readJson(ObjectValue channel) {
        try {
            // readAll takes the rest of the text. JsonParser faults come as
            // IllegalArgumentException, and their message keeps the character position.
            return JsonParser.parse(of(channel).readAll());
        } catch (IOException e) {
            return IOUtils.createError(e);
        } catch (IllegalArgumentException e) {
            return IOUtils.createError(e.getMessage());
        }
    }

    /** The rest of the text parsed as XML. */
    public static Object readXml(ObjectValue channel) {
        try {
            // A parse failure comes out of XMLFactory as a thrown ErrorValue. It is returned as a
            // generic io error with the same message.
            return XMLFactory.parse(of(channel).readAll());
        } catch (IOException e) {
            return IOUtils.createError(e);
        } catch (ErrorValue e) {
            return IOUtils.createError(e.getErrorMessage().getValue());
        }
    }

    /** The value of the property key in the text (in .properties syntax), else defaultValue. */
    public static Object readProperty(ObjectValue channel, BString key, BString defaultValue) {
        try {
            // An IllegalArgumentException from reading the properties is caught below. A missing
            // key gives defaultValue, and a key with an empty value gives the empty string.
            String value = of(channel).properties().get(key.getValue());
            return value != null ? StringUtils.fromString(value) : defaultValue;
        } catch (IOException e) {
            return IOUtils.createError(e);
        } catch (IllegalArgumentException e) {
            return IOUtils.createError("invalid properties text: " + e.getMessage());
        }
    }

    /** All properties of the text as a map&lt;string&gt;, in their order. */
    public static Object readAllProperties(ObjectValue channel) {
        try {
            // Every value is a string, so the map is typed map<string>.
            MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeString));
            for (Map.Entry<String, String> entry : of(channel).properties().entrySet()) {
                map.put(StringUtils.fromString(entry.getKey()), StringUtils.fromString(entry.getValue()));
            }
            return map;
        } catch (IOException e) {
            return IOUtils.createError(e);
        } catch (IllegalArgumentException e) {
            return IOUtils.createError("invalid properties text: " + e.getMessage());
        }
    }

    /** Writes content from character index startOffset on; the number of characters written. */
    public static Object write(ObjectValue channel, BString content, long startOffset) {
        String text = content.getValue();
        // Offsets count code points, not UTF-16 units. For "a😀b" the length is 3, and offset 2
        // writes "b" and returns 1.
        int length = text.codePointCount(0, text.length());
        // An offset equal to the length is allowed; it writes nothing and returns 0.
        if (startOffset < 0 || startOffset > length) {
            return IOUtils.createError("offset " + startOffset + " is out of the content's range 0.." + length);
        }
        return writeText(channel, text.substring(text.offsetByCodePoints(0, (int) startOffset)),
                (long) length - startOffset);
    }

    /** Writes the JSON text of the value; null, or an io error. */
    public static Object writeJson(ObjectValue channel, Object json) {
        return writeText(channel, StringUtils.getJsonString(json), null);
    }

    /** Writes the XML text of the value; null, or an io error. */
    public static Object writeXml(ObjectValue channel, XMLValue xml) {
        return writeText(channel, xml.toString(), null);
    }

    /**
     * Writes the map's entries (values as their string forms) in .properties syntax, after the
     * comment and the date; null, or an io error.
     */
    public static Object writeProperties(ObjectValue channel, MapValue properties, BString comment) {
        Properties javaProperties = new Properties();
        // Keys go through String.valueOf and values through getStringValue, so values of any type
        // are written as text.
        for (Object entry : properties.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            javaProperties.setProperty(String.valueOf(e.getKey()), StringUtils.getStringValue(e.getValue()));
        }
        StringWriter text = new StringWriter();
        try {
            // Properties.store writes a '#' comment line only for a non-null comment, then always
            // a '#' date line, then escaped key=value lines. An empty comment is passed as null,
            // so no bare '#' line is written.
            javaProperties.store(text, comment == null || comment.getValue().isEmpty() ? null : comment.getValue());
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
        return writeText(channel, text.toString(), null);
    }

    /** Closes the channel and its byte channel; null, or an io error. */
    public static Object close(ObjectValue channel) {
        try {
            of(channel).close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * The object must have been set up by initCharacterChannel, or there is no CharacterChannel
     * under the key.
     */
    static CharacterChannel of(ObjectValue channel) {
        return (CharacterChannel) IOUtils.getNativeData(channel, IOUtils.CHARACTER_CHANNEL);
    }

    /**
     * result is returned on success: the character count from write, and null from the other
     * writers.
     */
    private static Object writeText(ObjectValue channel, String text, Object result) {
        try {
            of(channel).write(text);
            return result;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }
}
