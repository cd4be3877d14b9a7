/*
 * Sets up the cache module with the runtime and runs its lifecycle. main schedules $moduleInit and
 * then $moduleStart on one Scheduler. Each chain calls the dependency modules' init or start
 * methods in a fixed order and finishes with this module's own. $moduleStop, run from the shutdown
 * hook, walks the same modules in reverse. Both chains are resumable state machines: a yield
 * pushes a frame onto the strand, and the next call pops it and jumps back to the saved case.
 * Module init builds the Error, CacheConfig and Cache types into static fields before registering
 * a value creator, whose createRecordValue and createObjectValue build values of those types by
 * name.
 */
package ballerina.cache._2_0_0;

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
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module cache 2.0.0: the Cache object and its CacheConfig record, value creation and the init,
 * start and stop chain.
 */
public class ___init extends ValueCreator {

    /**
     * These stay null until $createTypeInstances runs. createRecordValue, createObjectValue and
     * the annotation processing all read them, so module init must run before any value is
     * requested.
     */
    public static BType $type$Error;
    public static BType $type$CacheConfig;
    public static BType $type$Cache;

    /**
     * Assigned in case 2 of the module init as a new map of any created with no initial entries.
     * It is then passed to processAnnotations once for each of the three types.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Metadata naming org, module and version with no type name. main and $moduleStop attach it to
     * every strand they schedule, while createObjectValue uses its own entry for the strands it
     * has to create.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "cache", "2.0.0", null, "main");
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "cache", "2.0.0", null,
        "createObjectValue");

    public static boolean serviceEPAvailable = false;
    /**
     * The start hook sets $moduleStartAttempted on entry, before its cancel check, and sets
     * $moduleStarted only after its switch completes. $moduleStop runs this module's stop if the
     * first flag is set, and reports a stop panic only if the second is.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * A CacheConfig holding its defaults: capacity 100, eviction factor 0.25 and entries that
     * never expire (default max age -1).
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // Names are matched exactly. Any name other than "CacheConfig" falls to default and ends
        // in the exception below. Each call returns a new map, so changing one returned record
        // never affects another.
        switch (name) {
            case "CacheConfig": {
                MapValue value = new MapValueImpl<>($type$CacheConfig);
                // The literal suffixes match the field types set in $populate$type$CacheConfig:
                // 100L and -1L are long values for the int fields, and 0.25d is a double for the
                // float field.
                value.populateInitialValue(new BmpStringValue("capacity"), 100L);
                value.populateInitialValue(new BmpStringValue("evictionFactor"), 0.25d);
                value.populateInitialValue(new BmpStringValue("defaultMaxAgeInSeconds"), -1L);
                return value;
            }
            default:
                break;
        }
        // Reached for every unknown name. For example, createRecordValue("Cache") throws here,
        // because Cache is handled by createObjectValue, not by this method.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Builds a Cache and runs its $init$ with the given args; an error from $init$ is thrown.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map<String, Object> properties,
                                         Object[] args) {
        switch (name) {
            case "Cache": {
                // A new $value$Cache is built on each call, typed with the shared $type$Cache, so
                // it carries no entries or state from earlier objects.
                ObjectValue value = new $value$Cache((BObjectType) $type$Cache);
                // A caller that is not running on a strand passes null. A new strand with the
                // createObjectValue metadata is made so $init$ has one to run on, and its parent
                // argument is that same null.
                if (strand == null) {
                    strand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                }
                // args go to $init$ unchanged. Its declared parameter, set in
                // $populate$type$Cache, is CacheConfig or nil.
                Object result = value.call(strand, "$init$", args);
                // An error returned, not thrown, by $init$ becomes a Java throw. The caller
                // therefore never receives an object whose $init$ failed.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return value;
            }
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Entry point. It checks the Java version, loads configuration and starts listeners, then runs
     * the init chain and, if it finished without a panic, the start chain. The JVM exits with 0
     * when both succeed.
     */
    public static void main(String[] args) {
        try {
            // This check runs first, so configuration, listeners and the init chain run only after
            // it has returned.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The hook is added before the init chain is scheduled. A JVM shutdown from any later
            // point, including the exit at the end, then runs $moduleStop, which uses the start
            // flags to choose the modules to stop.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler serves both the init strand and the start strand, one after the other.
            Scheduler scheduler = new Scheduler(false);

            // The lambda reads its strand from args[0], so the argument array has exactly that one
            // slot.
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    $strand_metadata$main$);
            // Each yield pushes one frame per method on the call path. The nesting, $moduleInit
            // into a dependency init and further down, must stay within these 100 slots.
            initFuture.strand.frames = new Object[100];
            // The future's panic and result are read right after start() returns, so this code
            // relies on start() having run the strand to its end.
            initFuture.strand.scheduler.start();
            // A panic in the init chain ends the program here. The start chain is never scheduled.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // A normal result, such as an error value that ended the init chain early, is passed
            // to the runtime here. If this call returns, the start chain is still scheduled next.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);

            FutureValue startFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start",
                    $strand_metadata$main$);
            // The start strand gets its own frame array of the same size. No frame from the init
            // strand is carried over.
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            // A panic in the start chain ends the program here, in the same way as a panic in the
            // init chain.
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // Listeners are stopped only after both chains have returned. Runtime.exit then runs
            // the registered shutdown hooks, so $moduleStop also runs on this normal path.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * These adapters turn the Object[] calling form the scheduler uses into the typed static
     * methods. Each one casts args[0] to the strand.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * This and the following adapters are the stop entry points, one per module, and $moduleStop
     * schedules each of them. All but this module's own delegate to that module's stop hook.
     */
    public static Object $lambda$ballerina_cache_2_0_0__stop_(Object[] args) {
        return ballerina_cache_2_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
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

    /**
     * Order matters. All three instances are made before any is populated, because
     * $populate$type$Cache builds union types from $type$CacheConfig and $type$Error.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Error();
        $populate$type$CacheConfig();
        $populate$type$Cache();
    }

    public static void $createTypeInstances() {
        // Each type gets its own BPackage with the same org, name and version. The numeric and
        // boolean constructor arguments are passed as they are.
        $type$Error = new BErrorType("Error", new BPackage("ballerina", "cache", "2.0.0"));
        $type$CacheConfig = new BRecordType("CacheConfig", new BPackage("ballerina", "cache", "2.0.0"), 1, true, 6);
        $type$Cache = new BObjectType("Cache", new BPackage("ballerina", "cache", "2.0.0"), 1);
    }

    public static void $populate$type$Error() {
        BErrorType errorType = (BErrorType) $type$Error;
        // The error detail is a map whose values are anydata or readonly.
        errorType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        // The type id set holds a single id, "Error" in this module's package.
        typeIdSet.add(new BPackage("ballerina", "cache", "2.0.0"), "Error", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    public static void $populate$type$CacheConfig() {
        BRecordType recordType = (BRecordType) $type$CacheConfig;
        // LinkedHashMap keeps insertion order, so the fields stay in declaration order: capacity,
        // evictionFactor, then defaultMaxAgeInSeconds.
        Map fields = new LinkedHashMap<>();
        // Field names here must match the keys used in createRecordValue, or the defaults would be
        // stored under names the type does not declare.
        fields.put("capacity", new BField(BTypes.typeInt, "capacity", 1));
        fields.put("evictionFactor", new BField(BTypes.typeFloat, "evictionFactor", 1));
        fields.put("defaultMaxAgeInSeconds", new BField(BTypes.typeInt, "defaultMaxAgeInSeconds", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * The config is kept in the object's fields; the entries are held by the object's native store.
     */
    public static void $populate$type$Cache() {
        BObjectType objectType = (BObjectType) $type$Cache;
        Map fields = new LinkedHashMap<>();
        // The object declares the same three names and types as the record, with a different flag
        // value in each BField.
        fields.put("capacity", new BField(BTypes.typeInt, "capacity", 0));
        fields.put("evictionFactor", new BField(BTypes.typeFloat, "evictionFactor", 0));
        fields.put("defaultMaxAgeInSeconds", new BField(BTypes.typeInt, "defaultMaxAgeInSeconds", 0));
        objectType.setFields(fields);
        // optionalConfig is CacheConfig or nil, the single parameter of both initializers.
        // errorOrNil is Error or nil, the return type of put and invalidate.
        BType optionalConfig = new BUnionType(new BType[]{$type$CacheConfig, BTypes.typeNull}, 7, false);
        BType errorOrNil = new BUnionType(new BType[]{$type$Error, BTypes.typeNull}, 5, true);
        // $init$ and init are declared with the same signature: one optional config parameter and
        // a nil return. createObjectValue calls $init$ by that name.
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$Cache,
                new BFunctionType(new BType[]{optionalConfig}, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$Cache,
                new BFunctionType(new BType[]{optionalConfig}, null, BTypes.typeNull), 9));
        // The array is sized for exactly the five entries filled below. A slot left unfilled would
        // stay null.
        AttachedFunction[] attachedFunctions = new AttachedFunction[5];
        // put takes a string key, a value of type any and an int, and returns Error or nil.
        attachedFunctions[0] = new AttachedFunction("put", (BObjectType) $type$Cache, new BFunctionType(
                new BType[]{BTypes.typeString, BTypes.typeAny, BTypes.typeInt}, null, errorOrNil), 9);
        // get returns any or Error. Because any and Error are separate members of the union, a
        // caller has to check the result's type to tell a value from an error.
        attachedFunctions[1] = new AttachedFunction("get", (BObjectType) $type$Cache, new BFunctionType(
                new BType[]{BTypes.typeString}, null, new BUnionType(new BType[]{BTypes.typeAny, $type$Error}, 5, true)), 9);
        attachedFunctions[2] = new AttachedFunction("invalidate", (BObjectType) $type$Cache, new BFunctionType(
                new BType[]{BTypes.typeString}, null, errorOrNil), 9);
        // hasKey and size are declared with plain boolean and int returns, so neither can return
        // an error value.
        attachedFunctions[3] = new AttachedFunction("hasKey", (BObjectType) $type$Cache, new BFunctionType(
                new BType[]{BTypes.typeString}, null, BTypes.typeBoolean), 9);
        attachedFunctions[4] = new AttachedFunction("size", (BObjectType) $type$Cache, new BFunctionType(
                new BType[]{}, null, BTypes.typeInt), 9);
        objectType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * The value creator is registered only after all types are built.
     */
    public static Object $currentModuleInit(Strand strand) {
        // Each call replaces the three static type fields with new instances. Objects created
        // earlier keep whatever type instance they were given.
        $createTypes();
        // Registered under org "ballerina", module "cache" and version "2.0.0". A lookup by those
        // three strings reaches createRecordValue and createObjectValue on this instance.
        ValueCreator.addValueCreator("ballerina", "cache", "2.0.0", new ___init());
        // Always returns nil, so the module's own init never gets an error value from this step.
        return null;
    }

    /**
     * Stops this module first and then its dependencies in the reverse of their start order. A
     * module is stopped only if its start was attempted, and a stop panic is reported only if that
     * module had fully started.
     */
    public static void $moduleStop() {
        // A new Scheduler is made for stopping, separate from the one main used. It is reused for
        // every module below.
        Scheduler scheduler = new Scheduler(1, false);
        // Each block has the same shape: schedule that module's stop adapter with a nil return
        // type, run the scheduler, then pass any panic to handleRuntimeErrors. This is not the
        // exit form used in main, and control moves on to the next block.
        if ($moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // For example, if this module's start hook was entered but the strand was cancelled,
            // $moduleStartAttempted is true and $moduleStarted is false. The stop still runs here,
            // but a panic from it is not reported.
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // From here the order is the exact reverse of $moduleStart: transaction and query first,
        // down to annotations, which started first and stops last.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // The middle modules follow the same reverse order. Adding a dependency means adding its
        // block at the mirror of its place in the start chain.
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // lang_annotations is stopped last because it is the first module $moduleStart calls.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // This is the last panic that can be reported; the stop chain ends after this block.
            if (stopFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
    }

    /**
     * Module-level init: builds and registers the types, then the annotation map.
     * It can yield after the type setup and be resumed from the saved frame.
     */
    public static Object ballerina_cache_2_0_0__init_(Strand strand) {
        // A cancelled strand throws before any frame is popped, so a frame saved by an earlier
        // yield stays on the strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        TypedescValue annotationType = null;
        int state = 0;
        // A resumeIndex above zero means an earlier call yielded. The top frame is popped and
        // result, annotationType and state are restored. This relies on frames being pushed and
        // popped in call order, so the top one belongs to this method.
        if (strand.resumeIndex > 0) {
            ballerina_cache_2_0_0__init_Frame frame = (ballerina_cache_2_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationType = frame._1;
            state = frame.state;
        }
        // Breaking out of this labelled block skips the returns inside the switch and lands on the
        // frame save below.
        suspend:
        {
            switch (state) {
                case 0:
                case 1:
                    // State 1 is recorded before the call, so a yield inside $currentModuleInit
                    // resumes at this case and calls it again.
                    state = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // Each run assigns a new, empty map of any, replacing any earlier annotation
                    // data.
                    $annotation_data = (MapValue) ((TypedescValue) new TypedescValueImpl(new BMapType(BTypes.typeAny,
                            false), new MapValue[0])).instantiate(strand, new MappingInitialValueEntry[0]);
                    result = null;
                case 3:
                    // The three types are processed against the same map, in the order they were
                    // created.
                    AnnotationUtils.processAnnotations($annotation_data, $type$Error);
                    AnnotationUtils.processAnnotations($annotation_data, $type$CacheConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$Cache);
                    // Returns nil, because result was set to null in case 2.
                    return result;
                // This method sets no state other than 1, so a different value can only come from
                // a restored frame. It is saved again unchanged, as a yield would be.
                default:
                    break suspend;
            }
        }
        // Pushes the frame at resumeIndex and then advances the index, the mirror of the pop at
        // the top. The next call on this strand therefore resumes in the same case.
        ballerina_cache_2_0_0__init_Frame frame = new ballerina_cache_2_0_0__init_Frame();
        frame._0 = result;
        frame._1 = annotationType;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Module start hook. It holds no user logic and only marks this module as started.
     */
    public static Object ballerina_cache_2_0_0__start_(Strand strand) {
        // Set before the cancel check, so a cancelled start still counts as attempted and
        // $moduleStop will try to stop this module.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_cache_2_0_0__start_Frame frame = (ballerina_cache_2_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // States 0 and 1 fall through to the break and mark the module as started. The method
        // never sets another state, so the default save path runs only for a restored frame
        // holding a different value.
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            default:
                ballerina_cache_2_0_0__start_Frame frame = new ballerina_cache_2_0_0__start_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        // Reached only through the break, never from the default path, so a run that saved a frame
        // leaves $moduleStarted false.
        $moduleStarted = true;
        return result;
    }

    /**
     * Module stop hook. It holds no user logic.
     */
    public static Object ballerina_cache_2_0_0__stop_(Strand strand) {
        // Unlike the start hook, stop sets no flags. $moduleStop decides from the start flags
        // whether to call it at all.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_cache_2_0_0__stop_Frame frame = (ballerina_cache_2_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // Cases 0 and 1 return nil. The default case saves the current state as a frame and also
        // returns nil.
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            default:
                ballerina_cache_2_0_0__stop_Frame frame = new ballerina_cache_2_0_0__stop_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Initialises every dependency in order and then this module. An error returned by one of
     * them ends the chain and is returned; a yield saves the state so the same call is made again
     * on resume.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each even case calls one module and the odd case after it checks errored. State is only
        // ever set to 1 or an even number, so a resume always re-enters at a call, never at a
        // check.
        boolean errored = false;
        Object result = null;
        int state = 0;
        // The popped frame restores result, errored and state. A resumed call thus sees the same
        // error verdict and last result it had before the yield.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // The state is set before each call, so a yield inside the callee resumes at this
                // same case and the callee continues from its own saved frame.
                state = 1;
                // The result of this first call is not kept or checked, as in the other modules.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // From this call on, each result is tested against the error type. For example, if
                // lang_array's init returns an error value, errored becomes true, case 5 returns
                // that value, and no later module, this one included, is initialised.
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (errored) {
                    return result;
                }
            case 4:
                state = 4;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 5:
                if (errored) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (errored) {
                    return result;
                }
            case 8:
                state = 8;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 9:
                if (errored) {
                    return result;
                }
            // The dependency order in this chain must match $moduleStart case for case, and
            // $moduleStop walks the reverse of it.
            case 10:
                state = 10;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (errored) {
                    return result;
                }
            case 12:
                state = 12;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 13:
                if (errored) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (errored) {
                    return result;
                }
            case 16:
                state = 16;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 17:
                if (errored) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (errored) {
                    return result;
                }
            case 20:
                state = 20;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 21:
                if (errored) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (errored) {
                    return result;
                }
            case 24:
                state = 24;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 25:
                if (errored) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (errored) {
                    return result;
                }
            case 28:
                state = 28;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 29:
                if (errored) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (errored) {
                    return result;
                }
            case 32:
                state = 32;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 33:
                if (errored) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (errored) {
                    return result;
                }
            case 36:
                // This is the last dependency. If it returns an error, case 37 returns it and this
                // module's init is skipped.
                state = 36;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 37:
                if (errored) {
                    return result;
                }
            // This module's own init runs last, once every dependency has returned without an
            // error.
            case 38:
                state = 38;
                // This result is not checked for an error. Whatever the module's own init returns
                // becomes the chain's result.
                result = ballerina_cache_2_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            // Reached only by falling through from case 38 after a call that did not yield.
            case 39:
                return result;
            // Any other state is left as it is and saved like a yield.
            default:
                break;
        }
        // Reached on a yield at any call, or on an unknown state. The frame holds result, errored
        // and state, so the scheduler's next call on this strand enters with resumeIndex above
        // zero and restores them.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = errored;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts every dependency in order and then this module, in the same way as $moduleInit.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean errored = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // The state is set before each call, so a yield inside the callee resumes at this
                // same case and the callee continues from its own saved frame.
                state = 1;
                // The result of this first call is not kept or checked, as in the other modules.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // As in the init chain, lang___internal's result is the first one checked. An
                // error from it returns at case 3, so no later module's start hook is entered.
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (errored) {
                    return result;
                }
            case 4:
                state = 4;
                // lang_array starts only if lang___internal returned a non-error, and the same
                // holds down the chain: each start needs every earlier one to have succeeded.
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 5:
                if (errored) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (errored) {
                    return result;
                }
            case 8:
                state = 8;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 9:
                if (errored) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (errored) {
                    return result;
                }
            case 12:
                state = 12;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 13:
                if (errored) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (errored) {
                    return result;
                }
            case 16:
                state = 16;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 17:
                if (errored) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (errored) {
                    return result;
                }
            case 20:
                state = 20;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 21:
                if (errored) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (errored) {
                    return result;
                }
            case 24:
                state = 24;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 25:
                if (errored) {
                    return result;
                }
            case 26:
                state = 26;
                // The cases keep the same numbers as in $moduleInit, so the two chains can be
                // compared line by line when a dependency is added.
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (errored) {
                    return result;
                }
            case 28:
                state = 28;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 29:
                if (errored) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (errored) {
                    return result;
                }
            case 32:
                state = 32;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 33:
                if (errored) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (errored) {
                    return result;
                }
            case 36:
                state = 36;
                // This is the last dependency start. An error from it returns at case 37 before
                // this module's start hook runs, so this module's attempted flag is not set by
                // this call.
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 37:
                if (errored) {
                    return result;
                }
            // This module's own start runs last, once every dependency has returned without an
            // error.
            case 38:
                state = 38;
                // The module's own start hook sets both flags that $moduleStop reads. Its result
                // is returned unchecked.
                result = ballerina_cache_2_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            // Reached only by falling through from case 38 when the start hook did not yield.
            case 39:
                return result;
            // Any other state is left as it is and saved like a yield.
            default:
                break;
        }
        // Saved on a yield or an unknown state, in the same form as in $moduleInit, so the next
        // call resumes at the recorded case.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = errored;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
