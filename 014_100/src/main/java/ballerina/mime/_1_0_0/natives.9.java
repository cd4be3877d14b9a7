package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.MappingInitialValueEntry$KeyValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Each method here is a resumable step over a Strand. It either finishes and returns its map, or
 * pushes a frame onto __strand.frames and returns early so it can be entered again later.
 */
public class natives {
    /**
     * Builds the single-entry map {"ballerina/lang.annotations:1.0.0:untainted": true}. It calls
     * nothing that can yield, so on a normal call state stays 0 and the new map is returned.
     */
    public static MapValue $annot_func$39(Strand __strand) {
        // Checked before any frame is read or pushed, so a cancelled strand stops without taking a
        // saved frame off the stack.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            // Frames form a stack. The caller pops its own frame first and then calls this method
            // again, which pops the frame beneath it. If that order is broken, this cast throws
            // ClassCastException.
            $annot_func$39Frame frame = ($annot_func$39Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            // Case 0 has no break on purpose. It falls into case 1, whose break leads to the
            // return after the switch.
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            // Only a state outside 0..3 reaches this branch. resumeIndex is incremented after the
            // store, so it always points one past the top frame.
            default:
            $annot_func$39Frame frame = new $annot_func$39Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Same shape and result as $annot_func$39. $annot_func$40 calls it for its
     * "$param$.contentType" entry.
     */
    public static MapValue $annot_func$41(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$41Frame frame = ($annot_func$41Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$41Frame frame = new $annot_func$41Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"$param$.xmlContent": map from $annot_func$39, "$param$.contentType": map from
     * $annot_func$41}. Either nested call may yield, so state is advanced before each call.
     */
    public static MapValue $annot_func$40(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec0 = null;
        BString $fieldName$1 = null;
        MapValue annotRec1 = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$40Frame frame = ($annot_func$40Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec0 = frame._4;
            $fieldName$1 = frame._5;
            annotRec1 = frame._6;
            state = frame.state;
        }
        // On a first call state is 0 and the cases run in sequence. On resume the jump lands on
        // the call that yielded, with earlier locals already restored from the frame.
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$param$.xmlContent");
            
            case 1:
            // Set before the call so that a yield inside $annot_func$39 is saved as state 1. On
            // resume the call is repeated, and the typedesc and first key are not built again.
            state = 1;
            annotRec0 = $annot_func$39(__strand);
            // After a yield the callee's return value is not a finished map. The break leaves the
            // switch and goes to the frame save below instead of using that value.
            if (__strand.isYielded()) {
                break;
            }
            // Built only once annotRec0 is ready. When resuming at state 2 this key comes from
            // frame._5 instead.
            $fieldName$1 = new BmpStringValue("$param$.contentType");
            
            case 2:
            // A yield here is saved as state 2. The already computed annotRec0 survives through
            // frame._4, so $annot_func$39 is not called again.
            state = 2;
            annotRec1 = $annot_func$41(__strand);
            if (__strand.isYielded()) {
                break;
            }
            // The first entry is always xmlContent and the second contentType.
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)2L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec0);
            $mappingKeyValuePairs0[(int)1L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$1, annotRec1);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            // Reached by fall-through once the map is built. Cases 3 to 5 only return the finished
            // map.
            case 3:
            resultState = 3;
            yieldState = 5;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            yieldState = 5;
            return (MapValue)$result$;
            case 5:
            resultState = 5;
            return (MapValue)$result$;
            // Any other state is handled like a yield and saved unchanged.
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$40Frame frame = new $annot_func$40Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec0;
        frame._5 = $fieldName$1;
        frame._6 = annotRec1;
        frame.state = state;
        // This frame is pushed after the callee's own frame, so it sits on top and is the first
        // popped on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"ballerina/lang.annotations:1.0.0:tainted": true}. $annot_func$42 stores it under
     * "$returns$".
     */
    public static MapValue $annot_func$43(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$43Frame frame = ($annot_func$43Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // As in the other single-entry builders, case 0 falls through into case 1 and exits
        // through its break.
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$43Frame frame = new $annot_func$43Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"$returns$": map from $annot_func$43}. There is one nested call, so state 1 is the
     * only point it can resume at.
     */
    public static MapValue $annot_func$42(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$42Frame frame = ($annot_func$42Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$returns$");
            
            case 1:
            // Set before the call so that a yield inside $annot_func$43 is saved as state 1 and
            // the call is repeated on resume.
            state = 1;
            annotRec = $annot_func$43(__strand);
            // A yielded callee's return is not used. The break goes to the frame save after the
            // switch.
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            // Reached only when $annot_func$43 returned without yielding, so annotRec holds its
            // finished map.
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 2:
            resultState = 2;
            yieldState = 4;
            return (MapValue)$result$;
            case 3:
            resultState = 3;
            yieldState = 4;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            return (MapValue)$result$;
            // Any other state is handled like a yield and saved unchanged.
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$42Frame frame = new $annot_func$42Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"ballerina/lang.annotations:1.0.0:untainted": true}. $annot_func$45 stores it under
     * "$param$.textContent".
     */
    public static MapValue $annot_func$44(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$44Frame frame = ($annot_func$44Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$44Frame frame = new $annot_func$44Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"ballerina/lang.annotations:1.0.0:untainted": true}. $annot_func$45 stores it under
     * "$param$.contentType".
     */
    public static MapValue $annot_func$46(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$46Frame frame = ($annot_func$46Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$46Frame frame = new $annot_func$46Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"$param$.textContent": map from $annot_func$44, "$param$.contentType": map from
     * $annot_func$46}. Resume works the same way as in $annot_func$40.
     */
    public static MapValue $annot_func$45(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec0 = null;
        BString $fieldName$1 = null;
        MapValue annotRec1 = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$45Frame frame = ($annot_func$45Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec0 = frame._4;
            $fieldName$1 = frame._5;
            annotRec1 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$param$.textContent");
            
            case 1:
            // A yield inside $annot_func$44 is saved as state 1, so the call is repeated on resume
            // and nothing before it runs again.
            state = 1;
            annotRec0 = $annot_func$44(__strand);
            // After a yield the returned value is not a finished map. The break skips to the frame
            // save.
            if (__strand.isYielded()) {
                break;
            }
            $fieldName$1 = new BmpStringValue("$param$.contentType");
            
            case 2:
            // A yield here is saved as state 2. annotRec0 is kept in frame._4, so $annot_func$44
            // is not called again.
            state = 2;
            annotRec1 = $annot_func$46(__strand);
            if (__strand.isYielded()) {
                break;
            }
            // The first entry is always textContent and the second contentType.
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)2L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec0);
            $mappingKeyValuePairs0[(int)1L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$1, annotRec1);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 3:
            resultState = 3;
            yieldState = 5;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            yieldState = 5;
            return (MapValue)$result$;
            case 5:
            resultState = 5;
            return (MapValue)$result$;
            // Any other state is handled like a yield and saved unchanged.
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$45Frame frame = new $annot_func$45Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec0;
        frame._5 = $fieldName$1;
        frame._6 = annotRec1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"ballerina/lang.annotations:1.0.0:tainted": true}. $annot_func$47 stores it under
     * "$returns$".
     */
    public static MapValue $annot_func$48(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$48Frame frame = ($annot_func$48Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$48Frame frame = new $annot_func$48Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds {"$returns$": map from $annot_func$48}. State 1 is its only resume point.
     */
    public static MapValue $annot_func$47(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$47Frame frame = ($annot_func$47Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$returns$");
            
            case 1:
            // Set before the call so that a yield inside $annot_func$48 is saved as state 1 and
            // the call is repeated on resume.
            state = 1;
            annotRec = $annot_func$48(__strand);
            // A yielded callee's return is not used. The break goes to the frame save after the
            // switch.
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry$KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 2:
            resultState = 2;
            yieldState = 4;
            return (MapValue)$result$;
            case 3:
            resultState = 3;
            yieldState = 4;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            return (MapValue)$result$;
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$47Frame frame = new $annot_func$47Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec;
        frame.state = state;
        // Pushed on top of the frame $annot_func$48 left, so this method pops first on resume and
        // then calls the callee to pop its own frame.
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }
    
}
