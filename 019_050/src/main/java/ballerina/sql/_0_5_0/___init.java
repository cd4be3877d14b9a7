package ballerina.sql._0_5_0;
import org.belmezo.jvm.BLockStore;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Holds the module's type descriptors and state, and creates record values by type name.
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
    public static BType $type$_anonType_8;
    public static BType $type$_anonType_9;
    public static BType $type$RefValue;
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
    public static BType $type$_anonType_18;
    public static BType $type$_anonType_19;
    public static BType $type$_anonType_21;
    public static BType $type$_anonType_20;
    public static BType $type$_anonType_17;

    public static MapValue $annotation_data;
    /**
     * Module-level variable; it is assigned during module initialisation, not in this class.
     */
    public static ObjectValue globalPoolContainer;
    /**
     * Held as Object because module-level constants are stored in their boxed runtime form.
     */
    public static Object SUCCESS_NO_INFO;
    public static Object EXECUTION_FAILED;

    /**
     * One lock store for the whole module, shared by every strand that locks module-level state.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Strand metadata is fixed per entry point, naming module "sql" version "0.5.0" so runtime
     * traces can tell which entry point started a strand.
     */
    static StrandMetadata $strand_metadata$main$ =
            new StrandMetadata("ballerina", "sql", "0.5.0", null, "main");
    static StrandMetadata $strand_metadata$createRecordValue$ =
            new StrandMetadata("ballerina", "sql", "0.5.0", null, "createRecordValue");
    static StrandMetadata $strand_metadata$createObjectValue$ =
            new StrandMetadata("ballerina", "sql", "0.5.0", null, "createObjectValue");

    /**
     * These flags start false and are meant to be set once during module startup; they are public
     * so startup code outside this class can read and update them.
     */
    public static boolean serviceEPAvailable = false;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Builds a fresh record value for the given type name; every call returns a new, separately
     * initialised instance, so callers never share one.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$0":
                // The value is created from the module's stored type descriptor, so
                // $type$_anonType_0 must already be set before this runs or the record carries a
                // null type.
                $value$_anonType_0 anon$value$_anonType_0 = new $value$_anonType_0<>($type$_anonType_0);
                // Each record gets its own throwaway strand carrying the createRecordValue
                // metadata, so $init can run field defaults without an existing caller strand.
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
            // Anonymous types 5, 6 and 7 have no case here, so asking for them falls through to
            // the exception below.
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
            // Anonymous types 12 and 13 have neither a descriptor field nor a case, so those names
            // always fail.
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
            // Named records are matched by their plain type name, while anonymous ones use the
            // "$anonType$" prefix followed by their number.
            case "BatchExecuteErrorDetail":
                $value$BatchExecuteErrorDetail batchExecuteErrorDetail = new $value$BatchExecuteErrorDetail<>($type$BatchExecuteErrorDetail);
                $value$BatchExecuteErrorDetail.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), batchExecuteErrorDetail);
                return batchExecuteErrorDetail;
            case "ConnectionPool":
                $value$ConnectionPool connectionPool = new $value$ConnectionPool<>($type$ConnectionPool);
                $value$ConnectionPool.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), connectionPool);
                return connectionPool;
            case "ExecutionResult":
                $value$ExecutionResult executionResult = new $value$ExecutionResult<>($type$ExecutionResult);
                $value$ExecutionResult.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), executionResult);
                return executionResult;
            case "DatabaseErrorDetail":
                $value$DatabaseErrorDetail databaseErrorDetail = new $value$DatabaseErrorDetail<>($type$DatabaseErrorDetail);
                $value$DatabaseErrorDetail.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), databaseErrorDetail);
                return databaseErrorDetail;
        }
        // Only names listed above are accepted; any other name, including one that differs only in
        // case, ends here with a runtime exception rather than a null result.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

}
