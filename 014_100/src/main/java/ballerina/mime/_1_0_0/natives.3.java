package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.EntityHeaders;

/*
 * Extern functions that read, add, set and remove entity headers. Each call keeps its state in a frame
 * so that it can resume after the strand yields.
 */
public class natives {

    /**
     * Returns one value of the named header on the entity at the given position. The call can run
     * in several passes: when the strand yields, a frame is saved and a later pass picks up at the
     * saved state.
     */
    public static BString externGetHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
            boolean nameProvided, Object position, boolean positionProvided) {
        // Checked before any frame is restored, so a cancelled strand throws without reaching the
        // header call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        Object pos = null;
        BString headerValue = null;
        BString result = null;
        int state = 0;
        // A positive resumeIndex means an earlier pass yielded and pushed a frame. The
        // pre-decrement here must mirror the post-increment at the end, or a frame from another
        // call on the strand would be read.
        if (strand.resumeIndex > 0) {
            externGetHeaderFrame frame = (externGetHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            pos = frame.$_param_jobject_var2_$;
            headerValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            // The cases fall through on purpose. A fresh call starts at case 0, while a resumed
            // one enters at the saved state and skips the casts already done.
            switch (state) {
                case 0:
                    entityObj = (ObjectValue) entity;
                    headerName = (BString) name;
                    pos = position;
                case 1:
                    // Set before the header call, so a frame saved on yield resumes here and does
                    // not repeat case 0.
                    state = 1;
                    // On a resumed pass after the extern call blocked, the outcome is already held
                    // in the strand. Reading it here keeps the lookup from running twice.
                    if (strand.isBlockedOnExtern()) {
                        // Cleared first so that a later call on this strand takes the direct path
                        // again.
                        strand.blockedOnExtern = false;
                        // The panic is cleared before it is rethrown so it surfaces only once.
                        if (strand.panic != null) {
                            BError strandPanic = strand.panic;
                            strand.panic = null;
                            throw strandPanic;
                        }
                        headerValue = (BString) strand.returnValue;
                    } else {
                        headerValue = EntityHeaders.getHeader(entityObj, headerName, pos);
                    }
                    // On yield the result is still null. Breaking out of the switch saves a frame
                    // that resumes at state 1.
                    if (strand.isYielded()) {
                        break;
                    }
                    // The value must be a string, or the cast check fails here instead of at the
                    // caller.
                    result = (BString) TypeChecker.checkCast(headerValue, BTypes.typeString);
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
        // Save the frame so the call can resume after the strand yields.
        externGetHeaderFrame frame = new externGetHeaderFrame();
        // Both the raw parameters and the cast locals are saved, so the resumed pass needs neither
        // to be recomputed.
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = position;
        frame._syn2 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = pos;
        frame.$_ret_jobject_var_$ = (BString) headerValue;
        frame.state = state;
        // Pushed at the current resumeIndex, which the next pass pops with the pre-decrement
        // above.
        strand.frames[strand.resumeIndex++] = frame;
        // This is still null when the call yielded.
        return result;
    }

    /**
     * Follows the same resume protocol as externGetHeader, but returns every value of the named
     * header as a string array.
     */
    public static ArrayValue externGetHeaders(Strand strand, ObjectValue entity, boolean entityProvided,
            BString name, boolean nameProvided, Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        Object pos = null;
        ArrayValue headerValue = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externGetHeadersFrame frame = (externGetHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            pos = frame.$_param_jobject_var2_$;
            headerValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    entityObj = (ObjectValue) entity;
                    headerName = (BString) name;
                    pos = position;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError strandPanic = strand.panic;
                            strand.panic = null;
                            throw strandPanic;
                        }
                        headerValue = (ArrayValue) strand.returnValue;
                    } else {
                        headerValue = EntityHeaders.getHeaders(entityObj, headerName, pos);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The cast check requires an array of strings. Any other array type raises an
                    // error that is wrapped as an interop error below.
                    result = (ArrayValue) TypeChecker
                            .checkCast(headerValue, new BArrayType(BTypes.typeString, -1, false));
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
        // Save the frame so the call can resume after the strand yields.
        externGetHeadersFrame frame = new externGetHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = position;
        frame._syn2 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = pos;
        frame.$_ret_jobject_var_$ = (ArrayValue) headerValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Follows the same resume protocol, but returns the names of all headers at the given position
     * as a string array.
     */
    public static ArrayValue externGetHeaderNames(Strand strand, ObjectValue entity, boolean entityProvided,
            Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object pos = null;
        ArrayValue headerValue = null;
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externGetHeaderNamesFrame frame = (externGetHeaderNamesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            position = frame._2;
            positionProvided = frame._syn1;
            entityObj = frame.$_param_jobject_var0_$;
            pos = frame.$_param_jobject_var1_$;
            headerValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    entityObj = (ObjectValue) entity;
                    pos = position;
                case 1:
                    state = 1;
                    // As in the other calls, a blocked extern call has already produced the names,
                    // so they are read from the strand rather than fetched again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError strandPanic = strand.panic;
                            strand.panic = null;
                            throw strandPanic;
                        }
                        headerValue = (ArrayValue) strand.returnValue;
                    } else {
                        headerValue = EntityHeaders.getHeaderNames(entityObj, pos);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    result = (ArrayValue) TypeChecker
                            .checkCast(headerValue, new BArrayType(BTypes.typeString, -1, false));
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
        // Save the frame so the call can resume after the strand yields.
        externGetHeaderNamesFrame frame = new externGetHeaderNamesFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = position;
        frame._syn1 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = pos;
        frame.$_ret_jobject_var_$ = (ArrayValue) headerValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds a value for the named header at the given position, using the same resume protocol.
     * There is no try block here, so exceptions from addHeader and the strand panic propagate as
     * thrown, without being wrapped.
     */
    public static Object externAddHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
                                         boolean nameProvided, BString value, boolean valueProvided,
                                         Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        BString headerValue = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externAddHeaderFrame frame = (externAddHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            position = frame._4;
            positionProvided = frame._syn3;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            headerValue = frame.$_param_jobject_var2_$;
            pos = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        // Case 0 falls into case 1, and on a non-yielding pass case 1 falls on through cases 2 and
        // 3 to the return.
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                headerName = (BString) name;
                headerValue = (BString) value;
                pos = position;
            case 1:
                state = 1;
                // On a resumed pass the add has already happened, so only a stored panic is
                // checked for. The header is not added a second time.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    EntityHeaders.addHeader(entityObj, headerName, headerValue, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // The result is never assigned in this method, so every path returns null. States 2
            // and 3 only record progress before the return.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externAddHeaderFrame frame = new externAddHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame._4 = position;
        frame._syn3 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = (BString) headerValue;
        frame.$_param_jobject_var3_$ = pos;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets the named header to the value at the given position, using the same resume protocol and
     * fall-through as externAddHeader.
     */
    public static Object externSetHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
                                         boolean nameProvided, BString value, boolean valueProvided,
                                         Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        BString headerValue = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externSetHeaderFrame frame = (externSetHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            position = frame._4;
            positionProvided = frame._syn3;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            headerValue = frame.$_param_jobject_var2_$;
            pos = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                headerName = (BString) name;
                headerValue = (BString) value;
                pos = position;
            case 1:
                state = 1;
                // A blocked pass has already set the header, so it is not set again here. Only a
                // stored panic is rethrown.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    EntityHeaders.setHeader(entityObj, headerName, headerValue, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // The result stays null, so the call always returns null.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externSetHeaderFrame frame = new externSetHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame._4 = position;
        frame._syn3 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = (BString) headerValue;
        frame.$_param_jobject_var3_$ = pos;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the named header at the given position, using the same resume protocol as
     * externAddHeader.
     */
    public static Object externRemoveHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
                                            boolean nameProvided, Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externRemoveHeaderFrame frame = (externRemoveHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            pos = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                headerName = (BString) name;
                pos = position;
            case 1:
                state = 1;
                // A resumed pass after blocking does not remove the header again. It only rethrows
                // a stored panic.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    EntityHeaders.removeHeader(entityObj, headerName, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // The result is never assigned, so the return is always null.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externRemoveHeaderFrame frame = new externRemoveHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = position;
        frame._syn2 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = pos;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes every header at the given position, using the same resume protocol as
     * externAddHeader.
     */
    public static Object externRemoveAllHeaders(Strand strand, ObjectValue entity, boolean entityProvided,
                                                Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externRemoveAllHeadersFrame frame = (externRemoveAllHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            position = frame._2;
            positionProvided = frame._syn1;
            entityObj = frame.$_param_jobject_var0_$;
            pos = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                pos = position;
            case 1:
                state = 1;
                // A resumed pass after blocking skips the removal, because it has already run.
                // Only a stored panic is rethrown.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    EntityHeaders.removeAllHeaders(entityObj, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // The result is never assigned, so the return is always null.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externRemoveAllHeadersFrame frame = new externRemoveAllHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = position;
        frame._syn1 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = pos;
        frame.state = state;
        // Pushed at the current resumeIndex, which the next pass on this strand pops before it
        // enters the switch.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
