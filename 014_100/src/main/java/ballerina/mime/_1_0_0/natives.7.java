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
 * Each method builds one annotation value as a map and can be suspended and resumed on the Strand.
 * Suspended locals are pushed onto strand.frames at resumeIndex. A call entered with resumeIndex
 * above zero pops the top frame instead of starting fresh. Frame fields are saved and restored by
 * position (_0, _1, _3, _4, _5), so the save block and the restore block of each method must stay
 * in step.
 */
public class natives {

    /**
     * Leaf builder: returns a map with the single entry
     * "ballerina/lang.annotations:1.0.0:untainted" -> true. It calls no other builder, so it
     * suspends only when a restored frame carries a state outside 0 to 3.
     */
    public static MapValue $annot_func$18(Strand strand) {
        // This check runs before any frame is popped, so a cancelled strand throws with
        // resumeIndex unchanged and its pushed frames left in place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            // The pre-decrement takes the topmost frame. The cast assumes that frame was pushed by
            // this same method; a frame from any other method fails here with ClassCastException.
            $annot_func$18Frame frame = ($annot_func$18Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // A new typedesc is built on every state-0 call, so each fresh call produces its
                // own map.
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            // Case 0 has no break and falls into this break, so a fresh call returns the new map.
            // A resumed call in state 1 to 3 returns the restored result without rebuilding it.
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$18Frame frame = new $annot_func$18Frame();
                // The saved* locals are only non-default when restored from a frame, so this
                // re-pushes the popped frame's contents unchanged, with the same state.
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                // The post-increment pushes above the current top. If resumeIndex already equals
                // frames.length, this throws ArrayIndexOutOfBoundsException.
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Wrapper builder: nests the map from $annot_func$18 under "$param$.mediaType", giving
     * {"$param$.mediaType": {"ballerina/lang.annotations:1.0.0:untainted": true}}.
     */
    public static MapValue $annot_func$19(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            // This frame was pushed after any frame the callee pushed, so it sits on top and is
            // popped first. The callee pops its own frame when case 1 calls it again.
            $annot_func$19Frame frame = ($annot_func$19Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            // The typedesc and key are built only here. A call resumed in state 1 gets them back
            // from the frame instead of recreating them.
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$param$.mediaType");
            // Case 0 falls through to here, so fresh and resumed calls share one call path.
            case 1: {
                // The state is set before the call, so if the strand yields, the frame saved below
                // records 1. Resuming then re-enters here and calls $annot_func$18 again.
                state = 1;
                value = $annot_func$18(strand);
                // On a yield the value is not used yet. The break leads to the suspend code, which
                // pushes this frame after any frame the callee pushed.
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            // Reached by fall-through after instantiation, or directly when a restored frame
            // carries state 2 to 4. Both paths return result as it stands.
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            // Any other restored state skips the work and goes to the suspend code, which
            // re-pushes the frame unchanged.
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$19Frame frame = new $annot_func$19Frame();
        // Reached only after a yield or an out-of-range state. The typedesc, key and value saved
        // here are what case 1 needs to repeat the call on resume.
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Leaf builder like $annot_func$18, but its single entry is
     * "ballerina/lang.annotations:1.0.0:tainted" -> true.
     */
    public static MapValue $annot_func$21(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$21Frame frame = ($annot_func$21Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$21Frame frame = new $annot_func$21Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Wrapper: nests the map from $annot_func$21 under "$returns$", giving {"$returns$":
     * {"ballerina/lang.annotations:1.0.0:tainted": true}}. It follows the same resume rules as
     * $annot_func$19.
     */
    public static MapValue $annot_func$20(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$20Frame frame = ($annot_func$20Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1: {
                state = 1;
                // This call must stay after the state = 1 assignment, so a yield here is resumed
                // at case 1.
                value = $annot_func$21(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$20Frame frame = new $annot_func$20Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Leaf builder with the same output as $annot_func$18,
     * "ballerina/lang.annotations:1.0.0:untainted" -> true, but it pops and pushes its own frame
     * class.
     */
    public static MapValue $annot_func$22(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$22Frame frame = ($annot_func$22Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$22Frame frame = new $annot_func$22Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Wrapper: builds {"$param$.contentId": {"ballerina/lang.annotations:1.0.0:untainted": true}}
     * from $annot_func$22.
     */
    public static MapValue $annot_func$23(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$23Frame frame = ($annot_func$23Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$param$.contentId");
            case 1: {
                state = 1;
                // Kept after state = 1 for the same resume order as in $annot_func$19.
                value = $annot_func$22(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$23Frame frame = new $annot_func$23Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Wrapper: builds {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted": true}} from
     * $annot_func$25, which is defined after this method.
     */
    public static MapValue $annot_func$24(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$24Frame frame = ($annot_func$24Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1: {
                state = 1;
                // Kept after state = 1 so a yield inside $annot_func$25 resumes here.
                value = $annot_func$25(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$24Frame frame = new $annot_func$24Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Leaf builder: a single entry "ballerina/lang.annotations:1.0.0:tainted" -> true, with its
     * own frame class.
     */
    public static MapValue $annot_func$25(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$25Frame frame = ($annot_func$25Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$25Frame frame = new $annot_func$25Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Leaf builder: a single entry "ballerina/lang.annotations:1.0.0:untainted" -> true, used by
     * $annot_func$27.
     */
    public static MapValue $annot_func$26(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$26Frame frame = ($annot_func$26Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$26Frame frame = new $annot_func$26Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Wrapper: builds {"$param$.contentLength": {"ballerina/lang.annotations:1.0.0:untainted":
     * true}} from $annot_func$26.
     */
    public static MapValue $annot_func$27(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$27Frame frame = ($annot_func$27Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$param$.contentLength");
            case 1: {
                state = 1;
                // Kept after state = 1 so a yield inside $annot_func$26 resumes here.
                value = $annot_func$26(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$27Frame frame = new $annot_func$27Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Leaf builder: a single entry "ballerina/lang.annotations:1.0.0:tainted" -> true, with the
     * same state handling as $annot_func$21.
     */
    public static MapValue $annot_func$29(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$29Frame frame = ($annot_func$29Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$29Frame frame = new $annot_func$29Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }
}
