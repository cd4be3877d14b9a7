/*
 * Sets up the auth module on the Ballerina runtime. It builds the runtime descriptors of the
 * module's error, record and object types, registers an instance of itself so the runtime can
 * build records and objects of those types by name, and sets the module's string constants. main
 * schedules two phases in order, $moduleInit and then $moduleStart, and each phase walks the
 * dependency modules in one fixed order before taking this module's own step. $moduleStop visits
 * the same modules in the reverse order. The phase bodies are resumable state machines that save a
 * frame on the strand when a call yields and restore it on re-entry, while static fields hold the
 * shared types, constants and start flags.
 */
package ballerina.auth._1_0_0;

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

/**
 * Extends ValueCreator so that one instance, registered under ballerina/auth/1.0.0 in
 * $currentModuleInit, can answer requests to build values by type name. The static members carry
 * the module's lifecycle and are used without any instance. The two instance methods pass the
 * static type fields to each new value, so they depend on $createTypes having run first.
 */
public class ___init extends ValueCreator {

    /**
     * Type descriptors, one per module type. Each stays null until $createTypeInstances runs, and
     * stays an empty shell until its populate method fills it, so code that reads the fields,
     * methods or detail type of one must run after $createTypes has finished. Keeping creation
     * apart from filling lets a type name another before that one is filled, as
     * InboundBasicAuthProvider does with BasicAuthConfig.
     */
    public static BType $type$AuthError;
    public static BType $type$Error;
    public static BType $type$InboundAuthProvider;
    public static BType $type$InboundBasicAuthProvider;
    public static BType $type$BasicAuthConfig;
    public static BType $type$InvocationContext;
    public static BType $type$OutboundAuthProvider;
    public static BType $type$OutboundBasicAuthProvider;
    public static BType $type$Credential;

    /**
     * Map handed to AnnotationUtils.processAnnotations for each module type. It is set in the
     * second step of ballerina_auth_1_0_0__init_ to an empty map of any with no initial entries,
     * and holds null before that.
     */
    public static MapValue $annotation_data;
    /**
     * Module constants shared with the rest of the module's code. They hold null until
     * ballerina_auth_1_0_0__init_ reaches its second step, so a read during $createTypes or from a
     * dependency's init sees null. Once set, the code here does not assign them again.
     */
    public static Object DEFAULT_CHARSET;
    public static Object CONFIG_PREFIX;
    public static Object CONFIG_PREFIX_SHA256;
    public static Object CONFIG_PREFIX_SHA384;
    public static Object CONFIG_PREFIX_SHA512;
    public static Object AUTH_SCHEME_BASIC;
    public static Object AUTH_SCHEME_BEARER;
    public static Object CONFIG_USER_SECTION;
    /**
     * One lock store for the whole module, created when the class loads; the field is final, so it
     * is never replaced.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Metadata naming the function each new strand runs for. main and $moduleStop tag their
     * scheduled strands with the main entry, while the two value creator methods tag the strands
     * they create when the caller supplies none.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "auth", "1.0.0", null, "main");
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "auth", "1.0.0", null,
        "createRecordValue");
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "auth", "1.0.0", null,
        "createObjectValue");

    /**
     * Lifecycle flags that $moduleStop reads. $moduleStartAttempted is set on the first line of
     * ballerina_auth_1_0_0__start_, and $moduleStarted only when that body finishes. Stop runs
     * when the first flag is true, and a stop panic is reported only when the second is true as
     * well. Both start out false, and nothing shown here resets them.
     */
    public static boolean serviceEPAvailable = false;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Creates and initialises a value of the named record type of this module.
     */
    public MapValue<String, Object> createRecordValue(String name) {
        // The name must match a record type of this module exactly, case included. "Credential"
        // yields a new Credential whose $init has run on a strand with no scheduler, no parent and
        // no properties. "credential", or an object type name such as "OutboundBasicAuthProvider",
        // reaches the throw below with the message "No such field or method: credential". Each
        // call builds a new value, and nothing is cached.
        switch (name) {
            case "InvocationContext": {
                // The value takes the static descriptor as its type, and the record's static $init
                // is then run on it before it is returned to the caller.
                $value$InvocationContext value = new $value$InvocationContext<>($type$InvocationContext);
                $value$InvocationContext.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            case "Credential": {
                $value$Credential value = new $value$Credential<>($type$Credential);
                $value$Credential.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            case "BasicAuthConfig": {
                $value$BasicAuthConfig value = new $value$BasicAuthConfig<>($type$BasicAuthConfig);
                $value$BasicAuthConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            default:
                break;
        }
        // Reached only through the default branch, since every known case returns. A null name
        // fails earlier, because a switch on a null String throws NullPointerException.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Builds an object of one of the two concrete provider types and runs its "$init$" method,
     * passing args unchanged. The initializer declared for InboundBasicAuthProvider takes one
     * BasicAuthConfig|() value, and the one for OutboundBasicAuthProvider takes one Credential|()
     * value. The caller gets either a finished object or an exception. InboundAuthProvider,
     * OutboundAuthProvider and any other name reach the throw at the end.
     */
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {
        switch (name) {
            case "OutboundBasicAuthProvider": {
                ObjectValue value = new $value$OutboundBasicAuthProvider((BObjectType) $type$OutboundBasicAuthProvider);
                // A strand supplied by the caller is used as given, and scheduler and properties
                // are then ignored. Only when it is null is a new root strand made from them, with
                // that same null as its parent.
                if (strand == null) {
                    strand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand,
                    properties);
                }
                // The initializer reports failure by returning an ErrorValue rather than throwing.
                // Rethrowing it here means the half-built object is never handed out, while any
                // other result, null included, counts as success.
                Object result = value.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return value;
            }
            case "InboundBasicAuthProvider": {
                // Same steps as the outbound case with the inbound descriptor. The cast holds
                // because $createTypeInstances makes this field a BObjectType.
                ObjectValue value = new $value$InboundBasicAuthProvider((BObjectType) $type$InboundBasicAuthProvider);
                if (strand == null) {
                    strand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand,
                    properties);
                }
                Object result = value.call(strand, "$init$", args);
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
     * Entry point for running the module. The steps run in a fixed order: the Java version check,
     * configuration from args, listener start, the shutdown hook, then the init phase and the
     * start phase on one scheduler. A panic in either phase ends the process through
     * handleRuntimeErrorsAndExit and skips every later step. After a start without a panic, the
     * listeners stop and the JVM exits with status 0.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);

            // Registered before any module code runs, so the hook is in place for the exit(0)
            // below and for any earlier exit. Runtime.exit runs the registered shutdown hooks
            // before the JVM halts.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            Scheduler scheduler = new Scheduler(false);

            // The lambda reads its Strand from slot 0, which is why the argument array has exactly
            // one slot. The result type is any and the strand is named "<init>". The FPValue wraps
            // $lambda$$moduleInit$, which forwards to $moduleInit.
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    $strand_metadata$main$);
            // Gives the strand room for 100 saved frames. Each method below pushes one frame at
            // resumeIndex when a call inside it yields, so the depth of nested yielding calls is
            // bounded by this size.
            initFuture.strand.frames = new Object[100];
            // The scheduler reached through the strand is the one created above. The future's
            // panic and result are read right after start returns, so this line is where the whole
            // init phase runs.
            initFuture.strand.scheduler.start();
            // On a panic the start phase is never scheduled, so this module's
            // $moduleStartAttempted stays false and a later $moduleStop call would skip this
            // module's stop function.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // Even without a panic, the result goes through handleRuntimeReturnValues, because
            // $moduleInit returns the error value of the first dependency whose init failed
            // instead of null.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);

            // The start phase reuses the same scheduler, argument layout and frame size, and its
            // strand is named "start". It is reached only after the init phase ended without a
            // panic.
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start",
                    $strand_metadata$main$);
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // Reached only after both phases ran without a panic. On a panic in either phase the
            // process ends earlier and the listeners are not stopped here.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapters from the function-pointer calling convention, which passes one Object array, to the
     * strand-taking methods below. Each casts slot 0 to Strand, so any array given to
     * scheduleFunction for them must keep the strand in that slot.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters, one for this module and one per dependency, each forwarding to that module's
     * stop function on the same strand. $moduleStop wraps each in an FPValue before scheduling it.
     */
    public static Object $lambda$ballerina_auth_1_0_0__stop_(Object[] args) {
        return ballerina_auth_1_0_0__stop_((Strand) args[0]);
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

    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_log_1_0_0__stop_(Object[] args) {
        return ballerina.log._1_0_0.___init.ballerina_log_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_stringutils_0_5_0__stop_(Object[] args) {
        return ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_system_0_6_0__stop_(Object[] args) {
        return ballerina.system._0_6_0.___init.ballerina_system_0_6_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_config_1_0_0__stop_(Object[] args) {
        return ballerina.config._1_0_0.___init.ballerina_config_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] args) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_crypto_1_0_0__stop_(Object[] args) {
        return ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_task_1_1_0__stop_(Object[] args) {
        return ballerina.task._1_1_0.___init.ballerina_task_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_cache_2_0_0__stop_(Object[] args) {
        return ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__stop_((Strand) args[0]);
    }

    /**
     * Creates all nine descriptors as unfilled shells in package ballerina/auth/1.0.0 before any
     * of them is populated, so populate methods can refer to any of them regardless of order. For
     * example, $populate$type$InboundBasicAuthProvider runs before $populate$type$BasicAuthConfig
     * yet already uses $type$BasicAuthConfig as its field type. Each call replaces the previous
     * instances.
     */
    public static void $createTypeInstances() {
        $type$AuthError = new BErrorType("AuthError", new BPackage("ballerina", "auth", "1.0.0"));
        // A BErrorType object separate from $type$AuthError but carrying the same name.
        $type$Error = new BErrorType("AuthError", new BPackage("ballerina", "auth", "1.0.0"));
        // The two provider types that declare only method signatures pass 4097 here, while the two
        // concrete provider types pass 1.
        $type$InboundAuthProvider = new BObjectType("InboundAuthProvider", new BPackage("ballerina", "auth", "1.0.0"), 4097);
        $type$InboundBasicAuthProvider = new BObjectType("InboundBasicAuthProvider", new BPackage("ballerina", "auth", "1.0.0"), 1);
        $type$BasicAuthConfig = new BRecordType("BasicAuthConfig", new BPackage("ballerina", "auth", "1.0.0"), 1, true, 6);
        // InvocationContext passes 0 as the last argument, where BasicAuthConfig and Credential
        // pass 6.
        $type$InvocationContext = new BRecordType("InvocationContext", new BPackage("ballerina", "auth", "1.0.0"), 1, true, 0);
        $type$OutboundAuthProvider = new BObjectType("OutboundAuthProvider", new BPackage("ballerina", "auth", "1.0.0"), 4097);
        $type$OutboundBasicAuthProvider = new BObjectType("OutboundBasicAuthProvider", new BPackage("ballerina", "auth", "1.0.0"), 1);
        $type$Credential = new BRecordType("Credential", new BPackage("ballerina", "auth", "1.0.0"), 1, true, 6);
    }

    /**
     * AuthError detail values are typed as a map whose values are anydata or readonly. The type id
     * set holds the single id AuthError in this module's package.
     */
    public static void $populate$type$AuthError() {
        BErrorType errorType = (BErrorType) $type$AuthError;
        errorType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));

        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "auth", "1.0.0"), "AuthError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    /**
     * Gives $type$Error exactly the detail type and the AuthError type id that $type$AuthError
     * gets, so the two descriptors differ as Java objects but match in content.
     */
    public static void $populate$type$Error() {
        BErrorType errorType = (BErrorType) $type$Error;
        errorType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));

        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "auth", "1.0.0"), "AuthError", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    /**
     * Declares only method signatures: an empty field map, no initializer, and one method,
     * authenticate, that takes a string and returns boolean|AuthError. The union refers to
     * $type$AuthError, which $createTypeInstances has already made. As in every populate method
     * that sets fields, the map is a LinkedHashMap, so fields keep their declared order.
     */
    public static void $populate$type$InboundAuthProvider() {
        BObjectType objectType = (BObjectType) $type$InboundAuthProvider;
        Map fields = new LinkedHashMap<>();
        objectType.setFields(fields);

        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("authenticate", (BObjectType) $type$InboundAuthProvider, new BFunctionType(new BType[]{BTypes.typeString},
                                                            null,
                                                            new BUnionType(new BType[]{BTypes.typeBoolean, $type$AuthError}, 4, true)), 137);

        objectType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * One field, basicAuthConfig, typed BasicAuthConfig without nil, while both initializers, the
     * "$init$" called by createObjectValue and the declared "init", take BasicAuthConfig|() and
     * return nil. Its authenticate signature matches the one on InboundAuthProvider, with flag 9
     * in place of 137.
     */
    public static void $populate$type$InboundBasicAuthProvider() {
        BObjectType objectType = (BObjectType) $type$InboundBasicAuthProvider;
        Map fields = new LinkedHashMap<>();
        fields.put("basicAuthConfig", new BField($type$BasicAuthConfig, "basicAuthConfig", 0));
        objectType.setFields(fields);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$InboundBasicAuthProvider, new BFunctionType(new BType[]{ new BUnionType(new BType[]{$type$BasicAuthConfig, BTypes.typeNull}, 7, false) },
                                                                        null,
                                                                        BTypes.typeNull), 9));

        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$InboundBasicAuthProvider, new BFunctionType(new BType[]{ new BUnionType(new BType[]{$type$BasicAuthConfig, BTypes.typeNull}, 7, false) },
                                                                        null,
                                                                        BTypes.typeNull), 9));

        AttachedFunction[] attachedFunctions = new AttachedFunction[1];
        attachedFunctions[0] = new AttachedFunction("authenticate", (BObjectType) $type$InboundBasicAuthProvider, new BFunctionType(new BType[]{BTypes.typeString},
                                                            null,
                                                            new BUnionType(new BType[]{BTypes.typeBoolean, $type$AuthError}, 4, true)), 9);

        objectType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * One string field, tableName, with flag 257 and no rest field type. This is the shape
     * createRecordValue("BasicAuthConfig") builds values of.
     */
    public static void $populate$type$BasicAuthConfig() {
        BRecordType recordType = (BRecordType) $type$BasicAuthConfig;
        Map fields = new LinkedHashMap<>();
        fields.put("tableName", new BField(BTypes.typeString, "tableName", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Five fields: scheme, token and userId as strings, claims as a map of any, and scopes as a
     * string array. All five use flag 8193, unlike the 257 on the fields of Credential and
     * BasicAuthConfig. Like the other records, it gets no rest field type.
     */
    public static void $populate$type$InvocationContext() {
        BRecordType recordType = (BRecordType) $type$InvocationContext;
        Map fields = new LinkedHashMap<>();
        fields.put("scheme", new BField(BTypes.typeString, "scheme", 8193));
        fields.put("token", new BField(BTypes.typeString, "token", 8193));
        fields.put("userId", new BField(BTypes.typeString, "userId", 8193));
        fields.put("claims", new BField(new BMapType(BTypes.typeAny, false), "claims", 8193));
        fields.put("scopes", new BField(new BArrayType(BTypes.typeString, -1, false), "scopes", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Declares only method signatures. generateToken takes nothing and returns string|AuthError,
     * and inspect takes a map of anydata and returns string|AuthError|(), so a nil result belongs
     * to the inspect signature.
     */
    public static void $populate$type$OutboundAuthProvider() {
        BObjectType objectType = (BObjectType) $type$OutboundAuthProvider;
        Map fields = new LinkedHashMap<>();
        objectType.setFields(fields);

        AttachedFunction[] attachedFunctions = new AttachedFunction[2];
        attachedFunctions[0] = new AttachedFunction("generateToken", (BObjectType) $type$OutboundAuthProvider, new BFunctionType(new BType[]{},
                                                            null,
                                                            new BUnionType(new BType[]{BTypes.typeString, $type$AuthError}, 4, true)), 137);
        attachedFunctions[1] = new AttachedFunction("inspect", (BObjectType) $type$OutboundAuthProvider, new BFunctionType(new BType[]{new BMapType(BTypes.typeAnydata, false)},
                                                            null,
                                                            new BUnionType(new BType[]{BTypes.typeString, $type$AuthError, BTypes.typeNull}, 5, true)), 137);

        objectType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * The credential field is Credential|(), so a provider may hold no credential at all. Both
     * initializers take that same Credential|() value and return nil, and the two methods repeat
     * the OutboundAuthProvider signatures with flag 9.
     */
    public static void $populate$type$OutboundBasicAuthProvider() {
        BObjectType objectType = (BObjectType) $type$OutboundBasicAuthProvider;
        Map fields = new LinkedHashMap<>();
        fields.put("credential", new BField(new BUnionType(new BType[]{$type$Credential, BTypes.typeNull}, 7, false), "credential", 0));
        objectType.setFields(fields);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$OutboundBasicAuthProvider, new BFunctionType(new BType[]{ new BUnionType(new BType[]{$type$Credential, BTypes.typeNull}, 7, false) },
                                                                        null,
                                                                        BTypes.typeNull), 9));

        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$OutboundBasicAuthProvider, new BFunctionType(new BType[]{ new BUnionType(new BType[]{$type$Credential, BTypes.typeNull}, 7, false) },
                                                                        null,
                                                                        BTypes.typeNull), 9));

        AttachedFunction[] attachedFunctions = new AttachedFunction[2];
        attachedFunctions[0] = new AttachedFunction("generateToken", (BObjectType) $type$OutboundBasicAuthProvider, new BFunctionType(new BType[]{},
                                                            null,
                                                            new BUnionType(new BType[]{BTypes.typeString, $type$AuthError}, 4, true)), 9);
        attachedFunctions[1] = new AttachedFunction("inspect", (BObjectType) $type$OutboundBasicAuthProvider, new BFunctionType(new BType[]{new BMapType(BTypes.typeAnydata, false)},
                                                            null,
                                                            new BUnionType(new BType[]{BTypes.typeString, $type$AuthError, BTypes.typeNull}, 5, true)), 9);

        objectType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Two string fields, username and password, both with flag 257, and no rest field type.
     */
    public static void $populate$type$Credential() {
        BRecordType recordType = (BRecordType) $type$Credential;
        Map fields = new LinkedHashMap<>();
        fields.put("username", new BField(BTypes.typeString, "username", 257));
        fields.put("password", new BField(BTypes.typeString, "password", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Shells are created first, then each descriptor is filled. A new module type must be added to
     * $createTypeInstances, here, to the annotation calls at the end of
     * ballerina_auth_1_0_0__init_, and to a value creator switch if its values are built by name.
     * Missing either of the first two leaves the field null or unfilled when it is read.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$AuthError();
        $populate$type$Error();
        $populate$type$InboundAuthProvider();
        $populate$type$InboundBasicAuthProvider();
        $populate$type$BasicAuthConfig();
        $populate$type$InvocationContext();
        $populate$type$OutboundAuthProvider();
        $populate$type$OutboundBasicAuthProvider();
        $populate$type$Credential();
    }

    /**
     * Called as the first step of this module's own init body, after $moduleInit has already
     * initialised every dependency. Types are built before the creator is registered, so the
     * registered instance only ever sees filled type fields. It returns null and calls nothing
     * that yields.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();

        // The key is the organisation, module name and version as three strings, the same triple
        // used by every BPackage in this class.
        ValueCreator.addValueCreator("ballerina", "auth", "1.0.0", new ___init());

        return null;
    }

    /**
     * Runs each module's stop function on its own strand of a new scheduler, this module first and
     * then the dependencies in the exact reverse of the order $moduleInit uses. A module is
     * stopped only if its $moduleStartAttempted is true, and a stop panic is passed to
     * handleRuntimeErrors only if its $moduleStarted is true too. For example, if task's start
     * returned an error, $moduleStart returned before this module's step, so $moduleStartAttempted
     * here is still false and this module's stop is skipped.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_auth_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            // Same frame stack size as in main. The panic is read right after start returns, as it
            // is there.
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // A panic from a module whose start never completed is dropped without a report, and a
            // returned error value is not examined at all.
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // From here on, each block reads the flags of the dependency's own class, not this class's
        // flags, so a dependency is stopped whenever its start was attempted even if this module's
        // start never ran.
        if (ballerina.cache._2_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.cache._2_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.task._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_task_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.task._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.crypto._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_crypto_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.crypto._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_config_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.config._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.system._0_6_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_system_0_6_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.system._0_6_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.stringutils._0_5_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_stringutils_0_5_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.stringutils._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.log._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.log._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // lang_annotations comes last because it was initialised and started first. $moduleStart
        // never checks its start result, but its stop is still guarded by its own flags.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
    }

    /**
     * Runs this module's own initialisation as a resumable body. A fresh call starts at state 0,
     * while a call on a strand with saved frames pops the top one and continues from its state.
     * Step 1 builds the types and registers the value creator, step 2 builds the annotation map
     * and the constants, then annotations are processed for each type and null is returned. A
     * cancelled strand throws before any state is read.
     */
    public static Object ballerina_auth_1_0_0__init_(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue annType = null;
        Object ___result = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved for this call when it last yielded. The
        // pre-decrement pops that frame, so the caller's frame, pushed after its callee's, comes
        // off first, and the callee then finds its own frame on top when it is called again.
        if (___strand.resumeIndex > 0) {
            ballerina_auth_1_0_0__init_Frame frame = (ballerina_auth_1_0_0__init_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            annType = frame._1;
            state = frame.state;
        }
        // Leaving this block without returning means the strand yielded and the frame must be saved.
        suspend:
        {
            switch (state) {
                case 0:
                case 1:
                    // The state is recorded before the call. If $currentModuleInit leaves the
                    // strand yielded, the saved frame resumes at case 1 and makes the call again
                    // from its start, rebuilding the types and registering the creator a second
                    // time.
                    state = 1;
                    $currentModuleInit(___strand);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                // Reached by falling through from case 1 when there was no yield. State is never
                // set to 2, so a frame saved by this method holds 1 or the value it was itself
                // restored with.
                case 2:
                    $annotation_data = (MapValue) ((TypedescValue) new TypedescValueImpl(new BMapType(BTypes.typeAny,
                            false), new MapValue[0])).instantiate(___strand, new MappingInitialValueEntry[0]);
                    // The module's constants: the settings section of the users, the prefixes of
                    // hashed passwords ("@sha256:{hex}") and the auth schemes.
                    DEFAULT_CHARSET = new BmpStringValue("UTF-8");
                    CONFIG_PREFIX = new BmpStringValue("@");
                    CONFIG_PREFIX_SHA256 = new BmpStringValue("@sha256:");
                    CONFIG_PREFIX_SHA384 = new BmpStringValue("@sha384:");
                    CONFIG_PREFIX_SHA512 = new BmpStringValue("@sha512:");
                    CONFIG_USER_SECTION = new BmpStringValue("b7a.users");
                    AUTH_SCHEME_BASIC = new BmpStringValue("Basic");
                    AUTH_SCHEME_BEARER = new BmpStringValue("Bearer");
                    // Null is the success value, since $moduleInit treats any result that is not
                    // an error as success.
                    ___result = null;
                // States 3 to 5 skip both steps and go straight to annotation processing, and any
                // other state leaves the block, so its frame is saved again unchanged.
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                default:
                    break suspend;
            }
            // Runs once the constants and the annotation map exist, passing the same
            // $annotation_data map, built empty in case 2, for each module type.
            AnnotationUtils.processAnnotations($annotation_data, $type$AuthError);
            AnnotationUtils.processAnnotations($annotation_data, $type$AuthError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InboundAuthProvider);
            AnnotationUtils.processAnnotations($annotation_data, $type$InboundBasicAuthProvider);
            AnnotationUtils.processAnnotations($annotation_data, $type$BasicAuthConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvocationContext);
            AnnotationUtils.processAnnotations($annotation_data, $type$OutboundAuthProvider);
            AnnotationUtils.processAnnotations($annotation_data, $type$OutboundBasicAuthProvider);
            AnnotationUtils.processAnnotations($annotation_data, $type$Credential);
            // On completion the result is null, which passes $moduleInit's error test and lets the
            // init phase continue.
            return ___result;
        }
        // The frame keeps the result, annType and state. resumeIndex is post-incremented, the
        // mirror of the pre-decrement used when restoring, so the next resume finds this frame on
        // top.
        ballerina_auth_1_0_0__init_Frame frame = new ballerina_auth_1_0_0__init_Frame();
        frame._0 = ___result;
        frame._1 = annType;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }

    /**
     * Marks the start as attempted, then does no work of its own. From state 0 it sets a null
     * result, sets $moduleStarted and returns null, and states 1 to 3 reach the same mark. Any
     * other restored state saves its frame again and returns without the mark, leaving
     * $moduleStarted false.
     */
    public static Object ballerina_auth_1_0_0__start_(Strand ___strand) {
        // Set before the cancellation check, so even a cancelled start counts as attempted and
        // $moduleStop will run this module's stop.
        $moduleStartAttempted = true;
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_auth_1_0_0__start_Frame frame = (ballerina_auth_1_0_0__start_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                ___result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_auth_1_0_0__start_Frame frame = new ballerina_auth_1_0_0__start_Frame();
                frame._0 = ___result;
                frame.state = state;
                ___strand.frames[___strand.resumeIndex++] = frame;
                return ___result;
        }
        // Set only on the path that falls out of the switch, so $moduleStop reports a stop panic
        // only for a start that reached this line.
        $moduleStarted = true;
        return ___result;
    }

    /**
     * The stop body does no work. It returns null for states 0 to 3, and for any other restored
     * state it saves the frame again and returns the held result. A cancelled strand throws before
     * any state is read.
     */
    public static Object ballerina_auth_1_0_0__stop_(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_auth_1_0_0__stop_Frame frame = (ballerina_auth_1_0_0__stop_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                ___result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_auth_1_0_0__stop_Frame frame = new ballerina_auth_1_0_0__stop_Frame();
                frame._0 = ___result;
                frame.state = state;
                ___strand.frames[___strand.resumeIndex++] = frame;
                return ___result;
        }
        return ___result;
    }

    /**
     * Initialises the dependencies one after another on a single strand, then this module through
     * ballerina_auth_1_0_0__init_. Each step owns a pair of states: at state N it makes the call
     * and tests the result against the error type, and at N+1 it returns that result if it was an
     * error. The next step begins at N+4. For example, lang_array runs at state 6 and is checked
     * at 7; if its init returns an error, state 7 returns it and lang_decimal, at 10, is never
     * called.
     */
    public static Object $moduleInit(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean errored = false;
        Object ___result = null;
        int state = 0;
        // errored travels in the frame as _0 alongside the result and state, so a resumed call
        // keeps the outcome of the last completed check.
        if (___strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        // Dependencies are initialised in order; an error result is returned at once,
        // a yield leaves the switch so the current state is saved for resumption.
        switch (state) {
            case 0:
            case 1:
                // lang_annotations is the only step whose result is neither kept nor checked, so
                // an error it returns does not stop the chain.
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(___strand);
                // On resume the same call is made again, because the saved state is this step's
                // state, and the callee then picks up its own saved frame.
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ___result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // The first error test. Each later step repeats this call, yield check, error test
                // and state pair with its own numbers.
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 3:
                if (errored) {
                    return ___result;
                }
            case 6:
                state = 6;
                ___result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 7:
                if (errored) {
                    return ___result;
                }
            case 10:
                state = 10;
                ___result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 11:
                if (errored) {
                    return ___result;
                }
            case 14:
                state = 14;
                ___result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 15:
                if (errored) {
                    return ___result;
                }
            case 18:
                state = 18;
                ___result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 19:
                if (errored) {
                    return ___result;
                }
            case 22:
                state = 22;
                ___result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 23:
                if (errored) {
                    return ___result;
                }
            case 26:
                state = 26;
                ___result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 27:
                if (errored) {
                    return ___result;
                }
            case 30:
                state = 30;
                ___result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 31:
                if (errored) {
                    return ___result;
                }
            case 34:
                state = 34;
                ___result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 35:
                if (errored) {
                    return ___result;
                }
            case 38:
                state = 38;
                ___result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 39:
                if (errored) {
                    return ___result;
                }
            case 42:
                state = 42;
                ___result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 43:
                if (errored) {
                    return ___result;
                }
            case 46:
                state = 46;
                ___result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 47:
                if (errored) {
                    return ___result;
                }
            case 50:
                state = 50;
                ___result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 51:
                if (errored) {
                    return ___result;
                }
            case 54:
                state = 54;
                ___result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 55:
                if (errored) {
                    return ___result;
                }
            case 58:
                state = 58;
                ___result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 59:
                if (errored) {
                    return ___result;
                }
            case 62:
                state = 62;
                ___result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 63:
                if (errored) {
                    return ___result;
                }
            case 66:
                state = 66;
                ___result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 67:
                if (errored) {
                    return ___result;
                }
            case 70:
                state = 70;
                ___result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 71:
                if (errored) {
                    return ___result;
                }
            // After the lang modules come the library modules, still one at a time, and each must
            // finish without an error result before the next one is called.
            case 74:
                state = 74;
                ___result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 75:
                if (errored) {
                    return ___result;
                }
            case 78:
                state = 78;
                ___result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 79:
                if (errored) {
                    return ___result;
                }
            case 82:
                state = 82;
                ___result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 83:
                if (errored) {
                    return ___result;
                }
            case 86:
                state = 86;
                ___result = ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 87:
                if (errored) {
                    return ___result;
                }
            case 90:
                state = 90;
                ___result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 91:
                if (errored) {
                    return ___result;
                }
            case 94:
                state = 94;
                ___result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 95:
                if (errored) {
                    return ___result;
                }
            case 98:
                state = 98;
                ___result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 99:
                if (errored) {
                    return ___result;
                }
            case 102:
                state = 102;
                ___result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 103:
                if (errored) {
                    return ___result;
                }
            case 106:
                state = 106;
                ___result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 107:
                if (errored) {
                    return ___result;
                }
            case 110:
                state = 110;
                ___result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 111:
                if (errored) {
                    return ___result;
                }
            // This module goes last, at state 114, so its types, creator and constants are set up
            // only after every dependency has finished init without an error result.
            case 114:
                state = 114;
                ___result = ballerina_auth_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 115:
                if (errored) {
                    return ___result;
                }
            // Reached by falling through after this module's check, state 118 returns its result,
            // which is null after a normal init.
            case 118:
                return ___result;
            // States N+2 and N+3 of each step are never assigned in this method, so only a
            // restored frame can hold them, and each returns the held result without calling
            // anything.
            case 4:
                return ___result;
            case 5:
                return ___result;
            case 8:
                return ___result;
            case 9:
                return ___result;
            case 12:
                return ___result;
            case 13:
                return ___result;
            case 16:
                return ___result;
            case 17:
                return ___result;
            case 20:
                return ___result;
            case 21:
                return ___result;
            case 24:
                return ___result;
            case 25:
                return ___result;
            case 28:
                return ___result;
            case 29:
                return ___result;
            case 32:
                return ___result;
            case 33:
                return ___result;
            case 36:
                return ___result;
            case 37:
                return ___result;
            case 40:
                return ___result;
            case 41:
                return ___result;
            case 44:
                return ___result;
            case 45:
                return ___result;
            case 48:
                return ___result;
            case 49:
                return ___result;
            case 52:
                return ___result;
            case 53:
                return ___result;
            case 56:
                return ___result;
            case 57:
                return ___result;
            case 60:
                return ___result;
            case 61:
                return ___result;
            case 64:
                return ___result;
            case 65:
                return ___result;
            case 68:
                return ___result;
            case 69:
                return ___result;
            case 72:
                return ___result;
            case 73:
                return ___result;
            case 76:
                return ___result;
            case 77:
                return ___result;
            case 80:
                return ___result;
            case 81:
                return ___result;
            case 84:
                return ___result;
            case 85:
                return ___result;
            case 88:
                return ___result;
            case 89:
                return ___result;
            case 92:
                return ___result;
            case 93:
                return ___result;
            case 96:
                return ___result;
            case 97:
                return ___result;
            case 100:
                return ___result;
            case 101:
                return ___result;
            case 104:
                return ___result;
            case 105:
                return ___result;
            case 108:
                return ___result;
            case 109:
                return ___result;
            case 112:
                return ___result;
            case 113:
                return ___result;
            case 116:
                return ___result;
            case 117:
                return ___result;
            // Any other restored state joins the yield breaks at the frame save below.
            default:
                break;
        }
        // The saved state is the step that yielded, so resumption repeats that call, and the frame
        // is pushed on top of any frames the yielding callee pushed first.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = ___result;
        frame._0 = errored;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }

    /**
     * Mirrors $moduleInit but calls each module's start function in the same order and with the
     * same state numbers. For example, if config's start returns an error, state 95 returns it,
     * and the steps for time, crypto, task, cache and this module never run. This module's
     * $moduleStartAttempted therefore stays false.
     */
    public static Object $moduleStart(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean errored = false;
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        // Dependencies are started in order; an error result is returned at once,
        // a yield leaves the switch so the current state is saved for resumption.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in the init phase, the lang_annotations start result is discarded and never
                // tested.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ___result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 3:
                if (errored) {
                    return ___result;
                }
            case 6:
                state = 6;
                ___result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 7:
                if (errored) {
                    return ___result;
                }
            case 10:
                state = 10;
                ___result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 11:
                if (errored) {
                    return ___result;
                }
            case 14:
                state = 14;
                ___result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 15:
                if (errored) {
                    return ___result;
                }
            case 18:
                state = 18;
                ___result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 19:
                if (errored) {
                    return ___result;
                }
            case 22:
                state = 22;
                ___result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 23:
                if (errored) {
                    return ___result;
                }
            case 26:
                state = 26;
                ___result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 27:
                if (errored) {
                    return ___result;
                }
            case 30:
                state = 30;
                ___result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 31:
                if (errored) {
                    return ___result;
                }
            case 34:
                state = 34;
                ___result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 35:
                if (errored) {
                    return ___result;
                }
            case 38:
                state = 38;
                ___result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 39:
                if (errored) {
                    return ___result;
                }
            case 42:
                state = 42;
                ___result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 43:
                if (errored) {
                    return ___result;
                }
            case 46:
                state = 46;
                ___result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 47:
                if (errored) {
                    return ___result;
                }
            case 50:
                state = 50;
                ___result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 51:
                if (errored) {
                    return ___result;
                }
            case 54:
                state = 54;
                ___result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 55:
                if (errored) {
                    return ___result;
                }
            case 58:
                state = 58;
                ___result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 59:
                if (errored) {
                    return ___result;
                }
            case 62:
                state = 62;
                ___result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 63:
                if (errored) {
                    return ___result;
                }
            case 66:
                state = 66;
                ___result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 67:
                if (errored) {
                    return ___result;
                }
            case 70:
                state = 70;
                ___result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 71:
                if (errored) {
                    return ___result;
                }
            case 74:
                state = 74;
                ___result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 75:
                if (errored) {
                    return ___result;
                }
            case 78:
                state = 78;
                ___result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 79:
                if (errored) {
                    return ___result;
                }
            case 82:
                state = 82;
                ___result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 83:
                if (errored) {
                    return ___result;
                }
            case 86:
                state = 86;
                ___result = ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 87:
                if (errored) {
                    return ___result;
                }
            case 90:
                state = 90;
                ___result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 91:
                if (errored) {
                    return ___result;
                }
            case 94:
                state = 94;
                ___result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 95:
                if (errored) {
                    return ___result;
                }
            case 98:
                state = 98;
                ___result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 99:
                if (errored) {
                    return ___result;
                }
            case 102:
                state = 102;
                ___result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 103:
                if (errored) {
                    return ___result;
                }
            case 106:
                state = 106;
                ___result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 107:
                if (errored) {
                    return ___result;
                }
            case 110:
                state = 110;
                ___result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 111:
                if (errored) {
                    return ___result;
                }
            // ballerina_auth_1_0_0__start_ calls nothing that yields and returns null from state
            // 0, so this step sets both flags, passes the error test and falls through to state
            // 118.
            case 114:
                state = 114;
                ___result = ballerina_auth_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 115:
                if (errored) {
                    return ___result;
                }
            // Returns the last step's result, which is null after a full start. main hands it to
            // handleRuntimeReturnValues.
            case 118:
                return ___result;
            // As in $moduleInit, these states are never assigned here, so only a restored frame
            // can hold them, and each returns the held result.
            case 4:
                return ___result;
            case 5:
                return ___result;
            case 8:
                return ___result;
            case 9:
                return ___result;
            case 12:
                return ___result;
            case 13:
                return ___result;
            case 16:
                return ___result;
            case 17:
                return ___result;
            case 20:
                return ___result;
            case 21:
                return ___result;
            case 24:
                return ___result;
            case 25:
                return ___result;
            case 28:
                return ___result;
            case 29:
                return ___result;
            case 32:
                return ___result;
            case 33:
                return ___result;
            case 36:
                return ___result;
            case 37:
                return ___result;
            case 40:
                return ___result;
            case 41:
                return ___result;
            case 44:
                return ___result;
            case 45:
                return ___result;
            case 48:
                return ___result;
            case 49:
                return ___result;
            case 52:
                return ___result;
            case 53:
                return ___result;
            case 56:
                return ___result;
            case 57:
                return ___result;
            case 60:
                return ___result;
            case 61:
                return ___result;
            case 64:
                return ___result;
            case 65:
                return ___result;
            case 68:
                return ___result;
            case 69:
                return ___result;
            case 72:
                return ___result;
            case 73:
                return ___result;
            case 76:
                return ___result;
            case 77:
                return ___result;
            case 80:
                return ___result;
            case 81:
                return ___result;
            case 84:
                return ___result;
            case 85:
                return ___result;
            case 88:
                return ___result;
            case 89:
                return ___result;
            case 92:
                return ___result;
            case 93:
                return ___result;
            case 96:
                return ___result;
            case 97:
                return ___result;
            case 100:
                return ___result;
            case 101:
                return ___result;
            case 104:
                return ___result;
            case 105:
                return ___result;
            case 108:
                return ___result;
            case 109:
                return ___result;
            case 112:
                return ___result;
            case 113:
                return ___result;
            case 116:
                return ___result;
            case 117:
                return ___result;
            default:
                break;
        }
        // A yield or an unknown restored state saves the result, the errored flag and the state,
        // pushing the frame on top of any frames the yielding callee pushed first.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = ___result;
        frame._0 = errored;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }
}
