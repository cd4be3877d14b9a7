/*
 * Sets up the sql module and drives start-up and shutdown. $createTypes allocates every descriptor
 * into the static $type$ fields before filling in fields, initialisers and method signatures, so
 * descriptors can refer to one another. createRecordValue and createObjectValue build values from
 * a type name and run their init code; an error returned by an object's $init$ is thrown. main
 * schedules $moduleInit and then $moduleStart, each walking the imported modules and then this one
 * in a fixed order, stopping at the first error and saving a frame when the strand yields.
 * $moduleStop stops, in reverse order, each module whose start was attempted.
 */
package ballerina.sql._0_5_0;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLockStore;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BIntersectionType;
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
import org.belmezo.jvm.types.BXMLType;
import org.belmezo.jvm.util.CompatibilityChecker;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module initialiser class of sql: holds the module's type descriptors and state, creates record
 * and object values by type name (running each object's init method and rethrowing any error it
 * returns), builds and populates the type definitions, and runs the module's init, start and stop
 * chain from main.
 */
public class ___init extends ValueCreator {

    /**
     * Descriptors for the module's named and anonymous types. They stay null until
     * $createTypeInstances assigns them. createRecordValue, createObjectValue and every populate
     * method read them, so none of those may run before $createTypes. Each $anonType$ field
     * carries the same number as the name string its descriptor is built with; for example,
     * $type$_anonType_3 is created with the name "$anonType$3".
     */
    public static BType $type$_anonType_0;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_2;
    /**
     * Client gets five method signatures in $populate$type$Client but no initialiser and no
     * createObjectValue case, so this class cannot create it by name.
     */
    public static BType $type$Client;
    public static BType $type$_anonType_3;
    public static BType $type$_anonType_4;
    /**
     * ConnectionPool is also the type of GlobalConnectionPoolContainer's connectionPool field and
     * the return type of its getGlobalConnectionPool method.
     */
    public static BType $type$ConnectionPool;
    public static BType $type$GlobalConnectionPoolContainer;
    /**
     * Detail records. DatabaseErrorDetail carries errorCode and sqlState, and
     * BatchExecuteErrorDetail adds executionResults. The populate methods for the error types
     * below use both as error detail types.
     */
    public static BType $type$BatchExecuteErrorDetail;
    public static BType $type$DatabaseErrorDetail;

    /**
     * Error descriptors. $anonType$5 and DatabaseError share DatabaseErrorDetail, and $anonType$6
     * and BatchExecuteError share BatchExecuteErrorDetail. Only the three named errors receive a
     * type-id set. ApplicationError's detail is a map of anydata or readonly values instead of a
     * record.
     */
    public static BType $type$_anonType_5;
    public static BType $type$DatabaseError;
    public static BType $type$_anonType_6;
    public static BType $type$BatchExecuteError;
    public static BType $type$ApplicationError;

    /**
     * Object type used as the second member of TypedValue's value union. It has no fields and a
     * no-argument $init$, and createObjectValue accepts its name "$anonType$7".
     */
    public static BType $type$_anonType_7;
    /**
     * TypedValue has only a value field and no initialiser, so createObjectValue has no case for
     * it. Each wrapper type below carries its own value field with a narrower union, together with
     * matching $init$ and init signatures.
     */
    public static BType $type$TypedValue;
    public static BType $type$VarcharValue;
    public static BType $type$NVarcharValue;
    public static BType $type$CharValue;
    public static BType $type$NCharValue;
    public static BType $type$TextValue;
    public static BType $type$ClobValue;
    public static BType $type$NClobValue;
    public static BType $type$SmallIntValue;
    public static BType $type$IntegerValue;
    public static BType $type$BigIntValue;
    public static BType $type$NumericValue;
    public static BType $type$DecimalValue;
    public static BType $type$RealValue;
    public static BType $type$FloatValue;
    public static BType $type$DoubleValue;
    public static BType $type$BitValue;
    public static BType $type$BooleanValue;
    public static BType $type$BinaryValue;
    public static BType $type$VarBinaryValue;
    public static BType $type$BlobValue;
    public static BType $type$DateValue;
    public static BType $type$TimeValue;
    public static BType $type$DateTimeValue;
    public static BType $type$TimestampValue;
    public static BType $type$ArrayValue;
    /**
     * Record pairs for RefValue and StructValue. $anonType$8 types RefValue's field and
     * $anonType$9 its initialiser parameters; $anonType$10 and $anonType$11 do the same for
     * StructValue. All four have no declared fields and take anydata rest fields.
     */
    public static BType $type$_anonType_8;
    public static BType $type$_anonType_9;
    public static BType $type$RefValue;
    public static BType $type$_anonType_10;
    public static BType $type$_anonType_11;
    public static BType $type$StructValue;
    public static BType $type$RowValue;
    /**
     * ParameterizedQuery and ParameterizedCallQuery both hold a read-only strings array and an
     * insertions array. The call variant also accepts OutParameter and InOutParameter values among
     * its insertions.
     */
    public static BType $type$ParameterizedQuery;

    /**
     * ExecutionResult is the success value of Client.execute and, as an array, of batchExecute.
     * $anonType$15 wraps one $anonType$14 record in a field named value and is the record
     * ResultIterator.next returns.
     */
    public static BType $type$ExecutionResult;
    public static BType $type$_anonType_14;
    public static BType $type$_anonType_15;

    /**
     * ResultIterator, OutParameter and InOutParameter are object types with attached next/close or
     * get methods. createObjectValue creates their values under these exact names.
     */
    public static BType $type$ResultIterator;
    public static BType $type$OutParameter;
    public static BType $type$InOutParameter;
    public static BType $type$ParameterizedCallQuery;

    /**
     * $anonType$16 is the element type of ProcedureCallResult's queryResult stream. $anonType$20
     * has a single field, value, typed $anonType$21, and is declared, created and populated after
     * $anonType$21. The other anonymous records here have no declared fields.
     */
    public static BType $type$_anonType_16;
    public static BType $type$ProcedureCallResult;
    public static BType $type$_anonType_18;
    public static BType $type$_anonType_19;
    public static BType $type$_anonType_21;
    public static BType $type$_anonType_20;
    public static BType $type$_anonType_17;

    /**
     * Map of annotation values. ballerina_sql_0_5_0__init_ creates it and then passes it to
     * AnnotationUtils.processAnnotations once per type.
     */
    public static MapValue $annotation_data;
    public static ObjectValue globalPoolContainer;
    public static Object SUCCESS_NO_INFO;
    public static Object EXECUTION_FAILED;

    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata for the strands that main and $moduleStop schedule for the init, start and stop
     * routines.
     */
    static StrandMetadata $strand_metadata$main$ =
            new StrandMetadata("ballerina", "sql", "0.5.0", null, "main");
    /**
     * Metadata for the strand that each createRecordValue case builds for the record's $init call.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ =
            new StrandMetadata("ballerina", "sql", "0.5.0", null, "createRecordValue");
    /**
     * Metadata for the strand that createObjectValue builds when the caller passes no strand.
     */
    static StrandMetadata $strand_metadata$createObjectValue$ =
            new StrandMetadata("ballerina", "sql", "0.5.0", null, "createObjectValue");

    public static boolean serviceEPAvailable = false;
    /**
     * Set at the top of ballerina_sql_0_5_0__start_, before its cancellation check. $moduleStop
     * runs this module's stop routine only when this flag is true.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set only when ballerina_sql_0_5_0__start_ reaches its end. $moduleStop reports a panic from
     * this module's stop routine only when this flag is also true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Maps a record type name to a new value of the matching $value$ class, built over the
     * descriptor from the static fields. The value is then passed to that class's static $init on
     * a new strand. Names not listed, such as the error or object types, fall through to the
     * exception. Worked case: "ConnectionPool" yields a $value$ConnectionPool over
     * $type$ConnectionPool, whose descriptor lists maxOpenConnections,
     * maxConnectionLifeTimeInSeconds and minIdleConnections.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            // Anonymous records are matched by the name string they were created with in
            // $createTypeInstances. For example, "$anonType$0" maps to $type$_anonType_0, a record
            // with no declared fields and anydata rest fields.
            case "$anonType$0":
                $value$_anonType_0 anon$value$_anonType_0 = new $value$_anonType_0<>($type$_anonType_0);
                // $init runs before the value is returned, so a caller never gets a value that
                // skipped it. The strand here carries only the createRecordValue metadata: no
                // scheduler, no parent strand and no properties.
                $value$_anonType_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_0);
                return anon$value$_anonType_0;
            case "$anonType$1":
                $value$_anonType_1 anon$value$_anonType_1 = new $value$_anonType_1<>($type$_anonType_1);
                $value$_anonType_1.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_1);
                return anon$value$_anonType_1;
            case "$anonType$2":
                $value$_anonType_2 anon$value$_anonType_2 = new $value$_anonType_2<>($type$_anonType_2);
                $value$_anonType_2.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_2);
                return anon$value$_anonType_2;
            case "$anonType$3":
                $value$_anonType_3 anon$value$_anonType_3 = new $value$_anonType_3<>($type$_anonType_3);
                $value$_anonType_3.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_3);
                return anon$value$_anonType_3;
            case "$anonType$4":
                $value$_anonType_4 anon$value$_anonType_4 = new $value$_anonType_4<>($type$_anonType_4);
                $value$_anonType_4.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_4);
                return anon$value$_anonType_4;
            // The numbering jumps from 4 to 8 because $anonType$5 and $anonType$6 are error types
            // and $anonType$7 is an object type, so none of them is a record. No descriptor field
            // for 12 or 13 exists in this class.
            case "$anonType$8":
                $value$_anonType_8 anon$value$_anonType_8 = new $value$_anonType_8<>($type$_anonType_8);
                $value$_anonType_8.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_8);
                return anon$value$_anonType_8;
            case "$anonType$9":
                $value$_anonType_9 anon$value$_anonType_9 = new $value$_anonType_9<>($type$_anonType_9);
                $value$_anonType_9.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_9);
                return anon$value$_anonType_9;
            case "$anonType$10":
                $value$_anonType_10 anon$value$_anonType_10 = new $value$_anonType_10<>($type$_anonType_10);
                $value$_anonType_10.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_10);
                return anon$value$_anonType_10;
            case "$anonType$11":
                $value$_anonType_11 anon$value$_anonType_11 = new $value$_anonType_11<>($type$_anonType_11);
                $value$_anonType_11.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_11);
                return anon$value$_anonType_11;
            case "$anonType$14":
                $value$_anonType_14 anon$value$_anonType_14 = new $value$_anonType_14<>($type$_anonType_14);
                $value$_anonType_14.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_14);
                return anon$value$_anonType_14;
            case "$anonType$15":
                $value$_anonType_15 anon$value$_anonType_15 = new $value$_anonType_15<>($type$_anonType_15);
                $value$_anonType_15.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_15);
                return anon$value$_anonType_15;
            case "$anonType$16":
                $value$_anonType_16 anon$value$_anonType_16 = new $value$_anonType_16<>($type$_anonType_16);
                $value$_anonType_16.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_16);
                return anon$value$_anonType_16;
            case "$anonType$17":
                $value$_anonType_17 anon$value$_anonType_17 = new $value$_anonType_17<>($type$_anonType_17);
                $value$_anonType_17.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_17);
                return anon$value$_anonType_17;
            case "$anonType$18":
                $value$_anonType_18 anon$value$_anonType_18 = new $value$_anonType_18<>($type$_anonType_18);
                $value$_anonType_18.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_18);
                return anon$value$_anonType_18;
            case "$anonType$19":
                $value$_anonType_19 anon$value$_anonType_19 = new $value$_anonType_19<>($type$_anonType_19);
                $value$_anonType_19.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_19);
                return anon$value$_anonType_19;
            case "$anonType$20":
                $value$_anonType_20 anon$value$_anonType_20 = new $value$_anonType_20<>($type$_anonType_20);
                $value$_anonType_20.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_20);
                return anon$value$_anonType_20;
            case "$anonType$21":
                $value$_anonType_21 anon$value$_anonType_21 = new $value$_anonType_21<>($type$_anonType_21);
                $value$_anonType_21.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anon$value$_anonType_21);
                return anon$value$_anonType_21;
            // The four named records follow the anonymous ones. Any other name, including the
            // object names that createObjectValue handles, reaches the exception below.
            case "BatchExecuteErrorDetail":
                $value$BatchExecuteErrorDetail batchExecuteErrorDetail = new $value$BatchExecuteErrorDetail<>($type$BatchExecuteErrorDetail);
                $value$BatchExecuteErrorDetail.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), batchExecuteErrorDetail);
                return batchExecuteErrorDetail;
            // A ConnectionPool value is built over a descriptor with three declared fields and no
            // rest fields.
            case "ConnectionPool":
                $value$ConnectionPool connectionPool = new $value$ConnectionPool<>($type$ConnectionPool);
                $value$ConnectionPool.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), connectionPool);
                return connectionPool;
            // ExecutionResult values start from a descriptor whose affectedRowCount and
            // lastInsertId fields are nil-able unions and whose rest fields are anydata.
            case "ExecutionResult":
                $value$ExecutionResult executionResult = new $value$ExecutionResult<>($type$ExecutionResult);
                $value$ExecutionResult.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), executionResult);
                return executionResult;
            case "DatabaseErrorDetail":
                $value$DatabaseErrorDetail databaseErrorDetail = new $value$DatabaseErrorDetail<>($type$DatabaseErrorDetail);
                $value$DatabaseErrorDetail.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), databaseErrorDetail);
                return databaseErrorDetail;
        }
        // Reached only when no case matched, for example for "DatabaseError" or "Client".
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Creates an object value by type name, calls its "$init$" method with args and returns the
     * object. The caller's strand is reused when given; otherwise a new one is built from
     * scheduler, properties and the createObjectValue metadata. An ErrorValue returned by $init$
     * is thrown rather than returned. TypedValue, Client, ParameterizedQuery and
     * ParameterizedCallQuery have no case and raise BLangRuntimeException.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {
        // Shared by every case: result holds what $init$ returned, currentStrand the strand it ran
        // on, and objectValue the value being built.
        Object result;
        Strand currentStrand;
        ObjectValue objectValue;
        switch (typeName) {
            // args must fit the one parameter that $populate$type$TimestampValue declares for
            // $init$: a string, an int, the time module's Time type or nil.
            case "TimestampValue":
                objectValue = new $value$TimestampValue((BObjectType) $type$TimestampValue);
                // With no caller strand, the new strand takes the given scheduler and properties.
                // Its parent argument is the strand parameter, which is null on this branch.
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                // Dispatches by name to "$init$", the name given to the initialiser that
                // setGeneratedInitializer registers in each populate method.
                result = objectValue.call(currentStrand, "$init$", args);
                // An error result ends creation by being thrown, so the object is never returned
                // to the caller.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // NumericValue's $init$ takes int, float, decimal or nil, the same union its value
            // field holds.
            case "NumericValue":
                objectValue = new $value$NumericValue((BObjectType) $type$NumericValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // $anonType$7's $init$ takes no parameters, and the type has no fields.
            case "$anonType$7":
                objectValue = new $value$_anonType_7((BObjectType) $type$_anonType_7);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // DateTimeValue shares the string, int, time Time or nil parameter with DateValue,
            // TimeValue and TimestampValue.
            case "DateTimeValue":
                objectValue = new $value$DateTimeValue((BObjectType) $type$DateTimeValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // BlobValue's $init$ takes a byte array, the io module's ReadableByteChannel or nil,
            // the same as BinaryValue and VarBinaryValue.
            case "BlobValue":
                objectValue = new $value$BlobValue((BObjectType) $type$BlobValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // NClobValue's $init$ takes the io module's ReadableCharacterChannel, a string or nil,
            // the same as ClobValue and TextValue.
            case "NClobValue":
                objectValue = new $value$NClobValue((BObjectType) $type$NClobValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // ProcedureCallResult's $init$ has no parameters, and its executionResult and
            // queryResult fields are both nil-able.
            case "ProcedureCallResult":
                objectValue = new $value$ProcedureCallResult((BObjectType) $type$ProcedureCallResult);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // VarBinaryValue's descriptor has the same shape as BinaryValue's and BlobValue's;
            // only the type name and the descriptor object differ.
            case "VarBinaryValue":
                objectValue = new $value$VarBinaryValue((BObjectType) $type$VarBinaryValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // StructValue's $init$ takes a $anonType$11 record or nil, while its value field is
            // typed $anonType$10 or nil.
            case "StructValue":
                objectValue = new $value$StructValue((BObjectType) $type$StructValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // SmallIntValue, IntegerValue and BigIntValue all declare $init$ with int or nil.
            case "SmallIntValue":
                objectValue = new $value$SmallIntValue((BObjectType) $type$SmallIntValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // BooleanValue's $init$ takes boolean or nil; BitValue also accepts int.
            case "BooleanValue":
                objectValue = new $value$BooleanValue((BObjectType) $type$BooleanValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // GlobalConnectionPoolContainer's $init$ has no parameters. Its connectionPool field
            // holds a ConnectionPool record, and getGlobalConnectionPool returns that type.
            case "GlobalConnectionPoolContainer":
                objectValue = new $value$GlobalConnectionPoolContainer((BObjectType) $type$GlobalConnectionPoolContainer);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // IntegerValue takes int or nil, the same as SmallIntValue and BigIntValue.
            case "IntegerValue":
                objectValue = new $value$IntegerValue((BObjectType) $type$IntegerValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // NVarcharValue declares $init$ with a string or nil, as VarcharValue, CharValue and
            // NCharValue do.
            case "NVarcharValue":
                objectValue = new $value$NVarcharValue((BObjectType) $type$NVarcharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // CharValue's $init$ takes a string or nil.
            case "CharValue":
                objectValue = new $value$CharValue((BObjectType) $type$CharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // RefValue's $init$ takes a $anonType$9 record or nil, while its value field is typed
            // $anonType$8 or nil.
            case "RefValue":
                objectValue = new $value$RefValue((BObjectType) $type$RefValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // InOutParameter's $init$ takes one value of the insertion union: string, int,
            // boolean, float, decimal, byte array, xml, TypedValue or nil. Its get method takes a
            // typedesc of anydata.
            case "InOutParameter":
                objectValue = new $value$InOutParameter((BObjectType) $type$InOutParameter);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // DoubleValue takes int, float, decimal or nil, the same as NumericValue and
            // RealValue.
            case "DoubleValue":
                objectValue = new $value$DoubleValue((BObjectType) $type$DoubleValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // RowValue's $init$ takes a byte array or nil.
            case "RowValue":
                objectValue = new $value$RowValue((BObjectType) $type$RowValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // BinaryValue's $init$ takes a byte array, the io module's ReadableByteChannel or nil.
            case "BinaryValue":
                objectValue = new $value$BinaryValue((BObjectType) $type$BinaryValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // OutParameter's $init$ has no parameters, and it has no init. Its only attached
            // method is get, which takes a typedesc of anydata.
            case "OutParameter":
                objectValue = new $value$OutParameter((BObjectType) $type$OutParameter);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // DecimalValue takes int, decimal or nil; unlike NumericValue, it leaves out float.
            case "DecimalValue":
                objectValue = new $value$DecimalValue((BObjectType) $type$DecimalValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // VarcharValue's $init$ takes a string or nil.
            case "VarcharValue":
                objectValue = new $value$VarcharValue((BObjectType) $type$VarcharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // ArrayValue's $init$ takes an array of string, int, boolean, float or decimal, an
            // array of byte arrays, or nil.
            case "ArrayValue":
                objectValue = new $value$ArrayValue((BObjectType) $type$ArrayValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // TextValue's $init$ takes the io module's ReadableCharacterChannel, a string or nil.
            case "TextValue":
                objectValue = new $value$TextValue((BObjectType) $type$TextValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // FloatValue takes int, float or nil.
            case "FloatValue":
                objectValue = new $value$FloatValue((BObjectType) $type$FloatValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // ClobValue's $init$ takes the io module's ReadableCharacterChannel, a string or nil.
            case "ClobValue":
                objectValue = new $value$ClobValue((BObjectType) $type$ClobValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // RealValue takes int, float, decimal or nil.
            case "RealValue":
                objectValue = new $value$RealValue((BObjectType) $type$RealValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // NCharValue's $init$ takes a string or nil.
            case "NCharValue":
                objectValue = new $value$NCharValue((BObjectType) $type$NCharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // BitValue takes boolean, int or nil, in that order.
            case "BitValue":
                objectValue = new $value$BitValue((BObjectType) $type$BitValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // BigIntValue's $init$ takes int or nil.
            case "BigIntValue":
                objectValue = new $value$BigIntValue((BObjectType) $type$BigIntValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // DateValue's $init$ takes a string, an int, the time module's Time type or nil.
            case "DateValue":
                objectValue = new $value$DateValue((BObjectType) $type$DateValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // TimeValue's $init$ takes a string, an int, the time module's Time type or nil.
            case "TimeValue":
                objectValue = new $value$TimeValue((BObjectType) $type$TimeValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // ResultIterator's $init$ takes a DatabaseError, BatchExecuteError, ApplicationError
            // or nil, the same union as its err field. Its isClosed field is a boolean.
            case "ResultIterator":
                objectValue = new $value$ResultIterator((BObjectType) $type$ResultIterator);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // Unmatched names leave the switch here and reach the exception below rather than
            // returning null.
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

	/**
	 * Entry point. It checks the Java version, loads configuration from args and starts listeners,
	 * then runs module init and module start on one scheduler before exiting. A panic from either
	 * phase ends the process through handleRuntimeErrorsAndExit before the next phase runs. A
	 * returned value, including an error value returned by init, goes to handleRuntimeReturnValues
	 * instead.
	 */
	public static void main(String[] args) {
		try {
			// Compares the running Java against the minimum version given here before any module
			// code runs.
			CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
			LaunchUtils.initConfigurations(args);
			// Listeners start before module init and stop after start finishes; the same false
			// argument goes to stopListeners.
			LaunchUtils.startListeners(false);
			// Creating shutdown hook
			Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
			// One scheduler runs both the init phase and the start phase; $moduleStop builds its
			// own scheduler.
			Scheduler scheduler = new Scheduler(false);
			// The lambdas read their strand from args[0], which is why a one-slot argument array
			// is passed. "<init>" and typeAny describe the scheduled function to the scheduler.
			FutureValue mainFuture = scheduler.scheduleFunction(new Object[1],
																new FPValue(___init::$lambda$$moduleInit$, null, null, false),
																null,
																BTypes.typeAny,
																"<init>",
																$strand_metadata$main$);
			// Init and start routines push a frame onto strand.frames at resumeIndex each time
			// they yield. This array therefore bounds how many frames can be saved at once: one
			// for each routine still waiting in the chain, such as $moduleInit,
			// ballerina_sql_0_5_0__init_ and whatever that routine called.
			mainFuture.strand.frames = new Object[100];
			// The future's panic and result are read straight after this call.
			mainFuture.strand.scheduler.start();
			// A panic from init ends the run here, so $moduleStart is never scheduled.
			if (mainFuture.panic != null) {
				RuntimeUtils.handleRuntimeErrorsAndExit(mainFuture.panic);

				return;
			} else {
				// $moduleInit returns the first error an init routine returns, so an init failure
				// arrives here as a result, not as a panic.
				RuntimeUtils.handleRuntimeReturnValues(mainFuture.result);
			}
			// Start is scheduled the same way as init, with its own strand and frame array.
			FutureValue startDynamicListenerFuture = scheduler.scheduleFunction(new Object[1],
																				new FPValue(___init::$lambda$$moduleStart$, null, null, false),
																				null,
																				BTypes.typeAny,
																				"start",
																				$strand_metadata$main$);
			startDynamicListenerFuture.strand.frames = new Object[100];
			startDynamicListenerFuture.strand.scheduler.start();
			if (startDynamicListenerFuture.panic != null) {
				RuntimeUtils.handleRuntimeErrorsAndExit(startDynamicListenerFuture.panic);

				return;
			} else {
				RuntimeUtils.handleRuntimeReturnValues(startDynamicListenerFuture.result);
			}
			// Stops the listeners started earlier, then exits with status 0; Runtime.exit also
			// runs registered shutdown hooks, such as the one added above.
			LaunchUtils.stopListeners(false);
			Runtime.getRuntime().exit(0);

			return;
		} catch (Throwable panic) {
            RuntimeUtils.handleRuntimeErrorsAndExit(panic);

            return;
        }
	}

	// Lambda function to invoke module init function
    public static Object $lambda$$moduleInit$(Object[] args) { return $moduleInit((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke module start function
    public static Object $lambda$$moduleStart$(Object[] args) { return $moduleStart((org.belmezo.jvm.scheduling.Strand)args[0]); }

    // Lambda function to invoke module(sql) stop function
    public static Object $lambda$ballerina_sql_0_5_0__stop_(Object[] args) { return ballerina_sql_0_5_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.annotations) stop function
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) { return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.__internal) stop function
    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) { return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.array) stop function
    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) { return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.decimal) stop function
    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) { return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.error) stop function
    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) { return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.float) stop function
    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) { return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.future) stop function
    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) { return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.int) stop function
    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) { return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.map) stop function
    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) { return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.object) stop function
    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) { return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.stream) stop function
    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) { return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.string) stop function
    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) { return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.table) stop function
    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) { return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.value) stop function
    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) { return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.xml) stop function
    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) { return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.typedesc) stop function
    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) { return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.boolean) stop function
    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) { return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.query) stop function
    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) { return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(lang.transaction) stop function
    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) { return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(java) stop function
    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) { return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(config) stop function
    public static Object $lambda$ballerina_config_1_0_0__stop_(Object[] args) { return ballerina.config._1_0_0.___init.ballerina_config_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(io) stop function
    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) { return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }
    // Lambda function to invoke imported module(time) stop function
    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] args) { return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand)args[0]); }

	// Static function to create type instances of all defined types in this module
	public static void $createTypeInstances() {
        // Allocates every descriptor with only its name, package and flags, so all $type$ fields
        // are non-null before any populate method reads them. For records, the boolean is true for
        // exactly the five records whose populate method sets restFieldType to null. It is false
        // for each record whose populate method sets anydata rest fields.
        $type$_anonType_0 = new BRecordType("$anonType$0", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_1 = new BRecordType("$anonType$1", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_2 = new BRecordType("$anonType$2", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        // Object descriptors start with only a name, package and flags; the populate methods
        // attach their fields, initialisers and methods later.
        $type$Client = new BObjectType("Client", new BPackage("ballerina", "sql", "0.5.0"), 135169);
        $type$_anonType_3 = new BRecordType("$anonType$3", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_4 = new BRecordType("$anonType$4", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$ConnectionPool = new BRecordType("ConnectionPool", new BPackage("ballerina", "sql", "0.5.0"), 1, true, 6);
        $type$GlobalConnectionPoolContainer = new BObjectType("GlobalConnectionPoolContainer", new BPackage("ballerina", "sql", "0.5.0"), 0);
        $type$BatchExecuteErrorDetail = new BRecordType("BatchExecuteErrorDetail", new BPackage("ballerina", "sql", "0.5.0"), 1, true, 6);
        $type$DatabaseErrorDetail = new BRecordType("DatabaseErrorDetail", new BPackage("ballerina", "sql", "0.5.0"), 1, true, 6);
        // Error descriptors start with only a name and package; the populate methods attach detail
        // types and type-id sets later.
        $type$_anonType_5 = new BErrorType("$anonType$5", new BPackage("ballerina", "sql", "0.5.0"));
        $type$DatabaseError = new BErrorType("DatabaseError", new BPackage("ballerina", "sql", "0.5.0"));
        $type$_anonType_6 = new BErrorType("$anonType$6", new BPackage("ballerina", "sql", "0.5.0"));
        $type$BatchExecuteError = new BErrorType("BatchExecuteError", new BPackage("ballerina", "sql", "0.5.0"));
        $type$ApplicationError = new BErrorType("ApplicationError", new BPackage("ballerina", "sql", "0.5.0"));
        $type$_anonType_7 = new BObjectType("$anonType$7", new BPackage("ballerina", "sql", "0.5.0"), 2049);
        // TypedValue, ParameterizedQuery and ParameterizedCallQuery share one flag value. Like
        // Client, they are the object types here that get no initialiser.
        $type$TypedValue = new BObjectType("TypedValue", new BPackage("ballerina", "sql", "0.5.0"), 4097);
        $type$VarcharValue = new BObjectType("VarcharValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$NVarcharValue = new BObjectType("NVarcharValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$CharValue = new BObjectType("CharValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$NCharValue = new BObjectType("NCharValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$TextValue = new BObjectType("TextValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$ClobValue = new BObjectType("ClobValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$NClobValue = new BObjectType("NClobValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$SmallIntValue = new BObjectType("SmallIntValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$IntegerValue = new BObjectType("IntegerValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$BigIntValue = new BObjectType("BigIntValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$NumericValue = new BObjectType("NumericValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$DecimalValue = new BObjectType("DecimalValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$RealValue = new BObjectType("RealValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$FloatValue = new BObjectType("FloatValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$DoubleValue = new BObjectType("DoubleValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$BitValue = new BObjectType("BitValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$BooleanValue = new BObjectType("BooleanValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$BinaryValue = new BObjectType("BinaryValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$VarBinaryValue = new BObjectType("VarBinaryValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$BlobValue = new BObjectType("BlobValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$DateValue = new BObjectType("DateValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$TimeValue = new BObjectType("TimeValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$DateTimeValue = new BObjectType("DateTimeValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$TimestampValue = new BObjectType("TimestampValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$ArrayValue = new BObjectType("ArrayValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$_anonType_8 = new BRecordType("$anonType$8", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_9 = new BRecordType("$anonType$9", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$RefValue = new BObjectType("RefValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$_anonType_10 = new BRecordType("$anonType$10", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_11 = new BRecordType("$anonType$11", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$StructValue = new BObjectType("StructValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$RowValue = new BObjectType("RowValue", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$ParameterizedQuery = new BObjectType("ParameterizedQuery", new BPackage("ballerina", "sql", "0.5.0"), 4097);
        $type$ExecutionResult = new BRecordType("ExecutionResult", new BPackage("ballerina", "sql", "0.5.0"), 1, false, 6);
        $type$_anonType_14 = new BRecordType("$anonType$14", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        // $anonType$15 and $anonType$20 are the two anonymous records created with true. Each ends
        // up with a single value field and no rest fields.
        $type$_anonType_15 = new BRecordType("$anonType$15", new BPackage("ballerina", "sql", "0.5.0"), 2049, true, 6);
        $type$ResultIterator = new BObjectType("ResultIterator", new BPackage("ballerina", "sql", "0.5.0"), 0);
        $type$OutParameter = new BObjectType("OutParameter", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$InOutParameter = new BObjectType("InOutParameter", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$ParameterizedCallQuery = new BObjectType("ParameterizedCallQuery", new BPackage("ballerina", "sql", "0.5.0"), 4097);
        $type$_anonType_16 = new BRecordType("$anonType$16", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$ProcedureCallResult = new BObjectType("ProcedureCallResult", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$_anonType_18 = new BRecordType("$anonType$18", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_19 = new BRecordType("$anonType$19", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        // $anonType$21 is created before $anonType$20, whose value field refers to it.
        $type$_anonType_21 = new BRecordType("$anonType$21", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_20 = new BRecordType("$anonType$20", new BPackage("ballerina", "sql", "0.5.0"), 2049, true, 6);
        $type$_anonType_17 = new BRecordType("$anonType$17", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
	}

	// Static functions to populate structured type descriptors of defined types in this module
	public static void $populate$type$_anonType_0() {
        // Gives $anonType$0 an empty field map and anydata rest fields, so its values accept
        // anydata entries under any key. Client.query accepts a typedesc of this record, or nil,
        // as its second argument.
        BRecordType recordType0 = (BRecordType) $type$_anonType_0;
        LinkedHashMap<String, BField> anonFieldMap0 = new LinkedHashMap<String, BField>();
        recordType0.setFields(anonFieldMap0);

        recordType0.restFieldType = BTypes.typeAnydata;
	}

    /**
     * $anonType$1 has the same shape and is the element type of the stream that Client.query
     * returns.
     */
    public static void $populate$type$_anonType_1() {
        BRecordType recordType1 = (BRecordType) $type$_anonType_1;
        LinkedHashMap<String, BField> anonFieldMap1 = new LinkedHashMap<String, BField>();
        recordType1.setFields(anonFieldMap1);

        recordType1.restFieldType = BTypes.typeAnydata;
	}

    /**
     * $anonType$2 has the same shape; Client.call takes an array of typedescs of it.
     */
    public static void $populate$type$_anonType_2() {
        BRecordType recordType2 = (BRecordType) $type$_anonType_2;
        LinkedHashMap<String, BField> anonFieldMap2 = new LinkedHashMap<String, BField>();
        recordType2.setFields(anonFieldMap2);

        recordType2.restFieldType = BTypes.typeAnydata;
	}

    /**
     * Describes Client with no fields and five methods: query, execute, batchExecute, call and
     * close, each with its parameter and return types. DatabaseError, BatchExecuteError and
     * ApplicationError appear in every return union except query's stream. close takes no
     * arguments and returns one of those errors or nil. It is also the only method whose flags
     * lack the 65536 bit.
     */
    public static void $populate$type$Client() {
        BObjectType type = ((BObjectType) $type$Client);
        // Map attached functions of type ballerina/sql:0.5.0:Client 
        type.setFields(new LinkedHashMap<String, BField>() {
        });
        // The signatures refer to descriptors allocated in $createTypeInstances, such as
        // ParameterizedQuery, ExecutionResult, the three errors and ProcedureCallResult. Some of
        // these are populated later in $createTypes.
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

    /**
     * $anonType$3 and $anonType$4 get empty field maps and anydata rest fields. createRecordValue
     * can reach them, but no other descriptor built in this class refers to them.
     */
    public static void $populate$type$_anonType_3() {
        BRecordType recordType = (BRecordType) $type$_anonType_3;
        recordType.setFields(new LinkedHashMap<String, BField>() {
        });
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_4() {
        BRecordType recordType = (BRecordType) $type$_anonType_4;
        recordType.setFields(new LinkedHashMap<String, BField>() {
        });
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * ConnectionPool lists three fields: two int counts and a decimal lifetime. LinkedHashMap
     * keeps them in put order. With restFieldType null, the record takes no fields beyond these
     * three.
     */
    public static void $populate$type$ConnectionPool() {
        BRecordType recordType = (BRecordType) $type$ConnectionPool;
        // The double-brace form creates an anonymous LinkedHashMap subclass whose instance
        // initialiser runs the put calls.
        recordType.setFields(new LinkedHashMap<String, BField>() {
            {
                put("maxOpenConnections", new BField(BTypes.typeInt, "maxOpenConnections", 1));
                put("maxConnectionLifeTimeInSeconds",
                        new BField(BTypes.typeDecimal, "maxConnectionLifeTimeInSeconds", 1));
                put("minIdleConnections", new BField(BTypes.typeInt, "minIdleConnections", 1));

            }
        });
        recordType.restFieldType = null;
    }

    /**
     * GlobalConnectionPoolContainer has one ConnectionPool field, a no-argument $init$ and init,
     * and getGlobalConnectionPool returning ConnectionPool. Its init is registered with flag 8,
     * while $init$ and the method use 9; the values are passed through as given.
     */
    public static void $populate$type$GlobalConnectionPoolContainer() {
        BObjectType type = ((BObjectType) $type$GlobalConnectionPoolContainer);
        // Map attached functions of type ballerina/sql:0.5.0:GlobalConnectionPoolContainer 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                put("connectionPool",
                        new BField($type$ConnectionPool, "connectionPool", 1024));

            }
        });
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

    /**
     * BatchExecuteErrorDetail has errorCode (int), sqlState (string) and executionResults (an
     * array of ExecutionResult), and no rest fields. ExecutionResult's descriptor already exists
     * here but is filled in later in $createTypes.
     */
    public static void $populate$type$BatchExecuteErrorDetail() {
        BRecordType recordType = (BRecordType) $type$BatchExecuteErrorDetail;
        recordType.setFields(new LinkedHashMap<String, BField>() {
            {
                put("errorCode", new BField(BTypes.typeInt, "errorCode", 257));
                put("sqlState", new BField(BTypes.typeString, "sqlState", 257));
                put("executionResults", new BField(new BArrayType($type$ExecutionResult, -1, false),
                        "executionResults", 257));

            }
        });
        recordType.restFieldType = null;
    }

    /**
     * DatabaseErrorDetail holds only errorCode and sqlState, the first two fields of
     * BatchExecuteErrorDetail, with the same flag 257.
     */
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

    /**
     * $anonType$5 takes DatabaseErrorDetail as its detail but, unlike DatabaseError, gets no
     * type-id set.
     */
    public static void $populate$type$_anonType_5() {
        BErrorType errorType = (BErrorType) $type$_anonType_5;
        errorType.setDetailType($type$DatabaseErrorDetail);
    }

    /**
     * DatabaseError uses the same detail record plus a type-id set that names this package and
     * "DatabaseError". The boolean passed to add is true for all three named errors.
     */
    public static void $populate$type$DatabaseError() {
        BErrorType errorType = (BErrorType) $type$DatabaseError;
        errorType.setDetailType($type$DatabaseErrorDetail);
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "sql", "0.5.0"), "DatabaseError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    /**
     * $anonType$6 is paired with BatchExecuteError in the same way that $anonType$5 is paired with
     * DatabaseError.
     */
    public static void $populate$type$_anonType_6() {
        BErrorType errorType = (BErrorType) $type$_anonType_6;
        errorType.setDetailType($type$BatchExecuteErrorDetail);
    }

    /**
     * BatchExecuteError uses BatchExecuteErrorDetail and gets its own type id.
     */
    public static void $populate$type$BatchExecuteError() {
        BErrorType errorType = (BErrorType) $type$BatchExecuteError;
        errorType.setDetailType($type$BatchExecuteErrorDetail);
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "sql", "0.5.0"), "BatchExecuteError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    /**
     * ApplicationError has no detail record. Its detail is a map whose values are anydata or
     * readonly, followed by a type-id set like the other two named errors.
     */
    public static void $populate$type$ApplicationError() {
        BErrorType errorType = (BErrorType) $type$ApplicationError;
        errorType.setDetailType(new BMapType(
                new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeAnydata, BTypes.typeReadonly }, 1,
                        false),
                false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "sql", "0.5.0"), "ApplicationError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    /**
     * $anonType$7 gets no fields, an empty method array and only a no-argument $init$, with no
     * init.
     */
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
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    /**
     * TypedValue's only field, value, is anydata or $anonType$7. No initialiser is set, and
     * createObjectValue has no case for this type.
     */
    public static void $populate$type$TypedValue() {
        BObjectType type = ((BObjectType) $type$TypedValue);
        // Map attached functions of type ballerina/sql:0.5.0:TypedValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                put("value", new BField(new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeAnydata,
                        $type$_anonType_7 }, 1, false), "value", 0));

            }
        });
        type.setAttachedFunctions(new AttachedFunction[] {
        });
    }

    /**
     * VarcharValue declares a string-or-nil value field and uses the same union as the single
     * parameter of both $init$ and init. Each of the three is built from its own BUnionType
     * object.
     */
    public static void $populate$type$VarcharValue() {
        BObjectType type = ((BObjectType) $type$VarcharValue);
        // Map attached functions of type ballerina/sql:0.5.0:VarcharValue 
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

    /**
     * NVarcharValue has the same descriptor shape as VarcharValue, under its own type.
     */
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

    /**
     * CharValue has the same string-or-nil shape.
     */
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

    /**
     * NCharValue has the same string-or-nil shape.
     */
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

    /**
     * TextValue's union starts with the io module's ReadableCharacterChannel, read from that
     * module's static field. $moduleInit runs io's init at state 82, before this module's init at
     * state 90.
     */
    public static void $populate$type$TextValue() {
        BObjectType type = ((BObjectType) $type$TextValue);
        // Map attached functions of type ballerina/sql:0.5.0:TextValue 
        type.setFields(new LinkedHashMap<String, BField>() {
            {
                put("value", new BField(new BUnionType(new org.belmezo.jvm.types.BType[] {
                        ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel, BTypes.typeString,
                        BTypes.typeNull }, 1, false), "value", 0));

            }
        });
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

    /**
     * ClobValue has TextValue's shape but is built with explicit arrays. Each (int) nL cast is
     * just the int n, so fieldTypes has three slots holding ReadableCharacterChannel, string and
     * nil. The field, $init$ and init each get their own array and union.
     */
    public static void $populate$type$ClobValue() {
        BObjectType objectType = (BObjectType) $type$ClobValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        fieldTypes[(int) 1L] = BTypes.typeString;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 1L, false), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        $init$unionTypes[(int) 1L] = BTypes.typeString;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 1L, false);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        init$unionTypes[(int) 1L] = BTypes.typeString;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 1L, false);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * NClobValue is built the same way as ClobValue, with its own arrays.
     */
    public static void $populate$type$NClobValue() {
        BObjectType objectType = (BObjectType) $type$NClobValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        fieldTypes[(int) 1L] = BTypes.typeString;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 1L, false), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        $init$unionTypes[(int) 1L] = BTypes.typeString;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 1L, false);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        init$unionTypes[(int) 1L] = BTypes.typeString;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 1L, false);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * SmallIntValue: two-slot arrays of int and nil feed the field and both initialisers.
     */
    public static void $populate$type$SmallIntValue() {
        BObjectType objectType = (BObjectType) $type$SmallIntValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * IntegerValue has the same int-or-nil shape as SmallIntValue.
     */
    public static void $populate$type$IntegerValue() {
        BObjectType objectType = (BObjectType) $type$IntegerValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * BigIntValue has the same int-or-nil shape.
     */
    public static void $populate$type$BigIntValue() {
        BObjectType objectType = (BObjectType) $type$BigIntValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * NumericValue uses four-slot arrays of int, float, decimal and nil.
     */
    public static void $populate$type$NumericValue() {
        BObjectType objectType = (BObjectType) $type$NumericValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 4L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeDecimal;
        fieldTypes[(int) 3L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 4L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 3L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 4L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        init$unionTypes[(int) 3L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * DecimalValue uses three slots: int, decimal and nil.
     */
    public static void $populate$type$DecimalValue() {
        BObjectType objectType = (BObjectType) $type$DecimalValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeDecimal;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeDecimal;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * RealValue uses the same four members as NumericValue.
     */
    public static void $populate$type$RealValue() {
        BObjectType objectType = (BObjectType) $type$RealValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 4L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeDecimal;
        fieldTypes[(int) 3L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 4L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 3L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 4L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        init$unionTypes[(int) 3L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * FloatValue uses three slots: int, float and nil.
     */
    public static void $populate$type$FloatValue() {
        BObjectType objectType = (BObjectType) $type$FloatValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * DoubleValue uses the same four members as NumericValue and RealValue.
     */
    public static void $populate$type$DoubleValue() {
        BObjectType objectType = (BObjectType) $type$DoubleValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 4L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeDecimal;
        fieldTypes[(int) 3L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 4L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 3L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 4L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        init$unionTypes[(int) 3L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * BitValue uses boolean, int and nil, in that order.
     */
    public static void $populate$type$BitValue() {
        BObjectType objectType = (BObjectType) $type$BitValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = BTypes.typeBoolean;
        fieldTypes[(int) 1L] = BTypes.typeInt;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        $init$unionTypes[(int) 1L] = BTypes.typeInt;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        init$unionTypes[(int) 1L] = BTypes.typeInt;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * BooleanValue uses boolean and nil.
     */
    public static void $populate$type$BooleanValue() {
        BObjectType objectType = (BObjectType) $type$BooleanValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeBoolean;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    /**
     * BinaryValue uses a byte array, the io module's ReadableByteChannel, or nil for the field and
     * both initialisers.
     */
    public static void $populate$type$BinaryValue() {

        BObjectType objectType = (BObjectType) $type$BinaryValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false), "value",
                                             0));

        objectType.setFields(objectFields);

        // generatedInitType and initType are the same descriptor as objectType, cast again from
        // the same field.
        BObjectType generatedInitType = (BObjectType) $type$BinaryValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$BinaryValue;
        ((BObjectType) $type$BinaryValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * VarBinaryValue is built the same way as BinaryValue.
     */
    public static void $populate$type$VarBinaryValue() {

        BObjectType objectType = (BObjectType) $type$VarBinaryValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false), "value",
                                             0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$VarBinaryValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$VarBinaryValue;
        ((BObjectType) $type$VarBinaryValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * BlobValue is built the same way as BinaryValue.
     */
    public static void $populate$type$BlobValue() {

        BObjectType objectType = (BObjectType) $type$BlobValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false), "value",
                                             0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$BlobValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$BlobValue;
        ((BObjectType) $type$BlobValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * DateValue uses a string, an int, the time module's Time type or nil. time's init runs at
     * state 86 of $moduleInit, before this module's init.
     */
    public static void $populate$type$DateValue() {

        BObjectType objectType = (BObjectType) $type$DateValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$DateValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$DateValue;
        ((BObjectType) $type$DateValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * TimeValue uses the same union as DateValue.
     */
    public static void $populate$type$TimeValue() {

        BObjectType objectType = (BObjectType) $type$TimeValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$TimeValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$TimeValue;
        ((BObjectType) $type$TimeValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * DateTimeValue uses the same union as DateValue.
     */
    public static void $populate$type$DateTimeValue() {

        BObjectType objectType = (BObjectType) $type$DateTimeValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$DateTimeValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$DateTimeValue;
        ((BObjectType) $type$DateTimeValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * TimestampValue uses the same union as DateValue.
     */
    public static void $populate$type$TimestampValue() {

        BObjectType objectType = (BObjectType) $type$TimestampValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$TimestampValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$TimestampValue;
        ((BObjectType) $type$TimestampValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * ArrayValue accepts arrays of string, int, boolean, float or decimal, an array of byte
     * arrays, or nil. The field, $init$ and init each build their own copies of these array
     * descriptors.
     */
    public static void $populate$type$ArrayValue() {

        BObjectType objectType = (BObjectType) $type$ArrayValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false),
                                                                        new BArrayType(BTypes.typeInt, -1, false), new BArrayType(BTypes.typeBoolean, -1, false), new BArrayType(BTypes.typeFloat, -1, false),
                                                                        new BArrayType(BTypes.typeDecimal, -1, false), new BArrayType(new BArrayType(BTypes.typeByte, -1, false), -1, false), BTypes.typeNull},
                                                     7, false), "value", 0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$ArrayValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false), new BArrayType(BTypes.typeInt, -1, false), new BArrayType(BTypes.typeBoolean, -1, false), new BArrayType(BTypes.typeFloat, -1, false), new BArrayType(BTypes.typeDecimal, -1, false), new BArrayType(new BArrayType(BTypes.typeByte, -1, false), -1, false), BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$ArrayValue;
        ((BObjectType) $type$ArrayValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false), new BArrayType(BTypes.typeInt, -1, false), new BArrayType(BTypes.typeBoolean, -1, false), new BArrayType(BTypes.typeFloat, -1, false), new BArrayType(BTypes.typeDecimal, -1, false), new BArrayType(new BArrayType(BTypes.typeByte, -1, false), -1, false), BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * $anonType$8 and $anonType$9 are empty records with anydata rest fields, used by RefValue.
     */
    public static void $populate$type$_anonType_8() {
        BRecordType recordType = (BRecordType) $type$_anonType_8;
        Map<String, BField> recordFields = new LinkedHashMap<>();

        recordType.setFields(recordFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_9() {
        BRecordType recordType = (BRecordType) $type$_anonType_9;
        Map<String, BField> recordFields = new LinkedHashMap<>();

        recordType.setFields(recordFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * RefValue's value field is $anonType$8 or nil, while $init$ and init each take $anonType$9 or
     * nil. The two records have the same empty shape with anydata rest fields but are distinct
     * descriptor objects.
     */
    public static void $populate$type$RefValue() {

        BObjectType objectType = (BObjectType) $type$RefValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{$type$_anonType_8, BTypes.typeNull},
                                                            7, false), "value", 0));

        objectType.setFields(objectFields);

        BObjectType generatedInitType = (BObjectType) $type$RefValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$_anonType_9, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));

        BObjectType initType = (BObjectType) $type$RefValue;
        ((BObjectType) $type$RefValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$_anonType_9, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * $anonType$10 and $anonType$11 play the same roles for StructValue.
     */
    public static void $populate$type$_anonType_10() {
        BRecordType recordType = (BRecordType) $type$_anonType_10;
        Map<String, BField> recordFields = new LinkedHashMap<>();

        recordType.setFields(recordFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_11() {
        BRecordType recordType = (BRecordType) $type$_anonType_11;
        Map<String, BField> recordFields = new LinkedHashMap<>();

        recordType.setFields(recordFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * StructValue's field is $anonType$10 or nil, and its initialisers take $anonType$11 or nil.
     * The trailing commas inside the array initialisers are legal Java and add no element.
     */
    public static void $populate$type$StructValue() {
        BObjectType structValueType = (BObjectType) ___init.$type$StructValue;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("value", new BField(new BUnionType(new BType[]{$type$_anonType_10,  BTypes.typeNull,}, 7, false), "value", 0));
        structValueType.setFields(fieldMap);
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
        structValueType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * RowValue uses a byte array or nil for the field and both initialisers.
     */
    public static void $populate$type$RowValue() {
        BObjectType rowValueType = (BObjectType) ___init.$type$RowValue;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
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

    /**
     * In ParameterizedQuery, strings is the intersection of string[] and readonly. insertions is
     * an array whose elements may be string, int, boolean, float, decimal, byte array, xml
     * (element, comment, processing instruction or text), TypedValue or nil. No initialiser or
     * method is set.
     */
    public static void $populate$type$ParameterizedQuery() {
        BObjectType parameterizedQueryType = (BObjectType) ___init.$type$ParameterizedQuery;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("strings", new BField(new BIntersectionType(new BPackage("ballerina", "sql", "0.5.0"), new BType[]{new BArrayType(BTypes.typeString, -1, false),BTypes.typeReadonly}, new BArrayType(BTypes.typeString, -1, true), 6, true), "strings", 1));
        fieldMap.put("insertions", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString,BTypes.typeInt,BTypes.typeBoolean,BTypes.typeFloat,BTypes.typeDecimal,new BArrayType(BTypes.typeByte, -1, false),new BXMLType(new BUnionType(new BType[]{BTypes.typeElement,BTypes.typeComment,BTypes.typeProcessingInstruction,BTypes.typeText}, 6, false), false),___init.$type$TypedValue,BTypes.typeNull}, 1, false), -1, false), "insertions", 1));
        parameterizedQueryType.setFields(fieldMap);
        parameterizedQueryType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * ExecutionResult has affectedRowCount (int or nil) and lastInsertId (string, int or nil),
     * both with flag 257. Its rest fields are anydata, which matches the false passed for this
     * record in $createTypeInstances.
     */
    public static void $populate$type$ExecutionResult() {
        BRecordType executionResultType = (BRecordType) ___init.$type$ExecutionResult;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("affectedRowCount", new BField(new BUnionType(new BType[]{BTypes.typeInt,BTypes.typeNull}, 7, true), "affectedRowCount", 257));
        fieldMap.put("lastInsertId", new BField(new BUnionType(new BType[]{BTypes.typeString,BTypes.typeInt,BTypes.typeNull}, 7, true), "lastInsertId", 257));
        executionResultType.setFields(fieldMap);
        executionResultType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * $anonType$14 is an empty record with anydata rest fields and is the type of $anonType$15's
     * value field.
     */
    public static void $populate$type$_anonType_14() {
        BRecordType anonType14 = (BRecordType) ___init.$type$_anonType_14;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        anonType14.setFields(fieldMap);
        anonType14.restFieldType = BTypes.typeAnydata;
    }

    /**
     * $anonType$15 has one field, value, and no rest fields, so ResultIterator.next's non-error,
     * non-nil result carries one $anonType$14 record under value.
     */
    public static void $populate$type$_anonType_15() {
        BRecordType anonType15 = (BRecordType) ___init.$type$_anonType_15;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("value", new BField(___init.$type$_anonType_14, "value", 257));
        anonType15.setFields(fieldMap);
        anonType15.restFieldType = null;
    }

    /**
     * ResultIterator has a boolean isClosed and a nil-able err union, and $init$ and init take
     * that same union. next returns $anonType$15, an error or nil; close returns an error or nil.
     */
    public static void $populate$type$ResultIterator() {
        BObjectType resultIteratorType = (BObjectType) ___init.$type$ResultIterator;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("isClosed", new BField( BTypes.typeBoolean, "isClosed", 1024));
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
     * OutParameter has no fields, a no-argument $init$, no init, and one method, get. get takes a
     * typedesc of anydata, returns anydata or one of the three errors, and carries flag 11 where
     * most methods here use 9.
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

    /**
     * InOutParameter's field in holds one insertion value. The same union is the parameter of
     * $init$ and init, and get has OutParameter's signature.
     */
    public static void $populate$type$InOutParameter() {
        BObjectType inOutParameterType = (BObjectType) ___init.$type$InOutParameter;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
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

    /**
     * ParameterizedCallQuery is like ParameterizedQuery, but each insertion may also be an
     * OutParameter or InOutParameter. Both of those are populated before this point in
     * $createTypes.
     */
    public static void $populate$type$ParameterizedCallQuery() {
        BObjectType parameterizedCallQueryType = (BObjectType) ___init.$type$ParameterizedCallQuery;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("strings", new BField(new BIntersectionType(new BPackage("ballerina", "sql", "0.5.0"), new BType[]{new BArrayType(BTypes.typeString, -1, false),BTypes.typeReadonly}, new BArrayType(BTypes.typeString, -1, true), 6, true), "strings", 1));
        fieldMap.put("insertions", new BField(new BArrayType(new BUnionType(new BType[]{BTypes.typeString,BTypes.typeInt,BTypes.typeBoolean,BTypes.typeFloat,BTypes.typeDecimal,new BArrayType(BTypes.typeByte, -1, false),new BXMLType(new BUnionType(new BType[]{BTypes.typeElement,BTypes.typeComment,BTypes.typeProcessingInstruction,BTypes.typeText}, 6, false), false),___init.$type$TypedValue,BTypes.typeNull,___init.$type$OutParameter,___init.$type$InOutParameter}, 1, false), -1, false), "insertions", 1));
        parameterizedCallQueryType.setFields(fieldMap);
        parameterizedCallQueryType.setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * $anonType$16 is the element type of ProcedureCallResult's queryResult stream.
     */
    public static void $populate$type$_anonType_16() {
        BRecordType anonType16 = (BRecordType) ___init.$type$_anonType_16;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        anonType16.setFields(fieldMap);
        anonType16.restFieldType = BTypes.typeAnydata;
    }

    /**
     * In ProcedureCallResult, executionResult is ExecutionResult or nil and queryResult is a
     * stream of $anonType$16 or nil. $init$ takes nothing, getNextQueryResult returns boolean or
     * an error, and close returns an error or nil.
     */
    public static void $populate$type$ProcedureCallResult() {
        BObjectType procedureCallResultType = (BObjectType) ___init.$type$ProcedureCallResult;

        Map<String, BField> fieldMap = new LinkedHashMap<>();
        fieldMap.put("executionResult", new BField(new BUnionType(new BType[]{$type$ExecutionResult,BTypes.typeNull}, 7, false), "executionResult", 1));
        fieldMap.put("queryResult", new BField(new BUnionType(new BType[]{new BStreamType(___init.$type$_anonType_16),BTypes.typeNull}, 1, false), "queryResult", 1));
        procedureCallResultType.setFields(fieldMap);
        procedureCallResultType.setGeneratedInitializer(new AttachedFunction(
                "$init$",
                (BObjectType) ___init.$type$ProcedureCallResult,
                new BFunctionType(new BType[]{
                        }, null,  BTypes.typeNull
                ), 9));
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

    /**
     * $anonType$18, $anonType$19, $anonType$21 and $anonType$17 are empty records with anydata
     * rest fields. $anonType$21 is also the type of $anonType$20's value field.
     */
    public static void $populate$type$_anonType_18() {

        BRecordType type = (BRecordType) $type$_anonType_18;
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);

        type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_19() {

        BRecordType type = (BRecordType) $type$_anonType_19;
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);

        type.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_21() {

        BRecordType type = (BRecordType) $type$_anonType_21;
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);

        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * $anonType$20 has only the field value, of type $anonType$21, and no rest fields.
     */
    public static void $populate$type$_anonType_20() {

        BRecordType type = (BRecordType) $type$_anonType_20;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField valueField = new BField($type$_anonType_21, "value", 257);
        fields.put("value", valueField);
        type.setFields(fields);

        type.restFieldType = null;
    }

    public static void $populate$type$_anonType_17() {

        BRecordType type = (BRecordType) $type$_anonType_17;
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);

        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Allocates every descriptor, then populates each one in turn. Populate methods refer to other
     * $type$ fields; for example, Client uses ParameterizedQuery and ExecutionResult.
     * $createTypeInstances must therefore run first, or those references would be null.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$_anonType_0();
        $populate$type$_anonType_1();
        $populate$type$_anonType_2();
        $populate$type$Client();
        $populate$type$_anonType_3();
        $populate$type$_anonType_4();
        $populate$type$ConnectionPool();
        $populate$type$GlobalConnectionPoolContainer();
        $populate$type$BatchExecuteErrorDetail();
        $populate$type$DatabaseErrorDetail();
        $populate$type$_anonType_5();
        $populate$type$DatabaseError();
        $populate$type$_anonType_6();
        $populate$type$BatchExecuteError();
        $populate$type$ApplicationError();
        $populate$type$_anonType_7();
        $populate$type$TypedValue();
        $populate$type$VarcharValue();
        $populate$type$NVarcharValue();
        $populate$type$CharValue();
        $populate$type$NCharValue();
        $populate$type$TextValue();
        $populate$type$ClobValue();
        $populate$type$NClobValue();
        $populate$type$SmallIntValue();
        $populate$type$IntegerValue();
        $populate$type$BigIntValue();
        $populate$type$NumericValue();
        $populate$type$DecimalValue();
        $populate$type$RealValue();
        $populate$type$FloatValue();
        $populate$type$DoubleValue();
        $populate$type$BitValue();
        $populate$type$BooleanValue();
        $populate$type$BinaryValue();
        $populate$type$VarBinaryValue();
        $populate$type$BlobValue();
        $populate$type$DateValue();
        $populate$type$TimeValue();
        $populate$type$DateTimeValue();
        $populate$type$TimestampValue();
        $populate$type$ArrayValue();
        $populate$type$_anonType_8();
        $populate$type$_anonType_9();
        $populate$type$RefValue();
        $populate$type$_anonType_10();
        $populate$type$_anonType_11();
        $populate$type$StructValue();
        $populate$type$RowValue();
        $populate$type$ParameterizedQuery();
        $populate$type$ExecutionResult();
        $populate$type$_anonType_14();
        $populate$type$_anonType_15();
        $populate$type$ResultIterator();
        $populate$type$OutParameter();
        $populate$type$InOutParameter();
        $populate$type$ParameterizedCallQuery();
        $populate$type$_anonType_16();
        $populate$type$ProcedureCallResult();
        $populate$type$_anonType_18();
        $populate$type$_anonType_19();
        $populate$type$_anonType_21();
        $populate$type$_anonType_20();
        $populate$type$_anonType_17();

    }

    /**
     * Builds the descriptors, then registers a new instance of this class as the value creator for
     * this module's org, name and version. Code holding that module identity can then reach
     * createRecordValue and createObjectValue. Returns nil.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "sql", "0.5.0", new ___init());
        return null;
    }

    /**
     * Function to invoke module stop function.
     */
    public static void $moduleStop() {
        // Runs the stop routine for this module and then for each imported module, in the reverse
        // of $moduleInit's order, all on one new scheduler. A module is stopped only if its start
        // was attempted. A panic from its stop is reported through handleRuntimeErrors only if
        // that start also finished, and the next module is then tried. Worked case: a start
        // cancelled after $moduleStartAttempted was set still gets stop called, but a panic there
        // is not reported.
        Scheduler scheduler = new Scheduler(1, false);
        // This module stops first because $moduleInit initialised it last, at state 90.
        if ($moduleStartAttempted) {
            Object[] params = new Object[1];
            // Each stop gets a fresh one-slot argument array and, below, a new frame array, the
            // same way main schedules init and start.
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_sql_0_5_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // Both flags are checked, so a panic is reported only for a module whose start ran to
            // completion.
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // time stops second; $moduleInit initialised it at state 86.
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // io stops next; it was initialised at state 82.
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // config was initialised at state 78.
        if (ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_config_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.config._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // java was initialised at state 74.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.transaction was initialised at state 70.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.query was initialised at state 66.
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.boolean was initialised at state 62.
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.typedesc was initialised at state 58.
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.xml was initialised at state 54.
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.value was initialised at state 50.
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.table was initialised at state 46.
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.string was initialised at state 42.
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.stream was initialised at state 38.
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.object was initialised at state 34.
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.map was initialised at state 30.
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.int was initialised at state 26.
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.future was initialised at state 22.
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.float was initialised at state 18.
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.error was initialised at state 14.
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.decimal was initialised at state 10.
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.array was initialised at state 6.
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.__internal was initialised at state 2.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.annotations stops last because it was initialised first.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            Object[] params = new Object[1];
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
    }

    /**
     * Module init for sql, written as a resumable state machine. It creates and registers the
     * descriptors, builds the annotation map and runs the module's init body in the sql class. It
     * then processes annotations for every type and returns the body's error or nil. It can
     * suspend only at states 1 and 3; a yield there saves the locals in a frame and returns, and
     * the next call restores them and re-enters that case.
     */
    public static Object ballerina_sql_0_5_0__init_(Strand strand) {
        // A cancelled strand ends init by throwing before any state runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue dataTypedesc = null;
        Object slot3 = null;
        Object initResult = null;
        Object slot7 = null;
        int resultCheck = 0;
        Object slot9 = null;
        ErrorValue errorValue = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved on an earlier yield. The top frame is
        // popped, so nested routines restore in the reverse of the order they saved.
        if (strand.resumeIndex > 0) {
            ballerina_sql_0_5_0__init_Frame frame = (ballerina_sql_0_5_0__init_Frame) 
                    strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            dataTypedesc = frame._1;
            slot3 = frame._3;
            initResult = frame._4;
            slot7 = frame._7;
            resultCheck = frame._8 ? 1 : 0;
            slot9 = frame._9;
            errorValue = frame._14;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                // Case 0 does nothing and falls through into case 1, so a fresh call runs every
                // step from the start.
                case 0:
                    {
                        int block = 0;
                    }
                case 1:
                    {
                        state = 1;
                        // The descriptors must exist before annotation processing below, because
                        // those calls read the $type$ fields.
                        $currentModuleInit(strand);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                case 2:
                    {
                        int block = 2;
                        // Builds the annotation map as a map of any from a typedesc with no
                        // initial entries, replacing whatever $annotation_data held before.
                        dataTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                                new MapValue[0]);
                        $annotation_data = (MapValue) dataTypedesc.instantiate(strand
                                , new MappingInitialValueEntry[0]);
                    }
                case 3:
                    state = 3;
                    // Runs this module's init body, found in the sql class of this package; its
                    // result decides the return value below.
                    initResult = sql.ballerina_sql_0_5_0__init_0(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A nil result sets resultCheck to 1, which case 4 turns into a nil return;
                    // any other result is then tested for being an error.
                    resultCheck = TypeChecker.isEqual(initResult, null) ? 1 : 0;
                case 4:
                    {
                        int block = 4;
                        // Nil path: returnValue is set to nil and the break leaves the switch for
                        // annotation processing.
                        if (resultCheck > 0) {
                            Object nilResult = initResult;
                            int nextBlock = 5;
                            returnValue = null;
                            int targetBlock = 10;
                            break;
                        }
                        // Reuses resultCheck for the error test, which case 6 reads.
                        resultCheck = TypeChecker.checkIsType(initResult, BTypes.typeError) ? 1 : 0;
                    }
                case 6:
                    {
                        int block = 6;
                        // Worked case: the body returns an error e. The nil test gives 0 and the
                        // error test gives 1, so returnValue becomes e. Annotations are still
                        // processed, and e is returned for $moduleInit to check at state 91.
                        if (resultCheck > 0) {
                            // The module init error becomes the return value.
                            returnValue = (ErrorValue) initResult;
                            int nextBlock = 7;
                            break;
                        }
                        // A result that is neither nil nor an error is not passed on; returnValue
                        // is set to nil.
                        int nextBlock = 9;
                        returnValue = null;
                        int targetBlock = 10;
                        break;
                    }
                // Cases 5 and 7 to 12 only end the switch, some after resetting returnValue to
                // nil, and each leads to annotation processing.
                case 5:
                    {
                        int block = 5;
                        returnValue = null;
                        int nextBlock = 10;
                        break;
                    }
                case 7:
                    {
                        int block = 7;
                        break;
                    }
                case 8:
                    {
                        int block = 8;
                        int nextBlock = 9;
                        returnValue = null;
                        int targetBlock = 10;
                        break;
                    }
                case 9:
                    {
                        int block = 9;
                        returnValue = null;
                        int nextBlock = 10;
                        break;
                    }
                case 10:
                    {
                        int block = 10;
                        break;
                    }
                case 11:
                    {
                        int block = 11;
                        break;
                    }
                case 12:
                    break;
                // An unknown state leaves through break suspend and is saved back into a frame
                // unchanged.
                default:
                    break suspend;
            }
            int block = 12;
            // Annotation processing runs on every path that leaves the switch normally, including
            // when the body returned an error. It follows the type order of $createTypes, with
            // three union types inserted.
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_1);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_2);
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_3);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_4);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionPool);
            AnnotationUtils.processAnnotations($annotation_data, $type$GlobalConnectionPoolContainer);
            AnnotationUtils.processAnnotations($annotation_data, $type$BatchExecuteErrorDetail);
            AnnotationUtils.processAnnotations($annotation_data, $type$DatabaseErrorDetail);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_5);
            AnnotationUtils.processAnnotations($annotation_data, $type$DatabaseError);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_6);
            AnnotationUtils.processAnnotations($annotation_data, $type$BatchExecuteError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ApplicationError);
            // The union of the three module errors, processed as a type of its own.
            AnnotationUtils.processAnnotations($annotation_data, 
                    new BUnionType(new BType[]{
                         $type$DatabaseError, 
                         $type$BatchExecuteError, 
                         $type$ApplicationError
                     }, 4, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_7);
            AnnotationUtils.processAnnotations($annotation_data, $type$TypedValue);
            // The insertion value union used by ParameterizedQuery and InOutParameter.
            AnnotationUtils.processAnnotations($annotation_data, 
                    new BUnionType(new BType[]{
                         BTypes.typeString, 
                         BTypes.typeInt, 
                         BTypes.typeBoolean, 
                         BTypes.typeFloat, 
                         BTypes.typeDecimal, 
                         new BArrayType(BTypes.typeByte, (int) -1, false), 
                         new BXMLType(new BUnionType(new BType[]{
                                      BTypes.typeElement, 
                                      BTypes.typeComment, 
                                      BTypes.typeProcessingInstruction, 
                                      BTypes.typeText
                                  }, 6, false), 
                         false), 
                         $type$TypedValue, 
                         BTypes.typeNull
                     }, 1, false));
            AnnotationUtils.processAnnotations($annotation_data, $type$VarcharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NVarcharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$CharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NCharValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$TextValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$ClobValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NClobValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$SmallIntValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$IntegerValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BigIntValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$NumericValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DecimalValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$RealValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$FloatValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DoubleValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BitValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BooleanValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BinaryValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$VarBinaryValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$BlobValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DateValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$TimeValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$DateTimeValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$TimestampValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$ArrayValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_8);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_9);
            AnnotationUtils.processAnnotations($annotation_data, $type$RefValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_10);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_11);
            AnnotationUtils.processAnnotations($annotation_data, $type$StructValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$RowValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$ParameterizedQuery);
            AnnotationUtils.processAnnotations($annotation_data, $type$ExecutionResult);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_14);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_15);
            AnnotationUtils.processAnnotations($annotation_data, $type$ResultIterator);
            AnnotationUtils.processAnnotations($annotation_data, $type$OutParameter);
            AnnotationUtils.processAnnotations($annotation_data, $type$InOutParameter);
            // The call insertion union, which adds OutParameter and InOutParameter to the union
            // above, as in ParameterizedCallQuery.
            AnnotationUtils.processAnnotations($annotation_data, 
                    new BUnionType(new BType[]{
                         BTypes.typeString, 
                         BTypes.typeInt, 
                         BTypes.typeBoolean, 
                         BTypes.typeFloat, 
                         BTypes.typeDecimal, 
                         new BArrayType(BTypes.typeByte, (int) -1, false), 
                         new BXMLType(new BUnionType(new BType[]{
                                      BTypes.typeElement, 
                                      BTypes.typeComment, 
                                      BTypes.typeProcessingInstruction, 
                                      BTypes.typeText
                                  }, 6, false), 
                         false), 
                         $type$TypedValue, 
                         BTypes.typeNull, 
                         $type$OutParameter, 
                         $type$InOutParameter
                     }, 1, false));
            AnnotationUtils.processAnnotations($annotation_data, $type$ParameterizedCallQuery);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_16);
            AnnotationUtils.processAnnotations($annotation_data, $type$ProcedureCallResult);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_18);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_19);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_21);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_20);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_17);
            // Returns nil or the error from the module body.
            return returnValue;
        }
        // The strand yielded: save the locals so that execution can resume at the same state.
        ballerina_sql_0_5_0__init_Frame frame = new ballerina_sql_0_5_0__init_Frame();
        frame._0 = returnValue;
        frame._1 = dataTypedesc;
        frame._3 = slot3;
        frame._4 = initResult;
        frame._7 = slot7;
        frame._8 = resultCheck != 0;
        frame._9 = slot9;
        frame._14 = errorValue;
        frame.state = state;
        // Pushes the frame at resumeIndex and then increments it. The popping side decrements
        // first, so a routine's frame lands above the frame of the callee that yielded, and on
        // resume the routine pops first and then re-calls the callee to pop its own.
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Start routine for sql with no work of its own beyond the flags. It marks the start as
     * attempted, falls through to case 1, and on leaving the switch marks the module as started
     * and returns nil.
     */
    public static Object ballerina_sql_0_5_0__start_(Strand strand) {
        // Set before the cancellation check, so even a cancelled start counts as attempted for
        // $moduleStop.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_sql_0_5_0__start_Frame frame = (ballerina_sql_0_5_0__start_Frame) 
                    strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    returnValue = null;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            // A restored state above 3 is saved again in a new frame, and the routine returns
            // without marking the module started.
            default:
                {
                    ballerina_sql_0_5_0__start_Frame frame = new ballerina_sql_0_5_0__start_Frame();
                    frame._0 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int block = 3;
        // Reached only after the switch exits normally; $moduleStop uses this flag to decide
        // whether to report a stop panic.
        $moduleStarted = true;
        return returnValue;
    }

    /**
     * Stop routine for sql, scheduled by $moduleStop. It has the same state layout as the start
     * routine, changes no flags and returns nil.
     */
    public static Object ballerina_sql_0_5_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_sql_0_5_0__stop_Frame frame = (ballerina_sql_0_5_0__stop_Frame) 
                    strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int block = 0;
                    returnValue = null;
                }
            case 1:
                {
                    int block = 1;
                    break;
                }
            case 2:
                {
                    int block = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    ballerina_sql_0_5_0__stop_Frame frame = new ballerina_sql_0_5_0__stop_Frame();
                    frame._0 = returnValue;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int block = 3;
        return returnValue;
    }

    /**
     * Initialises the imported modules and then this module in groups of four states. State n
     * calls an init routine, n+1 returns its result if that result is an error, and n+2 and n+3
     * are return states. A yield breaks out with i$state at the call's number, and the frame keeps
     * i$result, the error flag and the state. The next call jumps back to that call, whose callee
     * resumes from its own frame.
     */
    public static java.lang.Object $moduleInit(org.belmezo.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        // Error flag for the last call; the frame stores it as a boolean and it is restored as 1
        // or 0.
        int i$status = 0;
        java.lang.Object i$result = null;
        int i$state = 0;
        if (__strand.resumeIndex > 0) {
            $moduleInitFrame i$frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            i$result = i$frame._ret;
            i$status = i$frame._0 ? 1 : 0;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                i$state = 0;
            case 1:
                i$state = 1;
                // lang.annotations is initialised first; unlike every later call, its return value
                // is neither stored nor tested.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                i$state = 2;
                // From here on, each module's result is kept in i$result and tested against the
                // error type.
                i$result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 3:
                i$state = 3;
                // Worked case: if lang.__internal returns an error, i$status is 1 and that error
                // is returned at once. lang.array and all later modules, including sql, are then
                // never initialised.
                if (i$status > 0) {
                    int i$ret4 = 4;
                    int i$ret5 = 5;
                    return i$result;
                }
            case 6:
                i$state = 6;
                // The remaining imported modules follow in a fixed order, each group four states
                // after the last: array at 6, decimal at 10, error at 14, and so on up to time at
                // 86.
                i$result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 7:
                i$state = 7;
                if (i$status > 0) {
                    int i$ret8 = 8;
                    int i$ret9 = 9;
                    return i$result;
                }
            case 10:
                i$state = 10;
                i$result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 11:
                i$state = 11;
                if (i$status > 0) {
                    int i$ret12 = 12;
                    int i$ret13 = 13;
                    return i$result;
                }
            case 14:
                i$state = 14;
                i$result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 15:
                i$state = 15;
                if (i$status > 0) {
                    int i$ret16 = 16;
                    int i$ret17 = 17;
                    return i$result;
                }
            case 18:
                i$state = 18;
                i$result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 19:
                i$state = 19;
                if (i$status > 0) {
                    int i$ret20 = 20;
                    int i$ret21 = 21;
                    return i$result;
                }
            case 22:
                i$state = 22;
                i$result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 23:
                i$state = 23;
                if (i$status > 0) {
                    int i$ret24 = 24;
                    int i$ret25 = 25;
                    return i$result;
                }
            case 26:
                i$state = 26;
                i$result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 27:
                i$state = 27;
                if (i$status > 0) {
                    int i$ret28 = 28;
                    int i$ret29 = 29;
                    return i$result;
                }
            case 30:
                i$state = 30;
                i$result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 31:
                i$state = 31;
                if (i$status > 0) {
                    int i$ret32 = 32;
                    int i$ret33 = 33;
                    return i$result;
                }
            case 34:
                i$state = 34;
                i$result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 35:
                i$state = 35;
                if (i$status > 0) {
                    int i$ret36 = 36;
                    int i$ret37 = 37;
                    return i$result;
                }
            case 38:
                i$state = 38;
                i$result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 39:
                i$state = 39;
                if (i$status > 0) {
                    int i$ret40 = 40;
                    int i$ret41 = 41;
                    return i$result;
                }
            case 42:
                i$state = 42;
                i$result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 43:
                i$state = 43;
                if (i$status > 0) {
                    int i$ret44 = 44;
                    int i$ret45 = 45;
                    return i$result;
                }
            case 46:
                i$state = 46;
                i$result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 47:
                i$state = 47;
                if (i$status > 0) {
                    int i$ret48 = 48;
                    int i$ret49 = 49;
                    return i$result;
                }
            case 50:
                i$state = 50;
                i$result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 51:
                i$state = 51;
                if (i$status > 0) {
                    int i$ret52 = 52;
                    int i$ret53 = 53;
                    return i$result;
                }
            case 54:
                i$state = 54;
                i$result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 55:
                i$state = 55;
                if (i$status > 0) {
                    int i$ret56 = 56;
                    int i$ret57 = 57;
                    return i$result;
                }
            case 58:
                i$state = 58;
                i$result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 59:
                i$state = 59;
                if (i$status > 0) {
                    int i$ret60 = 60;
                    int i$ret61 = 61;
                    return i$result;
                }
            case 62:
                i$state = 62;
                i$result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 63:
                i$state = 63;
                if (i$status > 0) {
                    int i$ret64 = 64;
                    int i$ret65 = 65;
                    return i$result;
                }
            case 66:
                i$state = 66;
                i$result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 67:
                i$state = 67;
                if (i$status > 0) {
                    int i$ret68 = 68;
                    int i$ret69 = 69;
                    return i$result;
                }
            case 70:
                i$state = 70;
                i$result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 71:
                i$state = 71;
                if (i$status > 0) {
                    int i$ret72 = 72;
                    int i$ret73 = 73;
                    return i$result;
                }
            case 74:
                i$state = 74;
                // java, config, io and time come after all the lang modules. TextValue, ClobValue
                // and the binary types read io descriptors, and the date types read time
                // descriptors, when sql's init runs at state 90.
                i$result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 75:
                i$state = 75;
                if (i$status > 0) {
                    int i$ret76 = 76;
                    int i$ret77 = 77;
                    return i$result;
                }
            case 78:
                i$state = 78;
                i$result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 79:
                i$state = 79;
                if (i$status > 0) {
                    int i$ret80 = 80;
                    int i$ret81 = 81;
                    return i$result;
                }
            case 82:
                i$state = 82;
                i$result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 83:
                i$state = 83;
                if (i$status > 0) {
                    int i$ret84 = 84;
                    int i$ret85 = 85;
                    return i$result;
                }
            case 86:
                i$state = 86;
                i$result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 87:
                i$state = 87;
                if (i$status > 0) {
                    int i$ret88 = 88;
                    int i$ret89 = 89;
                    return i$result;
                }
            case 90:
                i$state = 90;
                // This module's init runs last, only after every imported module's init has
                // returned without an error.
                i$result = ballerina_sql_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 91:
                i$state = 91;
                if (i$status > 0) {
                    int i$ret92 = 92;
                    int i$ret93 = 93;
                    return i$result;
                }
            case 94:
                // State 94 is reached after sql's init returns something other than an error; that
                // result is returned.
                i$state = 94;
                return i$result;
            // The return states only return i$result; they are reached when a restored state names
            // one of them.
            case 4:
                i$state = 4;
                int i$ret95 = 5;
                return i$result;
            case 5:
                i$state = 5;
                return i$result;
            case 8:
                i$state = 8;
                int i$ret96 = 9;
                return i$result;
            case 9:
                i$state = 9;
                return i$result;
            case 12:
                i$state = 12;
                int i$ret97 = 13;
                return i$result;
            case 13:
                i$state = 13;
                return i$result;
            case 16:
                i$state = 16;
                int i$ret98 = 17;
                return i$result;
            case 17:
                i$state = 17;
                return i$result;
            case 20:
                i$state = 20;
                int i$ret99 = 21;
                return i$result;
            case 21:
                i$state = 21;
                return i$result;
            case 24:
                i$state = 24;
                int i$ret100 = 25;
                return i$result;
            case 25:
                i$state = 25;
                return i$result;
            case 28:
                i$state = 28;
                int i$ret101 = 29;
                return i$result;
            case 29:
                i$state = 29;
                return i$result;
            case 32:
                i$state = 32;
                int i$ret102 = 33;
                return i$result;
            case 33:
                i$state = 33;
                return i$result;
            case 36:
                i$state = 36;
                int i$ret103 = 37;
                return i$result;
            case 37:
                i$state = 37;
                return i$result;
            case 40:
                i$state = 40;
                int i$ret104 = 41;
                return i$result;
            case 41:
                i$state = 41;
                return i$result;
            case 44:
                i$state = 44;
                int i$ret105 = 45;
                return i$result;
            case 45:
                i$state = 45;
                return i$result;
            case 48:
                i$state = 48;
                int i$ret106 = 49;
                return i$result;
            case 49:
                i$state = 49;
                return i$result;
            case 52:
                i$state = 52;
                int i$ret107 = 53;
                return i$result;
            case 53:
                i$state = 53;
                return i$result;
            case 56:
                i$state = 56;
                int i$ret108 = 57;
                return i$result;
            case 57:
                i$state = 57;
                return i$result;
            case 60:
                i$state = 60;
                int i$ret109 = 61;
                return i$result;
            case 61:
                i$state = 61;
                return i$result;
            case 64:
                i$state = 64;
                int i$ret110 = 65;
                return i$result;
            case 65:
                i$state = 65;
                return i$result;
            case 68:
                i$state = 68;
                int i$ret111 = 69;
                return i$result;
            case 69:
                i$state = 69;
                return i$result;
            case 72:
                i$state = 72;
                int i$ret112 = 73;
                return i$result;
            case 73:
                i$state = 73;
                return i$result;
            case 76:
                i$state = 76;
                int i$ret113 = 77;
                return i$result;
            case 77:
                i$state = 77;
                return i$result;
            case 80:
                i$state = 80;
                int i$ret114 = 81;
                return i$result;
            case 81:
                i$state = 81;
                return i$result;
            case 84:
                i$state = 84;
                int i$ret115 = 85;
                return i$result;
            case 85:
                i$state = 85;
                return i$result;
            case 88:
                i$state = 88;
                int i$ret116 = 89;
                return i$result;
            case 89:
                i$state = 89;
                return i$result;
            case 92:
                i$state = 92;
                int i$ret117 = 93;
                return i$result;
            case 93:
                i$state = 93;
                return i$result;
            // Any other state breaks out to the frame save below, the same exit a yield takes.
            default:
                break;
        }
        // Saves the result, error flag and state so the next call can resume. The frame is pushed
        // above any frame the yielding callee saved.
        $moduleInitFrame i$frame = new $moduleInitFrame();
        i$frame._ret = i$result;
        i$frame._0 = i$status != 0;
        i$frame.state = i$state;
        __strand.frames[__strand.resumeIndex++] = i$frame;
        return i$result;
    }

    // Runs each imported module's start routine in turn, stops at the first error,
    // and saves its position in a frame so it can resume after a yield.
    public static Object $moduleStart(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // __err is the error flag for the latest start call and is stored in the frame as a
        // boolean.
        int __err = 0;
        Object __result = null;
        int __state = 0;
        // Restores the result, error flag and state from the top frame when the strand is
        // resuming.
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame __frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            __result = __frame._ret;
            __err = __frame._0 ? 1 : 0;
            __state = __frame.state;
        }
        switch (__state) {
            case 0:
                // Cases 0 and 1 share a label, so a fresh call starts with lang.annotations, whose
                // start result is neither stored nor tested.
                case 1:
                __state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(__strand);
                if(__strand.isYielded()) {
                    break;
                }
                case 2:
                __state = 2;
                Object __res_2 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(__strand);
                __result = __res_2;
                if(__strand.isYielded()) {
                    break;
                }
                // From here on, each start result is kept and tested. The state numbers mirror
                // $moduleInit's, so each group's call, check and return states line up.
                __err = TypeChecker.checkIsType(__res_2, BTypes.typeError) ? 1 : 0;
                case 3:
                // Worked case: an error from lang.__internal's start sets __err to 1 and is
                // returned here. No later module, including sql, is then started, so sql's
                // $moduleStartAttempted stays false and $moduleStop skips it.
                if (__err > 0) {
                    return __result;
                }
                case 6:
                __state = 6;
                Object __res_6 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(__strand);
                __result = __res_6;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_6, BTypes.typeError) ? 1 : 0;
                case 7:
                if (__err > 0) {
                    return __result;
                }
                case 10:
                __state = 10;
                Object __res_10 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(__strand);
                __result = __res_10;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_10, BTypes.typeError) ? 1 : 0;
                case 11:
                if (__err > 0) {
                    return __result;
                }
                case 14:
                __state = 14;
                Object __res_14 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(__strand);
                __result = __res_14;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_14, BTypes.typeError) ? 1 : 0;
                case 15:
                if (__err > 0) {
                    return __result;
                }
                case 18:
                __state = 18;
                Object __res_18 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(__strand);
                __result = __res_18;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_18, BTypes.typeError) ? 1 : 0;
                case 19:
                if (__err > 0) {
                    return __result;
                }
                case 22:
                __state = 22;
                Object __res_22 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(__strand);
                __result = __res_22;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_22, BTypes.typeError) ? 1 : 0;
                case 23:
                if (__err > 0) {
                    return __result;
                }
                case 26:
                __state = 26;
                Object __res_26 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(__strand);
                __result = __res_26;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_26, BTypes.typeError) ? 1 : 0;
                case 27:
                if (__err > 0) {
                    return __result;
                }
                case 30:
                __state = 30;
                Object __res_30 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(__strand);
                __result = __res_30;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_30, BTypes.typeError) ? 1 : 0;
                case 31:
                if (__err > 0) {
                    return __result;
                }
                case 34:
                __state = 34;
                Object __res_34 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(__strand);
                __result = __res_34;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_34, BTypes.typeError) ? 1 : 0;
                case 35:
                if (__err > 0) {
                    return __result;
                }
                case 38:
                __state = 38;
                Object __res_38 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(__strand);
                __result = __res_38;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_38, BTypes.typeError) ? 1 : 0;
                case 39:
                if (__err > 0) {
                    return __result;
                }
                case 42:
                __state = 42;
                Object __res_42 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(__strand);
                __result = __res_42;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_42, BTypes.typeError) ? 1 : 0;
                case 43:
                if (__err > 0) {
                    return __result;
                }
                case 46:
                __state = 46;
                Object __res_46 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(__strand);
                __result = __res_46;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_46, BTypes.typeError) ? 1 : 0;
                case 47:
                if (__err > 0) {
                    return __result;
                }
                case 50:
                __state = 50;
                Object __res_50 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(__strand);
                __result = __res_50;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_50, BTypes.typeError) ? 1 : 0;
                case 51:
                if (__err > 0) {
                    return __result;
                }
                case 54:
                __state = 54;
                Object __res_54 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(__strand);
                __result = __res_54;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_54, BTypes.typeError) ? 1 : 0;
                case 55:
                if (__err > 0) {
                    return __result;
                }
                case 58:
                __state = 58;
                Object __res_58 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(__strand);
                __result = __res_58;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_58, BTypes.typeError) ? 1 : 0;
                case 59:
                if (__err > 0) {
                    return __result;
                }
                case 62:
                __state = 62;
                Object __res_62 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(__strand);
                __result = __res_62;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_62, BTypes.typeError) ? 1 : 0;
                case 63:
                if (__err > 0) {
                    return __result;
                }
                case 66:
                __state = 66;
                Object __res_66 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(__strand);
                __result = __res_66;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_66, BTypes.typeError) ? 1 : 0;
                case 67:
                if (__err > 0) {
                    return __result;
                }
                case 70:
                __state = 70;
                Object __res_70 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(__strand);
                __result = __res_70;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_70, BTypes.typeError) ? 1 : 0;
                case 71:
                if (__err > 0) {
                    return __result;
                }
                case 74:
                __state = 74;
                Object __res_74 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(__strand);
                __result = __res_74;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_74, BTypes.typeError) ? 1 : 0;
                case 75:
                if (__err > 0) {
                    return __result;
                }
                case 78:
                __state = 78;
                Object __res_78 = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_(__strand);
                __result = __res_78;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_78, BTypes.typeError) ? 1 : 0;
                case 79:
                if (__err > 0) {
                    return __result;
                }
                case 82:
                __state = 82;
                Object __res_82 = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(__strand);
                __result = __res_82;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_82, BTypes.typeError) ? 1 : 0;
                case 83:
                if (__err > 0) {
                    return __result;
                }
                case 86:
                __state = 86;
                Object __res_86 = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(__strand);
                __result = __res_86;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_86, BTypes.typeError) ? 1 : 0;
                case 87:
                if (__err > 0) {
                    return __result;
                }
                /* Module start function */
                case 90:
                __state = 90;
                // Runs ballerina_sql_0_5_0__start_, which sets this module's attempted and started
                // flags.
                Object __res_90 = ballerina_sql_0_5_0__start_(__strand);
                __result = __res_90;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_90, BTypes.typeError) ? 1 : 0;
                case 91:
                if (__err > 0) {
                    return __result;
                }

                // State 94 is reached after sql's start returns something other than an error;
                // that result is returned.
                case 94:
                return __result;

                // These return states only return __result; they are reached when a restored state
                // names one of them.
                case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
                case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
                case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
                case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
                case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                case 84: case 85: case 88: case 89: case 92: case 93:
                return __result;

            // Unknown states fall through to the frame save, as a yield does.
            default:
                break;
        }
        // Saves the result, error flag and state for resumption; the next call pops them through
        // the check at the top.
        $moduleStartFrame __frame = new $moduleStartFrame();
        __frame._ret = __result;
        __frame._0 = __err != 0;
        __frame.state = __state;
        __strand.frames[__strand.resumeIndex++] = __frame;
        return __result;

    }
}
