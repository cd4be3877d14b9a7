package org.belmezo.testerina.natives.mock;

import ballerina.test._0_0_0.___init;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of the test module's object mocks. A mock is made by {@link #mock}; a MockObject made by
 * prepare wraps it, and its stubs register return values on it. Each check returns null when it
 * passes and otherwise one of the module's mock errors.
 */
public final class ObjectMock {
    /**
     * These keys must match the field names of the module's MockObject and stub objects, since
     * each stub is read through them.
     */
    private static final BString MOCK_OBJECT = StringUtils.fromString("mockObject");
    private static final BString FUNCTION_NAME = StringUtils.fromString("functionName");
    private static final BString FIELD_NAME = StringUtils.fromString("fieldName");
    private static final BString ARGS = StringUtils.fromString("args");
    private static final BString RETURN_VALUE = StringUtils.fromString("returnValue");
    private static final BString RETURN_VALUE_SEQ = StringUtils.fromString("returnValueSeq");

    private ObjectMock() {
    }

    /** A mock of the object type T; what is not stubbed goes to mockObject, the test double. */
    public static ObjectValue mock(TypedescValue t, ObjectValue mockObject) {
        // The typedesc must describe an object type; any other type fails this cast with a
        // ClassCastException.
        return new MockObjectValue((BObjectType) t.getDescribingType(), mockObject);
    }

    /** The object must be a mock made by mock, whose test double has only members of the mocked type. */
    public static ErrorValue validatePreparedObj(ObjectValue mockObject) {
        // Only a value made by mock is a MockObjectValue. A MockObject returned by prepare is not
        // one, so preparing it again fails here.
        if (!(mockObject instanceof MockObjectValue)) {
            return error(___init.$type$InvalidObjectError, ___init.INVALID_OBJECT_ERROR,
                    "the object given is not a mock object: make it with mock()");
        }
        BObjectType mockedType = mockObject.getType();
        BObjectType doubleType = ((MockObjectValue) mockObject).testDouble.getType();
        // Functions are checked before fields, so a test double with both a stray function and a
        // stray field reports the function.
        for (AttachedFunction function : doubleType.getAttachedFunctions()) {
            // Only the name reaches hasFunction, so a function of the same name but another
            // signature passes.
            if (!MockObjectValue.hasFunction(mockedType, function.funcName)) {
                return error(___init.$type$InvalidObjectError, ___init.INVALID_OBJECT_ERROR, "the function '"
                        + function.funcName + "' of the test double is not a function of '" + mockedType + "'");
            }
        }
        // Only field names are compared here; the types of the double's fields are not checked.
        for (String field : doubleType.getFields().keySet()) {
            if (!mockedType.getFields().containsKey(field)) {
                return error(___init.$type$InvalidObjectError, ___init.INVALID_OBJECT_ERROR, "the field '" + field
                        + "' of the test double is not a field of '" + mockedType + "'");
            }
        }
        return null;
    }

    public static ErrorValue validateFunctionName(String functionName, ObjectValue mockObject) {
        // The name is checked against the mocked type, not against the test double.
        if (!MockObjectValue.hasFunction(mockObject.getType(), functionName)) {
            return error(___init.$type$FunctionNotFoundError, ___init.FUNCTION_NOT_FOUND_ERROR,
                    "invalid function name '" + functionName + "' provided");
        }
        return null;
    }

    public static ErrorValue validateFieldName(String fieldName, ObjectValue mockObject) {
        if (!mockObject.getType().getFields().containsKey(fieldName)) {
            return error(___init.$type$InvalidMemberFieldError, ___init.INVALID_MEMBER_FIELD_ERROR,
                    "invalid field name '" + fieldName + "' provided");
        }
        return null;
    }

    /** The arguments of a MemberFunctionStub must fit the parameters of its function, in number and type. */
    public static ErrorValue validateArguments(ObjectValue memberFunctionStub) {
        // function.type is used below without a check, so functionName must name one of the mocked
        // type's functions.
        String functionName = memberFunctionStub.get(FUNCTION_NAME).toString();
        AttachedFunction function = MockObjectValue.function(
                ((ObjectValue) memberFunctionStub.get(MOCK_OBJECT)).getType(), functionName);
        ArrayValue args = (ArrayValue) memberFunctionStub.get(ARGS);
        BType[] paramTypes = function.type.paramTypes;
        BType restType = function.type.restType;
        // Only the given arguments are checked, so fewer arguments than parameters pass. Example:
        // greet(string) has no rest type, so a second argument gets type null and is rejected.
        for (int i = 0; i < args.size(); i++) {
            // With a rest parameter, any number of extra arguments is allowed, and each is checked
            // against the rest array's element type.
            BType type = i < paramTypes.length ? paramTypes[i]
                    : restType == null ? null : ((BArrayType) restType).elementType;
            if (type == null) {
                return error(___init.$type$FunctionSignatureMismatchError, ___init.FUNCTION_SIGNATURE_MISMATCH_ERROR,
                        "too many arguments are given to mock the function '" + functionName + "'");
            }
            // The position in the message is zero-based.
            if (!type.contains(args.getRefValue(i))) {
                return error(___init.$type$FunctionSignatureMismatchError, ___init.FUNCTION_SIGNATURE_MISMATCH_ERROR,
                        "the argument at position " + i + " does not match the type '" + type
                                + "' of the function '" + functionName + "'");
            }
        }
        return null;
    }

    /**
     * Registers the returnValue of a MemberFunctionStub for its function and arguments, or that of a
     * MemberVariableStub for the field its MockObject names; the value must fit the return or field type.
     */
    public static ErrorValue thenReturn(ObjectValue stub) {
        Object value = stub.get(RETURN_VALUE);
        // Types are compared by identity: only the module's MemberVariableStub type takes the
        // field branch, and every other stub is handled as a function stub.
        if (stub.getType() == ___init.$type$MemberVariableStub) {
            // Two steps: the stub's mockObject is a MockObject, and that object's own mockObject
            // is the mock.
            ObjectValue holder = (ObjectValue) stub.get(MOCK_OBJECT);
            String fieldName = holder.get(FIELD_NAME).toString();
            MockObjectValue mock = (MockObjectValue) holder.get(MOCK_OBJECT);
            // The field is used without a null check, so fieldName must already have passed
            // validateFieldName.
            BField field = mock.getType().getFields().get(fieldName);
            if (!field.type.contains(value)) {
                return error(___init.$type$InvalidMemberFieldError, ___init.INVALID_MEMBER_FIELD_ERROR,
                        "the value given does not match the type '" + field.type + "' of the field '" + fieldName
                                + "'");
            }
            // A later thenReturn on the same field replaces the earlier value.
            mock.fieldValues.put(fieldName, value);
            return null;
        }
        // The check runs before registering, so a rejected value leaves the function's cases
        // unchanged.
        ErrorValue mismatch = checkReturn(stub, value);
        if (mismatch != null) {
            return mismatch;
        }
        cases(stub).add(stub.get(ARGS), value, null);
        return null;
    }

    /** Registers the returnValueSeq of a MemberFunctionStub, whose values calls give in turn. */
    public static ErrorValue thenReturnSequence(ObjectValue memberFunctionStub) {
        ArrayValue values = (ArrayValue) memberFunctionStub.get(RETURN_VALUE_SEQ);
        // Every value is checked before any is registered, so one mismatch registers none of the
        // sequence.
        for (int i = 0; i < values.size(); i++) {
            ErrorValue mismatch = checkReturn(memberFunctionStub, values.getRefValue(i));
            if (mismatch != null) {
                return mismatch;
            }
        }
        // A null single value with a non-null list marks a sequence case.
        cases(memberFunctionStub).add(memberFunctionStub.get(ARGS), null, values);
        return null;
    }

    private static ErrorValue checkReturn(ObjectValue memberFunctionStub, Object value) {
        String functionName = memberFunctionStub.get(FUNCTION_NAME).toString();
        BType returnType = MockObjectValue.function(
                ((ObjectValue) memberFunctionStub.get(MOCK_OBJECT)).getType(), functionName).type.retType;
        if (!returnType.contains(value)) {
            return error(___init.$type$FunctionSignatureMismatchError, ___init.FUNCTION_SIGNATURE_MISMATCH_ERROR,
                    "the return value given does not match the return type '" + returnType + "' of the function '"
                            + functionName + "'");
        }
        return null;
    }

    private static Cases cases(ObjectValue memberFunctionStub) {
        MockObjectValue mock = (MockObjectValue) memberFunctionStub.get(MOCK_OBJECT);
        // There is one Cases per function name, created on first registration and shared by every
        // stub of that function.
        return mock.functionCases.computeIfAbsent(memberFunctionStub.get(FUNCTION_NAME).toString(), k -> new Cases());
    }

    /** A mock error of the type, with the reason (one of the module's error names) in its detail. */
    static ErrorValue error(BType type, Object reason, String message) {
        // The detail is frozen before the error is built, so it cannot be changed afterwards.
        MapValueImpl<BString, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        detail.put(StringUtils.fromString("reason"), reason);
        detail.freezeDirect();
        // The error is created with no cause.
        return new ErrorValue(type, StringUtils.fromString(message), null, detail);
    }
}
