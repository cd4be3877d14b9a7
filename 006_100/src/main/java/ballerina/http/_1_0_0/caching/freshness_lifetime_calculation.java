/*
 * Decides whether a cached HTTP response is still fresh and builds the two taint annotation maps
 * of this part of the module. isFreshResponse compares getFreshnessLifetime with
 * response_age_calculation.getResponseAge. getFreshnessLifetime reads the Cache-Control directives
 * through http_caching_client and falls back to the Expires header minus the Date value. The
 * annotation functions follow the same frame-based yield and resume as the other caching files,
 * with $annot_func$10 wrapping the leaf $annot_func$11.
 */
package ballerina.http._1_0_0.caching;

import ballerina.http._1_0_0.$annot_func$10Frame;
import ballerina.http._1_0_0.$annot_func$11Frame;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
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
 * The annotation functions of freshness_lifetime_calculation that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class freshness_lifetime_calculation {

    /**
     * The map {"$returns$": map from $annot_func$11}.
     */
    public static MapValue $annot_func$10(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        // Cancellation is checked before the top frame is popped.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$10Frame $frame = ($annot_func$10Frame) $strand.frames[--$strand.resumeIndex];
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
                // Set before calling the leaf so that a yield there resumes at this case.
                state = 1;
                $_returns$Value = $annot_func$11($strand);
                // On a yield, break saves state 1 and the locals and returns null.
                if ($strand.isYielded()) {
                    break;
                }
                // Produces {"$returns$": map from $annot_func$11}.
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        // Pushed after the leaf's frame, so it is popped first on resume.
        $annot_func$10Frame saveVar = new $annot_func$10Frame();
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
    public static MapValue $annot_func$11(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$11Frame $frame = ($annot_func$11Frame) $strand.frames[--$strand.resumeIndex];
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
                // This is the single-entry tainted map, built from a map type over typeAny.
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
        $annot_func$11Frame saveVar = new $annot_func$11Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /** Whether the cached response is still fresh: its freshness lifetime is more than its age. */
    public static boolean isFreshResponse(Strand strand, ObjectValue cachedResponse, boolean cachedResponseIsSet,
            boolean isSharedCache, boolean isSharedCacheIsSet) {
        // Neither freshness method keeps a frame; both only check cancellation.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The comparison is strictly greater. A lifetime of 60 against an age of 59 is fresh, but
        // against an age of 60 it is not. With no freshness information the lifetime is 0, so such
        // a response is not fresh at any age of 0 or more.
        return getFreshnessLifetime(strand, cachedResponse, true, isSharedCache, true)
                > response_age_calculation.getResponseAge(strand, cachedResponse, true);
    }

    /**
     * How long, in seconds, the response stays fresh: s-maxage (in a shared cache), else max-age,
     * else expires less date; 0 without any.
     */
    public static long getFreshnessLifetime(Strand strand, ObjectValue cachedResponse, boolean cachedResponseIsSet,
            boolean isSharedCache, boolean isSharedCacheIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Directive names are looked up in lower case in the map that cacheControlOf returns.
        Map<String, String> directives = http_caching_client.cacheControlOf(strand, cachedResponse);
        try {
            // s-maxage wins only in a shared cache: with s-maxage 30 and max-age 60, a shared
            // cache gets 30 and a private one gets 60.
            if (isSharedCache && directives.containsKey("s-maxage")) {
                return Long.parseLong(directives.get("s-maxage"));
            }
            if (directives.containsKey("max-age")) {
                return Long.parseLong(directives.get("max-age"));
            }
        } catch (NumberFormatException e) {
            // A non-numeric value gives 0 at once, with no fallback to max-age or expires. For
            // example, s-maxage=abc with max-age=60 in a shared cache gives 0.
            return 0;
        }
        // With neither directive, the Expires header decides, and a missing header gives 0.
        String expires = http_caching_client.headerOf(strand, cachedResponse, "expires");
        if (expires == null) {
            return 0;
        }
        try {
            // Expires is parsed as RFC 1123 and turned into epoch milliseconds, so it can be
            // subtracted from the Date value.
            long expiresTime = ZonedDateTime.parse(expires, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant()
                    .toEpochMilli();
            // The difference is taken as milliseconds and divided down to whole seconds, with past
            // expiry clamped to 0. For example, expires 1,060,500 ms and date 1,000,000 ms give 60
            // seconds, while an expires before the date gives 0.
            return Math.max(0, (expiresTime - response_age_calculation.getDateValue(strand, cachedResponse, true))
                    / 1000);
        } catch (DateTimeParseException e) {
            // An Expires value that cannot be parsed also yields a lifetime of 0.
            return 0;
        }
    }
}
