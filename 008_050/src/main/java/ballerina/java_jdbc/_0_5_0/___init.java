/*
 * Bootstraps a module at run time: it builds the module's record and object type descriptors,
 * registers a factory that creates values of those types by name, and drives the init, start and
 * stop steps for the module and every module it imports. main runs two phases on one scheduler,
 * $moduleInit and then $moduleStart, and each phase walks the imports in a fixed order before this
 * module's own step. Every step is a resumable state machine: when its strand yields, it pushes
 * its locals and state onto strand.frames and returns, and the next call pops that frame and jumps
 * back to the saved state. $moduleStop reads the start flags to decide which stop steps run and
 * which panics to report.
 */
package ballerina.java_jdbc._0_5_0;

/**
 * Value factory for this package: $currentModuleInit registers an instance under
 * "ballerina"/"java.jdbc"/"0.5.0", and the two create methods turn a type name into a freshly
 * initialized value. The static type fields stay null until $createTypes runs, so neither create
 * method works before module init has reached that point.
 */
public class ___init extends org.belmezo.jvm.values.ValueCreator {

    /**
     * Descriptor slots: each one is assigned in $createTypeInstances and filled by its matching
     * $populate method, and it is null before that.
     */
    public static org.belmezo.jvm.types.BType $type$_anonType_0;
    public static org.belmezo.jvm.types.BType $type$_anonType_1;
    public static org.belmezo.jvm.types.BType $type$_anonType_2;
    /**
     * Client is the only object type here; it is built as a BObjectType, while the other eight are
     * BRecordType.
     */
    public static org.belmezo.jvm.types.BType $type$Client;
    public static org.belmezo.jvm.types.BType $type$Options;
    public static org.belmezo.jvm.types.BType $type$ClientConfiguration;
    public static org.belmezo.jvm.types.BType $type$_anonType_3;
    public static org.belmezo.jvm.types.BType $type$_anonType_4;
    public static org.belmezo.jvm.types.BType $type$_anonType_5;

    /**
     * Annotation values keyed by "Type.member" strings such as "Client.query".
     * ballerina_java_jdbc_0_5_0__init_ creates it empty, fills it, and then passes it to
     * processAnnotations for each of the nine descriptors.
     */
    public static org.belmezo.jvm.values.MapValue $annotation_data;

    public static final org.belmezo.jvm.BLockStore LOCK_STORE = new org.belmezo.jvm.BLockStore();

    /**
     * Label for the strands that main and $moduleStop schedule for the init, start and stop
     * phases.
     */
    static org.belmezo.jvm.scheduling.StrandMetadata mainStrandMetadata =
            new org.belmezo.jvm.scheduling.StrandMetadata("ballerina", "java.jdbc", "0.5.0", null, "main");
    /**
     * Label for the short-lived strand that each createRecordValue case builds to run a record's
     * $init.
     */
    static org.belmezo.jvm.scheduling.StrandMetadata createRecordValueStrandMetadata =
            new org.belmezo.jvm.scheduling.StrandMetadata("ballerina", "java.jdbc", "0.5.0", null,
                    "createRecordValue");
    /**
     * Label for the strand that createObjectValue builds when its caller passes none.
     */
    static org.belmezo.jvm.scheduling.StrandMetadata createObjectValueStrandMetadata =
            new org.belmezo.jvm.scheduling.StrandMetadata("ballerina", "java.jdbc", "0.5.0", null,
                    "createObjectValue");

    public static boolean serviceEPAvailable = false;
    /**
     * Read by $moduleStop to decide whether this module's stop step runs at all; it is set at the
     * very top of the start step.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set only when the start step reaches its end without yielding. $moduleStop reads it to
     * decide whether a panic from the stop step is reported.
     */
    public static boolean $moduleStarted = false;


    /**
     * Maps a record type name to a new value of that type. Each case builds the value around its
     * descriptor and then runs the type's static $init on a new strand with no scheduler, parent
     * or properties. For example, the key "Options" gives a $value$Options backed by
     * $type$Options. Any key not listed, including the object type name "Client", falls through to
     * the BLangRuntimeException that names the key.
     */
    public org.belmezo.jvm.values.MapValue<java.lang.String,java.lang.Object> createRecordValue(java.lang.String lookupKey) {
        switch (lookupKey) {
            case "$anonType$0":
                // obj is declared in this first case and reused by the later ones, because all
                // cases of a switch share one scope. $type$_anonType_0 is still null here if
                // $createTypes has not run yet.
                java.lang.Object obj = new $value$_anonType_0<>($type$_anonType_0);
                // $init runs synchronously on a strand made just for this call; the value is
                // returned only after that call comes back.
                $value$_anonType_0.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$_anonType_0) obj);
                return ($value$_anonType_0) obj;
            case "$anonType$1":
                obj = new $value$_anonType_1<>($type$_anonType_1);
                $value$_anonType_1.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$_anonType_1) obj);
                return ($value$_anonType_1) obj;
            case "$anonType$2":
                obj = new $value$_anonType_2<>($type$_anonType_2);
                $value$_anonType_2.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$_anonType_2) obj);
                return ($value$_anonType_2) obj;
            case "$anonType$3":
                obj = new $value$_anonType_3<>($type$_anonType_3);
                $value$_anonType_3.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$_anonType_3) obj);
                return ($value$_anonType_3) obj;
            case "$anonType$4":
                obj = new $value$_anonType_4<>($type$_anonType_4);
                $value$_anonType_4.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$_anonType_4) obj);
                return ($value$_anonType_4) obj;
            case "$anonType$5":
                obj = new $value$_anonType_5<>($type$_anonType_5);
                $value$_anonType_5.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$_anonType_5) obj);
                return ($value$_anonType_5) obj;
            // The two named records. The six anonymous records above use the "$anonType$N" keys,
            // which match the names given to them in $createTypeInstances.
            case "Options":
                obj = new $value$Options<>($type$Options);
                $value$Options.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$Options) obj);
                return ($value$Options) obj;
            case "ClientConfiguration":
                obj = new $value$ClientConfiguration<>($type$ClientConfiguration);
                $value$ClientConfiguration.$init(new org.belmezo.jvm.scheduling.Strand(null, createRecordValueStrandMetadata, null, null, null), ($value$ClientConfiguration) obj);
                return ($value$ClientConfiguration) obj;
        }
        // Reached only when no case matched, since every case returns.
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + lookupKey);
    }

    /**
     * Creates a Client object and runs its "$init$" with paramValues as the arguments. If the
     * caller supplies a strand, the initializer runs on it. If strand is null, a new strand is
     * made on the given scheduler with the given properties, and the null strand is passed as its
     * parent. An error returned by the initializer is thrown rather than returned, so callers get
     * back either an initialized object or an exception. Any other key throws
     * BLangRuntimeException.
     */
    public org.belmezo.jvm.values.ObjectValue createObjectValue(java.lang.String lookupKey, org.belmezo.jvm.scheduling.Scheduler scheduler, org.belmezo.jvm.scheduling.Strand strand, java.util.Map properties, java.lang.Object[] paramValues) {
        switch (lookupKey) {
            case "Client":
                // The cast holds because $createTypeInstances builds $type$Client as a
                // BObjectType.
                org.belmezo.jvm.values.ObjectValue objectValue = new $value$Client((org.belmezo.jvm.types.BObjectType) $type$Client);
                org.belmezo.jvm.scheduling.Strand temp = strand;
                // When a strand is supplied, temp stays the caller's strand and the scheduler and
                // properties arguments are ignored.
                if (strand == null) {
                    temp = new org.belmezo.jvm.scheduling.Strand(null, createObjectValueStrandMetadata, scheduler, strand, properties);
                }
                // According to $populate$type$Client, "$init$" takes a string, two string-or-nil
                // values, an Options-or-nil and a ConnectionPool-or-nil, so paramValues is
                // expected to follow that order.
                java.lang.Object result = objectValue.call(temp, "$init$", paramValues);
                // An ErrorValue is thrown as is, which Java permits only because it is a
                // Throwable. The partly initialized object is dropped.
                if (result instanceof org.belmezo.jvm.values.ErrorValue) {
                    throw (org.belmezo.jvm.values.ErrorValue) result;
                }
                return objectValue;
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: " + lookupKey);
    }

    /**
     * Program entry. It checks the Java runtime, reads configuration from args, starts listeners,
     * registers a shutdown hook, and then runs module init followed by module start. A panic in
     * either phase is passed to handleRuntimeErrorsAndExit and main returns. A normal finish stops
     * the listeners and exits with status 0. Any Throwable that escapes these steps goes to the
     * same exit handler in the catch block.
     */
    public static void main(java.lang.String[] args) {
        try {
            // This version string is passed to the compatibility check exactly as written.
            java.lang.String runtimeJavaVersion = "1.8.0_144";
            org.belmezo.jvm.util.CompatibilityChecker.verifyJavaCompatibility(runtimeJavaVersion);
            org.belmezo.jvm.launch.LaunchUtils.initConfigurations(args);
            org.belmezo.jvm.launch.LaunchUtils.startListeners(false);
            // Registered before any module code runs, so the hook is already in place when exit(0)
            // below runs; Runtime.exit starts the registered shutdown hooks.
            java.lang.Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // Both scheduleFunction calls below use the scheduler created here.
            org.belmezo.jvm.scheduling.Scheduler scheduler = new org.belmezo.jvm.scheduling.Scheduler(false);
            // The one-slot argument array is what the lambda receives; $lambda$$moduleInit$ casts
            // slot 0 to a Strand. The return type is given as any and the strand is named
            // "<init>".
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$$moduleInit$,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeAny, "<init>", mainStrandMetadata);
            // Capacity for saved frames. Each yield pushes one frame per pending call, so a yield
            // three calls deep inside $moduleInit fills slots 0 to 2. No more than 100 frames can
            // be outstanding at once before the array index goes out of bounds.
            future.strand.frames = new java.lang.Object[100];
            // The future's panic and result are read as soon as start returns, so this code
            // expects start to run the scheduled function to completion.
            future.strand.scheduler.start();
            // A panic during init ends the program here, and the start phase never runs.
            if (future.panic != null) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // Reached only when init did not panic. The returned value, which can be an error
            // value from one of the init steps, is handed over for handling before start is
            // attempted.
            org.belmezo.jvm.util.RuntimeUtils.handleRuntimeReturnValues(future.result);
            // The second phase has the same shape as the first, with the strand named "start" and
            // $moduleStart as the body.
            future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$$moduleStart$,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeAny, "start", mainStrandMetadata);
            // The strand for the start phase gets its own frame array, with the same capacity as
            // in the init phase.
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            // A panic during start is handled the same way as one during init: it is reported, and
            // main returns before the listeners are stopped.
            if (future.panic != null) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            org.belmezo.jvm.util.RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Listeners are stopped only after both phases finish without a panic.
            org.belmezo.jvm.launch.LaunchUtils.stopListeners(false);
            // Exits explicitly with status 0 instead of returning from main, which also runs the
            // shutdown hook registered above.
            java.lang.Runtime.getRuntime().exit(0);
        } catch (java.lang.Throwable throwable) {
            // Covers any Throwable from the compatibility check, configuration, listeners or
            // scheduling, and routes it to the same handler that reports panics.
            org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrorsAndExit(throwable);
        }
    }

    /**
     * Adapter with the Object[] parameter that FPValue takes: it unpacks the strand from slot 0
     * and calls $moduleInit. $moduleStart and every stop adapter below follow the same
     * one-argument pattern.
     */
    public static java.lang.Object $lambda$$moduleInit$(java.lang.Object[] args) {
        return $moduleInit((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    /**
     * Forwards to $moduleStart, the second phase that main schedules.
     */
    public static java.lang.Object $lambda$$moduleStart$(java.lang.Object[] args) {
        return $moduleStart((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    /**
     * Stop adapters: each one forwards to a single module's stop step, and only $moduleStop
     * schedules them. This one targets this module's own stop step; the rest call into the classes
     * of the imported modules.
     */
    public static java.lang.Object $lambda$ballerina_java_jdbc_0_5_0__stop_(java.lang.Object[] args) {
        return ballerina_java_jdbc_0_5_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    /**
     * Targets lang_annotations, the last module that $moduleStop visits, mirroring its place as
     * the first one initialized.
     */
    public static java.lang.Object $lambda$ballerina_lang_annotations_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang___internal_0_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_array_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_decimal_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_error_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_float_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_future_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_int_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_map_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_object_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_stream_0_4_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_string_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_table_0_4_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_value_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_xml_0_8_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_boolean_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_query_0_0_1__stop_(java.lang.Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_transaction_0_0_1__stop_(java.lang.Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_java_0_9_0__stop_(java.lang.Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_config_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.config._1_0_0.___init.ballerina_config_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_io_0_5_0__stop_(java.lang.Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_time_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    /**
     * Targets the sql module, which $moduleStop stops right after this module and before time.
     */
    public static java.lang.Object $lambda$ballerina_sql_0_5_0__stop_(java.lang.Object[] args) {
        return ballerina.sql._0_5_0.___init.ballerina_sql_0_5_0__stop_((org.belmezo.jvm.scheduling.Strand) args[0]);
    }

    /**
     * First of two passes over the nine types. It creates descriptors with no fields or functions,
     * all tagged with the package "ballerina"/"java.jdbc"/"0.5.0". Creating every instance before
     * filling any of them lets a type refer to one that is filled later. For example,
     * $populate$type$Client puts $type$Options into Client's initializer signature before
     * $populate$type$Options has run, which works because the Options object already exists. The
     * numeric arguments are passed to the runtime exactly as written.
     */
    public static void $createTypeInstances() {
        $type$_anonType_0 = new org.belmezo.jvm.types.BRecordType("$anonType$0", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 2049, false, 6);
        $type$_anonType_1 = new org.belmezo.jvm.types.BRecordType("$anonType$1", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 2049, false, 6);
        $type$_anonType_2 = new org.belmezo.jvm.types.BRecordType("$anonType$2", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 2049, false, 6);
        // Client is the only object type. The other names are the keys that createRecordValue
        // switches on.
        $type$Client =  new org.belmezo.jvm.types.BObjectType("Client", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 131073);
        $type$Options = new org.belmezo.jvm.types.BRecordType("Options", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 1, true, 6);
        $type$ClientConfiguration = new org.belmezo.jvm.types.BRecordType("ClientConfiguration", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 0, true, 6);
        $type$_anonType_3 = new org.belmezo.jvm.types.BRecordType("$anonType$3", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 2049, false, 6);
        $type$_anonType_4 = new org.belmezo.jvm.types.BRecordType("$anonType$4", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 2049, false, 6);
        $type$_anonType_5 = new org.belmezo.jvm.types.BRecordType("$anonType$5", new org.belmezo.jvm.types.BPackage("ballerina", "java.jdbc", "0.5.0"), 2049, false, 6);
    }

    /**
     * Anonymous record with no declared fields: every value it holds goes into the rest part,
     * which is typed anydata. query accepts an optional typedesc of this type.
     */
    public static void $populate$type$_anonType_0() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$_anonType_0;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        // An empty LinkedHashMap is still set, so the descriptor ends up with a non-null field map
        // rather than no map at all.
        recordType.setFields(fields);
        recordType.restFieldType = org.belmezo.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Same empty shape with an anydata rest part; query returns a stream of this type.
     */
    public static void $populate$type$_anonType_1() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$_anonType_1;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = org.belmezo.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Same empty shape with an anydata rest part; call takes an array of typedescs of this type.
     */
    public static void $populate$type$_anonType_2() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$_anonType_2;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = org.belmezo.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Fills in Client: one boolean field, the initializer registered under both "$init$" and
     * "init" with the same signature, and five attached functions. Several parameter and return
     * types come from the sql module's class, so those descriptors must exist before this runs.
     * $moduleInit initializes sql at state 90, before this module's own init at state 94, and that
     * init is what calls $createTypes.
     */
    public static void $populate$type$Client() {
        org.belmezo.jvm.types.BObjectType objectType = (org.belmezo.jvm.types.BObjectType) $type$Client;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        // clientActive is the only field this descriptor declares, and LinkedHashMap keeps fields
        // in insertion order.
        fields.put("clientActive", new org.belmezo.jvm.types.BField(org.belmezo.jvm.types.BTypes.typeBoolean, "clientActive", 1024));
        objectType.setFields(fields);
        // "$init$" is the name that createObjectValue calls. Its parameters, in order, are:
        // string, string or nil, string or nil, Options or nil, ConnectionPool or nil. It returns
        // one of the three sql error types or nil.
        objectType.setGeneratedInitializer(new org.belmezo.jvm.types.AttachedFunction("$init$", ((org.belmezo.jvm.types.BObjectType) $type$Client), new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$Options, org.belmezo.jvm.types.BTypes.typeNull}, 7, false), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$ConnectionPool, org.belmezo.jvm.types.BTypes.typeNull}, 7, false)}, null, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$DatabaseError, ballerina.sql._0_5_0.___init.$type$BatchExecuteError, ballerina.sql._0_5_0.___init.$type$ApplicationError, org.belmezo.jvm.types.BTypes.typeNull}, 5, true)), 9));
        // "init" has the same parameter list and return union as "$init$" above, so a change to
        // one signature needs the same change to the other.
        objectType.setInitializer(new org.belmezo.jvm.types.AttachedFunction("init", ((org.belmezo.jvm.types.BObjectType) $type$Client), new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$Options, org.belmezo.jvm.types.BTypes.typeNull}, 7, false), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$ConnectionPool, org.belmezo.jvm.types.BTypes.typeNull}, 7, false)}, null, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$DatabaseError, ballerina.sql._0_5_0.___init.$type$BatchExecuteError, ballerina.sql._0_5_0.___init.$type$ApplicationError, org.belmezo.jvm.types.BTypes.typeNull}, 5, true)), 9));
        // query takes a string or ParameterizedQuery plus an optional typedesc of $anonType$0 and
        // returns a stream of $anonType$1. execute returns an ExecutionResult or an sql error.
        // batchExecute takes an array of ParameterizedQuery and returns an array of
        // ExecutionResult or an error. call takes a string or ParameterizedCallQuery and an array
        // of typedescs of $anonType$2 and returns a ProcedureCallResult or an error. close takes
        // nothing and returns an error or nil.
        objectType.setAttachedFunctions(new org.belmezo.jvm.types.AttachedFunction[] { 
        new org.belmezo.jvm.types.AttachedFunction("query", ((org.belmezo.jvm.types.BObjectType) $type$Client), new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, ballerina.sql._0_5_0.___init.$type$ParameterizedQuery}, 0, false), new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BTypedescType($type$_anonType_0), org.belmezo.jvm.types.BTypes.typeNull}, 1, true)}, null, new org.belmezo.jvm.types.BStreamType($type$_anonType_1)), 65545),
        new org.belmezo.jvm.types.AttachedFunction("execute", ((org.belmezo.jvm.types.BObjectType) $type$Client), new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, ballerina.sql._0_5_0.___init.$type$ParameterizedQuery}, 0, false)}, null, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$ExecutionResult, ballerina.sql._0_5_0.___init.$type$DatabaseError, ballerina.sql._0_5_0.___init.$type$BatchExecuteError, ballerina.sql._0_5_0.___init.$type$ApplicationError}, 4, false)), 65545),
        new org.belmezo.jvm.types.AttachedFunction("batchExecute", ((org.belmezo.jvm.types.BObjectType) $type$Client), new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BArrayType(ballerina.sql._0_5_0.___init.$type$ParameterizedQuery, -1, false)}, null, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BArrayType(ballerina.sql._0_5_0.___init.$type$ExecutionResult, -1, false), ballerina.sql._0_5_0.___init.$type$DatabaseError, ballerina.sql._0_5_0.___init.$type$BatchExecuteError, ballerina.sql._0_5_0.___init.$type$ApplicationError}, 4, false)), 65545),
        new org.belmezo.jvm.types.AttachedFunction("call", ((org.belmezo.jvm.types.BObjectType) $type$Client), new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, ballerina.sql._0_5_0.___init.$type$ParameterizedCallQuery}, 0, false), new org.belmezo.jvm.types.BArrayType(new org.belmezo.jvm.types.BTypedescType($type$_anonType_2), -1, false)}, null, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$ProcedureCallResult, ballerina.sql._0_5_0.___init.$type$DatabaseError, ballerina.sql._0_5_0.___init.$type$BatchExecuteError, ballerina.sql._0_5_0.___init.$type$ApplicationError}, 0, false)), 65545),
        new org.belmezo.jvm.types.AttachedFunction("close", ((org.belmezo.jvm.types.BObjectType) $type$Client), new org.belmezo.jvm.types.BFunctionType(new org.belmezo.jvm.types.BType[]{ }
        , null, new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$DatabaseError, ballerina.sql._0_5_0.___init.$type$BatchExecuteError, ballerina.sql._0_5_0.___init.$type$ApplicationError, org.belmezo.jvm.types.BTypes.typeNull}, 5, true)), 9)});
    }

    /**
     * Options declares two fields: datasourceName, a string or nil, and properties, a map of
     * anydata or nil. Unlike the anonymous records, its rest field type is set to null.
     */
    public static void $populate$type$Options() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$Options;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("datasourceName", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), "datasourceName", 1));
        fields.put("properties", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{new org.belmezo.jvm.types.BMapType(org.belmezo.jvm.types.BTypes.typeAnydata, false), org.belmezo.jvm.types.BTypes.typeNull}, 7, false), "properties", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * ClientConfiguration lists the same five inputs as Client's initializer, in the same order:
     * url, user and password as string or nil, options as Options or nil, and connectionPool as
     * ConnectionPool or nil. Each field is built with the same numeric argument, and the rest
     * field type is set to null.
     */
    public static void $populate$type$ClientConfiguration() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$ClientConfiguration;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        fields.put("url", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), "url", 257));
        fields.put("user", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), "user", 257));
        fields.put("password", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{org.belmezo.jvm.types.BTypes.typeString, org.belmezo.jvm.types.BTypes.typeNull}, 7, true), "password", 257));
        // $type$Options is already populated at this point, because $createTypes fills Options
        // just before ClientConfiguration.
        fields.put("options", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{$type$Options, org.belmezo.jvm.types.BTypes.typeNull}, 7, false), "options", 257));
        // ConnectionPool is read from the sql module's class, as in Client's initializer
        // signature.
        fields.put("connectionPool", new org.belmezo.jvm.types.BField(new org.belmezo.jvm.types.BUnionType(new org.belmezo.jvm.types.BType[]{ballerina.sql._0_5_0.___init.$type$ConnectionPool, org.belmezo.jvm.types.BTypes.typeNull}, 7, false), "connectionPool", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Same empty shape with an anydata rest part as $anonType$0; createRecordValue builds it for
     * the key "$anonType$3".
     */
    public static void $populate$type$_anonType_3() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$_anonType_3;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = org.belmezo.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Same empty shape with an anydata rest part; createRecordValue builds it for the key
     * "$anonType$4".
     */
    public static void $populate$type$_anonType_4() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$_anonType_4;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = org.belmezo.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Same empty shape with an anydata rest part; createRecordValue builds it for the key
     * "$anonType$5".
     */
    public static void $populate$type$_anonType_5() {
        org.belmezo.jvm.types.BRecordType recordType = (org.belmezo.jvm.types.BRecordType) $type$_anonType_5;
        java.util.Map<java.lang.String, org.belmezo.jvm.types.BField> fields = new java.util.LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = org.belmezo.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Runs the two passes: every descriptor is created first, and then each one is filled. The
     * order of the populate calls does not matter for references among these nine types, because
     * every instance exists before the first populate call. Calling this a second time would
     * assign new descriptor objects to the static fields, and anything holding the earlier objects
     * would keep using those.
     */
    public static void $createTypes () {
        $createTypeInstances();
        $populate$type$_anonType_0();
        $populate$type$_anonType_1();
        $populate$type$_anonType_2();
        $populate$type$Client();
        $populate$type$Options();
        $populate$type$ClientConfiguration();
        $populate$type$_anonType_3();
        $populate$type$_anonType_4();
        $populate$type$_anonType_5();
    }

    /**
     * Builds and fills the descriptors, then registers a new instance of this class as the value
     * creator for the package, so by-name value creation for it goes through createRecordValue and
     * createObjectValue. Types are built first, so the registered factory never sees null
     * descriptors. Returns null, and the strand argument is not read.
     */
    public static java.lang.Object $currentModuleInit(org.belmezo.jvm.scheduling.Strand $ownerStrand) {
        $createTypes();
        org.belmezo.jvm.values.ValueCreator.addValueCreator("ballerina", "java.jdbc", "0.5.0",
                new ___init());
        return null;
    }

    /**
     * Stops modules in the exact reverse of the order used by $moduleInit: this module first, then
     * sql, time, io, config, java and the lang modules, ending with lang_annotations. Each block
     * runs only if that module's start step was entered, and reports a stop panic only if that
     * start finished. handleRuntimeErrors is used instead of the exit variant, so one failing stop
     * does not prevent the rest. All stops share one scheduler, and each runs on its own strand
     * with a fresh 100-slot frame array.
     */
    public static void $moduleStop() {
        // A scheduler separate from the one in main; its arguments are passed as written.
        org.belmezo.jvm.scheduling.Scheduler scheduler = new org.belmezo.jvm.scheduling.Scheduler(1, false);
        // For this module the gate is this class's own $moduleStartAttempted. Each later block
        // reads the flags from the imported module's class.
        if ($moduleStartAttempted) {
            // The return type is given as nil and the strand is named "stop", matching the label
            // used by every block below.
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_java_jdbc_0_5_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            // A panic from a stop whose start never finished is dropped. For example, if the start
            // strand was cancelled, $moduleStartAttempted is true but $moduleStarted is false, so
            // the stop step still runs but any panic from it goes unreported.
            if (future.panic != null && $moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // sql is stopped right after this module, mirroring its place just before this module in
        // $moduleInit.
        if (ballerina.sql._0_5_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_sql_0_5_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.sql._0_5_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // time comes next, the reverse of its place just before sql during init.
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_time_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // io, initialized before time, is therefore stopped after it.
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_io_0_5_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // config is stopped after io, mirroring config being initialized before io.
        if (ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_config_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.config._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // java is stopped after config; the lang modules follow, from lang_transaction back to
        // lang_annotations.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_java_0_9_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang_transaction is the first lang module stopped, because it was the last one
        // initialized.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_transaction_0_0_1__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_query_0_0_1__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_boolean_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_xml_0_8_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_value_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_table_0_4_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_string_1_1_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_stream_0_4_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_object_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // From here on, the remaining lang modules are stopped in reverse init order: map, int,
        // future, float, error, decimal, array, __internal and annotations.
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_map_1_1_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_int_1_1_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_future_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_float_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_error_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_decimal_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_array_1_1_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang___internal is stopped next to last, mirroring its place as the second module
        // initialized.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang___internal_0_1_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang_annotations is stopped last, mirroring its place as the first module initialized.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            org.belmezo.jvm.values.FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1],
                    new org.belmezo.jvm.values.FPValue(
                            ___init::$lambda$ballerina_lang_annotations_1_0_0__stop_,
                            null, null, false),
                    null,
                    org.belmezo.jvm.types.BTypes.typeNull, "stop", mainStrandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                org.belmezo.jvm.util.RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
    }

    /**
     * This module's own init step, which $moduleInit runs last. State 1 builds the types and
     * registers the value creator. State 2 creates $annotation_data as an empty map. States 3 to 6
     * each fetch one annotation map and store it under a "Client.<method>" key. After that, every
     * descriptor is passed to processAnnotations with the finished map. State 2 contains no call
     * that can yield, so it is always reached by falling through from state 1. Returns null on
     * completion.
     */
    public static java.lang.Object ballerina_java_jdbc_0_5_0__init_(org.belmezo.jvm.scheduling.Strand __strand) {
        // Checked before any state is restored, so a cancelled strand throws without popping a
        // frame.
        if (__strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.TypedescValue annotationTypedesc = null;
        java.lang.Object annotValue = null;
        org.belmezo.jvm.values.MapValue annotMap = null;
        org.belmezo.jvm.values.api.BString annotKey = null;
        java.lang.Object result = null;
        // state 0 means a fresh call. States 0 and 1 share the first step.
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Frames are popped last-in first-out. For example, if the strand yielded in state 4,
            // the frame saved state 4, so on re-entry execution jumps to case 4 and calls
            // client.$annot_func$4 again, while $annotation_data, being static, still holds the
            // "Client.query" entry written before the yield.
            ballerina_java_jdbc_0_5_0__init_Frame frame = (ballerina_java_jdbc_0_5_0__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotationTypedesc = frame._1;
            annotValue = frame._3;
            annotMap = frame._4;
            annotKey = frame._6;
            state = frame.state;
        }
        // A labelled block: break suspend skips the annotation processing and the return, and
        // continues at the frame-saving code after the block.
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    // state is set before the call so that, if the call yields, the saved frame
                    // makes the next entry repeat this step.
                    state = 1;
                    // Its null return is not used; the only thing checked after the call is
                    // whether the strand yielded.
                    $currentModuleInit(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // A typedesc for map<any>, instantiated with no entries, gives the empty map
                    // that collects annotation values. This step sets no state, because nothing in
                    // it can yield.
                    annotationTypedesc = new org.belmezo.jvm.values.TypedescValueImpl(new org.belmezo.jvm.types.BMapType(org.belmezo.jvm.types.BTypes.typeAny, false), new org.belmezo.jvm.values.MapValue[0]);
                    $annotation_data = (org.belmezo.jvm.values.MapValue) annotationTypedesc.instantiate(__strand,
                            new org.belmezo.jvm.values.MappingInitialValueEntry[0]);
                case 3:
                    state = 3;
                    // The returned map is stored under "Client.query". If the strand yields here,
                    // state 3 makes the next call redo this fetch.
                    annotMap = client.$annot_func$1(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new org.belmezo.jvm.values.BmpStringValue("Client.query");
                    // handleMapStore writes into the static map, so the entry survives a later
                    // yield and resume.
                    org.belmezo.jvm.MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 4:
                    state = 4;
                    // Annotation map for execute, stored under "Client.execute". A yield here
                    // saves state 4.
                    annotMap = client.$annot_func$4(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new org.belmezo.jvm.values.BmpStringValue("Client.execute");
                    org.belmezo.jvm.MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 5:
                    state = 5;
                    // Annotation map for batchExecute, stored under "Client.batchExecute". A yield
                    // here saves state 5.
                    annotMap = client.$annot_func$6(__strand);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new org.belmezo.jvm.values.BmpStringValue("Client.batchExecute");
                    org.belmezo.jvm.MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 6:
                    {
                        state = 6;
                        // Annotation map for call, stored under "Client.call". A yield here saves
                        // state 6.
                        annotMap = client.$annot_func$8(__strand);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        org.belmezo.jvm.values.MapValue callAnnotValue = annotMap;
                        org.belmezo.jvm.values.BmpStringValue callAnnotKey = new org.belmezo.jvm.values.BmpStringValue("Client.call");
                        org.belmezo.jvm.MapUtils.handleMapStore($annotation_data, callAnnotKey, callAnnotValue);
                        // result stays null, which is the value returned when the method completes
                        // normally.
                        result = null;
                    }
                // States 7 to 9 break out of the switch into the annotation processing; state 6
                // falls through into case 7 and does the same.
                case 7:
                    break;
                case 8:
                    break;
                case 9:
                    break;
                // Any other state leaves through break suspend and is pushed back as a frame
                // unchanged.
                default:
                    break suspend;
            }
            // Runs for all nine descriptors after every annotation is stored, so each type sees
            // the complete map.
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_1);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_2);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$Client);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$Options);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$ClientConfiguration);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_3);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_4);
            org.belmezo.jvm.AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_5);
            return result;
        }
        // The strand yielded: save the current state so the call can be resumed
        ballerina_java_jdbc_0_5_0__init_Frame frame = new ballerina_java_jdbc_0_5_0__init_Frame();
        frame._0 = result;
        frame._1 = annotationTypedesc;
        frame._3 = annotValue;
        frame._4 = annotMap;
        frame._6 = annotKey;
        frame.state = state;
        // resumeIndex is incremented after the store, so it always points at the next free slot;
        // the matching pop uses --resumeIndex.
        __strand.frames[__strand.resumeIndex++] = frame;
        // Also returns null here. Callers tell a yield from a completion through isYielded, not
        // through the return value.
        return result;
    }

    /**
     * Start step for this module, which $moduleStart runs last. Its only work is setting the
     * flags: states 0 to 3 reach the end, mark the module started and return null, while any other
     * state pushes a frame and returns without marking it started.
     */
    public static java.lang.Object ballerina_java_jdbc_0_5_0__start_(org.belmezo.jvm.scheduling.Strand __strand) {
        // Set before the cancel check, so a start that is cancelled still counts as attempted and
        // $moduleStop will run this module's stop step.
        $moduleStartAttempted = true;
        if (__strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object result = null;
        int state = 0;
        // Resumes from a saved frame in the same way as the init step, restoring result and state.
        if (__strand.resumeIndex > 0) {
            ballerina_java_jdbc_0_5_0__start_Frame frame = (ballerina_java_jdbc_0_5_0__start_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 resets result to null and falls through into case 1, which leaves the
                // switch.
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // A state outside 0 to 3 is pushed back unchanged, and the method returns without
            // setting $moduleStarted.
            default:
                {
                    ballerina_java_jdbc_0_5_0__start_Frame frame = new ballerina_java_jdbc_0_5_0__start_Frame();
                    frame._0 = result;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        // Reached only for states 0 to 3.
        $moduleStarted = true;
        return result;
    }

    /**
     * Stop step for this module, which $moduleStop schedules first. It has the same layout as the
     * start step but sets no flags: states 0 to 3 return null, and any other state is pushed back
     * as a frame.
     */
    public static java.lang.Object ballerina_java_jdbc_0_5_0__stop_(org.belmezo.jvm.scheduling.Strand __strand) {
        if (__strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_java_jdbc_0_5_0__stop_Frame frame = (ballerina_java_jdbc_0_5_0__stop_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    ballerina_java_jdbc_0_5_0__stop_Frame frame = new ballerina_java_jdbc_0_5_0__stop_Frame();
                    frame._0 = result;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    // Initializes every imported module in order, then this module; stops at the first returned error
    public static java.lang.Object $moduleInit(org.belmezo.jvm.scheduling.Strand __strand) {
        // Checked before any state is restored, so a cancelled strand throws without popping a
        // frame.
        if (__strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        java.lang.Object result = null;
        // Each imported module takes four state numbers. At state N the module is called and its
        // result stored; at N+1 the result is returned if it is an error. For example, state 6
        // calls lang_array's init; if that returns an error value, isError becomes true and case 7
        // returns it, so decimal at state 10 and everything after it are never initialized.
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // result and isError are restored along with state. A resume always lands on a call
            // state, because only those are recorded before a yield.
            $moduleInitFrame frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // lang_annotations is initialized first. Its return value is not kept, so no error
                // check follows it.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(__strand);
                // break leaves the switch and reaches the frame-saving code at the end, with state
                // still naming this call so that the resume repeats it.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // From here on, each step keeps its result for the error check that follows it.
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // checkIsType tests the result against the error type; a non-error result such as
                // null lets the fall-through continue to the next module.
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 3:
                // Case 3 is the error check for lang___internal. It is never a saved state; it is
                // only reached by falling through.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                // java is initialized at state 74, after the lang modules and before config, io
                // and time.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                // sql is initialized before this module; the Client descriptor built in this
                // module's init reads type descriptors from sql's class.
                result = ballerina.sql._0_5_0.___init.ballerina_sql_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                // This module's own init, last in the chain. It builds the descriptors, registers
                // the value creator and fills $annotation_data.
                result = ballerina_java_jdbc_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 95:
                if (isError) {
                    return result;
                }
            // Reached after this module's init returns a non-error; the last result, normally
            // null, is returned.
            case 98:
                return result;
            // States 4, 5, 8, 9 and so on up to 97 are never assigned by this method. A restored
            // frame holding one of them returns the saved result at once.
            case 4:
                return result;
            case 5:
                return result;
            case 8:
                return result;
            case 9:
                return result;
            case 12:
                return result;
            case 13:
                return result;
            case 16:
                return result;
            case 17:
                return result;
            case 20:
                return result;
            case 21:
                return result;
            case 24:
                return result;
            case 25:
                return result;
            case 28:
                return result;
            case 29:
                return result;
            case 32:
                return result;
            case 33:
                return result;
            case 36:
                return result;
            case 37:
                return result;
            case 40:
                return result;
            case 41:
                return result;
            case 44:
                return result;
            case 45:
                return result;
            case 48:
                return result;
            case 49:
                return result;
            case 52:
                return result;
            case 53:
                return result;
            case 56:
                return result;
            case 57:
                return result;
            case 60:
                return result;
            case 61:
                return result;
            case 64:
                return result;
            case 65:
                return result;
            case 68:
                return result;
            case 69:
                return result;
            case 72:
                return result;
            case 73:
                return result;
            case 76:
                return result;
            case 77:
                return result;
            case 80:
                return result;
            case 81:
                return result;
            case 84:
                return result;
            case 85:
                return result;
            case 88:
                return result;
            case 89:
                return result;
            case 92:
                return result;
            case 93:
                return result;
            case 96:
                return result;
            case 97:
                return result;
            // Any other state, such as one above 98 or a negative one, breaks out and is saved
            // back as a frame unchanged.
            default:
                break;
        }
        // Reached only through a break, either after a yield in one of the calls or for an
        // unrecognized state.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    // Starts every imported module in order, then this module; stops at the first returned error
    public static java.lang.Object $moduleStart(org.belmezo.jvm.scheduling.Strand __strand) {
        // Checked before any state is restored, so a cancelled strand throws without popping a
        // frame.
        if (__strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        java.lang.Object result = null;
        // The state numbers are the same as in $moduleInit, four per module. An error from one
        // start step returns at once, so the later modules never enter their start steps, their
        // $moduleStartAttempted flags stay false, and $moduleStop skips their stop steps.
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // result and isError are restored along with state, as in $moduleInit.
            $moduleStartFrame frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // lang_annotations is started first. Its return value is not kept, so no error
                // check follows it.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(__strand);
                // A yield keeps state 1, so the resumed call starts lang_annotations again, and
                // that call pops its own frame from the shared stack.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // From here on, each start result is kept and tested against the error type before
                // the next module is started.
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 3:
                // Case 3 returns the error from lang___internal's start; array at state 6 is then
                // never started.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                // java is started at state 74, after every lang module.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                // sql is started just before this module, following the same order as init.
                result = ballerina.sql._0_5_0.___init.ballerina_sql_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                // This module's start step sets $moduleStartAttempted on entry and sets
                // $moduleStarted when it finishes.
                result = ballerina_java_jdbc_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = org.belmezo.jvm.TypeChecker.checkIsType(result, org.belmezo.jvm.types.BTypes.typeError);
            case 95:
                if (isError) {
                    return result;
                }
            // Reached when this module's start returns a non-error; the result, normally null,
            // goes back to main through the future.
            case 98:
                return result;
            // States 4, 5, 8, 9 and so on up to 97 are never assigned by this method. A restored
            // frame holding one of them returns the saved result at once.
            case 4:
                return result;
            case 5:
                return result;
            case 8:
                return result;
            case 9:
                return result;
            case 12:
                return result;
            case 13:
                return result;
            case 16:
                return result;
            case 17:
                return result;
            case 20:
                return result;
            case 21:
                return result;
            case 24:
                return result;
            case 25:
                return result;
            case 28:
                return result;
            case 29:
                return result;
            case 32:
                return result;
            case 33:
                return result;
            case 36:
                return result;
            case 37:
                return result;
            case 40:
                return result;
            case 41:
                return result;
            case 44:
                return result;
            case 45:
                return result;
            case 48:
                return result;
            case 49:
                return result;
            case 52:
                return result;
            case 53:
                return result;
            case 56:
                return result;
            case 57:
                return result;
            case 60:
                return result;
            case 61:
                return result;
            case 64:
                return result;
            case 65:
                return result;
            case 68:
                return result;
            case 69:
                return result;
            case 72:
                return result;
            case 73:
                return result;
            case 76:
                return result;
            case 77:
                return result;
            case 80:
                return result;
            case 81:
                return result;
            case 84:
                return result;
            case 85:
                return result;
            case 88:
                return result;
            case 89:
                return result;
            case 92:
                return result;
            case 93:
                return result;
            case 96:
                return result;
            case 97:
                return result;
            // Any unrecognized state breaks out and is saved back as a frame unchanged.
            default:
                break;
        }
        // Reached only through a break. The frame records the call state, so the next entry
        // repeats that module's start step.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
