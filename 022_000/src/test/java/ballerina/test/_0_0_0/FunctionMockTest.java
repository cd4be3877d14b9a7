/*
 * Checks the module's function mocks through mock.when and mock.mockHandler, with lang.int's max
 * as the mocked function. Stubs are set on a MockFunction value, then the handler is called with
 * one-element argument lists and its results compared; a handler call with no stub set returns an
 * error value, while a stub that names an absent function throws.
 */
package ballerina.test._0_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** when(mockFunction) stubs a mocked module function; mockHandler gives what the stubs set up. */
class FunctionMockTest {

    @BeforeAll
    static void init() {
        // The module's init chain must finish first, so MockFunction and the error types exist.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void mockHandlerGivesWhatTheStubsSetUp() {
        // All stubs and handler calls share one strand and one MockFunction value, so later
        // handler calls see every earlier stub.
        Object[] results = (Object[]) run(s -> {
            // The mocked function is lang.int's max; call("abs") runs abs from the same class.
            ObjectValue max = mockFunction(s, "max");
            // A stub with no arguments covers any call that no argument-specific stub matches:
            // argument 1 gives 10.
            mock.when(s, max, true).call(s, "thenReturn", 10L, true);
            withArguments(s, max, 2L).call(s, "thenReturn", 20L, true);
            // doNothing makes the call give null rather than a value.
            withArguments(s, max, 3L).call(s, "doNothing");
            // For -4 the handler runs abs from the mocked function's class instead of returning a
            // fixed value, so the result is 4.
            withArguments(s, max, -4L).call(s, "call", new BmpStringValue("abs"), true);
            return new Object[]{handle(s, max, 1L), handle(s, max, 2L), handle(s, max, 3L), handle(s, max, -4L)};
        });
        // In order: the default 10, the stub for 2, null for doNothing, and abs(-4).
        assertArrayEquals(new Object[]{10L, 20L, null, 4L}, results);
    }

    @Test
    void nothingSetUpOrAFunctionToCallThatIsNotThereGivesTheModuleErrors() {
        // With no stub set, the handler returns the FunctionCallError as its value rather than
        // throwing it.
        Object unset = run(s -> handle(s, mockFunction(s, "max"), 1L));
        assertEquals(___init.$type$FunctionCallError, ((ErrorValue) unset).getType());
        // Naming a function that the mocked function's class lacks makes the call stub throw
        // FunctionNotFoundError at stub time.
        ErrorValue missing = assertThrows(ErrorValue.class, () -> run(s -> mock.when(s, mockFunction(s, "max"), true)
                .call(s, "call", new BmpStringValue("noSuchFunction"), true)));
        assertEquals(___init.$type$FunctionNotFoundError, missing.getType());
    }

    private static ObjectValue mockFunction(Strand s, String name) {
        // The MockFunction is made through the module's value creator, registered by module init,
        // with no field values given.
        ObjectValue mockFunction = ValueCreator.getValueCreator("ballerina", "test", "0.0.0")
                .createObjectValue("MockFunction", s.scheduler, s, null, new Object[0]);
        mockFunction.set(new BmpStringValue("functionToMock"), new BmpStringValue(name));
        // The package field names the Java class in which the functions to call are looked up.
        mockFunction.set(new BmpStringValue("functionToMockPackage"),
                new BmpStringValue("ballerina.lang_int._1_1_0.int_"));
        return mockFunction;
    }

    private static ObjectValue withArguments(Strand s, ObjectValue mockFunction, Object arg) {
        // when returns the stub object; withArguments returns the stub for that argument list, on
        // which a result is then set.
        return (ObjectValue) mock.when(s, mockFunction, true).call(s, "withArguments", list(arg), true);
    }

    private static Object handle(Strand s, ObjectValue mockFunction, Object arg) {
        // The argument list is passed as given, so it must match the list used in withArguments
        // for the stub to apply.
        return mock.mockHandler(s, mockFunction, true, list(arg), true);
    }

    private static ArrayValue list(Object value) {
        // An array of any with a single member.
        return new ArrayValueImpl(new BArrayType(BTypes.typeAny), -1,
                new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(value)});
    }
}
