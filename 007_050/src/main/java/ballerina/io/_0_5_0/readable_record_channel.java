/*
 * Connects a text record channel object to the native helpers in RecordChannelUtils for init,
 * hasNext, getNext and close, and builds two nested annotation maps keyed by "$returns$". Every
 * method follows one resumable pattern. It throws at once on a cancelled strand, restores its
 * locals from strand.frames when resumeIndex is positive, and then switches on the saved state. If
 * the strand yields, it copies its locals into a per-method frame object, pushes that frame at
 * strand.frames[resumeIndex++] and returns a placeholder. On resume after a blocked extern call,
 * it uses the strand's panic or returnValue instead of calling again.
 */
package ballerina.io._0_5_0;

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
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * All members are static and take the running Strand first; the class keeps no fields, so all data
 * for a suspended call lives in the frame objects on strand.frames.
 */
public class readable_record_channel {

    /**
     * Passes the text channel, character channel, field and record separators and character set to
     * RecordChannelUtils.initRecordChannel. The __synN flags are only carried through the frame
     * and restored, never read. The returned value is $__ballerina_frame_ret_val, which this
     * method sets only from a restored frame.
     */
    public static Object initReadableTextRecordChannel(Strand strand, ObjectValue textChannel, boolean __syn0, ObjectValue charChannel, boolean __syn1, BString fieldSeparator, boolean __syn2, BString recordSeparator, boolean __syn3, BString characterSet, boolean __syn4) {
        // The cancel check comes before any frame restore or native call, so a cancelled strand
        // does no work and leaves strand.frames untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The $_param_jobject_var locals hold the arguments as handed to the native call; they are
        // saved in the frame so a resumed run at state 1 has them without redoing case 0.
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        BString $_param_jobject_var3_$ = null;
        BString $_param_jobject_var4_$ = null;
        
        Object $__ballerina_frame_ret_val =  null;
        int state = 0;
        // A positive resumeIndex means this call was suspended earlier. The pre-decrement pops the
        // frame that the post-increment push below stored, so pushes and pops must stay paired in
        // reverse order.
        if (strand.resumeIndex > 0) {
            initReadableTextRecordChannelFrame __ballerina_frame = (initReadableTextRecordChannelFrame) strand.frames[--strand.resumeIndex];
            $__ballerina_frame_ret_val = __ballerina_frame._0;
            textChannel = __ballerina_frame._1;
            __syn0 = __ballerina_frame._syn0;
            charChannel = __ballerina_frame._2;
            __syn1 = __ballerina_frame._syn1;
            fieldSeparator = __ballerina_frame._3;
            __syn2 = __ballerina_frame._syn2;
            recordSeparator = __ballerina_frame._4;
            __syn3 = __ballerina_frame._syn3;
            characterSet = __ballerina_frame._5;
            __syn4 = __ballerina_frame._syn4;
            $_param_jobject_var0_$ = __ballerina_frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = __ballerina_frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = __ballerina_frame.$_param_jobject_var2_$;
            $_param_jobject_var3_$ = __ballerina_frame.$_param_jobject_var3_$;
            $_param_jobject_var4_$ = __ballerina_frame.$_param_jobject_var4_$;
            state = __ballerina_frame.state;
        }
        // The cases fall through on purpose: case 0 prepares the arguments, case 1 makes or
        // finishes the native call, and cases 2 and 3 return. A restored state of 1 skips the
        // preparation.
        switch (state) {
            case 0:
                {
                    int OBJECT_LOOKUP_INDEX_0 = 0;
                    $_param_jobject_var0_$ = 
(ObjectValue)textChannel;
                    $_param_jobject_var1_$ = 
(ObjectValue)charChannel;
                    $_param_jobject_var2_$ = 
(BString)fieldSeparator;
                    $_param_jobject_var3_$ = 
(BString)recordSeparator;
                    $_param_jobject_var4_$ = 
(BString)characterSet;
                    
                }
                case 1:
                state = 1;
                // If the strand blocked on this extern, the native work already ran while
                // suspended. The flag is cleared so the next call is not taken as a resume, and a
                // recorded panic is cleared before it is thrown so a later resume does not throw
                // it again.
                if (strand.isBlockedOnExtern()) {
                   strand.blockedOnExtern = false;
                   if (strand.panic != null) {
                       BError __panic = strand.panic;
                       strand.panic = null;
                       throw __panic;
                   }
                } else {
                    // This method has no try/catch, so anything initRecordChannel throws reaches
                    // the caller unwrapped, unlike the three extern methods below.
                    RecordChannelUtils.initRecordChannel($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$, $_param_jobject_var3_$, $_param_jobject_var4_$);
                    
                }
                // A yield breaks out of the switch to the frame-saving code instead of returning,
                // so the strand can re-enter at state 1.
                if (strand.isYielded()) {
                    break;
                }
                case 2:
                case 3:
                return $__ballerina_frame_ret_val;
        }
        // Yielded: store the locals so the call can resume later
        initReadableTextRecordChannelFrame __ballerina_frame = new initReadableTextRecordChannelFrame();
        __ballerina_frame._0 = $__ballerina_frame_ret_val;
        __ballerina_frame._1 = textChannel;
        __ballerina_frame._syn0 = __syn0;
        __ballerina_frame._2 = charChannel;
        __ballerina_frame._syn1 = __syn1;
        __ballerina_frame._3 = fieldSeparator;
        __ballerina_frame._syn2 = __syn2;
        __ballerina_frame._4 = recordSeparator;
        __ballerina_frame._syn3 = __syn3;
        __ballerina_frame._5 = characterSet;
        __ballerina_frame._syn4 = __syn4;
        __ballerina_frame.$_param_jobject_var0_$ = (ObjectValue)$_param_jobject_var0_$;
        __ballerina_frame.$_param_jobject_var1_$ = (ObjectValue)$_param_jobject_var1_$;
        __ballerina_frame.$_param_jobject_var2_$ = (BString)$_param_jobject_var2_$;
        __ballerina_frame.$_param_jobject_var3_$ = (BString)$_param_jobject_var3_$;
        __ballerina_frame.$_param_jobject_var4_$ = (BString)$_param_jobject_var4_$;
        // The state saved here is 1, so the resumed call goes straight to the blocked-on-extern
        // check and does not call initRecordChannel twice.
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        // While the strand is yielded, the caller gets only this placeholder, which is null on a
        // first run.
        return $__ballerina_frame_ret_val;
        
    }

    
    
    /**
     * Asks RecordChannelUtils.hasNext whether the text channel has another record and returns that
     * boolean. After a blocked call, it converts strand.returnValue with TypeChecker.anyToJBoolean
     * instead.
     */
    public static boolean hasNextExtern(Strand strand, ObjectValue textChannel, boolean __syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        boolean $_ret_jobject_var_$ = false;
        // Defaults to false, which is what a yielding call returns as its placeholder.
        boolean $__ballerina_frame_ret_val = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            hasNextExternFrame __ballerina_frame = (hasNextExternFrame) strand.frames[--strand.resumeIndex];
            $__ballerina_frame_ret_val = __ballerina_frame._0;
            textChannel = __ballerina_frame._1;
            __syn0 = __ballerina_frame._syn0;
            $_param_jobject_var0_$ = __ballerina_frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __ballerina_frame.$_ret_jobject_var_$;
            state = __ballerina_frame.state;
        }
        // ErrorValue exceptions are rethrown unchanged as language errors, and any other
        // Throwable, including runtime exceptions from the native helper, is wrapped by
        // createInteropError.
        try {
            switch (state) {
                case 0:
                    {
                        int OBJECT_LOOKUP_INDEX_0 = 0;
                        $_param_jobject_var0_$ = 
(ObjectValue)textChannel;
                        
                    }
                    case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                       strand.blockedOnExtern = false;
                       if (strand.panic != null) {
                           BError __panic = strand.panic;
                           strand.panic = null;
                           throw __panic;
                       }
                       // The result of a call that blocked arrives on strand.returnValue as a
                       // plain Object, so it needs converting to a Java boolean here.
                       $_ret_jobject_var_$ = TypeChecker.anyToJBoolean(strand.returnValue);
                    } else {
                        $_ret_jobject_var_$ = (boolean)RecordChannelUtils.hasNext($_param_jobject_var0_$);
                        
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // This is reached only when the strand did not yield, so a frame saved on
                    // yield holds the false default in _0.
                    $__ballerina_frame_ret_val = $_ret_jobject_var_$;
                    case 2:
                    case 3:
                    return $__ballerina_frame_ret_val;
            }
        } catch (ErrorValue __bException) {
            throw __bException;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // This is reached only through the break on yield; the frame stores the parameter, the
        // partial result and state 1 for the next entry.
        hasNextExternFrame __ballerina_frame = new hasNextExternFrame();
        __ballerina_frame._0 = $__ballerina_frame_ret_val;
        __ballerina_frame._1 = textChannel;
        __ballerina_frame._syn0 = __syn0;
        __ballerina_frame.$_param_jobject_var0_$ = (ObjectValue)$_param_jobject_var0_$;
        __ballerina_frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        return $__ballerina_frame_ret_val;
        
    }

    
    
    /**
     * Reads the next record through RecordChannelUtils.getNext and returns it checked against a
     * union of a string array and five error types. A blocked call takes its result from
     * strand.returnValue instead.
     */
    public static Object getNextExtern(Strand strand, ObjectValue textChannel, boolean __syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $__ballerina_frame_ret_val =  null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getNextExternFrame __ballerina_frame = (getNextExternFrame) strand.frames[--strand.resumeIndex];
            $__ballerina_frame_ret_val = __ballerina_frame._0;
            textChannel = __ballerina_frame._1;
            __syn0 = __ballerina_frame._syn0;
            $_param_jobject_var0_$ = __ballerina_frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __ballerina_frame.$_ret_jobject_var_$;
            state = __ballerina_frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                        int OBJECT_LOOKUP_INDEX_0 = 0;
                        $_param_jobject_var0_$ = 
(ObjectValue)textChannel;
                        
                    }
                    case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                       strand.blockedOnExtern = false;
                       if (strand.panic != null) {
                           BError __panic = strand.panic;
                           strand.panic = null;
                           throw __panic;
                       }
                       // After a blocked call, the raw returnValue goes through the same wrapping
                       // and cast below as a direct result.
                       $_ret_jobject_var_$ = (Object)strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = (Object) RecordChannelUtils.getNext($_param_jobject_var0_$);
                        
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object $returnValue$=  $_ret_jobject_var_$ ;
                    // A result that is not already an ErrorValue, Number, Boolean, SimpleValue or
                    // RefValue is wrapped in a HandleValue before the cast. Error values and
                    // runtime values pass as they are.
                    if (!(($returnValue$ instanceof ErrorValue)  || ($returnValue$ instanceof Number)  || ($returnValue$ instanceof Boolean)  || ($returnValue$ instanceof SimpleValue) || $returnValue$ instanceof RefValue)) {
                        $returnValue$ = new HandleValue($returnValue$);
                    }
                    // The union holds a string array built with length -1 and false, followed by
                    // GenericError, ConnectionTimedOutError, AccessDeniedError, FileNotFoundError
                    // and EofError. For example, an ErrorValue from the helper passes the wrapping
                    // step unchanged and is checked against the five error types here.
                    $__ballerina_frame_ret_val = TypeChecker.checkCast($returnValue$, new BUnionType(new BType[]{new BArrayType(
BTypes.typeString,
-1,
false),
ballerina.io._0_5_0.___init.$type$GenericError, ballerina.io._0_5_0.___init.$type$ConnectionTimedOutError, ballerina.io._0_5_0.___init.$type$AccessDeniedError, ballerina.io._0_5_0.___init.$type$FileNotFoundError, ballerina.io._0_5_0.___init.$type$EofError}, 4, false));
                    case 2:
                    case 3:
                    return $__ballerina_frame_ret_val;
            }
        } catch (ErrorValue __bException) {
            throw __bException;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        // The frame keeps $_ret_jobject_var_$ so a resume sees the raw native result before it is
        // wrapped and cast.
        getNextExternFrame __ballerina_frame = new getNextExternFrame();
        __ballerina_frame._0 = $__ballerina_frame_ret_val;
        __ballerina_frame._1 = textChannel;
        __ballerina_frame._syn0 = __syn0;
        __ballerina_frame.$_param_jobject_var0_$ = (ObjectValue)$_param_jobject_var0_$;
        __ballerina_frame.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        return $__ballerina_frame_ret_val;
        
    }

    
    
    /**
     * Closes the text channel through RecordChannelUtils.close and returns nil or one of the same
     * five error types. Its structure matches getNextExtern apart from the nil handling.
     */
    public static Object closeReadableTextRecordChannelExtern(Strand strand, ObjectValue textChannel, boolean __syn0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $__ballerina_frame_ret_val =  null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            closeReadableTextRecordChannelExternFrame __ballerina_frame = (closeReadableTextRecordChannelExternFrame) strand.frames[--strand.resumeIndex];
            $__ballerina_frame_ret_val = __ballerina_frame._0;
            textChannel = __ballerina_frame._1;
            __syn0 = __ballerina_frame._syn0;
            $_param_jobject_var0_$ = __ballerina_frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = __ballerina_frame.$_ret_jobject_var_$;
            state = __ballerina_frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                        int OBJECT_LOOKUP_INDEX_0 = 0;
                        $_param_jobject_var0_$ = 
(ObjectValue)textChannel;
                        
                    }
                    case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                       strand.blockedOnExtern = false;
                       if (strand.panic != null) {
                           BError __panic = strand.panic;
                           strand.panic = null;
                           throw __panic;
                       }
                       // As in getNextExtern, a blocked call's result comes from
                       // strand.returnValue and is then wrapped and cast like a direct one.
                       $_ret_jobject_var_$ = (Object)strand.returnValue;
                    } else {
                        $_ret_jobject_var_$ = (Object) RecordChannelUtils.close($_param_jobject_var0_$);
                        
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object $returnValue$=  $_ret_jobject_var_$ ;
                    // Unlike getNextExtern, null is exempt from wrapping here, so a nil result
                    // from close reaches checkCast unchanged and can match the typeNull member of
                    // the union.
                    if (!(($returnValue$ instanceof ErrorValue)  || ($returnValue$ instanceof Number)  || ($returnValue$ instanceof Boolean)  || ($returnValue$ instanceof SimpleValue) || $returnValue$ == null || $returnValue$ instanceof RefValue)) {
                        $returnValue$ = new HandleValue($returnValue$);
                    }
                    // The union is the five error types plus typeNull. A successful close that
                    // returns null is checked as nil, and an ErrorValue is checked against the
                    // error types.
                    $__ballerina_frame_ret_val = TypeChecker.checkCast($returnValue$, new BUnionType(new BType[]{ballerina.io._0_5_0.___init.$type$GenericError, ballerina.io._0_5_0.___init.$type$ConnectionTimedOutError, ballerina.io._0_5_0.___init.$type$AccessDeniedError, ballerina.io._0_5_0.___init.$type$FileNotFoundError, ballerina.io._0_5_0.___init.$type$EofError, BTypes.typeNull}, 5, true));
                    case 2:
                    case 3:
                    return $__ballerina_frame_ret_val;
            }
        } catch (ErrorValue __bException) {
            throw __bException;
        } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
        }
        closeReadableTextRecordChannelExternFrame __ballerina_frame = new closeReadableTextRecordChannelExternFrame();
        __ballerina_frame._0 = $__ballerina_frame_ret_val;
        __ballerina_frame._1 = textChannel;
        __ballerina_frame._syn0 = __syn0;
        __ballerina_frame.$_param_jobject_var0_$ = (ObjectValue)$_param_jobject_var0_$;
        __ballerina_frame.$_ret_jobject_var_$ = (Object) $_ret_jobject_var_$;
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        return $__ballerina_frame_ret_val;
        
    }

    
    
/**
 * Builds a map<any> with the single entry "ballerina/lang.annotations:1.0.0:tainted" mapped to
 * true. $annot_func$32 nests it under "$returns$". The method never yields, so on a first run
 * state stays 0 and control falls through to the final return.
 */
public static MapValue $annot_func$33(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $field$ = null;
        Object $annotVal = null;
        boolean $__ballerina_frame_cond = false;
        Object $__ballerina_frame_ret_val = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
               $annot_func$33Frame __ballerina_frame = ($annot_func$33Frame) strand.frames[--strand.resumeIndex];
               $__ballerina_frame_ret_val = __ballerina_frame._0;
               $typedesc = __ballerina_frame._1;
               $field$ = __ballerina_frame._3;
               $annotVal = __ballerina_frame._4;
               $__ballerina_frame_cond = __ballerina_frame._5;
               state = __ballerina_frame.state;
           }
        // Cases 1 to 3 return whatever map a restored frame held. The default branch, reached only
        // for a restored state above 3, pushes a fresh frame and returns the same map.
        switch (state) {
            
                    case 0:
                        {
        // The typedesc describes a mapping of any values; instantiate on it produces the MapValue
        // that this method returns.
        TypedescValue annotTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
        BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
        // Instantiation receives one key-value entry, so the result is the one-entry map
        // {"ballerina/lang.annotations:1.0.0:tainted": true}, built anew on each call.
        $__ballerina_frame_ret_val = annotTypedesc.instantiate(strand, new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
			taintedKey, true)});
                        }
                    case 1:
                    case 2:
                    case 3:
                        break;
                    default:
                        {
        $annot_func$33Frame __ballerina_frame = new $annot_func$33Frame();
        __ballerina_frame._0 = (MapValue) $__ballerina_frame_ret_val;
        __ballerina_frame._1 = $typedesc;
        __ballerina_frame._3 = $field$;
        __ballerina_frame._4 = $annotVal;
        __ballerina_frame._5 = $__ballerina_frame_cond;
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        return (MapValue) $__ballerina_frame_ret_val;
                        }
        }
        return (MapValue) $__ballerina_frame_ret_val;
        
    }
    
    
    /**
     * Wraps the map from $annot_func$33 under the key "$returns$". For example, the result is
     * {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted": true}}. The typedesc and field
     * name are built in case 0 and saved in the frame, because a resume enters at case 1 and skips
     * their creation.
     */
    public static MapValue $annot_func$32(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $field$ = null;
        MapValue $annotVal = null;
        Object $__ballerina_frame_ret_val = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
               $annot_func$32Frame __ballerina_frame = ($annot_func$32Frame) strand.frames[--strand.resumeIndex];
               $__ballerina_frame_ret_val = __ballerina_frame._0;
               $typedesc = __ballerina_frame._1;
               $field$ = __ballerina_frame._3;
               $annotVal = __ballerina_frame._4;
               state = __ballerina_frame.state;
           }
        switch (state) {
            
                    case 0:
                        
        $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
        $field$ = new BmpStringValue("$returns$");
        
                    case 1:
                    // State is set to 1 before the nested call, so a yield inside $annot_func$33
                    // saves a frame that re-enters here with the typedesc and field restored.
                    state = 1;
                    $annotVal = $annot_func$33(strand);
                    // On a yield, the outer map is not built; the frame is pushed after the nested
                    // method's own frame, so the pops on resume come in the right order.
                    if (strand.isYielded()) {
                        break;
                    }
        // This runs only after the nested call returned without yielding, so $annotVal holds the
        // full inner map when it becomes the "$returns$" value.
        $__ballerina_frame_ret_val = $typedesc.instantiate(strand, new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
			$field$, $annotVal)});
                    case 2:
                    case 3:
                    case 4:
            return (MapValue) $__ballerina_frame_ret_val;
        }
        $annot_func$32Frame __ballerina_frame = new $annot_func$32Frame();
        __ballerina_frame._0 = (MapValue) $__ballerina_frame_ret_val;
        __ballerina_frame._1 = $typedesc;
        __ballerina_frame._3 = $field$;
        __ballerina_frame._4 = $annotVal;
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        return (MapValue) $__ballerina_frame_ret_val;
        
    }
    /**
     * Builds the same one-entry tainted map as $annot_func$33, with the same frame and state
     * handling; its caller is $annot_func$52.
     */
    public static MapValue $annot_func$53(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $field$ = null;
        Object $annotVal = null;
        boolean $__ballerina_frame_cond = false;
        Object $__ballerina_frame_ret_val = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
               $annot_func$53Frame __ballerina_frame = ($annot_func$53Frame) strand.frames[--strand.resumeIndex];
               $__ballerina_frame_ret_val = __ballerina_frame._0;
               $typedesc = __ballerina_frame._1;
               $field$ = __ballerina_frame._3;
               $annotVal = __ballerina_frame._4;
               $__ballerina_frame_cond = __ballerina_frame._5;
               state = __ballerina_frame.state;
           }
        // As in $annot_func$33, states 1 to 3 return a restored map, and only a restored state
        // above 3 reaches the frame-pushing default.
        switch (state) {
            
                    case 0:
                        {
        TypedescValue annotTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
        BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
        $__ballerina_frame_ret_val = annotTypedesc.instantiate(strand, new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
			taintedKey, true)});
                        }
                    case 1:
                    case 2:
                    case 3:
                        break;
                    default:
                        {
        $annot_func$53Frame __ballerina_frame = new $annot_func$53Frame();
        __ballerina_frame._0 = (MapValue) $__ballerina_frame_ret_val;
        __ballerina_frame._1 = $typedesc;
        __ballerina_frame._3 = $field$;
        __ballerina_frame._4 = $annotVal;
        __ballerina_frame._5 = $__ballerina_frame_cond;
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        return (MapValue) $__ballerina_frame_ret_val;
                        }
        }
        return (MapValue) $__ballerina_frame_ret_val;
        
    }
    
    
    /**
     * Same as $annot_func$32, but it takes its inner map from $annot_func$53, producing
     * {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted": true}} as a separate instance.
     */
    public static MapValue $annot_func$52(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $field$ = null;
        MapValue $annotVal = null;
        Object $__ballerina_frame_ret_val = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
               $annot_func$52Frame __ballerina_frame = ($annot_func$52Frame) strand.frames[--strand.resumeIndex];
               $__ballerina_frame_ret_val = __ballerina_frame._0;
               $typedesc = __ballerina_frame._1;
               $field$ = __ballerina_frame._3;
               $annotVal = __ballerina_frame._4;
               state = __ballerina_frame.state;
           }
        switch (state) {
            
                    case 0:
                        
        $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
        $field$ = new BmpStringValue("$returns$");
        
                    case 1:
                    // Setting state before the nested call lets a resume skip case 0 and reuse the
                    // typedesc and "$returns$" key saved in the frame.
                    state = 1;
                    $annotVal = $annot_func$53(strand);
                    if (strand.isYielded()) {
                        break;
                    }
        $__ballerina_frame_ret_val = $typedesc.instantiate(strand, new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
			$field$, $annotVal)});
                    case 2:
                    case 3:
                    case 4:
            return (MapValue) $__ballerina_frame_ret_val;
        }
        $annot_func$52Frame __ballerina_frame = new $annot_func$52Frame();
        __ballerina_frame._0 = (MapValue) $__ballerina_frame_ret_val;
        __ballerina_frame._1 = $typedesc;
        __ballerina_frame._3 = $field$;
        __ballerina_frame._4 = $annotVal;
        __ballerina_frame.state = state;
        strand.frames[strand.resumeIndex++] = __ballerina_frame;
        return (MapValue) $__ballerina_frame_ret_val;
        
    }

}
