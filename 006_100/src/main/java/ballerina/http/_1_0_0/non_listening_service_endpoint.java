/*
 * Bridges five listener operations (endpoint initialisation, service registration, start, graceful
 * stop and detach) to Java calls that may suspend the running Strand and later resume it. Each
 * method first checks for cancellation. If strand.resumeIndex is above zero, it pops its saved
 * frame. It then runs a state switch whose cases fall through: case 0 copies the parameters into
 * locals, case 1 makes the Java call or reads the result left on the strand, and case 2 returns. A
 * yield in case 1 leaves the switch and pushes a frame holding the locals and the state, so the
 * next entry goes back to the same call. Every result is cast to the union of error and nil.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.net.http.mock.nonlistening.NonListeningStart;
import org.belmezo.net.http.serviceendpoint.Detach;
import org.belmezo.net.http.serviceendpoint.GracefulStop;
import org.belmezo.net.http.serviceendpoint.InitEndpoint;
import org.belmezo.net.http.serviceendpoint.Register;

/**
 * Holds only static methods and keeps no fields of its own; the state that carries across a
 * suspension lives in the frame objects pushed onto strand.frames.
 */
public class non_listening_service_endpoint {
    /**
     * Runs InitEndpoint.initEndpoint on the listener and returns either an error value or null. If
     * the strand yields during the call, it saves a frame and returns checkedResult as it stands,
     * and a later entry on the same strand finishes the work.
     */
    public static Object externMockInitEndpoint(Strand strand, ObjectValue mockListener, boolean isLocal) {
        // A cancelled strand throws before any frame is popped, so a frame saved earlier stays on
        // the stack untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener = null;
        Object result = null;
        Object checkedResult = null;
        // State 0 marks a fresh call; a restored frame overwrites it with the case to re-enter.
        int state = 0;
        // Restore the saved locals when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // Frames are popped with a pre-decrement and pushed with a post-increment, so
            // strand.frames works as a stack and this call must pop the frame it pushed itself;
            // the cast fails if the top frame was pushed by a different method.
            externMockInitEndpointFrame frame = (externMockInitEndpointFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            mockListener = frame._1;
            isLocal = frame._syn0;
            listener = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Breaking out of this labelled block is the only way to reach the frame-saving code
        // below, because every path that completes normally returns from inside the switch.
        suspend: {
            // The cases have no break between them, so a fresh call runs 0, 1 and 2 in order,
            // while a resumed call with state 1 skips the parameter copy and starts at the call
            // site.
            switch (state) {
            case 0:
                // Every case wraps its work the same way: a Ballerina ErrorValue is rethrown
                // unchanged, and any other Throwable is converted by
                // BallerinaErrors.createInteropError before it is thrown.
                try {
                    listener = (ObjectValue) mockListener;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 1:
                try {
                    // Recording state 1 before the call means a frame saved after a yield sends
                    // the resumed call back to this case rather than to case 0.
                    state = 1;
                    // When the strand reports it is blocked on the extern call, the Java method is
                    // not called again and its outcome is read from the strand instead.
                    if (strand.isBlockedOnExtern()) {
                        // Clearing the flag first means a later pass through this case makes a
                        // fresh call instead of reusing an old returnValue.
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            // The panic is cleared before it is thrown, so a later entry on the
                            // same strand does not raise it a second time.
                            strand.panic = null;
                            throw panic;
                        }
                        // The value the finished extern call left on the strand takes the place of
                        // a direct return value.
                        result = (Object) strand.returnValue;
                    } else {
                        // A fresh call passes the listener object straight to
                        // InitEndpoint.initEndpoint, and the raw Java return value is converted
                        // below.
                        result = InitEndpoint.initEndpoint(listener);
                    }
                    // A yield during the call leaves the switch before the cast, so the frame
                    // saved below carries state 1 and the current result.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = result;
                    // Any non-null value that is not already an ErrorValue, Number, Boolean,
                    // SimpleValue or RefValue is wrapped in a HandleValue. For example, a plain
                    // Java object comes back as a handle, while null and an ErrorValue pass
                    // through unchanged.
                    if (!(returnValue instanceof ErrorValue) && !(returnValue instanceof Number) && 
                            !(returnValue instanceof Boolean) && !(returnValue instanceof SimpleValue) && 
                            returnValue != null && !(returnValue instanceof RefValue)) {
                        Object result$1 = returnValue;
                        returnValue = new HandleValue(result$1);
                    }
                    BType[] memTypes = new BType[2];
                    memTypes[(int) 0] = BTypes.typeError;
                    memTypes[(int) 1] = BTypes.typeNull;
                    // Only an error or nil passes this cast, with null accepted as nil. A failing
                    // cast throws through the catch clauses below, where an ErrorValue leaves as
                    // it is and anything else becomes an interop error.
                    checkedResult = TypeChecker.checkCast(returnValue, new BUnionType(memTypes, 5, true));
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 2:
                try {
                    state = 2;
                    int state$1 = 3;
                    return checkedResult;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            // A frame restored with state 3 returns its saved checkedResult directly, without
            // calling anything.
            case 3:
                int state$2 = 3; 
                return checkedResult;
            // Any other state leaves the switch and saves a frame again with that same state.
            default:
                break suspend;
            }
        }
        // Save the locals so the call can be resumed later
        externMockInitEndpointFrame frame = new externMockInitEndpointFrame();
        frame._0 = checkedResult;
        frame._1 = mockListener;
        frame._syn0 = isLocal;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener;
        frame.$_ret_jobject_var_$ = (Object) result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // On a first suspension checkedResult is still null at this return.
        return checkedResult;
    }

    /**
     * Follows the same suspend-and-resume path as externMockInitEndpoint, but calls
     * Register.register with the listener, the service and its name. The two locality flags and
     * isAnnotationAbsent are saved and restored with the frame but are not passed to the Java
     * call.
     */
    public static Object externMockRegister(Strand strand, ObjectValue mockListener, boolean isLocalListener,
                                            ObjectValue service, boolean isLocalService, Object svcName,
                                            boolean isAnnotationAbsent) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener = null;
        ObjectValue svc = null;
        Object serviceName = null;
        Object result = null;
        Object checkedResult = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // The popped frame must be one this method pushed, because its service slot is cast
            // back to ObjectValue on restore.
            externMockRegisterFrame frame = (externMockRegisterFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            mockListener = frame._1;
            isLocalListener = frame._syn0;
            service = (ObjectValue) frame._2;
            isLocalService = frame._syn1;
            svcName = frame._3;
            isAnnotationAbsent = frame._syn2;
            listener = frame.$_param_jobject_var0_$;
            svc = frame.$_param_jobject_var1_$;
            serviceName = frame.$_param_jobject_var2_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            switch (state) {
            case 0:
                try {
                    listener = (ObjectValue) mockListener;
                    svc = (ObjectValue) service;
                    // svcName is copied as a plain Object with no type check, so whatever value
                    // the caller supplied reaches Register.register as given.
                    serviceName = (Object) svcName;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 1:
                try {
                    state = 1;
                    // The same resume test as in externMockInitEndpoint: a strand blocked on the
                    // extern call takes its result or panic from the strand instead of registering
                    // a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = (Object) strand.returnValue;
                    } else {
                        // Register.register receives the copied locals, which hold the parameters
                        // on a fresh call and the restored values on a resume.
                        result = Register.register(listener, svc, serviceName);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = result;
                    if (!(returnValue instanceof ErrorValue) && !(returnValue instanceof Number) && 
                            !(returnValue instanceof Boolean) && !(returnValue instanceof SimpleValue) && 
                            returnValue != null && !(returnValue instanceof RefValue)) {
                        Object result$1 = returnValue;
                        returnValue = new HandleValue(result$1);
                    }
                    BType[] memTypes = new BType[2];
                    memTypes[(int) 0] = BTypes.typeError;
                    memTypes[(int) 1] = BTypes.typeNull;
                    // As in the other methods, only an error or nil result passes this cast.
                    checkedResult = TypeChecker.checkCast(returnValue, new BUnionType(memTypes, 5, true));
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 2:
                try {
                    state = 2;
                    int state$1 = 3; 
                    return checkedResult;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 3:
                int state$2 = 3; 
                return checkedResult;
            default:
                break suspend;
            }
        }
        // Save the locals so the call can be resumed later
        externMockRegisterFrame frame = new externMockRegisterFrame();
        frame._0 = checkedResult;
        frame._1 = mockListener;
        frame._syn0 = isLocalListener;
        frame._2 = service;
        frame._syn1 = isLocalService;
        frame._3 = svcName;
        frame._syn2 = isAnnotationAbsent;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener;
        frame.$_param_jobject_var1_$ = (ObjectValue) svc;
        frame.$_param_jobject_var2_$ = (Object) serviceName;
        frame.$_ret_jobject_var_$ = (Object) result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }

    /**
     * Follows the same resumable path as externMockInitEndpoint, with NonListeningStart.start as
     * the call in case 1; an error or nil from it becomes the method's result.
     */
    public static Object externMockStart(Strand strand, ObjectValue mockListener, boolean isLocal) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener = null;
        Object result = null;
        Object checkedResult = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            externMockStartFrame frame = (externMockStartFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            mockListener = frame._1;
            isLocal = frame._syn0;
            listener = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            switch (state) {
            case 0:
                try {
                    listener = (ObjectValue) mockListener;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = (Object) strand.returnValue;
                    } else {
                        // The start call comes from a mock non-listening package, unlike the
                        // service-endpoint classes the other four methods call.
                        result = NonListeningStart.start(listener);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = result;
                    if (!(returnValue instanceof ErrorValue) && !(returnValue instanceof Number) && 
                            !(returnValue instanceof Boolean) && !(returnValue instanceof SimpleValue) && 
                            returnValue != null && !(returnValue instanceof RefValue)) {
                        Object result$1 = returnValue;
                        returnValue = new HandleValue(result$1);
                    }
                    BType[] memTypes = new BType[2];
                    memTypes[(int) 0] = BTypes.typeError;
                    memTypes[(int) 1] = BTypes.typeNull;
                    checkedResult = TypeChecker.checkCast(returnValue, new BUnionType(memTypes, 5, true));
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 2:
                try {
                    state = 2;
                    int state$1 = 3; 
                    return checkedResult;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 3:
                int state$2 = 3; 
                return checkedResult;
            default:
                break suspend;
            }
        }
        // Save the locals so the call can be resumed later
        externMockStartFrame frame = new externMockStartFrame();
        frame._0 = checkedResult;
        frame._1 = mockListener;
        frame._syn0 = isLocal;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener;
        frame.$_ret_jobject_var_$ = (Object) result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }

    /**
     * Follows the same resumable path, calling GracefulStop.gracefulStop on the listener. A panic
     * left on the strand by a stop that suspended is rethrown on resume before any result is read.
     */
    public static Object externMockGracefulStop(Strand strand, ObjectValue mockListener, boolean isLocal) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener = null;
        Object result = null;
        Object checkedResult = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            // The cast to externMockGracefulStopFrame depends on the popped frame having been
            // pushed by this method.
            externMockGracefulStopFrame frame = (externMockGracefulStopFrame) strand.
                    frames[--strand.resumeIndex];
            checkedResult = frame._0;
            mockListener = frame._1;
            isLocal = frame._syn0;
            listener = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            switch (state) {
            case 0:
                try {
                    listener = (ObjectValue) mockListener;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = (Object) strand.returnValue;
                    } else {
                        // On a fresh call the listener goes straight to GracefulStop.gracefulStop;
                        // a yield inside it saves state 1 below.
                        result = GracefulStop.gracefulStop(listener);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = result;
                    if (!(returnValue instanceof ErrorValue) && !(returnValue instanceof Number) && 
                            !(returnValue instanceof Boolean) && !(returnValue instanceof SimpleValue) && 
                            returnValue != null && !(returnValue instanceof RefValue)) {
                        Object result$1 = returnValue;
                        returnValue = new HandleValue(result$1);
                    }
                    BType[] memTypes = new BType[2];
                    memTypes[(int) 0] = BTypes.typeError;
                    memTypes[(int) 1] = BTypes.typeNull;
                    checkedResult = TypeChecker.checkCast(returnValue, new BUnionType(memTypes, 5, true));
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 2:
                try {
                    state = 2;
                    int state$1 = 3; 
                    return checkedResult;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 3:
                int state$2 = 3; 
                return checkedResult;
            default:
                break suspend;
            }
        }
        // Save the locals so the call can be resumed later
        externMockGracefulStopFrame frame = new externMockGracefulStopFrame();
        frame._0 = checkedResult;
        frame._1 = mockListener;
        frame._syn0 = isLocal;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener;
        frame.$_ret_jobject_var_$ = (Object) result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }

    /**
     * Follows the same resumable path, calling Detach.detach with the listener and the service.
     * isLocalListener and isLocalService are only saved and restored with the frame.
     */
    public static Object externMockDetach(Strand strand, ObjectValue mockListener, boolean isLocalListener,
                                           ObjectValue service, boolean isLocalService) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener = null;
        ObjectValue svc = null;
        Object result = null;
        Object checkedResult = null;
        int state = 0;
        // Restore the saved locals when the strand resumes after yielding
        if (strand.resumeIndex > 0) {
            externMockDetachFrame frame = (externMockDetachFrame) strand.frames[--strand.resumeIndex];
            checkedResult = frame._0;
            mockListener = frame._1;
            isLocalListener = frame._syn0;
            service = (ObjectValue) frame._2;
            isLocalService = frame._syn1;
            listener = frame.$_param_jobject_var0_$;
            svc = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            switch (state) {
            case 0:
                try {
                    listener = (ObjectValue) mockListener;
                    // Both objects are copied into locals here, so a resume that starts at case 1
                    // relies on the frame to supply them.
                    svc = (ObjectValue) service;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = (Object) strand.returnValue;
                    } else {
                        // Detach.detach runs only on a fresh pass; after a suspension, its result
                        // comes from strand.returnValue instead.
                        result = Detach.detach(listener, svc);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object returnValue = result;
                    if (!(returnValue instanceof ErrorValue) && !(returnValue instanceof Number) && 
                            !(returnValue instanceof Boolean) && !(returnValue instanceof SimpleValue) && 
                            returnValue != null && !(returnValue instanceof RefValue)) {
                        Object result$1 = returnValue;
                        returnValue = new HandleValue(result$1);
                    }
                    BType[] memTypes = new BType[2];
                    memTypes[(int) 0] = BTypes.typeError;
                    memTypes[(int) 1] = BTypes.typeNull;
                    checkedResult = TypeChecker.checkCast(returnValue, new BUnionType(memTypes, 5, true));
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 2:
                try {
                    state = 2;
                    int state$1 = 3; 
                    return checkedResult;
                } catch (ErrorValue t) {
                    throw t;
                } catch (Throwable t) {
                    BError e = BallerinaErrors.createInteropError(t);
                    throw e;
                }
            case 3:
                int state$2 = 3; 
                return checkedResult;
            default:
                break suspend;
            }
        }
        // Save the locals so the call can be resumed later
        externMockDetachFrame frame = new externMockDetachFrame();
        frame._0 = checkedResult;
        frame._1 = mockListener;
        frame._syn0 = isLocalListener;
        frame._2 = service;
        frame._syn1 = isLocalService;
        frame.$_param_jobject_var0_$ = (ObjectValue) listener;
        frame.$_param_jobject_var1_$ = (ObjectValue) svc;
        frame.$_ret_jobject_var_$ = (Object) result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return checkedResult;
    }
}
