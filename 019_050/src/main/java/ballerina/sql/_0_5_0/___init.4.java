package ballerina.sql._0_5_0;

import java.util.LinkedHashMap;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BStreamType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypeIdSet;
import org.belmezo.jvm.types.BTypedescType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Holds the runtime type descriptors for this module's types. Each static starts null and is
 * filled in by the matching $populate method, which only reads it and casts it, so it must already
 * hold an instance of the cast class before that method runs, or a NullPointerException or
 * ClassCastException follows.
 */
public class ___init extends ValueCreator {

    public static BType $type$_anonType_0;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_2;
    public static BType $type$Client;
    public static BType $type$_anonType_3;
    public static BType $type$_anonType_4;
    public static BType $type$ConnectionPool;
    public static BType $type$GlobalConnectionPoolContainer;
    public static BType $type$BatchExecuteErrorDetail;
    public static BType $type$DatabaseErrorDetail;
    public static BType $type$_anonType_5;
    public static BType $type$DatabaseError;
    public static BType $type$_anonType_6;
    public static BType $type$BatchExecuteError;
    public static BType $type$ApplicationError;
    public static BType $type$_anonType_7;
    public static BType $type$TypedValue;
    public static BType $type$VarcharValue;
    public static BType $type$NVarcharValue;
    public static BType $type$CharValue;
    public static BType $type$NCharValue;
    public static BType $type$TextValue;
    public static BType $type$ParameterizedQuery;
    public static BType $type$ExecutionResult;
    public static BType $type$ParameterizedCallQuery;
    public static BType $type$ProcedureCallResult;

    public static void $populate$type$Client() {
        BObjectType type = ((BObjectType) $type$Client);
        // Map attached functions of type ballerina/sql:0.5.0:Client 
        type.setFields(new LinkedHashMap<String, BField>() {
        });
        // The signatures reference ParameterizedQuery, ExecutionResult and the error types by
        // their static fields, so those fields must be assigned before this call. Only references
        // are taken here, so their own populate methods may run later.
        type.setAttachedFunctions(new AttachedFunction[] {
                new AttachedFunction(
                        "query",
                        ((BObjectType) $type$Client),
                        new BFunctionType(new org.belmezo.jvm.types.BType[] {
                                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString,
                                        $type$ParameterizedQuery }, 0, false),
                                new BUnionType(new org.belmezo.jvm.types.BType[] {
                                        new BTypedescType($type$_anonType_0), BTypes.typeNull }, 1, true) },
                                null, new BStreamType($type$_anonType_1)),
                        137 | 65536),
                new AttachedFunction(
                        "execute",
                        ((BObjectType) $type$Client),
                        new BFunctionType(new org.belmezo.jvm.types.BType[] {
                                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString,
                                        $type$ParameterizedQuery }, 0, false) },
                                null, new BUnionType(new org.belmezo.jvm.types.BType[] {
                                        $type$ExecutionResult,
                                        $type$DatabaseError,
                                        $type$BatchExecuteError,
                                        $type$ApplicationError }, 4, false)),
                        137 | 65536),
                new AttachedFunction(
                        "batchExecute",
                        ((BObjectType) $type$Client),
                        new BFunctionType(new org.belmezo.jvm.types.BType[] {
                                new BArrayType($type$ParameterizedQuery, -1, false) },
                                null, new BUnionType(new org.belmezo.jvm.types.BType[] {
                                        new BArrayType($type$ExecutionResult, -1, false),
                                        $type$DatabaseError,
                                        $type$BatchExecuteError,
                                        $type$ApplicationError }, 4, false)),
                        137 | 65536),
                new AttachedFunction(
                        "call",
                        ((BObjectType) $type$Client),
                        new BFunctionType(new org.belmezo.jvm.types.BType[] {
                                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString,
                                        $type$ParameterizedCallQuery }, 0, false),
                                new BArrayType(new BTypedescType($type$_anonType_2), -1, false) },
                                null, new BUnionType(new org.belmezo.jvm.types.BType[] {
                                        $type$ProcedureCallResult,
                                        $type$DatabaseError,
                                        $type$BatchExecuteError,
                                        $type$ApplicationError }, 0, false)),
                        137 | 65536),
                new AttachedFunction(
                        "close",
                        ((BObjectType) $type$Client),
                        new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        },
                                null, new BUnionType(new org.belmezo.jvm.types.BType[] { $type$DatabaseError,
                                        $type$BatchExecuteError,
                                        $type$ApplicationError,
                                        BTypes.typeNull }, 5, true)),
                        137)
        });
    }

    public static void $populate$type$_anonType_3() {
        BRecordType recordType = (BRecordType) $type$_anonType_3;
        recordType.setFields(new LinkedHashMap<String, BField>() {
        });
        // An empty field map combined with an anydata rest type makes this an open record that
        // accepts any anydata field and declares none.
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_4() {
        BRecordType recordType = (BRecordType) $type$_anonType_4;
        recordType.setFields(new LinkedHashMap<String, BField>() {
        });
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$ConnectionPool() {
        BRecordType recordType = (BRecordType) $type$ConnectionPool;
        recordType.setFields(new LinkedHashMap<String, BField>() {
            {
                put("maxOpenConnections", new BField(BTypes.typeInt, "maxOpenConnections", 1));
                put("maxConnectionLifeTimeInSeconds",
                        new BField(BTypes.typeDecimal, "maxConnectionLifeTimeInSeconds", 1));
                put("minIdleConnections", new BField(BTypes.typeInt, "minIdleConnections", 1));

            }
        });
        // A null rest type makes the record closed: only the three fields put above are accepted.
        // The two anonymous records earlier take any extra anydata field.
        recordType.restFieldType = null;
    }

    public static void $populate$type$GlobalConnectionPoolContainer() {
        BObjectType type = ((BObjectType) $type$GlobalConnectionPoolContainer);
        // Map attached functions of type ballerina/sql:0.5.0:GlobalConnectionPoolContainer 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                put("connectionPool",
                        new BField($type$ConnectionPool, "connectionPool", 1024));

            }
        });
        // The generated initializer and the user-visible init are registered separately, with flag
        // values 9 and 8. Both take no arguments and return nil, so creating the container needs
        // no argument.
        type.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                ((BObjectType) $type$GlobalConnectionPoolContainer),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                },
                        null, BTypes.typeNull),
                9));
        type.setInitializer(new AttachedFunction(
                "init",
                ((BObjectType) $type$GlobalConnectionPoolContainer),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                },
                        null, BTypes.typeNull),
                8));
        // The only attached function returns the ConnectionPool type itself rather than a union
        // with error or nil, so callers receive a pool record directly.
        type.setAttachedFunctions(new AttachedFunction[] {
                new AttachedFunction(
                        "getGlobalConnectionPool",
                        ((BObjectType) $type$GlobalConnectionPoolContainer),
                        new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        },
                                null, $type$ConnectionPool),
                        9)
        });
    }

    public static void $populate$type$BatchExecuteErrorDetail() {
        BRecordType recordType = (BRecordType) $type$BatchExecuteErrorDetail;
        recordType.setFields(new LinkedHashMap<String, BField>() {
            {
                // All three fields use flag 257, the same value DatabaseErrorDetail uses, so the
                // two detail records differ only by executionResults. A size of -1 makes it an
                // open-ended array of ExecutionResult.
                put("errorCode", new BField(BTypes.typeInt, "errorCode", 257));
                put("sqlState", new BField(BTypes.typeString, "sqlState", 257));
                put("executionResults", new BField(new BArrayType($type$ExecutionResult, -1, false),
                        "executionResults", 257));

            }
        });
        recordType.restFieldType = null;
    }

    public static void $populate$type$DatabaseErrorDetail() {
        BRecordType recordType = (BRecordType) $type$DatabaseErrorDetail;
        recordType.setFields(new LinkedHashMap<String, BField>() {
            {
                put("errorCode", new BField(BTypes.typeInt, "errorCode", 257));
                put("sqlState", new BField(BTypes.typeString, "sqlState", 257));

            }
        });
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_5() {
        BErrorType errorType = (BErrorType) $type$_anonType_5;
        // This shares DatabaseErrorDetail with DatabaseError below but sets no type id set. Code
        // that tells errors apart by type id will therefore not treat the two as the same error
        // type.
        errorType.setDetailType($type$DatabaseErrorDetail);
    }

    public static void $populate$type$DatabaseError() {
        BErrorType errorType = (BErrorType) $type$DatabaseError;
        errorType.setDetailType($type$DatabaseErrorDetail);
        // The id is bound to package ballerina/sql 0.5.0 and the name DatabaseError, with the
        // boolean set to true. If the package version changes without updating this id, matching
        // against the new package's DatabaseError will fail.
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "sql", "0.5.0"), "DatabaseError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    public static void $populate$type$_anonType_6() {
        BErrorType errorType = (BErrorType) $type$_anonType_6;
        // This shares the detail record with BatchExecuteError but has no type id set, just like
        // the anonymous type paired with DatabaseError.
        errorType.setDetailType($type$BatchExecuteErrorDetail);
    }

    public static void $populate$type$BatchExecuteError() {
        BErrorType errorType = (BErrorType) $type$BatchExecuteError;
        errorType.setDetailType($type$BatchExecuteErrorDetail);
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "sql", "0.5.0"), "BatchExecuteError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    public static void $populate$type$ApplicationError() {
        BErrorType errorType = (BErrorType) $type$ApplicationError;
        // Unlike the other two errors, the detail here is a map with no named fields. The map's
        // values are anydata or readonly.
        errorType.setDetailType(new BMapType(
                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeAnydata, BTypes.typeReadonly }, 1,
                        false),
                false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "sql", "0.5.0"), "ApplicationError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    public static void $populate$type$_anonType_7() {
        BObjectType type = ((BObjectType) $type$_anonType_7);
        type.setFields(new LinkedHashMap<String, BField>() {
        });
        type.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                ((BObjectType) $type$_anonType_7),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                },
                        null, BTypes.typeNull),
                9));
        // The object has no fields and no methods. It serves only as a member type in TypedValue's
        // value union.
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    public static void $populate$type$TypedValue() {
        BObjectType type = ((BObjectType) $type$TypedValue);
        // Map attached functions of type ballerina/sql:0.5.0:TypedValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                // The value field accepts either anydata or the empty object type above. This
                // widens it beyond plain data so that objects can also be stored.
                put("value", new BField(new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeAnydata,
                        $type$_anonType_7 }, 1, false), "value", 0));

            }
        });
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    public static void $populate$type$VarcharValue() {
        BObjectType type = ((BObjectType) $type$VarcharValue);
        // Map attached functions of type ballerina/sql:0.5.0:VarcharValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                // This string-or-nil union is repeated word for word in the field, the generated
                // initializer and init. If the accepted type changes, all three must change
                // together, and the same holds in NVarchar, Char and NChar below.
                put("value",
                        new BField(
                                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString,
                                        BTypes.typeNull }, 7, true),
                                "value", 0));

            }
        });
        type.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                ((BObjectType) $type$VarcharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setInitializer(new AttachedFunction(
                "init",
                ((BObjectType) $type$VarcharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    public static void $populate$type$NVarcharValue() {
        BObjectType type = ((BObjectType) $type$NVarcharValue);
        // Map attached functions of type ballerina/sql:0.5.0:NVarcharValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                put("value",
                        new BField(
                                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString,
                                        BTypes.typeNull }, 7, true),
                                "value", 0));

            }
        });
        type.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                ((BObjectType) $type$NVarcharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setInitializer(new AttachedFunction(
                "init",
                ((BObjectType) $type$NVarcharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    public static void $populate$type$CharValue() {
        BObjectType type = ((BObjectType) $type$CharValue);
        // Map attached functions of type ballerina/sql:0.5.0:CharValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                put("value",
                        new BField(
                                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString,
                                        BTypes.typeNull }, 7, true),
                                "value", 0));

            }
        });
        type.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                ((BObjectType) $type$CharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setInitializer(new AttachedFunction(
                "init",
                ((BObjectType) $type$CharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    public static void $populate$type$NCharValue() {
        BObjectType type = ((BObjectType) $type$NCharValue);
        // Map attached functions of type ballerina/sql:0.5.0:NCharValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                put("value",
                        new BField(
                                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString,
                                        BTypes.typeNull }, 7, true),
                                "value", 0));

            }
        });
        type.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                ((BObjectType) $type$NCharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setInitializer(new AttachedFunction(
                "init",
                ((BObjectType) $type$NCharValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeString, BTypes.typeNull },
                                7, true) },
                        null, BTypes.typeNull),
                9));
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    public static void $populate$type$TextValue() {
        BObjectType type = ((BObjectType) $type$TextValue);
        // Map attached functions of type ballerina/sql:0.5.0:TextValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                // This union pulls a type from the io module's type holder class, so that module's
                // static must be assigned before this method runs or a null member enters the
                // union.
                put("value", new BField(new BUnionType(new org.belmezo.jvm.types.BType[] {
                        ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel, BTypes.typeString,
                        BTypes.typeNull }, 1, false), "value", 0));

            }
        });
        // The initializer parameter repeats the field union of channel, string or nil. If the
        // accepted type changes, all three places must be kept the same.
        type.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                ((BObjectType) $type$TextValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] {
                                ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel, BTypes.typeString,
                                BTypes.typeNull }, 1, false) },
                        null, BTypes.typeNull),
                9));
        type.setInitializer(new AttachedFunction(
                "init",
                ((BObjectType) $type$TextValue),
                new BFunctionType(new org.belmezo.jvm.types.BType[] {
                        new BUnionType(new org.belmezo.jvm.types.BType[] {
                                ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel, BTypes.typeString,
                                BTypes.typeNull }, 1, false) },
                        null, BTypes.typeNull),
                9));
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

}
