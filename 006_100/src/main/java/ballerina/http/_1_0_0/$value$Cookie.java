/*
 * Holds an HTTP cookie's attributes as Java fields and exposes them to the runtime by name. $init$
 * sets the name and value and resets maxAge to 0 and the three flags to false, while domain, path,
 * expires and the two time fields stay null. isValid and toStringValue hand the whole object to
 * HeaderValues for checking and for rendering, so they see whatever fields are set at the time of
 * the call. call, get, set and setOnInitialization dispatch on the method or field name and throw
 * BLangRuntimeException for any other name. The three strand methods pop a saved frame when
 * resumeIndex is positive and push one for an unknown state.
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
 * Object value of http's Cookie: an HTTP cookie with its attributes.
 */
public class $value$Cookie extends AbstractObjectValue implements ObjectValue {

    /**
     * name and value are Object-typed, so set can store any value in them, while $init$ gives them
     * BStrings.
     */
    public Object name;
    public Object value;
    public Object domain;
    public Object path;
    public Object expires;
    /**
     * An unboxed long; get returns it boxed, and set converts its input with TypeChecker.anyToInt.
     */
    public long maxAge;
    /**
     * Unboxed flags; set and setOnInitialization cast to Boolean, so null or a non-Boolean throws.
     */
    public boolean httpOnly;
    public boolean secure;
    /**
     * Not written by $init$; these stay null until a caller sets them by name.
     */
    public Object createdTime;
    public Object lastAccessedTime;
    public boolean hostOnly;

    public $value$Cookie(BObjectType type) {
        super(type);
    }

    /**
     * A cookie with the name and value and no attributes.
     */
    public Object $init$(Strand strand, BString name, boolean nameFlag, BString value, boolean valueFlag) {
        // A cancelled strand fails before any field is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // On resume the frame restores the arguments and state, replacing what the caller passed.
        if (strand.resumeIndex > 0) {
            Cookie_$init$Frame frame = (Cookie_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            name = frame._2;
            nameFlag = frame._syn0;
            value = frame._3;
            valueFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Every field written here is set in one step with no call that can yield, so a
                // fresh call always falls through to the return in case 1.
                this.name = name;
                this.value = value;
                this.maxAge = 0L;
                this.httpOnly = false;
                this.secure = false;
                this.hostOnly = false;
                result = null;
            case 1:
                return result;
            // Any other state saves the arguments and state in a new frame and returns the current
            // result.
            default:
                break;
        }
        Cookie_$init$Frame frame = new Cookie_$init$Frame();
        frame._1 = result;
        frame._2 = name;
        frame._syn0 = nameFlag;
        frame._3 = value;
        frame._syn1 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True, or an error naming the first attribute that is not valid: an empty name, value, domain or path, or a negative max-age.
     */
    public Object isValid(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cookie_isValidFrame frame = (Cookie_isValidFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The result is whatever validateCookie returns, passed back unchanged and
                // computed from the fields at call time.
                result = HeaderValues.validateCookie(this);
            case 1:
                return result;
            default:
                break;
        }
        Cookie_isValidFrame frame = new Cookie_isValidFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The cookie as a set-cookie header value: name=value, then Domain, Path, Expires, Max-Age, HttpOnly and Secure when set.
     */
    public BString toStringValue(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cookie_toStringValueFrame frame = (Cookie_toStringValueFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // cookieToString reads the fields as they are now, so later set calls change later
                // results.
                result = HeaderValues.cookieToString(this);
            case 1:
                return result;
            default:
                break;
        }
        Cookie_toStringValueFrame frame = new Cookie_toStringValueFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                // Arguments are positional: name, its flag, value, its flag. Fewer than four
                // throws ArrayIndexOutOfBoundsException, and a null flag throws
                // NullPointerException on unboxing.
                return $init$(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "isValid":
                return isValid(strand);
            case "toStringValue":
                return toStringValue(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "name":
                return this.name;
            case "value":
                return this.value;
            case "domain":
                return this.domain;
            case "path":
                return this.path;
            case "expires":
                return this.expires;
            case "maxAge":
                // Autoboxed to Long, as the booleans below are autoboxed to Boolean.
                return this.maxAge;
            case "httpOnly":
                return this.httpOnly;
            case "secure":
                return this.secure;
            case "createdTime":
                return this.createdTime;
            case "lastAccessedTime":
                return this.lastAccessedTime;
            case "hostOnly":
                return this.hostOnly;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The update check runs before the name is matched, so it sees unknown names too.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "name":
                this.name = value;
                return;
            case "value":
                this.value = value;
                return;
            case "domain":
                this.domain = value;
                return;
            case "path":
                this.path = value;
                return;
            case "expires":
                this.expires = value;
                return;
            case "maxAge":
                // Converted with anyToInt instead of being cast to Long.
                this.maxAge = TypeChecker.anyToInt(value);
                return;
            case "httpOnly":
                this.httpOnly = (Boolean) value;
                return;
            case "secure":
                this.secure = (Boolean) value;
                return;
            case "createdTime":
                this.createdTime = value;
                return;
            case "lastAccessedTime":
                this.lastAccessedTime = value;
                return;
            case "hostOnly":
                this.hostOnly = (Boolean) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Same field writes as set, but guarded by the initialisation check in place of the update
        // check.
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "name":
                this.name = value;
                return;
            case "value":
                this.value = value;
                return;
            case "domain":
                this.domain = value;
                return;
            case "path":
                this.path = value;
                return;
            case "expires":
                this.expires = value;
                return;
            case "maxAge":
                this.maxAge = TypeChecker.anyToInt(value);
                return;
            case "httpOnly":
                this.httpOnly = (Boolean) value;
                return;
            case "secure":
                this.secure = (Boolean) value;
                return;
            case "createdTime":
                this.createdTime = value;
                return;
            case "lastAccessedTime":
                this.lastAccessedTime = value;
                return;
            case "hostOnly":
                this.hostOnly = (Boolean) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

}
