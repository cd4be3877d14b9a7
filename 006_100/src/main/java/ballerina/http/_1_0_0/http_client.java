/*
 * Builds the client side of the HTTP module as resumable functions on a Strand: annotation maps,
 * the HttpClient and the requests it sends, and the externs that hand requests, futures and
 * promises to the ClientActions natives. Every public function except externRejectPromise checks
 * cancellation, restores its own frame from strand.frames when strand.resumeIndex is positive,
 * runs a switch that falls through from the saved state, and on a yield pushes a new frame and
 * returns a placeholder. The annotation functions come in pairs: a leaf makes a one-entry map
 * setting a tainted or untainted key to true, and a wrapper calls its leaf and stores that map
 * under a key such as "$returns$". The externs share externOutcome, which, when the strand resumes
 * after a native finished later, hands back the stored value or throws the stored panic instead of
 * calling the native again.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.clientendpoint.ClientActions;

/**
 * The functions of http_client: createClient, which makes the transport client HttpClient; the
 * blocking send of its actions (performExecuteAction) and the externs of submit, getResponse and
 * the push promises, which call the natives of org.belmezo.net.http.clientendpoint; and the
 * annotation functions that the module's init stores in $annotation_data: each wrapper gives the
 * taint annotations of a function or method, built from its leaf maps.
 */
public class http_client {

    /**
     * The map {"$returns$": map from $annot_func$78}.
     */
    public static MapValue $annot_func$79(Strand $strand) {
        // These locals start empty; on a resume they come back from the frame popped below.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before any restore, so a cancelled strand throws here and leaves
        // its saved frame on strand.frames.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$79Frame $frame = ($annot_func$79Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // The typedesc describes a map of any values; instantiate fills it with the
                // entries built below.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Typedesc and key are made only in state 0; a resume at state 1 reuses the
                // restored ones.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is stored before the leaf runs, so a yield during it saves this frame
                // with state 1 and the resume repeats only the leaf call.
                state = 1;
                $_returns$Value = $annot_func$78($strand);
                // A yield breaks out with $result still null and falls into the save after the
                // switch.
                if ($strand.isYielded()) {
                    break;
                }
                // The wrapper's map has one entry, "$returns$" holding the leaf's map, so the
                // tainted marker is nested under the return value.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // Both remaining states only return; falling through from state 1 returns the map just
            // made.
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Only a yield during the leaf call or a restored state above 3 reaches this save; slots
        // _0, _1, _3 and _4 hold the result, typedesc, key and leaf map.
        $annot_func$79Frame saveVar = new $annot_func$79Frame();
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
    public static MapValue $annot_func$78(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is checked first, as in every annotation function.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$78Frame $frame = ($annot_func$78Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // The whole map is made in state 0 in one step: one entry whose key names the
                // tainted annotation and whose value is true.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // With exitAtAwaits false, as initialised, states 1 and 2 fall through to the return
            // in state 3; when true, they return the same map at once.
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
        // Every case returns, so this save is reached only when the restored state is outside 0 to
        // 3.
        $annot_func$78Frame saveVar = new $annot_func$78Frame();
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
     * The map {"$returns$": map from $annot_func$80}.
     */
    public static MapValue $annot_func$81(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before popping its frame.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the typedesc, the "$returns$" key, the map from $annot_func$80 if it was
            // received, and the state.
            $annot_func$81Frame $frame = ($annot_func$81Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // State 0 prepares the template and the key; neither step can yield.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Recording state 1 first means a yield inside $annot_func$80 makes the resumed
                // call skip state 0.
                state = 1;
                // The leaf supplies the inner map marking the return value tainted.
                $_returns$Value = $annot_func$80($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // One key-value entry, "$returns$" to the leaf's map, fills the new map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saved only after a yield in state 1, or for a restored state above 3.
        $annot_func$81Frame saveVar = new $annot_func$81Frame();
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
    public static MapValue $annot_func$80(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before its frame is restored.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$80Frame $frame = ($annot_func$80Frame) $strand.frames[--$strand.resumeIndex];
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
                // Built in state 0 alone: a map of any values with the tainted annotation key set
                // to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // From state 0 the flow passes states 1 and 2 and ends at the return in state 3 while
            // exitAtAwaits stays false.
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
        // Reached only for a restored state outside 0 to 3, since each case returns.
        $annot_func$80Frame saveVar = new $annot_func$80Frame();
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
     * The map {"$returns$": map from $annot_func$82}.
     */
    public static MapValue $annot_func$83(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation throws before the frame is touched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The restored frame carries the key and typedesc made in state 0, so a resume never
            // recreates them.
            $annot_func$83Frame $frame = ($annot_func$83Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The only key of this wrapper's map; it is saved in slot _3 if the leaf yields.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is set before calling $annot_func$82 so a yield there resumes at this
                // call.
                state = 1;
                $_returns$Value = $annot_func$82($strand);
                // On a yield the placeholder returned is null, since $result is set only after the
                // leaf returns.
                if ($strand.isYielded()) {
                    break;
                }
                // The result maps "$returns$" to the tainted map from $annot_func$82.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Holds state 1 and the restored pieces when the leaf call yielded.
        $annot_func$83Frame saveVar = new $annot_func$83Frame();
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
    public static MapValue $annot_func$82(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws here rather than returning a map.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$82Frame $frame = ($annot_func$82Frame) $strand.frames[--$strand.resumeIndex];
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
                // In state 0 the one-entry map with the tainted key set to true is made and kept
                // in $result.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // States 1 and 2 only return early when exitAtAwaits is set; otherwise they fall to
            // state 3, which returns the same map.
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
        // Each case returns, so only a restored state above 3 reaches this save.
        $annot_func$82Frame saveVar = new $annot_func$82Frame();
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
     * The map {"$param$.httpVerb": map from $annot_func$84, "$returns$": map from $annot_func$86}.
     */
    public static MapValue $annot_func$85(Strand $strand) {
        // The locals hold two keys and two leaf maps, one pair per entry of the result.
        TypedescValue $_param$_$typedesc = null;
        BString $_param$Key = null;
        MapValue $_param$Value = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before its frame is popped.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores both keys, both leaf maps as far as they were received, the typedesc and
            // the state.
            $annot_func$85Frame $frame = ($annot_func$85Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_param$Key = $frame._3;
            $_param$Value = $frame._4;
            $_returns$Key = $frame._5;
            $_returns$Value = $frame._6;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // State 0 makes the template and the first key.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_param$Key = new BmpStringValue("$param$.httpVerb");
            case 1:
                // State 1 covers the first leaf call, for the parameter key.
                state = 1;
                // The map from $annot_func$84 marks the httpVerb parameter untainted.
                $_param$Value = $annot_func$84($strand);
                // A yield here saves state 1 with neither leaf map yet, so the resumed call runs
                // $annot_func$84 again.
                if ($strand.isYielded()) {
                    break;
                }
                // The second key is made only after the first leaf finishes; on a resume at state
                // 2 it comes from the frame.
                $_returns$Key = new BmpStringValue("$returns$");
            case 2:
                // State 2 covers the second leaf call; a yield here saves the first leaf's map, so
                // the resumed call skips $annot_func$84 and runs only $annot_func$86.
                state = 2;
                $_returns$Value = $annot_func$86($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Both entries go into one map, the parameter entry first and "$returns$" second.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_param$Key,
                                $_param$Value), new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // States 3 to 5 only return; falling through from state 2 returns the map just made.
            case 3:
            case 4:
            case 5:
                return (MapValue) $result;
        }
        // Saved only after a yield in state 1 or 2, or for a restored state above 5; slots _3 to
        // _6 hold the two keys and the two leaf maps.
        $annot_func$85Frame saveVar = new $annot_func$85Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_param$Key;
        saveVar._4 = $_param$Value;
        saveVar._5 = $_returns$Key;
        saveVar._6 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:untainted": true}.
     */
    public static MapValue $annot_func$84(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before any restore.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$84Frame $frame = ($annot_func$84Frame) $strand.frames[--$strand.resumeIndex];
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
                // Unlike the other leaves, this one sets the untainted annotation key to true; the
                // map is built in state 0.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted"), true)});
            // With exitAtAwaits false, control falls through states 1 and 2 to the return in state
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
        // Reached only for a restored state outside 0 to 3.
        $annot_func$84Frame saveVar = new $annot_func$84Frame();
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
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$86(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before reading its frame.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$86Frame $frame = ($annot_func$86Frame) $strand.frames[--$strand.resumeIndex];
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
                // The return value's leaf: one entry, the tainted annotation key with the value
                // true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // The later cases return the map made in state 0, early only when exitAtAwaits is
            // true.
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
        // Only a restored state above 3 leaves the switch and lands in this save.
        $annot_func$86Frame saveVar = new $annot_func$86Frame();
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
     * The map {"$returns$": map from $annot_func$87}.
     */
    public static MapValue $annot_func$88(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before anything is restored or built.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame gives back the "$returns$" key, the typedesc and, when it was received,
            // the map from $annot_func$87.
            $annot_func$88Frame $frame = ($annot_func$88Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Key and typedesc come into being in state 0 only.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is recorded first, so a yield inside $annot_func$87 resumes at the leaf
                // call.
                state = 1;
                $_returns$Value = $annot_func$87($strand);
                // A yield leaves with $result null and saves the frame below.
                if ($strand.isYielded()) {
                    break;
                }
                // The new map holds "$returns$" mapped to the map from $annot_func$87.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Reached only after a yield during the leaf call or for a restored state above 3.
        $annot_func$88Frame saveVar = new $annot_func$88Frame();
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
    public static MapValue $annot_func$87(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws at once.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$87Frame $frame = ($annot_func$87Frame) $strand.frames[--$strand.resumeIndex];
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
                // State 0 instantiates a map of any values holding the tainted annotation key set
                // to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // While exitAtAwaits is false, states 1 and 2 fall through to the return in state 3.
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
        // Every case returns, so only a restored state outside 0 to 3 gets here.
        $annot_func$87Frame saveVar = new $annot_func$87Frame();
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
     * The map {"$returns$": map from $annot_func$89}.
     */
    public static MapValue $annot_func$90(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before its frame is popped.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the typedesc, the key, the map from $annot_func$89 if received, and the
            // state.
            $annot_func$90Frame $frame = ($annot_func$90Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Made in state 0 and reused from the frame on a resume at state 1.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Setting state 1 before the call makes a yield in $annot_func$89 resume at this
                // call.
                state = 1;
                $_returns$Value = $annot_func$89($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The result maps "$returns$" to the tainted map from $annot_func$89.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saved with state 1 when the leaf call yielded.
        $annot_func$90Frame saveVar = new $annot_func$90Frame();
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
    public static MapValue $annot_func$89(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before any restore.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$89Frame $frame = ($annot_func$89Frame) $strand.frames[--$strand.resumeIndex];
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
                // The tainted key is set to true in one step in state 0.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // The later cases only return the map; early only when exitAtAwaits is set.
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
        // Reached only for a restored state above 3.
        $annot_func$89Frame saveVar = new $annot_func$89Frame();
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
     * The map {"$returns$": map from $annot_func$91}.
     */
    public static MapValue $annot_func$92(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws here, leaving its saved frame untouched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame restores the pieces made before the yield, so state 0 is not run again.
            $annot_func$92Frame $frame = ($annot_func$92Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The "$returns$" key, made once in state 0.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is set first so that a yield inside $annot_func$91 is resumed at this
                // call.
                state = 1;
                $_returns$Value = $annot_func$91($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // One entry: "$returns$" to the map from $annot_func$91.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saved only after a yield in state 1, or for a restored state above 3.
        $annot_func$92Frame saveVar = new $annot_func$92Frame();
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
    public static MapValue $annot_func$91(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before its frame is read.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$91Frame $frame = ($annot_func$91Frame) $strand.frames[--$strand.resumeIndex];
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
                // State 0 builds the whole one-entry map, the tainted key set to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // While exitAtAwaits is false, states 1 and 2 fall through to state 3, which returns
            // the map.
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
        // Reached only for a restored state outside 0 to 3.
        $annot_func$91Frame saveVar = new $annot_func$91Frame();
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
     * The map {"$returns$": map from $annot_func$93}.
     */
    public static MapValue $annot_func$94(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation throws before any restore.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores typedesc, key, the map from $annot_func$93 if received, and the state.
            $annot_func$94Frame $frame = ($annot_func$94Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Created in state 0 and carried in slot _3 across a yield.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // Recording state 1 before the call makes the resume repeat only the leaf call.
                state = 1;
                $_returns$Value = $annot_func$93($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The map built here has "$returns$" holding the map from $annot_func$93.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saved only when the leaf call yielded or the restored state is above 3.
        $annot_func$94Frame saveVar = new $annot_func$94Frame();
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
    public static MapValue $annot_func$93(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before any work.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$93Frame $frame = ($annot_func$93Frame) $strand.frames[--$strand.resumeIndex];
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
                // One entry, the tainted annotation key set to true, built in state 0.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // The remaining cases return the map made in state 0.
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
        // Only a restored state above 3 leaves the switch and reaches this save.
        $annot_func$93Frame saveVar = new $annot_func$93Frame();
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
     * The map {"$returns$": map from $annot_func$95}.
     */
    public static MapValue $annot_func$96(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before its frame is popped.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame brings back the key and typedesc, so a resume at state 1 skips state 0.
            $annot_func$96Frame $frame = ($annot_func$96Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The single key of this wrapper's map.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is stored before the call so a yield in $annot_func$95 resumes here.
                state = 1;
                $_returns$Value = $annot_func$95($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // One entry: "$returns$" to the tainted map from $annot_func$95.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Holds state 1 and the restored pieces when the leaf call yielded.
        $annot_func$96Frame saveVar = new $annot_func$96Frame();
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
    public static MapValue $annot_func$95(Strand $strand) {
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
            $annot_func$95Frame $frame = ($annot_func$95Frame) $strand.frames[--$strand.resumeIndex];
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
                // State 0 makes the map with the tainted annotation key set to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // With exitAtAwaits false, states 1 and 2 fall through to the return in state 3.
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
        // Reached only for a restored state outside 0 to 3.
        $annot_func$95Frame saveVar = new $annot_func$95Frame();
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
     * The map {"$returns$": map from $annot_func$97}.
     */
    public static MapValue $annot_func$98(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before its frame is restored.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the typedesc, key, the map from $annot_func$97 if received, and the state.
            $annot_func$98Frame $frame = ($annot_func$98Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Made in state 0; a resume at state 1 takes it from slot _3.
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is set before the leaf call so that a yield there is resumed at the
                // call.
                state = 1;
                $_returns$Value = $annot_func$97($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The new map holds "$returns$" mapped to the map from $annot_func$97.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Saved only after a yield during the leaf call or for a restored state above 3.
        $annot_func$98Frame saveVar = new $annot_func$98Frame();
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
    public static MapValue $annot_func$97(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws at once.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$97Frame $frame = ($annot_func$97Frame) $strand.frames[--$strand.resumeIndex];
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
                // The tainted annotation key is set to true in the one-entry map made in state 0.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // The later cases return the map, early only when exitAtAwaits is true.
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
        // Only a restored state above 3 reaches this save.
        $annot_func$97Frame saveVar = new $annot_func$97Frame();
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
     * A new HttpClient for the url and the configuration, or the error its init returned.
     */
    public static Object createClient(Strand strand, BString url, boolean urlIsSet, MapValue config,
            boolean configIsSet) {
        // Cancellation throws before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue client = null;
        Object initResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Worked example: a yield during $init$ pushes this frame at strand.frames[0] and sets
            // resumeIndex to 1; on resume, --resumeIndex gives 0 and frames[0] is read back here.
            createClientFrame frame = (createClientFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            url = frame._1;
            urlIsSet = frame._syn0;
            config = frame._2;
            configIsSet = frame._syn1;
            client = frame._3;
            initResult = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The client object is created once, in state 0; a resumed call keeps the restored
                // one, so $init$ never runs on a second object.
                client = new $value$HttpClient((BObjectType) ___init.$type$HttpClient);
            case 1:
                state = 1;
                // Url and config are passed to $init$ with their flags set to true.
                initResult = client.call(strand, "$init$", url, true, config, true);
                if (strand.isYielded()) {
                    break;
                }
                // An error from $init$ is returned in place of the client; any other outcome,
                // including nil, returns the initialised client.
                result = initResult instanceof ErrorValue ? initResult : client;
                return result;
        }
        // Saved only when $init$ yields, with state 1 and result still null.
        createClientFrame frame = new createClientFrame();
        frame._0 = result;
        frame._1 = url;
        frame._syn0 = urlIsSet;
        frame._2 = config;
        frame._syn1 = configIsSet;
        frame._3 = client;
        frame._4 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The request that a client action sends for its message: a Request as it is, else a new
     * Request with the message (text, xml, json, bytes, body parts or a byte channel) as its
     * payload; nil leaves it without one.
     */
    public static ObjectValue buildRequest(Strand strand, Object message, boolean messageIsSet) {
        // A cancelled strand throws before any restore.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue request = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Only the message, its flag, the request (slot _2) and the state are read back; slot
            // _0 is written on save but not restored.
            buildRequestFrame frame = (buildRequestFrame) strand.frames[--strand.resumeIndex];
            message = frame._1;
            messageIsSet = frame._syn0;
            request = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A value that already is a Request goes out untouched and no frame is kept.
                if (TypeChecker.checkIsType(message, ___init.$type$Request)) {
                    return (ObjectValue) message;
                }
                // Created only in state 0, so a resume at state 1 or 2 keeps the restored request.
                request = new $value$Request((BObjectType) ___init.$type$Request);
            case 1:
                // State 1 is stored before $init$ so that a yield there repeats only $init$ on
                // resume.
                state = 1;
                request.call(strand, "$init$");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                // State 2 is the payload step; a resume here skips $init$, which has completed.
                state = 2;
                // A nil message leaves the request with no payload; anything else is set as its
                // payload with the flag true.
                if (message != null) {
                    request.call(strand, "setPayload", message, true);
                    if (strand.isYielded()) {
                        break;
                    }
                }
                // Returned only after both calls completed without yielding.
                return request;
        }
        // On a yield the placeholder returned is the half-built request itself, not null.
        buildRequestFrame frame = new buildRequestFrame();
        frame._0 = request;
        frame._1 = message;
        frame._syn0 = messageIsSet;
        frame._2 = request;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return request;
    }

    /**
     * Sends the request with the method httpVerb to the client's url and the path, and gives the
     * Response or the client error; connectorAction is the client action that sends it. The
     * strand waits as one blocked on an extern.
     */
    public static Object performExecuteAction(Strand strand, BString path, boolean pathIsSet, ObjectValue request,
            boolean requestIsSet, BString httpVerb, boolean httpVerbIsSet, ObjectValue httpClient,
            boolean httpClientIsSet, BString connectorAction, boolean connectorActionIsSet) {
        // Cancellation throws before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        Object response = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores all five arguments with their flags, the response slot _7 and the state.
            performExecuteActionFrame frame = (performExecuteActionFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathIsSet = frame._syn0;
            request = frame._2;
            requestIsSet = frame._syn1;
            httpVerb = frame._3;
            httpVerbIsSet = frame._syn2;
            httpClient = frame._4;
            httpClientIsSet = frame._syn3;
            connectorAction = frame._5;
            connectorActionIsSet = frame._syn4;
            response = frame._7;
            state = frame.state;
        }
        switch (state) {
            // States 0 and 1 share one step, since nothing is prepared before the native call.
            case 0:
            case 1:
                state = 1;
                // On the first pass ClientActions.execute gets the client, path, request and verb;
                // when the strand comes back blocked on an extern, externOutcome supplies the
                // value the native left, or throws its panic.
                response = strand.isBlockedOnExtern() ? externOutcome(strand)
                        : ClientActions.execute(httpClient, path, request, httpVerb);
                // If the native yielded the strand, state 1 is saved so the resumed call takes the
                // blocked-on-extern branch.
                if (strand.isYielded()) {
                    break;
                }
                // The response or error from the native is returned as it is; no type check is
                // applied here.
                result = response;
                return result;
        }
        // Reached only on a yield; the placeholder returned is null.
        performExecuteActionFrame frame = new performExecuteActionFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathIsSet;
        frame._2 = request;
        frame._syn1 = requestIsSet;
        frame._3 = httpVerb;
        frame._syn2 = httpVerbIsSet;
        frame._4 = httpClient;
        frame._syn3 = httpClientIsSet;
        frame._5 = connectorAction;
        frame._syn4 = connectorActionIsSet;
        frame._7 = response;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts sending the request and gives an HttpFuture of its response, or a client error.
     */
    public static Object externSubmit(Strand strand, ObjectValue httpClient, boolean httpClientIsSet,
            BString httpVerb, boolean httpVerbIsSet, BString path, boolean pathIsSet, ObjectValue request,
            boolean requestIsSet) {
        // A cancelled strand throws before the frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the client, verb, path and request with their flags, and the state.
            externSubmitFrame frame = (externSubmitFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            httpClient = frame._1;
            httpClientIsSet = frame._syn0;
            httpVerb = frame._2;
            httpVerbIsSet = frame._syn1;
            path = frame._3;
            pathIsSet = frame._syn2;
            request = frame._4;
            requestIsSet = frame._syn3;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The first pass hands the verb, path and request to ClientActions.submit; a
                // resume after the native finished takes its outcome through externOutcome.
                result = strand.isBlockedOnExtern() ? externOutcome(strand)
                        : ClientActions.submit(httpClient, httpVerb, path, request);
                // A yield keeps state 1 so the resumed call reads the native's outcome instead of
                // submitting again.
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        // Saved only on a yield, with result still null.
        externSubmitFrame frame = new externSubmitFrame();
        frame._0 = result;
        frame._1 = httpClient;
        frame._syn0 = httpClientIsSet;
        frame._2 = httpVerb;
        frame._syn1 = httpVerbIsSet;
        frame._3 = path;
        frame._syn2 = pathIsSet;
        frame._4 = request;
        frame._syn3 = requestIsSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The Response of a submitted request, or a client error; the strand waits for it as one
     * blocked on an extern.
     */
    public static Object externGetResponse(Strand strand, ObjectValue httpClient, boolean httpClientIsSet,
            ObjectValue httpFuture, boolean httpFutureIsSet) {
        // A cancelled strand throws before its frame is restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the client, the future, their flags and the state.
            externGetResponseFrame frame = (externGetResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            httpClient = frame._1;
            httpClientIsSet = frame._syn0;
            httpFuture = frame._2;
            httpFutureIsSet = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // ClientActions.getResponse is called only on the first pass; on resume
                // externOutcome gives the response or error the native left, or throws its panic.
                result = strand.isBlockedOnExtern() ? externOutcome(strand)
                        : ClientActions.getResponse(httpClient, httpFuture);
                // A yield saves state 1, so the response is not requested a second time.
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        // Reached only on a yield; null is the placeholder result.
        externGetResponseFrame frame = new externGetResponseFrame();
        frame._0 = result;
        frame._1 = httpClient;
        frame._syn0 = httpClientIsSet;
        frame._2 = httpFuture;
        frame._syn1 = httpFutureIsSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the server pushed a promise for the submitted request that is not yet taken; the
     * strand waits for the response as one blocked on an extern.
     */
    public static boolean externHasPromise(Strand strand, ObjectValue httpClient, boolean httpClientIsSet,
            ObjectValue httpFuture, boolean httpFutureIsSet) {
        // Cancellation throws before any restore.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // False is the placeholder a yielded call returns, since result is set only after the
        // native answers.
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externHasPromiseFrame frame = (externHasPromiseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            httpClient = frame._1;
            httpClientIsSet = frame._syn0;
            httpFuture = frame._2;
            httpFutureIsSet = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The first pass asks ClientActions.hasPromise; after an asynchronous finish
                // externOutcome gives the stored answer or throws the stored panic.
                Object hasPromise = strand.isBlockedOnExtern() ? externOutcome(strand)
                        : ClientActions.hasPromise(httpClient, httpFuture);
                // A yield saves state 1 so the resumed call reads the answer.
                if (strand.isYielded()) {
                    break;
                }
                // The outcome is cast to Boolean and unboxed: a null outcome throws a
                // NullPointerException and a non-Boolean one a ClassCastException.
                result = (Boolean) hasPromise;
                return result;
        }
        // Saved only on a yield, holding the arguments, their flags and state 1.
        externHasPromiseFrame frame = new externHasPromiseFrame();
        frame._0 = result;
        frame._1 = httpClient;
        frame._syn0 = httpClientIsSet;
        frame._2 = httpFuture;
        frame._syn1 = httpFutureIsSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The Response the server pushed for the promise, or a client error; the strand waits for it
     * as one blocked on an extern.
     */
    public static Object externGetPromisedResponse(Strand strand, ObjectValue httpClient, boolean httpClientIsSet,
            ObjectValue promise, boolean promiseIsSet) {
        // A cancelled strand throws before its frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the client, the promise, their flags and the state.
            externGetPromisedResponseFrame frame = (externGetPromisedResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            httpClient = frame._1;
            httpClientIsSet = frame._syn0;
            promise = frame._2;
            promiseIsSet = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // ClientActions.getPromisedResponse runs only on the first pass; on resume the
                // stored outcome comes from externOutcome.
                result = strand.isBlockedOnExtern() ? externOutcome(strand)
                        : ClientActions.getPromisedResponse(httpClient, promise);
                // A yield saves state 1 so the pushed response is not asked for again.
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        // Reached only on a yield; null is returned as the placeholder.
        externGetPromisedResponseFrame frame = new externGetPromisedResponseFrame();
        frame._0 = result;
        frame._1 = httpClient;
        frame._syn0 = httpClientIsSet;
        frame._2 = promise;
        frame._syn1 = promiseIsSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Refuses the promised response: it is not read.
     */
    public static Object externRejectPromise(Strand strand, ObjectValue httpClient, boolean httpClientIsSet,
            ObjectValue promise, boolean promiseIsSet) {
        // Cancellation is checked even though nothing is restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Unlike the other externs, this keeps no state and pushes no frame; the native's value is
        // returned as is.
        return ClientActions.rejectPromise(httpClient, promise);
    }

    /**
     * The outcome of the extern call the strand was blocked on: its panic is thrown, else its
     * value returned. The flag is cleared so that a later call runs the extern again.
     */
    private static Object externOutcome(Strand strand) {
        // The flag is cleared first, so even when the panic is thrown the next extern call on this
        // strand reaches its native.
        strand.blockedOnExtern = false;
        // The panic is cleared before it is thrown, so a later call does not meet it again.
        if (strand.panic != null) {
            BError panic = strand.panic;
            strand.panic = null;
            throw panic;
        }
        // Without a panic, the value the native stored on the strand is the outcome.
        return strand.returnValue;
    }
}
