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
import org.belmezo.jvm.values.api.BString;

/**
 * Holds the annotation-value functions for this module. Each builds a map<any> of annotation
 * values on the given Strand and can suspend and resume. A caller must check isYielded() after
 * each call, because a yielded call pushes a frame and returns before its map exists.
 */
public class natives {

    /**
     * Builds a one-entry map from "$returns$" to the value returned by $annot_func$59. Resumable:
     * state 1 is the only point where it can suspend.
     */
    public static MapValue $annot_func$58(Strand __strand) {
        // This check runs on every entry, including a resume, and comes before any frame is
        // popped.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Frames are popped in the reverse order of their pushes. A yielding callee pushes its
            // frame before this method pushes its own, so this method pops first. When it re-calls
            // the callee, the callee finds its own frame on top.
            $annot_func$58Frame frame = ($annot_func$58Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        // The missing breaks are intentional. A fresh call runs 0, 1 and 2 in sequence. A resume
        // jumps straight to the state where it yielded, skipping the key setup already done.
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    // The state is recorded before the call, so a resume re-enters here and
                    // re-invokes $annot_func$59. That call then restores its own frame rather than
                    // starting over.
                    state = 1;
                    returnsAnnotation = $annot_func$59(__strand);
                    // On a yield, result is still null and the callee's value is incomplete. The
                    // break leads to the frame save, and nothing past this point may run.
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    // Instantiates a new map on each completed call, so two calls never share a
                    // result.
                    result = typedesc.instantiate(__strand, entries);
                }
            case 2:
                {
                    int stateMarker = 2;
                    int lastState = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can resume later
        $annot_func$58Frame frame = new $annot_func$58Frame();
        // After a yield, result is null here, and the cast of null succeeds.
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        // Pushed after the callee's frame, so it sits on top and is popped first on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds {"ballerina/lang.annotations:1.0.0:untainted": true}. It calls nothing that yields,
     * and nothing here changes state away from its starting value.
     */
    public static MapValue $annot_func$60(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$60Frame frame = ($annot_func$60Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // On a fresh call, case 0 builds the result and falls into case 1, which breaks to the
        // final return.
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    // A fresh map is returned each time. A caller may place it in its own map
                    // without it being shared with other callers.
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            // Reached only when a restored frame holds a state outside 0 to 3. No line in this
            // method sets such a state.
            default:
                {
                    $annot_func$60Frame frame = new $annot_func$60Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Same shape and result as $annot_func$60: a fresh
     * {"ballerina/lang.annotations:1.0.0:untainted": true} map.
     */
    public static MapValue $annot_func$62(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$62Frame frame = ($annot_func$62Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$62Frame frame = new $annot_func$62Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Builds a two-entry map: "$param$.bodyParts" maps to the result of $annot_func$60, and
     * "$param$.contentType" maps to the result of $annot_func$62. Either call can suspend, at
     * state 1 or state 2 respectively.
     */
    public static MapValue $annot_func$61(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString bodyPartsKey = null;
        MapValue bodyPartsAnnotation = null;
        BString contentTypeKey = null;
        MapValue contentTypeAnnotation = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$61Frame frame = ($annot_func$61Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            bodyPartsKey = frame._3;
            bodyPartsAnnotation = frame._4;
            contentTypeKey = frame._5;
            contentTypeAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    // Parameter keys take the form "$param$." plus the parameter name, which must
                    // match the name callers look up.
                    bodyPartsKey = new BmpStringValue("$param$.bodyParts");
                }
            case 1:
                // Recorded before the call so a resume re-invokes $annot_func$60 and lets it pop
                // its own frame.
                state = 1;
                bodyPartsAnnotation = $annot_func$60(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Built only after the first call completes. Because the frame saves this key in
                // _5, a resume at state 2 still has it even though this line is skipped.
                contentTypeKey = new BmpStringValue("$param$.contentType");
            case 2:
                {
                    state = 2;
                    // A resume here re-calls only $annot_func$62. bodyPartsAnnotation comes back
                    // from the frame instead of being rebuilt.
                    contentTypeAnnotation = $annot_func$62(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Entries are added in this order, bodyParts first and then contentType. Both
                    // keys must be distinct for the map to hold two values.
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(bodyPartsKey, bodyPartsAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(contentTypeKey, contentTypeAnnotation);
                    result = typedesc.instantiate(__strand, entries);
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 5:
                {
                    int stateMarker = 5;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Saves both keys and both annotations, whichever have been set, since the resume point
        // may come after either one.
        $annot_func$61Frame frame = new $annot_func$61Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = bodyPartsKey;
        frame._4 = bodyPartsAnnotation;
        frame._5 = contentTypeKey;
        frame._6 = contentTypeAnnotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Same shape and result as $annot_func$60: a fresh untainted=true map used for the headerName
     * parameter by $annot_func$64.
     */
    public static MapValue $annot_func$63(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$63Frame frame = ($annot_func$63Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$63Frame frame = new $annot_func$63Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Like $annot_func$60, but the single entry is "ballerina/lang.annotations:1.0.0:tainted" with
     * the value true.
     */
    public static MapValue $annot_func$65(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$65Frame frame = ($annot_func$65Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$65Frame frame = new $annot_func$65Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Builds {"$param$.headerName": untainted map from $annot_func$63, "$returns$": tainted map
     * from $annot_func$65}. The parameter is marked untainted while the return value is marked
     * tainted.
     */
    public static MapValue $annot_func$64(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString headerNameKey = null;
        MapValue headerNameAnnotation = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$64Frame frame = ($annot_func$64Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            headerNameKey = frame._3;
            headerNameAnnotation = frame._4;
            returnsKey = frame._5;
            returnsAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    headerNameKey = new BmpStringValue("$param$.headerName");
                }
            case 1:
                // Recorded before the call so a resume re-invokes $annot_func$63, which pops its
                // own frame.
                state = 1;
                headerNameAnnotation = $annot_func$63(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Created only after the first call completes, and saved in frame _5 so a resume
                // at state 2 still has it.
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                {
                    state = 2;
                    // Only this call is repeated on a resume at state 2. The headerName value is
                    // restored from frame _4.
                    returnsAnnotation = $annot_func$65(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Entries are added with headerName first and "$returns$" second.
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(headerNameKey, headerNameAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    result = typedesc.instantiate(__strand, entries);
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 5:
                {
                    int stateMarker = 5;
                    return (MapValue) result;
                }
            default:
                break;
        }
        $annot_func$64Frame frame = new $annot_func$64Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = headerNameKey;
        frame._4 = headerNameAnnotation;
        frame._5 = returnsKey;
        frame._6 = returnsAnnotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Same shape and result as $annot_func$60: a fresh untainted=true map, used by $annot_func$67
     * for headerName.
     */
    public static MapValue $annot_func$66(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$66Frame frame = ($annot_func$66Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$66Frame frame = new $annot_func$66Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Same shape as $annot_func$65: a fresh tainted=true map, used by $annot_func$67 for
     * "$returns$".
     */
    public static MapValue $annot_func$68(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$68Frame frame = ($annot_func$68Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$68Frame frame = new $annot_func$68Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Same layout as $annot_func$64, with $annot_func$66 supplying the untainted headerName map
     * and $annot_func$68 supplying the tainted return map.
     */
    public static MapValue $annot_func$67(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString headerNameKey = null;
        MapValue headerNameAnnotation = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$67Frame frame = ($annot_func$67Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            headerNameKey = frame._3;
            headerNameAnnotation = frame._4;
            returnsKey = frame._5;
            returnsAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    headerNameKey = new BmpStringValue("$param$.headerName");
                }
            case 1:
                // Recorded before the call so a resume re-invokes $annot_func$66, which pops its
                // own frame.
                state = 1;
                headerNameAnnotation = $annot_func$66(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Created only after the first call completes, and carried across a yield in frame
                // _5.
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                {
                    state = 2;
                    // A resume at state 2 repeats only this call. headerNameAnnotation is restored
                    // from frame _4.
                    returnsAnnotation = $annot_func$68(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(headerNameKey, headerNameAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    result = typedesc.instantiate(__strand, entries);
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 5:
                {
                    int stateMarker = 5;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Saves every local that may already hold a value, because the yield may happen at either
        // call.
        $annot_func$67Frame frame = new $annot_func$67Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = headerNameKey;
        frame._4 = headerNameAnnotation;
        frame._5 = returnsKey;
        frame._6 = returnsAnnotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
