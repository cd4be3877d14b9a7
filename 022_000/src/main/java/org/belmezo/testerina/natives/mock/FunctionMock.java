package org.belmezo.testerina.natives.mock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ballerina.test._0_0_0.___init;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of the test module's function mocks. The return values a FunctionStub registers are kept
 * with its MockFunction; a mocked function's body calls {@link #mockHandler} with that MockFunction
 * and its arguments. FunctionStub.call(name) sets the stub's returnValue to CALL_PREFIX + name: the
 * mocked function then runs the function of that name from the Java class (a module's function
 * class, e.g. ballerina.test._0_0_0.mock) that the MockFunction's functionToMockPackage names.
 */
public final class FunctionMock {
    /** The mark FunctionStub.call puts before the name of the function to run instead. */
    static final String CALL_PREFIX = "__CALL__";
    private static final String CASES = "cases";
    private static final BString MOCK_FUNC_OBJ = StringUtils.fromString("mockFuncObj");
    private static final BString ARGS = StringUtils.fromString("args");
    private static final BString RETURN_VALUE = StringUtils.fromString("returnValue");
    private static final BString FUNCTION_TO_MOCK = StringUtils.fromString("functionToMock");
    private static final BString FUNCTION_TO_MOCK_PACKAGE = StringUtils.fromString("functionToMockPackage");

    private FunctionMock() {
    }

    /**
     * Registers the stub's returnValue (nil after doNothing) for its args on its MockFunction; a
     * function to call must exist, otherwise FunctionNotFoundError.
     */
    public static ErrorValue thenReturn(ObjectValue functionStub) {
        AbstractObjectValue mockFunction = (AbstractObjectValue) functionStub.get(MOCK_FUNC_OBJ);
        Object value = functionStub.get(RETURN_VALUE);
        String replacement = replacement(value);
        // Registration only checks that the name exists with any argument count (-1); the count is
        // checked at call time.
        if (replacement != null && find(mockFunction, replacement, -1) == null) {
            return ObjectMock.error(___init.$type$FunctionNotFoundError, ___init.FUNCTION_NOT_FOUND_ERROR,
                    "function '" + replacement + "' is not found in '" + mockFunction.get(FUNCTION_TO_MOCK_PACKAGE)
                            + "'");
        }
        // The cases are kept as native data on the MockFunction, made on the first registration.
        Cases cases = (Cases) mockFunction.getNativeData(CASES);
        if (cases == null) {
            cases = new Cases();
            mockFunction.addNativeData(CASES, cases);
        }
        // No sequence is given, so the same value answers every matching call.
        cases.add(functionStub.get(ARGS), value, null);
        return null;
    }

    /**
     * What the mocked function gives for the arguments: the value registered for them (or for any
     * arguments), or the result of the function registered to run instead; FunctionCallError when
     * nothing is registered or that function can't take the arguments.
     */
    public static Object mockHandler(ObjectValue mockFunction, Object[] args) {
        Cases cases = (Cases) ((AbstractObjectValue) mockFunction).getNativeData(CASES);
        Cases.Case stub = cases == null ? null : cases.find(args);
        if (stub == null) {
            // The error is returned as the mocked function's value, not thrown.
            return ObjectMock.error(___init.$type$FunctionCallError, ___init.FUNCTION_CALL_ERROR,
                    "no return value or action is set for the function '" + mockFunction.get(FUNCTION_TO_MOCK)
                            + "' with these arguments");
        }
        Object value = stub.take();
        String replacement = replacement(value);
        // Plain values, including strings without CALL_PREFIX, are returned as given.
        if (replacement == null) {
            return value;
        }
        Method method = find(mockFunction, replacement, args.length);
        if (method == null) {
            return ObjectMock.error(___init.$type$FunctionCallError, ___init.FUNCTION_CALL_ERROR,
                    "function '" + replacement + "' does not take " + args.length + " arguments");
        }
        // A compiled function takes the strand, then each argument followed by its "given" flag.
        Object[] callArgs = new Object[1 + 2 * args.length];
        // Arguments a and b give {strand, a, true, b, true}: five slots, the parameter count that
        // find checked.
        callArgs[0] = Scheduler.getStrand();
        for (int i = 0; i < args.length; i++) {
            callArgs[1 + 2 * i] = args[i];
            callArgs[2 + 2 * i] = true;
        }
        try {
            return method.invoke(null, callArgs);
        } catch (InvocationTargetException e) {
            // A runtime exception from the called function passes through unchanged; any other
            // cause is wrapped.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String replacement(Object value) {
        // "__CALL__mockAdd" gives "mockAdd"; any other value gives null.
        return value instanceof BString && ((BString) value).getValue().startsWith(CALL_PREFIX)
                ? ((BString) value).getValue().substring(CALL_PREFIX.length()) : null;
    }

    /** The public static compiled function of that name (with that many arguments, unless -1), or null. */
    private static Method find(ObjectValue mockFunction, String name, int argCount) {
        try {
            // A missing class gives null, which thenReturn reports as FunctionNotFoundError and
            // mockHandler as FunctionCallError.
            Class<?> functions = Class.forName(mockFunction.get(FUNCTION_TO_MOCK_PACKAGE).toString());
            for (Method method : functions.getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                // Only methods whose first parameter is Strand count. With a count n the method
                // must have 1 + 2n parameters, e.g. 5 for two arguments. The first such method
                // wins.
                if (method.getName().equals(name) && params.length > 0 && params[0] == Strand.class
                        && (argCount < 0 || params.length == 1 + 2 * argCount)) {
                    return method;
                }
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
