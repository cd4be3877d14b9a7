/*
 * Builds the maps that mark the return values of the response_age_calculation functions as
 * tainted, and works out how old a cached response is. $annot_func$15 and $annot_func$17 each call
 * one leaf ($annot_func$16, $annot_func$18) for an inner map and nest it under "$returns$". All
 * four annotation functions restore saved state from frames popped off strand.frames when
 * resumeIndex is above zero, and the two wrappers push a frame when their leaf yields, so frames
 * come back off in last-in, first-out order. getResponseAge gets the origin time from getDateValue
 * and reads receipt time and initial age from native data kept on the response under
 * http_caching_client's keys.
 */
package ballerina.http._1_0_0.caching;

import ballerina.http._1_0_0.$annot_func$15Frame;
import ballerina.http._1_0_0.$annot_func$16Frame;
import ballerina.http._1_0_0.$annot_func$17Frame;
import ballerina.http._1_0_0.$annot_func$18Frame;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import ballerina.time._1_0_0.timelib;
import org.belmezo.jvm.BallerinaErrors;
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
 * The annotation functions of response_age_calculation that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class response_age_calculation {

    /**
     * The map {"$returns$": map from $annot_func$16}.
     */
    public static MapValue $annot_func$15(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // A cancelled strand stops here, before any frame is popped or any state is touched.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // On resume, this call's frame is on top of the stack because it was pushed after the
            // leaf's; popping it first leaves anything below for the call to $annot_func$16 in
            // case 1.
            $annot_func$15Frame $frame = ($annot_func$15Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 builds the map<any> type description and the key, then falls into case 1
                // with no break.
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is recorded before the call, so a resumed run skips case 0 and goes
                // straight back to calling the leaf.
                state = 1;
                $_returns$Value = $annot_func$16($strand);
                // If the leaf yielded, its map is not ready; break skips building the result and
                // goes to save this frame, and the method returns null for now.
                if ($strand.isYielded()) {
                    break;
                }
                // The result holds the single entry "$returns$" mapped to the leaf's map, for
                // example {"$returns$": {"ballerina/lang.annotations:1.0.0:tainted": true}}.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // After a yield, the locals are saved in the same frame fields that the resume branch
        // reads back, and the frame is pushed at resumeIndex.
        $annot_func$15Frame saveVar = new $annot_func$15Frame();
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
    public static MapValue $annot_func$16(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // The map, both flags and the state come back together, so a resumed call returns
            // whatever map was saved.
            $annot_func$16Frame $frame = ($annot_func$16Frame) $strand.frames[--$strand.resumeIndex];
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
                // The leaf map has one entry, the tainted annotation key mapped to true.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            // exitAtAwaits is false unless a restored frame set it, so a fresh call drops through
            // cases 1 and 2 to the return in case 3.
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
        $annot_func$16Frame saveVar = new $annot_func$16Frame();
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
     * The map {"$returns$": map from $annot_func$18}.
     */
    public static MapValue $annot_func$17(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            // This pop works the same way as in $annot_func$15; here it serves a pause inside
            // $annot_func$18.
            $annot_func$17Frame $frame = ($annot_func$17Frame) $strand.frames[--$strand.resumeIndex];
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
                // Setting state to 1 before calling $annot_func$18 is what lets a resumed run
                // repeat only the call, keeping the key built in case 0.
                state = 1;
                $_returns$Value = $annot_func$18($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // The map is built only after the leaf returns without yielding.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$17Frame saveVar = new $annot_func$17Frame();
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
    public static MapValue $annot_func$18(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$18Frame $frame = ($annot_func$18Frame) $strand.frames[--$strand.resumeIndex];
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
                // This is the same single-entry tainted map as $annot_func$16 builds;
                // $annot_func$17 nests it under "$returns$".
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
        $annot_func$18Frame saveVar = new $annot_func$18Frame();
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
     * The age of the cached response in seconds: the age it came with (or, if larger, the time
     * between its date and its coming) plus the time it has been in the cache.
     */
    public static long getResponseAge(Strand strand, ObjectValue cachedResponse, boolean cachedResponseIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The response's native data must hold both RECEIVED_TIME and INITIAL_AGE as Long values,
        // because unboxing a missing one throws NullPointerException.
        AbstractObjectValue response = (AbstractObjectValue) cachedResponse;
        long receivedTime = (Long) response.getNativeData(http_caching_client.RECEIVED_TIME);
        // Apparent age is receipt time minus the date header's time, clamped to 0 when the date is
        // later. When there is no readable date, getDateValue returns the receipt time itself,
        // which gives 0.
        long apparentAge = Math.max(0, receivedTime - getDateValue(strand, cachedResponse, true));
        // INITIAL_AGE is multiplied by 1000 so it compares with apparentAge in milliseconds, and
        // the larger of the two is kept.
        long correctedInitialAge = Math.max(apparentAge,
                (Long) response.getNativeData(http_caching_client.INITIAL_AGE) * 1000);
        // Resident time is the time since receipt, taken from the "time" field of
        // timelib.currentTime on the same scale as receivedTime.
        long residentTime = (Long) timelib.currentTime(strand).get(new BmpStringValue("time")) - receivedTime;
        // Example: receipt 10000, date 7000, initial age 5, now 12500 gives apparent 3000,
        // corrected max(3000, 5000) = 5000, resident 2500, and (5000 + 2500) / 1000 = 7. Integer
        // division drops the half second.
        return (correctedInitialAge + residentTime) / 1000;
    }

    /** The time of the response's date header in milliseconds; without one (or unreadable), when it came. */
    public static long getDateValue(Strand strand, ObjectValue inboundResponse, boolean inboundResponseIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A null from headerOf means the response carries no date header.
        String date = http_caching_client.headerOf(strand, inboundResponse, "date");
        if (date != null) {
            try {
                // The text is read as an RFC 1123 date-time and turned into epoch milliseconds.
                // Any other layout throws DateTimeParseException, which is caught below.
                return ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                // Read as if there were none.
            }
        }
        // The missing and unreadable cases both end here, so RECEIVED_TIME must be set on the
        // response for either path.
        return (Long) ((AbstractObjectValue) inboundResponse).getNativeData(http_caching_client.RECEIVED_TIME);
    }
}
