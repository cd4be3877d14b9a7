package ballerina.test._0_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.testerina.natives.mock.FunctionMock;
import org.belmezo.testerina.natives.mock.ObjectMock;

/**
 * Holds only static methods, and each takes the running Strand first. After each Ballerina
 * parameter comes a boolean flag, which every method except mock only saves and restores with its
 * frame.
 */
public class mock
{
    /**
     * Validates mockObject with validatePreparedObjExt and throws any of the five mock errors that
     * comes back. It then creates a MockObject value and runs its $init$ with mockObject and true,
     * and returns the object once $init$ finishes. The only states this method assigns are 1,
     * while validation may yield, and 5, while $init$ may yield, so a replay re-enters one of
     * those two calls.
     */
    public static ObjectValue prepare(Strand __strand, ObjectValue mockObject, boolean mockObjectResolved)
    {
        // This check runs before any frame is popped, so a cancelled strand throws without taking
        // the frame it saved on an earlier yield.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object validated = null;
        int isError = 0;
        ErrorValue errorValue = null;
        Object unusedValue = null;
        ObjectValue unusedObject = null;
        ObjectValue mockObjectValue = null;
        Object initResult = null;
        ObjectValue result = null;
        // state picks the resume point in the switch below; 0 means a fresh call that starts at
        // the top.
        int state = 0;
        // A positive resumeIndex means this call is a replay after a yield. The pre-decrement
        // takes the top frame, which belongs to this method because the frames of any callee sit
        // below it and are popped by that callee.
        if (__strand.resumeIndex > 0) {
            prepareFrame frame = (prepareFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mockObject = frame._1;
            mockObjectResolved = frame._syn0;
            validated = frame._2;
            // The frame keeps the error flag as a boolean, so it is turned back into the 0/1 int
            // that case 2 tests.
            isError = frame._5 ? 1 : 0;
            errorValue = frame._7;
            unusedValue = frame._8;
            unusedObject = frame._10;
            mockObjectValue = frame._11;
            initResult = frame._15;
            state = frame.state;
        }
        suspend: {
            construct: {
                // State 0 falls into 1 and 1 falls into 2. There, a result that is not an error
                // breaks out of the switch to build the object, and a matching error is thrown.
                switch (state) {
                    case 0:
                        {
                            int step = 0;
                        }
                    case 1:
                        {
                            // State 1 is stored before the call, so if validation yields, the
                            // saved frame resumes here and calls validatePreparedObjExt again, and
                            // that method then pops its own frame and carries on.
                            state = 1;
                            validated = validatePreparedObjExt(__strand, mockObject, true);
                            // On a yield, validated is not a final value. Leaving through suspend
                            // skips the type test and saves state 1.
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                            // The union lists exactly the five mock error types. Any validation
                            // result of another type leaves isError at 0, and the object gets
                            // built.
                            BType[] types = new BType[(int) 5L];
                            types[(int) 0L] = ___init.$type$InvalidObjectError;
                            types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                            types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                            types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                            types[(int) 4L] = ___init.$type$FunctionCallError;
                            isError = TypeChecker.checkIsType(validated, new BUnionType(types, 4, true)) ? 1 : 0;
                        }
                    case 2:
                        {
                            int step = 2;
                            // A matching error is cast to the general error type and thrown as a
                            // Java exception, so prepare never hands it back as a value.
                            if (isError > 0) {
                                errorValue = (ErrorValue) TypeChecker.checkCast(validated, BTypes.typeError);
                                int nextStep = 3;
                                throw errorValue;
                            }
                            break;
                        }
                    case 3:
                        {
                            int step = 3;
                            throw errorValue;
                        }
                    case 4:
                        {
                            int step = 4;
                            break;
                        }
                    case 5:
                        break construct;
                    case 6:
                        {
                            int step = 6;
                            int nextStep = 8;
                            return result;
                        }
                    case 7:
                        {
                            int step = 7;
                            int nextStep = 8;
                            return result;
                        }
                    case 8:
                        {
                            int step = 8;
                            return result;
                        }
                    // A state not listed here jumps to the frame save, which pushes the restored
                    // values back with that same state.
                    default:
                        break suspend;
                }
                // Reached when a case breaks out of the switch, as a passed validation in case 2
                // does. Resuming at state 5 jumps past this line, so the object created before the
                // yield is reused and not rebuilt.
                mockObjectValue = new $value$MockObject((BObjectType) ___init.$type$MockObject);
            }
            // State 5 is set before $init$, so a yield there saves 5, and on replay that case
            // breaks out of construct and calls $init$ again on the restored mockObjectValue.
            state = 5;
            ObjectValue initTarget = (ObjectValue) mockObjectValue;
            Object[] initArgs = new Object[(int) 2L];
            initArgs[(int) 0L] = mockObject;
            initArgs[(int) 1L] = true;
            initResult = initTarget.call(__strand, "$init$", initArgs);
            // Only a finished $init$ returns the new object. On a yield, control drops out of the
            // suspend block to the frame save below with state 5.
            if (!__strand.isYielded()) {
                ObjectValue created = mockObjectValue;
                result = created;
                int step = 6;
                int nextStep = 8;
                return result;
            }
        }
        // Reached only by leaving the suspend block: a yield in either call, or an unlisted state.
        // Every local and the state are stored at resumeIndex, which is then incremented. result
        // is returned as it stands, so it is null unless a frame restored it.
        prepareFrame frame = new prepareFrame();
        frame._0 = result;
        frame._1 = mockObject;
        frame._syn0 = mockObjectResolved;
        frame._2 = validated;
        frame._5 = isError != 0;
        frame._7 = errorValue;
        frame._8 = unusedValue;
        frame._10 = unusedObject;
        frame._11 = mockObjectValue;
        frame._15 = initResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates a FunctionStub value, runs its $init$ with mockFunction and true, and returns the
     * stub once $init$ has completed. The only state this method assigns is 1, so a replay skips
     * creating the stub and runs $init$ again on the stub restored from the frame.
     */
    public static ObjectValue when(Strand __strand, ObjectValue mockFunction, boolean mockFunctionResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue unusedObject = null;
        ObjectValue functionStub = null;
        Object initResult = null;
        ObjectValue result = null;
        int state = 0;
        // Restores the arguments, the stub and the $init$ result. Any frames pushed by $init$ lie
        // below this one and are popped when $init$ is called again.
        if (__strand.resumeIndex > 0) {
            whenFrame frame = (whenFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mockFunction = frame._1;
            mockFunctionResolved = frame._syn0;
            unusedObject = frame._2;
            functionStub = frame._3;
            initResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int step = 0;
                    // Only a fresh call creates the stub; a replay at state 1 enters below this
                    // block.
                    functionStub = new $value$FunctionStub((BObjectType) ___init.$type$FunctionStub);
                }
            case 1:
                {
                    state = 1;
                    ObjectValue initTarget = (ObjectValue) functionStub;
                    Object[] initArgs = new Object[(int) 2L];
                    initArgs[(int) 0L] = mockFunction;
                    initArgs[(int) 1L] = true;
                    initResult = initTarget.call(__strand, "$init$", initArgs);
                    // On a yield, break leaves the switch for the frame save with state 1. Without
                    // it, the stub would be returned before $init$ had finished.
                    if (__strand.isYielded()) {
                        break;
                    }
                    // result takes the stub only after $init$ completes, and the fall-through into
                    // case 2 returns it.
                    ObjectValue stub = functionStub;
                    result = stub;
                }
            case 2:
                {
                    int step = 2;
                    int nextStep = 4;
                    return result;
                }
            case 3:
                {
                    int step = 3;
                    int nextStep = 4;
                    return result;
                }
            case 4:
                {
                    int step = 4;
                    return result;
                }
            // An unlisted state also reaches the frame save, which pushes the restored values back
            // unchanged.
            default:
                break;
        }
        whenFrame frame = new whenFrame();
        frame._0 = result;
        frame._1 = mockFunction;
        frame._syn0 = mockFunctionResolved;
        frame._2 = unusedObject;
        frame._3 = functionStub;
        frame._7 = initResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns ObjectMock.mock's result for the type described by T, cast to the object type
     * ___init.$type$_anonType_16. When the caller passes false for mockObjectResolved, a new
     * _anonType_17 object is created, initialised by an $init$ with no arguments, and used in
     * place of mockObject. It assigns state 2 while that $init$ may yield and state 5 while the
     * extern call is pending.
     */
    public static ObjectValue mock(Strand __strand, TypedescValue T, boolean tResolved, ObjectValue mockObject,
            boolean mockObjectResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue defaultMockObject = null;
        ObjectValue initTarget = null;
        Object initResult = null;
        TypedescValue typedescParam = null;
        ObjectValue mockObjectParam = null;
        ObjectValue externResult = null;
        ObjectValue result = null;
        int state = 0;
        // On replay the flag comes back already inverted. A suspend only ever stores state 2 or 5,
        // so case 0 never runs twice and the inversion is applied just once.
        if (__strand.resumeIndex > 0) {
            mockFrame frame = (mockFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            T = frame._1;
            tResolved = frame._syn0;
            mockObject = frame._2;
            mockObjectResolved = frame._syn1;
            defaultMockObject = frame._3;
            initTarget = frame._5;
            initResult = frame._6;
            typedescParam = frame.$_param_jobject_var0_$;
            mockObjectParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                callExtern: {
                    switch (state) {
                        // Worked example: a caller passing false gets the flag set to true, and
                        // cases 1 and 2 build the default object. A caller passing true gets
                        // false, and case 1 goes straight to the casts with the caller's object.
                        case 0:
                            {
                                int step = 0;
                                // From here on the flag tells whether a default mock object is needed
                                mockObjectResolved = !mockObjectResolved ? true : false;
                            }
                        case 1:
                            {
                                int step = 1;
                                // When the inverted flag is false, the caller's mockObject is
                                // kept, and break leaves the switch to reach the casts before the
                                // extern call.
                                if (!mockObjectResolved) {
                                    break;
                                }
                                // The new default object is also stored as initTarget, which goes
                                // into the frame, so a replay at state 2 can call $init$ on the
                                // same instance.
                                defaultMockObject = new $value$_anonType_17((BObjectType) ___init.$type$_anonType_17);
                                initTarget = defaultMockObject;
                            }
                        case 2:
                            // State 2 is stored before $init$, so a yield inside it resumes
                            // exactly here and calls $init$ again on the restored initTarget.
                            state = 2;
                            initResult = ((ObjectValue) initTarget).call(__strand, "$init$", new Object[(int) 0L]);
                            if (__strand.isYielded()) {
                                break suspend;
                            }
                            // The default replaces mockObject only after its $init$ has completed;
                            // case 3 then breaks to the casts.
                            mockObject = defaultMockObject;
                        case 3:
                            {
                                int step = 3;
                                break;
                            }
                        case 4:
                            break;
                        // State 5 means the extern call was pending. The casts are skipped and
                        // control goes straight to the extern block, where the strand's stored
                        // outcome is picked up.
                        case 5:
                            break callExtern;
                        // State 6 skips both the casts and the extern call and returns result as
                        // restored.
                        case 6:
                            break finish;
                        case 7:
                            {
                                int step = 7;
                                return result;
                            }
                        default:
                            break suspend;
                    }
                    // The casts copy the arguments into the values handed to the extern call. A
                    // failed cast raises ClassCastException, which the second catch wraps in an
                    // interop error, while an ErrorValue is rethrown as it is.
                    int step = 4;
                    try {
                        typedescParam = (TypedescValue) T;
                        mockObjectParam = (ObjectValue) mockObject;
                    } catch (ErrorValue caught) {
                        error = caught;
                        throw error;
                    } catch (Throwable thrown) {
                        cause = thrown;
                        throw BallerinaErrors.createInteropError(cause);
                    }
                }
                try {
                    // State 5 is stored first. If the strand is blocked on an extern, the call is
                    // not repeated and its outcome is read from the strand. blockedOnExtern is
                    // cleared so a later replay does not read it again.
                    state = 5;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // A panic recorded on the strand is cleared before it is thrown, so it is
                        // raised only once.
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = (ObjectValue) __strand.returnValue;
                    } else {
                        // A direct call happens only when the strand is not blocked on an extern,
                        // as on the first pass through this block.
                        externResult = ObjectMock.mock(typedescParam, mockObjectParam);
                    }
                    // If the extern left the strand yielded, externResult is not final. Leaving
                    // through suspend saves state 5, so the replay returns to this block.
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // A value that does not fit _anonType_16 makes checkCast throw. An ErrorValue
                    // passes through the first catch unchanged, and any other Throwable is turned
                    // into an interop error.
                    result = (ObjectValue) TypeChecker.checkCast(externResult, ___init.$type$_anonType_16);
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 6;
                int nextStep = 7;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Besides the locals, the frame keeps the cast extern arguments and the raw extern result,
        // so a replay at state 5 finds them without doing the casts again.
        mockFrame frame = new mockFrame();
        frame._0 = result;
        frame._1 = (TypedescValue) T;
        frame._syn0 = tResolved;
        frame._2 = mockObject;
        frame._syn1 = mockObjectResolved;
        frame._3 = defaultMockObject;
        frame._5 = initTarget;
        frame._6 = initResult;
        frame.$_param_jobject_var0_$ = (TypedescValue) typedescParam;
        frame.$_param_jobject_var1_$ = (ObjectValue) mockObjectParam;
        frame.$_ret_jobject_var_$ = (ObjectValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes mockObject to ObjectMock.validatePreparedObj and returns that result, checked against
     * the five mock error types plus nil; prepare throws any of the five errors it gets from here.
     * The only state this method assigns is 1, set just before the extern call.
     */
    public static Object validatePreparedObjExt(Strand __strand, ObjectValue mockObject, boolean mockObjectResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue mockObjectParam = null;
        ErrorValue externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the cast argument and the raw extern result along with the parameter, so a
            // replay at state 1 does not need case 0.
            validatePreparedObjExtFrame frame = (validatePreparedObjExtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mockObject = frame._1;
            mockObjectResolved = frame._syn0;
            mockObjectParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                // Case 0 prepares the argument and breaks to the extern block, and state 1 reaches
                // the same block directly. State 2 jumps to the return below, and an unlisted
                // state goes to the frame save.
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            mockObjectParam = (ObjectValue) mockObject;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    // Same extern handling as in mock: the state is set first, a blocked strand
                    // supplies the stored outcome or panic in place of a second call, and the
                    // blocked flag is reset.
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        // The stored return value is cast to ErrorValue, so a value of another
                        // class fails here and the second catch turns it into an interop error.
                        externResult = (ErrorValue) __strand.returnValue;
                    } else {
                        externResult = ObjectMock.validatePreparedObj(mockObjectParam);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    // Non-Ballerina values are wrapped in a handle
                    if (returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // The five mock error types, with nil last. A null result is not wrapped by
                    // the step above, so it reaches checkCast as null.
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = ___init.$type$InvalidObjectError;
                    types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 4L] = ___init.$type$FunctionCallError;
                    types[(int) 5L] = BTypes.typeNull;
                    // checkCast either returns the value as the union type or throws. The catches
                    // below rethrow an ErrorValue as it is and wrap any other Throwable as an
                    // interop error.
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 5, true));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            // Reached by break finish from state 2 or after the extern block completes, and
            // returns result as restored or just computed.
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Only a yielded extern call or an unlisted state gets here. It stores the parameter, the
        // cast argument, the raw result and the state, then returns result as it stands.
        validatePreparedObjExtFrame frame = new validatePreparedObjExtFrame();
        frame._0 = result;
        frame._1 = mockObject;
        frame._syn0 = mockObjectResolved;
        frame.$_param_jobject_var0_$ = (ObjectValue) mockObjectParam;
        frame.$_ret_jobject_var_$ = (ErrorValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Unwraps the Java string held by the functionName handle and passes it, with mockObject, to
     * ObjectMock.validateFunctionName. It returns that call's result checked against the five mock
     * errors plus nil, and assigns state 1 only.
     */
    public static Object validateFunctionNameExt(Strand __strand, HandleValue functionName,
            boolean functionNameResolved, ObjectValue mockObject, boolean mockObjectResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String functionNameParam = null;
        ObjectValue mockObjectParam = null;
        ErrorValue externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The frame gives back both the handle and the string already taken from it, so a
            // replay does not read the handle again.
            validateFunctionNameExtFrame frame = (validateFunctionNameExtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            functionName = frame._1;
            functionNameResolved = frame._syn0;
            mockObject = frame._2;
            mockObjectResolved = frame._syn1;
            functionNameParam = frame.$_param_jobject_var0_$;
            mockObjectParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            // The handle must hold a Java String. Any other content makes the cast
                            // throw ClassCastException, and a null functionName throws
                            // NullPointerException; the Throwable catch turns either into an
                            // interop error.
                            functionNameParam = (String) functionName.getValue();
                            mockObjectParam = (ObjectValue) mockObject;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // When the strand is blocked on an extern, the call is skipped and the
                    // unwrapped name is not used; the outcome comes from the strand's returnValue
                    // or panic.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = (ErrorValue) __strand.returnValue;
                    } else {
                        externResult = ObjectMock.validateFunctionName(functionNameParam, mockObjectParam);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    // Same wrapping rule as the validator above: a non-null value that is not a
                    // RefValue is put in a HandleValue before the union check.
                    if (returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = ___init.$type$InvalidObjectError;
                    types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 4L] = ___init.$type$FunctionCallError;
                    types[(int) 5L] = BTypes.typeNull;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 5, true));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // functionNameParam is saved as a plain String next to the handle, so a replay at state 1
        // goes straight to the extern block.
        validateFunctionNameExtFrame frame = new validateFunctionNameExtFrame();
        frame._0 = result;
        frame._1 = functionName;
        frame._syn0 = functionNameResolved;
        frame._2 = mockObject;
        frame._syn1 = mockObjectResolved;
        frame.$_param_jobject_var0_$ = (String) functionNameParam;
        frame.$_param_jobject_var1_$ = (ObjectValue) mockObjectParam;
        frame.$_ret_jobject_var_$ = (ErrorValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same pattern as validateFunctionNameExt, but it reads fieldName from its handle and calls
     * ObjectMock.validateFieldName. The result is a mock error or nil after the union check, and 1
     * is the only state it assigns.
     */
    public static Object validateFieldNameExt(Strand __strand, HandleValue fieldName, boolean fieldNameResolved,
            ObjectValue mockObject, boolean mockObjectResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String fieldNameParam = null;
        ObjectValue mockObjectParam = null;
        ErrorValue externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            validateFieldNameExtFrame frame = (validateFieldNameExtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            fieldName = frame._1;
            fieldNameResolved = frame._syn0;
            mockObject = frame._2;
            mockObjectResolved = frame._syn1;
            fieldNameParam = frame.$_param_jobject_var0_$;
            mockObjectParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            // A handle holding something other than a String, or a null fieldName,
                            // fails here before any extern call and is rethrown as an interop
                            // error.
                            fieldNameParam = (String) fieldName.getValue();
                            mockObjectParam = (ObjectValue) mockObject;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // On replay after the extern has been blocked, the stored returnValue or panic
                    // takes the place of a second validateFieldName call.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = (ErrorValue) __strand.returnValue;
                    } else {
                        // Both arguments were prepared in case 0, or restored from the frame on a
                        // replay at state 1.
                        externResult = ObjectMock.validateFieldName(fieldNameParam, mockObjectParam);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    if (returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = ___init.$type$InvalidObjectError;
                    types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 4L] = ___init.$type$FunctionCallError;
                    types[(int) 5L] = BTypes.typeNull;
                    // A result outside the five error types and nil makes this cast throw, and the
                    // catches below handle it.
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 5, true));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The frame holds both the handle and its unwrapped string, plus the mock object and its
        // cast copy.
        validateFieldNameExtFrame frame = new validateFieldNameExtFrame();
        frame._0 = result;
        frame._1 = fieldName;
        frame._syn0 = fieldNameResolved;
        frame._2 = mockObject;
        frame._syn1 = mockObjectResolved;
        frame.$_param_jobject_var0_$ = (String) fieldNameParam;
        frame.$_param_jobject_var1_$ = (ObjectValue) mockObjectParam;
        frame.$_ret_jobject_var_$ = (ErrorValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes mockObj to ObjectMock.validateArguments and returns the result checked against the
     * five mock error types plus nil. Like the other validators, it only assigns state 1, just
     * before the extern call.
     */
    public static Object validateArgumentsExt(Strand __strand, ObjectValue mockObj, boolean mockObjResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue mockObjParam = null;
        ErrorValue externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // A replay restores the cast argument as well, so resuming at state 1 skips case 0.
            validateArgumentsExtFrame frame = (validateArgumentsExtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mockObj = frame._1;
            mockObjResolved = frame._syn0;
            mockObjParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            mockObjParam = (ObjectValue) mockObj;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // blockedOnExtern is reset before the panic check, so a replay that rethrows a
                    // stored panic still leaves the strand unblocked.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = (ErrorValue) __strand.returnValue;
                    } else {
                        // Called only on a pass where the strand is not blocked on an extern.
                        externResult = ObjectMock.validateArguments(mockObjParam);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    if (returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // The same six-member union as the other validators, with nil in the last
                    // slot.
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = ___init.$type$InvalidObjectError;
                    types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 4L] = ___init.$type$FunctionCallError;
                    types[(int) 5L] = BTypes.typeNull;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 5, true));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Saves the argument, its cast copy and the raw result with state 1, so the replay comes
        // back to the extern block.
        validateArgumentsExtFrame frame = new validateArgumentsExtFrame();
        frame._0 = result;
        frame._1 = mockObj;
        frame._syn0 = mockObjResolved;
        frame.$_param_jobject_var0_$ = (ObjectValue) mockObjParam;
        frame.$_ret_jobject_var_$ = (ErrorValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Casts returnValue to ObjectValue and hands it to ObjectMock.thenReturn. It returns that
     * result checked against the five mock errors plus nil, and assigns state 1 only.
     */
    public static Object thenReturnExt(Strand __strand, Object returnValue, boolean returnValueResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue returnValueParam = null;
        ErrorValue externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            thenReturnExtFrame frame = (thenReturnExtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            returnValue = frame._1;
            returnValueResolved = frame._syn0;
            returnValueParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            // returnValue is declared as Object, so a value that is not an
                            // ObjectValue fails this cast before any extern call, and the
                            // resulting ClassCastException is rethrown as an interop error. A null
                            // passes the cast.
                            returnValueParam = (ObjectValue) returnValue;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // A blocked strand gives its stored outcome, so ObjectMock.thenReturn is not
                    // called a second time for the same request.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = (ErrorValue) __strand.returnValue;
                    } else {
                        // This is the only place the extern is called directly, and it uses the
                        // argument cast in case 0 or restored from the frame.
                        externResult = ObjectMock.thenReturn(returnValueParam);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    if (returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // The result is checked against the same five error types plus nil used by the
                    // validators.
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = ___init.$type$InvalidObjectError;
                    types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 4L] = ___init.$type$FunctionCallError;
                    types[(int) 5L] = BTypes.typeNull;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 5, true));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // The frame keeps the original Object argument and its ObjectValue cast side by side.
        thenReturnExtFrame frame = new thenReturnExtFrame();
        frame._0 = result;
        frame._1 = returnValue;
        frame._syn0 = returnValueResolved;
        frame.$_param_jobject_var0_$ = (ObjectValue) returnValueParam;
        frame.$_ret_jobject_var_$ = (ErrorValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes objSequence to ObjectMock.thenReturnSequence and returns the result checked against
     * the five mock errors plus nil, following the same single-state extern pattern as the other
     * methods ending in Ext.
     */
    public static Object thenReturnSeqExt(Strand __strand, ObjectValue objSequence, boolean objSequenceResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue objSequenceParam = null;
        ErrorValue externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the sequence argument, its cast copy, the raw result and the state.
            thenReturnSeqExtFrame frame = (thenReturnSeqExtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            objSequence = frame._1;
            objSequenceResolved = frame._syn0;
            objSequenceParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            objSequenceParam = (ObjectValue) objSequence;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // On replay, the strand's stored return value or panic replaces the
                    // thenReturnSequence call.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = (ErrorValue) __strand.returnValue;
                    } else {
                        // Reached only when the strand is not blocked on an extern.
                        externResult = ObjectMock.thenReturnSequence(objSequenceParam);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    if (returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = ___init.$type$InvalidObjectError;
                    types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 4L] = ___init.$type$FunctionCallError;
                    types[(int) 5L] = BTypes.typeNull;
                    // A non-null result that is not a RefValue was wrapped above, so it is checked
                    // as a handle against this union.
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 5, true));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Pushed only when the extern yielded or the state was unlisted. result is null on the
        // fresh-call path.
        thenReturnSeqExtFrame frame = new thenReturnSeqExtFrame();
        frame._0 = result;
        frame._1 = objSequence;
        frame._syn0 = objSequenceResolved;
        frame.$_param_jobject_var0_$ = (ObjectValue) objSequenceParam;
        frame.$_ret_jobject_var_$ = (ErrorValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same pattern as thenReturnExt, but it passes objMockFunction to FunctionMock.thenReturn. It
     * returns a mock error or nil after the union check and assigns state 1 only.
     */
    public static Object thenReturnFuncExt(Strand __strand, ObjectValue objMockFunction, boolean objMockFunctionResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue mockFunctionParam = null;
        ErrorValue externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // Restores the function-mock argument, its cast copy, the raw result and the state.
            thenReturnFuncExtFrame frame = (thenReturnFuncExtFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            objMockFunction = frame._1;
            objMockFunctionResolved = frame._syn0;
            mockFunctionParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            mockFunctionParam = (ObjectValue) objMockFunction;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // When blocked on an extern, the FunctionMock call is skipped and its outcome
                    // comes from the strand.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = (ErrorValue) __strand.returnValue;
                    } else {
                        // Called directly only when the strand is not blocked on an extern.
                        externResult = FunctionMock.thenReturn(mockFunctionParam);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    if (returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = ___init.$type$InvalidObjectError;
                    types[(int) 1L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 2L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 3L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 4L] = ___init.$type$FunctionCallError;
                    types[(int) 5L] = BTypes.typeNull;
                    // Errors outside the five mock types, or any non-nil value that is not one of
                    // them, make this cast throw.
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 5, true));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Saves the frame with state 1 so the replay goes straight to the extern block.
        thenReturnFuncExtFrame frame = new thenReturnFuncExtFrame();
        frame._0 = result;
        frame._1 = objMockFunction;
        frame._syn0 = objMockFunctionResolved;
        frame.$_param_jobject_var0_$ = (ObjectValue) mockFunctionParam;
        frame.$_ret_jobject_var_$ = (ErrorValue) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls FunctionMock.mockHandler with mockFunction and the elements of args as a plain Object
     * array. It returns the result checked against a union of any and the five mock error types,
     * with nil not listed. Unlike the validators, its extern result is typed Object, so a stored
     * return value is taken without an error cast.
     */
    public static Object mockHandler(Strand __strand, ObjectValue mockFunction, boolean mockFunctionResolved,
            ArrayValue args, boolean argsResolved)
    {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue mockFunctionParam = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The frame gives back args itself but not the copied Object array, which is rebuilt
            // whenever the extern has to be called again.
            mockHandlerFrame frame = (mockHandlerFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            mockFunction = frame._1;
            mockFunctionResolved = frame._syn0;
            args = frame._2;
            argsResolved = frame._syn1;
            mockFunctionParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspend: {
            ErrorValue error;
            Throwable cause;
            finish: {
                switch (state) {
                    case 0:
                        try {
                            int step = 0;
                            mockFunctionParam = (ObjectValue) mockFunction;
                            break;
                        } catch (ErrorValue caught) {
                            error = caught;
                            throw error;
                        } catch (Throwable thrown) {
                            cause = thrown;
                            throw BallerinaErrors.createInteropError(cause);
                        }
                    case 1:
                        break;
                    case 2:
                        break finish;
                    case 3:
                        {
                            int step = 3;
                            return result;
                        }
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        // A cast to Object cannot fail, so whatever value the strand holds reaches
                        // the wrapping step and is checked only by the union below.
                        externResult = (Object) __strand.returnValue;
                    } else {
                        ObjectValue handlerTarget = mockFunctionParam;
                        int size;
                        // Copies each element by index through getRefValue into a new array sized
                        // from args.size(). Example: args of size 3 fills indices 0 to 2; an empty
                        // args gives a zero-length array and the loop does not run. A null args
                        // throws NullPointerException, which becomes an interop error.
                        Object[] argValues = new Object[size = args.size()];
                        for (int index = 0; index < size; index++) {
                            argValues[index] = (Object) args.getRefValue(index);
                        }
                        externResult = FunctionMock.mockHandler(handlerTarget, argValues);
                    }
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    Object returned = externResult;
                    // Unlike the validators, errors, numbers, booleans and SimpleValue instances
                    // pass through unwrapped, along with null and RefValue; only other Java
                    // objects are put in a HandleValue. For example, an Integer result stays as it
                    // is, while a plain Java object is given a handle.
                    if (!(returned instanceof ErrorValue) && !(returned instanceof Number) && !(returned instanceof Boolean)
                            && !(returned instanceof SimpleValue) && returned != null && !(returned instanceof RefValue)) {
                        Object raw = returned;
                        returned = new HandleValue(raw);
                    }
                    // any comes first and the five mock error types follow, so the union admits
                    // any value this check is given as well as the mock errors.
                    BType[] types = new BType[(int) 6L];
                    types[(int) 0L] = BTypes.typeAny;
                    types[(int) 1L] = ___init.$type$InvalidObjectError;
                    types[(int) 2L] = ___init.$type$FunctionNotFoundError;
                    types[(int) 3L] = ___init.$type$FunctionSignatureMismatchError;
                    types[(int) 4L] = ___init.$type$InvalidMemberFieldError;
                    types[(int) 5L] = ___init.$type$FunctionCallError;
                    result = TypeChecker.checkCast(returned, new BUnionType(types, 1, false));
                } catch (ErrorValue caught) {
                    error = caught;
                    throw error;
                } catch (Throwable thrown) {
                    cause = thrown;
                    throw BallerinaErrors.createInteropError(cause);
                }
            }
            try {
                int step = 2;
                int nextStep = 3;
                return result;
            } catch (ErrorValue caught) {
                error = caught;
                throw error;
            } catch (Throwable thrown) {
                cause = thrown;
            }
            throw BallerinaErrors.createInteropError(cause);
        }
        // Only a yield or an unlisted state gets here. The argument array is not saved, so a
        // replay at state 1 either reads the blocked extern's stored outcome or copies args again
        // before calling FunctionMock.mockHandler.
        mockHandlerFrame frame = new mockHandlerFrame();
        frame._0 = result;
        frame._1 = mockFunction;
        frame._syn0 = mockFunctionResolved;
        frame._2 = args;
        frame._syn1 = argsResolved;
        frame.$_param_jobject_var0_$ = (ObjectValue) mockFunctionParam;
        frame.$_ret_jobject_var_$ = (Object) externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
