/*
 * Sets up the lang.stream module at run time. It builds and fills the module's anonymous record
 * and object types, and registers a value creator that makes those types by name. It also runs
 * module init, start and stop on the scheduler. main runs $moduleInit and then $moduleStart, and
 * each of those calls the annotations module, then the internal module, then this module,
 * returning early if the internal module or this module returns an error. The step functions keep
 * a state number, save their locals into a frame on the strand when it yields, and restore them
 * when called again. Start sets the static flags $moduleStartAttempted and $moduleStarted, which
 * $moduleStop reads to decide which stop functions run and whether their panics are reported.
 */
package ballerina.lang_stream._0_4_0;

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
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BStreamType;
import org.belmezo.jvm.types.BType;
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

/**
 * Holds the module's type objects, strand metadata and lifecycle entry points. An instance
 * registered in $currentModuleInit answers record and object creation requests by exact type name.
 */
public class ___init extends ValueCreator {
    /**
     * Type objects for the anonymous types, indexed 0 to 12. $createTypeInstances assigns them and
     * the populate methods fill them in, so every field is null until $createTypes has run.
     * Records are 0, 2, 5, 7, 10, 11 and 12; objects are 1, 3, 4, 6, 8 and 9.
     */
    public static BType $type$_anonType_0;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_2;
    public static BType $type$_anonType_3;
    public static BType $type$_anonType_4;
    public static BType $type$_anonType_5;
    public static BType $type$_anonType_6;
    public static BType $type$_anonType_7;
    public static BType $type$_anonType_8;
    public static BType $type$_anonType_9;
    public static BType $type$_anonType_10;
    public static BType $type$_anonType_11;
    public static BType $type$_anonType_12;
    /**
     * Annotation map made by this module's init function and passed to AnnotationUtils with each
     * type. It is null until that init step has run.
     */
    public static MapValue $annotation_data;
    /**
     * Assigned once in the static initialiser when the class loads.
     */
    public static final BLockStore LOCK_STORE;
    /**
     * Strand labels for this module. main and $moduleStop schedule with the first one,
     * createRecordValue uses the second and createObjectValue the third.
     */
    static StrandMetadata $strand_metadata$main$;
    static StrandMetadata $strand_metadata$createRecordValue$;
    static StrandMetadata $strand_metadata$createObjectValue$;
    public static boolean serviceEPAvailable;
    /**
     * Set at the top of this module's start function, before its cancel check, so $moduleStop
     * still runs this module's stop when a start was cancelled.
     */
    public static boolean $moduleStartAttempted;
    /**
     * Set only when this module's start function reaches its normal return. $moduleStop reports a
     * panic from stop only while this is true.
     */
    public static boolean $moduleStarted;

    /**
     * Makes a record of anonymous type 0, 2, 5, 7, 10, 11 or 12 and runs that record class's $init
     * on a new strand. The strand has only the createRecordValue metadata: no scheduler, parent or
     * properties. Any other name throws BLangRuntimeException, and that includes the object type
     * names 1 and 6. Example: "$anonType$5" yields a $value$_anonType_5 bound to
     * $type$_anonType_5.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        // Names are matched exactly in the "$anonType$N" form passed to the type constructors in
        // $createTypeInstances, not by the Java field names.
        switch (typeName) {
            case "$anonType$0": {
                $value$_anonType_0 record = new $value$_anonType_0<>($type$_anonType_0);
                $value$_anonType_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            case "$anonType$2": {
                $value$_anonType_2 record = new $value$_anonType_2<>($type$_anonType_2);
                $value$_anonType_2.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            case "$anonType$5": {
                $value$_anonType_5 record = new $value$_anonType_5<>($type$_anonType_5);
                $value$_anonType_5.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            case "$anonType$7": {
                $value$_anonType_7 record = new $value$_anonType_7<>($type$_anonType_7);
                $value$_anonType_7.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            case "$anonType$10": {
                $value$_anonType_10 record = new $value$_anonType_10<>($type$_anonType_10);
                $value$_anonType_10.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            case "$anonType$11": {
                $value$_anonType_11 record = new $value$_anonType_11<>($type$_anonType_11);
                $value$_anonType_11.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            case "$anonType$12": {
                $value$_anonType_12 record = new $value$_anonType_12<>($type$_anonType_12);
                $value$_anonType_12.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), record);
                return record;
            }
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Makes an object of anonymous type 1 or 6, runs its $init$ with args, and returns it. Any
     * other name throws BLangRuntimeException before a strand is made or any init runs.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map properties, Object... args) {
        ObjectValue object;
        switch (typeName) {
            case "$anonType$1":
                object = new $value$_anonType_1((BObjectType) $type$_anonType_1);
                break;
            case "$anonType$6":
                object = new $value$_anonType_6((BObjectType) $type$_anonType_6);
                break;
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
        Strand initStrand;
        // With no parent, a new strand is made that carries the given scheduler and properties.
        // With a parent, $init$ runs on the caller's own strand and shares its frames.
        if (parent == null) {
            initStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties);
        } else {
            initStrand = parent;
        }
        // For types 1 and 6 the recorded $init$ signature takes a stream of any|error and a
        // function, so args are expected in that order.
        Object initResult = object.call(initStrand, "$init$", args);
        // An error result from $init$ is thrown as ErrorValue, so callers never get back an object
        // whose init failed.
        if (initResult instanceof ErrorValue) {
            throw (ErrorValue) initResult;
        }
        return object;
    }

    /**
     * Program entry point. It checks the Java version, loads configuration from args, starts
     * listeners and registers a shutdown hook. It then schedules module init and module start in
     * turn on one scheduler. A panic in either phase goes to handleRuntimeErrorsAndExit and skips
     * everything after it. Otherwise each phase's result goes to handleRuntimeReturnValues,
     * listeners stop and the JVM exits with status 0. Any Throwable thrown along the way also ends
     * in handleRuntimeErrorsAndExit.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The signal listener is registered as a JVM shutdown hook before any module code is
            // scheduled.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // The one-slot argument array matches the lambda, which reads its strand back from
            // args[0].
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    $strand_metadata$main$);
            // Each scheduled strand gets 100 frame slots. The resumable functions push one frame
            // per suspended call, so a deeper chain of suspended calls would run past the array.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic during init returns here, so module start is never scheduled.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Start reuses the same scheduler and runs only after init finished without a panic.
            future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start",
                    $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            LaunchUtils.stopListeners(false);
            // Runtime.exit runs the registered shutdown hooks before the JVM ends.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }

    }

    /**
     * Adapts the scheduler's Object[] calling form to $moduleInit, taking the strand from args[0].
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for $moduleStart.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Wraps this module's stop function so $moduleStop can schedule it.
     */
    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    /**
     * The dependency modules' stop functions are wrapped here so $moduleStop can schedule them
     * from this class.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    /**
     * Creates the type objects with no fields or methods yet, so each populate method can refer to
     * any other type whatever order they run in. Example: type 1's next returns type 0, type 3's
     * returns type 10 and type 9's returns type 12. All thirteen belong to package lang.stream
     * 0.4.0.
     */
    public static void $createTypeInstances() {
        $type$_anonType_0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049, true, 0);
        $type$_anonType_1 = new BObjectType("$anonType$1", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049);
        $type$_anonType_2 = new BRecordType("$anonType$2", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049, true, 0);
        $type$_anonType_3 = new BObjectType("$anonType$3", new BPackage("ballerina", "lang.stream", "0.4.0"), 6145);
        $type$_anonType_4 = new BObjectType("$anonType$4", new BPackage("ballerina", "lang.stream", "0.4.0"), 6145);
        $type$_anonType_5 = new BRecordType("$anonType$5", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049, true, 0);
        $type$_anonType_6 = new BObjectType("$anonType$6", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049);
        $type$_anonType_7 = new BRecordType("$anonType$7", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049, true, 0);
        $type$_anonType_8 = new BObjectType("$anonType$8", new BPackage("ballerina", "lang.stream", "0.4.0"), 6145);
        $type$_anonType_9 = new BObjectType("$anonType$9", new BPackage("ballerina", "lang.stream", "0.4.0"), 6145);
        $type$_anonType_10 = new BRecordType("$anonType$10", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049, true, 0);
        $type$_anonType_11 = new BRecordType("$anonType$11", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049, true, 0);
        $type$_anonType_12 = new BRecordType("$anonType$12", new BPackage("ballerina", "lang.stream", "0.4.0"), 2049, true, 0);
    }

    /**
     * Gives record type 0 a single field named value of type any|error and sets its rest field
     * type to null. Records 2, 5, 7, 10, 11 and 12 are filled the same way.
     */
    public static void $populate$type$_anonType_0() {
        BRecordType recordType = (BRecordType) $type$_anonType_0;
        // LinkedHashMap keeps fields in the order they are put.
        Map fields = new LinkedHashMap<>();
        BType[] valueTypes = new BType[2];
        valueTypes[0] = BTypes.typeAny;
        valueTypes[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueTypes, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Gives object type 1 two fields: strm, a stream of any|error, and func, typed any. It also
     * sets an $init$ and an init that each take that stream and a function from any|error to
     * boolean and return nil, plus one method, next.
     */
    public static void $populate$type$_anonType_1() {
        BObjectType objectType = (BObjectType) $type$_anonType_1;
        Map fields = new LinkedHashMap<>();
        BType[] strmMemberTypes = new BType[2];
        strmMemberTypes[0] = BTypes.typeAny;
        strmMemberTypes[1] = BTypes.typeError;
        fields.put("strm", new BField(new BStreamType(new BUnionType(strmMemberTypes, 1, false)), "strm", 1));
        fields.put("func", new BField(BTypes.typeAny, "func", 1));
        objectType.setFields(fields);

        // The $init$ signature is built from its own arrays, so it shares no union or stream
        // instance with the init signature below.
        BObjectType generatedInitOwner = (BObjectType) $type$_anonType_1;
        BType[] generatedInitParams = new BType[2];
        BType[] generatedInitStrmTypes = new BType[2];
        generatedInitStrmTypes[0] = BTypes.typeAny;
        generatedInitStrmTypes[1] = BTypes.typeError;
        generatedInitParams[0] = new BStreamType(new BUnionType(generatedInitStrmTypes, 1, false));
        BType[] generatedInitFuncParams = new BType[1];
        BType[] generatedInitFuncArgTypes = new BType[2];
        generatedInitFuncArgTypes[0] = BTypes.typeAny;
        generatedInitFuncArgTypes[1] = BTypes.typeError;
        generatedInitFuncParams[0] = new BUnionType(generatedInitFuncArgTypes, 1, false);
        generatedInitParams[1] = new BFunctionType(generatedInitFuncParams, null, BTypes.typeBoolean);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", generatedInitOwner,
                new BFunctionType(generatedInitParams, null, BTypes.typeNull), 9));

        // The init signature has the same parameter shape as $init$ but is set through
        // setInitializer and passes a different flag value.
        BObjectType initOwner = (BObjectType) $type$_anonType_1;
        BType[] initParams = new BType[2];
        BType[] initStrmTypes = new BType[2];
        initStrmTypes[0] = BTypes.typeAny;
        initStrmTypes[1] = BTypes.typeError;
        initParams[0] = new BStreamType(new BUnionType(initStrmTypes, 1, false));
        BType[] initFuncParams = new BType[1];
        BType[] initFuncArgTypes = new BType[2];
        initFuncArgTypes[0] = BTypes.typeAny;
        initFuncArgTypes[1] = BTypes.typeError;
        initFuncParams[0] = new BUnionType(initFuncArgTypes, 1, false);
        initParams[1] = new BFunctionType(initFuncParams, null, BTypes.typeBoolean);
        objectType.setInitializer(new AttachedFunction("init", initOwner,
                new BFunctionType(initParams, null, BTypes.typeNull), 8388617));

        // next takes no arguments and returns the union of record 0, error and nil.
        AttachedFunction[] functions = new AttachedFunction[1];
        BObjectType nextOwner = (BObjectType) $type$_anonType_1;
        BType[] nextParams = new BType[0];
        BType[] nextReturnTypes = new BType[3];
        nextReturnTypes[0] = $type$_anonType_0;
        BType[] errorTypes = new BType[1];
        errorTypes[0] = BTypes.typeError;
        nextReturnTypes[1] = new BUnionType(errorTypes, 4, true);
        nextReturnTypes[2] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", nextOwner,
                new BFunctionType(nextParams, null, new BUnionType(nextReturnTypes, 1, false)), 8388617);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Same shape as record type 0.
     */
    public static void $populate$type$_anonType_2() {
        BRecordType recordType = (BRecordType) $type$_anonType_2;
        Map fields = new LinkedHashMap<>();
        BType[] valueTypes = new BType[2];
        valueTypes[0] = BTypes.typeAny;
        valueTypes[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueTypes, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Object type 3 has no fields and one method, next, which returns record 10, error or nil.
     * Types 4 and 8 have the same shape, with records 11 and 7.
     */
    public static void $populate$type$_anonType_3() {
        BObjectType objectType = (BObjectType) $type$_anonType_3;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] functions = new AttachedFunction[1];
        BObjectType nextOwner = (BObjectType) $type$_anonType_3;
        BType[] nextParams = new BType[0];
        BType[] nextReturnTypes = new BType[3];
        nextReturnTypes[0] = $type$_anonType_10;
        BType[] errorTypes = new BType[1];
        errorTypes[0] = BTypes.typeError;
        nextReturnTypes[1] = new BUnionType(errorTypes, 4, true);
        nextReturnTypes[2] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", nextOwner,
                new BFunctionType(nextParams, null, new BUnionType(nextReturnTypes, 1, false)), 8388745);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Like type 3, but next returns record 11.
     */
    public static void $populate$type$_anonType_4() {
        BObjectType objectType = (BObjectType) $type$_anonType_4;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] functions = new AttachedFunction[1];
        BObjectType nextOwner = (BObjectType) $type$_anonType_4;
        BType[] nextParams = new BType[0];
        BType[] nextReturnTypes = new BType[3];
        nextReturnTypes[0] = $type$_anonType_11;
        BType[] errorTypes = new BType[1];
        errorTypes[0] = BTypes.typeError;
        nextReturnTypes[1] = new BUnionType(errorTypes, 4, true);
        nextReturnTypes[2] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", nextOwner,
                new BFunctionType(nextParams, null, new BUnionType(nextReturnTypes, 1, false)), 8388745);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Same shape as record type 0; object type 6's next returns it.
     */
    public static void $populate$type$_anonType_5() {
        BRecordType recordType = (BRecordType) $type$_anonType_5;
        Map fields = new LinkedHashMap<>();
        BType[] valueTypes = new BType[2];
        valueTypes[0] = BTypes.typeAny;
        valueTypes[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueTypes, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Object type 6 matches type 1 with two differences: the function taken by $init$ and init
     * returns any|error instead of boolean, and next returns record 5 instead of record 0.
     */
    public static void $populate$type$_anonType_6() {
        BObjectType objectType = (BObjectType) $type$_anonType_6;
        Map fields = new LinkedHashMap<>();
        BType[] strmMemberTypes = new BType[2];
        strmMemberTypes[0] = BTypes.typeAny;
        strmMemberTypes[1] = BTypes.typeError;
        fields.put("strm", new BField(new BStreamType(new BUnionType(strmMemberTypes, 1, false)), "strm", 1));
        fields.put("func", new BField(BTypes.typeAny, "func", 1));
        objectType.setFields(fields);

        BObjectType generatedInitOwner = (BObjectType) $type$_anonType_6;
        BType[] generatedInitParams = new BType[2];
        BType[] generatedInitStrmTypes = new BType[2];
        generatedInitStrmTypes[0] = BTypes.typeAny;
        generatedInitStrmTypes[1] = BTypes.typeError;
        generatedInitParams[0] = new BStreamType(new BUnionType(generatedInitStrmTypes, 1, false));
        BType[] generatedInitFuncParams = new BType[1];
        BType[] generatedInitFuncArgTypes = new BType[2];
        generatedInitFuncArgTypes[0] = BTypes.typeAny;
        generatedInitFuncArgTypes[1] = BTypes.typeError;
        generatedInitFuncParams[0] = new BUnionType(generatedInitFuncArgTypes, 1, false);
        // This return union is what sets type 6 apart from type 1, whose function parameter
        // returns boolean.
        BType[] generatedInitFuncReturnTypes = new BType[2];
        generatedInitFuncReturnTypes[0] = BTypes.typeAny;
        generatedInitFuncReturnTypes[1] = BTypes.typeError;
        generatedInitParams[1] = new BFunctionType(generatedInitFuncParams, null,
                new BUnionType(generatedInitFuncReturnTypes, 1, false));
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", generatedInitOwner,
                new BFunctionType(generatedInitParams, null, BTypes.typeNull), 9));

        BObjectType initOwner = (BObjectType) $type$_anonType_6;
        BType[] initParams = new BType[2];
        BType[] initStrmTypes = new BType[2];
        initStrmTypes[0] = BTypes.typeAny;
        initStrmTypes[1] = BTypes.typeError;
        initParams[0] = new BStreamType(new BUnionType(initStrmTypes, 1, false));
        BType[] initFuncParams = new BType[1];
        BType[] initFuncArgTypes = new BType[2];
        initFuncArgTypes[0] = BTypes.typeAny;
        initFuncArgTypes[1] = BTypes.typeError;
        initFuncParams[0] = new BUnionType(initFuncArgTypes, 1, false);
        BType[] initFuncReturnTypes = new BType[2];
        initFuncReturnTypes[0] = BTypes.typeAny;
        initFuncReturnTypes[1] = BTypes.typeError;
        initParams[1] = new BFunctionType(initFuncParams, null, new BUnionType(initFuncReturnTypes, 1, false));
        objectType.setInitializer(new AttachedFunction("init", initOwner,
                new BFunctionType(initParams, null, BTypes.typeNull), 8388617));

        // One method, next, returning record 5, error or nil.
        AttachedFunction[] functions = new AttachedFunction[1];
        BObjectType nextOwner = (BObjectType) $type$_anonType_6;
        BType[] nextParams = new BType[0];
        BType[] nextReturnTypes = new BType[3];
        nextReturnTypes[0] = $type$_anonType_5;
        BType[] errorTypes = new BType[1];
        errorTypes[0] = BTypes.typeError;
        nextReturnTypes[1] = new BUnionType(errorTypes, 4, true);
        nextReturnTypes[2] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", nextOwner,
                new BFunctionType(nextParams, null, new BUnionType(nextReturnTypes, 1, false)), 8388617);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Same shape as record type 0; object type 8's next returns it.
     */
    public static void $populate$type$_anonType_7() {
        BRecordType recordType = (BRecordType) $type$_anonType_7;
        Map fields = new LinkedHashMap<>();
        BType[] valueTypes = new BType[2];
        valueTypes[0] = BTypes.typeAny;
        valueTypes[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueTypes, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Like type 3, but next returns record 7.
     */
    public static void $populate$type$_anonType_8() {
        BObjectType objectType = (BObjectType) $type$_anonType_8;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] functions = new AttachedFunction[1];
        BObjectType nextOwner = (BObjectType) $type$_anonType_8;
        BType[] nextParams = new BType[0];
        BType[] nextReturnTypes = new BType[3];
        nextReturnTypes[0] = $type$_anonType_7;
        BType[] errorTypes = new BType[1];
        errorTypes[0] = BTypes.typeError;
        nextReturnTypes[1] = new BUnionType(errorTypes, 4, true);
        nextReturnTypes[2] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", nextOwner,
                new BFunctionType(nextParams, null, new BUnionType(nextReturnTypes, 1, false)), 8388745);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Object type 9 has no fields and two methods. next returns record 12, error or nil, and close
     * returns error or nil.
     */
    public static void $populate$type$_anonType_9() {
        BObjectType objectType = (BObjectType) $type$_anonType_9;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] functions = new AttachedFunction[2];
        BObjectType nextOwner = (BObjectType) $type$_anonType_9;
        BType[] nextParams = new BType[0];
        BType[] nextReturnTypes = new BType[3];
        nextReturnTypes[0] = $type$_anonType_12;
        BType[] nextErrorTypes = new BType[1];
        nextErrorTypes[0] = BTypes.typeError;
        nextReturnTypes[1] = new BUnionType(nextErrorTypes, 4, true);
        nextReturnTypes[2] = BTypes.typeNull;
        functions[0] = new AttachedFunction("next", nextOwner,
                new BFunctionType(nextParams, null, new BUnionType(nextReturnTypes, 1, false)), 8388745);
        // close takes no arguments, and its result union is built from a nested error union and
        // nil.
        BObjectType closeOwner = (BObjectType) $type$_anonType_9;
        BType[] closeParams = new BType[0];
        BType[] closeReturnTypes = new BType[2];
        BType[] closeErrorTypes = new BType[1];
        closeErrorTypes[0] = BTypes.typeError;
        closeReturnTypes[0] = new BUnionType(closeErrorTypes, 4, true);
        closeReturnTypes[1] = BTypes.typeNull;
        functions[1] = new AttachedFunction("close", closeOwner,
                new BFunctionType(closeParams, null, new BUnionType(closeReturnTypes, 5, true)), 8388745);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Same shape as record type 0; object type 3's next returns it.
     */
    public static void $populate$type$_anonType_10() {
        BRecordType recordType = (BRecordType) $type$_anonType_10;
        Map fields = new LinkedHashMap<>();
        BType[] valueTypes = new BType[2];
        valueTypes[0] = BTypes.typeAny;
        valueTypes[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueTypes, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Same shape as record type 0; object type 4's next returns it.
     */
    public static void $populate$type$_anonType_11() {
        BRecordType recordType = (BRecordType) $type$_anonType_11;
        Map fields = new LinkedHashMap<>();
        BType[] valueTypes = new BType[2];
        valueTypes[0] = BTypes.typeAny;
        valueTypes[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueTypes, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Same shape as record type 0; object type 9's next returns it.
     */
    public static void $populate$type$_anonType_12() {
        BRecordType recordType = (BRecordType) $type$_anonType_12;
        Map fields = new LinkedHashMap<>();
        BType[] valueTypes = new BType[2];
        valueTypes[0] = BTypes.typeAny;
        valueTypes[1] = BTypes.typeError;
        fields.put("value", new BField(new BUnionType(valueTypes, 1, false), "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Instances must exist before any populate call, because populate methods read other type
     * fields. Example: populate 3 stores $type$_anonType_10 in its next result before populate 10
     * has filled it. That works because the stored reference is to the same object, which is
     * filled in later.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$_anonType_0();
        $populate$type$_anonType_1();
        $populate$type$_anonType_2();
        $populate$type$_anonType_3();
        $populate$type$_anonType_4();
        $populate$type$_anonType_5();
        $populate$type$_anonType_6();
        $populate$type$_anonType_7();
        $populate$type$_anonType_8();
        $populate$type$_anonType_9();
        $populate$type$_anonType_10();
        $populate$type$_anonType_11();
        $populate$type$_anonType_12();
    }

    /**
     * Builds all types, then registers a new instance of this class as the value creator for
     * lang.stream 0.4.0 so the runtime can make this module's records and objects by name. It
     * always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.stream", "0.4.0", new ___init());
        return null;
    }

    /**
     * Runs stop functions on one new scheduler in this order: this module, then internal, then
     * annotations, the reverse of init order. Each runs only if its module's start was attempted.
     * A panic from a stop is passed to handleRuntimeErrors, which unlike main's handler is not the
     * exit variant, and only when that module's start also finished.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        FutureValue future;
        if ($moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic is dropped when start was attempted but never reached its end.
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // The internal module's flags are read from its own class, so that module's start decides
        // whether its stop runs here.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

    }

    static {
        // Strand metadata and the start flags are set when the class loads, before main or any
        // lifecycle method can run.
        LOCK_STORE = new BLockStore();
        $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.stream", "0.4.0", null, "main");
        $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "lang.stream", "0.4.0", null, "createRecordValue");
        $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "lang.stream", "0.4.0", null, "createObjectValue");
        serviceEPAvailable = false;
        $moduleStartAttempted = false;
        $moduleStarted = false;
    }

    /**
     * This module's init step. It runs $currentModuleInit, builds the empty annotation map, then
     * passes that map to AnnotationUtils with three union types and then each of the thirteen
     * types in index order. A cancelled strand throws a cancelled-future error before any work is
     * done.
     */
    public static Object ballerina_lang_stream_0_4_0__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        Object result = null;
        int state = 0;
        // Restore locals saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Frames come off in the reverse order they went on, so resumeIndex must point just
            // past this function's frame when it is called again.
            ballerina_lang_stream_0_4_0__init_Frame frame = (ballerina_lang_stream_0_4_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            state = frame.state;
        }

        suspend:
        {
            // Cases fall through. State 0 or 1 runs module setup, state 2 builds the annotation
            // map, and states 3 to 5 go straight to annotation processing. A yield inside
            // $currentModuleInit leaves state at 1, so a resumed call runs $currentModuleInit
            // again.
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // The map type is any-valued and the value is made with no initial entries, so
                    // $annotation_data starts empty.
                    $annotation_data = (MapValue) new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]).instantiate(strand, new MappingInitialValueEntry[0]);
                    result = null;
                case 3:
                case 4:
                case 5:
                    break;
                // Any other state skips annotation processing and goes to the frame save below.
                default:
                    break suspend;
            }
            // Three union types, any|error, error and any|error again, get their annotations
            // before the module's own types.
            BType[] firstUnionTypes = new BType[2];
            firstUnionTypes[0] = BTypes.typeAny;
            firstUnionTypes[1] = BTypes.typeError;
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(firstUnionTypes, 1, false));
            BType[] errorTypes = new BType[1];
            errorTypes[0] = BTypes.typeError;
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(errorTypes, 4, true));
            BType[] secondUnionTypes = new BType[2];
            secondUnionTypes[0] = BTypes.typeAny;
            secondUnionTypes[1] = BTypes.typeError;
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(secondUnionTypes, 1, false));
            // Types are processed in index order, 0 through 12.
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_1);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_2);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_3);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_4);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_5);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_6);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_7);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_8);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_9);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_10);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_11);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_12);
            // Reached only without a yield; result is null here.
            return result;
        }

        // Save locals so execution can resume after the yield.
        ballerina_lang_stream_0_4_0__init_Frame frame = new ballerina_lang_stream_0_4_0__init_Frame();
        frame._0 = result;
        frame._1 = typedesc;
        frame.state = state;
        // The saved state makes the next call start at the same case.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Marks start as attempted, then, unless the strand is cancelled, marks it as started and
     * returns null, because this module does nothing at start. Only a state outside 0 to 3 saves a
     * frame and returns without setting $moduleStarted.
     */
    public static Object ballerina_lang_stream_0_4_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_stream_0_4_0__start_Frame frame = (ballerina_lang_stream_0_4_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        // States 0 to 3 all fall through to the same return.
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                $moduleStarted = true;
                return result;
            default:
                ballerina_lang_stream_0_4_0__start_Frame frame = new ballerina_lang_stream_0_4_0__start_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
    }

    /**
     * This module does nothing at stop. After the cancel check, states 0 to 3 return null, and any
     * other state saves a frame and returns.
     */
    public static Object ballerina_lang_stream_0_4_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_stream_0_4_0__stop_Frame frame = (ballerina_lang_stream_0_4_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }

        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                return result;
            default:
                ballerina_lang_stream_0_4_0__stop_Frame frame = new ballerina_lang_stream_0_4_0__stop_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
    }

    /**
     * Runs the annotations module's init, then the internal module's, then this module's, all on
     * the same strand. The internal and local results are checked for error and returned at once
     * if they are one; the annotations result is not kept. On a yield, state records which call to
     * repeat and isError is saved with it.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }

        // Initialise dependency modules first, stopping at the first error.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            // Example: if the internal init yields, state 2 is saved. The next call jumps to case
            // 2 and calls it again without repeating the annotations init.
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error from the internal init is returned without running this module's init.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina_lang_stream_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error from this module's init is returned as the result of the whole init
                // phase, which main then passes to handleRuntimeReturnValues.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            // States 4, 5, 8, 9 and 10 return the current result without running any init call.
            case 10:
            case 4:
            case 5:
            case 8:
            case 9:
                return result;
            // Any other state saves a frame and returns.
            default:
                break;
        }

        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Uses the same sequence, error checks and resume handling as $moduleInit, but for start:
     * annotations, then internal, then this module's start, which sets the two flags read by
     * $moduleStop.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }

        // Start dependency modules first, stopping at the first error.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error from the internal start is returned without starting this module, so
                // $moduleStartAttempted stays false and $moduleStop skips this module's stop.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina_lang_stream_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
            case 4:
            case 5:
            case 8:
            case 9:
                return result;
            default:
                break;
        }

        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * No-argument constructor; $currentModuleInit uses it to make the instance it registers.
     */
    public ___init() {
    }
}
