/*
 * Twelve pairs of static methods build nested annotation maps, and two helpers serve redirect
 * handling. Each wrapper ($annot_func$29, 31, 33, 35, 145 to 159 odd) makes a map<any> whose only
 * key "$returns$" holds the map its even-numbered partner returns. Each partner builds a one-entry
 * map. Every method shares the Strand's frames array and resumeIndex as a stack. A yielding method
 * pushes a frame with its locals and state, and a re-entered one pops a frame first. A caller
 * pushes after its callee, so re-entry must run outer-first: the caller pops its frame, then calls
 * the callee, which pops the one beneath.
 */
package ballerina.http._1_0_0.redirect;

import ballerina.http._1_0_0.$annot_func$29Frame;
import ballerina.http._1_0_0.$annot_func$30Frame;
import ballerina.http._1_0_0.$annot_func$31Frame;
import ballerina.http._1_0_0.$annot_func$32Frame;
import ballerina.http._1_0_0.$annot_func$33Frame;
import ballerina.http._1_0_0.$annot_func$34Frame;
import ballerina.http._1_0_0.$annot_func$35Frame;
import ballerina.http._1_0_0.$annot_func$36Frame;
import ballerina.http._1_0_0.$annot_func$145Frame;
import ballerina.http._1_0_0.$annot_func$146Frame;
import ballerina.http._1_0_0.$annot_func$147Frame;
import ballerina.http._1_0_0.$annot_func$148Frame;
import ballerina.http._1_0_0.$annot_func$149Frame;
import ballerina.http._1_0_0.$annot_func$150Frame;
import ballerina.http._1_0_0.$annot_func$151Frame;
import ballerina.http._1_0_0.$annot_func$152Frame;
import ballerina.http._1_0_0.$annot_func$153Frame;
import ballerina.http._1_0_0.$annot_func$154Frame;
import ballerina.http._1_0_0.$annot_func$155Frame;
import ballerina.http._1_0_0.$annot_func$156Frame;
import ballerina.http._1_0_0.$annot_func$157Frame;
import ballerina.http._1_0_0.$annot_func$158Frame;
import ballerina.http._1_0_0.$annot_func$159Frame;
import ballerina.http._1_0_0.$annot_func$160Frame;

import java.net.URI;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The annotation functions of redirect_client that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class redirect_client {

    /**
     * The map {"$returns$": map from $annot_func$30}.
     */
    public static MapValue $annot_func$29(Strand $strand) {
        // Locals are declared before the switch so that a resumed call can refill them from its
        // saved frame and jump straight to the case where it stopped.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand ends the call with a cancelled-future error before any frame is
        // popped or any map is built, so the frame stack is left as it was.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame. For example, if $annot_func$30 had
            // pushed into index 0 and this method into index 1, resumeIndex is 2. This pop takes
            // index 1 and leaves index 0 for the callee's own pop.
            $annot_func$29Frame $frame = ($annot_func$29Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            // The restored state picks the case. It is 0 for a fresh start and 1 to repeat the
            // nested call, with the typedesc and key already taken from the frame.
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 runs on a fresh call. It makes a map type over any with an empty MapValue
                // array, and the "$returns$" key, then falls through to case 1 with no break.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State is set to 1 before the call, so a frame saved after a yield resumes at
                // this call and does not rebuild the typedesc and key.
                state = 1;
                $_returns$Value = $annot_func$30($strand);
                // If the nested call left the strand yielded, break skips building the map and
                // reaches the save code below with $result still null.
                if ($strand.isYielded()) {
                    break;
                }
                // With the leaf map in hand, instantiate builds a new map from the one key/value
                // entry. The typedesc gives the map its type.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // A normal run falls through here after the map is built and returns it as a MapValue.
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // After the yield break, the locals and state 1 are copied into a new frame so the next
        // entry can start again at the nested call.
        $annot_func$29Frame saveVar = new $annot_func$29Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        // The frame is stored at resumeIndex and then resumeIndex is raised, so this frame sits
        // above any frame the callee pushed and is popped first on resume.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // $result was never set on this path, so null is returned. A caller must test isYielded
        // before it uses the map.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$30(Strand $strand) {
        // exitAtAwaits starts false and changes only by restoring a frame. While it is false,
        // cases 1 and 2 fall through to the return in case 3.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is checked first, as in the wrapper, so a cancelled strand never pops this
        // method's frame.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // On re-entry the frame at resumeIndex - 1 is taken. With resumeIndex at 1 that is
            // index 0, which leaves the stack empty for the caller's code that follows.
            $annot_func$30Frame $frame = ($annot_func$30Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        // The state restored from a frame, or 0 on a fresh call, decides where the switch starts.
        switch (state) {
            case 0:
                // Each fresh call builds a new type descriptor and a new map. Nothing is cached
                // between calls, so two calls return two distinct map instances.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The map is built in one step from a single entry, so the result holds exactly
                // one key, the tainted annotation name, with the value true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Cases 1 and 2 return early only when exitAtAwaits is true. Otherwise control falls
            // through to case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Every path that enters cases 0 to 3 ends at a return, so a normal call returns
                // the new map here without touching the frame stack.
                return (MapValue) $result;
        }
        // The frame fields match the reads at the top of the method: _0 is the result, _1 the
        // typedesc, _3 the key, and _4 and _5 the two extra locals.
        $annot_func$30Frame saveVar = new $annot_func$30Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // The push raises resumeIndex by one, and the matching pop on re-entry lowers it by one.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$32}.
     */
    public static MapValue $annot_func$31(Strand $strand) {
        // The layout matches the other wrappers, but the nested value comes from $annot_func$32.
        // Locals start null so a fresh call and a resumed call share the switch below.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation wins over resumption: a cancelled strand throws here even when a saved
        // frame waits on the stack.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The popped frame must be an $annot_func$31Frame. If another method's frame were on
            // top, the cast would throw ClassCastException, so pushes and pops must stay paired.
            $annot_func$31Frame $frame = ($annot_func$31Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // State 0 means a fresh call. State 1 means a resumed call, which repeats the call to
        // $annot_func$32.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Recording state 1 before the call lets a resumed run enter at the call to
                // $annot_func$32 rather than at case 0.
                state = 1;
                $_returns$Value = $annot_func$32($strand);
                // isYielded is read right after the call. Once it is set, this method leaves the
                // returned value unused and goes to the save code.
                if ($strand.isYielded()) {
                    break;
                }
                // The single entry maps "$returns$" to the map from $annot_func$32, so the result
                // has exactly one key.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // The frame keeps _0, _1, _3 and _4 plus state, which are the fields the pop at the top
        // reads back.
        $annot_func$31Frame saveVar = new $annot_func$31Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // On this path the returned value is null, because the map was not built before the yield.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$32(Strand $strand) {
        // The leaf paired with $annot_func$31. It needs no nested call, so everything it returns
        // is built in case 0.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // The cancel test runs before the resume test, so a cancelled strand throws even if a
        // frame for this method is waiting.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Taking the frame lowers resumeIndex by one. The cast needs the top frame to have
            // been pushed by this method.
            $annot_func$32Frame $frame = ($annot_func$32Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A map type over any, with an empty array of MapValue, as in the other builders.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // instantiate is given the strand and one entry: the tainted annotation key paired
                // with true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // With exitAtAwaits false, this case and the next do nothing and fall through.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // A call that starts at state 0 always ends here, returning the map just built.
                return (MapValue) $result;
        }
        // The save code copies all five locals and the state, mirroring the restore at the top.
        $annot_func$32Frame saveVar = new $annot_func$32Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // Storing at resumeIndex and then raising it puts this frame on top of the stack.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$34}.
     */
    public static MapValue $annot_func$33(Strand $strand) {
        // This wrapper nests the map from $annot_func$34 under "$returns$". Its locals mirror the
        // fields of $annot_func$33Frame.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Throwing here keeps a cancelled strand from doing any more work in this method.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Pops the frame this method saved when $annot_func$34 last yielded. The restored key
            // and typedesc let case 1 run without case 0.
            $annot_func$33Frame $frame = ($annot_func$33Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // Entry at 0 runs every step. Entry at 1, after a resume, skips straight to the nested
        // call.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // The state must be written before the call, because the save code below copies
                // whatever state holds at that moment.
                state = 1;
                $_returns$Value = $annot_func$34($strand);
                // A yielded strand means $annot_func$34 has not finished, so its return value is
                // left unused and the frame is saved below.
                if ($strand.isYielded()) {
                    break;
                }
                // The outer map is built only after the leaf returned without yielding, and it
                // wraps that leaf map under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the new one-key map.
                return (MapValue) $result;
        }
        // The frame holds the typedesc and key built in case 0, so the resumed call need not build
        // them again.
        $annot_func$33Frame saveVar = new $annot_func$33Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        // Raising resumeIndex after the store leaves it pointing at the next free slot of frames.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$34(Strand $strand) {
        // Builds the one-entry map for $annot_func$33. $result$ is carried into the frame like the
        // other locals.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancel request is honoured before anything else, including before a saved frame is
        // popped.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores result, typedesc, key, $result$, exitAtAwaits and state from the popped
            // frame, in that order of fields.
            $annot_func$34Frame $frame = ($annot_func$34Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Nothing from an earlier call is reused; the typedesc is made again on each fresh
                // call.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The map has one entry, so a lookup of the tainted key on it gives true and any
                // other key is absent.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Falls through to case 3 unless exitAtAwaits was restored as true.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // The normal exit, returning the map built in case 0.
                return (MapValue) $result;
        }
        // The frame object is new on each save, so no two saves share one instance.
        $annot_func$34Frame saveVar = new $annot_func$34Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // The store happens at the current resumeIndex, which is then raised by one.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$36}.
     */
    public static MapValue $annot_func$35(Strand $strand) {
        // The wrapper for $annot_func$36. Its result is a map with one key, "$returns$", whose
        // value is the leaf's map.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // The cancel check comes before any frame handling, as in every method here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A frame is popped only when resumeIndex is positive. With resumeIndex 0 this is a
            // fresh call and state stays 0.
            $annot_func$35Frame $frame = ($annot_func$35Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // Cases 0 and 1 run in sequence on a fresh call, because case 0 has no break.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Storing state 1 here means a resumed run goes straight to the call to
                // $annot_func$36.
                state = 1;
                $_returns$Value = $annot_func$36($strand);
                // The break after a yield is the only way out of this switch without a return.
                if ($strand.isYielded()) {
                    break;
                }
                // Uses the typedesc from case 0, or the one restored from the frame, to build the
                // outer map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // The built map is returned directly.
                return (MapValue) $result;
        }
        // Only the typedesc, key, nested value, result and state are stored. Nothing else is
        // needed to repeat the call.
        $annot_func$35Frame saveVar = new $annot_func$35Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // The map was not built on this path, so the value returned here is null.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$36(Strand $strand) {
        // The leaf paired with $annot_func$35. It builds its map in one step and returns it.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before this method reads or changes resumeIndex.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Re-entry reads the saved fields back in the order the save code below writes them.
            $annot_func$36Frame $frame = ($annot_func$36Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        // A fresh call enters at case 0. A restored state enters at the matching case.
        switch (state) {
            case 0:
                // Builds a new map type over any on each fresh call.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The entry list has one element, so the returned map has exactly one key.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits is false unless a frame restored it as true, so this check normally
            // falls through.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Control from case 0 always arrives here and returns the map.
                return (MapValue) $result;
        }
        // Copies every local into the frame, matching the restore code at the top.
        $annot_func$36Frame saveVar = new $annot_func$36Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // The frame goes onto the stack at the slot resumeIndex points to.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$146}.
     */
    public static MapValue $annot_func$145(Strand $strand) {
        // The first of eight more wrapper and leaf pairs. This one wraps $annot_func$146 under
        // "$returns$".
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is tested before resumption, so a cancelled strand throws without popping.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pop must find an $annot_func$145Frame on top. Any other type on top would throw
            // ClassCastException.
            $annot_func$145Frame $frame = ($annot_func$145Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // Entering at state 1 skips case 0, because the typedesc and key were just restored.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State is fixed at 1 before the call, so the save code records the call as the
                // point to resume.
                state = 1;
                $_returns$Value = $annot_func$146($strand);
                // If $annot_func$146 yielded, its value is not used; the frame is saved below
                // instead.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the outer map from "$returns$" and the leaf's map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // A completed run returns the newly built map.
                return (MapValue) $result;
        }
        // The saved frame carries the key and typedesc, so a resume need not repeat case 0.
        $annot_func$145Frame saveVar = new $annot_func$145Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // With the call unfinished, the method returns null to its caller.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$146(Strand $strand) {
        // The leaf for $annot_func$145. It returns a new one-entry map on each fresh call.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand stops here with an error before any state is read.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pop lowers resumeIndex by one before the frame is read, so it reads the top
            // frame.
            $annot_func$146Frame $frame = ($annot_func$146Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Builds the map type over any that shapes the result.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The map holds the tainted annotation key with the value true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // This case falls through unless the restored exitAtAwaits is true.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // The usual exit for a call that started in case 0.
                return (MapValue) $result;
        }
        // Saves all locals, including the two the restore reads into $result$ and exitAtAwaits.
        $annot_func$146Frame saveVar = new $annot_func$146Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // Pushes the frame and raises resumeIndex to the next free slot.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$148}.
     */
    public static MapValue $annot_func$147(Strand $strand) {
        // The wrapper for $annot_func$148. Its result has the single key "$returns$".
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation stops the call here with an error.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores result, typedesc, key, nested value and state from the popped frame.
            $annot_func$147Frame $frame = ($annot_func$147Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // A fresh call runs case 0 and falls into case 1. A resumed call starts at case 1.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Recording state 1 first lets the save code point a later resume at this call.
                state = 1;
                $_returns$Value = $annot_func$148($strand);
                // Once the strand has yielded, the build is skipped and the frame is saved below.
                if ($strand.isYielded()) {
                    break;
                }
                // The outer map is built only after $annot_func$148 returned without yielding.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the one-key map.
                return (MapValue) $result;
        }
        // The frame keeps what case 0 built so a resume can go straight to case 1.
        $annot_func$147Frame saveVar = new $annot_func$147Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // After a yield, null is returned because no map exists yet.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$148(Strand $strand) {
        // The leaf for $annot_func$147. It builds its map directly, with no nested call.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // The cancel check comes before any resumption.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Takes the top frame and restores the leaf's locals and state.
            $annot_func$148Frame $frame = ($annot_func$148Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A new map type over any on each fresh call.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // One entry, the tainted key with true, gives a one-key map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // With exitAtAwaits false, this case falls through to the return in case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Returns the map built in case 0.
                return (MapValue) $result;
        }
        // The frame fields mirror the restore at the top.
        $annot_func$148Frame saveVar = new $annot_func$148Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // The frame is stored at resumeIndex, and resumeIndex is then raised.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$150}.
     */
    public static MapValue $annot_func$149(Strand $strand) {
        // Wraps the map from $annot_func$150 under "$returns$", using the same locals as the other
        // wrappers.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws here before anything else runs.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The top frame must be an $annot_func$149Frame, or the cast throws
            // ClassCastException.
            $annot_func$149Frame $frame = ($annot_func$149Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // State 1, restored from a frame, skips the setup in case 0.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Setting state before the call records the resume point that the save code
                // copies.
                state = 1;
                $_returns$Value = $annot_func$150($strand);
                // A yield during $annot_func$150 sends control to the save code below.
                if ($strand.isYielded()) {
                    break;
                }
                // Wraps the leaf map as the value of "$returns$" in a new map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the completed map.
                return (MapValue) $result;
        }
        // Stores the locals and state 1 for the next entry.
        $annot_func$149Frame saveVar = new $annot_func$149Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // Null is returned because the map was not built before the yield.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$150(Strand $strand) {
        // The leaf for $annot_func$149. It builds the tainted map in one step.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is checked first.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the saved locals when resumeIndex is positive.
            $annot_func$150Frame $frame = ($annot_func$150Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Builds a new map type over any.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The map's only entry is the tainted key with true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Falls through unless exitAtAwaits was restored as true.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Returns the map built in case 0.
                return (MapValue) $result;
        }
        // Copies the locals into a new frame.
        $annot_func$150Frame saveVar = new $annot_func$150Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // The push raises resumeIndex by one.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$152}.
     */
    public static MapValue $annot_func$151(Strand $strand) {
        // The wrapper for $annot_func$152.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws an error here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame on top must be an $annot_func$151Frame.
            $annot_func$151Frame $frame = ($annot_func$151Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // A fresh call starts at state 0; a resumed call starts at state 1.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is recorded before the call, so a resume repeats the call.
                state = 1;
                $_returns$Value = $annot_func$152($strand);
                // Yielded: the map is not built and the frame is saved below.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the one-key outer map around the leaf map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the built map.
                return (MapValue) $result;
        }
        // Saves the typedesc, key and state for the resume.
        $annot_func$151Frame saveVar = new $annot_func$151Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // The map is not built on the yield path, so null is returned.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$152(Strand $strand) {
        // The leaf for $annot_func$151.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before resumption.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Pops the frame and restores the locals.
            $annot_func$152Frame $frame = ($annot_func$152Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Builds a new typedesc on each fresh call.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The single entry is the tainted key with true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Falls through while exitAtAwaits is false.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // The normal exit, returning the built map.
                return (MapValue) $result;
        }
        // Copies the locals into the frame.
        $annot_func$152Frame saveVar = new $annot_func$152Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // Pushes the frame onto the stack.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$154}.
     */
    public static MapValue $annot_func$153(Strand $strand) {
        // The wrapper for $annot_func$154.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Throws at once for a cancelled strand.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pop expects an $annot_func$153Frame on top.
            $annot_func$153Frame $frame = ($annot_func$153Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // The restored state decides whether case 0 runs.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // The resume point is set before the nested call.
                state = 1;
                $_returns$Value = $annot_func$154($strand);
                // A yield sends control to the save code.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the outer map with the key "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the map.
                return (MapValue) $result;
        }
        // Keeps the setup from case 0 in the frame.
        $annot_func$153Frame saveVar = new $annot_func$153Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // Returns null while the call is unfinished.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$154(Strand $strand) {
        // The leaf for $annot_func$153.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the locals from the popped frame.
            $annot_func$154Frame $frame = ($annot_func$154Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Makes a new map type over any.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The map has one entry: the tainted key with true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Falls through unless exitAtAwaits is true.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Returns the map built in case 0.
                return (MapValue) $result;
        }
        // Builds a frame from the current locals.
        $annot_func$154Frame saveVar = new $annot_func$154Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // The push raises resumeIndex by one.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$156}.
     */
    public static MapValue $annot_func$155(Strand $strand) {
        // The wrapper for $annot_func$156.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws an error here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame on top must be an $annot_func$155Frame.
            $annot_func$155Frame $frame = ($annot_func$155Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // State 1 skips the setup in case 0.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // The resume point is recorded before the call.
                state = 1;
                $_returns$Value = $annot_func$156($strand);
                // If the strand yielded, the frame is saved below.
                if ($strand.isYielded()) {
                    break;
                }
                // Wraps the leaf map under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the built map.
                return (MapValue) $result;
        }
        // Saves the locals and state 1.
        $annot_func$155Frame saveVar = new $annot_func$155Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // Null is returned on the yield path.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$156(Strand $strand) {
        // The leaf for $annot_func$155.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is tested first.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the saved locals.
            $annot_func$156Frame $frame = ($annot_func$156Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A new typedesc on each fresh call.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The single entry is the tainted key with true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Falls through while exitAtAwaits is false.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Returns the map.
                return (MapValue) $result;
        }
        // Copies the locals into a frame.
        $annot_func$156Frame saveVar = new $annot_func$156Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // Pushes the frame.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$158}.
     */
    public static MapValue $annot_func$157(Strand $strand) {
        // The wrapper for $annot_func$158.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pop expects an $annot_func$157Frame.
            $annot_func$157Frame $frame = ($annot_func$157Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // The state chooses between the setup in case 0 and the call in case 1.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // The resume point is set before the nested call.
                state = 1;
                $_returns$Value = $annot_func$158($strand);
                // On a yield, the frame is saved below.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the one-key outer map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the map.
                return (MapValue) $result;
        }
        // Saves the setup for the resume.
        $annot_func$157Frame saveVar = new $annot_func$157Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // Returns null while the call is unfinished.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$158(Strand $strand) {
        // The leaf for $annot_func$157.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the locals from the top frame.
            $annot_func$158Frame $frame = ($annot_func$158Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A new map type over any.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The only entry is the tainted key with true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Falls through unless exitAtAwaits is true.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Returns the built map.
                return (MapValue) $result;
        }
        // Copies the locals into a new frame.
        $annot_func$158Frame saveVar = new $annot_func$158Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // Pushes the frame and raises resumeIndex.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$160}.
     */
    public static MapValue $annot_func$159(Strand $strand) {
        // The last wrapper. It nests the map from $annot_func$160.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws an error here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame on top must be an $annot_func$159Frame.
            $annot_func$159Frame $frame = ($annot_func$159Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // State 1 resumes at the call to $annot_func$160.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // The resume point is recorded before the call.
                state = 1;
                $_returns$Value = $annot_func$160($strand);
                // If the strand yielded, the map is not built.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the outer map with the key "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                // Returns the map.
                return (MapValue) $result;
        }
        // Saves the locals for the resume.
        $annot_func$159Frame saveVar = new $annot_func$159Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        // Returns null on the yield path.
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$160(Strand $strand) {
        // The last leaf, paired with $annot_func$159.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is tested first.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the saved locals.
            $annot_func$160Frame $frame = ($annot_func$160Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Builds a new typedesc on each fresh call.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The single entry is the tainted key with true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Falls through while exitAtAwaits is false.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                // Returns the map.
                return (MapValue) $result;
        }
        // Copies the locals into a frame.
        $annot_func$160Frame saveVar = new $annot_func$160Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        // Pushes the frame onto the strand's stack.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The method of the request that follows a redirect response: GET after a 303 (HEAD stays
     * HEAD), and after a 301 or 302 to a request that was neither GET nor HEAD; else the method of
     * the request.
     */
    public static Object getRedirectMethod(Strand strand, Object httpVerb, boolean httpVerbIsSet, ObjectValue response,
            boolean responseIsSet) {
        // Unlike the map builders, this method keeps no frame and never yields; it only checks for
        // cancellation.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // statusCode is read from the response object and converted with anyToInt, so that field
        // must hold a value that converts to an int.
        long statusCode = TypeChecker.anyToInt(response.get(new BmpStringValue("statusCode")));
        // httpVerb must be a BString; any other value makes this cast throw ClassCastException.
        String verb = ((BString) httpVerb).getValue();
        // The comparison is exact and case-sensitive, so "get" or "Head" do not count as GET or
        // HEAD.
        boolean safe = verb.equals("GET") || verb.equals("HEAD");
        // && binds tighter than ||, so the test is (303 and not HEAD) or (301 or 302, and neither
        // GET nor HEAD). For example, 303 with POST gives GET, 303 with HEAD keeps HEAD, 302 with
        // PUT gives GET, 301 with GET keeps GET, and 307 with POST keeps POST, since no other
        // status is tested.
        if (statusCode == 303 && !verb.equals("HEAD") || (statusCode == 301 || statusCode == 302) && !safe) {
            // A new string value is returned, so even 303 with GET gives a fresh "GET" rather than
            // the caller's object.
            return new BmpStringValue("GET");
        }
        // In every other case the caller's own httpVerb object is returned unchanged.
        return httpVerb;
    }

    /** Whether the location is an absolute URL (it has a scheme). */
    public static boolean isAbsolute(Strand strand, BString locationUrl, boolean locationUrlIsSet) {
        // This method only checks for cancellation; it keeps no frame and never yields.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return URI.create(locationUrl.getValue()).isAbsolute();
    }
}
