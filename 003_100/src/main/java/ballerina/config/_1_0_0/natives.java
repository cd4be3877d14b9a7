/*
 * Bridges three config operations (key lookup, value storage and typed retrieval) to Java helpers,
 * and builds annotation maps, all as resumable state machines driven by a Strand. Each method
 * first aborts if the strand is cancelled, then, when resumeIndex is positive, pops its saved
 * frame from strand.frames to restore its locals and state. The body is a switch whose cases fall
 * through: state 0 prepares arguments, and state 1 performs the call that may yield. If the strand
 * reports a yield, the method leaves the switch, pushes a new frame holding every local and
 * returns; otherwise it returns the computed value.
 */
package ballerina.config._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.config.Contains;
import org.belmezo.stdlib.config.GetConfig;
import org.belmezo.stdlib.config.SetConfig;

/**
 * JBallerina native implementations of configurable external functions.
 */
public class natives {
    /**
     * Reports whether the config holds configKey by delegating to Contains.contains; configKeyFlag
     * is only carried through the saved frame and never read.
     */
    public static boolean contains(Strand __strand, BString _configKey, boolean configKeyFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString jConfigKey = null;
        boolean externResult = false;
        boolean result = false;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the topmost frame, matching the post-increment
            // push at the end, so frames come back in reverse order of saving.
            containsFrame frame = (containsFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            _configKey = frame._1;
            configKeyFlag = frame._syn0;
            jConfigKey = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // No break here: a fresh call falls straight into state 1, while a resumed call
                // jumps to state 1 with the key restored from the frame.
                jConfigKey = (BString) _configKey;
            case 1:
                // Recording state 1 before the extern call means a frame saved after a yield
                // re-enters here and does not redo the conversion.
                state = 1;
                // When the strand was parked on the extern call, the outcome is already on the
                // strand. Clear the flag and rethrow any pending panic, nulling the field first so
                // it is not thrown again; otherwise convert returnValue instead of calling
                // Contains a second time.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = TypeChecker.anyToJBoolean(__strand.returnValue);
                } else {
                    externResult = Contains.contains(jConfigKey);
                }
                // A yield leaves result unassigned; breaking out saves the frame so the next entry
                // repeats state 1 and picks up the outcome.
                if (__strand.isYielded()) {
                    break;
                }
                result = externResult;
            case 2:
            case 3:
                // States 2 and 3 return the stored result at once; any other state falls out of
                // the switch to frame saving.
                return result;
            default:
                break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // We come here when worker is yielded
        containsFrame frame = new containsFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = _configKey;
        frame._syn0 = configKeyFlag;
        frame.$_param_jobject_var0_$ = jConfigKey;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;

        // On a yield this returns result as it stands, false unless restored from a frame.
        return result;
    }
    /**
     * Stores value under configKey through SetConfig.setConfig. result is never assigned, so every
     * return yields null; both flag parameters only travel through the frame.
     */
    public static Object setConfig(Strand __strand, BString _configKey, boolean configKeyFlag, Object _value, boolean valueFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString jConfigKey = null;
        Object jValue = null;
        Object result = null;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            setConfigFrame frame = (setConfigFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            _configKey = frame._1;
            configKeyFlag = frame._syn0;
            _value = frame._2;
            valueFlag = frame._syn1;
            jConfigKey = frame.$_param_jobject_var0_$;
            jValue = frame.$_param_jobject_var1_$;
        }

        // Function body
        switch (state) {
        // There is no try block here, so exceptions thrown by SetConfig propagate unwrapped
        // instead of becoming interop errors.
        case 0:
            jConfigKey = (BString) _configKey;
            // The value object is handed over as is; no conversion happens between the runtime
            // value and Java.
            jValue = (Object) _value;
        case 1:
            state = 1;
            // On resumption after blocking on the extern call, only a pending panic matters;
            // returnValue is not read, because the function produces no value.
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError panic = __strand.panic;
                    __strand.panic = null;
                    throw panic;
                }
            } else {
                SetConfig.setConfig(jConfigKey, jValue);
            }
            if (__strand.isYielded()) {
                break;
            }
        case 2:
        case 3:
            return result;
        default:
            break;
        }
        // We come here when worker is yielded
        setConfigFrame frame = new setConfigFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = _configKey;
        frame._syn0 = configKeyFlag;
        frame._2 = _value;
        frame._syn1 = valueFlag;
        frame.$_param_jobject_var0_$ = jConfigKey;
        frame.$_param_jobject_var1_$ = jValue;
        __strand.frames[__strand.resumeIndex++] = frame;

        return result;
    }
    /**
     * Fetches configKey's value through GetConfig.get, passing vType as a BString, then narrows
     * the outcome to string, int, float, boolean, a map of anydata or an array of anydata.
     */
    public static Object get(Strand __strand, BString _configKey, boolean configKeyFlag, Object _vType, boolean vTypeFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString jConfigKey = null;
        BString jVType = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            getFrame frame = (getFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            _configKey = frame._1;
            configKeyFlag = frame._syn0;
            _vType = frame._2;
            vTypeFlag = frame._syn1;
            jConfigKey = frame.$_param_jobject_var0_$;
            jVType = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                jConfigKey = (BString) _configKey;
                // _vType arrives as Object; a non-BString argument throws ClassCastException,
                // which the Throwable handler turns into an interop error.
                jVType = (BString) _vType;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The resume path takes the raw returnValue; the wrapping and cast below apply
                    // to it just as to a direct call.
                    externResult = __strand.returnValue;
                } else {
                    externResult = GetConfig.get(jConfigKey, jVType);
                }
                if (__strand.isYielded()) {
                    break;
                }
                // Wrap plain Java objects in a handle value
                Object wrappedResult = externResult;
                // Errors, numbers, booleans, SimpleValue and RefValue pass through untouched;
                // anything else, a plain Java object or null (instanceof fails for null), is boxed
                // in a HandleValue before the cast.
                if (wrappedResult instanceof ErrorValue || wrappedResult instanceof Number || wrappedResult instanceof Boolean || wrappedResult instanceof SimpleValue ||
                        wrappedResult instanceof RefValue) {
                } else {
                    wrappedResult = new HandleValue(wrappedResult);
                }
                // The value returned to callers is the result of checkCast against this six-member
                // union, not externResult itself.
                result = TypeChecker.checkCast(wrappedResult, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, BTypes.typeFloat, BTypes.typeBoolean, new BMapType(BTypes.typeAnydata, false), new BArrayType(BTypes.typeAnydata, -1, false)}, 6, false));
            case 2:
            case 3:
                return result;
            default:
                break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // We come here when worker is yielded
        getFrame frame = new getFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = _configKey;
        frame._syn0 = configKeyFlag;
        frame._2 = _vType;
        frame._syn1 = vTypeFlag;
        frame.$_param_jobject_var0_$ = jConfigKey;
        frame.$_param_jobject_var1_$ = jVType;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;

        // On a yield this returns null unless result was restored from an earlier frame.
        return result;
    }

    // Annotation value builders
    public static MapValue $annot_func$12(Strand __strand) {
        // Builds a map typed as a map of any with one entry, the untainted annotation key set to
        // true, by instantiating the typedesc on this strand. State 0 has no yielding step and
        // runs straight to the return.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString annotationKey = null;
        Object annotationValue = null;
        boolean untainted = false;
        Object annotation = null;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            $annot_func$12Frame frame = ($annot_func$12Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            annotation = frame._0;
            typedesc = frame._1;
            annotationKey = frame._3;
            annotationValue = frame._4;
            untainted = frame._5;
        }

        // Function body
        switch (state) {
        case 0:
            typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            untainted = true;
            MappingInitialValueEntry[] initialValues = new MappingInitialValueEntry[1];
            // The key and the boolean true form the sole initial entry of the new map.
            initialValues[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, untainted);
            annotation = typedesc.instantiate(__strand, initialValues);
        case 1:
        case 2:
        case 3:
            return (MapValue) annotation;
        default:
            break;
        }
        // We come here when worker is yielded
        $annot_func$12Frame frame = new $annot_func$12Frame();
        frame.state = state;
        frame._0 = (MapValue) annotation;
        frame._1 = typedesc;
        frame._3 = annotationKey;
        frame._4 = annotationValue;
        frame._5 = untainted;
        __strand.frames[__strand.resumeIndex++] = frame;

        return (MapValue) annotation;
    }
    public static MapValue $annot_func$13(Strand __strand) {
        // Wraps the untainted map produced by $annot_func$12 under the key $param$.key, giving a
        // map whose single value is itself an annotation map.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString paramKey = null;
        MapValue untaintedAnnotation = null;
        Object annotation = null;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            $annot_func$13Frame frame = ($annot_func$13Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            annotation = frame._0;
            typedesc = frame._1;
            paramKey = frame._3;
            untaintedAnnotation = frame._4;
        }

        // Function body
        switch (state) {
        case 0:
            typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            paramKey = new BmpStringValue("$param$.key");
        case 1:
            // State 1 is recorded before the nested call, so after a yield the typedesc and
            // paramKey come back from the frame and only the call is repeated.
            state = 1;
            untaintedAnnotation = $annot_func$12(__strand);
            // On a yield the outer map is not built, and the saved frame keeps state 1 so that
            // resumption retries $annot_func$12.
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] initialValues = new MappingInitialValueEntry[1];
            initialValues[0] = new MappingInitialValueEntry.KeyValueEntry(paramKey, untaintedAnnotation);
            annotation = typedesc.instantiate(__strand, initialValues);
        case 2:
        case 3:
        case 4:
            return (MapValue) annotation;
        default:
            break;
        }
        // We come here when worker is yielded
        $annot_func$13Frame frame = new $annot_func$13Frame();
        frame.state = state;
        frame._0 = (MapValue) annotation;
        frame._1 = typedesc;
        frame._3 = paramKey;
        frame._4 = untaintedAnnotation;
        __strand.frames[__strand.resumeIndex++] = frame;

        // Returns annotation, still null if the nested call yielded before the map was built.
        return (MapValue) annotation;
    }
    public static MapValue $annot_func$14(Strand __strand) {
        // Produces the same single-entry untainted map as $annot_func$12, by identical steps; its
        // result is the nested value used by $annot_func$15.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString annotationKey = null;
        Object annotationValue = null;
        boolean untainted = false;
        Object annotation = null;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            $annot_func$14Frame frame = ($annot_func$14Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            annotation = frame._0;
            typedesc = frame._1;
            annotationKey = frame._3;
            annotationValue = frame._4;
            untainted = frame._5;
        }

        // Function body
        switch (state) {
        case 0:
            typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            untainted = true;
            MappingInitialValueEntry[] initialValues = new MappingInitialValueEntry[1];
            initialValues[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, untainted);
            annotation = typedesc.instantiate(__strand, initialValues);
        case 1:
        case 2:
        case 3:
            return (MapValue) annotation;
        default:
            break;
        }
        // We come here when worker is yielded
        $annot_func$14Frame frame = new $annot_func$14Frame();
        frame.state = state;
        frame._0 = (MapValue) annotation;
        frame._1 = typedesc;
        frame._3 = annotationKey;
        frame._4 = annotationValue;
        frame._5 = untainted;
        __strand.frames[__strand.resumeIndex++] = frame;

        return (MapValue) annotation;
    }
    public static MapValue $annot_func$15(Strand __strand) {
        // Mirrors $annot_func$13 but nests the map from $annot_func$14 under $param$.key, with the
        // same state-1 resume and yield handling.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString paramKey = null;
        MapValue untaintedAnnotation = null;
        Object annotation = null;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            $annot_func$15Frame frame = ($annot_func$15Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            annotation = frame._0;
            typedesc = frame._1;
            paramKey = frame._3;
            untaintedAnnotation = frame._4;
        }

        // Function body
        switch (state) {
        case 0:
            typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            paramKey = new BmpStringValue("$param$.key");
        case 1:
            state = 1;
            untaintedAnnotation = $annot_func$14(__strand);
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] initialValues = new MappingInitialValueEntry[1];
            initialValues[0] = new MappingInitialValueEntry.KeyValueEntry(paramKey, untaintedAnnotation);
            annotation = typedesc.instantiate(__strand, initialValues);
        case 2:
        case 3:
        case 4:
            return (MapValue) annotation;
        default:
            break;
        }
        // We come here when worker is yielded
        $annot_func$15Frame frame = new $annot_func$15Frame();
        frame.state = state;
        frame._0 = (MapValue) annotation;
        frame._1 = typedesc;
        frame._3 = paramKey;
        frame._4 = untaintedAnnotation;
        __strand.frames[__strand.resumeIndex++] = frame;

        // Returns annotation, still null if the nested call yielded before the map was built.
        return (MapValue) annotation;
    }

}
