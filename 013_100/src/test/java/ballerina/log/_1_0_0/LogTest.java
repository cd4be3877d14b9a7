/*
 * Tests the log natives by running them on a strand and reading back what they print to standard
 * error. Each test wraps its calls in capture, which swaps System.err for a buffer and returns the
 * printed lines. The module is initialised once before any test. Message functions count their own
 * calls, so a test can check that a filtered line never ran its message.
 */
package ballerina.log._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Calls from this class come from module ballerina/log, as the package names it. */
class LogTest {

    @BeforeAll
    static void initModule() {
        // The assertion expects module initialisation to return null; any other result fails every
        // test in the class.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void printsEachLevelTheModuleLetsThrough() {
        // With DEBUG for ballerina/log, TRACE lines are dropped and DEBUG and above pass, as long
        // as no level was stored earlier through setModuleLogLevel.
        LaunchUtils.setConfig("ballerina/log.loglevel", "DEBUG");
        AtomicInteger traceCalls = new AtomicInteger();
        AtomicInteger debugCalls = new AtomicInteger();
        // All the prints run in order on one strand, so the lines come back in call order.
        String[] lines = capture(() -> run(s -> {
            // TRACE is above DEBUG, so print returns before it calls the message function, and
            // traceCalls stays 0.
            natives.printTrace(s, message(traceCalls, "trace text"), true);
            natives.printDebug(s, message(debugCalls, "debug text"), true);
            natives.printInfo(s, str("info text"), true);
            natives.printWarn(s, str("warn text"), true);
            // The error's message is appended after " : ", giving "error text : broken".
            natives.printError(s, str("error text"), true, BallerinaErrors.createError("broken"), true);
            // A nil module name sets the calling module, ballerina/log, to WARN. The stored level
            // outranks the setting and stays in Utils' static map for later tests, where ERROR
            // lines still pass.
            natives.setModuleLogLevel(s, str("WARN"), true, null, false);
            natives.printInfo(s, str("hidden info"), true);
            return natives.printWarn(s, str("still warn"), true);
        }));
        assertEquals(0, traceCalls.get());
        assertEquals(1, debugCalls.get());
        // Five lines: debug, info, warn, error and still warn; trace and hidden info are dropped.
        // The joined lines serve as the failure message.
        assertEquals(5, lines.length, String.join("\n", lines));
        assertTrue(lines[0].endsWith(" DEBUG [ballerina/log] - debug text"), lines[0]);
        // Level names are padded to five characters, so INFO and WARN are followed by two spaces.
        assertTrue(lines[1].endsWith(" INFO  [ballerina/log] - info text"), lines[1]);
        assertTrue(lines[2].endsWith(" WARN  [ballerina/log] - warn text"), lines[2]);
        assertTrue(lines[3].endsWith(" ERROR [ballerina/log] - error text : broken"), lines[3]);
        assertTrue(lines[4].endsWith(" WARN  [ballerina/log] - still warn"), lines[4]);
    }

    @Test
    void errorShowsItsCausesAndAnUnknownLevelIsRefused() {
        // The outer error's cause is another error, so the cause loop adds exactly one "caused by"
        // part.
        ErrorValue error = new ErrorValue(BTypes.typeError, str("outer"), BallerinaErrors.createError("inner"), null);
        String[] lines = capture(() -> run(s -> natives.printError(s, str("failed"), true, error, true)));
        assertTrue(lines[0].endsWith("ERROR [ballerina/log] - failed : outer : caused by inner"), lines[0]);
        // LOUD is not a Level name, so parse throws before anything is stored, and the module's
        // level stays as it was.
        ErrorValue refused = assertThrows(ErrorValue.class,
                () -> run(s -> natives.setModuleLogLevel(s, str("LOUD"), true, str("ballerina/log"), true)));
        assertTrue(refused.getMessage().contains("LOUD"), refused.getMessage());
    }

    /** A message function as compiled code makes one: the strand comes in slot 0. */
    private static FPValue<Object[], Object> message(AtomicInteger calls, String text) {
        // print calls this function only after the line has passed the level check, so the counter
        // shows whether the message was built.
        return new FPValue<Object[], Object>(args -> {
            // call hands over a fresh Object[1], so this asserts that the scheduler has put the
            // strand in slot 0.
            assertTrue(args[0] instanceof Strand);
            calls.incrementAndGet();
            return str(text);
        }, null, null, false);
    }

    private static BString str(String s) {
        return StringUtils.fromString(s);
    }

    private static String[] capture(Runnable action) {
        PrintStream previous = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush and UTF-8 make every println reach the buffer in the encoding it is decoded
        // with below.
        System.setErr(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps a failing action from leaving System.err redirected for
            // other tests.
            System.setErr(previous);
        }
        String text = buffer.toString(StandardCharsets.UTF_8).strip();
        // strip removes the final line break, and empty output gives zero lines instead of one
        // empty string. \R splits on any line break.
        return text.isEmpty() ? new String[0] : text.split("\\R");
    }
}
