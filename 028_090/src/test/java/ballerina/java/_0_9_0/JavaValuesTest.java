/*
 * Runs the java module's init on a strand, then checks that text passes to Java and back unchanged
 * and how toString treats a non-string object.
 */
package ballerina.java._0_9_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.HandleValue;
import org.junit.jupiter.api.Test;

class JavaValuesTest {
    @Test
    void stringsGoToJavaAndBack() {
        // Init must finish with a null result, meaning no error, before the module's functions are
        // called.
        assertNull(run(___init::$moduleInit));
        HandleValue handle = (HandleValue) run(st -> ballerina_values_to_Java.fromString(st,
                new BmpStringValue("héllo"), true));
        // The handle wraps the Java string itself, with the accented character intact.
        assertEquals("héllo", handle.getValue());
        assertEquals(new BmpStringValue("héllo"), run(st -> ballerina_values_to_Java.toString(st, handle, true)));
        // Any Java object gives its Object.toString form; Java null gives nil.
        assertEquals(new BmpStringValue("42"), run(st -> ballerina_values_to_Java.toString(st, new HandleValue(42),
                true)));
        assertNull(run(st -> ballerina_values_to_Java.toString(st, new HandleValue(null), true)));
    }
}
