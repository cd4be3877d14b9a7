/*
 * Tests lang.error's accessors on one error built here from the message "write failed", a cause
 * made through BallerinaErrors and a map<anydata> detail holding code 7. It checks that message,
 * cause and detail return these parts and that cause gives nil for an error without one. It also
 * checks that the first stackTrace frame has the module's CallStackElement type and names this
 * test method, the Java package as module, this file and a positive line.
 */
package ballerina.lang_error._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ErrorTest {
    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void messageCauseDetailAndStackTrace() {
        // This cause has no cause of its own, which the nil check on error.cause below relies on.
        ErrorValue cause = BallerinaErrors.createError("disk full");
        MapValueImpl<Object, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
        detail.put(StringUtils.fromString("code"), 7L);
        // The error is built directly from its type, message, cause and detail, so each accessor
        // has a known part to return.
        ErrorValue err = new ErrorValue(BTypes.typeError, StringUtils.fromString("write failed"), cause, detail);

        assertEquals("write failed", run(st -> error.message(st, err, true)).toString());
        // assertSame: cause must hand back the very object it was built with.
        assertSame(cause, run(st -> error.cause(st, err, true)));
        assertNull(run(st -> error.cause(st, cause, true)));
        MapValue read = (MapValue) run(st -> error.detail(st, err, true));
        assertEquals(7L, read.get(StringUtils.fromString("code")));

        // The first element is this test method, where the error was made.
        ObjectValue trace = (ObjectValue) run(st -> error.stackTrace(st, err, true));
        // callStack is an array field of the object that stackTrace returns; index 0 is the frame
        // checked below.
        ArrayValue callStack = (ArrayValue) trace.get(StringUtils.fromString("callStack"));
        MapValue top = (MapValue) callStack.getRefValue(0);
        assertTrue(TypeChecker.checkIsType(top, ___init.$type$CallStackElement));
        assertEquals("messageCauseDetailAndStackTrace", top.get(StringUtils.fromString("callableName")).toString());
        assertEquals("ballerina.lang_error._1_0_0", top.get(StringUtils.fromString("moduleName")).toString());
        assertEquals("ErrorTest.java", top.get(StringUtils.fromString("fileName")).toString());
        // Only a positive line is required, so editing this file does not break the test.
        assertTrue((Long) top.get(StringUtils.fromString("lineNumber")) > 0);
    }
}
