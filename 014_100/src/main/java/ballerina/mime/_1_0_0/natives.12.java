package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Static builders for annotation value maps. Each can pause and resume on a Strand by saving its
 * locals in a per-function frame and then replaying a state switch.
 */
public class natives {

    /**
     * Builds the return annotation map, {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted":
     * true}}, from the map made by $annot_func$70. It can suspend only through that nested call.
     */
    public static MapValue $annot_func$69(Strand strand) {
        // Cancellation is checked before the frame is restored. A cancelled strand therefore
        // throws even while resuming, and leaves its saved frame on the strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        // Stays null until the nested call has finished and instantiate has run.
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            // The cast assumes the top of strand.frames belongs to this function. A frame of any
            // other type there throws ClassCastException.
            $annot_func$69Frame frame = ($annot_func$69Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            // The cases fall through on purpose. A fresh call runs 0, then 1, then returns in 2. A
            // resumed call enters at the restored state and skips the setup in 0.
            case 0:
                {
                    int stateMark = 0;
                    // typedesc and key are set only when entering at state 0. After a resume they
                    // come from the frame, so they must be saved with it.
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    // State 1 is recorded before the nested call, so if that call yields, the
                    // saved frame reenters here and issues the call again instead of rebuilding
                    // typedesc and key.
                    state = 1;
                    annotationValue = $annot_func$70(strand);
                    // A yielded nested call has no finished value yet. Control leaves the switch
                    // to push this frame, and the null result returned here must not be used as a
                    // map.
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    // Builds a new single-entry map. result holds a MapValue only once this line
                    // has run.
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            // Reached by falling through once the map is built, so result holds the finished map
            // here.
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$69Frame frame = new $annot_func$69Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        // This frame is pushed after the one the nested call already pushed. On a resume it is
        // popped first, and the nested call then pops its own, so frames come back in the order
        // the calls were made.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds the single-entry map {"ballerina/lang.annotations:1.0.0:tainted": true}. It makes no
     * nested call, so a fresh call always returns the built map without pushing a frame.
     */
    public static MapValue $annot_func$70(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$70Frame frame = ($annot_func$70Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            // Case 0 falls into case 1, whose break leads to the return after the switch. Nothing
            // here changes state, so a fresh call never reaches the frame-saving branch.
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    // A new map is built on every call, and nothing is cached between calls.
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            // Reached only when a restored state lies outside 0 to 3. It pushes the frame back and
            // returns the restored result.
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$70Frame frame = new $annot_func$70Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Same shape as $annot_func$70 but with the untainted key. $annot_func$73, $annot_func$75 and
     * $annot_func$77 build the same map, each with its own frame type.
     */
    public static MapValue $annot_func$71(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$71Frame frame = ($annot_func$71Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$71Frame frame = new $annot_func$71Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Builds {"$param$.headerName": {"ballerina/lang.annotations:1.0.0:untainted": true}} from the
     * map made by $annot_func$71. $annot_func$74, $annot_func$76 and $annot_func$78 differ only in
     * which untainted builder they call.
     */
    public static MapValue $annot_func$72(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$72Frame frame = ($annot_func$72Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    // As in $annot_func$69, state 1 is recorded before the call, so a resume
                    // reenters it with key and typedesc taken from the frame.
                    state = 1;
                    annotationValue = $annot_func$71(strand);
                    // On a yield the entry is not built. The frame below is pushed above the one
                    // $annot_func$71 left, and null is returned.
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$72Frame frame = new $annot_func$72Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Same map as $annot_func$71, built for $annot_func$74.
     */
    public static MapValue $annot_func$73(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$73Frame frame = ($annot_func$73Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$73Frame frame = new $annot_func$73Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Same result as $annot_func$72, built through $annot_func$73 and its frame type.
     */
    public static MapValue $annot_func$74(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$74Frame frame = ($annot_func$74Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    state = 1;
                    // If this yields, $annot_func$73 has already pushed its frame, so this
                    // function's frame must go above it.
                    annotationValue = $annot_func$73(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$74Frame frame = new $annot_func$74Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Same map as $annot_func$71, built for $annot_func$76.
     */
    public static MapValue $annot_func$75(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$75Frame frame = ($annot_func$75Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$75Frame frame = new $annot_func$75Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Same result as $annot_func$72, built through $annot_func$75 and its frame type.
     */
    public static MapValue $annot_func$76(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$76Frame frame = ($annot_func$76Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    state = 1;
                    // If this yields, $annot_func$75 has already pushed its frame, so this
                    // function's frame must go above it.
                    annotationValue = $annot_func$75(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$76Frame frame = new $annot_func$76Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Same map as $annot_func$71, built for $annot_func$78.
     */
    public static MapValue $annot_func$77(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$77Frame frame = ($annot_func$77Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$77Frame frame = new $annot_func$77Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Same result as $annot_func$72, built through $annot_func$77 and its frame type.
     */
    public static MapValue $annot_func$78(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$78Frame frame = ($annot_func$78Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    state = 1;
                    // If this yields, $annot_func$77 has already pushed its frame, so this
                    // function's frame must go above it.
                    annotationValue = $annot_func$77(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$78Frame frame = new $annot_func$78Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
