/*
 * Builds small annotation maps on a Strand, in three pairs of functions that differ only in which
 * inner function the outer one calls. Each inner function ($annot_func$55, 57, 59) builds a map of
 * any holding the single key "ballerina/lang.annotations:1.0.0:tainted" set to true. Each outer
 * function ($annot_func$54, 56, 58) calls its paired inner function and wraps that map under the
 * key "$returns$". Every function first checks for cancellation, then, if the strand is resuming,
 * pops its own frame and restores its locals and state. If the inner call yields, the outer
 * function pushes a frame with state 1 and returns, so a later call on the same strand continues
 * at the inner call.
 */
package ballerina.io._0_5_0;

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
 * Annotation functions of the StringReader methods, stored by the module init under
 * "StringReader.<method>".
 */
public class strings {

    /**
     * Builds the tainted annotation map that $annot_func$54 places under "$returns$".
     */
    public static MapValue $annot_func$55(Strand __strand) {
        // A cancelled strand ends the call by throwing the cancelled-future error before any map
        // is built or any frame is popped.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only $annot1 ever receives a value here; the other locals are copied from a restored
        // frame and back into a new one unchanged.
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        // A positive resumeIndex means the strand is resuming, so the frame on top is taken as
        // this method's own. The cast throws ClassCastException if another method's frame is on
        // top.
        if (__strand.resumeIndex > 0) {
            $annot_func$55Frame frame = ($annot_func$55Frame)__strand.frames[--__strand.resumeIndex];
            $annot1 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1_out = frame._4;
            $annot1nt = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Worked result: {"ballerina/lang.annotations:1.0.0:tainted": true}, typed as
                    // a map of any and produced by the typedesc's instantiate on this strand.
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    // The cast through Object lets the entry array be passed where
                    // BInitialValueEntry[] is expected. At runtime it succeeds only if
                    // MappingInitialValueEntry is a subtype of BInitialValueEntry, and otherwise
                    // throws ClassCastException.
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            // State 0 falls through to here once the map is built. States 1 to 3 have no further
            // work, so they return the map, which on a resume is the one restored from the frame.
            case 1:
            case 2:
            case 3:
                break;
            // Any other state saves the locals in a new frame, stores it at resumeIndex and then
            // increments the index, so a later resume finds this frame on top.
            default:
                $annot_func$55Frame frame = new $annot_func$55Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        return (MapValue)$annot1;
    }

    /**
     * Annotations of StringReader.readJson: { "$returns$": tainted map }.
     */
    public static MapValue $annot_func$54(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        // $annot1t and $annot1k are kept in the frame, so a resume at state 1 can skip rebuilding
        // them. $annot1v holds the inner map and $annot0 the finished result.
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        // This frame is pushed only after the inner call returns, so on a resume it sits above any
        // frame of $annot_func$55. It is popped first, and the inner function then pops its own.
        if (__strand.resumeIndex > 0) {
            $annot_func$54Frame frame = ($annot_func$54Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    // Only the map type and the "$returns$" key are prepared here; the outer map
                    // cannot be built until the inner map exists.
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // Setting state to 1 before the call means that a yield inside it saves a frame
                // whose resume jumps straight back to this call.
                state = 1;
                $annot1v = $annot_func$55(__strand);
                // On a yield the outer map is not built: control leaves the switch, pushes a
                // state-1 frame and returns $annot0, which is still null on a first run.
                if (__strand.isYielded()) {
                    break;
                }
                // Worked result: {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted":
                // true}}, an outer map of any whose single value is the inner map.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            // State 1 falls through to here after building the map, while states 2 to 4 return the
            // map restored from the frame without rebuilding it.
            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Reached after a yield or from a state outside 0 to 4. The cast of $annot0 accepts null,
        // so a frame can be saved before any result exists.
        $annot_func$54Frame frame = new $annot_func$54Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the tainted annotation map that $annot_func$56 places under "$returns$".
     */
    public static MapValue $annot_func$57(Strand __strand) {
        // Same cancellation check and single-entry map as $annot_func$55; the map built here
        // becomes the "$returns$" value in $annot_func$56.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        // The frame on top must be this method's own type, or the cast throws.
        if (__strand.resumeIndex > 0) {
            $annot_func$57Frame frame = ($annot_func$57Frame)__strand.frames[--__strand.resumeIndex];
            $annot1 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1_out = frame._4;
            $annot1nt = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    // Worked result: {"ballerina/lang.annotations:1.0.0:tainted": true}.
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            case 1:
            case 2:
            case 3:
                break;
            // A state outside 0 to 3 pushes a frame holding the current map and returns it.
            default:
                $annot_func$57Frame frame = new $annot_func$57Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        return (MapValue)$annot1;
    }

    /**
     * Annotations of StringReader.readXml: { "$returns$": tainted map }.
     */
    public static MapValue $annot_func$56(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        // On resume this frame is popped before $annot_func$57 pops any frame of its own.
        if (__strand.resumeIndex > 0) {
            $annot_func$56Frame frame = ($annot_func$56Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // State 1 is recorded before the inner call, so a yield resumes at that call and
                // not at the typedesc setup.
                state = 1;
                $annot1v = $annot_func$57(__strand);
                // A yield skips building the outer map; the switch is left and a state-1 frame is
                // pushed below.
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // Worked result: {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted":
                // true}}.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // Reached on a yield or an unknown state; stores the typedesc, key and inner map so a
        // resume can finish the outer map.
        $annot_func$56Frame frame = new $annot_func$56Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }

    /**
     * Builds the tainted annotation map that $annot_func$58 places under "$returns$".
     */
    public static MapValue $annot_func$59(Strand __strand) {
        // Same steps as $annot_func$55; this map is the "$returns$" value of $annot_func$58.
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        Object $annot1_out  = null;
        boolean $annot1nt  = false;
        Object $annot1 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$59Frame frame = ($annot_func$59Frame)__strand.frames[--__strand.resumeIndex];
            $annot1 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1_out = frame._4;
            $annot1nt = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, Boolean.TRUE);
                    // Worked result: {"ballerina/lang.annotations:1.0.0:tainted": true}.
                    $annot1 = annotationType.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);
                }

            case 1:
            case 2:
            case 3:
                break;
            // A state outside 0 to 3 saves a frame and returns the current map.
            default:
                $annot_func$59Frame frame = new $annot_func$59Frame();
                frame._0 = (MapValue) $annot1;
                frame._1 = $annot1t;
                frame._3 = $annot1k;
                frame._4 = $annot1_out;
                frame._5 = $annot1nt;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue)$annot1;
        }
        return (MapValue)$annot1;
    }

    /**
     * Annotations of StringReader.readChar: { "$returns$": tainted map }.
     */
    public static MapValue $annot_func$58(Strand __strand) {
        if(__strand.cancel){
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $annot1t  = null;
        BString $annot1k  = null;
        MapValue $annot1v  = null;
        Object $annot0 = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$58Frame frame = ($annot_func$58Frame)__strand.frames[--__strand.resumeIndex];
            $annot0 = frame._0;
            $annot1t = frame._1;
            $annot1k = frame._3;
            $annot1v = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (state == 0) {
                    $annot1t  = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annot1k  = new BmpStringValue("$returns$");
                }

            case 1:
                // State 1 before the call makes a yield inside $annot_func$59 resume here.
                state = 1;
                $annot1v = $annot_func$59(__strand);
                // On a yield, null is returned on a first run, and the pushed state-1 frame lets a
                // later call finish the map.
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry($annot1k, $annot1v);
                // Worked result: {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted":
                // true}}.
                $annot0  = $annot1t.instantiate(__strand, (BInitialValueEntry[]) (Object) entries);

            case 2:
            case 3:
            case 4:
                return (MapValue)$annot0;
            default:
                break;
        }
        // This frame is pushed after the inner call returns, so it lies above any inner frame and
        // is popped first on resume.
        $annot_func$58Frame frame = new $annot_func$58Frame();
        frame._0 = (MapValue) $annot0;
        frame._1 = $annot1t;
        frame._3 = $annot1k;
        frame._4 = $annot1v;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$annot0;
    }
}
