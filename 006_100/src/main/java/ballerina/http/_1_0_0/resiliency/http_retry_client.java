/*
 * Holds two groups of code: annotation map builders and the retry action. The builders come in
 * pairs, 38 with 39, 42 with 43, and 161 with 162 through 179 with 180; the second of each pair
 * creates {"ballerina/lang.annotations:1.0.0:tainted": true} and the first places that map under
 * "$returns$". performRetryAction normalizes the retry client's retryInferredConfig through
 * initializeBackOffFactorAndMaxWaitInterval, then alternates httpClient calls with sleeps
 * lengthened by getWaitTime. Each function here checks the strand's cancel flag first, and the
 * stateful ones keep their locals in frames on strand.frames across a yield.
 */
package ballerina.http._1_0_0.resiliency;

import ballerina.http._1_0_0.$annot_func$38Frame;
import ballerina.http._1_0_0.$annot_func$39Frame;
import ballerina.http._1_0_0.$annot_func$42Frame;
import ballerina.http._1_0_0.$annot_func$43Frame;
import ballerina.http._1_0_0.$annot_func$161Frame;
import ballerina.http._1_0_0.$annot_func$162Frame;
import ballerina.http._1_0_0.$annot_func$163Frame;
import ballerina.http._1_0_0.$annot_func$164Frame;
import ballerina.http._1_0_0.$annot_func$165Frame;
import ballerina.http._1_0_0.$annot_func$166Frame;
import ballerina.http._1_0_0.$annot_func$167Frame;
import ballerina.http._1_0_0.$annot_func$168Frame;
import ballerina.http._1_0_0.$annot_func$169Frame;
import ballerina.http._1_0_0.$annot_func$170Frame;
import ballerina.http._1_0_0.$annot_func$171Frame;
import ballerina.http._1_0_0.$annot_func$172Frame;
import ballerina.http._1_0_0.$annot_func$173Frame;
import ballerina.http._1_0_0.$annot_func$174Frame;
import ballerina.http._1_0_0.$annot_func$175Frame;
import ballerina.http._1_0_0.$annot_func$176Frame;
import ballerina.http._1_0_0.$annot_func$177Frame;
import ballerina.http._1_0_0.$annot_func$178Frame;
import ballerina.http._1_0_0.$annot_func$179Frame;
import ballerina.http._1_0_0.$annot_func$180Frame;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.http_commons;
import ballerina.http._1_0_0.performRetryActionFrame;
import ballerina.runtime._0_5_0.runtime;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The annotation functions of http_retry_client that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class http_retry_client {

    /**
     * The map {"$returns$": map from $annot_func$39}.
     */
    public static MapValue $annot_func$38(Strand $strand) {
        // Each local has a slot in $annot_func$38Frame, so a resumed call continues with the
        // typedesc, key and child map built before the pause.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is tested before any frame is popped, so a cancelled strand throws here
        // even on a resume.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A positive resumeIndex means a resume; frames are taken from the top of
            // strand.frames, so this caller takes its own before calling $annot_func$39, whose
            // frame, if any, lies beneath.
            $annot_func$38Frame $frame = ($annot_func$38Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Only a fresh call runs case 0: it builds the map<any> typedesc and the
                // "$returns$" key, then falls into case 1.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is stored first so that, if $annot_func$39 yields, the saved frame sends
                // the next run straight back to this call.
                state = 1;
                $_returns$Value = $annot_func$39($strand);
                // break leaves the switch rather than returning, which is the way to the
                // frame-saving code below.
                if ($strand.isYielded()) {
                    break;
                }
                // The child's map becomes the value of the only entry; this runs only once the
                // child has finished without yielding.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // States 2 and 3 do no work of their own; they and the fall-through from case 1 end by
            // returning the map.
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Reached after a yield: the locals and state 1 go into a new frame pushed at resumeIndex,
        // and the still-null result is returned so the caller can see the strand yielded.
        $annot_func$38Frame saveVar = new $annot_func$38Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$39(Strand $strand) {
        // These locals mirror the $annot_func$39Frame fields that the restore and save blocks
        // copy.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before the frame stack is touched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // On a resume this function's frame is on top of strand.frames and is popped here,
            // restoring the result and state.
            $annot_func$39Frame $frame = ($annot_func$39Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Builds a map<any> whose single entry sets the tainted annotation key of
                // ballerina/lang.annotations to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits starts false, so a fresh call falls through cases 1 and 2 to the return
            // in case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        // Saves the locals in the same field order the restore reads, then pushes the frame and
        // raises resumeIndex.
        $annot_func$39Frame saveVar = new $annot_func$39Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$43}.
     */
    public static MapValue $annot_func$42(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // When resuming, the frame popped here is this function's own; the one $annot_func$43
            // may have saved lies below it and is popped by that call.
            $annot_func$42Frame $frame = ($annot_func$42Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Recording state 1 ahead of the call means a yield in $annot_func$43 brings the
                // next run back to this same call.
                state = 1;
                $_returns$Value = $annot_func$43($strand);
                // On a yield, break skips the map construction and goes to the save block.
                if ($strand.isYielded()) {
                    break;
                }
                // Runs only after the child returned normally: its map becomes the value under
                // "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saves the locals with state 1, pushes the frame at resumeIndex and returns the unset
        // result.
        $annot_func$42Frame saveVar = new $annot_func$42Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$43(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Pops this function's frame when resuming and restores the locals and state it held.
            $annot_func$43Frame $frame = ($annot_func$43Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The only work: a map<any> typedesc instantiated with the tainted entry set to
                // true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // With exitAtAwaits false, as declared, control runs through cases 1 and 2 to the
            // return in case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$43Frame saveVar = new $annot_func$43Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$162}.
     */
    public static MapValue $annot_func$161(Strand $strand) {
        // The locals match the $annot_func$161Frame slots, letting a resume continue with the
        // typedesc and key built on the first run.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Popping from the top works because callers push after their callees: this frame sits
            // above any frame of $annot_func$162.
            $annot_func$161Frame $frame = ($annot_func$161Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State becomes 1 before $annot_func$162 is called, so a resume repeats that call
                // instead of rebuilding the typedesc.
                state = 1;
                $_returns$Value = $annot_func$162($strand);
                // A yielded child leaves the map unbuilt; break hands control to the frame-saving
                // code.
                if ($strand.isYielded()) {
                    break;
                }
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // After a yield, a frame with state 1 is pushed and resumeIndex raised; the caller gets
        // the still-null result.
        $annot_func$161Frame saveVar = new $annot_func$161Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$162(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation throws here, before any frame is popped.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$162Frame $frame = ($annot_func$162Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Instantiates map<any> with one entry, the tainted annotation key mapped to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits is false unless a restored frame set it, so execution falls through to
            // case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$162Frame saveVar = new $annot_func$162Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$164}.
     */
    public static MapValue $annot_func$163(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Takes this function's own frame from the top of the stack; the frame of
            // $annot_func$164, if it saved one, stays beneath for that call.
            $annot_func$163Frame $frame = ($annot_func$163Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call builds the map<any> typedesc and the "$returns$" key, then falls
                // into case 1 without breaking.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // With state 1 saved first, a yield inside $annot_func$164 resumes at this call.
                state = 1;
                $_returns$Value = $annot_func$164($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Reached only when the child returned without yielding; wraps its map under
                // "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Pushes the locals with state 1 so the next run re-enters case 1; the returned result is
        // still null.
        $annot_func$163Frame saveVar = new $annot_func$163Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$164(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand stops before its frame is read.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores result, typedesc, key and state from the popped frame on a resume.
            $annot_func$164Frame $frame = ($annot_func$164Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Builds the one-entry map<any> holding the tainted key with the value true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$164Frame saveVar = new $annot_func$164Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$166}.
     */
    public static MapValue $annot_func$165(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame popped on resume was pushed by this function, above any frame its child
            // $annot_func$166 saved, so the stack unwinds in call order.
            $annot_func$165Frame $frame = ($annot_func$165Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Setting state to 1 before calling $annot_func$166 lets a resumed run skip case 0
                // and repeat only the child call.
                state = 1;
                $_returns$Value = $annot_func$166($strand);
                // If the child yielded its map is not ready; break leads to the save block below.
                if ($strand.isYielded()) {
                    break;
                }
                // Wraps the child's map as the single "$returns$" value.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saves the five locals, pushes the frame at resumeIndex and returns the unset result to
        // the caller.
        $annot_func$165Frame saveVar = new $annot_func$165Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$166(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // On a resume this function's frame is on top, and popping it restores its locals and
            // state.
            $annot_func$166Frame $frame = ($annot_func$166Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Creates the map<any> with its one tainted entry set to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Because exitAtAwaits starts false, cases 1 and 2 fall through and case 3 returns the
            // map.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$166Frame saveVar = new $annot_func$166Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$168}.
     */
    public static MapValue $annot_func$167(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // On resume, pops the frame this function pushed, which lies above any frame of
            // $annot_func$168.
            $annot_func$167Frame $frame = ($annot_func$167Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 belongs to fresh calls only; it prepares the map<any> typedesc and the
                // "$returns$" key.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State is marked 1 before the child call so a yield inside $annot_func$168
                // resumes here.
                state = 1;
                $_returns$Value = $annot_func$168($strand);
                // break rather than return, so the locals reach the frame-saving code.
                if ($strand.isYielded()) {
                    break;
                }
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // After a yield, stores the locals with state 1 and pushes them; the caller receives the
        // null result.
        $annot_func$167Frame saveVar = new $annot_func$167Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$168(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Throws for a cancelled strand before reading any frame.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$168Frame $frame = ($annot_func$168Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Instantiates the one-entry map<any> with the tainted key set to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits is false from its declaration, so control falls through to the return
            // in case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$168Frame saveVar = new $annot_func$168Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$170}.
     */
    public static MapValue $annot_func$169(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Frames unwind in call order: this function pops its own frame first, then the call
            // to $annot_func$170 takes any frame beneath it.
            $annot_func$169Frame $frame = ($annot_func$169Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Marking state 1 before the call means a resume repeats only the $annot_func$170
                // call; the typedesc and key come back from the frame.
                state = 1;
                $_returns$Value = $annot_func$170($strand);
                // A yield skips construction of the wrapper map and jumps to the save block.
                if ($strand.isYielded()) {
                    break;
                }
                // Wraps the map from $annot_func$170 as the only entry under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Pushes the locals with state 1 and raises resumeIndex; the result returned is still
        // null.
        $annot_func$169Frame saveVar = new $annot_func$169Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$170(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is checked first and throws.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A resume restores result, typedesc and state from this function's frame.
            $annot_func$170Frame $frame = ($annot_func$170Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The whole result: a map<any> with the tainted key mapped to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // With exitAtAwaits false, cases 1 and 2 pass control on to case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$170Frame saveVar = new $annot_func$170Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$172}.
     */
    public static MapValue $annot_func$171(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame on top is this function's, pushed after any frame its child
            // $annot_func$172 saved, so it is popped first.
            $annot_func$171Frame $frame = ($annot_func$171Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 goes in before the child call so the next run after a yield resumes at
                // that call.
                state = 1;
                $_returns$Value = $annot_func$172($strand);
                // break leads the yielded path to the save block rather than building the map.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the "$returns$" wrapper around the child's map once the child has
                // finished.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saves the locals and state 1 in a new frame at resumeIndex; null is returned for now.
        $annot_func$171Frame saveVar = new $annot_func$171Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$172(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Pops and restores this function's own frame when resuming.
            $annot_func$172Frame $frame = ($annot_func$172Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Creates the map<any> with the single tainted entry true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits begins false, so a fresh call runs on to the return in case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$172Frame saveVar = new $annot_func$172Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$174}.
     */
    public static MapValue $annot_func$173(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Resuming pops this function's frame first; the call to $annot_func$174 then finds
            // its own frame, if any, on top.
            $annot_func$173Frame $frame = ($annot_func$173Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call builds the typedesc and key here and falls through into case 1.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is saved before calling $annot_func$174 so that a yield brings the next
                // run back to this call.
                state = 1;
                $_returns$Value = $annot_func$174($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Wraps the child's map under "$returns$" only after the child returned normally.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // The yield path ends here: locals and state 1 are pushed as a frame and the null result
        // is returned.
        $annot_func$173Frame saveVar = new $annot_func$173Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$174(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Throws for a cancelled strand before any other work.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$174Frame $frame = ($annot_func$174Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Builds the one-entry map<any> with the tainted key set to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits is false unless restored from a frame, so control falls through to case
            // 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$174Frame saveVar = new $annot_func$174Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$176}.
     */
    public static MapValue $annot_func$175(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame on top belongs to this function, since it was pushed after any frame
            // $annot_func$176 saved; it is popped first.
            $annot_func$175Frame $frame = ($annot_func$175Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Setting state 1 before the child call lets a resume skip case 0 and repeat only
                // the call to $annot_func$176.
                state = 1;
                $_returns$Value = $annot_func$176($strand);
                // On a yield the wrapper map is not built and break goes to the save block.
                if ($strand.isYielded()) {
                    break;
                }
                // The child's map becomes the only value, under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Pushes the locals with state 1 at resumeIndex and returns the still-null result.
        $annot_func$175Frame saveVar = new $annot_func$175Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$176(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // On resume, restores the locals and state from this function's popped frame.
            $annot_func$176Frame $frame = ($annot_func$176Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The result map<any> holds one entry: the tainted key with the value true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits stays false on a fresh call, so cases 1 and 2 fall through to case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$176Frame saveVar = new $annot_func$176Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$178}.
     */
    public static MapValue $annot_func$177(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A resume pops this function's frame, which lies above any frame saved by
            // $annot_func$178.
            $annot_func$177Frame $frame = ($annot_func$177Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is recorded before the call so a yield inside $annot_func$178 resumes at
                // that call.
                state = 1;
                $_returns$Value = $annot_func$178($strand);
                // break lets the yielded path reach the frame-saving code below.
                if ($strand.isYielded()) {
                    break;
                }
                // Builds the "$returns$" entry around the child's map once the child has
                // completed.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Pushes a frame with the locals and state 1; the caller receives the unset result.
        $annot_func$177Frame saveVar = new $annot_func$177Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$178(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before the frame is read.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$178Frame $frame = ($annot_func$178Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Instantiates map<any> with its one tainted entry set to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // Since exitAtAwaits starts false, execution falls through to the return in case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$178Frame saveVar = new $annot_func$178Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$180}.
     */
    public static MapValue $annot_func$179(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // This function pops its own frame before the call to $annot_func$180 takes any frame
            // lying beneath it.
            $annot_func$179Frame $frame = ($annot_func$179Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is stored before calling $annot_func$180, so a resume repeats just that
                // call.
                state = 1;
                $_returns$Value = $annot_func$180($strand);
                // A yield sends control through break to the save block.
                if ($strand.isYielded()) {
                    break;
                }
                // Wraps the child's map under "$returns$" after the child has finished without
                // yielding.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saves the locals and state 1, pushes the frame and raises resumeIndex; null is returned
        // until the resume.
        $annot_func$179Frame saveVar = new $annot_func$179Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$180(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Throws for a cancelled strand before anything else.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A resume restores this function's locals and state from its frame.
            $annot_func$180Frame $frame = ($annot_func$180Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Builds the map<any> with the tainted key mapped to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits is false from its declaration, so control reaches the return in case 3.
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$180Frame saveVar = new $annot_func$180Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * Sends the request with the operation through the retry client's client; an error, or a
     * response whose status code is one of the retry statusCodes, is tried again after a wait
     * (intervalInMillis, times backOffFactor after each retry, at most maxWaitIntervalInMillis),
     * up to count retries. When they are used up an error gives AllRetryAttemptsFailed and a
     * response is given as it is.
     */
    public static Object performRetryAction(Strand strand, BString path, boolean pathIsSet, ObjectValue request,
            boolean requestIsSet, Object requestAction, boolean requestActionIsSet, ObjectValue retryClient,
            boolean retryClientIsSet, BString verb, boolean verbIsSet) {
        // Throws for a cancelled strand on fresh and resumed calls alike, before the frame is
        // read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each local has a field in performRetryActionFrame, so the retry count, current interval
        // and last response survive a suspension.
        Object result = null;
        long currentRetryCount = 0;
        long retryCount = 0;
        long interval = 0;
        double backOffFactor = 0;
        long maxWaitInterval = 0;
        ArrayValue statusCodes = null;
        Object response = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // On a resume this method's frame is on top, above any frame invokeEndpoint or
            // runtime.sleep saved, and restoring it returns control to state 1 or 2.
            performRetryActionFrame frame = (performRetryActionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathIsSet = frame._syn0;
            request = frame._2;
            requestIsSet = frame._syn1;
            requestAction = frame._3;
            requestActionIsSet = frame._syn2;
            retryClient = frame._4;
            retryClientIsSet = frame._syn3;
            verb = frame._5;
            verbIsSet = frame._syn4;
            currentRetryCount = frame._6;
            retryCount = frame._7;
            interval = frame._8;
            backOffFactor = frame._9;
            maxWaitInterval = frame._10;
            statusCodes = frame._11;
            response = frame._12;
            state = frame.state;
        }
        // The label lets a yield inside the switch leave the loop and reach the frame-saving code.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // Normalizing first means an out-of-range backOffFactor or
                    // maxWaitIntervalInMillis has already been replaced in retryInferredConfig
                    // when the reads below take place.
                    initializeBackOffFactorAndMaxWaitInterval(strand, retryClient, true);
                    MapValue inferred = (MapValue) retryClient.get(new BmpStringValue("retryInferredConfig"));
                    retryCount = (Long) inferred.get(new BmpStringValue("count"));
                    interval = (Long) inferred.get(new BmpStringValue("intervalInMillis"));
                    backOffFactor = (Double) inferred.get(new BmpStringValue("backOffFactor"));
                    maxWaitInterval = (Long) inferred.get(new BmpStringValue("maxWaitIntervalInMillis"));
                    statusCodes = (ArrayValue) inferred.get(new BmpStringValue("statusCodes"));
                case 1:
                    // State 1 is set before the call so a yield inside invokeEndpoint resumes by
                    // repeating the call.
                    state = 1;
                    response = http_commons.invokeEndpoint(strand, path, true, request, true, requestAction, true,
                            (ObjectValue) retryClient.get(new BmpStringValue("httpClient")), true, verb, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    boolean failed = response instanceof ErrorValue;
                    // A response whose status code is not in statusCodes ends the action at once;
                    // an error or a listed code goes on to the retry check.
                    if (!failed && !http_commons.containsStatusCode(statusCodes,
                            TypeChecker.anyToInt(((ObjectValue) response).get(new BmpStringValue("statusCode"))))) {
                        result = response;
                        return result;
                    }
                    // currentRetryCount counts retries already made, so count 3 allows four
                    // attempts and count 0 only one: the counter rises from 0 to 3 over three
                    // retries, and the fourth failure meets 3 >= 3.
                    if (currentRetryCount >= retryCount) {
                        // A last error becomes the cause of an AllRetryAttemptsFailed error that
                        // keeps its details; a last response with a listed status code is returned
                        // unchanged.
                        result = failed ? new ErrorValue(___init.$type$AllRetryAttemptsFailed,
                                new BmpStringValue("All the retry attempts failed."), (ErrorValue) response,
                                ((ErrorValue) response).getDetails()) : response;
                        return result;
                    }
                    // Counted before entering state 2, so a resume inside the sleep does not count
                    // the retry again.
                    currentRetryCount++;
                case 2:
                    state = 2;
                    // The first wait is intervalInMillis as configured; getWaitTime scales and
                    // caps only the waits after it.
                    runtime.sleep(strand, interval, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // With interval 1000, backOffFactor 2.0 and maxWait 5000, the waits are 1000,
                    // 2000, 4000, then 5000 for every later retry, since 8000 is capped.
                    interval = getWaitTime(strand, backOffFactor, true, maxWaitInterval, true, interval, true);
                    // Back to state 1 for the next attempt, so a later yield saves the right
                    // state.
                    state = 1;
                    continue suspend;
                default:
                    break suspend;
            }
        }
        // After a yield, locals and state go into a new frame pushed at resumeIndex, and the
        // still-null result is returned.
        performRetryActionFrame frame = new performRetryActionFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathIsSet;
        frame._2 = request;
        frame._syn1 = requestIsSet;
        frame._3 = requestAction;
        frame._syn2 = requestActionIsSet;
        frame._4 = retryClient;
        frame._syn3 = retryClientIsSet;
        frame._5 = verb;
        frame._syn4 = verbIsSet;
        frame._6 = currentRetryCount;
        frame._7 = retryCount;
        frame._8 = interval;
        frame._9 = backOffFactor;
        frame._10 = maxWaitInterval;
        frame._11 = statusCodes;
        frame._12 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The retry client's settings made usable: a backOffFactor of zero or less becomes 1.0 and a
     * maxWaitIntervalInMillis of 0 becomes 60000.
     */
    public static Object initializeBackOffFactorAndMaxWaitInterval(Strand strand, ObjectValue retryClient,
            boolean retryClientIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Writes the corrected values back into retryInferredConfig, where performRetryAction
        // reads them right after this call.
        MapValue inferred = (MapValue) retryClient.get(new BmpStringValue("retryInferredConfig"));
        // A backOffFactor of 0 or less becomes 1.0, which keeps every wait equal to the first
        // interval unless the cap is lower.
        if ((Double) inferred.get(new BmpStringValue("backOffFactor")) <= 0.0) {
            inferred.put(new BmpStringValue("backOffFactor"), 1.0);
        }
        // Only an exact 0 is replaced; 60000 milliseconds is one minute.
        if ((Long) inferred.get(new BmpStringValue("maxWaitIntervalInMillis")) == 0) {
            inferred.put(new BmpStringValue("maxWaitIntervalInMillis"), 60000L);
        }
        // Returns nil; the effect is the change to the config map.
        return null;
    }

    /** The wait before the next retry: the interval times backOffFactor, at most maxWaitTime. */
    public static long getWaitTime(Strand strand, double backOffFactor, boolean backOffFactorIsSet, long maxWaitTime,
            boolean maxWaitTimeIsSet, long interval, boolean intervalIsSet) {
        // Throws for a cancelled strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The cast truncates toward zero: interval 1500 with factor 1.5 gives 2250, and interval 3
        // with factor 0.5 gives 1.
        long waitTime = (long) (interval * backOffFactor);
        // Caps the wait: 8000 against a maximum of 5000 gives 5000.
        return waitTime > maxWaitTime ? maxWaitTime : waitTime;
    }
}
