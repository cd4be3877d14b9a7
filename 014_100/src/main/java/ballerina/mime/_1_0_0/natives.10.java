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
 * Static builders for annotation values; each takes only the strand and returns a map<any> value
 * built through a typedesc.
 */
public class natives {
    // Each builder is resumable: a yielded strand saves its locals in a frame and
    // the stored state selects the case to continue from.
    public static MapValue $annot_func$49(Strand __strand) {
        // Checked before anything is restored, so a cancelled strand throws without popping its
        // saved frame.
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        // A positive resumeIndex means a frame is waiting on the strand's stack. It is popped with
        // a pre-decrement, matching the post-increment push in the default branch, so frames come
        // back last-in first-out.
        if (__strand.resumeIndex > 0) {
            // The cast expects the top frame to be this method's own, so frames must be popped in
            // the reverse of their push order.
            $annot_func$49Frame frame = ($annot_func$49Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    // The result is a one-entry map whose only key is the untainted annotation
                    // name and whose value is the boolean true.
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            // Cases 0 to 2 have no break, so a fresh call runs straight through to case 3 and then
            // returns the built map below the switch.
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            // Reached only when the restored state is outside 0 to 3. It saves every local and
            // returns whatever result held, which may be null.
            default:{
                $annot_func$49Frame frame = new $annot_func$49Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Same shape as $annot_func$49 and builds the same one-entry untainted map.
     */
    public static MapValue $annot_func$51(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$51Frame frame = ($annot_func$51Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$51Frame frame = new $annot_func$51Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Builds the parameter map with "$param$.blobContent" mapped to the result of $annot_func$49
     * and "$param$.contentType" mapped to the result of $annot_func$51, in that entry order. When
     * a nested call yields, its frame is pushed first and this method's frame after it. On resume,
     * this frame is therefore popped first, and the nested call then finds its own frame on top.
     */
    public static MapValue $annot_func$50(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        BString key1 = null;
        MapValue annotation1 = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$50Frame frame = ($annot_func$50Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            key1 = frame._5;
            annotation1 = frame._6;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                // Runs only on a fresh call; a resume at state 1 or 2 takes typedesc and key from
                // the frame instead.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$param$.blobContent");
            }
            case 1:{
                // The state is stored before the nested call, so a yield here saves a frame that
                // sends the resumed run straight back to this call.
                state = 1;
                annotation = $annot_func$49(__strand);
                // On a yield, the remaining steps are skipped and control falls to the frame save
                // after the switch. Result is still null at that point, so callers have to test
                // isYielded rather than the returned value.
                if (__strand.isYielded()) {	break; }
                // key1 is created only after the first nested call completes, so a resume at state
                // 2 depends on the frame to supply it.
                key1 = new BmpStringValue("$param$.contentType");
            }
            case 2: {
                state = 2;
                // On a resume at state 2, the first annotation is not rebuilt; it comes from frame
                // slot _4.
                annotation1 = $annot_func$51(__strand);
                if (__strand.isYielded()) {	break; }
                // Both annotations are present here because each yield exits before this point.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(key1, annotation1);
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            // Case 2 falls into case 3, which returns. Cases 3 to 5 all return result without
            // saving a frame, so only a yield or an unknown state reaches the save below.
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4: {
                int i0 = 4;
                return ((MapValue)result);
            }
            case 5:
            {
                int i0 = 5;
                return ((MapValue)result);
            }
            default:
                break;
        }
        // The frame slots mirror the restore above: _0 holds result, _1 the typedesc, _3 and _4
        // the first key and annotation, and _5 and _6 the second key and annotation.
        $annot_func$50Frame frame = new $annot_func$50Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame._5 = key1;
        frame._6 = annotation1;
        frame.state = state;
        // The push comes after the nested call's own push, which keeps the caller's frame above
        // the callee's on the stack.
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Like $annot_func$49, but the single key is the tainted annotation name, mapped to true.
     */
    public static MapValue $annot_func$53(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$53Frame frame = ($annot_func$53Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$53Frame frame = new $annot_func$53Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Builds the return-value map, with "$returns$" mapped to the map from $annot_func$53. It
     * resumes the same way as $annot_func$50, with state 1 marking its single nested call.
     */
    public static MapValue $annot_func$52(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$52Frame frame = ($annot_func$52Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            }
            case 1:{
                // Set before the call so that a yield resumes at this call, with key and typedesc
                // restored from the frame.
                state = 1;
                annotation = $annot_func$53(__strand);
                // A yield leaves result null and goes to the frame save after the switch.
                if (__strand.isYielded()) {	break; }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            // Reached by falling out of case 1 after the map is built; cases 2 to 4 return without
            // touching the frame stack.
            case 2: {
                int i0 = 2;
                return ((MapValue)result);
            }
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4:
            {
                int i0 = 4;
                return ((MapValue)result);
            }
            default:
                break;
        }
        $annot_func$52Frame frame = new $annot_func$52Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Builds the same one-entry untainted map as $annot_func$49.
     */
    public static MapValue $annot_func$54(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$54Frame frame = ($annot_func$54Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$54Frame frame = new $annot_func$54Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Maps "$param$.contentType" to the result of $annot_func$54 and follows the same resume rules
     * as $annot_func$52.
     */
    public static MapValue $annot_func$55(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$55Frame frame = ($annot_func$55Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$param$.contentType");
            }
            case 1:{
                // Stored before the call so a resumed run re-enters $annot_func$54 rather than
                // rebuilding the key.
                state = 1;
                annotation = $annot_func$54(__strand);
                if (__strand.isYielded()) {	break; }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            case 2: {
                int i0 = 2;
                return ((MapValue)result);
            }
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4:
            {
                int i0 = 4;
                return ((MapValue)result);
            }
            default:
                break;
        }
        $annot_func$55Frame frame = new $annot_func$55Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Builds a one-entry tainted map, like $annot_func$53.
     */
    public static MapValue $annot_func$57(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$57Frame frame = ($annot_func$57Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$57Frame frame = new $annot_func$57Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Maps "$returns$" to the tainted map from $annot_func$57 and follows the same resume rules as
     * $annot_func$52.
     */
    public static MapValue $annot_func$56(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$56Frame frame = ($annot_func$56Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            }
            case 1:{
                // Stored before the call so a resumed run re-enters $annot_func$57 with key and
                // typedesc restored from the frame.
                state = 1;
                annotation = $annot_func$57(__strand);
                if (__strand.isYielded()) {	break; }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            case 2: {
                int i0 = 2;
                return ((MapValue)result);
            }
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4:
            {
                int i0 = 4;
                return ((MapValue)result);
            }
            default:
                break;
        }
        $annot_func$56Frame frame = new $annot_func$56Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Builds a one-entry tainted map, like $annot_func$53.
     */
    public static MapValue $annot_func$59(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$59Frame frame = ($annot_func$59Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$59Frame frame = new $annot_func$59Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }
}
