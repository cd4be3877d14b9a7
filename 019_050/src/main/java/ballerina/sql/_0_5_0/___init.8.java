package ballerina.sql._0_5_0;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module entry point. It builds this module's record types, registers the value creator, and stops
 * this module and its dependencies on shutdown.
 */
public class ___init extends ValueCreator {

    public static BType $type$_anonType_18;

    public static BType $type$_anonType_19;

    public static BType $type$_anonType_21;

    public static BType $type$_anonType_20;

    public static BType $type$_anonType_17;

    /**
     * Fills in a record type object that $createTypeInstances already created. It declares no
     * named fields, and any extra field must be anydata.
     */
    public static void $populate$type$_anonType_18() {

        BRecordType type = (BRecordType) $type$_anonType_18;
        // LinkedHashMap keeps fields in insertion order, so the declared field order is kept. An
        // empty map means the record has no named fields.
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);

        // An open record, so it accepts any number of extra fields as long as each value is
        // anydata.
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

    public static void $populate$type$_anonType_20() {

        BRecordType type = (BRecordType) $type$_anonType_20;
        Map<String, BField> fields = new LinkedHashMap<>();
        // The field's type is the record object held in $type$_anonType_21. That object is filled
        // by its own populate method, so later changes to _21 are seen through this field.
        BField valueField = new BField($type$_anonType_21, "value", 257);
        fields.put("value", valueField);
        type.setFields(fields);

        // Unlike the other records here, no rest field type is set. The type therefore describes
        // only the "value" field, with no open extra fields.
        type.restFieldType = null;
    }

    /**
     * Same shape as the other open records: no named fields, and extra fields must be anydata.
     */
    public static void $populate$type$_anonType_17() {

        BRecordType type = (BRecordType) $type$_anonType_17;
        Map<String, BField> fields = new LinkedHashMap<>();
        type.setFields(fields);

        type.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Builds all type objects and then fills them in. The populate calls run in a fixed order, and
     * every populate must come after $createTypeInstances.
     */
    public static void $createTypes() {
        // Every type object must exist before any populate step runs, because each populate method
        // casts and mutates a static field, and a populate method can reference another type's
        // object. Calling a populate method first would hit a null at setFields.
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
        // This record's only field refers to the object in $type$_anonType_21, not a copy of its
        // fields. So the reference just needs that object to have been created at the
        // $createTypeInstances step; populating _21 first is not what makes this valid.
        $populate$type$_anonType_20();
        $populate$type$_anonType_17();

    }

    public static Object $currentModuleInit(Strand strand) {
        // Types are built before the value creator is registered. Any value creation routed
        // through the registration therefore finds fully populated types.
        $createTypes();
        // The registration key is org "ballerina", module "sql", version "0.5.0". Lookups must use
        // the same three strings.
        ValueCreator.addValueCreator("ballerina", "sql", "0.5.0", new ___init());
        return null;
    }

    /**
     * Set once a start has been tried, even if it failed. This flag alone decides whether
     * $moduleStop runs this module's stop function.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only when the start completed. $moduleStop uses it to decide whether a panic from stop
     * is surfaced.
     */
    public static boolean $moduleStarted = false;

    /**
     * Function to invoke module stop function.
     */
    public static void $moduleStop() {
        // One scheduler is created and shared by every stop call in this method, for this module
        // and all the dependency modules below.
        Scheduler scheduler = new Scheduler(1, false);
        // This module is stopped first, and then each dependency in the listed order. Moving a
        // block changes which module's stop sees the others still running.
        if ($moduleStartAttempted) {
            Object[] params = new Object[1];
            // The stop function takes no arguments, so params is a one-slot array that is passed
            // unfilled. The result type is null because stop returns nothing.
            FutureValue future = scheduler.scheduleFunction(params, new FPValue(___init::$lambda$ballerina_sql_0_5_0__stop_, null, null, false),
                                        null, BTypes.typeNull, "stop", $strand_metadata$main$);
            // The strand gets a fresh frame array of 100 slots before it runs. Every stop call
            // below repeats this with its own strand.
            future.strand.frames = new Object[100];
            // The panic check on the next line reads the future right after this call. It relies
            // on start having run the scheduled stop function before returning.
            future.strand.scheduler.start();
            // A panic from stop is reported only when the module actually finished starting. A
            // module whose start was attempted but did not complete still gets its stop called,
            // but any panic is dropped.
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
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

     static StrandMetadata $strand_metadata$main$;
}
