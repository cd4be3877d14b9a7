/*
 * Holds the cache-control directives of an outgoing request and turns them into one header value.
 * The four boolean fields each become a bare directive when true. The three numeric fields use -1
 * for "not set", and maxStale has a special value, Long.MAX_VALUE, meaning "any staleness". $init$
 * must run first so the numbers start at -1 and not at Java's default 0, which would emit
 * "max-age=0". Both methods can resume on the strand: state is saved in a frame on strand.frames
 * and restored when resumeIndex is above zero.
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
 * Object value of http's RequestCacheControl: the cache-control directives of a request.
 */
public class $value$RequestCacheControl extends AbstractObjectValue implements ObjectValue {

    /**
     * When true, each of these four flags adds its directive name with no value; all four are
     * false after $init$.
     */
    public boolean noCache;
    public boolean noStore;
    public boolean noTransform;
    public boolean onlyIfCached;
    /**
     * A value of -1 or any other negative leaves the directive out. Zero counts as set, so a
     * maxAge of 0 yields "max-age=0".
     */
    public long maxAge;
    /**
     * Long.MAX_VALUE is a sentinel that emits "max-stale" with no number; any other value of at
     * least 0 emits "max-stale=" and the number.
     */
    public long maxStale;
    public long minFresh;

    public $value$RequestCacheControl(BObjectType type) {
        super(type);
    }

    /**
     * No directive set; max-age, max-stale and min-fresh -1 (not set).
     */
    public Object $init$(Strand strand) {
        // Checked before any state is restored, so a cancelled strand throws even when it is
        // resuming.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier run saved a frame; popping it restores the
        // result and the step to continue from.
        if (strand.resumeIndex > 0) {
            RequestCacheControl_$init$Frame frame = (RequestCacheControl_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        // Case 0 sets every default and falls into case 1, which returns; only a state outside 0
        // and 1 reaches the frame-saving code below.
        switch (state) {
            case 0:
                this.noCache = false;
                this.noStore = false;
                this.noTransform = false;
                this.onlyIfCached = false;
                this.maxAge = -1L;
                this.maxStale = -1L;
                this.minFresh = -1L;
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        // Reached only through default; nothing in case 0 suspends the strand.
        RequestCacheControl_$init$Frame frame = new RequestCacheControl_$init$Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The directives that are set, joined by ", ": no-cache, no-store, no-transform, only-if-cached, then max-age, max-stale and min-fresh when not negative.
     */
    public BString buildCacheControlDirectives(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue directives = null;
        BString result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            RequestCacheControl_buildCacheControlDirectivesFrame frame = (RequestCacheControl_buildCacheControlDirectivesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            directives = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An empty string array of open length; the directives are appended in a fixed
                // order, so the output order never depends on the order the fields were set.
                directives = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L, new ListInitialValueEntry[0]);
                if (this.noCache) {
                    directives.append(new BmpStringValue("no-cache"));
                }
                if (this.noStore) {
                    directives.append(new BmpStringValue("no-store"));
                }
                if (this.noTransform) {
                    directives.append(new BmpStringValue("no-transform"));
                }
                if (this.onlyIfCached) {
                    directives.append(new BmpStringValue("only-if-cached"));
                }
                if (this.maxAge >= 0) {
                    directives.append(new BmpStringValue("max-age=" + this.maxAge));
                }
                // The sentinel is tested first so it is not printed as
                // "max-stale=9223372036854775807". For example, maxStale = 30 gives
                // "max-stale=30", and -1 gives nothing.
                if (this.maxStale == Long.MAX_VALUE) {
                    directives.append(new BmpStringValue("max-stale"));
                } else if (this.maxStale >= 0) {
                    directives.append(new BmpStringValue("max-stale=" + this.maxStale));
                }
                if (this.minFresh >= 0) {
                    directives.append(new BmpStringValue("min-fresh=" + this.minFresh));
                }
                // Example: noCache true, maxAge 60, the rest at their $init$ defaults, gives the
                // list "no-cache", "max-age=60", which is joined into "no-cache, max-age=60". With
                // nothing set, the list is empty.
                result = HeaderValues.join(directives);
            case 1:
                return result;
            default:
                break;
        }
        RequestCacheControl_buildCacheControlDirectivesFrame frame = new RequestCacheControl_buildCacheControlDirectivesFrame();
        frame._1 = result;
        frame._2 = directives;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatches by method name; neither method takes arguments, so args is ignored. An
        // unknown name throws BLangRuntimeException.
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "buildCacheControlDirectives":
                return buildCacheControlDirectives(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "noCache":
                return this.noCache;
            case "noStore":
                return this.noStore;
            case "noTransform":
                return this.noTransform;
            case "onlyIfCached":
                return this.onlyIfCached;
            case "maxAge":
                return this.maxAge;
            case "maxStale":
                return this.maxStale;
            case "minFresh":
                return this.minFresh;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs before the name is matched, so its checks apply even to a name the
        // switch would reject. The boolean casts throw ClassCastException for a non-Boolean value
        // and NullPointerException for null when the value is unboxed.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "noCache":
                this.noCache = (Boolean) value;
                return;
            case "noStore":
                this.noStore = (Boolean) value;
                return;
            case "noTransform":
                this.noTransform = (Boolean) value;
                return;
            case "onlyIfCached":
                this.onlyIfCached = (Boolean) value;
                return;
            case "maxAge":
                this.maxAge = TypeChecker.anyToInt(value);
                return;
            case "maxStale":
                this.maxStale = TypeChecker.anyToInt(value);
                return;
            case "minFresh":
                this.minFresh = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    /**
     * Same assignments as set, but validated with checkFieldUpdateOnInitialization, for use while
     * the object is being built.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "noCache":
                this.noCache = (Boolean) value;
                return;
            case "noStore":
                this.noStore = (Boolean) value;
                return;
            case "noTransform":
                this.noTransform = (Boolean) value;
                return;
            case "onlyIfCached":
                this.onlyIfCached = (Boolean) value;
                return;
            case "maxAge":
                this.maxAge = TypeChecker.anyToInt(value);
                return;
            case "maxStale":
                this.maxStale = TypeChecker.anyToInt(value);
                return;
            case "minFresh":
                this.minFresh = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

}
