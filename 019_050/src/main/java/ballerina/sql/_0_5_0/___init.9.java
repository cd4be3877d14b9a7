package ballerina.sql._0_5_0;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.ValueCreator;

// Initialisation of the Ballerina SQL module: type fields, annotation registration
// and the module start and stop entry points.
public class ___init extends ValueCreator {

    /**
     * Module init reads these type fields when it processes annotations. Each field must hold its
     * type before init reaches that step.
     */
    public static BType $type$_anonType_0;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_2;
    public static BType $type$Client;
    public static BType $type$_anonType_3;
    public static BType $type$_anonType_4;
    public static BType $type$ConnectionPool;
    public static BType $type$GlobalConnectionPoolContainer;
    public static BType $type$BatchExecuteErrorDetail;
    public static BType $type$DatabaseErrorDetail;
    public static BType $type$_anonType_5;
    public static BType $type$DatabaseError;
    public static BType $type$_anonType_6;
    public static BType $type$BatchExecuteError;
    public static BType $type$ApplicationError;
    public static BType $type$_anonType_7;
    public static BType $type$TypedValue;
    public static BType $type$VarcharValue;
    public static BType $type$NVarcharValue;
    public static BType $type$CharValue;
    public static BType $type$NCharValue;
    public static BType $type$TextValue;
    public static BType $type$ClobValue;
    public static BType $type$NClobValue;
    public static BType $type$SmallIntValue;
    public static BType $type$IntegerValue;
    public static BType $type$BigIntValue;
    public static BType $type$NumericValue;
    public static BType $type$DecimalValue;
    public static BType $type$RealValue;
    public static BType $type$FloatValue;
    public static BType $type$DoubleValue;
    public static BType $type$BitValue;
    public static BType $type$BooleanValue;
    public static BType $type$BinaryValue;
    public static BType $type$VarBinaryValue;
    public static BType $type$BlobValue;
    public static BType $type$DateValue;
    public static BType $type$TimeValue;
    public static BType $type$DateTimeValue;
    public static BType $type$TimestampValue;
    public static BType $type$ArrayValue;
    public static BType $type$_anonType_8;
    public static BType $type$_anonType_9;
    public static BType $type$RefValue;
    public static BType $type$_anonType_10;
    public static BType $type$_anonType_11;
    public static BType $type$StructValue;
    public static BType $type$RowValue;
    public static BType $type$ParameterizedQuery;
    public static BType $type$ExecutionResult;
    public static BType $type$_anonType_14;
    public static BType $type$_anonType_15;
    public static BType $type$ResultIterator;
    public static BType $type$OutParameter;
    public static BType $type$InOutParameter;
    public static BType $type$ParameterizedCallQuery;
    public static BType $type$_anonType_16;
    public static BType $type$ProcedureCallResult;
    public static BType $type$_anonType_18;
    public static BType $type$_anonType_19;
    public static BType $type$_anonType_21;
    public static BType $type$_anonType_20;
    public static BType $type$_anonType_17;

    /**
     * This is set during module init. Every processAnnotations call in init reads it, so it must
     * hold its value before the first call.
     */
    public static MapValue $annotation_data;

    /**
     * This is true once start has been entered, even if start then throws on cancellation.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * This is true only after start has reached its final step.
     */
    public static boolean $moduleStarted = false;

    public static Object ballerina_sql_0_5_0__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue dataTypedesc = null;
        Object slot3 = null;
        Object initResult = null;
        Object slot7 = null;
        int resultCheck = 0;
        Object slot9 = null;
        ErrorValue errorValue = null;
        Object returnValue = null;
        int state = 0;
        // A resume pops the frame at resumeIndex - 1. The slots restored here must match the slots
        // saved at the end of the method, or locals come back swapped.
        if (strand.resumeIndex > 0) {
            ballerina_sql_0_5_0__init_Frame frame = (ballerina_sql_0_5_0__init_Frame) 
                    strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            dataTypedesc = frame._1;
            slot3 = frame._3;
            initResult = frame._4;
            slot7 = frame._7;
            // The frame stores this flag as a boolean, while the method keeps it as 0 or 1. The
            // two conversions must stay in step.
            resultCheck = frame._8 ? 1 : 0;
            slot9 = frame._9;
            errorValue = frame._14;
            state = frame.state;
        }
        suspend: {
            // Cases fall through on purpose. A fresh call runs from case 0, and a resumed call
            // re-enters at the saved state and continues from there.
            switch (state) {
                case 0:
                    {
                        int block = 0;
                    }
                case 1:
                    {
                        // The state is recorded before the call, so if the strand yields, the
                        // resume re-enters case 1 and calls $currentModuleInit again. That callee
                        // then continues from its own frame on the strand.
                        state = 1;
                        $currentModuleInit(strand);
                        // On a yield, control leaves the switch by the suspend label and skips
                        // annotation processing. The locals are saved to a frame instead.
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                case 2:
                    {
                        int block = 2;
                        // This builds an empty map with any-typed values and stores it as
                        // $annotation_data. It happens after $currentModuleInit and before the
                        // module's own init body, so every later processAnnotations call receives
                        // this map.
                        dataTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                                new MapValue[0]);
                        $annotation_data = (MapValue) dataTypedesc.instantiate(strand
                                , new MappingInitialValueEntry[0]);
                    }
                case 3:
                    // As in case 1, the state is set first, so a yield inside the module init body
                    // resumes here and repeats the call.
                    state = 3;
                    initResult = sql.ballerina_sql_0_5_0__init_0(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A nil result counts as success. Only this outcome and an error result are
                    // tested below.
                    resultCheck = TypeChecker.isEqual(initResult, null) ? 1 : 0;
                case 4:
                    {
                        int block = 4;
                        // On a nil result, break leaves the switch and returnValue stays null. The
                        // annotations are still processed before returning.
                        if (resultCheck > 0) {
                            Object nilResult = initResult;
                            int nextBlock = 5;
                            returnValue = null;
                            int targetBlock = 10;
                            break;
                        }
                        // The flag is reused: it now means the init result is an error.
                        resultCheck = TypeChecker.checkIsType(initResult, BTypes.typeError) ? 1 : 0;
                    }
                case 6:
                    {
                        int block = 6;
                        // An error result does not stop annotation processing. The break leads to
                        // the same annotation steps, and the error is returned afterwards.
                        if (resultCheck > 0) {
                            // The module init error becomes the return value.
                            returnValue = (ErrorValue) initResult;
                            int nextBlock = 7;
                            break;
                        }
                        // A result that is neither nil nor an error also ends with a null return.
                        int nextBlock = 9;
                        returnValue = null;
                        int targetBlock = 10;
                        break;
                    }
                // Cases 5 and 7 to 11 are reached only through a resumed state. A fresh run always
                // breaks out before them. Each one leaves the switch and goes on to annotation
                // processing.
                case 5:
                    {
                        int block = 5;
                        returnValue = null;
                        int nextBlock = 10;
                        break;
                    }
                case 7:
                    {
                        int block = 7;
                        break;
                    }
                case 8:
                    {
                        int block = 8;
                        int nextBlock = 9;
                        returnValue = null;
                        int targetBlock = 10;
                        break;
                    }
                case 9:
                    {
                        int block = 9;
                        returnValue = null;
                        int nextBlock = 10;
                        break;
                    }
                case 10:
                    {
                        int block = 10;
                        break;
                    }
                case 11:
                    {
                        int block = 11;
                        break;
                    }
                case 12:
                    break;
                // An unknown state skips annotation processing and goes to the frame-save path
                // with the current locals.
                default:
                    break suspend;
            }
            int block = 12;
            // Annotation processing runs once for each type field, in a fixed order, against
            // $annotation_data. It runs on every non-yield exit, including when the init body
            // returned an error.
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_1);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_2);
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_3);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_4);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionPool);
            AnnotationUtils.processAnnotations($annotation_data, $type$GlobalConnectionPoolContainer);
            AnnotationUtils.processAnnotations($annotation_data, $type$BatchExecuteErrorDetail);
            AnnotationUtils.processAnnotations($annotation_data, $type$DatabaseErrorDetail);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_5);
            AnnotationUtils.processAnnotations($annotation_data, $type$DatabaseError);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_6);
            AnnotationUtils.processAnnotations($annotation_data, $type$BatchExecuteError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ApplicationError);
            // This union of the three module error types is built here and is not kept in a field.
            // It gets its own annotation pass.
            AnnotationUtils.processAnnotations($annotation_data, 
                    new BUnionType(new BType[]{
                         $type$DatabaseError, 
                         $type$BatchExecuteError, 
                         $type$ApplicationError
                     }, 4, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_7);
            AnnotationUtils.processAnnotations($annotation_data, $type$TypedValue);
            // This parameter value union covers string, int, boolean, float, decimal, byte array,
            // xml, TypedValue and nil. It is built inline, so it needs $type$TypedValue to be
            // assigned first.
            AnnotationUtils.processAnnotations($annotation_data, 
                    new BUnionType(new BType[]{
                         BTypes.typeString, 
                         BTypes.typeInt, 
                         BTypes.typeBoolean, 
                         BTypes.typeFloat, 
                         BTypes.typeDecimal, 
                         new BArrayType(BTypes.typeByte, (int) -1, false), 
                         new BXMLType(new BUnionType(new BType[]{
                                      BTypes.typeElement, 
                                      BTypes.typeComment, 
                                      BTypes.typeProcessingInstruction, 
                                      BTypes.typeText
                                  }, 6, false), 
                         false), 
                         $type$TypedValue, 
                         BTypes.typeNull
                     }, 1, false));
            AnnotationUtils.processAnnotations($annotation_data, $type$VarcharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NVarcharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$CharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NCharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$TextValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$ClobValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NClobValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$SmallIntValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$IntegerValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BigIntValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NumericValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DecimalValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$RealValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$FloatValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DoubleValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BitValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BooleanValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BinaryValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$VarBinaryValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BlobValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DateValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$TimeValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DateTimeValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$TimestampValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$ArrayValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_8);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_9);
            AnnotationUtils.processAnnotations($annotation_data, $type$RefValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_10);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_11);
            AnnotationUtils.processAnnotations($annotation_data, $type$StructValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$RowValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$ParameterizedQuery);
            AnnotationUtils.processAnnotations($annotation_data, $type$ExecutionResult);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_14);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_15);
            AnnotationUtils.processAnnotations($annotation_data, $type$ResultIterator);
            AnnotationUtils.processAnnotations($annotation_data, $type$OutParameter);
            AnnotationUtils.processAnnotations($annotation_data, $type$InOutParameter);
            // This union repeats the one above and adds $type$OutParameter and
            // $type$InOutParameter. Both fields must be assigned before this line.
            AnnotationUtils.processAnnotations($annotation_data, 
                    new BUnionType(new BType[]{
                         BTypes.typeString, 
                         BTypes.typeInt, 
                         BTypes.typeBoolean, 
                         BTypes.typeFloat, 
                         BTypes.typeDecimal, 
                         new BArrayType(BTypes.typeByte, (int) -1, false), 
                         new BXMLType(new BUnionType(new BType[]{
                                      BTypes.typeElement, 
                                      BTypes.typeComment, 
                                      BTypes.typeProcessingInstruction, 
                                      BTypes.typeText
                                  }, 6, false), 
                         false), 
                         $type$TypedValue, 
                         BTypes.typeNull, 
                         $type$OutParameter, 
                         $type$InOutParameter
                     }, 1, false));
            AnnotationUtils.processAnnotations($annotation_data, $type$ParameterizedCallQuery);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_16);
            AnnotationUtils.processAnnotations($annotation_data, $type$ProcedureCallResult);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_18);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_19);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_21);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_20);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_17);
            // The value is null for a nil or non-error result, and the init error otherwise.
            return returnValue;
        }
        // The strand yielded: save the locals so that execution can resume at the same state.
        ballerina_sql_0_5_0__init_Frame frame = new ballerina_sql_0_5_0__init_Frame();
        frame._0 = returnValue;
        frame._1 = dataTypedesc;
        frame._3 = slot3;
        frame._4 = initResult;
        frame._7 = slot7;
        frame._8 = resultCheck != 0;
        frame._9 = slot9;
        frame._14 = errorValue;
        frame.state = state;
        // This post-increment push pairs with the pre-decrement pop at the start of the method.
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Starts the module. It marks the start as attempted and sets $moduleStarted only when it runs
     * to its end.
     */
    public static Object ballerina_sql_0_5_0__start_(Strand strand) {
        // This flag is set before the cancellation check, so it is true even when the strand is
        // already cancelled and the call throws.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_sql_0_5_0__start_Frame frame = (ballerina_sql_0_5_0__start_Frame) 
                    strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            state = frame.state;
        }
        // States 0 to 3 all lead to the same end. Only an unknown state saves a frame and returns
        // early.
        switch (state) {
            case 0:
                {
                    int block = 0;
                    returnValue = null;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            // The current state is saved in a new frame so that a later call resumes with it.
            // $moduleStarted stays unchanged on this path.
            default:
                {
                    ballerina_sql_0_5_0__start_Frame frame = new ballerina_sql_0_5_0__start_Frame();
                    frame._0 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int block = 3;
        // This is reached only after a known state completes. A cancelled strand or an unknown
        // state leaves $moduleStarted false.
        $moduleStarted = true;
        return returnValue;
    }

    /**
     * Stops the module. No step here does any work, so the result is always null unless the strand
     * is cancelled or resumes with an unknown state.
     */
    public static Object ballerina_sql_0_5_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_sql_0_5_0__stop_Frame frame = (ballerina_sql_0_5_0__stop_Frame) 
                    strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    returnValue = null;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            // As in start, an unknown state pushes a frame holding that state and returns null.
            default:
                {
                    ballerina_sql_0_5_0__stop_Frame frame = new ballerina_sql_0_5_0__stop_Frame();
                    frame._0 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int block = 3;
        return returnValue;
    }

}
