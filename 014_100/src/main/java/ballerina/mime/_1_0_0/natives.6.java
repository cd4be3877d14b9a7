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
 * Each even-numbered function here builds a map<any> with one entry, keyed "$returns$", that holds
 * the map returned by the next odd-numbered function. Each odd-numbered function shown builds a
 * map<any> with the single entry "ballerina/lang.annotations:1.0.0:tainted" set to true. All of
 * them can stop and resume across strand yields by keeping their locals in frames on
 * __strand.frames.
 */
public class natives {

    public static MapValue $annot_func$6(Strand __strand) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // consuming its saved state.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // The pre-decrement here pairs with the post-increment where a frame is saved, so
            // frames work as a stack. When a callee yields, it saves its frame first, and then the
            // caller saves its own on top. On resume the caller's frame is popped first, and the
            // callee pops its own when it is called again. For example, starting from resumeIndex
            // 0, the callee stores at index 0 and the caller at index 1, leaving 2. On resume the
            // caller reads index 1 and the callee reads index 0.
            $annot_func$6Frame frame = ($annot_func$6Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        // The cases fall through on purpose. A fresh call runs case 0 and then case 1. A resumed
        // call with state 1 skips rebuilding the type descriptor and key, and uses the ones
        // restored from the frame.
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    // state is set before the call so that a yield inside it saves 1. The resumed
                    // call then repeats only the call, not the setup in case 0.
                    state = 1;
                    returnsAnnot = $annot_func$7(__strand);
                    // After a yield the callee's return value is not used. Breaking here leaves
                    // result unassigned (null on a first pass) and jumps to the frame save below,
                    // so the map is built only once the callee returns without yielding.
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    // The result is a map<any> with exactly one entry, holding the callee's map
                    // under "$returns$".
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            // A completed build falls through to here and returns. States 2 to 4 return the
            // current result without doing any work.
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$6Frame frame = new $annot_func$6Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        // The post-increment stores at the current top and moves it up, matching the pre-decrement
        // on resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On the yield path this value is not final. The caller is expected to check isYielded()
        // before using it, as case 1 does with its own callee.
        return (MapValue) result;
    }

    public static MapValue $annot_func$9(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$9Frame frame = ($annot_func$9Frame) __strand.frames[--__strand.resumeIndex];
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
                    // The type descriptor, key and value live only in this block and are rebuilt
                    // on every entry with state 0. Only result reaches the saved frame.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    // This is boxed so it can be stored as the value of a map entry.
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            // Case 0 falls through to here. States 1 to 3 leave result unchanged, and it is
            // returned below.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // This branch is reached only when state holds a value other than 0 to 3. Such a value
            // can come only from a restored frame, because state is otherwise 0. The frame is
            // saved again and the current result is returned.
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$9Frame frame = new $annot_func$9Frame();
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
        return (MapValue) result;
    }

    public static MapValue $annot_func$8(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$8Frame frame = ($annot_func$8Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // This follows the same scheme as $annot_func$6, with $annot_func$9 as the
                    // callee. A resume with state 1 repeats only this call.
                    returnsAnnot = $annot_func$9(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$8Frame frame = new $annot_func$8Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    public static MapValue $annot_func$11(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$11Frame frame = ($annot_func$11Frame) __strand.frames[--__strand.resumeIndex];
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
                    // This builds the same single-entry tainted map as $annot_func$9.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // As in $annot_func$9, this is reached only with a restored state outside 0 to 3.
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$11Frame frame = new $annot_func$11Frame();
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
        return (MapValue) result;
    }

    public static MapValue $annot_func$10(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$10Frame frame = ($annot_func$10Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // This follows the same scheme as $annot_func$6, with $annot_func$11 as the
                    // callee. A resume with state 1 repeats only this call.
                    returnsAnnot = $annot_func$11(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$10Frame frame = new $annot_func$10Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    public static MapValue $annot_func$13(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$13Frame frame = ($annot_func$13Frame) __strand.frames[--__strand.resumeIndex];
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
                    // This builds the same single-entry tainted map as $annot_func$9.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // As in $annot_func$9, this is reached only with a restored state outside 0 to 3.
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$13Frame frame = new $annot_func$13Frame();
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
        return (MapValue) result;
    }

    public static MapValue $annot_func$12(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$12Frame frame = ($annot_func$12Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // This follows the same scheme as $annot_func$6, with $annot_func$13 as the
                    // callee. A resume with state 1 repeats only this call.
                    returnsAnnot = $annot_func$13(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$12Frame frame = new $annot_func$12Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    public static MapValue $annot_func$15(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$15Frame frame = ($annot_func$15Frame) __strand.frames[--__strand.resumeIndex];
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
                    // This builds the same single-entry tainted map as $annot_func$9.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // As in $annot_func$9, this is reached only with a restored state outside 0 to 3.
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$15Frame frame = new $annot_func$15Frame();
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
        return (MapValue) result;
    }

    public static MapValue $annot_func$14(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$14Frame frame = ($annot_func$14Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // This follows the same scheme as $annot_func$6, with $annot_func$15 as the
                    // callee. A resume with state 1 repeats only this call.
                    returnsAnnot = $annot_func$15(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$14Frame frame = new $annot_func$14Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    public static MapValue $annot_func$17(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$17Frame frame = ($annot_func$17Frame) __strand.frames[--__strand.resumeIndex];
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
                    // This builds the same single-entry tainted map as $annot_func$9.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // As in $annot_func$9, this is reached only with a restored state outside 0 to 3.
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$17Frame frame = new $annot_func$17Frame();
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
        return (MapValue) result;
    }

    public static MapValue $annot_func$16(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$16Frame frame = ($annot_func$16Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // This follows the same scheme as $annot_func$6, with $annot_func$17 as the
                    // callee. A resume with state 1 repeats only this call.
                    returnsAnnot = $annot_func$17(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$16Frame frame = new $annot_func$16Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
