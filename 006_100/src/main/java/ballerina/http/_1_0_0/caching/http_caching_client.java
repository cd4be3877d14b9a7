/*
 * Builds small annotation maps and serves HTTP responses through a response cache, with every
 * method taking a Ballerina Strand so that work can suspend and later resume. Each wrapper
 * annotation function puts the map made by its leaf partner under the "$returns$" key, and each
 * leaf makes a one-entry map that sets the tainted annotation to true. getCachedResponse keys the
 * cache by method and path through getCacheKey. It answers from a fresh entry, revalidates a stale
 * entry that carries a validator, or sends the request through sendNewRequest and stores a
 * cacheable Response after markReceived stamps it. invalidateResponses drops the GET and HEAD
 * entries of a path using the same key format, and headerOf and cacheControlOf read message
 * headers for the other methods.
 */
package ballerina.http._1_0_0.caching;

import ballerina.http._1_0_0.$annot_func$13Frame;
import ballerina.http._1_0_0.$annot_func$14Frame;
import ballerina.http._1_0_0.$annot_func$44Frame;
import ballerina.http._1_0_0.$annot_func$45Frame;
import ballerina.http._1_0_0.$annot_func$46Frame;
import ballerina.http._1_0_0.$annot_func$47Frame;
import ballerina.http._1_0_0.$annot_func$48Frame;
import ballerina.http._1_0_0.$annot_func$49Frame;
import ballerina.http._1_0_0.$annot_func$51Frame;
import ballerina.http._1_0_0.$annot_func$52Frame;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.getCachedResponseFrame;
import ballerina.time._1_0_0.timelib;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * The annotation functions of http_caching_client that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class http_caching_client {

    /**
     * The map {"$returns$": map from $annot_func$14}.
     */
    public static MapValue $annot_func$13(Strand $strand) {
        // The locals mirror the fields of the frame class so that a suspended run can be saved and
        // later restored; state 0 means a fresh start.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before the resume branch, so a cancelled strand throws without
        // restoring anything.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // A positive resumeIndex means this call is a resume. Frames form a stack: this method
            // pushed its frame last, after the leaf had pushed its own, so the top frame belongs
            // to this method.
            $annot_func$13Frame $frame = ($annot_func$13Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // The typedesc describes a map<any>. It and the "$returns$" key are built once and
                // carried in the frame, so a resume reuses them instead of rebuilding them.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            // Case 0 falls through into case 1. State is set to 1 before the call, so a saved
            // frame resumes right at this call.
            case 1:
                state = 1;
                // On a resume this runs the leaf again, and the leaf pops the frame it pushed when
                // it suspended, which sits just below this method's frame.
                $_returns$Value = $annot_func$14($strand);
                // If the leaf suspended, its value is not used: break leaves the switch, saves the
                // locals with state 1 on top of the leaf's frame, and returns the still-null
                // result.
                if ($strand.isYielded()) {
                    break;
                }
                // Instantiates the typedesc with one key-value entry, giving {"$returns$":
                // {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            // Cases 2 and 3 only return the stored result.
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Reached after the break above, when the leaf suspended; the frame records the locals and
        // state 1 so the next call picks up at the leaf call.
        $annot_func$13Frame saveVar = new $annot_func$13Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        // Pushing after the leaf's own push keeps the stack order that the restore step at the top
        // depends on.
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$14(Strand $strand) {
        // The locals mirror the leaf's frame class so that a resume can restore them.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // Restores the leaf's frame, which lies below its wrapper's frame on the strand's
            // stack.
            $annot_func$14Frame $frame = ($annot_func$14Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Builds a map<any> with one entry, whose key is the tainted annotation name and
                // whose value is the boolean true. The leaf makes no isYielded check, so the first
                // pass goes straight on to return the map.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                // exitAtAwaits starts false and changes only through a restored frame; while it is
                // false, control falls through cases 1 and 2 to the return in case 3.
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
        $annot_func$14Frame saveVar = new $annot_func$14Frame();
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
     * The map {"$returns$": map from $annot_func$45}.
     */
    public static MapValue $annot_func$44(Strand $strand) {
        // Same save-and-resume scheme as $annot_func$13, with $annot_func$45 as the leaf it wraps.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$44Frame $frame = ($annot_func$44Frame) $strand.frames[--$strand.resumeIndex];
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
                // On a resume this re-enters $annot_func$45, which pops its own frame before this
                // method continues.
                $_returns$Value = $annot_func$45($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The result is {"$returns$": map from $annot_func$45}, built only once the leaf
                // has finished.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$44Frame saveVar = new $annot_func$44Frame();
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
    public static MapValue $annot_func$45(Strand $strand) {
        // Builds the same tainted-true map as $annot_func$14, with the same fall-through to the
        // return in case 3.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$45Frame $frame = ($annot_func$45Frame) $strand.frames[--$strand.resumeIndex];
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
                // One entry: the tainted annotation name mapped to true.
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
        $annot_func$45Frame saveVar = new $annot_func$45Frame();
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
     * The map {"$returns$": map from $annot_func$47}.
     */
    public static MapValue $annot_func$46(Strand $strand) {
        // Wrapper for $annot_func$47. State 1 is saved when that leaf suspends, so the resume goes
        // straight back to the leaf call.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$46Frame $frame = ($annot_func$46Frame) $strand.frames[--$strand.resumeIndex];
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
                // The leaf's value is read only after the isYielded check below confirms that it
                // finished.
                $_returns$Value = $annot_func$47($strand);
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
        $annot_func$46Frame saveVar = new $annot_func$46Frame();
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
    public static MapValue $annot_func$47(Strand $strand) {
        // Leaf for $annot_func$46, returning the tainted-true map on its first pass.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$47Frame $frame = ($annot_func$47Frame) $strand.frames[--$strand.resumeIndex];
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
                // The typedesc is local to this call and is only kept in the frame if the method
                // saves one.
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
        $annot_func$47Frame saveVar = new $annot_func$47Frame();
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
     * The map {"$returns$": map from $annot_func$49}.
     */
    public static MapValue $annot_func$48(Strand $strand) {
        // Wrapper for $annot_func$49, following the pattern of $annot_func$13: a fall-through from
        // case 0, the leaf call in case 1, and a frame push on suspension.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$48Frame $frame = ($annot_func$48Frame) $strand.frames[--$strand.resumeIndex];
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
                $_returns$Value = $annot_func$49($strand);
                // A suspended leaf leaves $result null; the frame saved below lets the next call
                // finish the map.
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
        $annot_func$48Frame saveVar = new $annot_func$48Frame();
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
    public static MapValue $annot_func$49(Strand $strand) {
        // Leaf for $annot_func$48; it builds a one-entry map<any> and returns it from case 3.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$49Frame $frame = ($annot_func$49Frame) $strand.frames[--$strand.resumeIndex];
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
        $annot_func$49Frame saveVar = new $annot_func$49Frame();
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
     * The map {"$returns$": map from $annot_func$52}.
     */
    public static MapValue $annot_func$51(Strand $strand) {
        // Wrapper for $annot_func$52; the restore step pops this method's frame before the leaf
        // pops its own.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$51Frame $frame = ($annot_func$51Frame) $strand.frames[--$strand.resumeIndex];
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
                $_returns$Value = $annot_func$52($strand);
                // Breaking here saves state 1 on top of the frame that $annot_func$52 pushed.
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
        $annot_func$51Frame saveVar = new $annot_func$51Frame();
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
    public static MapValue $annot_func$52(Strand $strand) {
        // Leaf for $annot_func$51, producing {"ballerina/lang.annotations:1.0.0:tainted": true}.
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$52Frame $frame = ($annot_func$52Frame) $strand.frames[--$strand.resumeIndex];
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
                // The single entry pairs the annotation name with the boolean true.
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
                // With exitAtAwaits false, every path through the switch ends at this return.
                return (MapValue) $result;
        }
        $annot_func$52Frame saveVar = new $annot_func$52Frame();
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
     * Native-data key under which markReceived stores the time the response was received, taken
     * from the "time" field of the current time.
     */
    static final String RECEIVED_TIME = "receivedTime";
    /**
     * Native-data key for the age the response arrived with, which is 0 when it had no age header.
     */
    static final String INITIAL_AGE = "initialAge";

    /**
     * The response to a GET or HEAD request: the cached one while it is fresh (with its age in an
     * age header) and the request does not say no-cache; a stale one with a validator is
     * revalidated with a conditional request; else the request is sent, and a response that may
     * be cached is stored.
     */
    public static Object getCachedResponse(Strand strand, ObjectValue cache, boolean cacheIsSet,
            ObjectValue httpClient, boolean httpClientIsSet, ObjectValue req, boolean reqIsSet, BString httpMethod,
            boolean httpMethodIsSet, BString path, boolean pathIsSet, boolean isShared, boolean isSharedIsSet,
            boolean forwardRequest, boolean forwardRequestIsSet) {
        // Cancellation is checked before the frame is popped, so a cancelled strand throws without
        // restoring any state.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals, with every parameter and its IsSet flag, are what the frame keeps across a
        // suspension.
        Object result = null;
        Object cachedResponse = null;
        BString key = null;
        Object response = null;
        MapValue currentT = null;
        int state = 0;
        // On a resume the saved frame replaces every parameter, so the values passed on the resume
        // call are ignored and the run goes on with those of the first call.
        if (strand.resumeIndex > 0) {
            getCachedResponseFrame frame = (getCachedResponseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            cache = frame._1;
            cacheIsSet = frame._syn0;
            httpClient = frame._2;
            httpClientIsSet = frame._syn1;
            req = frame._3;
            reqIsSet = frame._syn2;
            httpMethod = frame._4;
            httpMethodIsSet = frame._syn3;
            path = frame._5;
            pathIsSet = frame._syn4;
            isShared = frame._6;
            isSharedIsSet = frame._syn5;
            forwardRequest = frame._7;
            forwardRequestIsSet = frame._syn6;
            cachedResponse = frame._12;
            key = frame._15;
            response = frame._44;
            // currentT is restored rather than read again, so a resumed validation uses the time
            // taken on the first pass.
            currentT = frame._20;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The key joins method and path with a space, e.g. GET and /orders/7 give "GET
                // /orders/7"; invalidateResponses builds the same form to remove entries.
                key = getCacheKey(strand, httpMethod, true, path, true);
                currentT = timelib.currentTime(strand);
                // A null from the cache is a miss: the branch below is skipped, case 1 finds no
                // entry, and a new request is sent in case 2.
                cachedResponse = cache.call(strand, "get", key, true);
                if (cachedResponse != null) {
                    ObjectValue cached = (ObjectValue) cachedResponse;
                    // A fresh entry is served only when the request's cache-control has no
                    // no-cache directive; cacheControlOf lower-cases names, so "No-Cache" counts
                    // as well.
                    if (freshness_lifetime_calculation.isFreshResponse(strand, cached, true, isShared, true)
                            && !cacheControlOf(strand, req).containsKey("no-cache")) {
                        // Before it is returned, the cached response gets an age header holding
                        // its computed age as a decimal string.
                        cached.call(strand, "setHeader", new BmpStringValue("age"), true, new BmpStringValue(
                                String.valueOf(response_age_calculation.getResponseAge(strand, cached, true))), true,
                                null, false);
                        // A fresh hit returns from case 0 without checking isYielded or saving a
                        // frame.
                        result = cached;
                        return result;
                    }
                    // A stale or no-cache entry can be revalidated only with a validator. With
                    // neither an etag nor a last-modified header, the entry is set to null, so
                    // case 1 is skipped and a new request is sent.
                    if (headerOf(strand, cached, "etag") == null && headerOf(strand, cached, "last-modified") == null) {
                        cachedResponse = null;
                    }
                }
            // Setting the state before each call that may suspend lets a resume re-enter the
            // switch at that call.
            case 1:
                state = 1;
                if (cachedResponse != null) {
                    // Revalidates the cached response with the client, cache, time, path and
                    // method. Each argument is followed by its IsSet flag, and the call's result
                    // becomes this method's result.
                    result = cached_response_validation.getValidationResponse(strand, httpClient, true, req, true,
                            (ObjectValue) cachedResponse, true, cache, true, currentT, true, path,
                            true, httpMethod, true, false, true);
                    // If validation suspended, break saves the frame with state 1, so the resume
                    // calls getValidationResponse again and it restores its own frame.
                    if (strand.isYielded()) {
                        break;
                    }
                    // A finished validation ends the call; a revalidated entry never falls through
                    // to a plain request.
                    return result;
                }
            case 2:
                state = 2;
                // Reached on a miss, when the entry had no validator, or on a resume with state 2.
                // forwardRequest decides between forward and execute inside sendNewRequest.
                response = sendNewRequest(strand, httpClient, req, path, httpMethod, forwardRequest);
                // A suspended send saves state 2 together with the key, so the store below still
                // uses the key from the first pass.
                if (strand.isYielded()) {
                    break;
                }
                // Only a Response is cached, and only when the cache's isAllowedToCache accepts
                // it; any other value is returned but not stored.
                if (TypeChecker.checkIsType(response, ___init.$type$Response)
                        && (Boolean) cache.call(strand, "isAllowedToCache", response)) {
                    // Stamps the receipt time and the initial age on the response object before it
                    // is put under the key.
                    markReceived(strand, (ObjectValue) response);
                    cache.call(strand, "put", key, true, null, false, response, true);
                }
                result = response;
                return result;
        }
        // Reached through a break after a callee suspended: every parameter, its IsSet flag and
        // the locals are saved with the current state.
        getCachedResponseFrame frame = new getCachedResponseFrame();
        frame._0 = result;
        frame._1 = cache;
        frame._syn0 = cacheIsSet;
        frame._2 = httpClient;
        frame._syn1 = httpClientIsSet;
        frame._3 = req;
        frame._syn2 = reqIsSet;
        frame._4 = httpMethod;
        frame._syn3 = httpMethodIsSet;
        frame._5 = path;
        frame._syn4 = pathIsSet;
        frame._6 = isShared;
        frame._syn5 = isSharedIsSet;
        frame._7 = forwardRequest;
        frame._syn6 = forwardRequestIsSet;
        frame._12 = cachedResponse;
        frame._15 = key;
        frame._44 = response;
        frame._20 = currentT;
        frame.state = state;
        // The frame goes on top of the callee's frame, matching the pop order of the restore step
        // at the start.
        strand.frames[strand.resumeIndex++] = frame;
        // After a suspension the returned value is whatever result held, so a caller checks
        // isYielded before using it.
        return result;
    }

    /**
     * After a request that changes the resource at the path (a response that is not an error
     * status), the cached GET and HEAD responses of the path are dropped.
     */
    public static Object invalidateResponses(Strand strand, ObjectValue httpCache, boolean httpCacheIsSet,
            ObjectValue inboundResponse, boolean inboundResponseIsSet, BString path, boolean pathIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The status code is read from the response's statusCode field and converted to an integer
        // with TypeChecker.anyToInt.
        long statusCode = TypeChecker.anyToInt(inboundResponse.get(new BmpStringValue("statusCode")));
        // Only 2xx and 3xx codes invalidate: 204 or 301 clear both entries, while 404 or 500 leave
        // the cache as it was.
        if (statusCode >= 200 && statusCode < 400) {
            // The keys use upper-case GET and HEAD, so only entries stored under those exact
            // method strings match, because getCacheKey does no case folding.
            httpCache.call(strand, "remove", getCacheKey(strand, new BmpStringValue("GET"), true, path, true));
            httpCache.call(strand, "remove", getCacheKey(strand, new BmpStringValue("HEAD"), true, path, true));
        }
        // Returns null on every path.
        return null;
    }

    /** The key of the cached responses of a method and path. */
    public static BString getCacheKey(Strand strand, BString httpMethod, boolean httpMethodIsSet, BString uri,
            boolean uriIsSet) {
        // Joins method, one space and URI with no normalisation, e.g. "HEAD" and "/a?b=1" give
        // "HEAD /a?b=1", so "get" and "GET" give different keys. The IsSet flags are not read.
        return new BmpStringValue(httpMethod.getValue() + " " + uri.getValue());
    }

    /** Whether responses of the status code may be cached by default (RFC 7231, 6.1). */
    public static boolean isCacheableStatusCode(Strand strand, long statusCode, boolean statusCodeIsSet) {
        // Compares the code with eleven listed values; any other code, e.g. 302 or 500, gives
        // false. The statusCodeIsSet flag is not read.
        return statusCode == 200 || statusCode == 203 || statusCode == 204 || statusCode == 206 || statusCode == 300
                || statusCode == 301 || statusCode == 404 || statusCode == 405 || statusCode == 410
                || statusCode == 414 || statusCode == 501;
    }

    /** Sends the request as it is (forward) or with the method, through the client. */
    static Object sendNewRequest(Strand strand, ObjectValue httpClient, ObjectValue req, BString path,
            BString httpMethod, boolean forwardRequest) {
        // forward gets the path and the request but not httpMethod; execute gets all three. Each
        // argument is followed by true as its IsSet flag, and since the call may suspend,
        // getCachedResponse checks isYielded after it.
        return forwardRequest ? httpClient.call(strand, "forward", path, true, req, true)
                : httpClient.call(strand, "execute", httpMethod, true, path, true, req, true);
    }

    /** Notes when the response came, and the age it came with, for its age later. */
    static void markReceived(Strand strand, ObjectValue response) {
        // The age header is read first and becomes the initial age. A missing header gives 0, "
        // 30" gives 30 after trimming, and a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        String age = headerOf(strand, response, "age");
        ((AbstractObjectValue) response).addNativeData(RECEIVED_TIME,
                (Long) timelib.currentTime(strand).get(new BmpStringValue("time")));
        ((AbstractObjectValue) response).addNativeData(INITIAL_AGE, age == null ? 0L : Long.parseLong(age.trim()));
    }

    /** The value of the header of the Request or Response, or null when it has none. */
    public static String headerOf(Strand strand, ObjectValue message, String name) {
        // hasHeader is asked first, so a missing header gives null without calling getHeader; both
        // calls pass the name with a true flag, then null with a false flag.
        if (!(Boolean) message.call(strand, "hasHeader", new BmpStringValue(name), true, null, false)) {
            return null;
        }
        // The header value is turned into a Java String with toString.
        return message.call(strand, "getHeader", new BmpStringValue(name), true, null, false).toString();
    }

    /** The cache-control directives of the message, by lower-case name, with their values ("" for none). */
    public static Map<String, String> cacheControlOf(Strand strand, ObjectValue message) {
        // The map starts empty, so a message without cache-control gives an empty map rather than
        // null.
        Map<String, String> directives = new HashMap<>();
        String header = headerOf(strand, message, "cache-control");
        if (header != null) {
            // Each comma-separated directive is split at the first "=" only, so a value that
            // itself holds "=" stays whole.
            for (String directive : header.split(",")) {
                String[] parts = directive.trim().split("=", 2);
                // Names are lower-cased with Locale.ROOT so the result does not depend on the
                // default locale, and values are trimmed and stripped of double quotes. For
                // example, Max-Age="60", no-store gives {max-age=60, no-store=""}, and a repeated
                // directive keeps its last value because put overwrites.
                directives.put(parts[0].trim().toLowerCase(Locale.ROOT),
                        parts.length > 1 ? parts[1].trim().replace("\"", "") : "");
            }
        }
        return directives;
    }
}
