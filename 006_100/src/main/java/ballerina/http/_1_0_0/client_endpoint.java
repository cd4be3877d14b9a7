/*
 * Builds the annotation maps for client_endpoint's functions, then the client wrappers and
 * per-target clients that a client configuration asks for. Each wrapper annotation function calls
 * one leaf for the map it nests under "$returns$", and $annot_func$60 calls two leaves, adding
 * "$param$.httpVerb". Every annotation function restores state from a frame popped off
 * strand.frames when resumeIndex is above zero, and the wrappers push a frame when a leaf yields.
 * The create methods read settings out of the configuration, build any extra records through
 * ValueCreator, and pass everything to wrap, which runs the new object's $init$ and throws any
 * error it returns. createClientsForTargets builds one plain Client per target in the same way.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The annotation functions of client_endpoint that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class client_endpoint {

    /**
     * The map {"$returns$": map from $annot_func$55}.
     */
    public static MapValue $annot_func$54(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before the resume branch, so a cancelled strand throws without
        // popping the frame it saved earlier.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame pushed on the earlier run sits on top, so it is popped before case 1 calls
            // $annot_func$55 again.
            $annot_func$54Frame $frame = ($annot_func$54Frame) $strand.frames[--$strand.resumeIndex];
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
                // Recording state 1 before the leaf call makes a resumed run skip case 0 and
                // repeat only the call.
                state = 1;
                $_returns$Value = $annot_func$55($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The single-entry map {"$returns$": leaf map} is built only once the leaf has
                // returned without yielding.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // The fields written are _0, _1, _3 and _4, exactly the ones the resume branch reads; _2
        // is not used on either side.
        $annot_func$54Frame saveVar = new $annot_func$54Frame();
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
    public static MapValue $annot_func$55(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // exitAtAwaits and state come back with the map, so a resumed call returns early from
            // case 1 or 2 when the saved flag is true.
            $annot_func$55Frame $frame = ($annot_func$55Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds {"ballerina/lang.annotations:1.0.0:tainted": true}, which $annot_func$54
                // nests under "$returns$".
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // On a fresh call exitAtAwaits stays false, so control falls through cases 1 and 2 to
            // the return in case 3.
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
        $annot_func$55Frame saveVar = new $annot_func$55Frame();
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
     * The map {"$returns$": map from $annot_func$57}.
     */
    public static MapValue $annot_func$56(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pop comes before the switch, so the restored state chooses the case where
            // execution resumes.
            $annot_func$56Frame $frame = ($annot_func$56Frame) $strand.frames[--$strand.resumeIndex];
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
                // Without this assignment, a resume after a yield in $annot_func$57 would re-enter
                // at case 0 and build the type description and key again.
                state = 1;
                $_returns$Value = $annot_func$57($strand);
                // After a yield, $_returns$Value is saved in the frame but not used; the resumed
                // run calls the leaf again and overwrites it.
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
        $annot_func$56Frame saveVar = new $annot_func$56Frame();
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
    public static MapValue $annot_func$57(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A restored frame supplies $result, so a resumed leaf hands back the map it had
            // already built instead of a new one.
            $annot_func$57Frame $frame = ($annot_func$57Frame) $strand.frames[--$strand.resumeIndex];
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
                // The map has one entry, the tainted annotation key mapped to true.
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
        $annot_func$57Frame saveVar = new $annot_func$57Frame();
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
     * The map {"$returns$": map from $annot_func$59}.
     */
    public static MapValue $annot_func$58(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Pops the frame this wrapper pushed when $annot_func$59 last yielded; resumeIndex
            // drops by one, which keeps the stack in step.
            $annot_func$58Frame $frame = ($annot_func$58Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // The leaf's map becomes the value under "$returns$"; a yield instead leaves the
                // result null and saves this frame.
                $_returns$Value = $annot_func$59($strand);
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
        // Pushing at resumeIndex++ stacks this frame above any the leaf pushed, so the resume
        // branch pops them in reverse order.
        $annot_func$58Frame saveVar = new $annot_func$58Frame();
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
    public static MapValue $annot_func$59(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Same restore as the other leaves: the map, the exitAtAwaits flag and the state.
            $annot_func$59Frame $frame = ($annot_func$59Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds {"ballerina/lang.annotations:1.0.0:tainted": true} for $annot_func$58.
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
        $annot_func$59Frame saveVar = new $annot_func$59Frame();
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
     * The map {"$param$.httpVerb": map from $annot_func$61, "$returns$": map from $annot_func$62}.
     */
    public static MapValue $annot_func$60(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_param$Key = null;
        MapValue $_param$Value = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Both keys and both values are restored. A pause in the second leaf resumes at case 2
            // with $_param$Value already filled, so $annot_func$61 is not called a second time.
            $annot_func$60Frame $frame = ($annot_func$60Frame) $strand.frames[--$strand.resumeIndex];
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
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // Case 0 makes the parameter key; the "$returns$" key is made later, once the
                // first leaf has finished.
                $_param$Key = new BmpStringValue("$param$.httpVerb");
            case 1:
                // State 1 guards the first leaf call, so a yield there resumes by repeating
                // $annot_func$61.
                state = 1;
                $_param$Value = $annot_func$61($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // A frame saved at state 1 holds this key as null, and the resumed pass sets it
                // here after the leaf returns.
                $_returns$Key = new BmpStringValue("$returns$");
            case 2:
                // Moving to state 2 before the second call makes a resume skip case 1 and its leaf
                // entirely.
                state = 2;
                $_returns$Value = $annot_func$62($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The entries keep this order, for example {"$param$.httpVerb":
                // {"ballerina/lang.annotations:1.0.0:untainted": true}, "$returns$":
                // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_param$Key,
                                $_param$Value), new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // A pass that did not yield falls from the instantiate above into these cases, which
            // only return $result.
            case 3:
            case 4:
            case 5:
                return (MapValue) $result;
        }
        // Six fields are saved, _0, _1 and _3 to _6, matching the restore at the top, with state 1
        // or 2 deciding which leaf runs again.
        $annot_func$60Frame saveVar = new $annot_func$60Frame();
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
    public static MapValue $annot_func$61(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$61Frame $frame = ($annot_func$61Frame) $strand.frames[--$strand.resumeIndex];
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
                // Unlike the other leaves in this file, this map uses the untainted annotation
                // key, so $annot_func$60 marks the httpVerb parameter untainted while marking the
                // return tainted.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted"), true)});
            // The exitAtAwaits checks only return early when a restored frame set the flag;
            // otherwise case 3 returns the map.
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
        $annot_func$61Frame saveVar = new $annot_func$61Frame();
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
    public static MapValue $annot_func$62(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$62Frame $frame = ($annot_func$62Frame) $strand.frames[--$strand.resumeIndex];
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
                // This leaf supplies the "$returns$" map of $annot_func$60 and is called only when
                // that wrapper is in state 2.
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
        $annot_func$62Frame saveVar = new $annot_func$62Frame();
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
     * The map {"$returns$": map from $annot_func$64}.
     */
    public static MapValue $annot_func$63(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A wrapper resumed here pops its own frame, then continues at the state it saved,
            // which is 1 after a yield.
            $annot_func$63Frame $frame = ($annot_func$63Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // The only call that can leave the strand yielded here is $annot_func$64; its map
                // is nested under "$returns$".
                $_returns$Value = $annot_func$64($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The type description from case 0, restored from the frame on resume, builds the
                // map in one step.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$63Frame saveVar = new $annot_func$63Frame();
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
    public static MapValue $annot_func$64(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$64Frame $frame = ($annot_func$64Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the tainted-true map for $annot_func$63.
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
        $annot_func$64Frame saveVar = new $annot_func$64Frame();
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
     * The map {"$returns$": map from $annot_func$66}.
     */
    public static MapValue $annot_func$65(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Cancellation is checked before this pop, so a cancelled strand leaves its saved
            // frame on the stack.
            $annot_func$65Frame $frame = ($annot_func$65Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // Calls the leaf $annot_func$66; if the strand yields, break leads to the frame
                // save below with $result still null.
                $_returns$Value = $annot_func$66($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Built only on a pass where the leaf returned normally, giving {"$returns$": leaf
                // map}.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$65Frame saveVar = new $annot_func$65Frame();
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
    public static MapValue $annot_func$66(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$66Frame $frame = ($annot_func$66Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the same tainted-true map as the other leaves; $annot_func$65 nests it
                // under "$returns$".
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
        $annot_func$66Frame saveVar = new $annot_func$66Frame();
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
     * The map {"$returns$": map from $annot_func$68}.
     */
    public static MapValue $annot_func$67(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The frame is cast to $annot_func$67Frame, so the top of the stack must be this
            // wrapper's own frame when resumeIndex is positive.
            $annot_func$67Frame $frame = ($annot_func$67Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // State 1 was stored just before this call, so a yield in $annot_func$68 resumes
                // at this call with the key already rebuilt from the frame.
                $_returns$Value = $annot_func$68($strand);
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
        // The frame is saved only after a yield, and the null $result is what the caller receives
        // until the resumed run finishes.
        $annot_func$67Frame saveVar = new $annot_func$67Frame();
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
    public static MapValue $annot_func$68(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$68Frame $frame = ($annot_func$68Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the tainted-true map used by $annot_func$67.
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
        $annot_func$68Frame saveVar = new $annot_func$68Frame();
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
     * The map {"$returns$": map from $annot_func$70}.
     */
    public static MapValue $annot_func$69(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the type description, key, value and state that were saved after an earlier
            // yield of $annot_func$70.
            $annot_func$69Frame $frame = ($annot_func$69Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // On a yield, $_returns$Value is saved but replaced when case 1 runs again on
                // resume.
                $_returns$Value = $annot_func$70($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The finished map has one entry, "$returns$" mapped to the leaf's map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$69Frame saveVar = new $annot_func$69Frame();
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
    public static MapValue $annot_func$70(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$70Frame $frame = ($annot_func$70Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the tainted-true map for $annot_func$69.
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
        $annot_func$70Frame saveVar = new $annot_func$70Frame();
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
     * The map {"$returns$": map from $annot_func$72}.
     */
    public static MapValue $annot_func$71(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The pop decrements resumeIndex before reading, so the index always points at the
            // next free slot once the frame is restored.
            $annot_func$71Frame $frame = ($annot_func$71Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // The nested map comes from $annot_func$72; its yield is checked at once, so
                // nothing is built from an unfinished value.
                $_returns$Value = $annot_func$72($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The result map is built here on the normal path and returned through the
                // fall-through to case 3.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$71Frame saveVar = new $annot_func$71Frame();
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
    public static MapValue $annot_func$72(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$72Frame $frame = ($annot_func$72Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the tainted-true map for $annot_func$71.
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
        $annot_func$72Frame saveVar = new $annot_func$72Frame();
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
     * The map {"$returns$": map from $annot_func$53}.
     */
    public static MapValue $annot_func$73(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // This wrapper resumes in the same way as the others; its leaf is $annot_func$53,
            // which is declared below it.
            $annot_func$73Frame $frame = ($annot_func$73Frame) $strand.frames[--$strand.resumeIndex];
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
                state = 1;
                // State 1 is set just before this call, so a resume repeats only the call to
                // $annot_func$53.
                $_returns$Value = $annot_func$53($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // This produces {"$returns$": map from $annot_func$53} once the leaf has returned
                // without yielding.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$73Frame saveVar = new $annot_func$73Frame();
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
    public static MapValue $annot_func$53(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$53Frame $frame = ($annot_func$53Frame) $strand.frames[--$strand.resumeIndex];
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
                // Builds the tainted-true map that $annot_func$73 nests under "$returns$".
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
        $annot_func$53Frame saveVar = new $annot_func$53Frame();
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
     * A RedirectClient over the client, following redirects as the configuration's followRedirects
     * says.
     */
    public static ObjectValue createRedirectClient(Strand strand, BString url, MapValue config, ObjectValue client) {
        // Every argument to the RedirectClient init is followed by true, in the value-then-flag
        // layout that getResponseAge's parameters also use. The redirect settings are the
        // configuration's followRedirects value as stored.
        return wrap(strand, new $value$RedirectClient((BObjectType) ___init.$type$RedirectClient), url, true,
                config, true, config.get(new BmpStringValue("followRedirects")), true, client, true);
    }

    /**
     * A CircuitBreakerClient over the client: the configuration's circuitBreaker with the number of
     * buckets of its rolling window, and a new CircuitHealth with that many empty buckets.
     */
    public static ObjectValue createCircuitBreakerClient(Strand strand, BString url, MapValue config,
            ObjectValue client) {
        // config must hold a circuitBreaker record with a rollingWindow, because both are
        // dereferenced at once.
        MapValue breaker = (MapValue) config.get(new BmpStringValue("circuitBreaker"));
        MapValue window = (MapValue) breaker.get(new BmpStringValue("rollingWindow"));
        // The bucket count is the window length divided by the bucket size in whole numbers. For
        // example, 60000 / 10000 = 6, and 65000 / 10000 is also 6 because the remainder is
        // dropped. A bucket size of 0 throws ArithmeticException, and both values must be Long for
        // the casts to succeed.
        long buckets = (Long) window.get(new BmpStringValue("timeWindowInMillis"))
                / (Long) window.get(new BmpStringValue("bucketSizeInMillis"));
        // This is a fresh CircuitBreakerInferredConfig record. Only the four listed fields are
        // copied into it from circuitBreaker, so any other field keeps the value the new record
        // starts with.
        MapValue inferred = ValueCreator.getValueCreator("ballerina", "http", "1.0.0")
                .createRecordValue("CircuitBreakerInferredConfig");
        for (String key : new String[]{"failureThreshold", "resetTimeInMillis", "statusCodes", "rollingWindow"}) {
            inferred.put(new BmpStringValue(key), breaker.get(new BmpStringValue(key)));
        }
        // noOfBuckets is the quotient computed above, so the inferred config and the health record
        // agree on the count.
        inferred.put(new BmpStringValue("noOfBuckets"), buckets);
        MapValue health = ValueCreator.getValueCreator("ballerina", "http", "1.0.0").createRecordValue("CircuitHealth");
        // The health record's own totalBuckets list is filled in place, so the record handed to
        // the init already holds the slots.
        ArrayValue totalBuckets = (ArrayValue) health.get(new BmpStringValue("totalBuckets"));
        // Adds a null at each index from 0 to buckets - 1, so 6 buckets give six empty slots; a
        // count of zero or less adds none.
        for (long i = 0; i < buckets; i++) {
            totalBuckets.add(i, (Object) null);
        }
        // The breaker's init receives the url, the configuration, the inferred record, the
        // underlying client and the health record, each followed by true.
        return wrap(strand, new $value$CircuitBreakerClient((BObjectType) ___init.$type$CircuitBreakerClient), url,
                true, config, true, inferred, true, client, true, health, true);
    }

    /** A RetryClient over the client, with the settings of the configuration's retryConfig. */
    public static ObjectValue createRetryClient(Strand strand, BString url, MapValue config, ObjectValue client) {
        // retryConfig must be present, because all five of its fields are read below.
        MapValue retry = (MapValue) config.get(new BmpStringValue("retryConfig"));
        MapValue inferred = ValueCreator.getValueCreator("ballerina", "http", "1.0.0")
                .createRecordValue("RetryInferredConfig");
        // Only these five fields reach the RetryInferredConfig record, each copied under the same
        // key.
        for (String key : new String[]{"count", "intervalInMillis", "backOffFactor", "maxWaitIntervalInMillis",
                "statusCodes"}) {
            inferred.put(new BmpStringValue(key), retry.get(new BmpStringValue(key)));
        }
        // The retry wrapper gets the url, the full configuration, the inferred record and the
        // client it wraps.
        return wrap(strand, new $value$RetryClient((BObjectType) ___init.$type$RetryClient), url, true, config, true,
                inferred, true, client, true);
    }

    /** A CookieClient over the client, with a new CookieStore. */
    public static ObjectValue createCookieClient(Strand strand, BString url, MapValue config, ObjectValue client) {
        // The CookieStore is created and initialised before the client, so the CookieClient init
        // receives a store that has already run its own init; the store init's result is not
        // checked the way wrap checks it.
        ObjectValue store = new $value$CookieStore((BObjectType) ___init.$type$CookieStore);
        store.call(strand, "$init$", null, false);
        // The arguments are the url, the configuration, its cookieConfig, the wrapped client and
        // the new store, each followed by true.
        return wrap(strand, new $value$CookieClient((BObjectType) ___init.$type$CookieClient), url, true, config,
                true, config.get(new BmpStringValue("cookieConfig")), true, client, true, store, true);
    }

    /** An HttpCachingClient over the client, caching as the configuration's cache says. */
    public static ObjectValue createHttpCachingClient(Strand strand, BString url, MapValue config,
            ObjectValue client) {
        // The caching settings passed along are the configuration's cache value; the wrapped
        // client comes last.
        return wrap(strand, new $value$HttpCachingClient((BObjectType) ___init.$type$HttpCachingClient), url, true,
                config, true, config.get(new BmpStringValue("cache")), true, client, true);
    }

    /** The wrapper after its init with the arguments (none of the wrappers' inits waits). */
    private static ObjectValue wrap(Strand strand, ObjectValue wrapper, Object... initArgs) {
        // initArgs are passed on exactly as the caller lined them up, each value followed by its
        // flag.
        Object result = wrapper.call(strand, "$init$", initArgs);
        // An error returned by init is thrown, so callers never receive a wrapper whose init
        // failed. Any other result is discarded, and the wrapper itself is returned.
        if (result instanceof ErrorValue) {
            throw (ErrorValue) result;
        }
        return wrapper;
    }

    /**
     * The Clients of the targets of a failover or load-balance configuration: each has the url of
     * its target, and the client settings of the configuration with the target's secureSocket.
     */
    public static ArrayValue createClientsForTargets(Strand strand, MapValue groupConfig) {
        // targets must be a list of records, each read for its url and secureSocket.
        ArrayValue targets = (ArrayValue) groupConfig.get(new BmpStringValue("targets"));
        // The result is an open-sized list typed as Client that starts empty and grows with each
        // append.
        ArrayValue clients = new ArrayValueImpl(new BArrayType(___init.$type$Client, -1, false), -1L,
                new ListInitialValueEntry.ExpressionEntry[0]);
        // Targets are processed in order, so clients[i] is built from targets[i].
        for (long i = 0; i < targets.size(); i++) {
            MapValue target = (MapValue) targets.getRefValue(i);
            // A new ClientConfiguration is made for each target, so no two clients share a
            // configuration record.
            MapValue config = ValueCreator.getValueCreator("ballerina", "http", "1.0.0")
                    .createRecordValue("ClientConfiguration");
            // Only keys the new record already holds are copied from the group configuration;
            // group fields outside ClientConfiguration are left behind.
            for (Object key : config.getKeys()) {
                if (groupConfig.containsKey(key)) {
                    config.put(key, groupConfig.get(key));
                }
            }
            // The target's secureSocket replaces whatever the group configuration supplied for
            // that key.
            config.put(new BmpStringValue("secureSocket"), target.get(new BmpStringValue("secureSocket")));
            // If a Client init returns an error, wrap throws it and the loop stops, and the
            // clients built so far are not returned.
            clients.append(wrap(strand, new $value$Client((BObjectType) ___init.$type$Client),
                    target.get(new BmpStringValue("url")), true, config, true));
        }
        return clients;
    }
}
