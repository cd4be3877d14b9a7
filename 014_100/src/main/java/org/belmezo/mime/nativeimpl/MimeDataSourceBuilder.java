package org.belmezo.mime.nativeimpl;

import java.nio.charset.Charset;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLFactory;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.JsonParser;

/**
 * Natives that give an entity's body as JSON, XML, text or bytes. A body set as that kind comes
 * back as it was set; any other body is taken as bytes and decoded or parsed. A body that is
 * missing or does not parse gives a ParserError.
 */
public final class MimeDataSourceBuilder {
    private MimeDataSourceBuilder() {
    }

    public static Object getJson(ObjectValue entity) {
        Object body = MimeEntityBody.body(entity);
        if (body instanceof MimeEntityBody.JsonBody) {
            // A JSON body comes back as the very value that was set, with no re-parsing.
            return ((MimeEntityBody.JsonBody) body).value;
        }
        try {
            // A string, XML, byte, channel or parts body is parsed as JSON from its text.
            return JsonParser.parse(text(entity));
        } catch (Exception e) {
            return parserError("json", e);
        }
    }

    public static Object getXml(ObjectValue entity) {
        Object body = MimeEntityBody.body(entity);
        if (body instanceof XMLValue) {
            return body;
        }
        try {
            return XMLFactory.parse(text(entity));
        } catch (ErrorValue e) {
            return parserError("xml", new Exception(e.getErrorMessage().getValue()));
        } catch (Exception e) {
            return parserError("xml", e);
        }
    }

    public static Object getText(ObjectValue entity) {
        try {
            // A missing body fails in text() with an IOException and so becomes a ParserError.
            return StringUtils.fromString(text(entity));
        } catch (Exception e) {
            return parserError("text", e);
        }
    }

    public static Object getByteArray(ObjectValue entity) {
        try {
            return new ArrayValueImpl(MimeEntityBody.bytes(entity));
        } catch (Exception e) {
            return parserError("byte[]", e);
        }
    }

    /** The text of a JSON, XML or string body as it is; any other body decoded in the entity's charset. */
    private static String text(ObjectValue entity) throws Exception {
        Object body = MimeEntityBody.body(entity);
        // These three kinds are already text, so the charset is not applied; byte, channel and
        // parts bodies go through bytes() and then the charset.
        if (body instanceof MimeEntityBody.JsonBody || body instanceof XMLValue || body instanceof BString) {
            return MimeEntityBody.text(body);
        }
        Charset charset = MimeEntityBody.charset(entity);
        return new String(MimeEntityBody.bytes(entity), charset);
    }

    private static ErrorValue parserError(String what, Exception e) {
        // The message reads, for example, "error occurred while extracting json data from the
        // entity: ...".
        return MimeEntityBody.parserError(what + " data", e);
    }
}
