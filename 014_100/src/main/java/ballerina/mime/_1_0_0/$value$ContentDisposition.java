/*
 * Keeps a content-disposition object's four fields and routes every name-based access through
 * string switches. get reads a field directly, while set and setOnInitialization each run an
 * inherited check before sharing setField for the assignment. call dispatches the two methods by
 * name, and both methods first stop with a cancelled-future error when the strand's cancel flag is
 * set. Any name not in a switch ends in a BLangRuntimeException that carries the name.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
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
 * Ballerina object value of mime's ContentDisposition: the disposition ("form-data", "attachment",
 * ...), the name and filename parameters and the other parameters. toString makes one native call;
 * on a yield the native keeps its own frame and the caller calls toString again.
 */
public class $value$ContentDisposition extends AbstractObjectValue implements ObjectValue {
    /**
     * These fields are public, so code that assigns them directly skips the checkFieldUpdate step
     * that set applies.
     */
    public BString fileName;
    public BString disposition;
    public BString name;
    public MapValue parameters;

    /**
     * Sets the fields to their initial values: empty strings and an empty parameter map.
     */
    public Object $init$(Strand strand) {
        // This check runs before any field is written, so a cancelled strand leaves the object
        // untouched by init.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each field is written by name through set, so the name strings must match the cases in
        // setField or the write throws.
        this.set(new BmpStringValue("fileName"), new BmpStringValue(""));
        this.set(new BmpStringValue("disposition"), new BmpStringValue(""));
        this.set(new BmpStringValue("name"), new BmpStringValue(""));
        // Parameters start as a fresh, empty map whose values are constrained to the string type.
        this.set(new BmpStringValue("parameters"), new MapValueImpl<>(new BMapType(BTypes.typeString, false)));
        return null;
    }

    /**
     * The Content-Disposition header value of this object, e.g. form-data; name="f".
     */
    public BString toString(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The result comes entirely from the natives helper, which receives the strand and this
        // object; it is returned unchanged.
        return natives.convertContentDispositionToString(strand, this, true);
    }

    /**
     * Only the type is stored here, so every field stays null until $init$ runs, and get returns
     * null before then.
     */
    public $value$ContentDisposition(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand);
                return null;
            case "toString":
                return toString(strand);
            default:
                // An unknown name falls out of the switch to the throw below, so call(strand,
                // "toStr") fails with "No such field or method: toStr".
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // Matching uses the exact Java string, so "Name" does not match "name" and throws.
        String name = fieldName.getValue();
        switch (name) {
            case "fileName":
                return this.fileName;
            case "disposition":
                return this.disposition;
            case "name":
                return this.name;
            case "parameters":
                return this.parameters;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The check runs before the assignment, so if it throws, the field keeps its old value.
        checkFieldUpdate(name, value);
        setField(name, value);
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // This path differs from set only in which check it calls.
        checkFieldUpdateOnInitialization(name, value);
        setField(name, value);
    }

    /**
     * The casts take the value as given, so a value of the wrong Java type, such as an integer for
     * "name", raises ClassCastException.
     */
    private void setField(String name, Object value) {
        switch (name) {
            case "fileName":
                this.fileName = (BString) value;
                return;
            case "disposition":
                this.disposition = (BString) value;
                return;
            case "name":
                this.name = (BString) value;
                return;
            case "parameters":
                this.parameters = (MapValue) value;
                return;
            default:
                // An unknown name reaches this throw only after the update check has already run
                // on it.
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
