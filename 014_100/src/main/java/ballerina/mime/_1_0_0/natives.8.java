package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.MappingInitialValueEntry.KeyValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Each method builds one annotation value as a map of any, and can pause and resume on its strand
 * through a per-method frame.
 */
public class natives {

    /**
     * Builds a one-entry map whose key is "$returns$" and whose value is the map returned by
     * $annot_func$29.
     */
    public static MapValue $annot_func$28(Strand __strand) {
        // A cancelled strand stops before any work, so no partial map is built and no frame is
        // pushed.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            // The pre-decrement pops the frame pushed last, so resumes must happen in the reverse
            // order of the saves below.
            $annot_func$28Frame frame = ($annot_func$28Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        // The cases fall through on purpose: phase 0 sets up the locals and then runs on into
        // phase 1 without re-entering the switch.
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$returns$");
            case 1:
                // The phase is recorded before the nested call, so a resume restarts at this call
                // and reuses the restored type descriptor and key instead of creating them again.
                __phase = 1;
                mapValue = $annot_func$29(__strand);
                // If the nested call yielded, its map is not ready; break out so the locals and
                // phase get saved.
                if (__strand.isYielded()) {
                    break;
                }
                // The entry must be built only after the nested call returns, since its value is
                // that call's result.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            // After instantiate, control falls into this case and returns the new map; a restored
            // phase of 2 to 4 returns the saved result without rebuilding it.
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$28Frame frame = new $annot_func$28Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        // The post-increment pushes onto the same slot the resume path pops, keeping the frame
        // stack balanced.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield the result is still null, so callers have to check isYielded rather than the
        // returned value.
        return (MapValue) $result;
    }

    /**
     * Builds a leaf annotation map holding the single entry
     * "ballerina/lang.annotations:1.0.0:untainted" set to true; it calls no other annotation
     * method.
     */
    public static MapValue $annot_func$30(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$30Frame frame = ($annot_func$30Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    // The Boolean is boxed because the map entry takes an object value.
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    // The map is fully built here, so phase 0 needs no saved state before
                    // returning.
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            // Phase 0 falls into this break and returns the map from the end of the method.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // This branch runs only when the restored phase is outside 0 to 3.
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$30Frame frame = new $annot_func$30Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        // A phase of 1 to 3 reaches here without building anything, so the restored result is
        // returned.
        return (MapValue) $result;
    }

    /**
     * Builds a one-entry map whose key is "$param$.entityBody" and whose value is the untainted
     * map from $annot_func$30.
     */
    public static MapValue $annot_func$31(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$31Frame frame = ($annot_func$31Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$param$.entityBody");
            case 1:
                // The phase is set before the call so a resume skips re-creating the type
                // descriptor and key.
                __phase = 1;
                mapValue = $annot_func$30(__strand);
                // A yielded nested call leaves the map unset; break to save state and return.
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$31Frame frame = new $annot_func$31Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Same leaf shape as $annot_func$30: a single-entry map with the untainted flag set to true.
     */
    public static MapValue $annot_func$32(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$32Frame frame = ($annot_func$32Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$32Frame frame = new $annot_func$32Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Builds a one-entry map whose key is "$param$.filePath" and whose value is the untainted map
     * from $annot_func$32.
     */
    public static MapValue $annot_func$33(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$33Frame frame = ($annot_func$33Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$param$.filePath");
            case 1:
                // The phase is recorded before the call, so a resume retries only this call.
                __phase = 1;
                mapValue = $annot_func$32(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$33Frame frame = new $annot_func$33Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Leaf map with the untainted flag, used as the value for the "$param$.jsonContent" key.
     */
    public static MapValue $annot_func$34(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$34Frame frame = ($annot_func$34Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$34Frame frame = new $annot_func$34Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Leaf map with the untainted flag, used as the value for the "$param$.contentType" key.
     */
    public static MapValue $annot_func$36(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$36Frame frame = ($annot_func$36Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$36Frame frame = new $annot_func$36Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Builds a two-entry map covering both parameters, "$param$.jsonContent" and
     * "$param$.contentType", each mapped to its own untainted map.
     */
    public static MapValue $annot_func$35(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        BString key1 = null;
        MapValue mapValue1 = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$35Frame frame = ($annot_func$35Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            key1 = frame._5;
            mapValue1 = frame._6;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$param$.jsonContent");
            case 1:
                // Phase 1 covers the first nested call; a yield here saves state before the second
                // key exists.
                __phase = 1;
                mapValue = $annot_func$34(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The second key is created only after the first call completes, so a resume at
                // phase 2 restores it from the frame instead of building it again.
                key1 = new BmpStringValue("$param$.contentType");
            case 2:
                // Moving to phase 2 before the second call means a resume does not repeat the
                // first call, whose map is already restored.
                __phase = 2;
                mapValue1 = $annot_func$36(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The entry order follows the order of the two calls: jsonContent first, then
                // contentType.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new KeyValueEntry(key, mapValue);
                entries[1] = new KeyValueEntry(key1, mapValue1);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            // The phase numbers here are one higher than in the single-call methods because this
            // method has two resume points.
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            case 5:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$35Frame frame = new $annot_func$35Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame._5 = key1;
        frame._6 = mapValue1;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Leaf map with the single entry "ballerina/lang.annotations:1.0.0:tainted" set to true, the
     * only tainted variant here.
     */
    public static MapValue $annot_func$38(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$38Frame frame = ($annot_func$38Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$38Frame frame = new $annot_func$38Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Builds a one-entry map whose key is "$returns$" and whose value is the tainted map from
     * $annot_func$38.
     */
    public static MapValue $annot_func$37(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$37Frame frame = ($annot_func$37Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$returns$");
            case 1:
                // The phase is set before the call so a resume reuses the restored type descriptor
                // and key.
                __phase = 1;
                mapValue = $annot_func$38(__strand);
                // On a yield the entry cannot be built yet; break to save state for the resume.
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$37Frame frame = new $annot_func$37Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }
}
