package ballerina.sql._0_5_0;

import java.util.LinkedHashMap;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.CompatibilityChecker;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * This class includes generated code for all type definitions (including anonymous) of this module.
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
	
	/**
	 * Shared by the init and start schedules in main; it is never assigned here, so both runs
	 * receive null strand metadata.
	 */
	static StrandMetadata $strand_metadata$main$ = null;
	
	public static void main(String[] args) {
		try {
			// The check runs before any configuration or listener work, so an unsupported JVM
			// fails before side effects.
			CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
			LaunchUtils.initConfigurations(args);
			// Listeners start before init is scheduled, and they are stopped again only after both
			// phases succeed.
			LaunchUtils.startListeners(false);
			// Creating shutdown hook
			Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
			// A single scheduler instance serves both the init and start phases, and each phase
			// calls start() on it separately.
			Scheduler scheduler = new Scheduler(false);
			// Module init runs first on its own scheduler pass. The one-slot argument array is
			// where the scheduler places the strand, which the lambda reads back as args[0].
			FutureValue mainFuture = scheduler.scheduleFunction(new Object[1],
																new FPValue(___init::$lambda$$moduleInit$, null, null, false),
																null,
																BTypes.typeAny,
																"<init>",
																$strand_metadata$main$);
			// Each strand gets a fresh frame array of 100 slots before the scheduler starts.
			// Without it, the strand has no frame storage to yield into.
			mainFuture.strand.frames = new Object[100];
			// start() blocks until the scheduled function and everything it spawned has finished,
			// so the panic and result fields are settled when they are read below.
			mainFuture.strand.scheduler.start();
			// A panic during init ends the process through handleRuntimeErrorsAndExit. The return
			// is there so start is never scheduled after a failed init.
			if (mainFuture.panic != null) {
				RuntimeUtils.handleRuntimeErrorsAndExit(mainFuture.panic);
				
				return;
			} else {
				RuntimeUtils.handleRuntimeReturnValues(mainFuture.result);
			}
			// The start phase is scheduled only after init has fully completed without a panic.
			// Swapping the two schedules would start listeners against uninitialised module state.
			FutureValue startDynamicListenerFuture = scheduler.scheduleFunction(new Object[1],
																				new FPValue(___init::$lambda$$moduleStart$, null, null, false),
																				null,
																				BTypes.typeAny,
																				"start",
																				$strand_metadata$main$);
			// This strand needs its own 100-slot frame array, because frames are per strand and
			// are not shared with the init strand.
			startDynamicListenerFuture.strand.frames = new Object[100];
			startDynamicListenerFuture.strand.scheduler.start();
			// A panic in start is handled the same way as one in init: report, exit, and skip
			// stopping the listeners and the normal exit below.
			if (startDynamicListenerFuture.panic != null) {
				RuntimeUtils.handleRuntimeErrorsAndExit(startDynamicListenerFuture.panic);
				
				return;
			} else {
				RuntimeUtils.handleRuntimeReturnValues(startDynamicListenerFuture.result);
			}
			// Listeners are stopped only on the success path. On a panic, the exit path in
			// RuntimeUtils is left to end the process, together with the registered shutdown hook.
			LaunchUtils.stopListeners(false);
			// Runtime.exit runs the registered shutdown hooks, including the signal listener added
			// above, before the JVM terminates.
			Runtime.getRuntime().exit(0);
			
			return;
		} catch (Throwable panic) {
            // This catches anything thrown outside the scheduled strands, including an
            // incompatible Java version reported by verifyJavaCompatibility and configuration
            // errors from initConfigurations, and routes it through the same exit handling as a
            // strand panic.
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
        // Types are only allocated here, with no fields. Fields are attached later by the
        // $populate methods, so every field must hold a non-null instance before any populate
        // method runs. Otherwise a record whose fields refer to another type would capture null.
        $type$_anonType_0 = new BRecordType("$anonType$0", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_1 = new BRecordType("$anonType$1", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_2 = new BRecordType("$anonType$2", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$Client = new BObjectType("Client", new BPackage("ballerina", "sql", "0.5.0"), 135169);
        $type$_anonType_3 = new BRecordType("$anonType$3", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_4 = new BRecordType("$anonType$4", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        // Unlike the anonymous records, ConnectionPool and the two error detail records pass true
        // as the fourth argument. The anonymous records use the flag value 2049 rather than 1.
        $type$ConnectionPool = new BRecordType("ConnectionPool", new BPackage("ballerina", "sql", "0.5.0"), 1, true, 6);
        $type$GlobalConnectionPoolContainer = new BObjectType("GlobalConnectionPoolContainer", new BPackage("ballerina", "sql", "0.5.0"), 0);
        $type$BatchExecuteErrorDetail = new BRecordType("BatchExecuteErrorDetail", new BPackage("ballerina", "sql", "0.5.0"), 1, true, 6);
        $type$DatabaseErrorDetail = new BRecordType("DatabaseErrorDetail", new BPackage("ballerina", "sql", "0.5.0"), 1, true, 6);
        // Error types take only a name and package. Unlike records and objects, no flags are
        // passed for them here.
        $type$_anonType_5 = new BErrorType("$anonType$5", new BPackage("ballerina", "sql", "0.5.0"));
        $type$DatabaseError = new BErrorType("DatabaseError", new BPackage("ballerina", "sql", "0.5.0"));
        $type$_anonType_6 = new BErrorType("$anonType$6", new BPackage("ballerina", "sql", "0.5.0"));
        $type$BatchExecuteError = new BErrorType("BatchExecuteError", new BPackage("ballerina", "sql", "0.5.0"));
        $type$ApplicationError = new BErrorType("ApplicationError", new BPackage("ballerina", "sql", "0.5.0"));
        $type$_anonType_7 = new BObjectType("$anonType$7", new BPackage("ballerina", "sql", "0.5.0"), 2049);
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
        // $anonType$15 and $anonType$20 are the only anonymous records created with true as the
        // fourth argument.
        $type$_anonType_15 = new BRecordType("$anonType$15", new BPackage("ballerina", "sql", "0.5.0"), 2049, true, 6);
        // ResultIterator and GlobalConnectionPoolContainer are the only objects created with 0
        // flags rather than 1 or a larger value.
        $type$ResultIterator = new BObjectType("ResultIterator", new BPackage("ballerina", "sql", "0.5.0"), 0);
        $type$OutParameter = new BObjectType("OutParameter", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$InOutParameter = new BObjectType("InOutParameter", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$ParameterizedCallQuery = new BObjectType("ParameterizedCallQuery", new BPackage("ballerina", "sql", "0.5.0"), 4097);
        $type$_anonType_16 = new BRecordType("$anonType$16", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$ProcedureCallResult = new BObjectType("ProcedureCallResult", new BPackage("ballerina", "sql", "0.5.0"), 1);
        $type$_anonType_18 = new BRecordType("$anonType$18", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_19 = new BRecordType("$anonType$19", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        // $anonType$21 is created before $anonType$20 and $anonType$17. Creation order matters
        // only in that all of them must exist before population, so this ordering is harmless as
        // long as creation finishes first.
        $type$_anonType_21 = new BRecordType("$anonType$21", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
        $type$_anonType_20 = new BRecordType("$anonType$20", new BPackage("ballerina", "sql", "0.5.0"), 2049, true, 6);
        $type$_anonType_17 = new BRecordType("$anonType$17", new BPackage("ballerina", "sql", "0.5.0"), 2049, false, 6);
	}

	// Static functions to populate structured type descriptors of defined types in this module
	public static void $populate$type$_anonType_0() {
        // The cast relies on $createTypeInstances having already stored a BRecordType in this
        // field. If it is called before that, the field is null and the populate step fails.
        BRecordType recordType0 = (BRecordType) $type$_anonType_0;
        // The field map is empty, so this record declares no named fields. Every value it holds
        // goes through the rest field.
        LinkedHashMap<String, BField> anonFieldMap0 = new LinkedHashMap<String, BField>();
        // setFields receives the map itself. A LinkedHashMap keeps the insertion order of any
        // fields added to it.
        recordType0.setFields(anonFieldMap0);
        
        // With anydata as the rest type, the record is open and accepts any anydata value under
        // any key. For example, a key "x" mapped to 5 is accepted.
        recordType0.restFieldType = BTypes.typeAnydata;
	}

    /**
     * This has the same shape as $anonType$0: no named fields, and an open anydata rest field.
     */
    public static void $populate$type$_anonType_1() {
        // This depends on $type$_anonType_1 having been created first. Otherwise the cast receives
        // null.
        BRecordType recordType1 = (BRecordType) $type$_anonType_1;
        LinkedHashMap<String, BField> anonFieldMap1 = new LinkedHashMap<String, BField>();
        recordType1.setFields(anonFieldMap1);
        
        // The rest type is set after setFields, which leaves the record open over anydata values.
        recordType1.restFieldType = BTypes.typeAnydata;
	}

    /**
     * This has the same shape as the two records above: an empty field map and an anydata rest
     * type.
     */
    public static void $populate$type$_anonType_2() {
        // $type$_anonType_2 must already hold a BRecordType, as created in $createTypeInstances.
        BRecordType recordType2 = (BRecordType) $type$_anonType_2;
        LinkedHashMap<String, BField> anonFieldMap2 = new LinkedHashMap<String, BField>();
        recordType2.setFields(anonFieldMap2);
        
        // Any key maps to an anydata value, and the record declares no required fields.
        recordType2.restFieldType = BTypes.typeAnydata;
	}

}
