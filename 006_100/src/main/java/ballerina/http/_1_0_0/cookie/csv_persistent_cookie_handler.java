/*
 * Builds nested taint annotation maps, and reads and writes cookies as rows of a csv file. Each
 * wrapper ($annot_func$19, 21, 185, 187, 189) calls its leaf partner (20, 22, 186, 188, 190) and
 * stores the leaf's map under "$returns$". readFile streams rows from a readable csv channel into
 * Cookie objects through toCookie. writeToFile turns each Cookie into a row through toRow, and
 * both helpers index columns by COLUMNS, so its order is the file layout. Every Strand method can
 * suspend: it checks cancel, restores a popped frame when resumeIndex is positive, jumps by state,
 * and pushes a frame when a call yields.
 */
package ballerina.http._1_0_0.cookie;

import ballerina.http._1_0_0.$annot_func$19Frame;
import ballerina.http._1_0_0.$annot_func$20Frame;
import ballerina.http._1_0_0.$annot_func$21Frame;
import ballerina.http._1_0_0.$annot_func$22Frame;
import ballerina.http._1_0_0.$annot_func$185Frame;
import ballerina.http._1_0_0.$annot_func$186Frame;
import ballerina.http._1_0_0.$annot_func$187Frame;
import ballerina.http._1_0_0.$annot_func$188Frame;
import ballerina.http._1_0_0.$annot_func$189Frame;
import ballerina.http._1_0_0.$annot_func$190Frame;

import ballerina.http._1_0_0.$value$Cookie;
import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.readFileFrame;
import ballerina.http._1_0_0.writeToFileFrame;
import ballerina.io._0_5_0.open;
import ballerina.time._1_0_0.timelib;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The annotation functions of csv_persistent_cookie_handler that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class csv_persistent_cookie_handler {

    /**
     * The map {"$returns$": map from $annot_func$20}.
     */
    public static MapValue $annot_func$19(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand throws before any work. A positive resumeIndex means an earlier call
        // of this method yielded, so its frame is on top of strand.frames; it is popped and its
        // locals and state are restored.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$19Frame $frame = ($annot_func$19Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        // The cases fall through: state 0 builds the typedesc and key, state 1 calls the leaf and
        // builds the map, and the last cases return. Only a yield in state 1 breaks out of the
        // switch to save a frame.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State is set before the call, so a frame saved on a yield resumes here and calls
                // $annot_func$20 again instead of rebuilding the typedesc and key.
                state = 1;
                // If the leaf yields, it pushes its own frame first and this method pushes its
                // frame above it. On resume this method pops its frame, then the repeated call
                // pops the leaf's, so the stack stays last-in first-out.
                $_returns$Value = $annot_func$20($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Reached only when the leaf did not yield, so $_returns$Value holds its finished
                // map.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // This method only ever stores 0 or 1 in state, so these cases are reached by falling
            // through and just return the built map.
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Reached only after the break on a yield, while $result is still null; the caller must
        // check isYielded rather than use the null it gets back.
        $annot_func$19Frame saveVar = new $annot_func$19Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        // Pushes at resumeIndex and then raises it, the reverse of the pre-decrement pop above.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$20(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$20Frame $frame = ($annot_func$20Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        // Nothing here can yield and exitAtAwaits stays false. From state 0 the map is built and
        // control falls through cases 1 and 2 to the return in case 3.
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The typedesc's map type of any admits the boolean true as the single entry's
                // value.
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
        $annot_func$20Frame saveVar = new $annot_func$20Frame();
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
     * The map {"$returns$": map from $annot_func$22}.
     */
    public static MapValue $annot_func$21(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$21Frame $frame = ($annot_func$21Frame) $strand.frames[--$strand.resumeIndex];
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
                // The same wrapper steps as $annot_func$19, with $annot_func$22 as the leaf; a
                // yield here saves state 1, so the call is repeated on resume.
                $_returns$Value = $annot_func$22($strand);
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
        $annot_func$21Frame saveVar = new $annot_func$21Frame();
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
    public static MapValue $annot_func$22(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$22Frame $frame = ($annot_func$22Frame) $strand.frames[--$strand.resumeIndex];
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
                // Built in one step with no call that can yield, so the switch falls straight
                // through to a return.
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
        $annot_func$22Frame saveVar = new $annot_func$22Frame();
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
     * The map {"$returns$": map from $annot_func$186}.
     */
    public static MapValue $annot_func$185(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$185Frame $frame = ($annot_func$185Frame) $strand.frames[--$strand.resumeIndex];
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
                // A yield of $annot_func$186 leaves its frame below this one's, and resuming pops
                // this frame before the call pops the leaf's.
                $_returns$Value = $annot_func$186($strand);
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
        $annot_func$185Frame saveVar = new $annot_func$185Frame();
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
    public static MapValue $annot_func$186(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$186Frame $frame = ($annot_func$186Frame) $strand.frames[--$strand.resumeIndex];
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
                // A leaf map with no nested call; it is returned in the same pass that builds it.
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
        $annot_func$186Frame saveVar = new $annot_func$186Frame();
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
     * The map {"$returns$": map from $annot_func$188}.
     */
    public static MapValue $annot_func$187(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$187Frame $frame = ($annot_func$187Frame) $strand.frames[--$strand.resumeIndex];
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
                // Wraps $annot_func$188's map. The instantiate step runs only once the call has
                // returned without yielding.
                $_returns$Value = $annot_func$188($strand);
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
        $annot_func$187Frame saveVar = new $annot_func$187Frame();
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
    public static MapValue $annot_func$188(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$188Frame $frame = ($annot_func$188Frame) $strand.frames[--$strand.resumeIndex];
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
                // The single tainted entry is built and returned without suspending.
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
        $annot_func$188Frame saveVar = new $annot_func$188Frame();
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
     * The map {"$returns$": map from $annot_func$190}.
     */
    public static MapValue $annot_func$189(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$189Frame $frame = ($annot_func$189Frame) $strand.frames[--$strand.resumeIndex];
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
                // A yield of $annot_func$190 saves state 1 here, so resuming skips the typedesc
                // and key setup.
                $_returns$Value = $annot_func$190($strand);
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
        $annot_func$189Frame saveVar = new $annot_func$189Frame();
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
    public static MapValue $annot_func$190(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$190Frame $frame = ($annot_func$190Frame) $strand.frames[--$strand.resumeIndex];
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
                // As with the other leaves, nothing here yields, and cases 1 to 3 only return the
                // map.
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
        $annot_func$190Frame saveVar = new $annot_func$190Frame();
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
     * The eleven column names in csv position order. toRow writes them and toCookie reads them by
     * the same index, so reordering this array changes the file layout and misreads existing
     * files.
     */
    private static final String[] COLUMNS = {"name", "value", "domain", "path", "expires", "maxAge", "httpOnly",
        "secure", "createdTime", "lastAccessedTime", "hostOnly"};

    /**
     * The cookies of the csv file, one a row (name, value, domain, path, expires, maxAge, httpOnly,
     * secure, createdTime, lastAccessedTime, hostOnly; the times in milliseconds), read with io's
     * csv channel; an error when it can't be read.
     */
    public static Object readFile(Strand strand, BString fileName, boolean fileNameIsSet) {
        // Checked before restoring, so a cancelled strand throws even when a frame of this method
        // is waiting on strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue channel = null;
        ArrayValue cookies = null;
        Object outcome = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A resumed call takes fileName and its flag from the frame, not from its arguments.
            // It also takes the channel, the cookies read so far and the last call's outcome.
            readFileFrame frame = (readFileFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            fileName = frame._1;
            fileNameIsSet = frame._syn0;
            channel = frame._2;
            cookies = frame._3;
            outcome = frame._4;
            state = frame.state;
        }
        // The labelled loop lets a state jump back with continue suspend (getNext returns to
        // hasNext, an exhausted hasNext goes to close). A yield leaves with break suspend to the
        // frame save.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    // Only state 0 makes the array. A resume at a later state gets it from the
                    // frame, so cookies appended before the yield are kept.
                    cookies = cookie_store.cookieArray();
                case 1:
                    state = 1;
                    outcome = open.openReadableCsvFile(strand, fileName, true, null, false, null, false, 0, false);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // An open error is the result; no channel exists yet.
                    if (outcome instanceof ErrorValue) {
                        result = outcome;
                        return result;
                    }
                    channel = (ObjectValue) outcome;
                case 2:
                    state = 2;
                    outcome = channel.call(strand, "hasNext");
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A false hasNext moves to state 4. For a file of two rows the states run 1,
                    // 2, 3, 2, 3, 2, 4, and two cookies are returned.
                    if (!(Boolean) outcome) {
                        state = 4;
                        continue suspend;
                    }
                case 3:
                    state = 3;
                    outcome = channel.call(strand, "getNext");
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A read error becomes the result at once, and the cookies appended so far are
                    // not returned.
                    if (outcome instanceof ErrorValue) {
                        result = outcome;
                        return result;
                    }
                    // A null row is skipped. A non-null row must hold all eleven columns that
                    // toCookie reads.
                    if (outcome != null) {
                        cookies.append(toCookie(strand, (ArrayValue) outcome));
                    }
                    state = 2;
                    continue suspend;
                case 4:
                    state = 4;
                    outcome = channel.call(strand, "close");
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A close error replaces the cookies. Otherwise the array is returned, and it
                    // is empty for a file with no rows.
                    result = outcome instanceof ErrorValue ? outcome : cookies;
                    return result;
                default:
                    break suspend;
            }
        }
        // Reached only by break suspend. state still names the call that yielded, so a resume
        // repeats that call with the saved channel.
        readFileFrame frame = new readFileFrame();
        frame._0 = result;
        frame._1 = fileName;
        frame._syn0 = fileNameIsSet;
        frame._2 = channel;
        frame._3 = cookies;
        frame._4 = outcome;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Writes the cookies to the csv file (which they replace), one a row as readFile reads them. */
    public static Object writeToFile(Strand strand, BString fileName, boolean fileNameIsSet, ArrayValue cookies,
            boolean cookiesIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ObjectValue channel = null;
        long index = 0;
        Object outcome = null;
        int state = 0;
        // On resume the arguments are replaced by the saved fileName, cookies and flags, and index
        // tells how many rows were already written.
        if (strand.resumeIndex > 0) {
            writeToFileFrame frame = (writeToFileFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            fileName = frame._1;
            fileNameIsSet = frame._syn0;
            cookies = frame._2;
            cookiesIsSet = frame._syn1;
            channel = frame._3;
            index = frame._4;
            outcome = frame._5;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                // States 0 and 1 share the open step; nothing is prepared before it.
                case 0:
                case 1:
                    state = 1;
                    outcome = open.openWritableCsvFile(strand, fileName, true, null, false, null, false, 0, false);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // An open error is returned before any row is written.
                    if (outcome instanceof ErrorValue) {
                        result = outcome;
                        return result;
                    }
                    channel = (ObjectValue) outcome;
                case 2:
                    state = 2;
                    // Each pass writes the cookie at index and loops back. Once index reaches
                    // cookies.size(), control falls into state 3: with three cookies, indexes 0, 1
                    // and 2 are written, then index 3 closes. An empty array goes straight to
                    // close.
                    if (index < cookies.size()) {
                        // Each element is cast to ObjectValue and flattened by toRow into eleven
                        // strings.
                        outcome = channel.call(strand, "write", toRow((ObjectValue) cookies.getRefValue(index)), true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        if (outcome instanceof ErrorValue) {
                            result = outcome;
                            return result;
                        }
                        // index rises only after a write that neither yielded nor failed, so a
                        // resumed call writes the same cookie again.
                        index++;
                        continue suspend;
                    }
                case 3:
                    state = 3;
                    // Whatever close returns, error or not, becomes the method's result.
                    result = channel.call(strand, "close");
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    return result;
                default:
                    break suspend;
            }
        }
        // index is saved with the state, so a resume continues from the first cookie not yet
        // written.
        writeToFileFrame frame = new writeToFileFrame();
        frame._0 = result;
        frame._1 = fileName;
        frame._syn0 = fileNameIsSet;
        frame._2 = cookies;
        frame._syn1 = cookiesIsSet;
        frame._3 = channel;
        frame._4 = index;
        frame._5 = outcome;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    private static ArrayValue toRow(ObjectValue cookie) {
        // One string per COLUMNS entry, in that order, which is the order toCookie reads back.
        String[] row = new String[COLUMNS.length];
        for (int i = 0; i < COLUMNS.length; i++) {
            Object value = cookie.get(new BmpStringValue(COLUMNS[i]));
            // Map values, such as the time records toCookie stores, are written as their "time"
            // field. A missing value is written as "" and any other value through toString. A
            // cookie with no domain gets "" in column 2, which toCookie turns back into null.
            row[i] = value instanceof MapValue ? String.valueOf(((MapValue) value).get(new BmpStringValue("time")))
                    : value == null ? "" : value.toString();
        }
        return new ArrayValueImpl(row);
    }

    private static ObjectValue toCookie(Strand strand, ArrayValue row) {
        // A fresh Cookie of the module's Cookie type. $init$ takes name and value from columns 0
        // and 1, each paired with true.
        ObjectValue cookie = new $value$Cookie((BObjectType) ___init.$type$Cookie);
        cookie.call(strand, "$init$", row.getBString(0), true, row.getBString(1), true);
        // Columns 2 to 10 are set one by one after $init$, so a row needs all eleven columns.
        for (int i = 2; i < COLUMNS.length; i++) {
            String text = row.getBString(i).getValue();
            BString column = new BmpStringValue(COLUMNS[i]);
            switch (COLUMNS[i]) {
                case "maxAge":
                    // Long.parseLong throws NumberFormatException on text that is not a whole
                    // number, including an empty cell.
                    cookie.set(column, Long.parseLong(text));
                    break;
                case "httpOnly":
                case "secure":
                case "hostOnly":
                    // Boolean.parseBoolean gives true only for "true" in any letter case; "" or
                    // any other text gives false.
                    cookie.set(column, Boolean.parseBoolean(text));
                    break;
                case "createdTime":
                case "lastAccessedTime":
                    // The record from timelib.currentTime serves as the holder, and its "time"
                    // field is overwritten with the stored milliseconds; a cell of 1000 gives a
                    // record whose time is 1000. Its other fields keep what currentTime gave.
                    MapValue time = timelib.currentTime(strand);
                    time.put(new BmpStringValue("time"), Long.parseLong(text));
                    cookie.set(column, time);
                    break;
                default:
                    // Covers domain, path and expires. An empty cell becomes null, undoing the ""
                    // that toRow writes for a missing value.
                    cookie.set(column, text.isEmpty() ? null : new BmpStringValue(text));
                    break;
            }
        }
        return cookie;
    }
}
