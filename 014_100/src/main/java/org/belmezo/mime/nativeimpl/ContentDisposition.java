package org.belmezo.mime.nativeimpl;

import ballerina.mime._1_0_0.___init;
import jakarta.mail.internet.HeaderTokenizer;
import jakarta.mail.internet.MimeUtility;
import jakarta.mail.internet.ParseException;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of the ContentDisposition object: parsing a Content-Disposition header value (with
 * Jakarta Mail) into one, and writing one back as a header value.
 */
public final class ContentDisposition {
    private ContentDisposition() {
    }

    /**
     * A ContentDisposition with the disposition, the name and filename parameters in their fields
     * and the other parameters in its map. A value that does not parse panics with an
     * InvalidHeaderValueError.
     */
    public static ObjectValue getContentDispositionObject(BString contentDisposition) {
        jakarta.mail.internet.ContentDisposition parsed;
        try {
            // The ParseException is thrown as a panic here; it is not returned as an error value.
            parsed = new jakarta.mail.internet.ContentDisposition(contentDisposition.getValue());
        } catch (ParseException e) {
            throw MimeEntityBody.error(___init.$type$InvalidHeaderValueError,
                    "invalid content disposition '" + contentDisposition.getValue() + "': " + e.getMessage());
        }
        ObjectValue object = MimeEntityBody.createObject("ContentDisposition");
        // A missing disposition, name or filename is stored as "", so on this path these fields
        // are never null, and the isEmpty checks in convertContentDispositionToString rely on
        // that.
        object.set(StringUtils.fromString("disposition"),
                StringUtils.fromString(parsed.getDisposition() == null ? "" : parsed.getDisposition()));
        String name = parsed.getParameter("name");
        String fileName = parsed.getParameter("filename");
        object.set(StringUtils.fromString("name"), StringUtils.fromString(name == null ? "" : name));
        object.set(StringUtils.fromString("fileName"), StringUtils.fromString(fileName == null ? "" : fileName));
        // The name and filename are left out of the map, or convertContentDispositionToString
        // would write them twice.
        MimeEntityBody.putAll((MapValue) object.get(StringUtils.fromString("parameters")), parsed.getParameterList(),
                Set.of("name", "filename"));
        return object;
    }

    /** The disposition, then name and filename quoted, then the other parameters, joined by "; ". */
    public static BString convertContentDispositionToString(ObjectValue contentDisposition) {
        StringBuilder text = new StringBuilder(field(contentDisposition, "disposition"));
        String name = field(contentDisposition, "name");
        if (!name.isEmpty()) {
            text.append("; name=\"").append(name).append('"');
        }
        String fileName = field(contentDisposition, "fileName");
        if (!fileName.isEmpty()) {
            text.append("; filename=\"").append(fileName).append('"');
        }
        MapValue parameters = (MapValue) contentDisposition.get(StringUtils.fromString("parameters"));
        for (Object entry : parameters.entrySet()) {
            Map.Entry<?, ?> parameter = (Map.Entry<?, ?>) entry;
            // The other values are quoted only when MIME token rules need it: size=100 stays bare,
            // while a value with a space gets quotes.
            text.append("; ").append(parameter.getKey()).append('=')
                    .append(MimeUtility.quote(parameter.getValue().toString(), HeaderTokenizer.MIME));
        }
        return StringUtils.fromString(text.toString());
    }

    private static String field(ObjectValue object, String name) {
        // This needs the field to hold a string; a nil field fails here.
        return ((BString) object.get(StringUtils.fromString(name))).getValue();
    }
}
