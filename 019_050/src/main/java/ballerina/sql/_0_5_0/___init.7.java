package ballerina.sql._0_5_0;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BIntersectionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BStreamType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypedescType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Holds the runtime type descriptors for the sql module and fills in their members; the static
 * fields are assigned elsewhere, and each populate method casts its field, so it must run after
 * that field holds a type of the cast kind.
 */
public class ___init extends ValueCreator {

    public static BType $type$DatabaseError;
    public static BType $type$BatchExecuteError;
    public static BType $type$ApplicationError;
    public static BType $type$TypedValue;
    public static BType $type$_anonType_10;
    public static BType $type$_anonType_11;
    public static BType $type$StructValue;
    public static BType $type$RowValue;
    public static BType $type$ParameterizedQuery;
    public static BType $type$ExecutionResult;
    public static BType $type$_anonType_14;
    public static BType $type$_anonType_15;
    public static BType $type$ResultIterator;
    public static BType $type$OutParameter;
    public static BType $type$InOutParameter;
    public static BType $type$ParameterizedCallQuery;
    public static BType $type$_anonType_16;
    public static BType $type$ProcedureCallResult;

    public static void $populate$type$StructValue() {
        BObjectType structValueType = (BObjectType) ___init.$type$StructValue;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // The field type refers to $type$_anonType_10 when this line runs, so that static must
        // already be set or the union captures null as a member.
        fieldMap.put("value", new BField(new BUnionType(new BType[]{$type$_anonType_10,  BTypes.typeNull,}, 7, false), "value", 0));
        structValueType.setFields(fieldMap);
        // Both the generated initializer and the user initializer take one argument of the same
        // optional type, so their parameter lists must stay in step.
        structValueType.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                (BObjectType) ___init.$type$StructValue,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ $type$_anonType_11,
                                BTypes.typeNull }, 7, false),
                        }, null,  BTypes.typeNull
                ), 9));
        structValueType.setInitializer(new AttachedFunction(
                "init",
                (BObjectType) ___init.$type$StructValue,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ $type$_anonType_11,
                                BTypes.typeNull }, 7, false),
                        }, null,  BTypes.typeNull
                ), 9));
        // An empty array, not null, so lookups over attached functions see no methods rather than
        // failing.
        structValueType.setAttachedFunctions(new AttachedFunction[0]);
    }


    public static void $populate$type$RowValue() {
        BObjectType rowValueType = (BObjectType) ___init.$type$RowValue;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // A byte array length of -1 marks it as open-ended, so the stored value may be null or a
        // byte array of any size.
        fieldMap.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false),  BTypes.typeNull,}, 7, false), "value", 0));
        rowValueType.setFields(fieldMap);
        rowValueType.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                (BObjectType) ___init.$type$RowValue,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ new BArrayType(BTypes.typeByte, -1, false),
                                BTypes.typeNull }, 7, false),
                        }, null,  BTypes.typeNull
                ), 9));
        rowValueType.setInitializer(new AttachedFunction(
                "init",
                (BObjectType) ___init.$type$RowValue,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ new BArrayType(BTypes.typeByte, -1, false),
                                BTypes.typeNull }, 7, false),
                        }, null,  BTypes.typeNull
                ), 9));
        rowValueType.setAttachedFunctions(new AttachedFunction[0]);
    }


    public static void $populate$type$ParameterizedQuery() {
        BObjectType parameterizedQueryType = (BObjectType) ___init.$type$ParameterizedQuery;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // The strings field is the intersection of string[] and readonly, with a read-only
        // string[] as its effective type, so the template's literal parts cannot be changed after
        // construction.
        fieldMap.put("strings", new BField(new BIntersectionType(new BPackage("ballerina", "sql", "0.5.0"), new BType[]{new BArrayType(BTypes.typeString, -1, false),BTypes.typeReadonly}, new BArrayType(BTypes.typeString, -1, true), 6, true), "strings", 1));
        // Each insertion may be a plain scalar, bytes, XML, a TypedValue or nil; TypedValue must
        // already be set, or the union holds null.
        fieldMap.put("insertions", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString,BTypes.typeInt,BTypes.typeBoolean,BTypes.typeFloat,BTypes.typeDecimal,new BArrayType(BTypes.typeByte, -1, false),new BXMLType(new BUnionType(new BType[]{BTypes.typeElement,BTypes.typeComment,BTypes.typeProcessingInstruction,BTypes.typeText}, 6, false), false),___init.$type$TypedValue,BTypes.typeNull}, 1, false), -1, false), "insertions", 1));
        parameterizedQueryType.setFields(fieldMap);
        parameterizedQueryType.setAttachedFunctions(new AttachedFunction[0]);
    }


    public static void $populate$type$ExecutionResult() {
        BRecordType executionResultType = (BRecordType) ___init.$type$ExecutionResult;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // Both fields carry the same flag value, 257, with a nil-including union, and the rest
        // type below lets the record carry further anydata fields.
        fieldMap.put("affectedRowCount", new BField(new BUnionType(new BType[]{BTypes.typeInt,BTypes.typeNull}, 7, true), "affectedRowCount", 257));
        fieldMap.put("lastInsertId", new BField(new BUnionType(new BType[]{BTypes.typeString,BTypes.typeInt,BTypes.typeNull}, 7, true), "lastInsertId", 257));
        executionResultType.setFields(fieldMap);
        executionResultType.restFieldType = BTypes.typeAnydata;
    }


    public static void $populate$type$_anonType_14() {
        BRecordType anonType14 = (BRecordType) ___init.$type$_anonType_14;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // An empty field map with an anydata rest type makes this an open record with no declared
        // fields.
        anonType14.setFields(fieldMap);
        anonType14.restFieldType = BTypes.typeAnydata;
    }


    public static void $populate$type$_anonType_15() {
        BRecordType anonType15 = (BRecordType) ___init.$type$_anonType_15;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // Reads $type$_anonType_14, so that static must be assigned before this runs; the null
        // rest type below closes the record to just this field.
        fieldMap.put("value", new BField(___init.$type$_anonType_14, "value", 257));
        anonType15.setFields(fieldMap);
        anonType15.restFieldType = null;
    }


    public static void $populate$type$ResultIterator() {
        BObjectType resultIteratorType = (BObjectType) ___init.$type$ResultIterator;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // isClosed and err share flag 1024, which differs from the flags used on the other
        // objects' fields.
        fieldMap.put("isClosed", new BField( BTypes.typeBoolean, "isClosed", 1024));
        // err may hold any of the three module error types or nil.
        fieldMap.put("err", new BField(new BUnionType(new BType[]{$type$DatabaseError,$type$BatchExecuteError,$type$ApplicationError, BTypes.typeNull}, 5, true), "err", 1024));
        resultIteratorType.setFields(fieldMap);
        resultIteratorType.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                (BObjectType) ___init.$type$ResultIterator,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                BTypes.typeNull }, 5, true),
                        }, null,  BTypes.typeNull
                ), 9));
        resultIteratorType.setInitializer(new AttachedFunction(
                "init",
                (BObjectType) ___init.$type$ResultIterator,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                BTypes.typeNull }, 5, true),
                        }, null,  BTypes.typeNull
                ), 9));
        // next returns the one-field record, one of the three errors, or nil; close returns only
        // an error or nil.
        resultIteratorType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction(
                "next",
                (BObjectType) ___init.$type$ResultIterator,
                new BFunctionType(new BType[]{}, null,  new BUnionType(new BType[]{ ___init.$type$_anonType_15, $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                BTypes.typeNull }, 5, false)), 9),
            new AttachedFunction(
                "close",
                (BObjectType) ___init.$type$ResultIterator,
                new BFunctionType(new BType[]{}, null,  new BUnionType(new BType[]{ $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                BTypes.typeNull }, 5, true)), 9),
        });
    }


    /**
     * OutParameter declares no fields and only a generated initializer with no arguments; no user
     * init is set.
     */
    public static void $populate$type$OutParameter() {
        BObjectType outParameterType = (BObjectType) ___init.$type$OutParameter;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        outParameterType.setFields(fieldMap);
        outParameterType.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                (BObjectType) ___init.$type$OutParameter,
                new BFunctionType(new BType[]{
                        }, null,  BTypes.typeNull
                ), 9));
        // get takes a typedesc of anydata and returns anydata or an error, never nil as a separate
        // member; its flag 11 differs from the 9 used elsewhere.
        outParameterType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction(
                "get",
                (BObjectType) ___init.$type$OutParameter,
                new BFunctionType(new BType[]{
                        new BTypedescType(BTypes.typeAnydata),
                        }, null,  new BUnionType(new BType[]{ BTypes.typeAnydata, $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                }, 5, false)), 11),
        });
    }


    public static void $populate$type$InOutParameter() {
        BObjectType inOutParameterType = (BObjectType) ___init.$type$InOutParameter;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // The in field accepts the same value union as a ParameterizedQuery insertion, and both
        // initializers below take that same union as their single argument.
        fieldMap.put("in", new BField(new BUnionType(new BType[]{BTypes.typeString,BTypes.typeInt,BTypes.typeBoolean,BTypes.typeFloat,BTypes.typeDecimal,new BArrayType(BTypes.typeByte, -1, false),new BXMLType(new BUnionType(new BType[]{BTypes.typeElement,BTypes.typeComment,BTypes.typeProcessingInstruction,BTypes.typeText}, 6, false), false),___init.$type$TypedValue,BTypes.typeNull}, 1, false), "in", 0));
        inOutParameterType.setFields(fieldMap);
        inOutParameterType.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                (BObjectType) ___init.$type$InOutParameter,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ BTypes.typeString,BTypes.typeInt,BTypes.typeBoolean,BTypes.typeFloat,BTypes.typeDecimal,new BArrayType(BTypes.typeByte, -1, false),new BXMLType(new BUnionType(new BType[]{BTypes.typeElement,BTypes.typeComment,BTypes.typeProcessingInstruction,BTypes.typeText}, 6, false), false),___init.$type$TypedValue,BTypes.typeNull }, 1, false),
                        }, null,  BTypes.typeNull
                ), 9));
        inOutParameterType.setInitializer(new AttachedFunction(
                "init",
                (BObjectType) ___init.$type$InOutParameter,
                new BFunctionType(new BType[]{
                        new BUnionType(new BType[]{ BTypes.typeString,BTypes.typeInt,BTypes.typeBoolean,BTypes.typeFloat,BTypes.typeDecimal,new BArrayType(BTypes.typeByte, -1, false),new BXMLType(new BUnionType(new BType[]{BTypes.typeElement,BTypes.typeComment,BTypes.typeProcessingInstruction,BTypes.typeText}, 6, false), false),___init.$type$TypedValue,BTypes.typeNull }, 1, false),
                        }, null,  BTypes.typeNull
                ), 9));
        inOutParameterType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction(
                "get",
                (BObjectType) ___init.$type$InOutParameter,
                new BFunctionType(new BType[]{
                        new BTypedescType(BTypes.typeAnydata),
                        }, null,  new BUnionType(new BType[]{ BTypes.typeAnydata, $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                }, 5, false)), 11),
        });
    }


    public static void $populate$type$ParameterizedCallQuery() {
        BObjectType parameterizedCallQueryType = (BObjectType) ___init.$type$ParameterizedCallQuery;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("strings", new BField(new BIntersectionType(new BPackage("ballerina", "sql", "0.5.0"), new BType[]{new BArrayType(BTypes.typeString, -1, false),BTypes.typeReadonly}, new BArrayType(BTypes.typeString, -1, true), 6, true), "strings", 1));
        // Unlike ParameterizedQuery, insertions here also admit OutParameter and InOutParameter,
        // so those two statics must be set before this method runs.
        fieldMap.put("insertions", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString,BTypes.typeInt,BTypes.typeBoolean,BTypes.typeFloat,BTypes.typeDecimal,new BArrayType(BTypes.typeByte, -1, false),new BXMLType(new BUnionType(new BType[]{BTypes.typeElement,BTypes.typeComment,BTypes.typeProcessingInstruction,BTypes.typeText}, 6, false), false),___init.$type$TypedValue,BTypes.typeNull,___init.$type$OutParameter,___init.$type$InOutParameter}, 1, false), -1, false), "insertions", 1));
        parameterizedCallQueryType.setFields(fieldMap);
        parameterizedCallQueryType.setAttachedFunctions(new AttachedFunction[0]);
    }


    public static void $populate$type$_anonType_16() {
        BRecordType anonType16 = (BRecordType) ___init.$type$_anonType_16;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // Element type of the procedure's query-result stream: an open record of anydata fields.
        anonType16.setFields(fieldMap);
        anonType16.restFieldType = BTypes.typeAnydata;
    }


    public static void $populate$type$ProcedureCallResult() {
        BObjectType procedureCallResultType = (BObjectType) ___init.$type$ProcedureCallResult;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // executionResult refers to $type$ExecutionResult, so that record should be populated for
        // the field to describe its members.
        fieldMap.put("executionResult", new BField(new BUnionType(new BType[]{$type$ExecutionResult,BTypes.typeNull}, 7, false), "executionResult", 1));
        // queryResult is either a stream of the open record from $type$_anonType_16 or nil.
        fieldMap.put("queryResult", new BField(new BUnionType(new BType[]{new BStreamType(___init.$type$_anonType_16),BTypes.typeNull}, 1, false), "queryResult", 1));
        procedureCallResultType.setFields(fieldMap);
        procedureCallResultType.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                (BObjectType) ___init.$type$ProcedureCallResult,
                new BFunctionType(new BType[]{
                        }, null,  BTypes.typeNull
                ), 9));
        // getNextQueryResult returns a boolean or an error and lists no nil member, while close
        // returns an error or nil.
        procedureCallResultType.setAttachedFunctions(new AttachedFunction[] {
            new AttachedFunction(
                "getNextQueryResult",
                (BObjectType) ___init.$type$ProcedureCallResult,
                new BFunctionType(new BType[]{
                        }, null,  new BUnionType(new BType[]{ BTypes.typeBoolean, $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                }, 4, true)), 9),
            new AttachedFunction(
                "close",
                (BObjectType) ___init.$type$ProcedureCallResult,
                new BFunctionType(new BType[]{
                        }, null,  new BUnionType(new BType[]{ $type$DatabaseError,
                                $type$BatchExecuteError,$type$ApplicationError,
                                BTypes.typeNull }, 5, true)), 9),
        });
    }


}
