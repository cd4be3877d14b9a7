/*
 * Sets up the oauth2 module at run time. It builds the module's type descriptors, creates its
 * record and object values by name, and drives the init, start and stop phases for this module and
 * the modules it depends on. main schedules $moduleInit and then $moduleStart on one scheduler;
 * each walks the dependency modules in a fixed order, stops at the first error result, and ends
 * with this module's own init or start step. This module's init builds all types in two passes,
 * registers this class as the value creator, and gathers annotation maps into the shared
 * $annotation_data. $moduleStop walks the same modules in reverse order, guarded by each module's
 * $moduleStartAttempted flag, and every lifecycle method is a resumable state machine that saves a
 * frame on the strand when a call yields.
 */
package ballerina.oauth2._1_0_0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLockStore;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFiniteType;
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
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * Extends ValueCreator so that an instance can be registered under this module's org, name and
 * version in $currentModuleInit, and then asked for record or object values by name. All
 * module-wide state lives in static members, so the instance carries no data of its own.
 */
public class ___init extends org.belmezo.jvm.values.ValueCreator {

    /**
     * Module-wide type descriptors. They stay null until $createTypeInstances runs, and both the
     * populate methods and the two value-creation methods read them, so nothing in this class that
     * touches a $type$ field may run before $createTypes.
     */
    public static BType $type$InboundOAuth2Provider;
    public static BType $type$IntrospectionServerConfig;
    public static BType $type$IntrospectionResponse;
    public static BType $type$OAuth2Error;
    /**
     * Built with the same name, "OAuth2Error", and the same package as $type$OAuth2Error. Its
     * populate method then gives it an identical detail type and an identical package-and-name
     * type id.
     */
    public static BType $type$Error;
    public static BType $type$OutboundOAuth2Provider;
    public static BType $type$ClientCredentialsGrantConfig;
    public static BType $type$PasswordGrantConfig;
    public static BType $type$DirectTokenConfig;
    public static BType $type$RefreshConfig;
    public static BType $type$DirectTokenRefreshConfig;
    public static BType $type$OutboundOAuth2CacheEntry;
    public static BType $type$RequestConfig;

    /**
     * Starts as an empty map<any> in init state 2 and gains one entry per annotated function,
     * keyed by function name or by Type.method. Init states 16 to 18 then pass the whole map to
     * AnnotationUtils.processAnnotations for each type, so the map must be complete before those
     * calls.
     */
    public static MapValue $annotation_data;
    /**
     * Created when the class loads and declared final, so one lock store exists before any init
     * step runs and it can't be swapped out later.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Strand labels. strandMetadataMain tags every lifecycle function that main and $moduleStop
     * schedule, while the other two tag the strands that createRecordValue and createObjectValue
     * make on demand.
     */
    static StrandMetadata strandMetadataMain = new StrandMetadata("ballerina", "oauth2", "1.0.0", null, "main");
    static StrandMetadata strandMetadataCreateRecordValue = new StrandMetadata("ballerina", "oauth2", "1.0.0", null, "createRecordValue");
    static StrandMetadata strandMetadataCreateObjectValue = new StrandMetadata("ballerina", "oauth2", "1.0.0", null, "createObjectValue");

    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record of this module from its name. The switch picks the value class and gives it
     * the matching $type$ descriptor, then hands the fresh value to that class's static $init on a
     * new strand with no scheduler, parent or properties. The descriptors must already exist, so
     * this works only after $createTypes has run. For example, "RefreshConfig" yields a
     * $value$RefreshConfig typed by $type$RefreshConfig. An unknown name, including any record of
     * another module, throws BLangRuntimeException.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "PasswordGrantConfig":
                $value$PasswordGrantConfig value$PasswordGrantConfig = new $value$PasswordGrantConfig($type$PasswordGrantConfig);
                // A new strand is made for each call and is not kept afterwards. The object
                // returned is the same value that $init received.
                $value$PasswordGrantConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$PasswordGrantConfig);
                return value$PasswordGrantConfig;
            case "IntrospectionServerConfig":
                $value$IntrospectionServerConfig value$IntrospectionServerConfig = new $value$IntrospectionServerConfig($type$IntrospectionServerConfig);
                $value$IntrospectionServerConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$IntrospectionServerConfig);
                return value$IntrospectionServerConfig;
            case "RefreshConfig":
                $value$RefreshConfig value$RefreshConfig = new $value$RefreshConfig($type$RefreshConfig);
                $value$RefreshConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$RefreshConfig);
                return value$RefreshConfig;
            case "DirectTokenConfig":
                $value$DirectTokenConfig value$DirectTokenConfig = new $value$DirectTokenConfig($type$DirectTokenConfig);
                $value$DirectTokenConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$DirectTokenConfig);
                return value$DirectTokenConfig;
            case "ClientCredentialsGrantConfig":
                $value$ClientCredentialsGrantConfig value$ClientCredentialsGrantConfig = new $value$ClientCredentialsGrantConfig($type$ClientCredentialsGrantConfig);
                $value$ClientCredentialsGrantConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$ClientCredentialsGrantConfig);
                return value$ClientCredentialsGrantConfig;
            case "IntrospectionResponse":
                $value$IntrospectionResponse value$IntrospectionResponse = new $value$IntrospectionResponse($type$IntrospectionResponse);
                $value$IntrospectionResponse.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$IntrospectionResponse);
                return value$IntrospectionResponse;
            case "DirectTokenRefreshConfig":
                $value$DirectTokenRefreshConfig value$DirectTokenRefreshConfig = new $value$DirectTokenRefreshConfig($type$DirectTokenRefreshConfig);
                $value$DirectTokenRefreshConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$DirectTokenRefreshConfig);
                return value$DirectTokenRefreshConfig;
            // The cache entry type is the only open record in this module, so a value made here
            // may later hold extra anydata fields beyond its three declared ones.
            case "OutboundOAuth2CacheEntry":
                $value$OutboundOAuth2CacheEntry value$OutboundOAuth2CacheEntry = new $value$OutboundOAuth2CacheEntry($type$OutboundOAuth2CacheEntry);
                $value$OutboundOAuth2CacheEntry.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$OutboundOAuth2CacheEntry);
                return value$OutboundOAuth2CacheEntry;
            case "RequestConfig":
                $value$RequestConfig value$RequestConfig = new $value$RequestConfig($type$RequestConfig);
                $value$RequestConfig.$init(new Strand(null, strandMetadataCreateRecordValue, null, null, null), value$RequestConfig);
                return value$RequestConfig;
            // A Java string switch matches names exactly and is case-sensitive. A null recordName
            // throws NullPointerException at the switch and never reaches this branch.
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * Builds one of the two object types by name and runs its $init$ initializer with args. A
     * caller's strand is reused when one is given, and scheduler and properties are then ignored;
     * otherwise a new strand is made from them under strandMetadataCreateObjectValue. An error
     * value returned by $init$ is thrown instead of returned, so a caller gets either an
     * initialised object or an exception.
     */
    public org.belmezo.jvm.values.ObjectValue createObjectValue(String objectName, org.belmezo.jvm.scheduling.Scheduler scheduler, org.belmezo.jvm.scheduling.Strand parentStrand, java.util.Map properties, java.lang.Object[] args) {
        switch (objectName) {
            case "InboundOAuth2Provider":
                org.belmezo.jvm.values.ObjectValue value$InboundOAuth2Provider = new $value$InboundOAuth2Provider((BObjectType) $type$InboundOAuth2Provider);
                // Reusing parentStrand keeps the initialiser on the caller's strand. In the
                // new-strand branch parentStrand is passed as the parent, and it is always null
                // there.
                org.belmezo.jvm.scheduling.Strand strand$InboundOAuth2Provider = parentStrand == null ? new org.belmezo.jvm.scheduling.Strand(null, strandMetadataCreateObjectValue, scheduler, parentStrand, properties) : parentStrand;
                // $init$ is called by name through call, and args are passed along unchanged.
                // Callers should therefore supply values that fit the initializer declared in
                // $populate$type$InboundOAuth2Provider, which is a single
                // IntrospectionServerConfig.
                java.lang.Object err$InboundOAuth2Provider = value$InboundOAuth2Provider.call(strand$InboundOAuth2Provider, "$init$", args);
                // Any result that is not an ErrorValue counts as success, null included. Only an
                // error is turned into an exception.
                if(err$InboundOAuth2Provider instanceof org.belmezo.jvm.values.ErrorValue) {
                    throw (org.belmezo.jvm.values.ErrorValue) err$InboundOAuth2Provider;
                }
                return value$InboundOAuth2Provider;
            case "OutboundOAuth2Provider":
                // Same steps as the inbound case. Here args carry the provider config, and the
                // declared initializer accepts any of the three grant configs or nil.
                org.belmezo.jvm.values.ObjectValue value$OutboundOAuth2Provider = new $value$OutboundOAuth2Provider((BObjectType) $type$OutboundOAuth2Provider);
                org.belmezo.jvm.scheduling.Strand strand$OutboundOAuth2Provider = parentStrand == null ? new org.belmezo.jvm.scheduling.Strand(null, strandMetadataCreateObjectValue, scheduler, parentStrand, properties) : parentStrand;
                java.lang.Object err$OutboundOAuth2Provider = value$OutboundOAuth2Provider.call(strand$OutboundOAuth2Provider, "$init$", args);
                if(err$OutboundOAuth2Provider instanceof org.belmezo.jvm.values.ErrorValue) {
                    throw (org.belmezo.jvm.values.ErrorValue) err$OutboundOAuth2Provider;
                }
                return value$OutboundOAuth2Provider;
            // Only the two object types are listed. A record name such as "RequestConfig" lands
            // here and throws, because records are built by createRecordValue instead.
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * Process entry point. It checks the Java runtime, loads configuration from args, starts
     * listeners and installs the shutdown hook, then runs init and start in that order on one
     * scheduler. A panic in either phase is reported and the method returns before any later step.
     * Any Throwable from the body also ends in handleRuntimeErrorsAndExit. Listeners are stopped
     * and status 0 returned only when both phases finish.
     */
    public static void main(String[] args) {
        try {
            // Runs before configuration and scheduling, so a failure here happens before any
            // module code executes. Anything this call throws lands in the catch block below.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The hook is registered before either phase is scheduled, so it is in place even if
            // init never completes.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler serves both phases. The init and start futures are scheduled on it one
            // after the other.
            Scheduler scheduler = new Scheduler(false);
            FutureValue futureValue;
            // Schedules $moduleInit through its lambda. The one-slot argument array matches the
            // lambda, which reads its strand from args[0]. The declared result type is any.
            futureValue = scheduler.scheduleFunction(
                    new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false),
                    null, BTypes.typeAny, "<init>", strandMetadataMain);
            // Gives the new strand an array of 100 slots. The state machines push frames into it
            // when a call yields and pop them on resumption.
            futureValue.strand.frames = new Object[100];
            // The future's panic and result are read right after start(). The code therefore
            // relies on start() having run the scheduled function to completion before it returns.
            futureValue.strand.scheduler.start();
            // An init panic ends the run here. Start is never scheduled, and this method does not
            // stop the listeners on this path.
            if (futureValue.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureValue.panic);
                return;
            }
            // A normal init result, which may be an error value returned by a failing module, is
            // passed on for handling. Start is scheduled next whenever this call returns.
            RuntimeUtils.handleRuntimeReturnValues(futureValue.result);

            // Same pattern for the start phase. A fresh frames array is needed because
            // scheduleFunction creates a new strand for this future.
            futureValue = scheduler.scheduleFunction(
                    new Object[1], new FPValue(___init::$lambda$$moduleStart$, null, null, false),
                    null, BTypes.typeAny, "start", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureValue.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(futureValue.result);

            // Reached only when neither phase panicked. Runtime.exit then ends the JVM, which also
            // runs the shutdown hook registered above.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapters that give the lifecycle methods the Object[]-to-Object shape that FPValue takes.
     * args[0] must hold a Strand, or the cast throws ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * The start counterpart of the init adapter. main schedules it only after init has finished
     * without a panic.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters, one per module, used only by $moduleStop. This one targets this module's own
     * stop method; the rest forward to the stop method on each dependency's ___init class.
     */
    public static Object $lambda$ballerina_oauth2_1_0_0__stop_(Object[] args) {
        return ballerina_oauth2_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * lang.annotations is the first module initialised and started, so $moduleStop schedules this
     * adapter last.
     */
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

    /**
     * The transaction module sits in the middle of both walks: it starts after lang.query and is
     * stopped before it.
     */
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
     * auth supplies the error type used by both provider objects. It is stopped only after the
     * modules that started after it.
     */
    public static Object $lambda$ballerina_auth_1_0_0__stop_(Object[] args) {
        return ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_runtime_0_5_0__stop_(Object[] args) {
        return ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_reflect_0_5_0__stop_(Object[] args) {
        return ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_mime_1_0_0__stop_(Object[] args) {
        return ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_math_1_0_0__stop_(Object[] args) {
        return ballerina.math._1_0_0.___init.ballerina_math_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * http is the last dependency to start, so $moduleStop schedules this adapter second, right
     * after this module's own stop.
     */
    public static Object $lambda$ballerina_http_1_0_0__stop_(Object[] args) {
        return ballerina.http._1_0_0.___init.ballerina_http_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * First of two passes over the types: every descriptor is created empty, so each populate
     * method can refer to any of them whatever the populate order. For example,
     * $populate$type$PasswordGrantConfig refers to $type$RefreshConfig before
     * $populate$type$RefreshConfig runs, which works because the object already exists. Each call
     * replaces all thirteen fields with new objects, so values built against earlier descriptors
     * no longer share them.
     */
    public static void $createTypeInstances() {

        // Each descriptor gets its own BPackage instance, each carrying the same org, name and
        // version.
        $type$InboundOAuth2Provider = new BObjectType("InboundOAuth2Provider", new BPackage("ballerina", "oauth2", "1.0.0"), 1);

        $type$IntrospectionServerConfig = new BRecordType("IntrospectionServerConfig", new BPackage("ballerina", "oauth2", "1.0.0"), 1, true, 0);

        $type$IntrospectionResponse = new BRecordType("IntrospectionResponse", new BPackage("ballerina", "oauth2", "1.0.0"), 1, true, 6);

        $type$OAuth2Error = new BErrorType("OAuth2Error", new BPackage("ballerina", "oauth2", "1.0.0"));

        $type$Error = new BErrorType("OAuth2Error", new BPackage("ballerina", "oauth2", "1.0.0"));

        $type$OutboundOAuth2Provider = new BObjectType("OutboundOAuth2Provider", new BPackage("ballerina", "oauth2", "1.0.0"), 1);

        $type$ClientCredentialsGrantConfig = new BRecordType("ClientCredentialsGrantConfig", new BPackage("ballerina", "oauth2", "1.0.0"), 1, true, 0);

        $type$PasswordGrantConfig = new BRecordType("PasswordGrantConfig", new BPackage("ballerina", "oauth2", "1.0.0"), 1, true, 0);

        $type$DirectTokenConfig = new BRecordType("DirectTokenConfig", new BPackage("ballerina", "oauth2", "1.0.0"), 1, true, 0);

        $type$RefreshConfig = new BRecordType("RefreshConfig", new BPackage("ballerina", "oauth2", "1.0.0"), 1, true, 0);

        $type$DirectTokenRefreshConfig = new BRecordType("DirectTokenRefreshConfig", new BPackage("ballerina", "oauth2", "1.0.0"), 1, true, 0);

        // OutboundOAuth2CacheEntry is the only record here built with false as the fourth
        // argument. It is also the only one given a rest field type in its populate method.
        $type$OutboundOAuth2CacheEntry = new BRecordType("OutboundOAuth2CacheEntry", new BPackage("ballerina", "oauth2", "1.0.0"), 1, false, 6);

        $type$RequestConfig = new BRecordType("RequestConfig", new BPackage("ballerina", "oauth2", "1.0.0"), 0, true, 6);
    }

    /**
     * Fills in the inbound provider object. It has one field for its introspection config, an
     * $init$ and an init that both take an IntrospectionServerConfig and return nil, and one
     * attached method, authenticate. The auth error type is read from the auth module's class, so
     * that type must already be built. $moduleInit ensures this by running auth's init at state
     * 114, before this module's init at 138.
     */
    public static void $populate$type$InboundOAuth2Provider() {
        BObjectType objectType = (BObjectType)$type$InboundOAuth2Provider;
        // Double-brace initialisation makes an anonymous LinkedHashMap subclass. Its insertion
        // order keeps the fields in the order they are put.
        objectType.setFields(new LinkedHashMap<String, BField>() {{ put("introspectionServerConfig", new BField($type$IntrospectionServerConfig, "introspectionServerConfig", 0)); }});
        // createObjectValue calls $init$ by name with its args, so callers should pass values that
        // fit this parameter list of one IntrospectionServerConfig.
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType)$type$InboundOAuth2Provider, new BFunctionType(new BType[]{$type$IntrospectionServerConfig}, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType)$type$InboundOAuth2Provider, new BFunctionType(new BType[]{$type$IntrospectionServerConfig}, null, BTypes.typeNull), 9));
        // authenticate takes a string and returns a union of boolean and the auth module's error
        // type. Callers must handle an error value as well as true or false.
        objectType.setAttachedFunctions(new AttachedFunction[]{
            new AttachedFunction("authenticate", (BObjectType)$type$InboundOAuth2Provider, new BFunctionType(new BType[]{BTypes.typeString}, null, new BUnionType(new BType[]{ BTypes.typeBoolean, ballerina.auth._1_0_0.___init.$type$AuthError }, 4, true)), 9)
        });
    }

    /**
     * Closed record for the introspection endpoint: restFieldType is null, so only these five
     * fields are described. Two field types come from other modules, cache's Cache and http's
     * ClientConfiguration. That is why cache (state 110) and http (state 134) run their init
     * before this module's in $moduleInit.
     */
    public static void $populate$type$IntrospectionServerConfig() {
        BRecordType recordType = (BRecordType)$type$IntrospectionServerConfig;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("url", new BField(BTypes.typeString, "url", 257));
            put("tokenTypeHint", new BField(BTypes.typeString, "tokenTypeHint", 8193));
            put("oauth2Cache", new BField(ballerina.cache._2_0_0.___init.$type$Cache, "oauth2Cache", 8193));
            put("defaultTokenExpTimeInSeconds", new BField(BTypes.typeInt, "defaultTokenExpTimeInSeconds", 1));
            put("clientConfig", new BField(ballerina.http._1_0_0.___init.$type$ClientConfiguration, "clientConfig", 1));
        }});

        recordType.restFieldType = null;
    }

    /**
     * Describes an introspection reply with twelve fields. active is boolean, exp, iat and nbf are
     * int, and the rest are strings. active is the only field flagged 257; all the others carry
     * 8193. The record is closed, since restFieldType is null.
     */
    public static void $populate$type$IntrospectionResponse() {
        BRecordType recordType = (BRecordType)$type$IntrospectionResponse;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("active", new BField(BTypes.typeBoolean, "active", 257));
            put("scopes", new BField(BTypes.typeString, "scopes", 8193));
            put("clientId", new BField(BTypes.typeString, "clientId", 8193));
            put("username", new BField(BTypes.typeString, "username", 8193));
            put("tokenType", new BField(BTypes.typeString, "tokenType", 8193));
            put("exp", new BField(BTypes.typeInt, "exp", 8193));
            put("iat", new BField(BTypes.typeInt, "iat", 8193));
            put("nbf", new BField(BTypes.typeInt, "nbf", 8193));
            put("sub", new BField(BTypes.typeString, "sub", 8193));
            put("aud", new BField(BTypes.typeString, "aud", 8193));
            put("iss", new BField(BTypes.typeString, "iss", 8193));
            put("jti", new BField(BTypes.typeString, "jti", 8193));
        }});

        recordType.restFieldType = null;
    }

    /**
     * The error detail is typed as a map whose values are anydata or readonly. The type id set
     * attached here is built from this module's package and the name OAuth2Error.
     */
    public static void $populate$type$OAuth2Error() {
        BErrorType returnType = (BErrorType)$type$OAuth2Error;
        returnType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1 , false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "oauth2", "1.0.0"), "OAuth2Error", true);
        returnType.setTypeIdSet(typeIdSet);
    }

    /**
     * Populated exactly like $type$OAuth2Error, with the same detail type and a type id built from
     * the same package and name.
     */
    public static void $populate$type$Error() {
        BErrorType returnType = (BErrorType)$type$Error;
        returnType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1 , false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "oauth2", "1.0.0"), "OAuth2Error", true);
        returnType.setTypeIdSet(typeIdSet);
    }

    /**
     * The config field and both initializers accept a union of the three grant configs or nil, so
     * an outbound provider can be created with no config at all. Each place builds its own
     * BUnionType instance with the same members. generateToken takes no arguments and yields a
     * string or an auth error. inspect takes a map of anydata and yields a string, an auth error
     * or nil.
     */
    public static void $populate$type$OutboundOAuth2Provider() {
        BObjectType objectType = (BObjectType)$type$OutboundOAuth2Provider;
        // oauth2CacheEntry is typed as the open OutboundOAuth2CacheEntry record, which is
        // populated later in $createTypes. The reference works because the empty descriptor
        // already exists from the first pass.
        objectType.setFields(new LinkedHashMap<String, BField>() {{ put("oauth2ProviderConfig", new BField(new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig , BTypes.typeNull }, 1 , false), "oauth2ProviderConfig", 0)); put("oauth2CacheEntry", new BField($type$OutboundOAuth2CacheEntry, "oauth2CacheEntry", 0)); }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType)$type$OutboundOAuth2Provider, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig, BTypes.typeNull }, 1, false)}, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType)$type$OutboundOAuth2Provider, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig, BTypes.typeNull }, 1, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[]{
            new AttachedFunction("generateToken", (BObjectType)$type$OutboundOAuth2Provider, new BFunctionType(new BType[]{}, null, new BUnionType(new BType[]{ BTypes.typeString, ballerina.auth._1_0_0.___init.$type$AuthError }, 4, true)), 9),
            new AttachedFunction("inspect", (BObjectType)$type$OutboundOAuth2Provider, new BFunctionType(new BType[]{new BMapType(BTypes.typeAnydata, false)}, null, new BUnionType(new BType[]{ BTypes.typeString, ballerina.auth._1_0_0.___init.$type$AuthError, BTypes.typeNull }, 5, true)), 9)
        });
    }

    /**
     * Closed record for the client-credentials grant. It holds the token URL, client id and secret
     * as strings, scopes as a string array, an int clock skew, a boolean retry flag, extra
     * parameters as map<string>, the bearer mode and an http client config.
     */
    public static void $populate$type$ClientCredentialsGrantConfig() {
        BRecordType recordType = (BRecordType)$type$ClientCredentialsGrantConfig;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("tokenUrl", new BField(BTypes.typeString, "tokenUrl", 257));
            put("clientId", new BField(BTypes.typeString, "clientId", 257));
            put("clientSecret", new BField(BTypes.typeString, "clientSecret", 257));
            put("scopes", new BField(new BArrayType(BTypes.typeString, -1, false), "scopes", 8193));
            put("clockSkewInSeconds", new BField(BTypes.typeInt, "clockSkewInSeconds", 1));
            put("retryRequest", new BField(BTypes.typeBoolean, "retryRequest", 1));
            put("parameters", new BField(new BMapType(BTypes.typeString, false), "parameters", 8193));
            // credentialBearer is a union of three single-value finite types, one per allowed
            // string: AUTH_HEADER_BEARER, POST_BODY_BEARER or NO_BEARER. Any other string falls
            // outside the type. The same union is rebuilt inline in six records in this class, so
            // adding or renaming a mode means changing each copy.
            put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4", new LinkedHashSet<Object>() {{ add(new BmpStringValue("AUTH_HEADER_BEARER")); }}, 6), new BFiniteType("$anonType$5", new LinkedHashSet<Object>() {{ add(new BmpStringValue("POST_BODY_BEARER")); }}, 6), new BFiniteType("$anonType$6", new LinkedHashSet<Object>() {{ add(new BmpStringValue("NO_BEARER")); }}, 6) }, 6 , true), "credentialBearer", 1));
            put("clientConfig", new BField(ballerina.http._1_0_0.___init.$type$ClientConfiguration, "clientConfig", 1));
        }});

        recordType.restFieldType = null;
    }

    /**
     * Same layout as the client-credentials record, plus username, password and a nested
     * refreshConfig. Here clientId and clientSecret are flagged 8193 rather than the 257 they
     * carry in ClientCredentialsGrantConfig.
     */
    public static void $populate$type$PasswordGrantConfig() {
        BRecordType recordType = (BRecordType)$type$PasswordGrantConfig;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("tokenUrl", new BField(BTypes.typeString, "tokenUrl", 257));
            put("username", new BField(BTypes.typeString, "username", 257));
            put("password", new BField(BTypes.typeString, "password", 257));
            put("clientId", new BField(BTypes.typeString, "clientId", 8193));
            put("clientSecret", new BField(BTypes.typeString, "clientSecret", 8193));
            put("scopes", new BField(new BArrayType(BTypes.typeString, -1, false), "scopes", 8193));
            // Points at the shared $type$RefreshConfig object, which is populated only later in
            // $createTypes. Because the reference is to that same object, this field sees
            // RefreshConfig's fields once they are set.
            put("refreshConfig", new BField($type$RefreshConfig, "refreshConfig", 8193));
            put("clockSkewInSeconds", new BField(BTypes.typeInt, "clockSkewInSeconds", 1));
            put("retryRequest", new BField(BTypes.typeBoolean, "retryRequest", 1));
            put("parameters", new BField(new BMapType(BTypes.typeString, false), "parameters", 8193));
            put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4", new LinkedHashSet<Object>() {{ add(new BmpStringValue("AUTH_HEADER_BEARER")); }}, 6), new BFiniteType("$anonType$5", new LinkedHashSet<Object>() {{ add(new BmpStringValue("POST_BODY_BEARER")); }}, 6), new BFiniteType("$anonType$6", new LinkedHashSet<Object>() {{ add(new BmpStringValue("NO_BEARER")); }}, 6) }, 6 , true), "credentialBearer", 1));
            put("clientConfig", new BField(ballerina.http._1_0_0.___init.$type$ClientConfiguration, "clientConfig", 1));
        }});

        recordType.restFieldType = null;
    }

    /**
     * Closed record for a directly supplied access token. It has a DirectTokenRefreshConfig for
     * refreshing, clock skew, a retry flag and the bearer mode. Unlike the two grant records it
     * has no token URL, scopes, parameters or http client config of its own.
     */
    public static void $populate$type$DirectTokenConfig() {
        BRecordType recordType = (BRecordType)$type$DirectTokenConfig;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("accessToken", new BField(BTypes.typeString, "accessToken", 8193));
            put("refreshConfig", new BField($type$DirectTokenRefreshConfig, "refreshConfig", 8193));
            put("clockSkewInSeconds", new BField(BTypes.typeInt, "clockSkewInSeconds", 1));
            put("retryRequest", new BField(BTypes.typeBoolean, "retryRequest", 1));
            put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4", new LinkedHashSet<Object>() {{ add(new BmpStringValue("AUTH_HEADER_BEARER")); }}, 6), new BFiniteType("$anonType$5", new LinkedHashSet<Object>() {{ add(new BmpStringValue("POST_BODY_BEARER")); }}, 6), new BFiniteType("$anonType$6", new LinkedHashSet<Object>() {{ add(new BmpStringValue("NO_BEARER")); }}, 6) }, 6 , true), "credentialBearer", 1));
        }});

        recordType.restFieldType = null;
    }

    /**
     * Refresh settings used by PasswordGrantConfig: a refresh URL, scopes, extra parameters, the
     * bearer mode and an http client config. It holds no client credentials, unlike
     * DirectTokenRefreshConfig.
     */
    public static void $populate$type$RefreshConfig() {
        BRecordType recordType = (BRecordType)$type$RefreshConfig;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("refreshUrl", new BField(BTypes.typeString, "refreshUrl", 257));
            put("scopes", new BField(new BArrayType(BTypes.typeString, -1, false), "scopes", 8193));
            put("parameters", new BField(new BMapType(BTypes.typeString, false), "parameters", 8193));
            put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4", new LinkedHashSet<Object>() {{ add(new BmpStringValue("AUTH_HEADER_BEARER")); }}, 6), new BFiniteType("$anonType$5", new LinkedHashSet<Object>() {{ add(new BmpStringValue("POST_BODY_BEARER")); }}, 6), new BFiniteType("$anonType$6", new LinkedHashSet<Object>() {{ add(new BmpStringValue("NO_BEARER")); }}, 6) }, 6 , true), "credentialBearer", 1));
            put("clientConfig", new BField(ballerina.http._1_0_0.___init.$type$ClientConfiguration, "clientConfig", 1));
        }});

        recordType.restFieldType = null;
    }

    /**
     * Refresh settings for the direct-token mode. Besides the URL it carries the refresh token
     * itself and the client id and secret, all four string fields flagged 257.
     */
    public static void $populate$type$DirectTokenRefreshConfig() {
        BRecordType recordType = (BRecordType)$type$DirectTokenRefreshConfig;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("refreshUrl", new BField(BTypes.typeString, "refreshUrl", 257));
            put("refreshToken", new BField(BTypes.typeString, "refreshToken", 257));
            put("clientId", new BField(BTypes.typeString, "clientId", 257));
            put("clientSecret", new BField(BTypes.typeString, "clientSecret", 257));
            put("scopes", new BField(new BArrayType(BTypes.typeString, -1, false), "scopes", 8193));
            put("parameters", new BField(new BMapType(BTypes.typeString, false), "parameters", 8193));
            put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4", new LinkedHashSet<Object>() {{ add(new BmpStringValue("AUTH_HEADER_BEARER")); }}, 6), new BFiniteType("$anonType$5", new LinkedHashSet<Object>() {{ add(new BmpStringValue("POST_BODY_BEARER")); }}, 6), new BFiniteType("$anonType$6", new LinkedHashSet<Object>() {{ add(new BmpStringValue("NO_BEARER")); }}, 6) }, 6 , true), "credentialBearer", 1));
            put("clientConfig", new BField(ballerina.http._1_0_0.___init.$type$ClientConfiguration, "clientConfig", 1));
        }});

        recordType.restFieldType = null;
    }

    /**
     * The only open record in this class: restFieldType is anydata, so values may carry extra
     * anydata fields beyond the access token, refresh token and int expTime. All three declared
     * fields are flagged 257.
     */
    public static void $populate$type$OutboundOAuth2CacheEntry() {
        BRecordType recordType = (BRecordType)$type$OutboundOAuth2CacheEntry;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("accessToken", new BField(BTypes.typeString, "accessToken", 257));
            put("refreshToken", new BField(BTypes.typeString, "refreshToken", 257));
            put("expTime", new BField(BTypes.typeInt, "expTime", 257));
        }});
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Closed record for one token request: a payload string, client id and secret, and scopes and
     * parameters that may be nil. It is the only record here where credentialBearer is flagged 257
     * instead of 1.
     */
    public static void $populate$type$RequestConfig() {
        BRecordType recordType = (BRecordType)$type$RequestConfig;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
            put("payload", new BField(BTypes.typeString, "payload", 257));
            put("clientId", new BField(BTypes.typeString, "clientId", 8193));
            put("clientSecret", new BField(BTypes.typeString, "clientSecret", 8193));
            // Unlike the other records, scopes and parameters here are unions with nil, so a
            // request can state that no scopes or no parameters are sent.
            put("scopes", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false), BTypes.typeNull }, 7 , false), "scopes", 257));
            put("parameters", new BField(new BUnionType(new BType[]{new BMapType(BTypes.typeString, false), BTypes.typeNull }, 7 , false), "parameters", 257));
            put("credentialBearer", new BField(new BUnionType(new BType[]{new BFiniteType("$anonType$4", new LinkedHashSet<Object>() {{ add(new BmpStringValue("AUTH_HEADER_BEARER")); }}, 6), new BFiniteType("$anonType$5", new LinkedHashSet<Object>() {{ add(new BmpStringValue("POST_BODY_BEARER")); }}, 6), new BFiniteType("$anonType$6", new LinkedHashSet<Object>() {{ add(new BmpStringValue("NO_BEARER")); }}, 6) }, 6 , true), "credentialBearer", 257));
        }});

        recordType.restFieldType = null;
    }

    /**
     * Runs the first pass and then every populate method. Once all descriptors exist, the populate
     * order doesn't matter for references inside this class. The types read from auth, cache and
     * http, however, must already have been built by those modules' own init.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$InboundOAuth2Provider();
        $populate$type$IntrospectionServerConfig();
        $populate$type$IntrospectionResponse();
        $populate$type$OAuth2Error();
        $populate$type$Error();
        $populate$type$OutboundOAuth2Provider();
        $populate$type$ClientCredentialsGrantConfig();
        $populate$type$PasswordGrantConfig();
        $populate$type$DirectTokenConfig();
        $populate$type$RefreshConfig();
        $populate$type$DirectTokenRefreshConfig();
        $populate$type$OutboundOAuth2CacheEntry();
        $populate$type$RequestConfig();

    }

    // ---------- module initialization ---------- //
    public static java.lang.Object $currentModuleInit(org.belmezo.jvm.scheduling.Strand strand) {
        // $createTypes must run before registration, because createRecordValue and
        // createObjectValue read the $type$ fields as soon as the registered creator is asked for
        // a value.
        $createTypes();
        // Registers a new instance of this class under org, name and version. That key is how this
        // module's record and object values can later be created by name.
        ___init.addValueCreator("ballerina", "oauth2", "1.0.0", new ___init());
        return null;
    }

    /**
     * Stops modules in the reverse of the order $moduleInit starts them: this module first, then
     * http, math, mime and so on down to lang.annotations. Each stop runs on its own strand of one
     * local scheduler, and only for a module whose $moduleStartAttempted is true. A panic is
     * reported only if that module's $moduleStarted is also true. It is reported without exiting,
     * so the remaining modules still get their stop call.
     */
    public static void $moduleStop() {
        org.belmezo.jvm.scheduling.Scheduler scheduler = new org.belmezo.jvm.scheduling.Scheduler(1, false);
        FutureValue futureValue = null;
        // This module's flag is set when ballerina_oauth2_1_0_0__start_ is entered, so if start
        // was never scheduled, for example after an init panic, the stop call is skipped.
        if($moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_oauth2_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            // Each stop runs on a fresh strand with its own 100-slot frames array. Frames from an
            // earlier stop never mix with the next one.
            futureValue.strand.frames = new Object[100];
            // As in main, panic is read right after start(), so each stop is expected to have run
            // to the end before the next one is scheduled.
            futureValue.strand.scheduler.start();
            // Worked case: if start set $moduleStartAttempted but the strand was cancelled before
            // $moduleStarted became true, a panic from stop is dropped rather than reported.
            if (futureValue.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // http is stopped second because it was the last dependency started. Both of its flags are
        // read from its own ___init class.
        if(ballerina.http._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_http_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.http._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.math._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_math_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.math._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.mime._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_mime_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.mime._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.reflect._0_5_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_reflect_0_5_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.reflect._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.runtime._0_5_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_runtime_0_5_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.runtime._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // auth's error type appears in both provider objects. auth is stopped only after http,
        // math, mime, reflect and runtime, the modules started after it.
        if(ballerina.auth._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_auth_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.auth._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // cache is stopped after auth, mirroring its start just before auth at state 110.
        if(ballerina.cache._2_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.cache._2_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.task._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_task_1_1_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.task._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.crypto._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_crypto_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.crypto._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_config_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.config._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.system._0_6_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_system_0_6_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.system._0_6_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.stringutils._0_5_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_stringutils_0_5_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.stringutils._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // io, log and java follow in reverse start order; each block repeats the same guard,
        // schedule and panic check.
        if(ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.log._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.log._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // The lang modules start here in the reverse walk, beginning with transaction, the last
        // lang module started.
        if(ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang.error, decimal and array are stopped near the end because they were among the first
        // modules started.
        if(ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if(ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang.annotations, the first module started, is stopped last. Its guard reads its own
        // $moduleStartAttempted like every other block.
        if(ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            futureValue = scheduler.scheduleFunction(
                    new java.lang.Object[1], new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false),
                    null, org.belmezo.jvm.types.BTypes.typeNull, "stop", strandMetadataMain);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
    }

    /**
     * $moduleStartAttempted is set on entry to ballerina_oauth2_1_0_0__start_, even when that call
     * then throws on a cancelled strand. $moduleStarted is set only when start reaches its last
     * state. $moduleStop uses this pair to decide whether to stop the module and whether to report
     * a stop panic.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
//Package Init and Start Methods
//Global variables and Resources
    public static BString $observabilityConst3;
    /**
     * Observability constants assigned once in init state 2 and written nowhere else in this
     * class. Until then the strings are null and the booleans are false.
     */
    public static BString $observabilityConst5;
    public static BString $observabilityConst4;
    public static BString $observabilityConst2;
    public static boolean $observabilityConst0;
    public static boolean $observabilityConst1;

    /**
     * This module's init body, run as a resumable state machine. A fresh call starts at state 0
     * and falls through case after case with no breaks. In one uninterrupted pass it builds types
     * (state 1), creates $annotation_data (state 2), stores thirteen annotation maps (states 3 to
     * 15) and processes annotations for each type (states 16 to 18). When a call yields, break
     * leaves the switch and the frame code records the current state, so the same step runs again
     * on resumption.
     */
    public static java.lang.Object ballerina_oauth2_1_0_0__init_(org.belmezo.jvm.scheduling.Strand strand) {
        // A cancelled strand raises the cancellation error before any state is touched, on a fresh
        // call and on a resumed one alike.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $result$ = null;
        int state = 0;
        TypedescValue annotationTypedesc = null;
        java.lang.Object annotationValue = null;
        org.belmezo.jvm.values.MapValue annotationMap = null;
        org.belmezo.jvm.values.api.BString annotationKey = null;
        
        
        // Resuming pops the saved frame from strand.frames by pre-decrementing resumeIndex, so
        // frames are used last in, first out. Worked trace, ignoring any frame the callee pushes:
        // if state 4 yields while resumeIndex is 0, the frame goes to index 0 and resumeIndex
        // becomes 1. The next call reads index 0, sets resumeIndex back to 0 and resumes at state
        // 4.
        if (strand.resumeIndex > 0) {
            ballerina_oauth2_1_0_0__init_Frame frame = (ballerina_oauth2_1_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            annotationTypedesc = (TypedescValue) frame._1;
            annotationValue = (java.lang.Object) frame._3;
            annotationMap = (org.belmezo.jvm.values.MapValue) frame._4;
            annotationKey = (org.belmezo.jvm.values.api.BString) frame._6;
            state = frame.state;
        }
        
        while (true) {
            switch (state) {
                case 0:
                    // State 0 only moves on to state 1, so a fresh call and a call resumed at
                    // state 1 run the same code.
                    state = 1;
                case 1:
                    // If the strand is resumed at state 1, this runs again in full: it rebuilds
                    // every type descriptor and registers another value creator.
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    state = 2;
                case 2:
                    // An empty map<any> typedesc, instantiated with no initial entries, gives the
                    // empty $annotation_data that states 3 to 15 write into. It must exist before
                    // state 3.
                    annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), (org.belmezo.jvm.values.MapValue[])new MapValue[] {});
                    $annotation_data = (MapValue) annotationTypedesc.instantiate(strand, (org.belmezo.jvm.values.api.BInitialValueEntry[])new MappingInitialValueEntry[] {});
                    // The observability values are set after the types are built and before any
                    // annotation map is fetched.
                    $observabilityConst3 = new BmpStringValue("inbound_oauth2_provider.bal:107:47");
                    $observabilityConst5 = new BmpStringValue("outbound_oauth2_provider.bal:602:47");
                    $observabilityConst4 = new BmpStringValue("post");
                    $observabilityConst1 = false;
                    $observabilityConst2 = new BmpStringValue("ballerina/oauth2:1.0.0");
                    $observabilityConst0 = true;
                    
                    state = 3;
                case 3:
                    // Every annotation state has the same shape: fetch the map from an annotation
                    // function on the strand, stop if the strand yielded, then store the map under
                    // the function's name. A resumed state calls its annotation function again
                    // instead of reusing a stored map.
                    annotationMap = inbound_oauth2_provider.$annot_func$0(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("validateOAuth2Token");
                    // handleMapStore writes into $annotation_data under the key. Each key used in
                    // states 3 to 15 is distinct, so no state overwrites another's entry.
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 4;
                case 4:
                    // From state 4 through 12 the maps come from the outbound provider's
                    // annotation functions. The inbound ones supply states 3 and 13.
                    annotationMap = outbound_oauth2_provider.$annot_func$3(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("generateOAuth2Token");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 5;
                case 5:
                    annotationMap = outbound_oauth2_provider.$annot_func$6(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("inspectAuthTokenForOAuth2");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 6;
                case 6:
                    annotationMap = outbound_oauth2_provider.$annot_func$9(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("getOAuth2TokenForPasswordGrant");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 7;
                case 7:
                    annotationMap = outbound_oauth2_provider.$annot_func$12(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("getOAuth2TokenForClientCredentialsGrant");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 8;
                case 8:
                    annotationMap = outbound_oauth2_provider.$annot_func$15(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("getOAuth2TokenForDirectTokenMode");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 9;
                case 9:
                    annotationMap = outbound_oauth2_provider.$annot_func$18(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("getAccessTokenFromAuthorizationRequest");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 10;
                case 10:
                    annotationMap = outbound_oauth2_provider.$annot_func$21(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("getAccessTokenFromRefreshRequest");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 11;
                case 11:
                    annotationMap = outbound_oauth2_provider.$annot_func$24(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("doRequest");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 12;
                case 12:
                    annotationMap = outbound_oauth2_provider.$annot_func$27(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("extractAccessTokenFromResponse");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 13;
                case 13:
                    annotationMap = inbound_oauth2_provider.$annot_func$29(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    // Attached methods are keyed as Type.method, so authenticate's annotations are
                    // found under "InboundOAuth2Provider.authenticate" and not under a bare method
                    // name.
                    annotationKey = new BmpStringValue("InboundOAuth2Provider.authenticate");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 14;
                case 14:
                    annotationMap = outbound_oauth2_provider.$annot_func$31(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("OutboundOAuth2Provider.generateToken");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    state = 15;
                case 15:
                    annotationMap = outbound_oauth2_provider.$annot_func$33(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    annotationValue = annotationMap;
                    annotationKey = new BmpStringValue("OutboundOAuth2Provider.inspect");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    // $result$ is cleared before the final states, so init returns null when it
                    // succeeds.
                    $result$ = null;
                    state = 16;
                // States 16 to 18 share one body, so entering at any of them runs every
                // processAnnotations call again.
                case 16:
                case 17:
                case 18:
                    // Each call receives the complete $annotation_data, because all thirteen
                    // stores happened in earlier states. The calls cover a map-of-json type, each
                    // module type and the union of the three grant configs.
                    AnnotationUtils.processAnnotations($annotation_data, new BMapType(BTypes.typeJSON, false));
                    AnnotationUtils.processAnnotations($annotation_data, $type$InboundOAuth2Provider);
                    AnnotationUtils.processAnnotations($annotation_data, $type$IntrospectionServerConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$IntrospectionResponse);
                    AnnotationUtils.processAnnotations($annotation_data, $type$OAuth2Error);
                    AnnotationUtils.processAnnotations($annotation_data, $type$OAuth2Error);
                    AnnotationUtils.processAnnotations($annotation_data, $type$OutboundOAuth2Provider);
                    AnnotationUtils.processAnnotations($annotation_data, $type$ClientCredentialsGrantConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$PasswordGrantConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$DirectTokenConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$RefreshConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$DirectTokenRefreshConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$OutboundOAuth2CacheEntry);
                    AnnotationUtils.processAnnotations($annotation_data, $type$RequestConfig);
                    // This union has no nil member, unlike the one built for the outbound
                    // provider's field and initializers.
                    AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{$type$ClientCredentialsGrantConfig, $type$PasswordGrantConfig, $type$DirectTokenConfig }, 0, false));
                    
                    return $result$;
            }
            // reached on a yield or an unknown state: keep the frame for resumption
            ballerina_oauth2_1_0_0__init_Frame frame = new ballerina_oauth2_1_0_0__init_Frame();
            frame._0 = $result$;
            frame._1 = annotationTypedesc;
            frame._3 = annotationValue;
            frame._4 = annotationMap;
            frame._6 = annotationKey;
            frame.state = state;
            // Post-increment pushes the frame at the current top, mirroring the pre-decrement pop
            // on resumption. A caller that sees isYielded() then pushes its own frame above this
            // one.
            strand.frames[strand.resumeIndex++] = frame;
            return $result$;
        }
    }
    
    /**
     * This module's start body. It marks the attempt and checks for cancellation, then steps
     * through states 0 to 3 with no yielding call and sets $moduleStarted. The break in state 3
     * leads to the plain return after the switch, so the normal path saves no frame. Only the
     * default branch, taken when a restored state is above 3, pushes one.
     */
    public static java.lang.Object ballerina_oauth2_1_0_0__start_(org.belmezo.jvm.scheduling.Strand strand) {
        // Set before the cancellation check, so a cancelled strand still counts as an attempt when
        // $moduleStop decides whether to call stop.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $result$ = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            ballerina_oauth2_1_0_0__start_Frame frame = (ballerina_oauth2_1_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        
        while (true) {
            switch (state) {
                case 0:
                    $result$ = null;
                    
                    state = 1;
                case 1:
                    state = 2;
                case 2:
                    state = 3;
                case 3:
                    // Only a start that reaches this state sets the flag. $moduleStop uses it to
                    // decide whether a stop panic gets reported.
                    $moduleStarted = true;
                    break;
                default:
                    ballerina_oauth2_1_0_0__start_Frame frame = new ballerina_oauth2_1_0_0__start_Frame();
                    frame._0 = $result$;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return $result$;
            }
            
            // Reached only through the break in state 3. It returns null, which was set in state
            // 0.
            return $result$;
        }
    }
    
    /**
     * Stop body for this module. It does no work beyond stepping from state 0 to 3 and returning
     * null. It is reached through $lambda$ballerina_oauth2_1_0_0__stop_, the first stop that
     * $moduleStop schedules, and only when $moduleStartAttempted is set.
     */
    public static java.lang.Object ballerina_oauth2_1_0_0__stop_(org.belmezo.jvm.scheduling.Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $result$ = null;
        int state = 0;
        
        if (strand.resumeIndex > 0) {
            ballerina_oauth2_1_0_0__stop_Frame frame = (ballerina_oauth2_1_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            $result$ = frame._0;
            state = frame.state;
        }
        
        while (true) {
            switch (state) {
                case 0:
                    $result$ = null;
                    
                    state = 1;
                case 1:
                    state = 2;
                case 2:
                    state = 3;
                case 3:
                    break;
                // Any restored state above 3 lands here. Its frame is pushed back unchanged and
                // null is returned.
                default:
                    ballerina_oauth2_1_0_0__stop_Frame frame = new ballerina_oauth2_1_0_0__stop_Frame();
                    frame._0 = $result$;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return $result$;
            }
            
            return $result$;
        }
    }
    
    /**
     * Runs each dependency module's init and then this module's own, in a fixed order and on one
     * strand. After every call but the first, the result is tested against the error type. An
     * error sets $cancelStatus$, and the next check state returns that error at once, so no later
     * module is initialised. Call states are four apart (2, 6, 10 ... 138) with the check at the
     * next number. The numbers in between are the listed states that return at once.
     */
    public static java.lang.Object $moduleInit(org.belmezo.jvm.scheduling.Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $result$ = null;
        int state = 0;
        boolean $cancelStatus$ = false;
        
        // A restored frame brings back the state and the last error check. A step that yielded is
        // therefore called again, and its result is checked at that point.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            $result$ = frame._ret;
            $cancelStatus$ = (boolean) frame._0;
            state = frame.state;
        }
        
        while (true) {
            switch (state) {
                case 0:
                    $cancelStatus$ = false;
                    state = 1;
                case 1:
                    // The lang.annotations init result is neither kept nor checked, unlike every
                    // later step.
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    state = 2;
                case 2:
                    // From here on each step stores the callee's return value in $result$. When a
                    // check fails, the value returned is that error itself.
                    $result$ = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // checkIsType is a runtime test against the error type. A nil or any other
                    // non-error result lets the walk go on.
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 3;
                case 3:
                    // Worked example: if lang.__internal init returns an error, $cancelStatus$ is
                    // true at state 3 and the error is returned. lang.array at state 6 and every
                    // step after it never run, this module's own init included.
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 6;
                case 6:
                    // lang.array is the first step that follows the regular spacing: call at 6,
                    // check at 7, then a jump to 10.
                    $result$ = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 7;
                case 7:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 10;
                case 10:
                    $result$ = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 11;
                case 11:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 14;
                case 14:
                    $result$ = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 15;
                case 15:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 18;
                case 18:
                    $result$ = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 19;
                case 19:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 22;
                case 22:
                    $result$ = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 23;
                case 23:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 26;
                case 26:
                    $result$ = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 27;
                case 27:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 30;
                case 30:
                    $result$ = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 31;
                case 31:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 34;
                case 34:
                    $result$ = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 35;
                case 35:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 38;
                case 38:
                    $result$ = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 39;
                case 39:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 42;
                case 42:
                    $result$ = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 43;
                case 43:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 46;
                case 46:
                    $result$ = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 47;
                case 47:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 50;
                case 50:
                    $result$ = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 51;
                case 51:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 54;
                case 54:
                    $result$ = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 55;
                case 55:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 58;
                case 58:
                    $result$ = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 59;
                case 59:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 62;
                case 62:
                    $result$ = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 63;
                case 63:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 66;
                case 66:
                    $result$ = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 67;
                case 67:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 70;
                case 70:
                    $result$ = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 71;
                case 71:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 74;
                case 74:
                    $result$ = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 75;
                case 75:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 78;
                case 78:
                    $result$ = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 79;
                case 79:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 82;
                case 82:
                    $result$ = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 83;
                case 83:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 86;
                case 86:
                    $result$ = ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 87;
                case 87:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 90;
                case 90:
                    $result$ = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 91;
                case 91:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 94;
                case 94:
                    $result$ = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 95;
                case 95:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 98;
                case 98:
                    $result$ = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 99;
                case 99:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 102;
                case 102:
                    $result$ = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 103;
                case 103:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 106;
                case 106:
                    $result$ = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 107;
                case 107:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 110;
                case 110:
                    // cache is initialised here, before this module's init at 138, so $type$Cache
                    // is already built when $populate$type$IntrospectionServerConfig reads it.
                    $result$ = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 111;
                case 111:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 114;
                case 114:
                    // auth's init runs here, so $type$AuthError exists before this module's
                    // populate methods use it in the provider objects' return unions.
                    $result$ = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 115;
                case 115:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 118;
                case 118:
                    $result$ = ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 119;
                case 119:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 122;
                case 122:
                    $result$ = ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 123;
                case 123:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 126;
                case 126:
                    $result$ = ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 127;
                case 127:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 130;
                case 130:
                    $result$ = ballerina.math._1_0_0.___init.ballerina_math_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 131;
                case 131:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 134;
                case 134:
                    // http is the last dependency initialised. Its ClientConfiguration type is
                    // read by four of this module's records.
                    $result$ = ballerina.http._1_0_0.___init.ballerina_http_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 135;
                case 135:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 138;
                case 138:
                    // This module's own init runs last, and only after every dependency returned
                    // without an error. If it yields, its frame sits beneath this method's frame
                    // and is popped after it on resumption.
                    $result$ = ballerina_oauth2_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 139;
                case 139:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    // Every step succeeded. The value returned is this module's init result, which
                    // is null when its init finishes normally.
                    return $result$;
                // states that finish without running any further step
                case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
                case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
                case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
                case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
                case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
                case 100: case 101: case 104: case 105: case 108: case 109: case 112: case 113:
                case 116: case 117: case 120: case 121: case 124: case 125: case 128: case 129:
                case 132: case 133: case 136: case 137: case 140: case 141: case 142:
                    return $result$;
            }
            // A break from any call state lands here. The return value, the error flag and the
            // state are saved so that resumption repeats the same step.
            $moduleInitFrame frame = new $moduleInitFrame();
            frame._ret = $result$;
            frame._0 = (boolean)$cancelStatus$;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return $result$;
        }
        
    }
    
    /**
     * The start counterpart of $moduleInit. It keeps the same module order, the same four-state
     * spacing and the same rule of stopping at the first error, but calls each module's start
     * function. It ends with ballerina_oauth2_1_0_0__start_, which sets this module's start flags.
     * main schedules it only after init finished without a panic.
     */
    public static java.lang.Object $moduleStart(org.belmezo.jvm.scheduling.Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $result$ = null;
        int state = 0;
        boolean $cancelStatus$ = false;
        
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            $result$ = frame._ret;
            $cancelStatus$ = (boolean) frame._0;
            state = frame.state;
        }
        
        while (true) {
            switch (state) {
                case 0:
                    $cancelStatus$ = false;
                    state = 1;
                case 1:
                    // As in init, the lang.annotations start result is neither kept nor checked.
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    state = 2;
                case 2:
                    $result$ = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // An error from any start step ends the walk here. This module's start is then
                    // never reached, so its $moduleStartAttempted stays false and $moduleStop
                    // skips its stop call.
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 3;
                case 3:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 6;
                case 6:
                    // lang.array starts third, matching its init position, so each module starts
                    // in the same order it was initialised.
                    $result$ = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 7;
                case 7:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 10;
                case 10:
                    $result$ = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 11;
                case 11:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 14;
                case 14:
                    $result$ = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 15;
                case 15:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 18;
                case 18:
                    $result$ = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 19;
                case 19:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 22;
                case 22:
                    $result$ = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 23;
                case 23:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 26;
                case 26:
                    $result$ = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 27;
                case 27:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 30;
                case 30:
                    $result$ = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 31;
                case 31:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 34;
                case 34:
                    $result$ = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 35;
                case 35:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 38;
                case 38:
                    $result$ = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 39;
                case 39:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 42;
                case 42:
                    $result$ = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 43;
                case 43:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 46;
                case 46:
                    $result$ = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 47;
                case 47:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 50;
                case 50:
                    $result$ = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 51;
                case 51:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 54;
                case 54:
                    $result$ = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 55;
                case 55:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 58;
                case 58:
                    $result$ = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 59;
                case 59:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 62;
                case 62:
                    $result$ = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 63;
                case 63:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 66;
                case 66:
                    $result$ = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 67;
                case 67:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 70;
                case 70:
                    $result$ = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 71;
                case 71:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 74;
                case 74:
                    $result$ = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 75;
                case 75:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 78;
                case 78:
                    $result$ = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 79;
                case 79:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 82;
                case 82:
                    $result$ = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 83;
                case 83:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 86;
                case 86:
                    $result$ = ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 87;
                case 87:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 90;
                case 90:
                    $result$ = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 91;
                case 91:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 94;
                case 94:
                    $result$ = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 95;
                case 95:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 98;
                case 98:
                    $result$ = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 99;
                case 99:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 102;
                case 102:
                    $result$ = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 103;
                case 103:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 106;
                case 106:
                    $result$ = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 107;
                case 107:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 110;
                case 110:
                    // cache and auth start in the same adjacent positions they hold during init,
                    // at states 110 and 114.
                    $result$ = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 111;
                case 111:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 114;
                case 114:
                    $result$ = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 115;
                case 115:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 118;
                case 118:
                    $result$ = ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 119;
                case 119:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 122;
                case 122:
                    $result$ = ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 123;
                case 123:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 126;
                case 126:
                    $result$ = ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 127;
                case 127:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 130;
                case 130:
                    $result$ = ballerina.math._1_0_0.___init.ballerina_math_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 131;
                case 131:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 134;
                case 134:
                    // http starts last among the dependencies, which is why $moduleStop stops it
                    // first after this module.
                    $result$ = ballerina.http._1_0_0.___init.ballerina_http_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 135;
                case 135:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    state = 138;
                case 138:
                    // Running this module's start last means $moduleStarted becomes true only
                    // after every dependency started without an error result.
                    $result$ = ballerina_oauth2_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    $cancelStatus$ = TypeChecker.checkIsType($result$, BTypes.typeError);
                    state = 139;
                case 139:
                    if ($cancelStatus$) {
                        
                        
                        return $result$;
                        
                        
                        
                    }
                    
                    // Normal end: returns what this module's start returned, which is null.
                    return $result$;
                // states that finish without running any further step
                case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
                case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
                case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
                case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
                case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
                case 100: case 101: case 104: case 105: case 108: case 109: case 112: case 113:
                case 116: case 117: case 120: case 121: case 124: case 125: case 128: case 129:
                case 132: case 133: case 136: case 137: case 140: case 141: case 142:
                    return $result$;
            }
            // Saves the state and error flag after a yield, the same way $moduleInit does. The 100
            // slots main gave this strand hold these frames together with any frames the callees
            // push.
            $moduleStartFrame frame = new $moduleStartFrame();
            frame._ret = $result$;
            frame._0 = (boolean)$cancelStatus$;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return $result$;
        }
        
    }
    
}
