/*
 * Holds the cache-control settings of an HTTP response as an object value and renders them into
 * one header string. $init$ sets defaults, and buildCacheControlDirectives reads every field to
 * build the directive list. call, get, set and setOnInitialization reach these methods and fields
 * by name. Both methods share a resumable pattern on the Strand: on entry they pop a saved frame
 * if resumeIndex is positive, run the body in state 0, and fall through to return in state 1.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.net.http.nativeimpl.HeaderValues;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of http's ResponseCacheControl: the cache-control directives of a response.
 */
public class $value$ResponseCacheControl extends AbstractObjectValue implements ObjectValue {

    /**
     * Each flag adds its own directive when true; isPrivate false yields "public" instead of
     * "private".
     */
    public boolean mustRevalidate;
    public boolean noCache;
    public boolean noStore;
    public boolean noTransform;
    public boolean isPrivate;
    public boolean proxyRevalidate;
    /**
     * A negative value means the directive is left out; only values of 0 or more are rendered.
     */
    public long maxAge;
    public long sMaxAge;
    /**
     * Field names passed to HeaderValues.fieldList and appended right after "no-cache";
     * privateFields plays the same role for "private".
     */
    public ArrayValue noCacheFields;
    public ArrayValue privateFields;

    public $value$ResponseCacheControl(BObjectType type) {
        super(type);
    }

    /**
     * No directive set, so public; max-age and s-maxage -1 (not set); no field names.
     */
    public Object $init$(Strand strand) {
        // Cancellation is checked before any field is touched, so a cancelled strand leaves the
        // object unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier; popping it restores result and
        // state so the switch resumes at the saved state.
        if (strand.resumeIndex > 0) {
            ResponseCacheControl_$init$Frame frame = (ResponseCacheControl_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            // Case 0 has no break, so after setting defaults it falls into case 1 and returns null
            // directly.
            case 0:
                this.mustRevalidate = false;
                this.noCache = false;
                this.noStore = false;
                this.noTransform = false;
                this.isPrivate = false;
                this.proxyRevalidate = false;
                // -1 marks max-age as unset, which makes buildCacheControlDirectives skip it.
                this.maxAge = -1L;
                this.sMaxAge = -1L;
                // Each list is a separate new object, so adding names to noCacheFields never
                // changes privateFields.
                this.noCacheFields = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]);
                this.privateFields = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]);
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        // Reached only for a state other than 0 or 1; the frame is pushed and resumeIndex advanced
        // so a later call can pop it.
        ResponseCacheControl_$init$Frame frame = new ResponseCacheControl_$init$Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The directives that are set, joined by ", ": must-revalidate, no-cache (with its fields), no-store, no-transform, private (with its fields) or public, proxy-revalidate, then max-age and s-maxage when not negative.
     */
    public BString buildCacheControlDirectives(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue directives = null;
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ResponseCacheControl_buildCacheControlDirectivesFrame frame = (ResponseCacheControl_buildCacheControlDirectivesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            directives = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh list on every call, so repeated calls never accumulate directives from
                // earlier ones.
                directives = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]);
                if (this.mustRevalidate) {
                    directives.append(new BmpStringValue("must-revalidate"));
                }
                if (this.noCache) {
                    directives.append(new BmpStringValue("no-cache" + HeaderValues.fieldList(this.noCacheFields)));
                }
                if (this.noStore) {
                    directives.append(new BmpStringValue("no-store"));
                }
                if (this.noTransform) {
                    directives.append(new BmpStringValue("no-transform"));
                }
                // One of "private" or "public" is always added, so even the defaults give a
                // one-item list ["public"].
                if (this.isPrivate) {
                    directives.append(new BmpStringValue("private" + HeaderValues.fieldList(this.privateFields)));
                } else {
                    directives.append(new BmpStringValue("public"));
                }
                if (this.proxyRevalidate) {
                    directives.append(new BmpStringValue("proxy-revalidate"));
                }
                // With mustRevalidate true and maxAge 3600, the list becomes ["must-revalidate",
                // "public", "max-age=3600"]; maxAge 0 still gives "max-age=0".
                if (this.maxAge >= 0) {
                    directives.append(new BmpStringValue("max-age=" + this.maxAge));
                }
                if (this.sMaxAge >= 0) {
                    directives.append(new BmpStringValue("s-maxage=" + this.sMaxAge));
                }
                // Joining happens only after all checks, so directive order follows the if blocks
                // above, not the order fields were set.
                result = HeaderValues.join(directives);
            case 1:
                return result;
            default:
                break;
        }
        ResponseCacheControl_buildCacheControlDirectivesFrame frame = new ResponseCacheControl_buildCacheControlDirectivesFrame();
        frame._1 = result;
        frame._2 = directives;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch is by exact name; args are ignored because neither method takes extra
        // arguments.
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "buildCacheControlDirectives":
                return buildCacheControlDirectives(strand);
        }
        // Any name not matched above, including field names, ends here.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // Primitive fields are boxed on return, so booleans come back as Boolean and maxAge or
        // sMaxAge as Long.
        switch (fieldName.getValue()) {
            case "mustRevalidate":
                return this.mustRevalidate;
            case "noCache":
                return this.noCache;
            case "noStore":
                return this.noStore;
            case "noTransform":
                return this.noTransform;
            case "isPrivate":
                return this.isPrivate;
            case "proxyRevalidate":
                return this.proxyRevalidate;
            case "maxAge":
                return this.maxAge;
            case "sMaxAge":
                return this.sMaxAge;
            case "noCacheFields":
                return this.noCacheFields;
            case "privateFields":
                return this.privateFields;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The check runs before the switch, so it sees the field name and new value before any
        // field changes.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "mustRevalidate":
                // The cast unboxes: a value that is not a Boolean throws ClassCastException, and
                // null throws NullPointerException.
                this.mustRevalidate = (Boolean) value;
                return;
            case "noCache":
                this.noCache = (Boolean) value;
                return;
            case "noStore":
                this.noStore = (Boolean) value;
                return;
            case "noTransform":
                this.noTransform = (Boolean) value;
                return;
            case "isPrivate":
                this.isPrivate = (Boolean) value;
                return;
            case "proxyRevalidate":
                this.proxyRevalidate = (Boolean) value;
                return;
            case "maxAge":
                // The value goes through TypeChecker.anyToInt instead of a cast, and the result is
                // stored as a long.
                this.maxAge = TypeChecker.anyToInt(value);
                return;
            case "sMaxAge":
                this.sMaxAge = TypeChecker.anyToInt(value);
                return;
            case "noCacheFields":
                // The array is stored as given, so later changes made through the caller's
                // reference show up in the built header.
                this.noCacheFields = (ArrayValue) value;
                return;
            case "privateFields":
                this.privateFields = (ArrayValue) value;
                return;
        }
        // An unknown name reaches this throw only after checkFieldUpdate has already run on it.
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    /**
     * Maps names to fields exactly as set does, but validates through
     * checkFieldUpdateOnInitialization instead of checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "mustRevalidate":
                this.mustRevalidate = (Boolean) value;
                return;
            case "noCache":
                this.noCache = (Boolean) value;
                return;
            case "noStore":
                this.noStore = (Boolean) value;
                return;
            case "noTransform":
                this.noTransform = (Boolean) value;
                return;
            case "isPrivate":
                this.isPrivate = (Boolean) value;
                return;
            case "proxyRevalidate":
                this.proxyRevalidate = (Boolean) value;
                return;
            case "maxAge":
                this.maxAge = TypeChecker.anyToInt(value);
                return;
            case "sMaxAge":
                this.sMaxAge = TypeChecker.anyToInt(value);
                return;
            case "noCacheFields":
                this.noCacheFields = (ArrayValue) value;
                return;
            case "privateFields":
                this.privateFields = (ArrayValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

}
