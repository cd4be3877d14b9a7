package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.MimeDataSourceBuilder;
import org.belmezo.mime.nativeimpl.MimeEntityBody;

// Native entry points that get and set the content of a MIME entity body, and the resumable
// frame handling each one uses.
public class natives {

    /**
     * Sets the entity body from a byte array with the given content type. Each call either
     * finishes, or saves a frame on the strand and returns early so the scheduler can call again
     * with the same strand. The returned value stays null on every path shown.
     */
    public static Object externSetByteArray (Strand frameObj, ObjectValue entity, boolean isEntitySuspending,
    ArrayValue array, boolean isarraySuspending, BString contentType, boolean iscontentTypeSuspending) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // taking its saved frame off the stack and without touching the entity.
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        if (frameObj.resumeIndex > 0) {
            // The pre-decrement here pairs with the post-increment at the push below. With
            // resumeIndex 1 this reads frames[0] and leaves resumeIndex at 0. The slot must hold a
            // frame of this method's own type, or the cast throws.
            final externSetByteArrayFrame frame = (externSetByteArrayFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            array = frame._2;
            isarraySuspending = frame._syn1;
            contentType = frame._3;
            iscontentTypeSuspending = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = (ObjectValue) entity;
                $_param_jobject_var1_$ = (ArrayValue) array;
                $_param_jobject_var2_$ = (BString) contentType;
            // Case 0 falls through on purpose. Because state becomes 1 before the call, a saved
            // frame resumes here and skips the argument copies above.
            case 1:
                state = 1;
                // When the strand resumes after blocking, the native call has already run, so it
                // is not made again. The flag is cleared so a later call on this strand takes the
                // normal branch.
                if (frameObj.isBlockedOnExtern()) {
                    frameObj.blockedOnExtern = false;
                    if (frameObj.panic != null) {
                        BError panic = frameObj.panic;
                        // The panic is cleared from the strand before it is thrown, so the same
                        // panic is not raised again on a later resume.
                        frameObj.panic = null;
                        throw panic;
                    }
                } else {
                    // Unlike the getters, the setters have no try. An exception from setByteArray
                    // reaches the caller without being turned into an interop error.
                    MimeEntityBody.setByteArray ($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                // A yield leaves the switch so this frame is saved. The caller gets the
                // placeholder return and must call again on the same strand to finish.
                if (frameObj.isYielded()) {
                    break;
                }
            // States 2 and 3 only return the held result. No code shown here sets either value.
            case 2:
                case 3: 
              return  $_ret_jobject_var_;
        
        }
        // Both the original arguments and their cast copies are saved together with state 1, so a
        // resumed call goes straight to the call step.
        final externSetByteArrayFrame frame = new externSetByteArrayFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame._2 = array;
        frame._syn1 = isarraySuspending;
        frame._3 = contentType;
        frame._syn2 = iscontentTypeSuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (ArrayValue) $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Reads the entity body as a byte array. It uses the same resume protocol as the setters, but
     * the result is type-checked before it is returned, and failures other than an ErrorValue are
     * wrapped.
     */
    public static Object externGetByteArray (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        if (frameObj.resumeIndex > 0) {
            final externGetByteArrayFrame frame = (externGetByteArrayFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        // The result of the blocked call is read from the strand instead of
                        // calling getByteArray a second time.
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        // This branch also runs on a resume where the strand is not marked
                        // blocked, and then getByteArray is called again.
                        $_ret_jobject_var_$ = MimeDataSourceBuilder.getByteArray ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  // A Java result that is not an ErrorValue, Number, Boolean, SimpleValue or
                  // RefValue is wrapped in a HandleValue first. The value is then checked against
                  // a union of a byte array and ParserError, so any other type fails here instead
                  // of reaching the caller.
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {new BArrayType(BTypes.typeByte, -1, false), ___init.$type$ParserError}, 4, false));
                  return  $_ret_jobject_var_;
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            // An ErrorValue leaves the try unchanged. Every other Throwable becomes an interop
            // error, including a rethrown panic that is not an ErrorValue.
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // The frame is saved with state 1. On resume, case 1 runs again and overwrites the saved
        // raw result in either branch.
        final externGetByteArrayFrame frame = new externGetByteArrayFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Sets the entity body from a byte channel object with the given content type. The cancel,
     * resume and yield handling matches externSetByteArray.
     */
    public static Object externSetByteChannel (Strand frameObj, ObjectValue entity, boolean isEntitySuspending,
    ObjectValue byteChannel, boolean isbyteChannelSuspending, BString contentType, boolean iscontentTypeSuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        if (frameObj.resumeIndex > 0) {
            final externSetByteChannelFrame frame = (externSetByteChannelFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            byteChannel = frame._2;
            isbyteChannelSuspending = frame._syn1;
            contentType = frame._3;
            iscontentTypeSuspending = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = (ObjectValue) entity;
                $_param_jobject_var1_$ = (ObjectValue) byteChannel;
                $_param_jobject_var2_$ = (BString) contentType;
            case 1:
                state = 1;
                if (frameObj.isBlockedOnExtern()) {
                    frameObj.blockedOnExtern = false;
                    if (frameObj.panic != null) {
                        BError panic = frameObj.panic;
                        frameObj.panic = null;
                        throw panic;
                    }
                } else {
                    MimeEntityBody.setByteChannel ($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                if (frameObj.isYielded()) {
                    break;
                }
            case 2:
                case 3: 
              return  $_ret_jobject_var_;
        
        }
        final externSetByteChannelFrame frame = new externSetByteChannelFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame._2 = byteChannel;
        frame._syn1 = isbyteChannelSuspending;
        frame._3 = contentType;
        frame._syn2 = iscontentTypeSuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (ObjectValue) $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Returns the entity body as a ReadableByteChannel or a ParserError. The flow matches
     * externGetByteArray; only the native call and the union it is checked against differ.
     */
    public static Object externGetByteChannel (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        if (frameObj.resumeIndex > 0) {
            final externGetByteChannelFrame frame = (externGetByteChannelFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        $_ret_jobject_var_$ = MimeEntityBody.getByteChannel ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {ballerina.io._0_5_0.___init.$type$ReadableByteChannel, ___init.$type$ParserError}, 0, false));
                  return  $_ret_jobject_var_;
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        final externGetByteChannelFrame frame = new externGetByteChannelFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Sets the entity body from an array of body parts with the given content type. The cancel,
     * resume and yield handling matches externSetByteArray.
     */
    public static Object externSetBodyParts (Strand frameObj, ObjectValue entity, boolean isEntitySuspending,
    ArrayValue bodyParts, boolean isbodyPartsSuspending, BString contentType, boolean iscontentTypeSuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        if (frameObj.resumeIndex > 0) {
            final externSetBodyPartsFrame frame = (externSetBodyPartsFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            bodyParts = frame._2;
            isbodyPartsSuspending = frame._syn1;
            contentType = frame._3;
            iscontentTypeSuspending = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = (ObjectValue) entity;
                $_param_jobject_var1_$ = (ArrayValue) bodyParts;
                $_param_jobject_var2_$ = (BString) contentType;
            case 1:
                state = 1;
                if (frameObj.isBlockedOnExtern()) {
                    frameObj.blockedOnExtern = false;
                    if (frameObj.panic != null) {
                        BError panic = frameObj.panic;
                        frameObj.panic = null;
                        throw panic;
                    }
                } else {
                    MimeEntityBody.setBodyParts ($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                if (frameObj.isYielded()) {
                    break;
                }
            case 2:
                case 3: 
              return  $_ret_jobject_var_;
        
        }
        final externSetBodyPartsFrame frame = new externSetBodyPartsFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame._2 = bodyParts;
        frame._syn1 = isbodyPartsSuspending;
        frame._3 = contentType;
        frame._syn2 = iscontentTypeSuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (ArrayValue) $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Returns the body parts of the entity, checked against a union of an Entity array and
     * ParserError. The flow matches externGetByteArray.
     */
    public static Object externGetBodyParts (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        if (frameObj.resumeIndex > 0) {
            final externGetBodyPartsFrame frame = (externGetBodyPartsFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        $_ret_jobject_var_$ = MimeEntityBody.getBodyParts ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {new BArrayType(___init.$type$Entity, -1, false), ___init.$type$ParserError}, 0, false));
                  return  $_ret_jobject_var_;
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        final externGetBodyPartsFrame frame = new externGetBodyPartsFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Returns the body parts of the entity as one ReadableByteChannel or a ParserError. The flow
     * matches externGetByteArray.
     */
    public static Object externGetBodyPartsAsChannel (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        if (frameObj.resumeIndex > 0) {
            final externGetBodyPartsAsChannelFrame frame = (externGetBodyPartsAsChannelFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        $_ret_jobject_var_$ = MimeEntityBody.getBodyPartsAsChannel ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {ballerina.io._0_5_0.___init.$type$ReadableByteChannel, ___init.$type$ParserError}, 0, false));
                  return  $_ret_jobject_var_;
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        final externGetBodyPartsAsChannelFrame frame = new externGetBodyPartsAsChannelFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
}
