/*
 * Implements the MediaType object value of the mime module, with four fields holding the parts of
 * a media type. $init$ fills them with empty strings and a fresh string-constrained map.
 * getBaseType joins the primary type and subtype, and toString starts from getBaseType and appends
 * each parameter. Field access by name runs through get, set and setOnInitialization, which share
 * setField, and call maps the three method names onto the typed methods.
 */
package ballerina.mime._1_0_0;

import jakarta.mail.internet.HeaderTokenizer;
import jakarta.mail.internet.MimeUtility;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of mime's MediaType: primary type, subtype (with its suffix, e.g. "svg+xml"), the
 * suffix alone and the parameters. Its methods make no call that can yield, so they keep no frame.
 */
public class $value$MediaType extends AbstractObjectValue implements ObjectValue {
    public BString primaryType;
    public BString subType;
    public BString suffix;
    /**
     * Created in $init$ as a map constrained to string values; toString walks its entries in the
     * map's own iteration order.
     */
    public MapValue parameters;

    /**
     * Sets the fields to their initial values: empty strings and an empty parameter map.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.set(new BmpStringValue("primaryType"), new BmpStringValue(""));
        this.set(new BmpStringValue("subType"), new BmpStringValue(""));
        this.set(new BmpStringValue("suffix"), new BmpStringValue(""));
        // Each object gets its own new map here, so media types created through $init$ never share
        // parameters.
        this.set(new BmpStringValue("parameters"), new MapValueImpl<>(new BMapType(BTypes.typeString, false)));
        return null;
    }

    /**
     * "primaryType/subType", without the parameters.
     */
    public BString getBaseType(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Requires $init$ to have run, since a null field fails on getValue. With primaryType text
        // and subType plain this gives text/plain; with the empty strings from $init$ it gives
        // just a slash.
        return StringUtils.fromString(primaryType.getValue() + "/" + subType.getValue());
    }

    /**
     * The base type followed by each parameter as "; name=value", the value quoted where MIME needs it.
     */
    public BString toString(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Starts from getBaseType, so the base part always matches what that method returns.
        StringBuilder text = new StringBuilder(getBaseType(strand).getValue());
        for (Object entry : parameters.entrySet()) {
            Map.Entry<?, ?> parameter = (Map.Entry<?, ?>) entry;
            // With a parameter charset of UTF-8, the output is text/plain; charset=UTF-8.
            // MimeUtility.quote wraps the value in double quotes when it holds whitespace or MIME
            // special characters, so a value of a b is written quoted.
            text.append("; ").append(parameter.getKey()).append('=')
                    .append(MimeUtility.quote(parameter.getValue().toString(), HeaderTokenizer.MIME));
        }
        return StringUtils.fromString(text.toString());
    }

    public $value$MediaType(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand);
                return null;
            case "getBaseType":
                return getBaseType(strand);
            case "toString":
                return toString(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "primaryType":
                return this.primaryType;
            case "subType":
                return this.subType;
            case "suffix":
                return this.suffix;
            case "parameters":
                return this.parameters;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        setField(name, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        setField(name, value);
    }

    /**
     * Each cast runs before the assignment, so a value of the wrong type fails with
     * ClassCastException and leaves the field unchanged.
     */
    private void setField(String name, Object value) {
        switch (name) {
            case "primaryType":
                this.primaryType = (BString) value;
                return;
            case "subType":
                this.subType = (BString) value;
                return;
            case "suffix":
                this.suffix = (BString) value;
                return;
            case "parameters":
                this.parameters = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
