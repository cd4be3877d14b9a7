package ballerina.mime._1_0_0;

import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.EntityHeaders;
import org.belmezo.mime.nativeimpl.MimeBase64;

/**
 * Native entry points of the mime module. Each native keeps its progress in a
 * frame so that it can be suspended and resumed.
 */
public class natives {

    /**
     * Tells whether the entity has the named header by calling EntityHeaders.hasHeader. It can
     * suspend and resume at the extern call.
     */
    public static boolean externHasHeader(Strand strand, ObjectValue entity, boolean entityProvided,
                                          BString headerName, boolean headerNameProvided, Object position,
                                          boolean positionProvided) {
        boolean __ret_val__ = false;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_param_jobject_var2_$ = null;
        boolean $_ret_jobject_var_$ = false;
        // Cancellation is checked before any frame is restored, so a cancelled strand fails even
        // when it is resuming.
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // A positive resumeIndex means this call resumes a suspended run. The frame on top must be
        // of this method's frame type, otherwise the cast fails.
        if (strand.resumeIndex > 0) {
            externHasHeaderFrame $match$var = (externHasHeaderFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            entity = $match$var._1;
            entityProvided = $match$var._syn0;
            headerName = $match$var._2;
            headerNameProvided = $match$var._syn1;
            position = $match$var._3;
            positionProvided = $match$var._syn2;
            $_param_jobject_var0_$ = $match$var.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $match$var.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = $match$var.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = $match$var.$_ret_jobject_var_$;
            $state = $match$var.state;
        }
        s0: {
            try {
                switch ($state) {
                    case 0:
                        //Store the incoming params on variables in order to resume
                        $_param_jobject_var0_$ = (ObjectValue)(entity);
                        $_param_jobject_var1_$ = (BString)(headerName);
                        $_param_jobject_var2_$ = (Object)(position);
                    case 1:
                        //Call the extern method with the stored params, or pick up its result after blocking
                        $state = 1;
                        // When the strand was blocked on this extern, the call already ran. Its
                        // result is read from strand.returnValue instead of calling again, and a
                        // pending panic is cleared before it is rethrown so it is raised only
                        // once.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            // The value resumed from the strand is a Ballerina value and is
                            // converted to a Java boolean.
                            $_ret_jobject_var_$ = TypeChecker.anyToJBoolean(((Object) strand.returnValue));
                        } else {
                            $_ret_jobject_var_$ = (EntityHeaders.hasHeader($_param_jobject_var0_$,
                                                                           $_param_jobject_var1_$,
                                                                           $_param_jobject_var2_$));
                        }
                        // A yield leaves through the frame-saving block below, so this call can be
                        // resumed at state 1. The false returned in that case is not the result of
                        // hasHeader.
                        if (strand.isYielded()) {
                            break s0;
                        }
                        __ret_val__ = ($_ret_jobject_var_$);
                        return __ret_val__;
                    // These states only return the stored result.
                    case 2:
                    case 3:
                        return __ret_val__;
                    default:
                        break s0;
                }
            } catch (ErrorValue t) {
                throw t;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        externHasHeaderFrame $match$var = new externHasHeaderFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = entity;
        $match$var._syn0 = entityProvided;
        $match$var._2 = headerName;
        $match$var._syn1 = headerNameProvided;
        $match$var._3 = position;
        $match$var._syn2 = positionProvided;
        $match$var.$_param_jobject_var0_$ = ($_param_jobject_var0_$);
        $match$var.$_param_jobject_var1_$ = ($_param_jobject_var1_$);
        $match$var.$_param_jobject_var2_$ = ($_param_jobject_var2_$);
        $match$var.$_ret_jobject_var_$ = ($_ret_jobject_var_$);
        $match$var.state = $state;
        // The frame is pushed at resumeIndex, which then moves up, so the next resume pops this
        // frame first.
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Base64-encodes the content by calling MimeBase64.base64Encode. When no charset is given,
     * "utf-8" is used.
     */
    public static Object base64Encode(Strand strand, Object contentToBeEncoded, boolean contentProvided,
                                      BString charset, boolean charsetProvided) {
        Object __ret_val__ = null;
        Object $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        if (strand.resumeIndex > 0) {
            base64EncodeFrame $match$var = (base64EncodeFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            contentToBeEncoded = $match$var._1;
            contentProvided = $match$var._syn0;
            charset = $match$var._2;
            charsetProvided = $match$var._syn1;
            $_param_jobject_var0_$ = $match$var.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $match$var.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $match$var.$_ret_jobject_var_$;
            $state = $match$var.state;
        }
        s0: {
            try {
                switch ($state) {
                    case 0:
                        // from here on the flag tells whether the default charset is needed
                        charsetProvided = ((charsetProvided) ? false : true);
                    case 1:
                        if ((charsetProvided)) {
                            charset = new BmpStringValue("utf-8");
                        }
                    case 2:
                    case 3:
                        //Store the incoming params on variables in order to resume
                        $_param_jobject_var0_$ = (Object)(contentToBeEncoded);
                        $_param_jobject_var1_$ = (BString)(charset);
                    case 4:
                        //Call the extern method with the stored params, or pick up its result after blocking
                        $state = 4;
                        // When the strand was blocked on this extern, the call already ran. Its
                        // result is read from strand.returnValue instead of calling again, and a
                        // pending panic is cleared before it is rethrown so it is raised only
                        // once.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            $_ret_jobject_var_$ = (Object)(((Object) strand.returnValue));
                        } else {
                            $_ret_jobject_var_$ = (MimeBase64.base64Encode($_param_jobject_var0_$,
                                                                           $_param_jobject_var1_$));
                        }
                        if (strand.isYielded()) {
                            break s0;
                        }
                        // plain Java objects are wrapped in a handle before the cast
                        __ret_val__ = TypeChecker.checkCast(((($_ret_jobject_var_$ instanceof ErrorValue)
                                                             || (($_ret_jobject_var_$ instanceof Number)
                                                             || (($_ret_jobject_var_$ instanceof Boolean)
                                                             || (($_ret_jobject_var_$ instanceof SimpleValue)
                                                             || ($_ret_jobject_var_$ instanceof RefValue)))))) ? ((Object)
                                                                                                                $_ret_jobject_var_$) : ((Object)
                                                                                                                new HandleValue((Object)
                                                                                                                $_ret_jobject_var_$)),
                                                             new BUnionType(((BType[])(Object)
                                                                             new BType[]{BTypes.typeString,
                                                                                         new BArrayType(BTypes.typeByte,
                                                                                                        -1,
                                                                                                        false),
                                                                                         ballerina.io._0_5_0.___init.$type$ReadableByteChannel,
                                                                                         ___init.$type$EncodeError}),
                                                                            0,
                                                                            false));
                        return __ret_val__;
                    // These states only return the stored result.
                    case 5:
                    case 6:
                        return __ret_val__;
                    default:
                        break s0;
                }
            } catch (ErrorValue t) {
                throw t;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64EncodeFrame $match$var = new base64EncodeFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = contentToBeEncoded;
        $match$var._syn0 = contentProvided;
        $match$var._2 = charset;
        $match$var._syn1 = charsetProvided;
        $match$var.$_param_jobject_var0_$ = ($_param_jobject_var0_$);
        $match$var.$_param_jobject_var1_$ = ($_param_jobject_var1_$);
        $match$var.$_ret_jobject_var_$ = ($_ret_jobject_var_$);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Base64-decodes the content by calling MimeBase64.base64Decode. When no charset is given,
     * "utf-8" is used.
     */
    public static Object base64Decode(Strand strand, Object contentToBeDecoded, boolean contentProvided,
                                      BString charset, boolean charsetProvided) {
        Object __ret_val__ = null;
        Object $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        if (strand.resumeIndex > 0) {
            base64DecodeFrame $match$var = (base64DecodeFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            contentToBeDecoded = $match$var._1;
            contentProvided = $match$var._syn0;
            charset = $match$var._2;
            charsetProvided = $match$var._syn1;
            $_param_jobject_var0_$ = $match$var.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $match$var.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $match$var.$_ret_jobject_var_$;
            $state = $match$var.state;
        }
        s0: {
            try {
                switch ($state) {
                    case 0:
                        // from here on the flag tells whether the default charset is needed
                        charsetProvided = ((charsetProvided) ? false : true);
                    case 1:
                        if ((charsetProvided)) {
                            charset = new BmpStringValue("utf-8");
                        }
                    case 2:
                    case 3:
                        //Store the incoming params on variables in order to resume
                        $_param_jobject_var0_$ = (Object)(contentToBeDecoded);
                        $_param_jobject_var1_$ = (BString)(charset);
                    case 4:
                        //Call the extern method with the stored params, or pick up its result after blocking
                        $state = 4;
                        // When the strand was blocked on this extern, the call already ran. Its
                        // result is read from strand.returnValue instead of calling again, and a
                        // pending panic is cleared before it is rethrown so it is raised only
                        // once.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            $_ret_jobject_var_$ = (Object)(((Object) strand.returnValue));
                        } else {
                            $_ret_jobject_var_$ = (MimeBase64.base64Decode($_param_jobject_var0_$,
                                                                           $_param_jobject_var1_$));
                        }
                        if (strand.isYielded()) {
                            break s0;
                        }
                        // plain Java objects are wrapped in a handle before the cast
                        __ret_val__ = TypeChecker.checkCast(((($_ret_jobject_var_$ instanceof ErrorValue)
                                                             || (($_ret_jobject_var_$ instanceof Number)
                                                             || (($_ret_jobject_var_$ instanceof Boolean)
                                                             || (($_ret_jobject_var_$ instanceof SimpleValue)
                                                             || ($_ret_jobject_var_$ instanceof RefValue)))))) ? ((Object)
                                                                                                                $_ret_jobject_var_$) : ((Object)
                                                                                                                new HandleValue((Object)
                                                                                                                $_ret_jobject_var_$)),
                                                             new BUnionType(((BType[])(Object)
                                                                             new BType[]{BTypes.typeString,
                                                                                         new BArrayType(BTypes.typeByte,
                                                                                                        -1,
                                                                                                        false),
                                                                                         ballerina.io._0_5_0.___init.$type$ReadableByteChannel,
                                                                                         ___init.$type$DecodeError}),
                                                                            0,
                                                                            false));
                        return __ret_val__;
                    // These states only return the stored result.
                    case 5:
                    case 6:
                        return __ret_val__;
                    default:
                        break s0;
                }
            } catch (ErrorValue t) {
                throw t;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64DecodeFrame $match$var = new base64DecodeFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = contentToBeDecoded;
        $match$var._syn0 = contentProvided;
        $match$var._2 = charset;
        $match$var._syn1 = charsetProvided;
        $match$var.$_param_jobject_var0_$ = ($_param_jobject_var0_$);
        $match$var.$_param_jobject_var1_$ = ($_param_jobject_var1_$);
        $match$var.$_ret_jobject_var_$ = ($_ret_jobject_var_$);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Encodes a byte array and returns byte[] or an EncodeError. Any other result from
     * base64Encode becomes an EncodeError with a fixed message.
     */
    public static Object base64EncodeBlob(Strand strand, ArrayValue valueToBeEncoded, boolean valueProvided) {
        Object __ret_val__ = null;
        Object $match$_0 = null;
        boolean $match$_1 = false;
        BString $message_$ = null;
        ErrorValue $cause_$ = null;
        Object $cause_$_0 = null;
        TypedescValue $detail_$_bType = null;
        Object $detail_$_vType = null;
        Object $detail_$_vType_0 = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        if (strand.resumeIndex > 0) {
            // Frames form a stack, and the caller's frame is pushed after the callee's when a
            // yield unwinds. This method therefore pops its own frame first, and the call to
            // base64Encode in state 1 then pops the frame beneath it.
            base64EncodeBlobFrame $match$var = (base64EncodeBlobFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            valueToBeEncoded = $match$var._1;
            valueProvided = $match$var._syn0;
            $match$_0 = $match$var._2;
            $match$_1 = $match$var._5;
            $message_$ = $match$var._10;
            $cause_$ = $match$var._11;
            $cause_$_0 = $match$var._12;
            $detail_$_bType = $match$var._14;
            $detail_$_vType = $match$var._15;
            $detail_$_vType_0 = $match$var._16;
            $state = $match$var.state;
        }
        s0: {
            switch ($state) {
                case 0:
                case 1:
                    /* base64Encode(valueToBeEncoded) with the default charset */
                    $state = 1;
                    // A null charset with its flag false makes base64Encode use "utf-8".
                    $match$_0 = base64Encode(strand, valueToBeEncoded, true, null,
                                             false);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    /* is byte[]|mime:EncodeError */
                    $match$_1 = TypeChecker.checkIsType((Object)
                                                        $match$_0,
                                                        new BUnionType(((BType[])(Object)
                                                                        new BType[]{new BArrayType(BTypes.typeByte,
                                                                                                   -1,
                                                                                                   false),
                                                                                    ___init.$type$EncodeError}),
                                                                       4,
                                                                       false));
                case 2:
                    // A resume at state 2 relies on $match$_1 and $match$_0 having been restored
                    // from the frame.
                    if ($match$_1) {
                        //return the encoding result as it is
                        __ret_val__ = $match$_0;
                        return __ret_val__;
                    }
                    /* Need to invoke error constructor stmt */
                    $message_$ = new BmpStringValue("Error occurred while encoding byte[]");
                    // The error is created with no cause.
                    $cause_$_0 = null;
                    $cause_$ = (ErrorValue)($cause_$_0);
                    // The error detail is an empty map<anydata|readonly>, made read-only below
                    // before it is attached to the error.
                    $detail_$_bType = new TypedescValueImpl(new BMapType(new BUnionType(((BType[])(Object)
                                                                                         new BType[]{BTypes.typeAnydata,
                                                                                                     BTypes.typeReadonly}),
                                                                                        1,
                                                                                        false),
                                                                         false),
                                                            ((MapValue[])(Object)
                                                             new MapValue[]{}));
                    $detail_$_vType = ($detail_$_bType).instantiate(strand,
                                                                    ((BInitialValueEntry[])(Object)
                                                                     new MappingInitialValueEntry[]{}));
                case 5:
                    // cloneReadOnly can yield, so state 5 is recorded first. The message, cause
                    // and detail built above are kept in the frame, so a resume can jump straight
                    // here without rebuilding them.
                    $state = 5;
                    $detail_$_vType_0 = value.cloneReadOnly(strand, $detail_$_vType, true);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    //return error;
                    __ret_val__ = (new ErrorValue(___init.$type$EncodeError, $message_$,
                                                  $cause_$, ((MapValue) ($detail_$_vType_0))));
                    return __ret_val__;
                // These states only return the stored result.
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return __ret_val__;
                default:
                    break s0;
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64EncodeBlobFrame $match$var = new base64EncodeBlobFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = valueToBeEncoded;
        $match$var._syn0 = valueProvided;
        $match$var._2 = $match$_0;
        $match$var._5 = $match$_1;
        $match$var._10 = $message_$;
        $match$var._11 = $cause_$;
        $match$var._12 = $cause_$_0;
        $match$var._14 = ($detail_$_bType);
        $match$var._15 = (MapValue)($detail_$_vType);
        $match$var._16 = ($detail_$_vType_0);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Decodes a byte array and returns byte[] or a DecodeError. Any other result from base64Decode
     * becomes a DecodeError with a fixed message.
     */
    public static Object base64DecodeBlob(Strand strand, ArrayValue valueToBeDecoded, boolean valueProvided) {
        Object __ret_val__ = null;
        Object $match$_0 = null;
        boolean $match$_1 = false;
        BString $message_$ = null;
        ErrorValue $cause_$ = null;
        Object $cause_$_0 = null;
        TypedescValue $detail_$_bType = null;
        Object $detail_$_vType = null;
        Object $detail_$_vType_0 = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        if (strand.resumeIndex > 0) {
            // Frames form a stack, and the caller's frame is pushed after the callee's when a
            // yield unwinds. This method therefore pops its own frame first, and the call to
            // base64Decode in state 1 then pops the frame beneath it.
            base64DecodeBlobFrame $match$var = (base64DecodeBlobFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            valueToBeDecoded = $match$var._1;
            valueProvided = $match$var._syn0;
            $match$_0 = $match$var._2;
            $match$_1 = $match$var._5;
            $message_$ = $match$var._10;
            $cause_$ = $match$var._11;
            $cause_$_0 = $match$var._12;
            $detail_$_bType = $match$var._14;
            $detail_$_vType = $match$var._15;
            $detail_$_vType_0 = $match$var._16;
            $state = $match$var.state;
        }
        s0: {
            switch ($state) {
                case 0:
                case 1:
                    /* base64Decode(valueToBeDecoded) with the default charset */
                    $state = 1;
                    // A null charset with its flag false makes base64Decode use "utf-8".
                    $match$_0 = base64Decode(strand, valueToBeDecoded, true, null,
                                             false);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    /* is byte[]|mime:DecodeError */
                    $match$_1 = TypeChecker.checkIsType((Object)
                                                        $match$_0,
                                                        new BUnionType(((BType[])(Object)
                                                                        new BType[]{new BArrayType(BTypes.typeByte,
                                                                                                   -1,
                                                                                                   false),
                                                                                    ___init.$type$DecodeError}),
                                                                       4,
                                                                       false));
                case 2:
                    // A resume at state 2 relies on $match$_1 and $match$_0 having been restored
                    // from the frame.
                    if ($match$_1) {
                        //return the decoding result as it is
                        __ret_val__ = $match$_0;
                        return __ret_val__;
                    }
                    /* Need to invoke error constructor stmt */
                    $message_$ = new BmpStringValue("Error occurred while decoding byte[]");
                    // The error is created with no cause.
                    $cause_$_0 = null;
                    $cause_$ = (ErrorValue)($cause_$_0);
                    // The error detail is an empty map<anydata|readonly>, made read-only below
                    // before it is attached to the error.
                    $detail_$_bType = new TypedescValueImpl(new BMapType(new BUnionType(((BType[])(Object)
                                                                                         new BType[]{BTypes.typeAnydata,
                                                                                                     BTypes.typeReadonly}),
                                                                                        1,
                                                                                        false),
                                                                         false),
                                                            ((MapValue[])(Object)
                                                             new MapValue[]{}));
                    $detail_$_vType = ($detail_$_bType).instantiate(strand,
                                                                    ((BInitialValueEntry[])(Object)
                                                                     new MappingInitialValueEntry[]{}));
                case 5:
                    // cloneReadOnly can yield, so state 5 is recorded first. The message, cause
                    // and detail built above are kept in the frame, so a resume can jump straight
                    // here without rebuilding them.
                    $state = 5;
                    $detail_$_vType_0 = value.cloneReadOnly(strand, $detail_$_vType, true);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    //return error;
                    __ret_val__ = (new ErrorValue(___init.$type$DecodeError, $message_$,
                                                  $cause_$, ((MapValue) ($detail_$_vType_0))));
                    return __ret_val__;
                // These states only return the stored result.
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return __ret_val__;
                default:
                    break s0;
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64DecodeBlobFrame $match$var = new base64DecodeBlobFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = valueToBeDecoded;
        $match$var._syn0 = valueProvided;
        $match$var._2 = $match$_0;
        $match$var._5 = $match$_1;
        $match$var._10 = $message_$;
        $match$var._11 = $cause_$;
        $match$var._12 = $cause_$_0;
        $match$var._14 = ($detail_$_bType);
        $match$var._15 = (MapValue)($detail_$_vType);
        $match$var._16 = ($detail_$_vType_0);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }
}
