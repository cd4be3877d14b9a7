/*
 * Builds the crypto module's types, registers a value creator for its record types, and drives the
 * init, start and stop functions of its dependencies and of the module itself. main schedules
 * $moduleInit and then $moduleStart on one scheduler and exits at the first panic or error result.
 * Each chain function keeps a state number and, when its strand yields, pushes a frame so that the
 * next call resumes at the saved step. The start flags decide which modules $moduleStop runs, in
 * reverse order, from the shutdown hook.
 */
package ballerina.crypto._1_0_0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLockStore;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypeIdSet;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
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
 * Module crypto 1.0.0: the types of its key and certificate records and its init, start and stop chain.
 */
public class ___init extends ValueCreator {

    /**
     * Finite type whose only member is the string RSA; it stays null until $createTypeInstances
     * runs, and the PrivateKey and PublicKey algorithm fields point at it.
     */
    public static BType $type$KeyAlgorithm;
    /**
     * Record types, each created without fields by $createTypeInstances and given its fields by
     * its own $populate method; createRecordValue builds values with them, so they must be set
     * before any record value is made.
     */
    public static BType $type$KeyStore;
    public static BType $type$TrustStore;
    public static BType $type$PrivateKey;
    public static BType $type$PublicKey;
    public static BType $type$Certificate;
    /**
     * Error type; its detail type and type-id set are added later by $populate$type$Error, not
     * when it is created.
     */
    public static BType $type$Error;

    /**
     * Map that the module init creates empty and then hands to AnnotationUtils once for each of
     * the seven types; it stays null until that init reaches its annotation step.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Metadata given to each init, start and stop strand that main and $moduleStop schedule.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "crypto", "1.0.0", null, "main");
    /**
     * Metadata for the strands that createRecordValue makes to run a record's field initialiser.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "crypto", "1.0.0", null,
        "createRecordValue");

    public static boolean serviceEPAvailable = false;
    /**
     * Becomes true as soon as this module's start function is entered; $moduleStop runs this
     * module's stop only when it is true.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Becomes true only when the start function reaches its end; $moduleStop reports a panic from
     * this module's stop only when it is true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Creates a value of the named record type of this module and runs its field initialiser on a
     * strand of its own. Any other name throws.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // Names are matched exactly. KeyAlgorithm and Error are types of this module too, but they
        // are not record types, so they fall through to the throw below.
        switch (name) {
            case "KeyStore": {
                // The value is built with the module's static type field, so $createTypes must
                // have run; before that the type passed is null.
                $value$KeyStore value = new $value$KeyStore<>($type$KeyStore);
                // Each value gets a new strand with only metadata set, and the field initialiser
                // runs on it before the value is returned to the caller.
                $value$KeyStore.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            case "TrustStore": {
                $value$TrustStore value = new $value$TrustStore<>($type$TrustStore);
                $value$TrustStore.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            case "PrivateKey": {
                $value$PrivateKey value = new $value$PrivateKey<>($type$PrivateKey);
                $value$PrivateKey.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            case "PublicKey": {
                $value$PublicKey value = new $value$PublicKey<>($type$PublicKey);
                $value$PublicKey.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            case "Certificate": {
                $value$Certificate value = new $value$Certificate<>($type$Certificate);
                $value$Certificate.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value);
                return value;
            }
            default:
                break;
        }
        // Reached for any name that none of the five cases matches.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * This module declares no object types, so every name is refused.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map<String, Object> properties,
                                         Object[] args) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Entry point: loads the configuration, runs the init chain to its end and then the start chain.
     * The JVM exits with 0 only when neither panics nor returns an error.
     */
    public static void main(String[] args) {
        try {
            // If this check throws, the catch below handles it before configuration, listeners or
            // any module code are touched.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Loads the settings from the command-line arguments; as the config tests show, a
            // config file named by an argument is read too, and an argument wins over the file for
            // the same key.
            LaunchUtils.initConfigurations(args);
            // Paired with stopListeners after the start chain; the panic paths below return before
            // stopListeners is reached.
            LaunchUtils.startListeners(false);
            // Registered before any module code runs, so a shutdown during init or start still
            // stops the modules that were started.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler runs both chains; start is scheduled only after init's panic and
            // result have been checked.
            Scheduler scheduler = new Scheduler(false);

            // The one-slot argument array is where the lambda reads its Strand from, at index 0;
            // the chain runs under the name <init> with return type any.
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    $strand_metadata$main$);
            // Each function on the chain that yields pushes one frame, so the strand needs room
            // for $moduleInit, the dependency init it is inside, and any deeper callee; 100 slots
            // are given.
            initFuture.strand.frames = new Object[100];
            // The future's panic and result are read right after this call returns.
            initFuture.strand.scheduler.start();
            // A panic ends the run here, so the start chain is never scheduled; the return keeps
            // control from reaching the start step.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // $moduleInit returns the first error result of the chain as it is, so an error from
            // any dependency's init reaches this handler.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);

            // Same set-up as init, with the start chain under the name start; this module's start
            // function sets its two start flags on the way.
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
            // Exiting runs the JVM's shutdown hooks, so the hook registered above calls
            // $moduleStop after a normal run as well.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Any Throwable from set-up, scheduling or the handlers above ends up here, including
            // one thrown before the shutdown hook was registered.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapts $moduleInit to the array-argument form that FPValue is given; args[0] must hold the
     * Strand or the cast throws ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for the start chain, read from the same slot.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters, one per module, used only by $moduleStop; each casts args[0] to the Strand
     * and calls that module's stop function with it.
     */
    public static Object $lambda$ballerina_crypto_1_0_0__stop_(Object[] args) {
        return ballerina_crypto_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * The dependency adapters below each delegate to that module's own stop function on the same
     * strand; their order here has no effect, since $moduleStop sets the order in which they are
     * called.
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
     * java and time are the last dependencies started, so $moduleStop stops them right after this
     * module, time before java.
     */
    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] args) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * transaction is stopped fourth, after crypto, time and java, since it is the last lang module
     * started.
     */
    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    /**
     * Only creates the type objects and assigns the static fields; record fields, the error detail
     * type and the type ids are all set by the populate methods that run afterwards.
     */
    public static void $createTypeInstances() {
        // The key algorithms this module names: RSA only.
        $type$KeyAlgorithm = new BFiniteType("KeyAlgorithm", new LinkedHashSet<Object>(
                Collections.singletonList(StringUtils.fromString("RSA"))), 6);
        // Each record type is tagged with this module's package and starts with no fields.
        $type$KeyStore = new BRecordType("KeyStore", new BPackage("ballerina", "crypto", "1.0.0"), 1, true, 6);
        $type$TrustStore = new BRecordType("TrustStore", new BPackage("ballerina", "crypto", "1.0.0"), 1, true, 6);
        $type$PrivateKey = new BRecordType("PrivateKey", new BPackage("ballerina", "crypto", "1.0.0"), 1, true, 6);
        $type$PublicKey = new BRecordType("PublicKey", new BPackage("ballerina", "crypto", "1.0.0"), 1, true, 6);
        $type$Certificate = new BRecordType("Certificate", new BPackage("ballerina", "crypto", "1.0.0"), 1, true, 6);
        // The error type starts without a detail type; $populate$type$Error adds it.
        $type$Error = new BErrorType("Error", new BPackage("ballerina", "crypto", "1.0.0"));
    }

    /**
     * The error the module's functions return: an error with a map<anydata|readonly> detail.
     */
    public static void $populate$type$Error() {
        // The cast relies on $createTypeInstances having stored a BErrorType here; if it has not
        // run, the field is null and setDetailType throws NullPointerException.
        BErrorType errorType = (BErrorType) $type$Error;
        // The detail is a map whose values may be anydata or readonly.
        errorType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1,
                false), false));
        // Records this module and the name Error as the error's type id.
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "crypto", "1.0.0"), "Error", true);
        errorType.setTypeIdSet(typeIdSet);
    }

    /**
     * A key store file: its path and password.
     */
    public static void $populate$type$KeyStore() {
        // As with the error type, the cast needs $createTypeInstances to have run first.
        BRecordType recordType = (BRecordType) $type$KeyStore;
        // LinkedHashMap keeps insertion order, so the fields are listed as path then password.
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("path", new BField(BTypes.typeString, "path", 257));
        fields.put("password", new BField(BTypes.typeString, "password", 257));
        recordType.setFields(fields);
        // The rest field type is set to null here, as it is for each record type in this module.
        recordType.restFieldType = null;
    }

    /**
     * A trust store file: its path and password.
     */
    public static void $populate$type$TrustStore() {
        // TrustStore has the same two string fields as KeyStore, but it is a separate type object
        // with its own field map.
        BRecordType recordType = (BRecordType) $type$TrustStore;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("path", new BField(BTypes.typeString, "path", 257));
        fields.put("password", new BField(BTypes.typeString, "password", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * A private key: its algorithm.
     */
    public static void $populate$type$PrivateKey() {
        BRecordType recordType = (BRecordType) $type$PrivateKey;
        Map<String, BField> fields = new LinkedHashMap<>();
        // Typed by the KeyAlgorithm finite type, whose one member is RSA; that object already
        // exists because $createTypeInstances ran before this method.
        fields.put("algorithm", new BField($type$KeyAlgorithm, "algorithm", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * A public key: its algorithm and, when it was read from a key store, its certificate.
     */
    public static void $populate$type$PublicKey() {
        BRecordType recordType = (BRecordType) $type$PublicKey;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("algorithm", new BField($type$KeyAlgorithm, "algorithm", 257));
        // Points at the Certificate type object, whose fields are only set later by
        // $populate$type$Certificate; the field still sees them because it holds the object
        // itself.
        fields.put("certificate", new BField($type$Certificate, "certificate", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * An X.509 certificate. The validity dates are time records; the time module's own types
     * are not built here, so they are typed as maps of anydata.
     */
    public static void $populate$type$Certificate() {
        BRecordType recordType = (BRecordType) $type$Certificate;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("version0", new BField(BTypes.typeInt, "version0", 257));
        fields.put("serial", new BField(BTypes.typeInt, "serial", 257));
        fields.put("issuer", new BField(BTypes.typeString, "issuer", 257));
        fields.put("subject", new BField(BTypes.typeString, "subject", 257));
        // Reads the time module's $type$Time at call time. $moduleInit runs time's init before
        // this module's init, which reaches $createTypes, so the value stored is whatever time's
        // init left in that field.
        fields.put("notBefore", new BField(ballerina.time._1_0_0.___init.$type$Time, "notBefore", 257));
        fields.put("notAfter", new BField(ballerina.time._1_0_0.___init.$type$Time, "notAfter", 257));
        fields.put("signature", new BField(new BArrayType(BTypes.typeByte, -1, false), "signature", 257));
        fields.put("signingAlgorithm", new BField(BTypes.typeString, "signingAlgorithm", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * All type instances exist before any is populated, so a type that refers to another holds
     * the final object.
     */
    public static void $createTypes() {
        // Instances first, then the populate calls; the populate calls can run in any order among
        // themselves because each only sets members of objects that already exist.
        $createTypeInstances();
        $populate$type$KeyStore();
        $populate$type$TrustStore();
        $populate$type$PrivateKey();
        $populate$type$PublicKey();
        $populate$type$Certificate();
        $populate$type$Error();
    }

    /**
     * Builds the types, then registers this module's value creator so that values of its record
     * types can be created by name.
     */
    public static Object $currentModuleInit(Strand strand) {
        // Types come first, since the value creator registered next builds its values with them.
        $createTypes();
        // Keyed by organisation, module name and version; createRecordValue and createObjectValue
        // on this instance serve lookups under that key.
        ValueCreator.addValueCreator("ballerina", "crypto", "1.0.0", new ___init());
        // The module init that calls this method does not keep its result.
        return null;
    }

    /**
     * Stops the modules in the reverse of their start order, this module first; a module is
     * stopped only if its start was attempted, and a stop panic is reported only if it started.
     */
    public static void $moduleStop() {
        // One scheduler is used for each stop call; each block below schedules one module's stop,
        // runs it and reads its panic before moving on to the next block.
        Scheduler scheduler = new Scheduler(1, false);
        // This module first, then time and java, then the lang modules from transaction back to
        // annotations: the reverse of the order that $moduleStart walks.
        if ($moduleStartAttempted) {
            // The stop runs under the name stop with return type nil, on a one-slot argument array
            // like the init and start calls.
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_crypto_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            // Each stop strand gets its own frame array of 100 slots.
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // A panic is reported through handleRuntimeErrors only for a module that finished
            // starting; for a module whose start was entered but did not finish, the stop still
            // runs and its panic is dropped.
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Each dependency is checked through the public start flags of its own class.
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
        // The lang modules follow, from the last one started back to the first.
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
        // annotations is started first, so it is stopped last.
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
     * Module-level init: builds and registers the types, creates the annotation map and attaches it
     * to the types. A yield saves the frame and the next call resumes at the saved step.
     */
    public static Object ballerina_crypto_1_0_0__init_(Strand ___strand) {
        // A cancelled strand throws a cancelled-future error before any state is touched, whether
        // this is a first call or a resume.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue annType = null;
        Object ___result = null;
        int state = 0;
        // A positive resumeIndex means frames from an earlier yield are on the strand, and they
        // come off in the reverse of their push order. When a yield passes through this function
        // and $moduleInit, this one pushes first and $moduleInit second, so on resume $moduleInit
        // pops the top frame, goes back to state 74, and calls this function, which pops the one
        // below.
        if (___strand.resumeIndex > 0) {
            // The cast assumes that the frame on top was pushed by this function; a frame of
            // another class throws ClassCastException.
            ballerina_crypto_1_0_0__init_Frame frame = (ballerina_crypto_1_0_0__init_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            annType = frame._1;
            state = frame.state;
        }
        // break suspend skips the annotation step and the return, landing on the frame save after
        // the block.
        suspend:
        {
            switch (state) {
                case 0:
                case 1:
                    // State 1 is what a frame holds after a yield here, so the resumed call runs
                    // $currentModuleInit again.
                    state = 1;
                    // Its result is not kept; only a yield changes the path taken.
                    $currentModuleInit(___strand);
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // A new empty map<any>, built from a typedesc with no initial entries,
                    // replaces any earlier map each time this step runs.
                    $annotation_data = (MapValue) ((TypedescValue) new TypedescValueImpl(new BMapType(BTypes.typeAny,
                            false), new MapValue[0])).instantiate(___strand, new MappingInitialValueEntry[0]);
                    ___result = null;
                // States 3, 4 and 5 leave only the switch, not the suspend block, so they reach
                // the annotation step and return the result held; state 2 falls into case 3 the
                // same way. Any other state goes to the frame save.
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                default:
                    break suspend;
            }
        // All seven types are processed against the same map, in the order in which they were
        // created.
        AnnotationUtils.processAnnotations($annotation_data, $type$KeyAlgorithm);
        AnnotationUtils.processAnnotations($annotation_data, $type$KeyStore);
        AnnotationUtils.processAnnotations($annotation_data, $type$TrustStore);
        AnnotationUtils.processAnnotations($annotation_data, $type$PrivateKey);
        AnnotationUtils.processAnnotations($annotation_data, $type$PublicKey);
        AnnotationUtils.processAnnotations($annotation_data, $type$Certificate);
        AnnotationUtils.processAnnotations($annotation_data, $type$Error);
            // Null after a pass through state 2; a resumed call returns the result restored from
            // its frame.
            return ___result;
        }
        // Reached only through break suspend: the result, the typedesc slot and the state are
        // saved, so the next call resumes at the same step.
        ballerina_crypto_1_0_0__init_Frame frame = new ballerina_crypto_1_0_0__init_Frame();
        frame._0 = ___result;
        frame._1 = annType;
        frame.state = state;
        // The frame goes in at resumeIndex, which then grows by one; a caller that yields too
        // pushes its own frame on top of this one.
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }

    /**
     * Module start hook: no work of its own; it marks the module as started.
     */
    public static Object ballerina_crypto_1_0_0__start_(Strand ___strand) {
        // Set before the cancel check, so a cancelled start still counts as attempted for stop.
        $moduleStartAttempted = true;
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ___result = null;
        int state = 0;
        // A resume restores the saved result and state; the top frame must be a start frame of
        // this module or the cast throws.
        if (___strand.resumeIndex > 0) {
            ballerina_crypto_1_0_0__start_Frame frame = (ballerina_crypto_1_0_0__start_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            state = frame.state;
        }
        // States 0 to 3 leave the switch and mark the module started; any other state saves a
        // frame and returns without marking it.
        switch (state) {
            case 0:
                // The start has no work of its own, so the result on this path is null.
                ___result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_crypto_1_0_0__start_Frame frame = new ballerina_crypto_1_0_0__start_Frame();
                frame._0 = ___result;
                frame.state = state;
                ___strand.frames[___strand.resumeIndex++] = frame;
                return ___result;
        }
        // From here on, $moduleStop reports a panic from this module's stop.
        $moduleStarted = true;
        return ___result;
    }

    /**
     * Module stop hook: no work of its own.
     */
    public static Object ballerina_crypto_1_0_0__stop_(Strand ___strand) {
        // Same shape as the start function, but it touches no flags and has no other work.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_crypto_1_0_0__stop_Frame frame = (ballerina_crypto_1_0_0__stop_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            state = frame.state;
        }
        // States 0 to 3 return the result held; any other state pushes a frame and returns.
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
                ballerina_crypto_1_0_0__stop_Frame frame = new ballerina_crypto_1_0_0__stop_Frame();
                frame._0 = ___result;
                frame.state = state;
                ___strand.frames[___strand.resumeIndex++] = frame;
                return ___result;
        }
        return ___result;
    }

    /**
     * Initialises the lang modules in a fixed order and then this module. The first error result
     * is returned at once; a yield saves the step reached, and the next call resumes there.
     */
    public static Object $moduleInit(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // errored is saved in the frame together with the state, so a resumed call still knows
        // whether the last result checked was an error.
        boolean errored = false;
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        // Each module has a call case that stores the state and an odd-numbered check case after
        // it; the run order is the order of the cases in the source, not their numbers. For
        // example, java's init at 100 and time's at 102 run after transaction's at 70 and before
        // this module's at 74.
        switch (state) {
            case 0:
            case 1:
                // The state is recorded before each call, so a yield inside the callee resumes
                // at this same case and re-enters the callee, which restores its own frame.
                state = 1;
                // The annotations init result is not kept, so nothing is checked after it; the
                // first check follows the internal module.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ___result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // An error result stops the chain at the next case and is returned as it is.
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            // With errored false the chain goes on. For example, an error from lang_array's init
            // sets errored at state 6, case 7 returns it, and decimal and each later init never
            // run.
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
            // State 100 is what a frame holds if java's init yields; on resume the switch jumps
            // straight to this case.
            case 100:
                state = 100;
                ___result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 101:
                if (errored) {
                    return ___result;
                }
            // time's init runs before this module's, so anything it sets is in place before
            // crypto's types read $type$Time.
            case 102:
                state = 102;
                ___result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 103:
                if (errored) {
                    return ___result;
                }
            // This module's own init runs last, after each dependency has returned without an
            // error result.
            case 74:
                state = 74;
                ___result = ballerina_crypto_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 75:
                if (errored) {
                    return ___result;
                }
            // State 78 is the end of the chain: it returns this module's init result, which is
            // null when nothing failed.
            case 78:
                return ___result;
            // States that are never stored; each returns the result held.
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
                return ___result;
            // Any other state leaves the switch and reaches the frame save, as does a break after
            // a yield.
            default:
                break;
        }
        // Saves the result, the error flag and the state, then pushes the frame for the next call
        // to pop.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = ___result;
        frame._0 = errored;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }

    /**
     * Starts the lang modules in the same order as $moduleInit and then this module.
     */
    public static Object $moduleStart(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Same state layout as $moduleInit: each module's call case and check case carry the same
        // numbers, so a saved state names the same module in both chains.
        boolean errored = false;
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // The state is recorded before each call, so a yield inside the callee resumes
                // at this same case and re-enters the callee, which restores its own frame.
                state = 1;
                // As in init, the annotations start result is not kept; the error check begins
                // with the internal module.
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
                // An error result stops the chain at the next case and is returned as it is.
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            // An error from an earlier start returns here, so this module's start function is
            // never called and $moduleStartAttempted stays false, and $moduleStop later skips this
            // module's stop.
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
            // java and time start after the lang modules and before this module, the reverse of
            // the order $moduleStop uses.
            case 100:
                state = 100;
                ___result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 101:
                if (errored) {
                    return ___result;
                }
            case 102:
                state = 102;
                ___result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 103:
                if (errored) {
                    return ___result;
                }
            case 74:
                state = 74;
                // Sets $moduleStartAttempted on entry and $moduleStarted when it finishes; its
                // null result lets the chain end at state 78.
                ___result = ballerina_crypto_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
            case 75:
                if (errored) {
                    return ___result;
                }
            // A full pass returns this module's start result, which is null.
            case 78:
                return ___result;
            // States that are never stored; each returns the result held.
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
                return ___result;
            // Reached after a yield; the frame save below records where to resume.
            default:
                break;
        }
        // Saved like $moduleInit's frame, but as a $moduleStartFrame; on resume the top frame must
        // be of this class, or the cast at the top of this method throws.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = ___result;
        frame._0 = errored;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }
}
