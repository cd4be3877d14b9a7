/*
 * Checks object mocks: mock.mock builds a mock of an object type, mock.prepare wraps it in a
 * MockObject, and when or getMember on that wrapper register return values that later calls on the
 * mock give back. The test type Greeter is built by hand in the class setup and shared by every
 * test. Most failures here are panics, read through the error type that failure returns.
 */
package ballerina.test._0_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** mock(T) makes a mock of an object type; prepare(mock) stubs its methods and fields. */
class ObjectMockTest {
    /** object { string name; function greet(string who) returns string; function stop(); } */
    private static final BObjectType GREETER = new BObjectType("Greeter", new BPackage("demo", "app", "1.0.0"), 1);

    /**
     * Greeter's members are set only after module init; the type object itself exists from class
     * load, so every test uses this filled-in instance.
     */
    @BeforeAll
    static void init() {
        assertNull(run(___init::$moduleInit));
        // A LinkedHashMap keeps field order as inserted; Greeter has the single field name of type
        // string.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 1));
        GREETER.setFields(fields);
        // greet takes one string and returns a string; stop takes nothing and returns nil. Neither
        // has a rest parameter, which the argument check relies on.
        GREETER.setAttachedFunctions(new AttachedFunction[]{
            new AttachedFunction("greet", GREETER, new BFunctionType(new BType[]{BTypes.typeString}, null,
                    BTypes.typeString), 1),
            new AttachedFunction("stop", GREETER, new BFunctionType(new BType[0], null, BTypes.typeNull), 1)});
    }

    @Test
    void stubbedMethodsAndFieldsGiveWhatWasSetUp() {
        // All stubs go onto one mock through one prepared wrapper, and the calls that follow read
        // them back.
        Object[] results = (Object[]) run(s -> {
            ObjectValue greeter = mockOf(s);
            ObjectValue prepared = mock.prepare(s, greeter, true);
            // A greet stub with no arguments serves any call that no argument-specific stub
            // matches, so greet("bob") gives "hi".
            when(s, prepared, "greet").call(s, "thenReturn", str("hi"), true);
            ObjectValue forAnn = (ObjectValue) when(s, prepared, "greet").call(s, "withArguments", list(str("ann")),
                    true);
            forAnn.call(s, "thenReturn", str("hello ann"), true);
            ObjectValue sequence = (ObjectValue) when(s, prepared, "greet").call(s, "withArguments",
                    list(str("seq")), true);
            // A sequence gives its values one per call, so two greet("seq") calls give "first"
            // then "second".
            sequence.call(s, "thenReturnSequence", list(str("first"), str("second")), true);
            when(s, prepared, "stop").call(s, "doNothing");
            ((ObjectValue) prepared.call(s, "getMember", str("name"), true)).call(s, "thenReturn", str("mocked"), true);
            return new Object[]{greeter.call(s, "greet", str("bob"), true), greeter.call(s, "greet", str("ann"), true),
                greeter.call(s, "greet", str("seq"), true), greeter.call(s, "greet", str("seq"), true),
                greeter.call(s, "stop"), greeter.get(str("name"))};
        });
        // In order: the fallback "hi", the stub for "ann", the two sequence values, null from the
        // doNothing stop, and the stubbed field value.
        assertEquals(str("hi"), results[0]);
        assertEquals(str("hello ann"), results[1]);
        assertEquals(str("first"), results[2]);
        assertEquals(str("second"), results[3]);
        assertNull(results[4]);
        assertEquals(str("mocked"), results[5]);
    }

    @Test
    void namesAndValuesTheMockedTypeLacksGiveTheModuleErrors() {
        // greetAll is not one of Greeter's functions, so when fails with FunctionNotFoundError.
        assertEquals(___init.$type$FunctionNotFoundError, failure(s -> when(s, prepared(s), "greetAll")));
        // age is not one of Greeter's fields.
        assertEquals(___init.$type$InvalidMemberFieldError,
                failure(s -> prepared(s).call(s, "getMember", str("age"), true)));
        // A value outside the return type, arguments outside the parameter types.
        assertEquals(___init.$type$FunctionSignatureMismatchError,
                failure(s -> when(s, prepared(s), "greet").call(s, "thenReturn", 5L, true)));
        // greet has one parameter and no rest type, so the second argument finds no type and is
        // rejected as too many.
        assertEquals(___init.$type$FunctionSignatureMismatchError,
                failure(s -> when(s, prepared(s), "greet").call(s, "withArguments", list(str("a"), str("b")), true)));
        // The field name is a string, so the int 1 does not fit it.
        assertEquals(___init.$type$InvalidMemberFieldError, failure(s -> ((ObjectValue) prepared(s).call(s,
                "getMember", str("name"), true)).call(s, "thenReturn", 1L, true)));
        // Only a mock made by mock() can be prepared; an unstubbed method and a used-up sequence panic.
        assertEquals(___init.$type$InvalidObjectError, failure(s -> mock.prepare(s, prepared(s), true)));
        // A mock with no test double and no stub for greet panics when greet is called.
        assertEquals(___init.$type$FunctionCallError, failure(s -> mockOf(s).call(s, "greet", str("bob"), true)));
        // A one-value sequence serves the first call; the second call finds it used up and panics
        // with FunctionCallError.
        assertEquals(___init.$type$FunctionCallError, failure(s -> {
            ObjectValue greeter = mockOf(s);
            when(s, mock.prepare(s, greeter, true), "greet").call(s, "thenReturnSequence", list(str("once")), true);
            greeter.call(s, "greet", str("bob"), true);
            return greeter.call(s, "greet", str("bob"), true);
        }));
    }

    @Test
    void aTestDoubleServesWhatIsNotStubbedAndMayHoldOnlyMembersOfTheType() {
        // A MockObject stands as a test double: fields mockObject and fieldName, methods when and getMember.
        BObjectType holder = new BObjectType("Holder", new BPackage("demo", "app", "1.0.0"), 1);
        // Holder takes its fields from MockObject, so a MockObject used as the test double has
        // only fields Holder also has.
        holder.setFields(((BObjectType) ___init.$type$MockObject).getFields());
        // fieldName is not stubbed on the mock, so reading it through the mock gives the test
        // double's value.
        Object field = run(s -> {
            ObjectValue testDouble = new $value$MockObject((BObjectType) ___init.$type$MockObject);
            testDouble.set(str("fieldName"), str("from the double"));
            return mock.mock(s, new TypedescValueImpl(holder, new MapValue[0]), true, testDouble, true)
                    .get(str("fieldName"));
        });
        assertEquals(str("from the double"), field);
        // prepare checks the test double's functions before its fields; the double's functions are
        // not functions of Holder, so prepare fails with InvalidObjectError even though the fields
        // match.
        assertEquals(___init.$type$InvalidObjectError, failure(s -> mock.prepare(s, mock.mock(s,
                new TypedescValueImpl(holder, new MapValue[0]), true,
                new $value$MockObject((BObjectType) ___init.$type$MockObject), true), true)));
    }

    private static ObjectValue mockOf(Strand s) {
        // The test double is passed as null with its flag false, so only stubs can serve calls on
        // this mock.
        return mock.mock(s, new TypedescValueImpl(GREETER, new MapValue[0]), true, null, false);
    }

    /**
     * Each call makes a new mock and wrapper, so stubs never carry over between failure checks.
     */
    private static ObjectValue prepared(Strand s) {
        return mock.prepare(s, mockOf(s), true);
    }

    private static ObjectValue when(Strand s, ObjectValue prepared, String name) {
        // Returns the member function stub for the named function, on which the result is then
        // set.
        return (ObjectValue) prepared.call(s, "when", str(name), true);
    }

    /**
     * Only the error's type is returned, which is what every failure check compares.
     */
    private static BType failure(Function<Strand, Object> fn) {
        return assertThrows(ErrorValue.class, () -> run(fn)).getType();
    }

    private static BString str(String s) {
        return new BmpStringValue(s);
    }

    private static ArrayValue list(Object... values) {
        ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        // Members are anydata, so strings and ints can be mixed in one list.
        return new ArrayValueImpl(new BArrayType(BTypes.typeAnydata), -1, entries);
    }
}
