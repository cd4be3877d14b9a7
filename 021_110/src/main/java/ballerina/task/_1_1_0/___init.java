/*
 * Builds the task module's runtime types (two schedule configuration records, an appointment
 * record, the Listener and Scheduler object types and two error types) and creates values of them
 * by name for the runtime. main drives the life cycle: it registers a shutdown hook, runs
 * $moduleInit and then $moduleStart on a scheduler, and exits, after which the hook runs
 * $moduleStop. $moduleInit and $moduleStart call the other modules' init or start functions in a
 * fixed order with this module last, returning early on an error result, and $moduleStop calls the
 * stop functions in the reverse order. The static type fields and start flags are the state these
 * steps share.
 */
package ballerina.task._1_1_0;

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
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypeIdSet;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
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
import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 * The runtime reaches createRecordValue and createObjectValue through the instance that
 * $currentModuleInit hands to addValueCreator; the rest of the class is static and is shared by
 * main, the shutdown hook thread and the strands the scheduler runs.
 */
public class ___init extends ValueCreator {

    /**
     * Allocated by $createTypeInstances and filled in by $populate$type$TimerConfiguration; it
     * stays null until $createTypes runs, so no code that reads it may run before module init
     * reaches $currentModuleInit.
     */
    public static BType $type$TimerConfiguration;

    /**
     * Allocated before any type is populated, because the Listener and Scheduler populate methods
     * put it into a union and need a non-null object even though this record may not have its
     * fields yet.
     */
    public static BType $type$AppointmentConfiguration;

    /**
     * Read by the appointmentDetails union of AppointmentConfiguration, which is populated before
     * this type; the union holds this same object, so it sees the seven fields once
     * $populate$type$AppointmentData sets them.
     */
    public static BType $type$AppointmentData;

    /**
     * Held as a BType but cast to BObjectType wherever it is used; it also types the taskListener
     * field of the Scheduler type.
     */
    public static BType $type$Listener;

    /**
     * Object type for the Scheduler; createObjectValue casts it to BObjectType when it builds a
     * new instance.
     */
    public static BType $type$Scheduler;

    /**
     * Error type that the Scheduler's attached functions return in a union with nil.
     */
    public static BType $type$SchedulerError;

    /**
     * Error type that pause and resume on the Listener return in a union with nil.
     */
    public static BType $type$ListenerError;

    /**
     * Null until state 2 of ballerina_task_1_1_0__init_ assigns a new map built from zero entries;
     * that one map is then passed to processAnnotations for every type of this module.
     */
    public static MapValue $annotation_data;

    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Metadata for the strands that main schedules for module init and start, and that $moduleStop
     * schedules for each stop function.
     */
    static StrandMetadata $strand_metadata$main$;

    /**
     * Metadata for the strand made to run a record's $init inside createRecordValue.
     */
    static StrandMetadata $strand_metadata$createRecordValue$;

    /**
     * Metadata for the strand made in createObjectValue when the caller supplies no parent strand.
     */
    static StrandMetadata $strand_metadata$createObjectValue$;

    static {
        // The static initializer runs when the class is loaded, before main or either create
        // method can run, so these three fields are set before any strand is built with them.
        $strand_metadata$main$ = new StrandMetadata("ballerina", "task", "1.1.0",
                null, "main");
        $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "task",
                "1.1.0", null, "createRecordValue");
        $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "task",
                "1.1.0", null, "createObjectValue");
    }

    /**
     * Creates a record of this module from its type name: it allocates the value with the matching
     * type descriptor, runs the record's $init on a new strand that has no scheduler, parent or
     * properties, and returns the value. The descriptor fields must already be set, which needs
     * $createTypes to have run during module init.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        // A Java switch on a String throws NullPointerException when the name is null, so a null
        // recordName fails before it can reach the exception at the end.
        switch (recordName) {
            case "AppointmentConfiguration":
                // The three cases differ only in value class and descriptor; a record type without
                // a case here cannot be made by name and ends in the exception below.
                $value$AppointmentConfiguration recordValue = new
                        $value$AppointmentConfiguration<>($type$AppointmentConfiguration);
                // The value is returned only after its $init call finishes on the fresh strand
                // built with createRecordValue metadata.
                $value$AppointmentConfiguration.$init(
                        new Strand(null, $strand_metadata$createRecordValue$, null,
                                null, null), recordValue);
                return recordValue;

            case "TimerConfiguration":
                $value$TimerConfiguration recordValue$2 = new $value$TimerConfiguration<>
                        ($type$TimerConfiguration);
                $value$TimerConfiguration.$init(
                        new Strand(null, $strand_metadata$createRecordValue$, null,
                                null, null), recordValue$2);
                return recordValue$2;

            case "AppointmentData":
                $value$AppointmentData recordValue$3 = new $value$AppointmentData<>(
                        $type$AppointmentData);
                $value$AppointmentData.$init(
                        new Strand(null, $strand_metadata$createRecordValue$, null,
                                null, null), recordValue$3);
                return recordValue$3;

        }
        // Any other name, including the object names that createObjectValue handles, ends here
        // with a runtime exception that includes the name.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Creates a Listener or Scheduler by name and runs its $init$ with the caller's argument
     * array. With a null parentStrand, $init$ runs on a new strand made from the given scheduler
     * and properties; otherwise it runs on the caller's strand. An error result from $init$ is
     * thrown rather than returned, so the caller gets either an initialised object or an
     * exception.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler,
                                         Strand parentStrand, Map properties, Object[] vals) {
        // As in createRecordValue, a null objectName throws NullPointerException from the String
        // switch.
        switch (objectName) {
            case "Listener":
                ObjectValue listener = new $value$Listener((BObjectType) $type$Listener);
                // In the branch that builds a new strand, parentStrand is known to be null, so the
                // new strand is given a null parent.
                Object listenerRes = listener.call(parentStrand == null
                        ? new Strand(null, $strand_metadata$createObjectValue$,
                        scheduler, parentStrand, properties)
                        : parentStrand, "$init$", vals);
                // $init$ reports failure by returning an ErrorValue; throwing it here means a
                // Listener whose initialisation failed is not handed back.
                if (listenerRes instanceof ErrorValue) {
                    throw (ErrorValue) listenerRes;
                }
                return listener;

            case "Scheduler":
                // Same steps as the Listener case with the Scheduler descriptor; the local name
                // carries a suffix because the parameter is already called scheduler.
                ObjectValue scheduler$2 = new $value$Scheduler((BObjectType) $type$Scheduler);
                Object schedulerRes = scheduler$2.call(parentStrand == null
                        ? new Strand(null, $strand_metadata$createObjectValue$,
                        scheduler, parentStrand, properties)
                        : parentStrand, "$init$", vals);
                // A Scheduler whose $init$ returned an error is dropped and the error is thrown to
                // the caller.
                if (schedulerRes instanceof ErrorValue) {
                    throw (ErrorValue) schedulerRes;
                }
                return scheduler$2;

        }
        // Record names are not handled here, so passing one of them, or an unknown name, throws
        // this runtime exception.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Program entry with a fixed order: configuration and listeners are set up, the shutdown hook
     * is registered, then module init and module start each run on the scheduler, and finally
     * listeners are stopped and the JVM exits with status 0. A panic in either phase is passed to
     * handleRuntimeErrorsAndExit and the method returns at once, skipping the remaining steps.
     */
    public static void main(String[] progArgs) {
        try {
            // Compares the running Java version with the version string given here before anything
            // else runs.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Program arguments go to the launcher's configuration setup before any module code is
            // scheduled.
            LaunchUtils.initConfigurations(progArgs);
            // Listeners started here are stopped by the matching stopListeners call after module
            // start; both calls pass false.
            LaunchUtils.startListeners(false);
            // The hook is registered before init is scheduled, so a later JVM shutdown, including
            // the one caused by the exit(0) at the end, runs $moduleStop on the hook thread.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // This one scheduler serves both the init and the start phase of main; $moduleStop
            // makes its own.
            Scheduler scheduler = new Scheduler(false);
            // $lambda$$moduleInit$ casts args[0] to Strand, so the one-element array must carry
            // the strand in slot 0 when the function runs; the strand is named <init> and the
            // declared return type is any.
            FutureValue futureResult = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null,
                            false), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // The frame stack receives one frame for each nested function that yields, pushed at
            // resumeIndex, so 100 slots bound how deep a chain of yielding calls can go in this
            // phase.
            futureResult.strand.frames = new Object[100];
            // The future's panic and result are read right after start returns, so init is treated
            // as finished at this point.
            futureResult.strand.scheduler.start();
            // A panic here ends main before start is scheduled, which leaves $moduleStartAttempted
            // false so the shutdown hook does not run this module's stop function.
            if (futureResult.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureResult.panic);
                return;
            }
            // A normal result, which can be an error value returned by one of the init functions
            // rather than a panic, goes to the runtime's return-value handling before start is
            // scheduled.
            RuntimeUtils.handleRuntimeReturnValues(futureResult.result);
            // Start runs as a second scheduled function on its own strand, named start;
            // reassigning futureResult drops the reference to the init future.
            futureResult = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null,
                            false), null, BTypes.typeAny, "start", $strand_metadata$main$);
            // The start strand needs its own frame stack, sized as for init.
            futureResult.strand.frames = new Object[100];
            futureResult.strand.scheduler.start();
            // A panic during start is handled and the method returns, so stopListeners and exit(0)
            // are skipped in that case.
            if (futureResult.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureResult.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(futureResult.result);
            // Listeners started at the top are stopped only when both phases ended without a
            // panic.
            LaunchUtils.stopListeners(false);
            // Runtime.exit runs the registered shutdown hooks, so the normal path ends by running
            // $moduleStop on the hook thread.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Exceptions thrown directly by the setup or scheduling calls, not as strand panics,
            // reach the same handler as a panic.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapter with the Object[] signature FPValue expects: it takes the strand from slot 0 and
     * runs $moduleInit on it, and its return becomes the future's result.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for $moduleStart, used by main's second scheduleFunction call.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Allocates the seven type objects without fields or functions; populating is a separate step
     * so that any populate method can refer to any of these objects, whether or not that object
     * has been populated yet.
     */
    public static void $createTypeInstances() {
        // The three record types are built with the same constructor arguments apart from their
        // names, and each type gets a new BPackage with the same org, name and version.
        $type$TimerConfiguration = new BRecordType("TimerConfiguration",
                new BPackage("ballerina", "task", "1.1.0"), 1, true, 6);
        $type$AppointmentConfiguration = new BRecordType("AppointmentConfiguration",
                new BPackage("ballerina", "task", "1.1.0"), 1, true, 6);
        $type$AppointmentData = new BRecordType("AppointmentData", new
                BPackage("ballerina", "task", "1.1.0"), 1, true, 6);
        $type$Listener = new BObjectType("Listener", new
                BPackage("ballerina", "task", "1.1.0"), 1);
        $type$Scheduler = new BObjectType("Scheduler", new
                BPackage("ballerina", "task", "1.1.0"), 1);
        $type$SchedulerError = new BErrorType("SchedulerError", new
                BPackage("ballerina", "task", "1.1.0"));
        $type$ListenerError = new BErrorType("ListenerError", new
                BPackage("ballerina", "task", "1.1.0"));
    }

    /**
     * Gives the timer configuration record three int fields and a null rest field type.
     */
    public static void $populate$type$TimerConfiguration() {
        BRecordType $type = (BRecordType) $type$TimerConfiguration;
        // LinkedHashMap keeps insertion order, so the fields are stored in exactly the order they
        // are put here.
        Map<String, BField> $fields = new LinkedHashMap<String, BField>();
        // intervalInMillis carries a different flag value from the two fields below, which share
        // theirs.
        $fields.put("intervalInMillis", new BField(BTypes.typeInt, "intervalInMillis",
                257));
        $fields.put("initialDelayInMillis", new BField(BTypes.typeInt,
                "initialDelayInMillis", 8193));
        $fields.put("noOfRecurrences", new BField(BTypes.typeInt, "noOfRecurrences",
                8193));
        $type.setFields($fields);
        $type.restFieldType = null;
    }

    /**
     * Gives the appointment configuration two fields: appointmentDetails takes either a string or
     * an AppointmentData record, and noOfRecurrences is an int.
     */
    public static void $populate$type$AppointmentConfiguration() {
        BRecordType $type = (BRecordType) $type$AppointmentConfiguration;
        Map<String, BField> $fields = new LinkedHashMap<String, BField>();
        // This union takes $type$AppointmentData before that type is populated; it still ends up
        // with the fields because $createTypeInstances made the object already and the later
        // populate call fills the same instance.
        $fields.put("appointmentDetails", new BField(new
                BUnionType(new BType[]{BTypes.typeString, $type$AppointmentData}, 6,
                false), "appointmentDetails", 257));
        $fields.put("noOfRecurrences", new BField(BTypes.typeInt, "noOfRecurrences",
                8193));
        $type.setFields($fields);
        $type.restFieldType = null;
    }

    /**
     * Gives AppointmentData seven string fields for seconds, minutes, hours, days of month,
     * months, days of week and year, all with the same flag value and no rest field type.
     */
    public static void $populate$type$AppointmentData() {
        BRecordType $type = (BRecordType) $type$AppointmentData;
        Map<String, BField> $fields = new LinkedHashMap<String, BField>();
        $fields.put("seconds", new BField(BTypes.typeString, "seconds",
                8193));
        $fields.put("minutes", new BField(BTypes.typeString, "minutes",
                8193));
        $fields.put("hours", new BField(BTypes.typeString, "hours",
                8193));
        $fields.put("daysOfMonth", new BField(BTypes.typeString, "daysOfMonth",
                8193));
        $fields.put("months", new BField(BTypes.typeString, "months",
                8193));
        $fields.put("daysOfWeek", new BField(BTypes.typeString, "daysOfWeek",
                8193));
        $fields.put("year", new BField(BTypes.typeString, "year",
                8193));
        $type.setFields($fields);
        $type.restFieldType = null;
    }

    /**
     * Describes the Listener object: two fields, a generated initializer and an init with the same
     * signature, and eight attached functions. It reads the two configuration types and
     * $type$ListenerError, which are non-null here because $createTypes calls $createTypeInstances
     * before this method.
     */
    public static void $populate$type$Listener() {
        BObjectType $type = (BObjectType) $type$Listener;
        Map<String, BField> $fields = new LinkedHashMap<String, BField>();
        $fields.put("started", new BField(BTypes.typeBoolean, "started", 0));
        // listenerConfiguration holds either configuration record, the same union that both
        // initializers take as their single parameter.
        $fields.put("listenerConfiguration", new BField(new BUnionType(new BType[]
                {$type$TimerConfiguration, $type$AppointmentConfiguration}, 6, false),
                "listenerConfiguration", 1024));
        $type.setFields($fields);
        // $init$ is the name createObjectValue calls; it takes one configuration union argument
        // and returns nil.
        $type.setGeneratedInitializer(new AttachedFunction("$init$",
                (BObjectType) $type$Listener, new BFunctionType(new BType[]
                {new BUnionType(new BType[]{$type$TimerConfiguration,
                        $type$AppointmentConfiguration}, 6, false)}, null, BTypes.typeNull)
                , 9));
        // init has the same parameter and return types as $init$ but is registered separately
        // through setInitializer.
        $type.setInitializer(new AttachedFunction("init", (BObjectType) $type$Listener,
                new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$TimerConfiguration,
                        $type$AppointmentConfiguration}, 6, false)}, null,
                        BTypes.typeNull), 9));
        // The array size matches the eight functions assigned to indices 0 to 7 below; adding a
        // function means changing this size and the indices together.
        AttachedFunction[] attachedFunctions = new AttachedFunction[8];
        // __attach takes a service and a string-or-nil second argument and returns an error or
        // nil.
        attachedFunctions[0] = new AttachedFunction("__attach", (BObjectType)
                $type$Listener, new BFunctionType(new BType[] {BTypes.typeAnyService,
                new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}, 7, true)}, null,
                new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5, true)),
                9);
        // __detach takes only the service and returns an error or nil.
        attachedFunctions[1] = new AttachedFunction("__detach", (BObjectType)
                $type$Listener, new BFunctionType(new BType[] {BTypes.typeAnyService}, null,
                new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5, true)),
                9);
        // __start, __gracefulStop and __immediateStop take no arguments and return the generic
        // error or nil, while pause and resume below return this module's ListenerError instead.
        attachedFunctions[2] = new AttachedFunction("__start", (BObjectType)
                $type$Listener, new BFunctionType(new BType[] {}, null,
                new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5, true)),
                9);
        attachedFunctions[3] = new AttachedFunction("__gracefulStop", (BObjectType)
                $type$Listener, new BFunctionType(new BType[] {}, null,
                new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5, true)),
                9);
        attachedFunctions[4] = new AttachedFunction("__immediateStop", (BObjectType)
                $type$Listener, new BFunctionType(new BType[] {}, null,
                new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5, true)),
                9);
        // isStarted returns a plain boolean and is built with a different last argument from the
        // other seven functions.
        attachedFunctions[5] = new AttachedFunction("isStarted", (BObjectType)
                $type$Listener, new BFunctionType(new BType[] {}, null, BTypes.typeBoolean),
                8);
        // pause and resume take no arguments and return ListenerError or nil.
        attachedFunctions[6] = new AttachedFunction("pause", (BObjectType) $type$Listener,
                new BFunctionType(new BType[] {}, null, new BUnionType(new BType[]
                {$type$ListenerError, BTypes.typeNull}, 5, true)),
                9);
        attachedFunctions[7] = new AttachedFunction("resume", (BObjectType) $type$Listener,
                new BFunctionType(new BType[] {}, null, new BUnionType(new BType[]
                {$type$ListenerError, BTypes.typeNull}, 5, true)),
                9);
        // The functions are installed after the fields and both initializers.
        $type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Describes the Scheduler object: one field holding a Listener, the same initializer pair as
     * the Listener, and seven attached functions.
     */
    public static void $populate$type$Scheduler() {
        BObjectType $type = (BObjectType) $type$Scheduler;
        Map<String, BField> $fields = new LinkedHashMap<String, BField>();
        // The field refers to the $type$Listener object itself, so it is the same descriptor
        // whichever of the two types is populated first.
        $fields.put("taskListener", new BField($type$Listener, "taskListener",
                1024));
        $type.setFields($fields);
        // The Scheduler's $init$ also takes the configuration union and returns nil;
        // createObjectValue runs it with the caller's argument array.
        $type.setGeneratedInitializer(new AttachedFunction("$init$",
                (BObjectType) $type$Scheduler, new BFunctionType(new BType[]
                {new BUnionType(new BType[]{$type$TimerConfiguration,
                        $type$AppointmentConfiguration}, 6, false)}, null, BTypes.typeNull),
                9));
        $type.setInitializer(new AttachedFunction("init", (BObjectType) $type$Scheduler,
                new BFunctionType(new BType[]{new BUnionType(new BType[]
                {$type$TimerConfiguration, $type$AppointmentConfiguration}, 6, false)},
                null, BTypes.typeNull), 9));
        // Seven functions are assigned below, one per index from 0 to 6.
        AttachedFunction[] attachedFunctions = new AttachedFunction[7];
        // attach takes a service and also passes an any array in the argument slot where the other
        // signatures here pass null; it returns SchedulerError or nil.
        attachedFunctions[0] = new AttachedFunction("attach", (BObjectType)
                $type$Scheduler, new BFunctionType(new BType[] {BTypes.typeAnyService},
                new BArrayType(BTypes.typeAny, -1, false), new BUnionType(new BType[]
                {$type$SchedulerError, BTypes.typeNull}, 5, true)),
                9);
        // detach, start, stop, pause and resume all return SchedulerError or nil; detach alone
        // among them takes an argument, the service.
        attachedFunctions[1] = new AttachedFunction("detach", (BObjectType)
                $type$Scheduler, new BFunctionType(new BType[] {BTypes.typeAnyService},
                null, new BUnionType(new BType[] {$type$SchedulerError, BTypes.typeNull},
                5, true)), 9);
        attachedFunctions[2] = new AttachedFunction("start", (BObjectType)
                $type$Scheduler, new BFunctionType(new BType[] {}, null,
                new BUnionType(new BType[] {$type$SchedulerError, BTypes.typeNull}, 5,
                true)), 9);
        attachedFunctions[3] = new AttachedFunction("stop", (BObjectType) $type$Scheduler,
                new BFunctionType(new BType[] {}, null, new BUnionType(new BType[]
                {$type$SchedulerError, BTypes.typeNull}, 5, true)),
                9);
        attachedFunctions[4] = new AttachedFunction("pause", (BObjectType) $type$Scheduler,
                new BFunctionType(new BType[] {}, null, new BUnionType(new BType[]
                {$type$SchedulerError, BTypes.typeNull}, 5, true)),
                9);
        attachedFunctions[5] = new AttachedFunction("resume", (BObjectType) $type$Scheduler,
                new BFunctionType(new BType[] {}, null, new BUnionType(new BType[]
                {$type$SchedulerError, BTypes.typeNull}, 5, true)),
                9);
        // isStarted returns a boolean and, unlike the Listener's isStarted, uses the same last
        // argument as the other Scheduler functions.
        attachedFunctions[6] = new AttachedFunction("isStarted", (BObjectType)
                $type$Scheduler, new BFunctionType(new BType[] {}, null, BTypes.typeBoolean),
                9);
        // The array replaces any attached functions set before on this type object.
        $type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Sets the error's detail type to a map whose values are anydata or readonly, then gives the
     * type an id set naming this package and SchedulerError.
     */
    public static void $populate$type$SchedulerError() {
        BErrorType $type = (BErrorType) $type$SchedulerError;
        $type.setDetailType(new BMapType(new BUnionType(new BType[]
                {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet $typeIdSet = new BTypeIdSet();
        $typeIdSet.add(new BPackage("ballerina", "task", "1.1.0"), "SchedulerError",
                true);
        $type.setTypeIdSet($typeIdSet);
    }

    /**
     * Built the same way as SchedulerError, with ListenerError as the name in its type id set.
     */
    public static void $populate$type$ListenerError() {
        BErrorType $type = (BErrorType) $type$ListenerError;
        $type.setDetailType(new BMapType(new BUnionType(new BType[]
                {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet $typeIdSet = new BTypeIdSet();
        $typeIdSet.add(new BPackage("ballerina", "task", "1.1.0"), "ListenerError",
                true);
        $type.setTypeIdSet($typeIdSet);
    }

    /**
     * Order matters: every type object is allocated before any is populated, because populating
     * one reads others, e.g. AppointmentConfiguration's union reads $type$AppointmentData and the
     * Scheduler's field reads $type$Listener; without allocation first those reads would see null.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$TimerConfiguration();
        $populate$type$AppointmentConfiguration();
        $populate$type$AppointmentData();
        $populate$type$Listener();
        $populate$type$Scheduler();
        $populate$type$SchedulerError();
        $populate$type$ListenerError();
    }

    /**
     * Called from state 1 of ballerina_task_1_1_0__init_: builds the types and then registers a
     * new instance of this class as the value creator for the task package, so creating values by
     * name works only from this point of init on. It returns null.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        addValueCreator("ballerina", "task", "1.1.0",
                new ___init());
        return null;
    }

    /**
     * Runs from the shutdown hook. One new scheduler serves every stop call, and the modules are
     * visited with this module first and the others in the reverse of the order $moduleInit
     * initialises them. A module's stop function is scheduled only if its start was attempted, and
     * a panic from it is reported only if that start also completed; either way the code then
     * moves on to the next module.
     */
    public static void $moduleStop() {
        // This scheduler is separate from main's and is shared by all the stop calls below.
        Scheduler $scheduler = new Scheduler(1, false);
        // $moduleStartAttempted is set on entry to ballerina_task_1_1_0__start_, so it is false
        // when main panicked during init and start never ran.
        if ($moduleStartAttempted) {
            FPValue $fbod = new FPValue(___init::$lambda$ballerina_task_1_1_0__stop_, null,
                    null, false);
            // The stop function is declared to return nil and runs on a strand named stop with
            // main's metadata.
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod,
                    null, BTypes.typeNull, "stop", $strand_metadata$main$);
            // Each stop strand gets its own 100-slot frame stack, as in main.
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            // A stop panic from this module reaches handleRuntimeErrors only when $moduleStarted
            // shows the module's start finished; otherwise it is left unreported.
            if ($future.panic != null) {
                if ($moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }
        // The java module is stopped right after this one because it is the last module
        // $moduleInit initialises before this module's own init.
        if (
        ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FPValue $fbod$2 = new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$2, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.java._0_9_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // The transaction module comes next, matching its place just before java in the init
        // order.
        if (
        ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FPValue $fbod$3 = new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$3, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // query follows; each block reads that module's own two flags rather than this module's.
        if (
        ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FPValue $fbod$4 = new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$4, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // The boolean module's stop panic is reported only if its own $moduleStarted is set.
        if (
        ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$5 = new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$5, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // typedesc stop is scheduled only when the typedesc module's start was attempted.
        if (
        ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$6 = new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$6, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // xml is stopped after typedesc, the reverse of their init order.
        if (
        ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FPValue $fbod$7 = new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$7, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // value module block, same pattern as the ones above.
        if (
        ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$8 = new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$8, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // table is stopped before string, reversing init where string comes first.
        if (
        ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FPValue $fbod$9 = new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$9, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // string module block, with its own future and flags.
        if (
        ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FPValue $fbod$10 = new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$10, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // stream is stopped after string and before object.
        if (
        ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FPValue $fbod$11 = new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$11, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // object module block.
        if (
        ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$12 = new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$12, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // map is stopped after object, since $moduleInit initialises map first.
        if (
        ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FPValue $fbod$13 = new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$13, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // int module block.
        if (
        ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FPValue $fbod$14 = new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$14, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // future module block.
        if (
        ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$15 = new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$15, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // float module block.
        if (
        ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$16 = new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$16, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // error is stopped after float and before decimal.
        if (
        ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$17 = new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$17, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // decimal module block.
        if (
        ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$18 = new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$18, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // array is stopped after decimal, since $moduleInit initialises array before decimal.
        if (
        ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FPValue $fbod$19 = new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$19, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // lang___internal is the second module initialised, so it is the second last stopped.
        if (
        ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FPValue $fbod$20 = new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$20, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

        // lang_annotations is the first module $moduleInit initialises, so it is the last one
        // stopped.
        if (
        ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FPValue $fbod$21 = new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false);
            FutureValue $future = $scheduler.scheduleFunction(new Object[1], $fbod$21, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $future.strand.frames = new Object[100];
            $future.strand.scheduler.start();
            if ($future.panic != null) {
                if (
                ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors($future.panic);
                }
            }
        }

    }

    /**
     * Adapter that FPValue calls with the scheduled argument array: it takes the strand from slot
     * 0 and runs this module's stop function on it.
     */
    public static Object $lambda$ballerina_task_1_1_0__stop_(Object[] args) {
        return ballerina_task_1_1_0__stop_((Strand) args[0]);
    }

    /**
     * Adapter for the java module's stop function, scheduled by $moduleStop only when that
     * module's start was attempted.
     */
    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return
        ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    /**
     * Adapter for the transaction module's stop function, reading the strand from args[0].
     */
    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args)
    {
        return
        ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_
          ((Strand) args[0]);
    }

    /**
     * Adapter for the query module's stop function.
     */
    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return
        ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the boolean module's stop function.
     */
    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the typedesc module's stop function.
     */
    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the xml module's stop function.
     */
    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return
        ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the value module's stop function.
     */
    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the table module's stop function.
     */
    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return
        ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the string module's stop function.
     */
    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return
        ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the stream module's stop function.
     */
    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return
        ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the object module's stop function.
     */
    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the map module's stop function.
     */
    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return
        ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the int module's stop function.
     */
    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return
        ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the future module's stop function.
     */
    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the float module's stop function.
     */
    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the error module's stop function.
     */
    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the decimal module's stop function.
     */
    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return
        ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the array module's stop function.
     */
    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return
        ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand)
          args[0]);
    }

    /**
     * Adapter for the lang___internal module's stop function.
     */
    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args)
    {
        return
        ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_
          ((Strand) args[0]);
    }

    /**
     * Adapter for the annotations module's stop function, the last one $moduleStop schedules.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args)
    {
        return
        ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_
          ((Strand) args[0]);
    }

    /**
     * This module's own init, called from state 78 of $moduleInit after the other modules' inits.
     * It has three working steps: build the types and register the value creator, create the
     * annotation map, and process annotations for the seven types plus one union of the two error
     * types. It returns null.
     */
    public static Object ballerina_task_1_1_0__init_(Strand $strand) {
        // A cancelled strand throws the cancelled-future error before any state is restored or
        // saved.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $anonType$0 = null;
        Object $returnValue = null;
        int $state = 0;
        // A positive resumeIndex means frames are saved on this strand; because a caller pushes
        // its frame after its callee's, the frame on top when this runs belongs to this function
        // and is popped before any callee runs again.
        if ($strand.resumeIndex > 0) {
            // The cast throws ClassCastException if the top frame belongs to a different function,
            // so frames must be popped in the reverse of the order they were pushed.
            ballerina_task_1_1_0__init_Frame frame = (ballerina_task_1_1_0__init_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = frame._0;
            $anonType$0 = frame._1;
            $state = frame.state;
        }
        // Every path through the loop body either returns from a case or saves a frame and
        // returns, so each call runs the body once.
        while (true) {
            // Cases fall through into each other, so a fresh call with state 0 runs every step in
            // order while a resumed call jumps straight to the saved state.
            switch ($state) {
                case 0:
                    {
                        int $currentState = 0;
                    }
                case 1:
                    // The state is recorded before the call so that, if the strand yields inside
                    // it, the saved frame resumes by repeating that call.
                    $state = 1;
                    $currentModuleInit($strand);
                    // break leaves the switch, not the loop, and lands on the frame-saving code
                    // after it.
                    if ($strand.isYielded()) {
                        break;
                    }
                case 2:
                    {
                        int $currentState = 2;
                        // The annotation map comes from instantiating a typedesc for a map of any
                        // with zero initial entries, and is stored in the shared $annotation_data
                        // field.
                        $annotation_data = (MapValue) ((TypedescValue) new
                                TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                                new MapValue[0])).instantiate($strand, (BInitialValueEntry[])
                                (Object) new MappingInitialValueEntry[0]);
                        $returnValue = null;
                    }
                case 3:
                    {
                        int $currentState = 3;
                    }
                case 4:
                    {
                        int $currentState = 4;
                    }
                case 5:
                    {
                        int $currentState = 5;
                        // Annotations are processed only after the types exist, one call per type
                        // in declaration order, all with the same map.
                        AnnotationUtils.processAnnotations($annotation_data,
                                $type$TimerConfiguration);
                        AnnotationUtils.processAnnotations($annotation_data,
                                $type$AppointmentConfiguration);
                        AnnotationUtils.processAnnotations($annotation_data,
                                $type$AppointmentData);
                        AnnotationUtils.processAnnotations($annotation_data,
                                $type$Listener);
                        AnnotationUtils.processAnnotations($annotation_data,
                                $type$Scheduler);
                        AnnotationUtils.processAnnotations($annotation_data,
                                $type$SchedulerError);
                        AnnotationUtils.processAnnotations($annotation_data,
                                $type$ListenerError);
                        // The last call passes a newly built union of SchedulerError and
                        // ListenerError rather than one of the stored type fields.
                        AnnotationUtils.processAnnotations($annotation_data,
                                new BUnionType(new BType[]{$type$SchedulerError, $type$ListenerError}, 4, true));
                        return $returnValue;
                    }
            }
            // Reached only through a break: the result, the saved typedesc and the state go into a
            // new frame so the next call resumes at that state.
            ballerina_task_1_1_0__init_Frame frame = new
                    ballerina_task_1_1_0__init_Frame();
            frame._0 = $returnValue;
            frame._1 = $anonType$0;
            frame.state = $state;
            // Pushing at resumeIndex and then incrementing mirrors the pre-decrement pop above;
            // e.g. with resumeIndex 1, this frame goes into slot 1 and the index becomes 2, and
            // the resuming call pops slot 1 first.
            $strand.frames[$strand.resumeIndex++] = frame;
            return $returnValue;
        }
    }

    /**
     * This module's start, called from state 78 of $moduleStart. It marks the start as attempted
     * on entry and as started just before returning null; $moduleStop reads both flags to decide
     * whether to stop this module and whether to report a stop panic.
     */
    public static Object ballerina_task_1_1_0__start_(Strand $strand) {
        // Set before the cancel check, so even a cancelled start counts as attempted and
        // $moduleStop will schedule this module's stop function.
        $moduleStartAttempted = true;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue = null;
        int $state = 0;
        // Same resume step as in the init function: this function's own frame is on top of the
        // stack.
        if ($strand.resumeIndex > 0) {
            ballerina_task_1_1_0__start_Frame frame = (ballerina_task_1_1_0__start_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = frame._0;
            $state = frame.state;
        }
        while (true) {
            switch ($state) {
                case 0:
                    {
                        int $currentState = 0;
                        $returnValue = null;
                    }
                case 1:
                    {
                        int $currentState = 1;
                    }
                case 2:
                    {
                        int $currentState = 2;
                    }
                case 3:
                    int $currentState = 3;
                    // $moduleStarted is set only on this completed path; a call that ends before
                    // state 3 leaves it false, and $moduleStop then leaves a stop panic for this
                    // module unreported.
                    $moduleStarted = true;
                    return $returnValue;
            }
            ballerina_task_1_1_0__start_Frame frame = new
                    ballerina_task_1_1_0__start_Frame();
            frame._0 = $returnValue;
            frame.state = $state;
            $strand.frames[$strand.resumeIndex++] = frame;
            return $returnValue;
        }
    }

    /**
     * This module's stop, scheduled by $moduleStop: it has the same resumable shape as the start
     * function but does no work beyond returning null.
     */
    public static Object ballerina_task_1_1_0__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue = null;
        int $state = 0;
        // Resuming restores the saved result and state from this function's frame on top of the
        // stack.
        if ($strand.resumeIndex > 0) {
            ballerina_task_1_1_0__stop_Frame frame = (ballerina_task_1_1_0__stop_Frame) $strand.frames[--$strand.resumeIndex];
            $returnValue = frame._0;
            $state = frame.state;
        }
        while (true) {
            switch ($state) {
                case 0:
                    {
                        int $currentState = 0;
                        $returnValue = null;
                    }
                case 1:
                    {
                        int $currentState = 1;
                    }
                case 2:
                    {
                        int $currentState = 2;
                    }
                case 3:
                    int $currentState = 3;
                    return $returnValue;
            }
            ballerina_task_1_1_0__stop_Frame frame = new
                    ballerina_task_1_1_0__stop_Frame();
            frame._0 = $returnValue;
            frame.state = $state;
            $strand.frames[$strand.resumeIndex++] = frame;
            return $returnValue;
        }
    }

    // Resumable state machine: when the strand yields, the current state is saved in a frame
    // and execution continues from that state on the next call.
    public static Object $moduleInit(Strand $strand) {
        // States rise by 4 per module: state 1 calls lang_annotations, then for k = 2, 6, …, 78
        // state k calls one init and state k+1 returns early if its result was an error, and state
        // 82 returns the last result. A cancelled strand throws before any state is restored.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // $errorFlag is restored from the frame together with the state and the last result, so a
        // resumed call keeps what was computed before the yield.
        boolean $errorFlag = false;
        Object $returnValue = null;
        int $state = 0;
        // e.g. a frame with state 22 resumes at the lang_future call and falls through to
        // lang_int, lang_map and the rest; the modules before it are not initialised again.
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue = frame._ret;
            $errorFlag = frame._0;
            $state = frame.state;
        }
        while (true) {
            switch ($state) {
                case 0:
                    {
                        int $currentState = 0;
                    }
                case 1:
                    {
                        int
                        $currentState$1 = 1;
                        $state = $currentState$1;
                        // The lang_annotations result is neither stored nor checked, unlike every
                        // init after it.
                        ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_
                          ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                    }
                case 2:
                    {
                        int
                        $currentState$1 = 2;
                        $state = $currentState$1;
                        // From this call on, each init's result is kept in $returnValue and tested
                        // against the error type, so an init that returns an error ends the
                        // sequence.
                        $returnValue =
                          ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        // The flag is computed only when the call did not yield; after a yield the
                        // call is repeated on resume and its result tested then.
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 3:
                    {
                        int $currentState = 3;
                        // Worked case: if lang___internal's init returns an error value, the flag
                        // is true here and $moduleInit returns that error, so lang_array and every
                        // later init, this module's included, do not run, and main passes the
                        // error to handleRuntimeReturnValues as an ordinary result.
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 6:
                    {
                        int
                        $currentState$1 = 6;
                        $state = $currentState$1;
                        // If lang_array's init yields, state 6 is saved and the next call repeats
                        // this call.
                        $returnValue =
                          ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 7:
                    {
                        int $currentState = 7;
                        // An error from lang_array returns before lang_decimal runs.
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 10:
                    {
                        int
                        $currentState$1 = 10;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 11:
                    {
                        int $currentState = 11;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 14:
                    {
                        int
                        $currentState$1 = 14;
                        $state = $currentState$1;
                        // lang_error's init, followed by its check at state 15.
                        $returnValue =
                          ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 15:
                    {
                        int $currentState = 15;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 18:
                    {
                        int
                        $currentState$1 = 18;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 19:
                    {
                        int $currentState = 19;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 22:
                    {
                        int
                        $currentState$1 = 22;
                        $state = $currentState$1;
                        // lang_future's init; a yield here saves state 22.
                        $returnValue =
                          ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 23:
                    {
                        int $currentState = 23;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 26:
                    {
                        int
                        $currentState$1 = 26;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 27:
                    {
                        int $currentState = 27;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 30:
                    {
                        int
                        $currentState$1 = 30;
                        $state = $currentState$1;
                        // lang_map's init, state 30, checked at 31.
                        $returnValue =
                          ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 31:
                    {
                        int $currentState = 31;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 34:
                    {
                        int
                        $currentState$1 = 34;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 35:
                    {
                        int $currentState = 35;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 38:
                    {
                        int
                        $currentState$1 = 38;
                        $state = $currentState$1;
                        // lang_stream's init, state 38.
                        $returnValue =
                          ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 39:
                    {
                        int $currentState = 39;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 42:
                    {
                        int
                        $currentState$1 = 42;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 43:
                    {
                        int $currentState = 43;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 46:
                    {
                        int
                        $currentState$1 = 46;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 47:
                    {
                        int $currentState = 47;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 50:
                    {
                        int
                        $currentState$1 = 50;
                        $state = $currentState$1;
                        // lang_value's init, state 50, checked at 51.
                        $returnValue =
                          ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 51:
                    {
                        int $currentState = 51;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 54:
                    {
                        int
                        $currentState$1 = 54;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 55:
                    {
                        int $currentState = 55;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 58:
                    {
                        int
                        $currentState$1 = 58;
                        $state = $currentState$1;
                        // lang_typedesc comes after lang_xml and before lang_boolean in this
                        // sequence.
                        $returnValue =
                          ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 59:
                    {
                        int $currentState = 59;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 62:
                    {
                        int
                        $currentState$1 = 62;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 63:
                    {
                        int $currentState = 63;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 66:
                    {
                        int
                        $currentState$1 = 66;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 67:
                    {
                        int $currentState = 67;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 70:
                    {
                        int
                        $currentState$1 = 70;
                        $state = $currentState$1;
                        // lang_transaction's init, state 70.
                        $returnValue =
                          ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 71:
                    {
                        int $currentState = 71;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 74:
                    {
                        int
                        $currentState$1 = 74;
                        $state = $currentState$1;
                        // java is the last of the other modules, just before this module's own
                        // init.
                        $returnValue =
                          ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 75:
                    {
                        int $currentState = 75;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 78:
                    {
                        int
                        $currentState$1 = 78;
                        $state = $currentState$1;
                        // This module's init runs only after the twenty other module inits, none
                        // of whose checked results was an error; it registers the value creator,
                        // so name-based creation works only from here on.
                        $returnValue = ballerina_task_1_1_0__init_($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 79:
                    {
                        int $currentState = 79;
                        // An error result from this module's init is returned like the others.
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 82:
                    {
                        int $currentState = 82;
                        // Normal end: the result returned is the one from
                        // ballerina_task_1_1_0__init_, which is null.
                        return $returnValue;
                    }
                // A frame holding one of these states makes the call return the saved result at
                // once without running any init.
                case 4:
                case 5:
                case 8:
                case 9:
                case 12:
                case 13:
                case 16:
                case 17:
                case 20:
                case 21:
                case 24:
                case 25:
                case 28:
                case 29:
                case 32:
                case 33:
                case 36:
                case 37:
                case 40:
                case 41:
                case 44:
                case 45:
                case 48:
                case 49:
                case 52:
                case 53:
                case 56:
                case 57:
                case 60:
                case 61:
                case 64:
                case 65:
                case 68:
                case 69:
                case 72:
                case 73:
                case 76:
                case 77:
                case 80:
                case 81:
                    {
                        return $returnValue;
                    }
            }
            // Saved only after a callee yielded; the callee pushed its frames first, so this frame
            // is on top and is the first popped on resume.
            $moduleInitFrame frame = new $moduleInitFrame();
            frame._ret = $returnValue;
            frame._0 = $errorFlag;
            frame.state = $state;
            $strand.frames[$strand.resumeIndex++] = frame;
            return $returnValue;
        }
    }

    /**
     * Start phase with the same state layout as $moduleInit, calling each module's start function
     * in the same order and this module's start last. States rise by 4 per module, each call state
     * is followed by an error check that returns early, and a yield saves the state in a frame so
     * the call is repeated on resume. Its result is what main passes to handleRuntimeReturnValues
     * after the start phase.
     */
    public static Object $moduleStart(Strand $strand) {
        // A cancelled strand throws before any saved state is restored.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $errorFlag = false;
        Object $returnValue = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            // The frame on top holds this function's state, result and error flag.
            $moduleStartFrame frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            $returnValue = frame._ret;
            $errorFlag = frame._0;
            $state = frame.state;
        }
        while (true) {
            switch ($state) {
                case 0:
                    {
                        int $currentState = 0;
                    }
                case 1:
                    {
                        int
                        $currentState$1 = 1;
                        $state = $currentState$1;
                        // As in init, the lang_annotations start result is not stored or checked.
                        ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_
                          ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                    }
                case 2:
                    {
                        int
                        $currentState$1 = 2;
                        $state = $currentState$1;
                        // From lang___internal on, each start's result is tested against the error
                        // type.
                        $returnValue =
                          ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 3:
                    {
                        int $currentState = 3;
                        // If a module's start returns an error, the later starts, this module's
                        // included, are skipped, so this module's $moduleStartAttempted stays
                        // false and $moduleStop does not stop it.
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 6:
                    {
                        int
                        $currentState$1 = 6;
                        $state = $currentState$1;
                        // lang_array's start; a yield here saves state 6.
                        $returnValue =
                          ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 7:
                    {
                        int $currentState = 7;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 10:
                    {
                        int
                        $currentState$1 = 10;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 11:
                    {
                        int $currentState = 11;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 14:
                    {
                        int
                        $currentState$1 = 14;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 15:
                    {
                        int $currentState = 15;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 18:
                    {
                        int
                        $currentState$1 = 18;
                        $state = $currentState$1;
                        // lang_float's start, state 18, checked at 19.
                        $returnValue =
                          ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 19:
                    {
                        int $currentState = 19;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 22:
                    {
                        int
                        $currentState$1 = 22;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 23:
                    {
                        int $currentState = 23;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 26:
                    {
                        int
                        $currentState$1 = 26;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 27:
                    {
                        int $currentState = 27;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 30:
                    {
                        int
                        $currentState$1 = 30;
                        $state = $currentState$1;
                        // lang_map's start, state 30.
                        $returnValue =
                          ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 31:
                    {
                        int $currentState = 31;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 34:
                    {
                        int
                        $currentState$1 = 34;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 35:
                    {
                        int $currentState = 35;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 38:
                    {
                        int
                        $currentState$1 = 38;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 39:
                    {
                        int $currentState = 39;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 42:
                    {
                        int
                        $currentState$1 = 42;
                        $state = $currentState$1;
                        // lang_string's start, state 42.
                        $returnValue =
                          ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 43:
                    {
                        int $currentState = 43;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 46:
                    {
                        int
                        $currentState$1 = 46;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 47:
                    {
                        int $currentState = 47;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 50:
                    {
                        int
                        $currentState$1 = 50;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 51:
                    {
                        int $currentState = 51;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 54:
                    {
                        int
                        $currentState$1 = 54;
                        $state = $currentState$1;
                        // lang_xml's start, state 54.
                        $returnValue =
                          ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 55:
                    {
                        int $currentState = 55;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 58:
                    {
                        int
                        $currentState$1 = 58;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 59:
                    {
                        int $currentState = 59;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 62:
                    {
                        int
                        $currentState$1 = 62;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 63:
                    {
                        int $currentState = 63;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 66:
                    {
                        int
                        $currentState$1 = 66;
                        $state = $currentState$1;
                        // lang_query's start, state 66.
                        $returnValue =
                          ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 67:
                    {
                        int $currentState = 67;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 70:
                    {
                        int
                        $currentState$1 = 70;
                        $state = $currentState$1;
                        $returnValue =
                          ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 71:
                    {
                        int $currentState = 71;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 74:
                    {
                        int
                        $currentState$1 = 74;
                        $state = $currentState$1;
                        // java's start runs just before this module's start, matching its position
                        // in init.
                        $returnValue =
                          ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_
                            ($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 75:
                    {
                        int $currentState = 75;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 78:
                    {
                        int
                        $currentState$1 = 78;
                        $state = $currentState$1;
                        // This module's start sets $moduleStartAttempted on entry and
                        // $moduleStarted on completion, which is how $moduleStop knows to stop it.
                        $returnValue = ballerina_task_1_1_0__start_($strand);
                        if ($strand.isYielded()) {
                            break;
                        }
                        $errorFlag = TypeChecker.checkIsType($returnValue,
                                BTypes.typeError);
                    }
                case 79:
                    {
                        int $currentState = 79;
                        if ($errorFlag) {
                            return $returnValue;
                        }
                    }
                case 82:
                    {
                        int $currentState = 82;
                        // Normal end: the result returned is this module's start result, which is
                        // null.
                        return $returnValue;
                    }
                // A frame with one of these states returns the saved result at once without
                // starting any module.
                case 4:
                case 5:
                case 8:
                case 9:
                case 12:
                case 13:
                case 16:
                case 17:
                case 20:
                case 21:
                case 24:
                case 25:
                case 28:
                case 29:
                case 32:
                case 33:
                case 36:
                case 37:
                case 40:
                case 41:
                case 44:
                case 45:
                case 48:
                case 49:
                case 52:
                case 53:
                case 56:
                case 57:
                case 60:
                case 61:
                case 64:
                case 65:
                case 68:
                case 69:
                case 72:
                case 73:
                case 76:
                case 77:
                case 80:
                case 81:
                    {
                        return $returnValue;
                    }
            }
            // Saved after a callee yielded, on top of the callee's own frames, so this one is
            // popped first when the strand resumes.
            $moduleStartFrame frame = new $moduleStartFrame();
            frame._ret = $returnValue;
            frame._0 = $errorFlag;
            frame.state = $state;
            $strand.frames[$strand.resumeIndex++] = frame;
            return $returnValue;
        }
    }
    /**
     * Set on entry to ballerina_task_1_1_0__start_ and read by $moduleStop to decide whether this
     * module's stop function is scheduled.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean serviceEPAvailable = false;
    /**
     * Set when ballerina_task_1_1_0__start_ reaches its final state; $moduleStop reports a panic
     * from this module's stop only when it is true.
     */
    public static boolean $moduleStarted = false;
}
