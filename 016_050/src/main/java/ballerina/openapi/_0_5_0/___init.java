/*
 * Defines the module's two record types and a value creator that builds them, plus the process
 * entry point that runs the init chain and then the start chain of the lang dependencies and this
 * module. Each chain function is a resumable state machine: before each call it records a case
 * number, and if the callee yields it pushes a frame with that number onto strand.frames so the
 * next run pops it and jumps back to the same call. The shutdown hook registered in main runs
 * $moduleStop, which reads the start-attempted and started flags of this and every dependency
 * module to choose which stop functions to run.
 */
package ballerina.openapi._0_5_0;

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
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.CompatibilityChecker;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module openapi 0.5.0: its types, value creation, and the init, start and stop chain.
 */
public class ___init extends ValueCreator {
    /**
     * Both record types are null until $createTypeInstances runs; createRecordValue and the
     * annotation step of the module init read them, so they must be set first.
     */
    public static BType $type$ServiceInformation;
    public static BType $type$ClientInformation;

    /**
     * Set by the module init to an empty map, which is then passed to the annotation processing of
     * both record types.
     */
    public static MapValue $annotation_data;

    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        // A record of the named type is created and its field defaults are set.
        switch (typeName) {
            // Each record gets its type, then that type's $init sets the field defaults on a fresh
            // strand that carries only the createRecordValue metadata, and the filled value is
            // returned.
            case "ServiceInformation":
                MapValue<String, Object> serviceInformation = new $value$ServiceInformation<>($type$ServiceInformation);
                $value$ServiceInformation.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), serviceInformation);
                return serviceInformation;
            case "ClientInformation":
                MapValue<String, Object> clientInformation = new $value$ClientInformation<>($type$ClientInformation);
                $value$ClientInformation.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), clientInformation);
                return clientInformation;
            // Names are matched exactly, as a Java string switch compares with equals, so an
            // unknown or misspelt record name reaches this throw.
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map<String, Object> valueMap,
                                        Object[] values) {
        // The switch has only a default branch, so every object type name throws here.
        switch (typeName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata for the strands of the init, start and stop chains that main and $moduleStop
     * schedule.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "openapi", "0.5.0", null, "main");
    /**
     * Metadata only for the strands that run record initialisers in createRecordValue.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "openapi", "0.5.0", null, "createRecordValue");

    /**
     * Entry point: runs the init chain, then the start chain, each to its end on one scheduler;
     * a panic or a returned error ends the process with status 1, otherwise it exits with 0.
     */
    public static void main(String[] args) {
        try {
            // The Java version check runs before configuration, listeners or any module code.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Command-line arguments become configuration before any listener starts or any module
            // runs.
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The hook is added before any module runs, so a shutdown from here on, including the
            // exit at the end of main, goes through $moduleStop, which uses the start flags to
            // pick what to stop.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

            // One scheduler serves both chains, and its start returns once the scheduled strand
            // has finished.
            Scheduler scheduler = new Scheduler(false);
            // The one-slot data array is where $lambda$$moduleInit$ reads its strand, from slot 0;
            // the function is named <init> and its result typed as any.
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, null, false)), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // The frame stack gets 100 slots, and each yielding chain function pushes one frame at
            // strand.resumeIndex, so more than 100 nested saved frames would not fit.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic ends the process here, and the return keeps the start chain from being
            // scheduled after a failed init.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // Reached only without a panic: the init chain's returned value, null or an error, is
            // handled before the start chain is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // The start chain runs on the same scheduler with its own fresh frame stack, only
            // after the init chain finished without a panic.
            future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, null, false)), null, BTypes.typeAny, "start", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Runtime.exit runs the registered shutdown hooks, so this normal exit also goes
            // through $moduleStop.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable);
        }
    }

    /**
     * All type instances are created before any is filled in, so types that refer to each other
     * hold the final objects.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$ServiceInformation();
        $populate$type$ClientInformation();
    }

    public static void $createTypeInstances() {
        // Each instance is tied to the openapi 0.5.0 package and has no fields until its populate
        // method runs.
        $type$ServiceInformation = new BRecordType("ServiceInformation", new BPackage("ballerina", "openapi", "0.5.0"), 1, true, 6);
        $type$ClientInformation = new BRecordType("ClientInformation", new BPackage("ballerina", "openapi", "0.5.0"), 1, true, 6);
    }

    public static void $populate$type$ServiceInformation() {
        BRecordType recordType = (BRecordType) $type$ServiceInformation;
        // A LinkedHashMap keeps the fields in insertion order: contract, then the four
        // string-array fields, then failOnErrors.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("contract", new BField(BTypes.typeString, "contract", 257));
        fields.put("tags", new BField(new BArrayType(BTypes.typeString, -1, false), "tags", 257));
        fields.put("operations", new BField(new BArrayType(BTypes.typeString, -1, false), "operations", 257));
        fields.put("excludeTags", new BField(new BArrayType(BTypes.typeString, -1, false), "excludeTags", 257));
        fields.put("excludeOperations", new BField(new BArrayType(BTypes.typeString, -1, false), "excludeOperations", 257));
        fields.put("failOnErrors", new BField(BTypes.typeBoolean, "failOnErrors", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$ClientInformation() {
        BRecordType recordType = (BRecordType) $type$ClientInformation;
        Map<String, BField> fields = new LinkedHashMap<>();
        // ClientInformation has a single boolean field, generate.
        fields.put("generate", new BField(BTypes.typeBoolean, "generate", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static Object $currentModuleInit(Strand strand) {
        // Types come first because the creator registered on the next line builds records from
        // them.
        $createTypes();
        // Registered under the module's org, name and version, so lookups by that key reach this
        // class's createRecordValue.
        ValueCreator.addValueCreator("ballerina", "openapi", "0.5.0", new ___init());
        // The strand is not used; null tells the caller there was no error.
        return null;
    }

    /**
     * Stops this module, then its dependencies in the reverse of their start order; a module is
     * stopped only if its start was attempted.
     */
    public static void $moduleStop() {
        // Stop functions run on their own scheduler, not main's, since this method is reached from
        // the shutdown hook; each future runs to its end before the next module is looked at.
        Scheduler scheduler = new Scheduler(1, false);
        // A module whose start was never attempted, as after an init-chain panic that makes main
        // return before scheduling the start chain, is skipped.
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_openapi_0_5_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic in stop is reported only when the module had fully started; otherwise it is
            // dropped.
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // Each dependency's flags are read from that module's own ___init class; transaction
        // started last among the dependencies, so it is stopped right after this module.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // Query started just before transaction, so it is stopped next.
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            // Stop functions are scheduled with a null return type, unlike the init and start
            // chains, whose results are typed as any.
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            // Each stop strand gets its own 100-slot frame stack, like the chains in main.
            future.strand.frames = new Object[100];
            // This one stop function runs to its end before the next block reads its module's
            // flags.
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // Every block repeats the same pattern for one module: check the attempt flag, run its
        // stop lambda to the end, report a panic only if the module started.
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // Internal was the second module to start, so it is the second to last to stop.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // Annotations was the first module started in $moduleStart, so it is stopped last.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
    }

    public static boolean serviceEPAvailable = false;

    /** Module start related. */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set only at the end of a completed start_ pass, so it stays false while
     * $moduleStartAttempted is true if start was cancelled or saved a frame; $moduleStop uses the
     * pair to decide whether to run stop and whether to report its panic.
     */
    public static boolean $moduleStarted = false;

    /**
     * Module body: builds and registers the types, then the annotation data, which is attached to
     * every type of the module.
     */
    public static Object ballerina_openapi_0_5_0__init_(Strand strand) {
        // A cancelled strand throws the cancelled-future error before any state is restored or any
        // work is done.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        TypedescValue typeDesc = null;
        int yieldStatusVar = 0;
        // A positive resumeIndex means a saved frame is waiting, popped by pre-decrement; any
        // caller in the chain has already popped its own frame, which lay above this one, so this
        // frame is on top now.
        if (strand.resumeIndex > 0) {
            ballerina_openapi_0_5_0__init_Frame currentFrame = (ballerina_openapi_0_5_0__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            typeDesc = currentFrame._1;
            yieldStatusVar = currentFrame.state;
        }
        // State 0 is a first run and 1 a resume of the $currentModuleInit call; the cases fall
        // through with no breaks, so a run that does not yield goes straight on to the return in
        // case 3.
        switch (yieldStatusVar) {
            case 0:
            case 1:
                // The state is set before the call, so a yield saves 1 and a resume runs
                // $currentModuleInit again from its start.
                yieldStatusVar = 1;
                ___init.$currentModuleInit(strand);
                if (strand.isYielded()) break;
            case 2:
                // An empty map of any is built from a typedesc with no initial entries; this step
                // needs the record types, which is why it follows $currentModuleInit.
                $annotation_data = (MapValue) ((new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0])))
                        .instantiate(strand, new MappingInitialValueEntry[0]);
                AnnotationUtils.processAnnotations($annotation_data, $type$ServiceInformation);
                AnnotationUtils.processAnnotations($annotation_data, $type$ClientInformation);
                returnValue = null;
            case 3:
                return returnValue;
        }

        // Reached only by the break after a yield: the locals and state are saved in a frame
        // pushed at resumeIndex, which is then incremented.
        ballerina_openapi_0_5_0__init_Frame currentFrame = new ballerina_openapi_0_5_0__init_Frame();
        currentFrame._0 = returnValue;
        currentFrame._1 = typeDesc;
        currentFrame.state = yieldStatusVar;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    public static Object ballerina_openapi_0_5_0__start_(Strand strand) {
        // The flag is set before the cancel check, so even a cancelled start counts as attempted
        // and $moduleStop will run this module's stop.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int yieldStatusVar = 0;
        if (strand.resumeIndex > 0) {
            ballerina_openapi_0_5_0__start_Frame currentFrame = (ballerina_openapi_0_5_0__start_Frame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            yieldStatusVar = currentFrame.state;
        }
        // States 0 and 1 break out to mark the module started; any other saved state is pushed
        // back unchanged and returned without setting $moduleStarted.
        switch (yieldStatusVar) {
            case 0:
            case 1:
                break;
            default:
                ballerina_openapi_0_5_0__start_Frame currentFrame = new ballerina_openapi_0_5_0__start_Frame();
                currentFrame._0 = returnValue;
                currentFrame.state = yieldStatusVar;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return returnValue;
        }
        // Reached only after the switch breaks, so a pass that saves a frame leaves this false.
        $moduleStarted = true;
        return returnValue;
    }

    /**
     * Apart from the cancel check and the frame handling it does no work and returns null.
     */
    public static Object ballerina_openapi_0_5_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int yieldStatusVar = 0;
        if (strand.resumeIndex > 0) {
            ballerina_openapi_0_5_0__stop_Frame currentFrame = (ballerina_openapi_0_5_0__stop_Frame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            yieldStatusVar = currentFrame.state;
        }
        // Same state handling as start_, with no flag to set.
        switch (yieldStatusVar) {
            case 0:
            case 1:
                break;
            default:
                ballerina_openapi_0_5_0__stop_Frame currentFrame = new ballerina_openapi_0_5_0__stop_Frame();
                currentFrame._0 = returnValue;
                currentFrame.state = yieldStatusVar;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return returnValue;
        }
        return returnValue;
    }

    /**
     * Initialises the dependency modules in order, then this module; an error returned by an init
     * ends the chain with that error. Each call can yield and resume at its own case.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // $processingError is an int here but saved as the frame's boolean _0, and turned back
        // into 1 or 0 on resume.
        int $processingError = 0;
        Object $result = null;
        int $resultIndex = 0;
        // A saved frame restores the last result, the error flag and the case to resume at.
        // Example: if array init in case 3 yields, it pushes its own frame at frames[0] and this
        // method pushes state 3 at frames[1], leaving resumeIndex 2; on resume this method pops
        // frames[1] and jumps to case 3, and array init pops frames[0].
        if (strand.resumeIndex > 0) {
            $moduleInitFrame currentFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            $result = currentFrame._ret;
            $processingError = currentFrame._0 ? 1 : 0;
            $resultIndex = currentFrame.state;
        }
        // A break out of label0 happens only after a yield and leads to the frame-saving code
        // below the switch.
        label0:
            switch ($resultIndex) {
                case 0:
                    // Case 0 falls into case 1; every case sets $resultIndex before its call, so a
                    // yield saves the number of the call in progress and a resume repeats that
                    // call.
                    $resultIndex = 0;
                case 1:
                    $resultIndex = 1;
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                case 2:
                    $resultIndex = 2;
                    $result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    // A returned error stops the chain: later modules, this one included, are not
                    // initialised, and main receives the error as the result.
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 3:
                    $resultIndex = 3;
                    // Each dependency's init returns null or an error, and the same check follows
                    // every call through case 19.
                    $result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 4:
                    $resultIndex = 4;
                    $result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 5:
                    $resultIndex = 5;
                    $result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 6:
                    $resultIndex = 6;
                    $result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 7:
                    $resultIndex = 7;
                    $result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 8:
                    $resultIndex = 8;
                    $result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 9:
                    $resultIndex = 9;
                    $result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 10:
                    $resultIndex = 10;
                    $result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 11:
                    $resultIndex = 11;
                    $result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 12:
                    $resultIndex = 12;
                    $result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 13:
                    $resultIndex = 13;
                    $result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 14:
                    $resultIndex = 14;
                    $result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 15:
                    $resultIndex = 15;
                    $result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 16:
                    $resultIndex = 16;
                    $result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 17:
                    $resultIndex = 17;
                    $result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 18:
                    $resultIndex = 18;
                    $result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 19:
                    $resultIndex = 19;
                    $result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 20:
                    $resultIndex = 20;
                    // This module's own init runs last, after every dependency before it
                    // initialised without an error.
                    $result = ballerina_openapi_0_5_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    // Whether or not the result is an error, control falls through to case 21 and
                    // returns it.
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                case 21:
                    $resultIndex = 21;
                    return $result;
            }

        // Only yields get here; the frame keeps the result, the error flag and the case to resume
        // at.
        $moduleInitFrame currentFrame = new $moduleInitFrame();
        currentFrame._ret = $result;
        currentFrame._0 = $processingError != 0;
        currentFrame.state = $resultIndex;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return $result;
    }

    /**
     * Same shape as $moduleInit for the start functions.
     */
    public static Object $moduleStart(Strand strand) {
        // A cancelled strand throws before anything is restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $processingError = 0;
        Object $result = null;
        int $resultIndex = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            $result = currentFrame._ret;
            $processingError = currentFrame._0 ? 1 : 0;
            $resultIndex = currentFrame.state;
        }
        label0:
            switch ($resultIndex) {
                case 0:
                    $resultIndex = 0;
                case 1:
                    $resultIndex = 1;
                    // Dependencies start in the same order as in $moduleInit, annotations first,
                    // and this method resumes after a yield the same way.
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                case 2:
                    $resultIndex = 2;
                    $result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    // As in the init chain, a returned error ends the chain, so this module's
                    // start_ does not run, $moduleStartAttempted stays false and $moduleStop skips
                    // this module's stop.
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 3:
                    $resultIndex = 3;
                    $result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 4:
                    $resultIndex = 4;
                    $result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 5:
                    $resultIndex = 5;
                    $result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 6:
                    $resultIndex = 6;
                    $result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 7:
                    $resultIndex = 7;
                    $result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 8:
                    $resultIndex = 8;
                    $result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 9:
                    $resultIndex = 9;
                    $result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 10:
                    $resultIndex = 10;
                    $result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 11:
                    $resultIndex = 11;
                    $result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 12:
                    $resultIndex = 12;
                    $result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 13:
                    $resultIndex = 13;
                    $result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 14:
                    $resultIndex = 14;
                    $result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 15:
                    $resultIndex = 15;
                    $result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 16:
                    $resultIndex = 16;
                    $result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 17:
                    $resultIndex = 17;
                    $result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 18:
                    $resultIndex = 18;
                    $result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 19:
                    $resultIndex = 19;
                    $result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                    if ($processingError > 0) {
                        return $result;
                    }
                case 20:
                    $resultIndex = 20;
                    // This module's start runs last and sets both of its start flags on a pass
                    // that does not yield.
                    $result = ballerina_openapi_0_5_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                case 21:
                    $resultIndex = 21;
                    return $result;
            }

        // As in $moduleInit, a yield stores the result, error flag and case index so the next run
        // resumes the same start call.
        $moduleStartFrame currentFrame = new $moduleStartFrame();
        currentFrame._ret = $result;
        currentFrame._0 = $processingError != 0;
        currentFrame.state = $resultIndex;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return $result;
    }

    /**
     * Entry point main hands to the scheduler: the strand is read from slot 0 of the data array
     * and the init chain runs on it.
     */
    public static Object $lambda$$moduleInit$(Object[] $data) {
        Strand $strand = (Strand) $data[0];
        return ___init.$moduleInit($strand);
    }

    /**
     * Same for the start chain, scheduled only after the init chain finished without a panic.
     */
    public static Object $lambda$$moduleStart$(Object[] $data) {
        Strand $strand = (Strand) $data[0];
        return ___init.$moduleStart($strand);
    }

    /**
     * Stop entry point for this module, scheduled by $moduleStop only when its start was
     * attempted.
     */
    public static Object $lambda$ballerina_openapi_0_5_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ___init.ballerina_openapi_0_5_0__stop_(strand);
    }

    /**
     * Each lambda from here on wraps one dependency's stop function the same way, reading the
     * strand from slot 0, for $moduleStop to schedule.
     */
    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_(strand);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_(strand);
    }

    /**
     * Annotations' stop, the last one $moduleStop runs.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_(strand);
    }
}
