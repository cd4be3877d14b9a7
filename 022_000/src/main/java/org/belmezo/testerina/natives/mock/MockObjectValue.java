package org.belmezo.testerina.natives.mock;

import java.util.HashMap;
import java.util.Map;

import ballerina.test._0_0_0.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * An object of the mocked type made by {@code mock}: a method call gives the value registered for
 * its arguments, a field read the value registered for the field. What is not registered goes to
 * the test double the mock was made with, when that has the method or field.
 */
class MockObjectValue extends AbstractObjectValue {
    final ObjectValue testDouble;
    final Map<String, Cases> functionCases = new HashMap<>();
    final Map<String, Object> fieldValues = new HashMap<>();

    MockObjectValue(BObjectType type, ObjectValue testDouble) {
        super(type);
        this.testDouble = testDouble;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Every argument is followed by its "given" flag.
        Object[] values = new Object[args.length / 2];
        // args alternate value and flag, so [a, true, b, true] gives the values [a, b] used for
        // matching.
        for (int i = 0; i < values.length; i++) {
            values[i] = args[2 * i];
        }
        Cases cases = functionCases.get(funcName);
        Cases.Case stub = cases == null ? null : cases.find(values);
        if (stub != null) {
            // A sequence that has given all its values fails instead of reading past its end.
            if (stub.used()) {
                throw ObjectMock.error(___init.$type$FunctionCallError, ___init.FUNCTION_CALL_ERROR,
                        "all the values of the sequence set for the function '" + funcName + "' are used");
            }
            return stub.take();
        }
        // Unregistered calls go to the test double with the original args, flags included, and
        // only when its type declares the method.
        if (hasFunction(testDouble.getType(), funcName)) {
            return testDouble.call(strand, funcName, args);
        }
        throw ObjectMock.error(___init.$type$FunctionCallError, ___init.FUNCTION_CALL_ERROR,
                "no return value or action is set for the function '" + funcName + "'");
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        // The test is containsKey, not a null check, so a field set to nil returns nil instead of
        // falling through to the test double.
        if (fieldValues.containsKey(name)) {
            return fieldValues.get(name);
        }
        // Only fields declared on the test double's type are read from it.
        if (testDouble.getType().getFields().containsKey(name)) {
            return testDouble.get(fieldName);
        }
        throw ObjectMock.error(___init.$type$InvalidMemberFieldError, ___init.INVALID_MEMBER_FIELD_ERROR,
                "no value is set for the field '" + name + "'");
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The check runs first; if it throws, the field keeps its earlier value.
        checkFieldUpdate(fieldName.getValue(), value);
        fieldValues.put(fieldName.getValue(), value);
    }

    static boolean hasFunction(BObjectType type, String name) {
        return function(type, name) != null;
    }

    static AttachedFunction function(BObjectType type, String name) {
        // Gives the first attached function with that name, or null.
        for (AttachedFunction function : type.getAttachedFunctions()) {
            if (function.funcName.equals(name)) {
                return function;
            }
        }
        return null;
    }
}
