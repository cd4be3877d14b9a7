/*
 * Calls the time module's functions through timelib, each on a strand via OnStrand.run, after the
 * module's init has run once. The main test builds one instant in New York and checks its epoch
 * value, offset, text, fields, formatting, parsing back, arithmetic and change of zone. Another
 * checks that bad fields, an unknown zone, bad text and text without a date come back as TimeError
 * values rather than exceptions. The last checks that adding a day across a daylight-saving change
 * keeps the clock time.
 */
package ballerina.time._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TimeTest {
    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    static MapValue create(long y, long mo, long d, long h, long mi, long sec, long ms, String zone) {
        // Every argument is followed by true, in the order the function takes them; the cast to
        // MapValue makes this helper throw ClassCastException if a TimeError comes back.
        return (MapValue) run(st -> timelib.createTime(st, y, true, mo, true, d, true, h, true, mi, true, sec, true,
                ms, true, s(zone), true));
    }

    static BString text(MapValue t) {
        return (BString) run(st -> timelib.toString(st, t, true));
    }

    @BeforeAll
    static void moduleInit() {
        // Runs once before any test, since the natives look up the module's value creator and its
        // TimeError type; a null result means init returned no error.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void timeFunctions() {
        long before = System.currentTimeMillis();
        MapValue now = (MapValue) run(timelib::currentTime);
        assertTrue(Math.abs(TypeChecker.anyToInt(now.get(s("time"))) - before) < 5000);

        MapValue t = create(2020, 2, 29, 13, 45, 30, 123, "America/New_York");
        // 13:45:30.123 at -05:00 is 18:45:30.123 UTC; midnight UTC the next day is 1583020800 s,
        // and 18,870 s before it is 1583001930 s, so 1583001930123 ms.
        assertEquals(1583001930123L, t.get(s("time")));
        assertEquals(-18000L, ((MapValue) t.get(s("zone"))).get(s("offset")));
        assertEquals(s("2020-02-29T13:45:30.123-05:00"), text(t));
        assertEquals(2020L, run(st -> timelib.getYear(st, t, true)));
        assertEquals(2L, run(st -> timelib.getMonth(st, t, true)));
        assertEquals(29L, run(st -> timelib.getDay(st, t, true)));
        assertEquals(13L, run(st -> timelib.getHour(st, t, true)));
        assertEquals(45L, run(st -> timelib.getMinute(st, t, true)));
        assertEquals(30L, run(st -> timelib.getSecond(st, t, true)));
        assertEquals(123L, run(st -> timelib.getMilliSecond(st, t, true)));
        assertEquals(s("SATURDAY"), run(st -> timelib.getWeekday(st, t, true)));
        ArrayValue date = (ArrayValue) run(st -> timelib.getDate(st, t, true));
        assertEquals("[2020,2,29]", date.toString());

        assertEquals(s("2020/02/29 13:45"), run(st -> timelib.format(st, t, true, s("yyyy/MM/dd HH:mm"), true)));
        MapValue parsed = (MapValue) run(st -> timelib.parse(st, s("2020/02/29 19:45:30.123 +0100"), true,
                s("yyyy/MM/dd HH:mm:ss.SSS Z"), true));
        // 19:45:30.123 at +01:00 is the same 18:45:30.123 UTC instant, so only the time fields are
        // compared; the zones differ.
        assertEquals(t.get(s("time")), parsed.get(s("time")));
        // The pattern can't be used, so format and the parse below return TimeError values instead
        // of throwing.
        assertTrue(TypeChecker.checkIsType(run(st -> timelib.format(st, t, true, s("yyyy-bb"), true)),
                ___init.$type$TimeError));
        assertTrue(TypeChecker.checkIsType(run(st -> timelib.parse(st, s("2020"), true, s("yyyy-bb"), true)),
                ___init.$type$TimeError));

        // plusYears runs before plusDays: the leap day plus one year is clamped to the 28th, and
        // one day more gives the 1st of March, still 13:45:30.123 at -05:00.
        MapValue later = (MapValue) run(st -> timelib.addDuration(st, t, true, 1, true, 0, true, 1, true, 0, true,
                0, true, 0, true, 0, true));
        assertEquals(s("2021-03-01T13:45:30.123-05:00"), text(later));
        MapValue earlier = (MapValue) run(st -> timelib.subtractDuration(st, t, true, 0, true, 0, true, 0, true, 1,
                true, 0, true, 0, true, 123, true));
        assertEquals(s("2020-02-29T12:45:30.000-05:00"), text(earlier));

        MapValue tokyo = (MapValue) run(st -> timelib.toTimeZone(st, t, true, s("Asia/Tokyo"), true));
        assertEquals(t.get(s("time")), tokyo.get(s("time")));
        // 18:45:30.123 UTC plus 9 h is 03:45:30.123 on the next day; the epoch value is unchanged.
        assertEquals(s("2020-03-01T03:45:30.123+09:00"), text(tokyo));
    }

    @Test
    void badInputGivesTimeErrorValues() {
        MapValue utc = create(2020, 1, 1, 0, 0, 0, 0, "UTC");
        // In order: month 13 and 1000 ms (1_000_000_000 ns, one past the largest nano value) fail
        // in ZonedDateTime.of, Nowhere/Else is not a known zone, xx does not match dd, and HH:mm
        // text parses but holds no date.
        Object[] results = {
            run(st -> timelib.createTime(st, 2020, true, 13, true, 1, true, 0, true, 0, true, 0, true, 0, true,
                    s("UTC"), true)),
            run(st -> timelib.createTime(st, 2020, true, 1, true, 1, true, 0, true, 0, true, 0, true, 1000, true,
                    s("UTC"), true)),
            run(st -> timelib.toTimeZone(st, utc, true, s("Nowhere/Else"), true)),
            run(st -> timelib.parse(st, s("2020-01-xx"), true, s("yyyy-MM-dd"), true)),
            run(st -> timelib.parse(st, s("10:30"), true, s("HH:mm"), true)),
        };
        for (Object result : results) {
            assertTrue(TypeChecker.checkIsType(result, ___init.$type$TimeError), String.valueOf(result));
        }
    }

    @Test
    void addingADayAcrossADaylightSavingChangeKeepsTheClockTime() {
        MapValue t = create(2020, 3, 7, 12, 0, 0, 0, "America/New_York");
        MapValue next = (MapValue) run(st -> timelib.addDuration(st, t, true, 0, true, 0, true, 1, true, 0, true, 0,
                true, 0, true, 0, true));
        // The zone moves from -05:00 to -04:00 at 02:00 local time overnight; plusDays keeps 12:00
        // local, so only 23 hours pass and the offset becomes -4 h × 3600 = -14400 s.
        assertEquals(s("2020-03-08T12:00:00.000-04:00"), text(next));
        assertEquals(-14400L, ((MapValue) next.get(s("zone"))).get(s("offset")));
    }
}
