package org.belmezo.stdlib.time.nativeimpl;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.util.ArrayList;
import java.util.List;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TupleValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of the time module, done with {@code java.time}. A Time record holds {@code time}, the
 * milliseconds since the epoch, and {@code zone}, a TimeZone record with the zone {@code id} and its
 * {@code offset} from UTC in seconds at that instant. An empty zone id stands for the system's zone.
 */
public final class ExternMethods {
    private static final String ORG = "ballerina";
    private static final String MODULE = "time";
    private static final String VERSION = "1.0.0";

    private static final BString TIME = StringUtils.fromString("time");
    private static final BString ZONE = StringUtils.fromString("zone");
    private static final BString ID = StringUtils.fromString("id");
    private static final BString OFFSET = StringUtils.fromString("offset");

    /**
     * SSS always prints three digits, and XXX prints the offset as +hh:mm, or Z when it is zero;
     * for example 2020-02-29T13:45:30.123-05:00.
     */
    private static final DateTimeFormatter TO_STRING = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private ExternMethods() {
    }

    /** The time as ISO-8601 text with milliseconds and the zone's offset. */
    public static BString toString(MapValue t) {
        return StringUtils.fromString(TO_STRING.format(zoned(t)));
    }

    /** The time as text in the pattern's form; a pattern that can't be used gives a TimeError. */
    public static Object format(MapValue t, BString pattern) {
        try {
            // ofPattern throws IllegalArgumentException for a pattern it can't read, and format
            // throws DateTimeException when the pattern asks for a field the zoned time can't
            // supply; both become a TimeError.
            return StringUtils.fromString(DateTimeFormatter.ofPattern(pattern.getValue()).format(zoned(t)));
        } catch (IllegalArgumentException | DateTimeException e) {
            return timeError("invalid pattern '" + pattern.getValue() + "': " + e.getMessage());
        }
    }

    public static long getYear(MapValue t) {
        return zoned(t).getYear();
    }

    public static long getMonth(MapValue t) {
        return zoned(t).getMonthValue();
    }

    public static long getDay(MapValue t) {
        return zoned(t).getDayOfMonth();
    }

    /** The day of the week in capitals, e.g. {@code MONDAY}. */
    public static BString getWeekday(MapValue t) {
        return StringUtils.fromString(zoned(t).getDayOfWeek().toString());
    }

    public static long getHour(MapValue t) {
        return zoned(t).getHour();
    }

    public static long getMinute(MapValue t) {
        return zoned(t).getMinute();
    }

    public static long getSecond(MapValue t) {
        return zoned(t).getSecond();
    }

    public static long getMilliSecond(MapValue t) {
        // Always 0 to 999, the part of the second below whole seconds.
        return zoned(t).get(ChronoField.MILLI_OF_SECOND);
    }

    /** {@code [year, month, day]}. */
    public static ArrayValue getDate(MapValue t) {
        ZonedDateTime z = zoned(t);
        return intTuple(z.getYear(), z.getMonthValue(), z.getDayOfMonth());
    }

    /** {@code [hour, minute, second, millisecond]}. */
    public static ArrayValue getTime(MapValue t) {
        ZonedDateTime z = zoned(t);
        return intTuple(z.getHour(), z.getMinute(), z.getSecond(), z.get(ChronoField.MILLI_OF_SECOND));
    }

    /** A new time, later by the duration, in the same zone. */
    public static MapValue addDuration(MapValue t, long years, long months, long days, long hours, long minutes,
            long seconds, long milliSeconds) {
        // The units apply from largest to smallest on the local date-time, and each step clamps to
        // a valid day: 2020-02-29 plus one year is 2021-02-28, and one day more is 2021-03-01.
        // Years, months and days keep the wall-clock time across an offset change; hours and
        // smaller units add exact elapsed time.
        ZonedDateTime z = zoned(t).plusYears(years).plusMonths(months).plusDays(days).plusHours(hours)
                .plusMinutes(minutes).plusSeconds(seconds).plus(milliSeconds, ChronoUnit.MILLIS);
        // The zone id is kept, but the offset is worked out again at the new instant, so it can
        // differ from the input's.
        return timeRecord(z.toInstant().toEpochMilli(), z.getZone());
    }

    /** A new time, earlier by the duration, in the same zone. */
    public static MapValue subtractDuration(MapValue t, long years, long months, long days, long hours, long minutes,
            long seconds, long milliSeconds) {
        // Same order as addDuration; taking one hour and 123 ms from 13:45:30.123 gives
        // 12:45:30.000.
        ZonedDateTime z = zoned(t).minusYears(years).minusMonths(months).minusDays(days).minusHours(hours)
                .minusMinutes(minutes).minusSeconds(seconds).minus(milliSeconds, ChronoUnit.MILLIS);
        return timeRecord(z.toInstant().toEpochMilli(), z.getZone());
    }

    /** The same instant in another zone; an unknown zone gives a TimeError. */
    public static Object toTimeZone(MapValue t, BString zoneId) {
        try {
            // Only the zone changes; the epoch milliseconds are passed on unchanged. ZoneId.of
            // throws a DateTimeException for an id it does not know.
            return timeRecord(TypeChecker.anyToInt(t.get(TIME)), zoneId(zoneId));
        } catch (DateTimeException e) {
            return timeError("invalid zone id '" + zoneId.getValue() + "': " + e.getMessage());
        }
    }

    /** Now, in the system's zone. */
    public static MapValue currentTime() {
        return timeRecord(System.currentTimeMillis(), ZoneId.systemDefault());
    }

    /** The time of the given fields in the zone; fields out of range or an unknown zone give a TimeError. */
    public static Object createTime(long year, long month, long date, long hour, long minute, long second,
            long milliSecond, BString zoneId) {
        try {
            ZoneId zone = zoneId(zoneId);
            // toIntExact throws ArithmeticException for a value outside int. ZonedDateTime.of
            // throws DateTimeException for a field out of range, such as month 13 or 1000 ms,
            // which makes 1,000,000,000 nanoseconds. A local time that falls in a gap or overlap
            // of the zone is adjusted by ZonedDateTime.of, not refused.
            ZonedDateTime z = ZonedDateTime.of(Math.toIntExact(year), Math.toIntExact(month), Math.toIntExact(date),
                    Math.toIntExact(hour), Math.toIntExact(minute), Math.toIntExact(second),
                    Math.toIntExact(Math.multiplyExact(milliSecond, 1_000_000L)), zone);
            return timeRecord(z.toInstant().toEpochMilli(), zone);
        } catch (DateTimeException | ArithmeticException e) {
            return timeError("invalid time: " + e.getMessage());
        }
    }

    /**
     * The time the text gives in the pattern's form. A missing time of day is midnight and a
     * missing zone the system's; text without a date, text that does not match or a pattern that
     * can't be used gives a TimeError.
     */
    public static Object parse(BString text, BString pattern) {
        try {
            // Text that does not match throws DateTimeParseException, a DateTimeException, which
            // the catch below handles.
            TemporalAccessor parsed = DateTimeFormatter.ofPattern(pattern.getValue()).parse(text.getValue());
            // Null when the parsed fields do not make up a full date, as with the pattern HH:mm.
            LocalDate date = parsed.query(TemporalQueries.localDate());
            if (date == null) {
                return timeError("parse failed: '" + text.getValue() + "' holds no date for pattern '"
                        + pattern.getValue() + "'");
            }
            LocalTime time = parsed.query(TemporalQueries.localTime());
            // This can also be a plain offset when the text held one, so "+0100" gives a record
            // whose zone id is "+01:00".
            ZoneId zone = parsed.query(TemporalQueries.zone());
            if (zone == null) {
                zone = ZoneId.systemDefault();
            }
            // "2020/02/29 19:45:30.123 +0100" gives 18:45:30.123 UTC, epoch 1583001930123.
            ZonedDateTime z = ZonedDateTime.of(date, time == null ? LocalTime.MIDNIGHT : time, zone);
            return timeRecord(z.toInstant().toEpochMilli(), zone);
        } catch (IllegalArgumentException | DateTimeException e) {
            return timeError("parse failed: " + e.getMessage());
        }
    }

    private static ZonedDateTime zoned(MapValue t) {
        // The record must hold a zone map. Its id may be empty or null, and zoneId treats both as
        // the system's zone.
        MapValue zone = (MapValue) t.get(ZONE);
        return Instant.ofEpochMilli(TypeChecker.anyToInt(t.get(TIME))).atZone(zoneId((BString) zone.get(ID)));
    }

    private static ZoneId zoneId(BString id) {
        // Read on every call, so an empty id follows the JVM's default zone at that moment, not at
        // the time the record was made. Any id ZoneId.of accepts is taken, region names and
        // offsets alike.
        return id == null || id.getValue().isEmpty() ? ZoneId.systemDefault() : ZoneId.of(id.getValue());
    }

    /** A Time record made by the module's own value creator, so its type is the module's Time. */
    @SuppressWarnings("unchecked")
    public static MapValue timeRecord(long millis, ZoneId zoneId) {
        // These three values select which module's value creator makes the records.
        ValueCreator creator = ValueCreator.getValueCreator(ORG, MODULE, VERSION);
        MapValue zone = creator.createRecordValue("TimeZone");
        zone.put(ID, StringUtils.fromString(zoneId.getId()));
        // Seconds east of UTC at this instant, not one fixed value per zone: New York gives -18000
        // in February and -14400 after its change in March.
        zone.put(OFFSET, (long) zoneId.getRules().getOffset(Instant.ofEpochMilli(millis)).getTotalSeconds());
        MapValue time = creator.createRecordValue("Time");
        time.put(TIME, millis);
        time.put(ZONE, zone);
        return time;
    }

    private static ArrayValue intTuple(long... members) {
        List<BType> types = new ArrayList<>();
        ListInitialValueEntry[] entries = new ListInitialValueEntry[members.length];
        for (int i = 0; i < members.length; i++) {
            types.add(BTypes.typeInt);
            entries[i] = new ListInitialValueEntry.ExpressionEntry(members[i]);
        }
        // One int member type per value, and the tuple's length is the number of values.
        return new TupleValueImpl(new BTupleType(types, null, 6, false), members.length, entries);
    }

    private static ErrorValue timeError(String message) {
        // The error type is read from the time module's init class on each call.
        return BallerinaErrors.createError(ballerina.time._1_0_0.___init.$type$TimeError, message);
    }
}
