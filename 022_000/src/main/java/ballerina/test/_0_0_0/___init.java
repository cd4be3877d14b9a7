/*
 * Sets up, starts and stops the ballerina/test module, and builds its records and objects by name.
 * $createTypeInstances makes an empty descriptor for every record, error and object type, and the
 * $populate$type$ methods then fill in fields and functions, so descriptors may refer to each
 * other in any order. $currentModuleInit runs that step and registers an instance of this class as
 * the module's ValueCreator, whose createRecordValue and createObjectValue read those descriptors.
 * main runs $moduleInit and then $moduleStart on a Scheduler. These methods step through numbered
 * states and push a frame onto strand.frames when the strand yields, so the next call resumes
 * there.
 */
package ballerina.test._0_0_0;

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
import org.belmezo.jvm.values.BmpStringValue;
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
 * Extends ValueCreator so an instance can be asked for this module's values by type name. Apart
 * from the two create methods, every member is static and holds module-wide state that init, start
 * and stop share across calls.
 */
public class ___init extends ValueCreator {

    /**
     * Descriptor fields like this one stay null until $createTypeInstances assigns them. They then
     * hold only a name and a package until the matching $populate$type$ method adds fields.
     * createRecordValue and the annotation pass both read them, so $createTypes has to run before
     * either.
     */
    public static BType $type$TestConfig;

    /**
     * Record with two string fields, moduleName and functionName, filled by
     * $populate$type$MockConfig and built by createRecordValue for the name "MockConfig".
     */
    public static BType $type$MockConfig;

    public static BType $type$AfterSuiteConfig;

    public static BType $type$BeforeGroupsConfig;

    public static BType $type$AfterGroupsConfig;

    /**
     * Built as a BRecordType rather than a BErrorType, with message, cause and category fields.
     * createRecordValue can build it by name just like the config records.
     */
    public static BType $type$AssertError;

    /**
     * The five error descriptors from here to FunctionCallError share one shape of detail map.
     * Each carries a type id made of this package and its own name, and the full name strings are
     * held in INVALID_OBJECT_ERROR and the four fields after it.
     */
    public static BType $type$InvalidObjectError;

    public static BType $type$FunctionNotFoundError;

    public static BType $type$FunctionSignatureMismatchError;

    public static BType $type$InvalidMemberFieldError;

    public static BType $type$FunctionCallError;

    /**
     * createObjectValue looks up anonymous descriptors by the dollar form of their name, so this
     * one answers to "$anonType$9" there, not to the Java field name.
     */
    public static BType $type$_anonType_9;

    /**
     * Declared type of MockObject's mockObject field.
     */
    public static BType $type$_anonType_10;

    /**
     * Single parameter type of both MockObject initializers, $init$ and init.
     */
    public static BType $type$_anonType_11;

    /**
     * Its when and getMember functions return MemberFunctionStub and MemberVariableStub, which
     * ties these three object descriptors together.
     */
    public static BType $type$MockObject;

    /**
     * Declared type of MemberFunctionStub's mockObject field; _anonType_13 below is the parameter
     * type of its initializers.
     */
    public static BType $type$_anonType_12;

    public static BType $type$_anonType_13;

    public static BType $type$MemberFunctionStub;

    /**
     * Declared type of MemberVariableStub's mockObject field; _anonType_15 below is the parameter
     * type of its initializers.
     */
    public static BType $type$_anonType_14;

    public static BType $type$_anonType_15;

    public static BType $type$MemberVariableStub;

    /**
     * Used as the field type and initializer parameter type of FunctionStub, so it has to exist
     * before FunctionStub is populated.
     */
    public static BType $type$MockFunction;

    public static BType $type$FunctionStub;

    /**
     * This descriptor and the four after it, through _anonType_20, get the same empty shape as
     * _anonType_9: no fields, a no-argument $init$ and no attached functions.
     */
    public static BType $type$_anonType_16;

    public static BType $type$_anonType_17;

    public static BType $type$_anonType_18;

    public static BType $type$_anonType_19;

    public static BType $type$_anonType_20;

    /**
     * Starts as an empty map of any, built in state 2 of the module's init, and is passed with
     * every descriptor to AnnotationUtils.processAnnotations. It is null until that state has run.
     */
    public static MapValue $annotation_data;

    /**
     * These string values are set during the module's init, not when the class loads, so each is
     * null until ballerina_test_0_0_0__init_ has passed $currentModuleInit.
     */
    public static Object assertFailureErrorCategory;

    public static Object arraysNotEqualMessage;

    public static Object arrayLengthsMismatchMessage;

    public static Object ANY;

    /**
     * Each of these five strings joins "{ballerina/test}" with the name used in the matching error
     * descriptor's type id; for example, "{ballerina/test}" plus "InvalidObjectError" gives this
     * value. Renaming an error type means changing both places.
     */
    public static Object INVALID_OBJECT_ERROR;

    public static Object FUNCTION_NOT_FOUND_ERROR;

    public static Object FUNCTION_SIGNATURE_MISMATCH_ERROR;

    public static Object INVALID_MEMBER_FIELD_ERROR;

    public static Object FUNCTION_CALL_ERROR;

    /**
     * Created once in the static block during class initialization. Because it is static and
     * final, the same store is shared through this class for as long as the class is loaded.
     */
    public static final BLockStore LOCK_STORE;

    public static boolean serviceEPAvailable = false;

    /**
     * Set by ballerina_test_0_0_0__start_ on entry, even before its cancel check. $moduleStop
     * reads it to decide whether to call this module's stop.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Becomes true only when ballerina_test_0_0_0__start_ gets through its switch. $moduleStop
     * reports a panic from stop only when this flag is set, so a start that was attempted but not
     * finished has its stop run without its panic being reported.
     */
    public static boolean $moduleStarted = false;

    static {
        LOCK_STORE = new BLockStore();
    }

    /**
     * Builds a record from its unqualified name in two steps: a new value bound to the matching
     * descriptor, then the value class's static $init run on a fresh Strand that has metadata but
     * no scheduler, parent or properties. For example, "MockConfig" yields a $value$MockConfig
     * typed by $type$MockConfig. The switch matches names exactly and case-sensitively. Any other
     * name, including the error type names, throws BLangRuntimeException, and a null name makes
     * the string switch throw NullPointerException.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "TestConfig" -> {
                $value$TestConfig testConfig = new $value$TestConfig<>($type$TestConfig);
                // $init runs on its own new Strand on every call, so nothing from any caller's
                // strand reaches it. The populated value is then returned to the caller.
                $value$TestConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), testConfig);
                return testConfig;
            }
            case "MockConfig" -> {
                $value$MockConfig mockConfig = new $value$MockConfig<>($type$MockConfig);
                $value$MockConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), mockConfig);
                return mockConfig;
            }
            case "AfterSuiteConfig" -> {
                $value$AfterSuiteConfig afterSuiteConfig = new $value$AfterSuiteConfig<>($type$AfterSuiteConfig);
                $value$AfterSuiteConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                              afterSuiteConfig);
                return afterSuiteConfig;
            }
            case "BeforeGroupsConfig" -> {
                $value$BeforeGroupsConfig beforeGroupsConfig = new $value$BeforeGroupsConfig<>($type$BeforeGroupsConfig);
                $value$BeforeGroupsConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                                beforeGroupsConfig);
                return beforeGroupsConfig;
            }
            case "AfterGroupsConfig" -> {
                $value$AfterGroupsConfig afterGroupsConfig = new $value$AfterGroupsConfig<>($type$AfterGroupsConfig);
                $value$AfterGroupsConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                               afterGroupsConfig);
                return afterGroupsConfig;
            }
            case "AssertError" -> {
                $value$AssertError assertError = new $value$AssertError<>($type$AssertError);
                $value$AssertError.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), assertError);
                return assertError;
            }
            // This message text is the same one createObjectValue uses, so an unknown record name
            // and an unknown object name produce the same wording.
            default -> throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * Static fields are initialized in textual order during class initialization, which happens
     * before any instance can exist. This field is therefore already set when createRecordValue
     * runs, even though it is declared after that method.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina",
                                                                                   "test", "0.0.0",  null,
                                                                                   "createRecordValue");

    /**
     * Builds an object by name in three steps: construct the value class with its descriptor cast
     * to BObjectType, choose a strand, and call the object's $init$ with $args through
     * ObjectValue.call. An ErrorValue result is thrown rather than returned, so callers get either
     * an initialized object or an exception. Anonymous types are keyed by strings like
     * "$anonType$12" and named ones by their plain name. Anything else throws
     * BLangRuntimeException, and a null name throws NullPointerException from the switch.
     */
    public  ObjectValue createObjectValue(String objectName, Scheduler $scheduler, Strand $strand, Map $properties, Object[] $args) {
        switch (objectName) {
            case "$anonType$9" -> {
                ObjectValue objectValue = new $value$_anonType_9((BObjectType) $type$_anonType_9);
                // A caller's strand is reused when one is given. Otherwise a new Strand is made
                // with this method's metadata, the given scheduler and properties, and $strand as
                // parent, which in that branch is always null. For this type, $args has to fit a
                // $init$ that takes no arguments.
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                // Java allows throwing ErrorValue directly only because it is a Throwable. An
                // error from $init$ therefore leaves this method as an exception, and the object
                // built above is not returned.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$10" -> {
                ObjectValue objectValue = new $value$_anonType_10((BObjectType) $type$_anonType_10);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$11" -> {
                ObjectValue objectValue = new $value$_anonType_11((BObjectType) $type$_anonType_11);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$12" -> {
                ObjectValue objectValue = new $value$_anonType_12((BObjectType) $type$_anonType_12);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$13" -> {
                ObjectValue objectValue = new $value$_anonType_13((BObjectType) $type$_anonType_13);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$14" -> {
                ObjectValue objectValue = new $value$_anonType_14((BObjectType) $type$_anonType_14);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$15" -> {
                ObjectValue objectValue = new $value$_anonType_15((BObjectType) $type$_anonType_15);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$16" -> {
                ObjectValue objectValue = new $value$_anonType_16((BObjectType) $type$_anonType_16);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$17" -> {
                ObjectValue objectValue = new $value$_anonType_17((BObjectType) $type$_anonType_17);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$18" -> {
                ObjectValue objectValue = new $value$_anonType_18((BObjectType) $type$_anonType_18);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$19" -> {
                ObjectValue objectValue = new $value$_anonType_19((BObjectType) $type$_anonType_19);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            case "$anonType$20" -> {
                ObjectValue objectValue = new $value$_anonType_20((BObjectType) $type$_anonType_20);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            // MockObject's $init$ takes one value typed $type$_anonType_11, as set by
            // $populate$type$MockObject, so $args should carry that one value. This method passes
            // $args to call exactly as it received them.
            case "MockObject" -> {
                ObjectValue objectValue = new $value$MockObject((BObjectType) $type$MockObject);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            // MockFunction's $init$ has no parameters, so $args is expected to be empty here.
            case "MockFunction" -> {
                ObjectValue objectValue = new $value$MockFunction((BObjectType) $type$MockFunction);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            // MemberVariableStub's $init$ takes one value typed $type$_anonType_15.
            case "MemberVariableStub" -> {
                ObjectValue objectValue = new $value$MemberVariableStub((BObjectType) $type$MemberVariableStub);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            // MemberFunctionStub's $init$ takes one value typed $type$_anonType_13.
            case "MemberFunctionStub" -> {
                ObjectValue objectValue = new $value$MemberFunctionStub((BObjectType) $type$MemberFunctionStub);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            // FunctionStub's $init$ takes a MockFunction, so building one needs a MockFunction
            // object as its argument, which the MockFunction case above can produce.
            case "FunctionStub" -> {
                ObjectValue objectValue = new $value$FunctionStub((BObjectType) $type$FunctionStub);
                Strand $sf = $strand == null? new Strand(null, $strand_metadata$createObjectValue$, $scheduler, $strand,
                                                         $properties) : $strand;
                Object result = objectValue.call($sf, "$init$", $args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            }
            default -> throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * Strands that createObjectValue creates itself carry this metadata, naming createObjectValue
     * as the function. A strand supplied by the caller keeps its own metadata.
     */
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina",
                                                                                "test", "0.0.0",  null,
                                                                                "createObjectValue");

    /**
     * Runs the module as a program. It checks the Java runtime against a version string, passes
     * args to LaunchUtils.initConfigurations, starts listeners and registers a shutdown hook. It
     * then runs module init and module start one after the other on a single Scheduler. After each
     * phase, a panic goes to handleRuntimeErrorsAndExit and the method returns before later
     * phases. Otherwise the phase's result goes to handleRuntimeReturnValues. Any Throwable from
     * these steps reaches the same exit handler through the catch.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // addShutdownHook accepts only a Thread, so ___init$SignalListener is started when the
            // JVM shuts down, including the shutdown caused by the exit(0) at the end of this
            // method.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler serves both scheduleFunction calls below, so init and then start run
            // on it in that order.
            Scheduler schedulerVar = new Scheduler(false);
            // The one-element argument array leaves slot 0 for the strand, which
            // $lambda$$moduleInit$ reads back as args[0]. The function pointer wraps that adapter,
            // and the call is named "<init>" with main's strand metadata.
            FutureValue future = schedulerVar.scheduleFunction(new Object[1],
                                                               new FPValue(___init::$lambda$$moduleInit$, null, null,
                                                                           false), null, BTypes.typeAny, "<init>",
                                                               $strand_metadata$main$
            );
            // Room for 100 saved frames. Each resumable method that yields stores one frame at
            // strand.resumeIndex and moves the index up, so yields nested deeper than 100 would
            // index past this array.
            future.strand.frames = new Object[100];
            // future.panic and future.result are read as soon as start returns, so this code
            // relies on start having run the scheduled function to its end.
            future.strand.scheduler.start();

            // A panic in any module's init ends the program here, before start is ever scheduled.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            // An error returned by $moduleInit, as opposed to a panic, arrives here as the result.
            // $moduleInit returns the first such error it meets and skips the modules after it.
            RuntimeUtils.handleRuntimeReturnValues(future.result);

            // Start is scheduled only after init finished without a panic. It reuses schedulerVar
            // with a fresh future and the name "start".
            future = schedulerVar.scheduleFunction(new Object[1],
                                                   new FPValue(___init::$lambda$$moduleStart$, null, null, false),
                                                   null, BTypes.typeAny, "start",
                                                   $strand_metadata$main$
            );
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();

            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Listeners are stopped only on this success path; the panic paths above return
            // straight after handleRuntimeErrorsAndExit.
            LaunchUtils.stopListeners(false);
            // exit ends the JVM even if other non-daemon threads are still running, and it starts
            // the shutdown hook registered above.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Errors such as OutOfMemoryError land here too, because the clause names Throwable.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * The adapters below turn the scheduler's Object[] calling convention into calls on typed
     * static methods by casting slot 0 to Strand. Anything other than a Strand there throws
     * ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Used by main for the start phase, with the same slot-0 contract as the init adapter.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * The stop adapters feed $moduleStop. There is one for this module and one for each
     * dependency, and each forwards to the static stop method of that module's ___init class.
     */
    public static Object $lambda$ballerina_test_0_0_0__stop_(Object[] args) {
        return ballerina_test_0_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        // Every dependency adapter has this same one-line shape; only the package of the target
        // ___init class changes.
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    /**
     * The io adapter is the second one $moduleStop uses, right after this module's own stop,
     * because stops run in the reverse of init order.
     */
    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((Strand) args[0]);
    }

    /**
     * First of two phases. Each descriptor field gets a bare object holding only its name, the
     * package ballerina/test at 0.0.0 and flag values, with no fields or functions yet. Because
     * every instance exists before any populate method runs, a populate method can reference a
     * descriptor that is filled later. For example, $populate$type$MockObject names
     * $type$MemberFunctionStub, which $createTypes populates afterwards. Calling this again
     * replaces every descriptor with a new object, and values built earlier keep the old ones.
     */
    public static void $createTypeInstances() {
        $type$TestConfig = new BRecordType("TestConfig", new BPackage("ballerina", "test", "0.0.0"), 1, false, 6);
        $type$MockConfig = new BRecordType("MockConfig", new BPackage("ballerina", "test", "0.0.0"), 1, false, 6);
        $type$AfterSuiteConfig = new BRecordType("AfterSuiteConfig", new BPackage("ballerina", "test", "0.0.0"), 1,
                                                 false, 6);
        $type$BeforeGroupsConfig = new BRecordType("BeforeGroupsConfig", new BPackage("ballerina", "test", "0.0.0"),
                                                   1, false, 6);
        $type$AfterGroupsConfig = new BRecordType("AfterGroupsConfig", new BPackage("ballerina", "test", "0.0.0"), 1,
                                                  false, 6);
        // Made as a BRecordType, unlike the five BErrorType descriptors that follow, so it gets
        // fields and a rest type but no detail type or type id.
        $type$AssertError = new BRecordType("AssertError", new BPackage("ballerina", "test", "0.0.0"), 0, false, 6);
        // Error descriptors take only a name and a package here; their populate methods add the
        // detail type and the type id.
        $type$InvalidObjectError = new BErrorType("InvalidObjectError", new BPackage("ballerina", "test", "0.0.0"));
        $type$FunctionNotFoundError = new BErrorType("FunctionNotFoundError",
                                                     new BPackage("ballerina", "test", "0.0.0"));
        $type$FunctionSignatureMismatchError = new BErrorType("FunctionSignatureMismatchError",
                                                              new BPackage("ballerina", "test", "0.0.0"));
        $type$InvalidMemberFieldError = new BErrorType("InvalidMemberFieldError",
                                                       new BPackage("ballerina", "test", "0.0.0"));
        $type$FunctionCallError = new BErrorType("FunctionCallError", new BPackage("ballerina", "test", "0.0.0"));
        // Anonymous object descriptors are named in the dollar form that createObjectValue
        // switches on, so these strings and the case labels there must stay identical.
        $type$_anonType_9 = new BObjectType("$anonType$9", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_10 = new BObjectType("$anonType$10", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_11 = new BObjectType("$anonType$11", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$MockObject = new BObjectType("MockObject", new BPackage("ballerina", "test", "0.0.0"), 1);
        $type$_anonType_12 = new BObjectType("$anonType$12", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_13 = new BObjectType("$anonType$13", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$MemberFunctionStub = new BObjectType("MemberFunctionStub", new BPackage("ballerina", "test", "0.0.0"),
                                                   1);
        $type$_anonType_14 = new BObjectType("$anonType$14", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_15 = new BObjectType("$anonType$15", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$MemberVariableStub = new BObjectType("MemberVariableStub", new BPackage("ballerina", "test", "0.0.0"),
                                                   1);
        $type$MockFunction = new BObjectType("MockFunction", new BPackage("ballerina", "test", "0.0.0"), 1);
        $type$FunctionStub = new BObjectType("FunctionStub", new BPackage("ballerina", "test", "0.0.0"), 1);
        $type$_anonType_16 = new BObjectType("$anonType$16", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_17 = new BObjectType("$anonType$17", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_18 = new BObjectType("$anonType$18", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_19 = new BObjectType("$anonType$19", new BPackage("ballerina", "test", "0.0.0"), 2049);
        $type$_anonType_20 = new BObjectType("$anonType$20", new BPackage("ballerina", "test", "0.0.0"), 2049);
    }

    /**
     * Second phase for TestConfig. Six named fields go into a LinkedHashMap, so setFields receives
     * them in the order enable, groups, dataProvider, before, after, dependsOn. Anydata is set as
     * the type of any field beyond them. groups and dependsOn are string arrays, enable is
     * boolean, and the rest are strings.
     */
    public static void $populate$type$TestConfig() {
        BRecordType recordType2 = (BRecordType) $type$TestConfig;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("enable", new BField(BTypes.typeBoolean, "enable", 1));
        // A new string-array type object is built for each such field here, in the two group
        // configs and in dependsOn, instead of sharing one instance.
        m3.put("groups", new BField(new BArrayType(BTypes.typeString, -1, false), "groups", 1));
        m3.put("dataProvider", new BField(BTypes.typeString, "dataProvider", 1));
        m3.put("before", new BField(BTypes.typeString, "before", 1));
        m3.put("after", new BField(BTypes.typeString, "after", 1));
        m3.put("dependsOn", new BField(new BArrayType(BTypes.typeString, -1, false), "dependsOn", 1));
        // setFields runs on the object already stored in $type$TestConfig, so every holder of that
        // reference sees the fields without any reassignment.
        recordType2.setFields(m3);
        recordType2.restFieldType = BTypes.typeAnydata;
    }

    /**
     * MockConfig gets two string fields and the same anydata rest type as the other config
     * records.
     */
    public static void $populate$type$MockConfig() {
        BRecordType recordType2 = (BRecordType) $type$MockConfig;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("moduleName", new BField(BTypes.typeString, "moduleName", 1));
        m3.put("functionName", new BField(BTypes.typeString, "functionName", 1));
        recordType2.setFields(m3);
        recordType2.restFieldType = BTypes.typeAnydata;
    }

    /**
     * One boolean field, alwaysRun, plus the anydata rest type.
     */
    public static void $populate$type$AfterSuiteConfig() {
        BRecordType recordType2 = (BRecordType) $type$AfterSuiteConfig;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("alwaysRun", new BField(BTypes.typeBoolean, "alwaysRun", 1));
        recordType2.setFields(m3);
        recordType2.restFieldType = BTypes.typeAnydata;
    }

    /**
     * One string-array field, value. AfterGroupsConfig below gets the identical layout, and the
     * two stay distinct types only because each is its own descriptor object with its own name.
     */
    public static void $populate$type$BeforeGroupsConfig() {
        BRecordType recordType2 = (BRecordType) $type$BeforeGroupsConfig;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("value", new BField(new BArrayType(BTypes.typeString, -1, false), "value", 1));
        recordType2.setFields(m3);
        recordType2.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$AfterGroupsConfig() {
        BRecordType recordType2 = (BRecordType) $type$AfterGroupsConfig;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("value", new BField(new BArrayType(BTypes.typeString, -1, false), "value", 1));
        recordType2.setFields(m3);
        recordType2.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Fields message, cause and category, in that order. cause accepts an error or nil through a
     * union of BTypes.typeError and BTypes.typeNull, so the record can be filled with or without
     * an underlying error.
     */
    public static void $populate$type$AssertError() {
        BRecordType recordType2 = (BRecordType) $type$AssertError;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("message", new BField(BTypes.typeString, "message", 1));

        BType tempVar$0 = BTypes.typeError;
        BType tempVar$1 = BTypes.typeNull;

        m3.put("cause", new BField(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 5, true), "cause", 1));
        // category holds a string. During init the module sets assertFailureErrorCategory to one
        // such string value.
        m3.put("category", new BField(BTypes.typeString, "category", 1));
        recordType2.setFields(m3);
        recordType2.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Gives the error a detail type, a map whose values are the union of anydata and readonly, and
     * then a type id set with one entry: this package and the name InvalidObjectError. The four
     * populate methods after this one repeat these steps with only the name changed, so a change
     * to the detail shape has to be made in all five.
     */
    public static void $populate$type$InvalidObjectError() {
        BErrorType errorType2 = (BErrorType) $type$InvalidObjectError;

        BType tempVar$0 = BTypes.typeAnydata;
        BType tempVar$1 = BTypes.typeReadonly;

        // A new union and a new map are built for each error type, so the five detail types match
        // in shape but are distinct objects.
        BType detailType3 = new BMapType(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 1, false), false);
        errorType2.setDetailType(detailType3);
        BTypeIdSet typeIdSet4 = new BTypeIdSet();
        // The name given here matches the descriptor's own name and the end of
        // INVALID_OBJECT_ERROR; keep all three in step.
        typeIdSet4.add(new BPackage("ballerina", "test", "0.0.0"), "InvalidObjectError", true);
        errorType2.setTypeIdSet(typeIdSet4);
    }

    /**
     * Same steps as InvalidObjectError, with the id name FunctionNotFoundError, matching
     * FUNCTION_NOT_FOUND_ERROR.
     */
    public static void $populate$type$FunctionNotFoundError() {
        BErrorType errorType2 = (BErrorType) $type$FunctionNotFoundError;

        BType tempVar$0 = BTypes.typeAnydata;
        BType tempVar$1 = BTypes.typeReadonly;

        BType detailType3 = new BMapType(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 1, false), false);
        errorType2.setDetailType(detailType3);
        BTypeIdSet typeIdSet4 = new BTypeIdSet();
        typeIdSet4.add(new BPackage("ballerina", "test", "0.0.0"), "FunctionNotFoundError", true);
        errorType2.setTypeIdSet(typeIdSet4);
    }

    /**
     * Same steps again, with the id name FunctionSignatureMismatchError, matching
     * FUNCTION_SIGNATURE_MISMATCH_ERROR.
     */
    public static void $populate$type$FunctionSignatureMismatchError() {
        BErrorType errorType2 = (BErrorType) $type$FunctionSignatureMismatchError;

        BType tempVar$0 = BTypes.typeAnydata;
        BType tempVar$1 = BTypes.typeReadonly;

        BType detailType3 = new BMapType(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 1, false), false);
        errorType2.setDetailType(detailType3);
        BTypeIdSet typeIdSet4 = new BTypeIdSet();
        typeIdSet4.add(new BPackage("ballerina", "test", "0.0.0"), "FunctionSignatureMismatchError", true);
        errorType2.setTypeIdSet(typeIdSet4);
    }

    /**
     * Same steps, with the id name InvalidMemberFieldError, matching INVALID_MEMBER_FIELD_ERROR.
     */
    public static void $populate$type$InvalidMemberFieldError() {
        BErrorType errorType2 = (BErrorType) $type$InvalidMemberFieldError;

        BType tempVar$0 = BTypes.typeAnydata;
        BType tempVar$1 = BTypes.typeReadonly;

        BType detailType3 = new BMapType(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 1, false), false);
        errorType2.setDetailType(detailType3);
        BTypeIdSet typeIdSet4 = new BTypeIdSet();
        typeIdSet4.add(new BPackage("ballerina", "test", "0.0.0"), "InvalidMemberFieldError", true);
        errorType2.setTypeIdSet(typeIdSet4);
    }

    /**
     * Last of the five error descriptors, with the id name FunctionCallError, matching
     * FUNCTION_CALL_ERROR.
     */
    public static void $populate$type$FunctionCallError() {
        BErrorType errorType2 = (BErrorType) $type$FunctionCallError;

        BType tempVar$0 = BTypes.typeAnydata;
        BType tempVar$1 = BTypes.typeReadonly;

        BType detailType3 = new BMapType(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 1, false), false);
        errorType2.setDetailType(detailType3);
        BTypeIdSet typeIdSet4 = new BTypeIdSet();
        typeIdSet4.add(new BPackage("ballerina", "test", "0.0.0"), "FunctionCallError", true);
        errorType2.setTypeIdSet(typeIdSet4);
    }

    /**
     * An empty object shape: no fields, a $init$ that takes nothing and returns nil, and a
     * zero-length function array rather than null. No user-facing init is attached, because
     * setInitializer is not called.
     */
    public static void $populate$type$_anonType_9() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_9;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        // The initializer uses the $init$ name that createObjectValue passes to ObjectValue.call
        // for this type.
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_9,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Same empty shape as _anonType_9; MockObject uses it as the type of its mockObject field.
     */
    public static void $populate$type$_anonType_10() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_10;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_10,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Same empty shape again; it is the one parameter type of MockObject's $init$ and init.
     */
    public static void $populate$type$_anonType_11() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_11;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_11,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * MockObject gets two fields, mockObject typed by _anonType_10 and the string fieldName. It
     * gets two initializers, $init$ and init, each taking one _anonType_11 value and returning
     * nil. Its two functions each take a string: when returns a MemberFunctionStub and getMember
     * returns a MemberVariableStub. These return types are what link a mock object to the stub
     * descriptors populated further down.
     */
    public static void $populate$type$MockObject() {
        BObjectType objectType2 = (BObjectType) $type$MockObject;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("mockObject", new BField($type$_anonType_10, "mockObject", 0));
        m3.put("fieldName", new BField(BTypes.typeString, "fieldName", 0));
        objectType2.setFields(m3);

        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$MockObject,
                                                                 new BFunctionType(new BType[]{$type$_anonType_11},
                                                                                   null,
                                                                                   BTypes.typeNull),
                                                                 9));

        // Unlike the anonymous shapes, MockObject also has a user-facing init with the same
        // signature as its $init$.
        objectType2.setInitializer(new AttachedFunction("init", (BObjectType) $type$MockObject,
                                                        new BFunctionType(new BType[]{$type$_anonType_11}, null,
                                                                          BTypes.typeNull),
                                                        9));
        AttachedFunction[] f4;
        // The array length has to equal the number of functions assigned below, two here; any slot
        // left unassigned would stay null.
        f4 = new AttachedFunction[2];
        f4[0] = new AttachedFunction("when", (BObjectType) $type$MockObject,
                                     new BFunctionType(new BType[]{BTypes.typeString}, null, $type$MemberFunctionStub),
                                     9);
        f4[1] = new AttachedFunction("getMember", (BObjectType) $type$MockObject,
                                     new BFunctionType(new BType[]{BTypes.typeString}, null, $type$MemberVariableStub),
                                     9);
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Empty shape used as the type of MemberFunctionStub's mockObject field.
     */
    public static void $populate$type$_anonType_12() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_12;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_12,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Empty shape used as the one parameter type of MemberFunctionStub's initializers.
     */
    public static void $populate$type$_anonType_13() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_13;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_13,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Five fields: mockObject typed _anonType_12, functionName, args as anydata-or-error, and
     * returnValue and returnValueSeq as any-or-error. Both initializers take one _anonType_13
     * value. Four functions configure the stub. withArguments returns a MemberFunctionStub, so
     * calls can be chained. thenReturn takes one any-or-error value, thenReturnSequence takes a
     * variable list of them, and doNothing takes nothing.
     */
    public static void $populate$type$MemberFunctionStub() {
        BObjectType objectType2 = (BObjectType) $type$MemberFunctionStub;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("mockObject", new BField($type$_anonType_12, "mockObject", 0));
        m3.put("functionName", new BField(BTypes.typeString, "functionName", 0));

        BType tempVar$0 = BTypes.typeAnydata;
        BType tempVar$1 = BTypes.typeError;

        // args uses the same anydata-or-error union, with the same flag value, as the elements
        // that withArguments accepts.
        m3.put("args", new BField(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 5, false), "args", 0));

        BType tempVar$2 = BTypes.typeAny;
        BType tempVar$3 = BTypes.typeError;

        // returnValue and returnValueSeq use the wider any-or-error union, which matches the
        // parameter types of thenReturn and thenReturnSequence.
        m3.put("returnValue", new BField(new BUnionType(new BType[]{tempVar$2, tempVar$3}, 1, false), "returnValue", 0));

        BType tempVar$4 = BTypes.typeAny;
        BType tempVar$5 = BTypes.typeError;

        m3.put("returnValueSeq", new BField(new BUnionType(new BType[]{tempVar$4, tempVar$5}, 1, false),
                                            "returnValueSeq", 0));
        objectType2.setFields(m3);

        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$MemberFunctionStub,
                                                                 new BFunctionType(new BType[]{$type$_anonType_13},
                                                                                   null,
                                                                                   BTypes.typeNull),
                                                                 9));

        objectType2.setInitializer(new AttachedFunction("init", (BObjectType) $type$MemberFunctionStub,
                                                        new BFunctionType(new BType[]{$type$_anonType_13}, null,
                                                                          BTypes.typeNull),
                                                        9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[4];
        // withArguments has no fixed parameters. Its arguments come through the array-typed second
        // BFunctionType argument, whose elements are anydata or error, and it returns a
        // MemberFunctionStub.
        f4[0] = new AttachedFunction("withArguments", (BObjectType) $type$MemberFunctionStub, new BFunctionType(
                                             new BType[]{}, new BArrayType(
                        new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeError}, 5, false), -1, false),
                        $type$MemberFunctionStub), 9);

        BType tempVar$6 = BTypes.typeAny;
        BType tempVar$7 = BTypes.typeError;

        f4[1] = new AttachedFunction("thenReturn", (BObjectType) $type$MemberFunctionStub,
                                     new BFunctionType(
                                             new BType[]{new BUnionType(new BType[]{tempVar$6, tempVar$7}, 1, false)},
                                             null, BTypes.typeNull), 9);

        BType tempVar$8 = BTypes.typeAny;
        BType tempVar$9 = BTypes.typeError;

        // thenReturnSequence follows the same pattern with any-or-error elements and returns nil.
        f4[2] = new AttachedFunction("thenReturnSequence", (BObjectType) $type$MemberFunctionStub,
                                     new BFunctionType(new BType[]{}, new BArrayType(
                        new BUnionType(new BType[]{tempVar$8, tempVar$9}, 1, false), -1, false), BTypes.typeNull),
                                     9);
        // doNothing takes no arguments and returns nil; it is the fourth and last slot of the
        // array sized above.
        f4[3] = new AttachedFunction("doNothing", (BObjectType) $type$MemberFunctionStub,
                                     new BFunctionType(new BType[]{}, null, BTypes.typeNull), 9);
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Empty shape used as the type of MemberVariableStub's mockObject field.
     */
    public static void $populate$type$_anonType_14() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_14;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_14,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Empty shape used as the one parameter type of MemberVariableStub's initializers.
     */
    public static void $populate$type$_anonType_15() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_15;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_15,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Fields mockObject typed _anonType_14, returnValue as any-or-error, and the string fieldName.
     * Both initializers take one _anonType_15 value. Its single function, thenReturn, takes an
     * any-or-error value and returns nil. MockObject's getMember is declared to return this type.
     */
    public static void $populate$type$MemberVariableStub() {
        BObjectType objectType2 = (BObjectType) $type$MemberVariableStub;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("mockObject", new BField($type$_anonType_14, "mockObject", 0));

        BType tempVar$0 = BTypes.typeAny;
        BType tempVar$1 = BTypes.typeError;

        m3.put("returnValue", new BField(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 1, false), "returnValue", 0));
        m3.put("fieldName", new BField(BTypes.typeString, "fieldName", 0));
        objectType2.setFields(m3);

        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$MemberVariableStub,
                                                                 new BFunctionType(new BType[]{$type$_anonType_15},
                                                                                   null,
                                                                                   BTypes.typeNull),
                                                                 9));

        objectType2.setInitializer(new AttachedFunction("init", (BObjectType) $type$MemberVariableStub,
                                                        new BFunctionType(new BType[]{$type$_anonType_15}, null,
                                                                          BTypes.typeNull),
                                                        9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[1];

        BType tempVar$2 = BTypes.typeAny;
        BType tempVar$3 = BTypes.typeError;

        f4[0] = new AttachedFunction("thenReturn", (BObjectType) $type$MemberVariableStub,
                                     new BFunctionType(
                                             new BType[]{new BUnionType(new BType[]{tempVar$2, tempVar$3}, 1, false)},
                                             null, BTypes.typeNull), 9);
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Two string fields, functionToMock and functionToMockPackage, and only a no-argument $init$.
     * Unlike the other named object descriptors, no init is set and no functions are attached.
     * FunctionStub's field and initializer parameter both use this type.
     */
    public static void $populate$type$MockFunction() {
        BObjectType objectType2 = (BObjectType) $type$MockFunction;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("functionToMock", new BField(BTypes.typeString, "functionToMock", 0));
        m3.put("functionToMockPackage", new BField(BTypes.typeString, "functionToMockPackage", 0));
        objectType2.setFields(m3);

        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$MockFunction,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Fields mockFuncObj typed MockFunction, returnValue as any-or-error and args as
     * anydata-or-error. Both initializers take a MockFunction. It has four functions: thenReturn
     * with one any-or-error value, withArguments with a variable list that returns a FunctionStub,
     * doNothing, and call with one string. All of them except withArguments return nil.
     */
    public static void $populate$type$FunctionStub() {
        BObjectType objectType2 = (BObjectType) $type$FunctionStub;
        Map<String, BField> m3 = new LinkedHashMap<>();
        m3.put("mockFuncObj", new BField($type$MockFunction, "mockFuncObj", 0));

        BType tempVar$0 = BTypes.typeAny;
        BType tempVar$1 = BTypes.typeError;

        m3.put("returnValue", new BField(new BUnionType(new BType[]{tempVar$0, tempVar$1}, 1, false), "returnValue", 0));

        BType tempVar$2 = BTypes.typeAnydata;
        BType tempVar$3 = BTypes.typeError;

        m3.put("args", new BField(new BUnionType(new BType[]{tempVar$2, tempVar$3}, 5, false), "args", 0));
        objectType2.setFields(m3);

        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$FunctionStub,
                                                                 new BFunctionType(new BType[]{$type$MockFunction},
                                                                                   null,
                                                                                   BTypes.typeNull),
                                                                 9));

        objectType2.setInitializer(new AttachedFunction("init", (BObjectType) $type$FunctionStub,
                                                        new BFunctionType(new BType[]{$type$MockFunction}, null,
                                                                          BTypes.typeNull),
                                                        9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[4];

        BType tempVar$4 = BTypes.typeAny;
        BType tempVar$5 = BTypes.typeError;

        f4[0] = new AttachedFunction("thenReturn", (BObjectType) $type$FunctionStub,
                                     new BFunctionType(
                                             new BType[]{new BUnionType(new BType[]{tempVar$4, tempVar$5}, 1, false)},
                                             null, BTypes.typeNull), 9);

        BType tempVar$6 = BTypes.typeAnydata;
        BType tempVar$7 = BTypes.typeError;

        // Declared like MemberFunctionStub's withArguments, but it returns a FunctionStub, so
        // chained calls stay on this type.
        f4[1] = new AttachedFunction("withArguments", (BObjectType) $type$FunctionStub,
                                     new BFunctionType(new BType[]{}, new BArrayType(
                                             new BUnionType(new BType[]{tempVar$6, tempVar$7}, 5, false), -1, false),
                        $type$FunctionStub), 9);
        f4[2] = new AttachedFunction("doNothing", (BObjectType) $type$FunctionStub,
                                     new BFunctionType(new BType[]{}, null, BTypes.typeNull), 9);
        // call takes a single string and returns nil; it is the only function in this array with a
        // fixed string parameter.
        f4[3] = new AttachedFunction("call", (BObjectType) $type$FunctionStub,
                                     new BFunctionType(new BType[]{BTypes.typeString}, null, BTypes.typeNull), 9);
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * This shape and the four after it are identical to _anonType_9, differing only in the
     * descriptor they fill.
     */
    public static void $populate$type$_anonType_16() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_16;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_16,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    public static void $populate$type$_anonType_17() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_17;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_17,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    public static void $populate$type$_anonType_18() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_18;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_18,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    public static void $populate$type$_anonType_19() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_19;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_19,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    public static void $populate$type$_anonType_20() {
        BObjectType objectType2 = (BObjectType) $type$_anonType_20;
        Map<String, BField> m3 = new LinkedHashMap<>();
        objectType2.setFields(m3);
        objectType2.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$_anonType_20,
                                                                 new BFunctionType(new BType[]{}, null,
                                                                                   BTypes.typeNull),
                                                                 9));
        AttachedFunction[] f4;
        f4 = new AttachedFunction[0];
        objectType2.setAttachedFunctions(f4);
    }

    /**
     * Runs both phases: all instances first, then each populate method once. The populate order
     * carries no data dependency, because each method reads only descriptor references that
     * already exist. Every populate call must still follow $createTypeInstances; otherwise its
     * cast would receive null and the first setFields call would throw NullPointerException.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$TestConfig();
        $populate$type$MockConfig();
        $populate$type$AfterSuiteConfig();
        $populate$type$BeforeGroupsConfig();
        $populate$type$AfterGroupsConfig();
        $populate$type$AssertError();
        $populate$type$InvalidObjectError();
        $populate$type$FunctionNotFoundError();
        $populate$type$FunctionSignatureMismatchError();
        $populate$type$InvalidMemberFieldError();
        $populate$type$FunctionCallError();
        $populate$type$_anonType_9();
        $populate$type$_anonType_10();
        $populate$type$_anonType_11();
        $populate$type$MockObject();
        $populate$type$_anonType_12();
        $populate$type$_anonType_13();
        $populate$type$MemberFunctionStub();
        $populate$type$_anonType_14();
        $populate$type$_anonType_15();
        $populate$type$MemberVariableStub();
        $populate$type$MockFunction();
        $populate$type$FunctionStub();
        $populate$type$_anonType_16();
        $populate$type$_anonType_17();
        $populate$type$_anonType_18();
        $populate$type$_anonType_19();
        $populate$type$_anonType_20();
    }

    /**
     * Builds all descriptors, then registers a new instance of this class under ballerina/test at
     * 0.0.0 with ValueCreator.addValueCreator. Registering second means the create methods can
     * only be reached through that registration after the descriptors they read exist. It returns
     * null, which is never an error, so this step cannot stop module init.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina","test","0.0.0", new ___init());
        return null;
    }

    /**
     * Stops modules in the reverse of their init order: this module first, then io, java and the
     * lang modules, and lang.annotations last. A module is stopped only if its
     * $moduleStartAttempted flag is set. A panic from its stop goes to
     * RuntimeUtils.handleRuntimeErrors only if its $moduleStarted flag is also set. For example,
     * if this module's start was entered but never finished, its stop still runs, but a panic from
     * it is not reported. All stops run on the one Scheduler made here, each with a fresh future.
     */
    public static void $moduleStop() {
        Scheduler $scheduler = new Scheduler(1, false);
        FutureValue future = null;
        // This module's own flag is read through the full class name, while the panic check below
        // reads the same field unqualified.
        if (ballerina.test._0_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_test_0_0_0__stop_, null, null, false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            // The next module's stop is scheduled only after this start call returns, so the stops
            // run one at a time in the listed order.
            future.strand.scheduler.start();
            // Uses handleRuntimeErrors, not the ...AndExit variant that main uses for init and
            // start.
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // From here on, each block repeats the pattern for one dependency and reads that module's
        // flags from its own ___init class.
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null,
                                                      null, false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null,
                                                      false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null,
                                                      null, false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // lang.annotations is stopped last because $moduleInit initializes it first.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            future = $scheduler.scheduleFunction(new Object[1],
                                          new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null,
                                                      null, false),
                                          null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
    }

    /**
     * The module's own init. It throws a cancelled-future error if the strand was cancelled. When
     * strand.resumeIndex is above zero, it restores result0, cloneDesc$2 and the state from the
     * top frame. State 1 builds and registers the descriptors, and state 2 creates the annotation
     * map and the module's string values. After the switch, every descriptor, plus a union of the
     * five error types, goes to AnnotationUtils.processAnnotations before result0, which is null
     * here, is returned.
     */
    public static Object ballerina_test_0_0_0__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result0 = null;
        TypedescValue cloneDesc$2 = null;
        int state0 = 0;
        // Frames form a stack indexed by resumeIndex: pop with a pre-decrement here, push with a
        // post-increment at the end. For example, with resumeIndex at 0, a yield after state 1
        // saves this frame at index 0 and $moduleInit's at index 1. On resume, $moduleInit pops
        // index 1, re-enters state 82 and calls this method, which pops index 0. A frame of
        // another class on top would throw ClassCastException.
        if (strand.resumeIndex > 0) {
            ballerina_test_0_0_0__init_Frame consumeFrame = (ballerina_test_0_0_0__init_Frame)
                    strand.frames[--strand.resumeIndex];
            result0 = consumeFrame._0;
            cloneDesc$2 = consumeFrame._1;
            state0 = consumeFrame.state;
        }
// Breaking out of INIT skips the annotation pass and goes straight to saving a frame; leaving the
// switch normally runs the pass.
INIT:   {
            // Resumable state machine; a yield saves the current state in a frame.
            switch (state0) {
                case 0:
                case 1:
                    // state0 is set before the call, so a yield inside it saves state 1. The
                    // resumed call then repeats $currentModuleInit, which rebuilds every
                    // descriptor, instead of skipping it.
                    state0 = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break INIT;
                    }
                // Reached by falling through from state 1, or directly when a restored frame holds
                // state 2.
                case 2:
                    // A typedesc for a map of any, instantiated with no initial entries, gives an
                    // empty map value. The annotation pass below reads it for every descriptor, so
                    // it must exist first.
                    $annotation_data = (MapValue) new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                                                                        new MapValue[0])
                            .instantiate(strand, (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
                    // The module's variables: the category of assertion errors, the messages of
                    // unequal arrays, the marker of a stub for any arguments, and the reasons the
                    // mock errors carry in their detail.
                    assertFailureErrorCategory = new BmpStringValue("assert-failure");
                    arraysNotEqualMessage = new BmpStringValue("Arrays are not equal");
                    arrayLengthsMismatchMessage = new BmpStringValue(" (Array lengths are not the same)");
                    ANY = new BmpStringValue("__ANY__");
                    INVALID_OBJECT_ERROR = new BmpStringValue("{ballerina/test}InvalidObjectError");
                    FUNCTION_NOT_FOUND_ERROR = new BmpStringValue("{ballerina/test}FunctionNotFoundError");
                    FUNCTION_SIGNATURE_MISMATCH_ERROR = new BmpStringValue(
                            "{ballerina/test}FunctionSignatureMismatchError");
                    INVALID_MEMBER_FIELD_ERROR = new BmpStringValue("{ballerina/test}InvalidMemberFieldError");
                    FUNCTION_CALL_ERROR = new BmpStringValue("{ballerina/test}FunctionCallError");
                    // Resets the result, so the value returned after the annotation pass is null.
                    result0 = null;
                // States 3 to 5 leave the switch without doing any work and go on to the
                // annotation pass; any unlisted state saves a frame through break INIT.
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                default:
                    break INIT;
            }
            // Every descriptor is processed against the same map in creation order, after the
            // string values are set; none of this runs when the strand yields.
            AnnotationUtils.processAnnotations($annotation_data, $type$TestConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$MockConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$AfterSuiteConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$BeforeGroupsConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$AfterGroupsConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$AssertError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidObjectError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FunctionNotFoundError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FunctionSignatureMismatchError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidMemberFieldError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FunctionCallError);
            // The union of the five error descriptors is processed as a type of its own, and it is
            // built afresh on every call.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{$type$InvalidObjectError,
                                                                 $type$FunctionNotFoundError, $type$FunctionSignatureMismatchError, $type$InvalidMemberFieldError, $type$FunctionCallError}, 4, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_9);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_10);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_11);
            AnnotationUtils.processAnnotations($annotation_data, $type$MockObject);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_12);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_13);
            AnnotationUtils.processAnnotations($annotation_data, $type$MemberFunctionStub);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_14);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_15);
            AnnotationUtils.processAnnotations($annotation_data, $type$MemberVariableStub);
            AnnotationUtils.processAnnotations($annotation_data, $type$MockFunction);
            AnnotationUtils.processAnnotations($annotation_data, $type$FunctionStub);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_16);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_17);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_18);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_19);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_20);
            return result0;
        }
        // Reached only through break INIT. The locals and the state are saved at resumeIndex,
        // which then moves up by one. result0 is returned, and the caller checks strand.isYielded
        // to tell a yield from a real result.
        ballerina_test_0_0_0__init_Frame consumeFrame = new ballerina_test_0_0_0__init_Frame();
        consumeFrame._0 = result0;
        consumeFrame._1 = cloneDesc$2;
        consumeFrame.state = state0;
        strand.frames[strand.resumeIndex++] = consumeFrame;
        return result0;
    }

    /**
     * Marks the start as attempted before anything else, even before the cancel check, so
     * $moduleStop calls stop for this module once this method has been entered. States 0 to 3 fall
     * through to setting $moduleStarted and returning null. An unlisted state saves a frame and
     * returns without marking the module started.
     */
    public static Object ballerina_test_0_0_0__start_(Strand strand) {
        ballerina.test._0_0_0.___init.$moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result0 = null;
        int state0 = 0;
        if (strand.resumeIndex > 0) {
            ballerina_test_0_0_0__start_Frame consumeFrame = (ballerina_test_0_0_0__start_Frame)
                    strand.frames[--strand.resumeIndex];
            result0 = consumeFrame._0;
            state0 = consumeFrame.state;
        }
        // State 0 clears result0 and falls into case 1's break; states 1 to 3 break straight away,
        // so all four reach the started flag.
        switch (state0) {
            case 0:
                result0 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Saving here leaves $moduleStarted false, so $moduleStop will not report a panic from
            // this module's stop.
            default: {
                ballerina_test_0_0_0__start_Frame consumeFrame = new ballerina_test_0_0_0__start_Frame();
                consumeFrame._0 = result0;
                consumeFrame.state = state0;
                strand.frames[strand.resumeIndex++] = consumeFrame;
                return result0;
            }
        }
        // Set last, so it becomes true only after the switch has completed.
        ballerina.test._0_0_0.___init.$moduleStarted = true;
        return result0;
    }

    /**
     * Has the same resumable shape as start but touches no flags: cancellation throws, states 0 to
     * 3 return null, and any other state saves a frame. $moduleStop calls it through
     * $lambda$ballerina_test_0_0_0__stop_ only when $moduleStartAttempted is true.
     */
    public static Object ballerina_test_0_0_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result0 = null;
        int state0 = 0;
        if (strand.resumeIndex > 0) {
            ballerina_test_0_0_0__stop_Frame consumeFrame = (ballerina_test_0_0_0__stop_Frame)
                    strand.frames[--strand.resumeIndex];
            result0 = consumeFrame._0;
            state0 = consumeFrame.state;
        }
        switch (state0) {
            case 0:
                result0 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                ballerina_test_0_0_0__stop_Frame consumeFrame = new ballerina_test_0_0_0__stop_Frame();
                consumeFrame._0 = result0;
                consumeFrame.state = state0;
                strand.frames[strand.resumeIndex++] = consumeFrame;
                return result0;
            }
        }
        return result0;
    }

    /**
     * Initializes lang.annotations and the other lang modules in a fixed order, then java and io,
     * and finally this module through ballerina_test_0_0_0__init_. Each module takes four state
     * numbers: the first calls its init, the second checks the result, and the other two just
     * return. For example, lang.array uses 6 and 7, this module uses 82 and 83, and state 86
     * returns the last result.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result0 = null;
        int state0 = 0;
        // Restores the saved result, error flag and state; the popped frame must be one that this
        // method pushed on the same strand.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame consumeFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result0 = consumeFrame._ret;
            isError = consumeFrame._0;
            state0 = consumeFrame.state;
        }
        // Initializes the dependency modules in order and stops at the first error; a yield saves the state.
        switch (state0) {
            case 0:
            case 1:
                state0 = 1;
                // This first call's result is neither stored nor checked. From lang.__internal on,
                // every result is tested against BTypes.typeError.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state0 = 2;
                // If this call yields, state 2 is saved, and on resume control re-enters this case
                // and calls the same init again.
                result0 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 3:
                // An error result is returned unchanged and ends the sequence. main then finds it
                // in future.result and passes it to handleRuntimeReturnValues.
                if (isError) {
                    return result0;
                }
            // No break separates a check case from the next call case, so a non-error result flows
            // straight on to initializing the next module.
            case 6:
                state0 = 6;
                // Example of the numbering: if lang.array's init yields, state 6 is saved, and the
                // resumed call lands back on this line.
                result0 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 7:
                if (isError) {
                    return result0;
                }
            case 10:
                state0 = 10;
                result0 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 11:
                if (isError) {
                    return result0;
                }
            case 14:
                state0 = 14;
                result0 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 15:
                if (isError) {
                    return result0;
                }
            case 18:
                state0 = 18;
                result0 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 19:
                if (isError) {
                    return result0;
                }
            case 22:
                state0 = 22;
                result0 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 23:
                if (isError) {
                    return result0;
                }
            case 26:
                state0 = 26;
                result0 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 27:
                if (isError) {
                    return result0;
                }
            case 30:
                state0 = 30;
                result0 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 31:
                if (isError) {
                    return result0;
                }
            case 34:
                state0 = 34;
                result0 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 35:
                if (isError) {
                    return result0;
                }
            case 38:
                state0 = 38;
                result0 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 39:
                if (isError) {
                    return result0;
                }
            case 42:
                state0 = 42;
                result0 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 43:
                if (isError) {
                    return result0;
                }
            case 46:
                state0 = 46;
                result0 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 47:
                if (isError) {
                    return result0;
                }
            case 50:
                state0 = 50;
                result0 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 51:
                if (isError) {
                    return result0;
                }
            case 54:
                state0 = 54;
                result0 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 55:
                if (isError) {
                    return result0;
                }
            case 58:
                state0 = 58;
                result0 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 59:
                if (isError) {
                    return result0;
                }
            case 62:
                state0 = 62;
                result0 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 63:
                if (isError) {
                    return result0;
                }
            case 66:
                state0 = 66;
                result0 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 67:
                if (isError) {
                    return result0;
                }
            case 70:
                state0 = 70;
                result0 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 71:
                if (isError) {
                    return result0;
                }
            case 74:
                state0 = 74;
                // java and then io are the last dependencies, just before this module's own init
                // at state 82.
                result0 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 75:
                if (isError) {
                    return result0;
                }
            case 78:
                state0 = 78;
                result0 = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 79:
                if (isError) {
                    return result0;
                }
            case 82:
                state0 = 82;
                // This module's init runs last, after every dependency has returned without an
                // error.
                result0 = ballerina_test_0_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 83:
                if (isError) {
                    return result0;
                }
            // The end state: the last result is returned, which is null when every step got
            // through its check case.
            case 86:
                return result0;
            // The two numbers after each check state return result0 at once without calling
            // anything.
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17: case 20: case 21:
            case 24: case 25: case 28: case 29: case 32: case 33: case 36: case 37: case 40: case 41:
            case 44: case 45: case 48: case 49: case 52: case 53: case 56: case 57: case 60: case 61:
            case 64: case 65: case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85:
                return result0;
            // Any other state falls to the frame save below, just like the yield breaks above.
            default:
                break;
        }
        // This push goes above any frame the yielding callee pushed, so on resume this method pops
        // first and then calls the callee again.
        $moduleInitFrame consumeFrame = new $moduleInitFrame();
        consumeFrame._ret = result0;
        consumeFrame._0 = isError;
        consumeFrame.state = state0;
        strand.frames[strand.resumeIndex++] = consumeFrame;
        return result0;
    }

    /**
     * Mirrors $moduleInit, calling each module's start method in the same order with the same
     * state numbers and stopping at the first error result. This module's start comes last, at
     * state 82, so ballerina_test_0_0_0__start_ sets $moduleStartAttempted only after every
     * dependency has started without an error.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result0 = null;
        int state0 = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame consumeFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result0 = consumeFrame._ret;
            isError = consumeFrame._0;
            state0 = consumeFrame.state;
        }
        // Starts the dependency modules in order and stops at the first error; a yield saves the state.
        switch (state0) {
            case 0:
            case 1:
                state0 = 1;
                // As in $moduleInit, the lang.annotations result is neither kept nor checked.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state0 = 2;
                result0 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 3:
                if (isError) {
                    return result0;
                }
            case 6:
                state0 = 6;
                result0 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 7:
                if (isError) {
                    return result0;
                }
            case 10:
                state0 = 10;
                result0 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 11:
                if (isError) {
                    return result0;
                }
            case 14:
                state0 = 14;
                result0 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 15:
                if (isError) {
                    return result0;
                }
            case 18:
                state0 = 18;
                result0 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 19:
                if (isError) {
                    return result0;
                }
            case 22:
                state0 = 22;
                result0 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 23:
                if (isError) {
                    return result0;
                }
            case 26:
                state0 = 26;
                result0 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 27:
                if (isError) {
                    return result0;
                }
            case 30:
                state0 = 30;
                result0 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 31:
                if (isError) {
                    return result0;
                }
            case 34:
                state0 = 34;
                result0 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 35:
                if (isError) {
                    return result0;
                }
            case 38:
                state0 = 38;
                result0 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 39:
                if (isError) {
                    return result0;
                }
            case 42:
                state0 = 42;
                result0 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 43:
                if (isError) {
                    return result0;
                }
            case 46:
                state0 = 46;
                result0 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 47:
                if (isError) {
                    return result0;
                }
            case 50:
                state0 = 50;
                result0 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 51:
                if (isError) {
                    return result0;
                }
            case 54:
                state0 = 54;
                result0 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 55:
                if (isError) {
                    return result0;
                }
            case 58:
                state0 = 58;
                result0 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 59:
                if (isError) {
                    return result0;
                }
            case 62:
                state0 = 62;
                result0 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 63:
                if (isError) {
                    return result0;
                }
            case 66:
                state0 = 66;
                result0 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 67:
                if (isError) {
                    return result0;
                }
            case 70:
                state0 = 70;
                result0 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 71:
                if (isError) {
                    return result0;
                }
            case 74:
                state0 = 74;
                result0 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 75:
                if (isError) {
                    return result0;
                }
            case 78:
                state0 = 78;
                result0 = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 79:
                if (isError) {
                    return result0;
                }
            case 82:
                state0 = 82;
                // Entering this call sets this module's $moduleStartAttempted, which $moduleStop
                // reads. A yield here saves state 82, and the call runs again on resume, setting
                // the flag again.
                result0 = ballerina_test_0_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result0, BTypes.typeError);
            case 83:
                if (isError) {
                    return result0;
                }
            case 86:
                return result0;
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17: case 20: case 21:
            case 24: case 25: case 28: case 29: case 32: case 33: case 36: case 37: case 40: case 41:
            case 44: case 45: case 48: case 49: case 52: case 53: case 56: case 57: case 60: case 61:
            case 64: case 65: case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85:
                return result0;
            default:
                break;
        }
        // Saves the result, the error flag and the state at resumeIndex, then moves the index up,
        // exactly as $moduleInit does.
        $moduleStartFrame consumeFrame = new $moduleStartFrame();
        consumeFrame._ret = result0;
        consumeFrame._0 = isError;
        consumeFrame.state = state0;
        strand.frames[strand.resumeIndex++] = consumeFrame;
        return result0;
    }

    /**
     * Names main as the function. main uses it for both phases, and $moduleStop uses it for every
     * stop call.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina",
                                                                   "test", "0.0.0", null,
                                                                   "main");

}
