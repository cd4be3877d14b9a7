/*
 * Sets up the kafka module at run time. It builds the runtime descriptors for the module's record,
 * object and error types, creates record and object values by name for the runtime, and drives the
 * module lifecycle. $createTypes must run before any value is created, because createRecordValue
 * and createObjectValue read the static type fields it fills; $currentModuleInit runs it and then
 * registers an instance of this class as the module's value creator. main schedules $moduleInit
 * and then $moduleStart on one scheduler; each walks the dependency modules in a fixed order, ends
 * with this module, and returns at the first error. $moduleStop walks the same modules in reverse,
 * and the resumable init, start and stop functions push a frame onto the strand whenever a call
 * yields so that a later call continues from the saved state.
 */
package ballerina.kafka._2_0_0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * Module initializer of ballerina/kafka: type definitions, value creation and the module lifecycle.
 */
public class ___init extends ValueCreator{
    
    /**
     * Runtime descriptors for the module's types. They stay null until $createTypeInstances
     * assigns them, and the $populate methods then add fields and functions. createRecordValue,
     * createObjectValue and the annotation steps in ballerina_kafka_2_0_0__init_ all read these
     * fields, so a value or annotation step that runs before $createTypes would receive a null
     * type.
     */
    public static BType $type$PartitionOffset;
    public static BType $type$TopicPartition;
    public static BType $type$SecureSocket;
    public static BType $type$KeyStore;
    public static BType $type$TrustStore;
    public static BType $type$Protocols;
    public static BType $type$AuthenticationConfiguration;
    public static BType $type$ConsumerConfiguration;
    public static BType $type$ConsumerRecord;
    public static BType $type$AvroGenericRecord;
    public static BType $type$Consumer;
    public static BType $type$Deserializer;
    public static BType $type$ConsumerError;
    public static BType $type$ProducerError;
    public static BType $type$AvroError;
    public static BType $type$ProducerConfiguration;
    public static BType $type$AvroRecord;
    public static BType $type$Producer;
    public static BType $type$Serializer;
    /**
     * The annotation map is created in the case 2 block of ballerina_kafka_2_0_0__init_. That same
     * instance is then passed to every processAnnotations call later in that method, including
     * through the local aliases taken there.
     */
    public static MapValue $annotation_data;
    /**
     * Observability values that are assigned only in the case 2 block of
     * ballerina_kafka_2_0_0__init_. Until that block runs, the booleans hold false and the strings
     * hold null.
     */
    public static boolean $observabilityConst0;
    public static boolean $observabilityConst1;
    public static BString $observabilityConst2;
    public static BString $observabilityConst3;
    public static BString $observabilityConst4;
    public static BString $observabilityConst5;
    public static BString $observabilityConst6;
    public static Object STRING;
    public static Object INT;
    public static Object FLOAT;
    public static Object BYTE_ARRAY;
    public static Object AVRO_RECORD;
    public static Object ANY;
    public static Object DES_BYTE_ARRAY;
    public static Object DES_STRING;
    public static Object DES_INT;
    public static Object DES_FLOAT;
    public static Object DES_CUSTOM;
    public static Object DES_AVRO;
    public static Object ISOLATION_COMMITTED;
    public static Object ISOLATION_UNCOMMITTED;
    public static Object ACKS_ALL;
    public static Object ACKS_NONE;
    public static Object ACKS_SINGLE;
    public static Object SER_BYTE_ARRAY;
    public static Object SER_STRING;
    public static Object SER_INT;
    public static Object SER_FLOAT;
    public static Object SER_CUSTOM;
    public static Object SER_AVRO;
    public static Object COMPRESSION_NONE;
    public static Object COMPRESSION_GZIP;
    public static Object COMPRESSION_SNAPPY;
    public static Object COMPRESSION_LZ4;
    public static Object COMPRESSION_ZSTD;
    public static Object AUTH_SASL_PLAIN;
    public static Object PROTOCOL_SASL_PLAINTEXT;
    public static Object PROTOCOL_SASL_SSL;
    /**
     * A single lock store, created when the class loads and held in a static final field, so every
     * reader of LOCK_STORE shares this one instance.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Strand metadata objects, built once in the static block below. main and $moduleStop label
     * every function they schedule with the main metadata, and the value factories use the other
     * two for the strands they create.
     */
    static StrandMetadata $strand_metadata$main$;
    static StrandMetadata $strand_metadata$createRecordValue$;
    static StrandMetadata $strand_metadata$createObjectValue$;
    public static boolean serviceEPAvailable = false;
    /**
     * Set to true on entry to ballerina_kafka_2_0_0__start_, before its cancel check, so a
     * cancelled start still counts as attempted. $moduleStop schedules this module's stop function
     * only when this flag is true.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set to true only after ballerina_kafka_2_0_0__start_ leaves its state switch normally.
     * $moduleStop reports a panic from this module's stop function only when this flag is also
     * true.
     */
    public static boolean $moduleStarted = false;
    
    static {
        // The static block runs when the class loads, so all three metadata objects exist before
        // main, either value factory or $moduleStop can read them.
        $strand_metadata$main$ = new StrandMetadata("ballerina", "kafka", "2.0.0", null, "main");
        $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "kafka", "2.0.0", null,
                "createRecordValue");
        $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "kafka", "2.0.0", null,
                "createObjectValue");
    }
    
    /**
     * Builds an empty record value for a type name. It matches the name exactly, constructs the
     * value class with its static type and runs that class's static $init on a new strand whose
     * scheduler, parent and properties are null. For example, "KeyStore" yields a $value$KeyStore
     * typed with $type$KeyStore. Any name missing from the switch, such as "Consumer" or
     * "keystore", falls through to the exception after it.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        
        switch (recordName) {
            case "AvroGenericRecord":
                // Each case takes the same three steps: construct, run $init, return. $init runs
                // before the value is returned, so a caller gets the value only after its record
                // class has set it up on that strand.
                $value$AvroGenericRecord value$AvroGenericRecord = new $value$AvroGenericRecord<>(
                        $type$AvroGenericRecord);
                $value$AvroGenericRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$AvroGenericRecord);
                return value$AvroGenericRecord;
            // ConsumerRecord values are built here on request of the runtime. Poll results
            // declared in $populate$type$Consumer use the same $type$ConsumerRecord descriptor, so
            // the factory and the function types agree on one type object.
            case "ConsumerRecord":
                $value$ConsumerRecord value$ConsumerRecord = new $value$ConsumerRecord<>($type$ConsumerRecord);
                $value$ConsumerRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$ConsumerRecord);
                return value$ConsumerRecord;
            case "ProducerConfiguration":
                $value$ProducerConfiguration value$ProducerConfiguration = new $value$ProducerConfiguration<>(
                        $type$ProducerConfiguration);
                $value$ProducerConfiguration.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null,
                        null), value$ProducerConfiguration);
                return value$ProducerConfiguration;
            case "ConsumerConfiguration":
                $value$ConsumerConfiguration value$ConsumerConfiguration = new $value$ConsumerConfiguration<>(
                        $type$ConsumerConfiguration);
                $value$ConsumerConfiguration.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null,
                        null), value$ConsumerConfiguration);
                return value$ConsumerConfiguration;
            case "KeyStore":
                $value$KeyStore value$KeyStore = new $value$KeyStore<>($type$KeyStore);
                $value$KeyStore.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$KeyStore);
                return value$KeyStore;
            case "AvroRecord":
                $value$AvroRecord value$AvroRecord = new $value$AvroRecord<>($type$AvroRecord);
                $value$AvroRecord.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$AvroRecord);
                return value$AvroRecord;
            case "SecureSocket":
                $value$SecureSocket value$SecureSocket = new $value$SecureSocket<>($type$SecureSocket);
                $value$SecureSocket.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$SecureSocket);
                return value$SecureSocket;
            // This case has the longest type name in the switch. Its strand is built from the same
            // five arguments as in every other case, only wrapped over more lines.
            case "AuthenticationConfiguration":
                $value$AuthenticationConfiguration value$AuthenticationConfiguration =
                        new $value$AuthenticationConfiguration<>($type$AuthenticationConfiguration);
                $value$AuthenticationConfiguration.$init(new Strand(null, $strand_metadata$createRecordValue$,
                        null, null,
                        null),
                        value$AuthenticationConfiguration);
                return value$AuthenticationConfiguration;
            case "TrustStore":
                $value$TrustStore value$TrustStore = new $value$TrustStore<>($type$TrustStore);
                $value$TrustStore.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$TrustStore);
                return value$TrustStore;
            case "PartitionOffset":
                $value$PartitionOffset value$PartitionOffset = new $value$PartitionOffset<>($type$PartitionOffset);
                $value$PartitionOffset.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$PartitionOffset);
                return value$PartitionOffset;
            case "Protocols":
                $value$Protocols value$Protocols = new $value$Protocols<>($type$Protocols);
                $value$Protocols.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$Protocols);
                return value$Protocols;
            case "TopicPartition":
                $value$TopicPartition value$TopicPartition = new $value$TopicPartition<>($type$TopicPartition);
                $value$TopicPartition.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        value$TopicPartition);
                return value$TopicPartition;
            // The default case breaks instead of throwing, so every unknown name reaches the
            // single throw that follows the switch.
            default:
                break;
        }
        // Only unmatched names reach this line, because every matching case returns before it; the
        // message carries the requested name unchanged.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }
    
    /**
     * Creates a Producer or Consumer object by name. It constructs the object with its static
     * object type, runs the object's "$init$" function with the given arguments, and returns the
     * object. When the caller passes no strand, a new strand is built from the scheduler and
     * properties; otherwise the caller's strand runs the initializer. Any other name throws a
     * BLangRuntimeException, as in createRecordValue.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {
        
        switch (objectName) {
            case "Producer":
                // The cast to BObjectType holds because $createTypeInstances stores a BObjectType
                // in $type$Producer. It would fail with a NullPointerException-free null instead
                // only if the types had not been created yet.
                ObjectValue value$Producer = new $value$Producer((BObjectType) $type$Producer);
                // The null test chooses the strand. With strand null, a new strand receives the
                // scheduler, a null parent (the strand argument itself) and the properties. With a
                // caller strand, that strand is reused as is, and scheduler and properties are not
                // used.
                Strand objectStrand = strand == null ? new Strand(null, $strand_metadata$createObjectValue$,
                        scheduler, strand, properties) : strand;
                // args is passed unchanged to "$init$"; the generated initializer registered under
                // that name in $populate$type$Producer declares one ProducerConfiguration
                // parameter.
                Object initError = value$Producer.call(objectStrand, "$init$", args);
                // An ErrorValue result is thrown rather than returned, so a failed initializer
                // reaches the caller as an exception and the half-built object is dropped. Any
                // other result, such as null, counts as success.
                if (initError instanceof ErrorValue) {
                    throw (ErrorValue) initError;
                }
                return value$Producer;
            case "Consumer":
                ObjectValue value$Consumer = new $value$Consumer((BObjectType) $type$Consumer);
                // objectStrand and initError were declared in the Producer case. Java gives all
                // cases of a switch one scope, so this case assigns them again without new
                // declarations.
                objectStrand = strand == null ? new Strand(null, $strand_metadata$createObjectValue$, scheduler,
                        strand, properties) : strand;
                // The Consumer's generated initializer, registered in $populate$type$Consumer,
                // also declares a single configuration parameter, here a ConsumerConfiguration.
                initError = value$Consumer.call(objectStrand, "$init$", args);
                if (initError instanceof ErrorValue) {
                    throw (ErrorValue) initError;
                }
                return value$Consumer;
            default:
                break;
        }
        // Only names other than "Producer" and "Consumer" reach this line; the message has the
        // same form as the one thrown for unknown record names.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }
    
    /**
     * Runs the module init and start functions and then exits.
     */
    public static void main(String[] args) {
        
        // Every step runs inside this try, so any Throwable from the checks, the listener setup or
        // the scheduling ends in the same exiting error handler.
        try {
            // Check Java compatibility
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Initialize configuration
            LaunchUtils.initConfigurations(args);
            // Listeners start before the shutdown hook is registered and before any module code
            // runs; stopListeners at the end of the normal path receives the same false argument.
            LaunchUtils.startListeners(false);
            
            // Register shutdown hook to stop all the listeners
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            //Execute the module init function
            Scheduler scheduler = new Scheduler(false);
            // $lambda$$moduleInit$ casts args[0] to Strand, so the one-slot argument array must
            // hold the running strand by the time the function runs. The function is scheduled
            // under the name "<init>" with a result type of any and the main metadata.
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny,
                    "<init>", $strand_metadata$main$);
            // This array is the saved-frame stack of the strand. Resumable functions push one
            // frame per yielding call level at strand.frames[resumeIndex++], so more than 100
            // nested saved frames would overflow it with an ArrayIndexOutOfBoundsException.
            futureValue.strand.frames = new Object[100];
            // The panic and the result are read right after this call, so the scheduled module
            // init is expected to have finished, normally or by panic, by the time start returns.
            futureValue.strand.scheduler.start();
            // On a panic, the exiting handler is called and main returns at once, so the start
            // phase below is never scheduled after a failed init.
            if (futureValue.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureValue.panic);
                return;
            }
            // An ordinary result, including an error value that $moduleInit returns from the first
            // failing module, is passed to this handler instead of the panic handler.
            RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
            
            //Execute the module start function
            futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny,
                    "start", $strand_metadata$main$);
            // The start strand gets its own 100-slot frame stack; frames saved by the init strand
            // are not carried over to it.
            futureValue.strand.frames = new Object[100];
            // The scheduler that ran init now runs the start function, reached through the new
            // future's strand.
            futureValue.strand.scheduler.start();
            // As for init, a panic during start ends main here, so the listener stop and exit(0)
            // below are skipped.
            if (futureValue.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(futureValue.panic);
                return;
            }
            // An error returned by $moduleStart, for example from the first dependency whose start
            // fails, is handled here rather than as a panic.
            RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
            
            
            // Listeners started at the top of main are stopped only on this normal path; both
            // panic branches return before reaching it.
            LaunchUtils.stopListeners(false);
            // Runtime.exit runs the registered shutdown hooks, including the signal listener added
            // above, before the JVM halts with status 0.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Catches anything thrown outside the scheduled functions, such as a failed
            // compatibility check or configuration load, and passes it to the exiting error
            // handler.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
        
    }
    
    /**
     * Adapts $moduleInit to the Object[] signature that FPValue expects. args[0] must hold the
     * running strand, or the cast throws a ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }
    
    /**
     * The same adapter for $moduleStart; main uses it in its second scheduleFunction call.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }
    
    /**
     * Stop adapters used by $moduleStop. Each one unwraps the strand from args[0] and calls a
     * single module's stop function; this first one targets this module's own stop.
     */
    public static Object $lambda$ballerina_kafka_2_0_0__stop_(Object[] args) {
        return ballerina_kafka_2_0_0__stop_((Strand) args[0]);
    }
    
    /**
     * Forwards to the annotations module's stop function. $moduleStop schedules it last, mirroring
     * the annotations module's first place in $moduleInit.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }
    
    /**
     * Forwards to the __internal module's stop; it is second in init order and second to last in
     * $moduleStop.
     */
    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }
    
    /**
     * The lang_array adapter: third in init order, so $moduleStop reaches it third from the end.
     */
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
    
    /**
     * The lang_int adapter; lang_int sits in the middle of the lang modules, after future and
     * before map, in both walks read in opposite directions.
     */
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
     * The java, io and system adapters cover the last dependencies initialised before kafka, so
     * $moduleStop runs them first, right after this module's own stop.
     */
    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((Strand) args[0]);
    }
    
    public static Object $lambda$ballerina_system_0_6_0__stop_(Object[] args) {
        return ballerina.system._0_6_0.___init.ballerina_system_0_6_0__stop_((Strand) args[0]);
    }
    
    /**
     * Creates every type shell before any type is populated. Populated fields refer to other
     * types, such as PartitionOffset's partition field of type TopicPartition, and even to
     * themselves, such as the Consumer parameter of Consumer's rebalance callbacks. Creating all
     * instances first lets every such reference point at an object that already exists.
     */
    public static void $createTypeInstances() {
        
        //Create Types
        $type$PartitionOffset = new BRecordType("PartitionOffset", new BPackage("ballerina", "kafka", "2.0.0"), 1,
                true, 6);
        // Every record and object is created with a new BPackage built from the same three
        // strings, so the descriptors carry equal package data but do not share one BPackage
        // object.
        $type$TopicPartition = new BRecordType("TopicPartition", new BPackage("ballerina", "kafka", "2.0.0"), 1,
                true, 6);
        $type$SecureSocket = new BRecordType("SecureSocket", new BPackage("ballerina", "kafka", "2.0.0"), 1, true,
                6);
        $type$KeyStore = new BRecordType("KeyStore", new BPackage("ballerina", "kafka", "2.0.0"), 1, true,
                6);
        $type$TrustStore = new BRecordType("TrustStore", new BPackage("ballerina", "kafka", "2.0.0"), 1, true,
                6);
        $type$Protocols = new BRecordType("Protocols", new BPackage("ballerina", "kafka", "2.0.0"), 1, true,
                6);
        $type$AuthenticationConfiguration = new BRecordType("AuthenticationConfiguration",
                new BPackage("ballerina", "kafka", "2.0.0"), 1, true, 6);
        // ConsumerConfiguration and, below, ProducerConfiguration are the only records built with
        // 0 as the last argument; every other record passes 6.
        $type$ConsumerConfiguration = new BRecordType("ConsumerConfiguration",
                new BPackage("ballerina", "kafka", "2.0.0"), 1, true, 0);
        $type$ConsumerRecord = new BRecordType("ConsumerRecord", new BPackage("ballerina", "kafka", "2.0.0"), 1,
                true, 6);
        // AvroGenericRecord is the only record built with false as the fourth argument; its
        // population later gives it no fields and an anydata rest type.
        $type$AvroGenericRecord = new BRecordType("AvroGenericRecord", new BPackage("ballerina", "kafka", "2.0.0"),
                1, false, 6);
        // Consumer and Producer share the flag value 0x20001, while Deserializer and Serializer
        // share 0x1001. None of them gets fields or functions until its $populate method runs.
        $type$Consumer = new BObjectType("Consumer", new BPackage("ballerina", "kafka", "2.0.0"), 0x20001);
        $type$Deserializer = new BObjectType("Deserializer", new BPackage("ballerina", "kafka", "2.0.0"), 0x1001);
        // Error types start with only a name and a package; their detail type and type-id set are
        // attached later by each error's own $populate method.
        $type$ConsumerError = new BErrorType("ConsumerError", new BPackage("ballerina", "kafka", "2.0.0"));
        $type$ProducerError = new BErrorType("ProducerError", new BPackage("ballerina", "kafka", "2.0.0"));
        $type$AvroError = new BErrorType("AvroError", new BPackage("ballerina", "kafka", "2.0.0"));
        $type$ProducerConfiguration = new BRecordType("ProducerConfiguration",
                new BPackage("ballerina", "kafka", "2.0.0"), 1, true, 0);
        $type$AvroRecord = new BRecordType("AvroRecord", new BPackage("ballerina", "kafka", "2.0.0"), 1, true,
                6);
        $type$Producer = new BObjectType("Producer", new BPackage("ballerina", "kafka", "2.0.0"), 0x20001);
        $type$Serializer = new BObjectType("Serializer", new BPackage("ballerina", "kafka", "2.0.0"), 0x1001);
    }
    /**
     * Declares PartitionOffset's two fields in a LinkedHashMap, so the runtime sees them in
     * insertion order. The rest field type is set to null here, unlike AvroGenericRecord, which
     * uses anydata.
     */
    public static void $populate$type$PartitionOffset() {
        
        // Define Type partitionOffset
        BRecordType recordType = (BRecordType) $type$PartitionOffset;
        Map<String, BField> fields = new LinkedHashMap<>();
        // $type$TopicPartition is still empty when this runs, because $createTypes populates
        // PartitionOffset first. Only the reference is stored, so the fields added to
        // TopicPartition later are visible through it.
        fields.put("partition", new BField($type$TopicPartition, "partition", 0x101));
        // Both fields carry 0x101, the flag that every field of TopicPartition, ConsumerRecord and
        // AvroRecord also uses.
        fields.put("offset", new BField(BTypes.typeInt, "offset", 0x101));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * TopicPartition pairs a string topic with an int partition. PartitionOffset and many Consumer
     * and Producer function types refer to this one shared descriptor.
     */
    public static void $populate$type$TopicPartition() {
        
        // Define Type topicPartition
        BRecordType recordType = (BRecordType) $type$TopicPartition;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("topic", new BField(BTypes.typeString, "topic", 0x101));
        fields.put("partition", new BField(BTypes.typeInt, "partition", 0x101));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * SecureSocket nests three record types. They are referenced rather than copied, so KeyStore,
     * TrustStore and Protocols may be populated after this method, as $createTypes does.
     */
    public static void $populate$type$SecureSocket() {
        
        // Define Type secureSocket
        BRecordType recordType = (BRecordType) $type$SecureSocket;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("keyStore", new BField($type$KeyStore, "keyStore", 0x101));
        fields.put("trustStore", new BField($type$TrustStore, "trustStore", 0x101));
        fields.put("protocol", new BField($type$Protocols, "protocol", 0x101));
        // The five string fields from sslProvider onward carry 0x2001, a different flag from the
        // 0x101 on the three nested record fields above.
        fields.put("sslProvider", new BField(BTypes.typeString, "sslProvider", 0x2001));
        fields.put("sslKeyPassword", new BField(BTypes.typeString, "sslKeyPassword", 0x2001));
        fields.put("sslCipherSuites", new BField(BTypes.typeString, "sslCipherSuites", 0x2001));
        fields.put("sslEndpointIdentificationAlgorithm", new BField(BTypes.typeString, "sslEndpointIdentificationAlgorithm", 0x2001));
        fields.put("sslSecureRandomImplementation", new BField(BTypes.typeString, "sslSecureRandomImplementation", 0x2001));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * KeyStore and TrustStore share one layout: a type-name string and an algorithm string with
     * 0x2001 placed around a location and a password with 0x101.
     */
    public static void $populate$type$KeyStore() {
        
        // Define Type keyStore
        BRecordType recordType = (BRecordType) $type$KeyStore;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("keyStoreType", new BField(BTypes.typeString, "keyStoreType", 0x2001));
        fields.put("location", new BField(BTypes.typeString, "location", 0x101));
        fields.put("password", new BField(BTypes.typeString, "password", 0x101));
        fields.put("keyManagerAlgorithm", new BField(BTypes.typeString, "keyManagerAlgorithm", 0x2001));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    public static void $populate$type$TrustStore() {
        
        // Define Type trustStore
        BRecordType recordType = (BRecordType) $type$TrustStore;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("trustStoreType", new BField(BTypes.typeString, "trustStoreType", 0x2001));
        fields.put("location", new BField(BTypes.typeString, "location", 0x101));
        fields.put("password", new BField(BTypes.typeString, "password", 0x101));
        fields.put("trustManagerAlgorithm", new BField(BTypes.typeString, "trustManagerAlgorithm", 0x2001));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * All three Protocols fields are strings with the same 0x101 flag, so none of them differs
     * from the others in its field flags.
     */
    public static void $populate$type$Protocols() {
        
        // Define Type protocols
        BRecordType recordType = (BRecordType) $type$Protocols;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("securityProtocol", new BField(BTypes.typeString, "securityProtocol", 0x101));
        fields.put("sslProtocol", new BField(BTypes.typeString, "sslProtocol", 0x101));
        fields.put("sslProtocolVersions", new BField(BTypes.typeString, "sslProtocolVersions", 0x101));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * AuthenticationConfiguration's mechanism field has a finite type whose value set holds only
     * the string "PLAIN", so that string is the single member of the field's type.
     */
    public static void $populate$type$AuthenticationConfiguration() {
        
        // Define Type authenticationConfiguration
        BRecordType recordType = (BRecordType) $type$AuthenticationConfiguration;
        Map<String, BField> fields = new LinkedHashMap<>();
        Set<Object> mechanisms = new LinkedHashSet<>();
        mechanisms.add( new BmpStringValue("PLAIN"));
        // mechanism and securityProtocol carry 0x1, while username and password carry 0x101.
        fields.put("mechanism", new BField(new BFiniteType("$anonType$28", mechanisms, 0x6), "mechanism", 0x1));
        fields.put("securityProtocol", new BField(BTypes.typeString, "securityProtocol", 0x1));
        fields.put("username", new BField(BTypes.typeString, "username", 0x101));
        fields.put("password", new BField(BTypes.typeString, "password", 0x101));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * Fields of ConsumerConfiguration are declared in order. bootstrapServers alone carries 0x101;
     * most other fields carry 0x2001; the two deserializer-type fields and the four boolean fields
     * carry 0x1.
     */
    public static void $populate$type$ConsumerConfiguration() {
        
        // Define Type consumerConfiguration
        BRecordType recordType = (BRecordType) $type$ConsumerConfiguration;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("bootstrapServers", new BField(BTypes.typeString, "bootstrapServers", 0x101));
        fields.put("groupId", new BField(BTypes.typeString, "groupId", 0x2001));
        // topics is an array of strings. Every BArrayType in this file is built with the same -1
        // and false arguments, so only the element type changes between them.
        fields.put("topics", new BField(new BArrayType(BTypes.typeString, (int) -1, false), "topics", 0x2001));
        fields.put("offsetReset", new BField(BTypes.typeString, "offsetReset", 0x2001));
        fields.put("partitionAssignmentStrategy", new BField(BTypes.typeString, "partitionAssignmentStrategy", 0x2001));
        fields.put("metricsRecordingLevel", new BField(BTypes.typeString, "metricsRecordingLevel", 0x2001));
        fields.put("metricsReporterClasses", new BField(BTypes.typeString, "metricsReporterClasses", 0x2001));
        fields.put("clientId", new BField(BTypes.typeString, "clientId", 0x2001));
        fields.put("interceptorClasses", new BField(BTypes.typeString, "interceptorClasses", 0x2001));
        // isolationLevel is a union of two single-value finite types, so only the strings
        // "read_committed" and "read_uncommitted" are members. For example, "read_committed"
        // matches the first member, $anonType$12.
        BType[] isolationLevels = new BType[(int) 2];
        Set<Object> readCommitted = new LinkedHashSet<>();
        readCommitted.add( new BmpStringValue("read_committed"));
        isolationLevels[(int) 0] = new BFiniteType("$anonType$12", readCommitted, 0x6);
        Set<Object> readUncommitted = new LinkedHashSet<>();
        readUncommitted.add( new BmpStringValue("read_uncommitted"));
        isolationLevels[(int) 1] = new BFiniteType("$anonType$13", readUncommitted, 0x6);
        // The same two anonymous names, $anonType$12 and $anonType$13, are built again in
        // ballerina_kafka_2_0_0__init_ for annotation processing; renaming one side leaves the two
        // descriptors out of step.
        fields.put("isolationLevel", new BField(new BUnionType(isolationLevels, 0x6, true), "isolationLevel", 0x2001));
        // Six single-value finite types make up the key deserializer choice. Index 4 holds "AVRO"
        // under $anonType$11 and index 5 holds "CUSTOM" under $anonType$10, so the anonymous names
        // do not follow the array order.
        BType[] keyDeserializerTypes = new BType[(int) 6];
        Set<Object> keyByteArray = new LinkedHashSet<>();
        keyByteArray.add( new BmpStringValue("BYTE_ARRAY"));
        keyDeserializerTypes[(int) 0] = new BFiniteType("$anonType$6", keyByteArray, 0x6);
        Set<Object> keyString = new LinkedHashSet<>();
        keyString.add( new BmpStringValue("STRING"));
        keyDeserializerTypes[(int) 1] = new BFiniteType("$anonType$7", keyString, 0x6);
        Set<Object> keyInt = new LinkedHashSet<>();
        keyInt.add( new BmpStringValue("INT"));
        keyDeserializerTypes[(int) 2] = new BFiniteType("$anonType$8", keyInt, 0x6);
        Set<Object> keyFloat = new LinkedHashSet<>();
        keyFloat.add( new BmpStringValue("FLOAT"));
        keyDeserializerTypes[(int) 3] = new BFiniteType("$anonType$9", keyFloat, 0x6);
        Set<Object> keyAvro = new LinkedHashSet<>();
        keyAvro.add( new BmpStringValue("AVRO"));
        keyDeserializerTypes[(int) 4] = new BFiniteType("$anonType$11", keyAvro, 0x6);
        Set<Object> keyCustom = new LinkedHashSet<>();
        keyCustom.add( new BmpStringValue("CUSTOM"));
        keyDeserializerTypes[(int) 5] = new BFiniteType("$anonType$10", keyCustom, 0x6);
        // keyDeserializerType carries flag 0x1, unlike isolationLevel's 0x2001, and its union is
        // built with 0x6 and true, as every finite-value union in this file is.
        fields.put("keyDeserializerType", new BField(new BUnionType(keyDeserializerTypes, 0x6, true), "keyDeserializerType", 0x1));
        // The value deserializer union is rebuilt from new sets with the same six names and
        // strings as the key union rather than sharing that array, so adding a deserializer kind
        // means changing both arrays and the copy in the init method.
        BType[] valueDeserializerTypes = new BType[(int) 6];
        Set<Object> valueByteArray = new LinkedHashSet<>();
        valueByteArray.add( new BmpStringValue("BYTE_ARRAY"));
        valueDeserializerTypes[(int) 0] = new BFiniteType("$anonType$6", valueByteArray, 0x6);
        Set<Object> valueString = new LinkedHashSet<>();
        valueString.add( new BmpStringValue("STRING"));
        valueDeserializerTypes[(int) 1] = new BFiniteType("$anonType$7", valueString, 0x6);
        Set<Object> valueInt = new LinkedHashSet<>();
        valueInt.add( new BmpStringValue("INT"));
        valueDeserializerTypes[(int) 2] = new BFiniteType("$anonType$8", valueInt, 0x6);
        Set<Object> valueFloat = new LinkedHashSet<>();
        valueFloat.add( new BmpStringValue("FLOAT"));
        valueDeserializerTypes[(int) 3] = new BFiniteType("$anonType$9", valueFloat, 0x6);
        Set<Object> valueAvro = new LinkedHashSet<>();
        valueAvro.add( new BmpStringValue("AVRO"));
        valueDeserializerTypes[(int) 4] = new BFiniteType("$anonType$11", valueAvro, 0x6);
        Set<Object> valueCustom = new LinkedHashSet<>();
        valueCustom.add( new BmpStringValue("CUSTOM"));
        valueDeserializerTypes[(int) 5] = new BFiniteType("$anonType$10", valueCustom, 0x6);
        fields.put("valueDeserializerType", new BField(new BUnionType(valueDeserializerTypes, 0x6, true), "valueDeserializerType", 0x1));
        // keyDeserializer and valueDeserializer hold Deserializer objects, whose close and
        // deserialize functions are attached in $populate$type$Deserializer.
        fields.put("keyDeserializer", new BField($type$Deserializer, "keyDeserializer", 0x2001));
        fields.put("valueDeserializer", new BField($type$Deserializer, "valueDeserializer", 0x2001));
        fields.put("schemaRegistryUrl", new BField(BTypes.typeString, "schemaRegistryUrl", 0x2001));
        // properties is a map whose values are strings; ProducerConfiguration declares the same
        // map shape.
        fields.put("properties", new BField(new BMapType(BTypes.typeString, false), "properties", 0x2001));
        // The timing, size and count settings from here to defaultApiTimeoutInMillis are all int
        // fields with flag 0x2001.
        fields.put("sessionTimeoutInMillis", new BField(BTypes.typeInt, "sessionTimeoutInMillis", 0x2001));
        fields.put("heartBeatIntervalInMillis", new BField(BTypes.typeInt, "heartBeatIntervalInMillis", 0x2001));
        fields.put("metadataMaxAgeInMillis", new BField(BTypes.typeInt, "metadataMaxAgeInMillis", 0x2001));
        fields.put("autoCommitIntervalInMillis", new BField(BTypes.typeInt, "autoCommitIntervalInMillis", 0x2001));
        fields.put("maxPartitionFetchBytes", new BField(BTypes.typeInt, "maxPartitionFetchBytes", 0x2001));
        fields.put("sendBuffer", new BField(BTypes.typeInt, "sendBuffer", 0x2001));
        fields.put("receiveBuffer", new BField(BTypes.typeInt, "receiveBuffer", 0x2001));
        fields.put("fetchMinBytes", new BField(BTypes.typeInt, "fetchMinBytes", 0x2001));
        fields.put("fetchMaxBytes", new BField(BTypes.typeInt, "fetchMaxBytes", 0x2001));
        fields.put("fetchMaxWaitTimeInMillis", new BField(BTypes.typeInt, "fetchMaxWaitTimeInMillis", 0x2001));
        fields.put("reconnectBackoffTimeMaxInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeMaxInMillis", 0x2001));
        fields.put("retryBackoffInMillis", new BField(BTypes.typeInt, "retryBackoffInMillis", 0x2001));
        fields.put("metricsSampleWindowInMillis", new BField(BTypes.typeInt, "metricsSampleWindowInMillis", 0x2001));
        fields.put("metricsNumSamples", new BField(BTypes.typeInt, "metricsNumSamples", 0x2001));
        fields.put("requestTimeoutInMillis", new BField(BTypes.typeInt, "requestTimeoutInMillis", 0x2001));
        fields.put("connectionMaxIdleTimeInMillis", new BField(BTypes.typeInt, "connectionMaxIdleTimeInMillis", 0x2001));
        fields.put("maxPollRecords", new BField(BTypes.typeInt, "maxPollRecords", 0x2001));
        fields.put("maxPollInterval", new BField(BTypes.typeInt, "maxPollInterval", 0x2001));
        fields.put("reconnectBackoffTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeInMillis", 0x2001));
        fields.put("pollingTimeoutInMillis", new BField(BTypes.typeInt, "pollingTimeoutInMillis", 0x2001));
        fields.put("pollingIntervalInMillis", new BField(BTypes.typeInt, "pollingIntervalInMillis", 0x2001));
        fields.put("concurrentConsumers", new BField(BTypes.typeInt, "concurrentConsumers", 0x2001));
        fields.put("defaultApiTimeoutInMillis", new BField(BTypes.typeInt, "defaultApiTimeoutInMillis", 0x2001));
        // The four boolean fields carry 0x1, the same flag as the two deserializer-type fields.
        fields.put("autoCommit", new BField(BTypes.typeBoolean, "autoCommit", 0x1));
        fields.put("checkCRCS", new BField(BTypes.typeBoolean, "checkCRCS", 0x1));
        fields.put("excludeInternalTopics", new BField(BTypes.typeBoolean, "excludeInternalTopics", 0x1));
        fields.put("decoupleProcessing", new BField(BTypes.typeBoolean, "decoupleProcessing", 0x1));
        // secureSocket and authenticationConfiguration point to the shared record descriptors
        // populated earlier in $createTypes; ProducerConfiguration uses the same two.
        fields.put("secureSocket", new BField($type$SecureSocket, "secureSocket", 0x2001));
        fields.put("authenticationConfiguration", new BField($type$AuthenticationConfiguration, "authenticationConfiguration", 0x2001));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * ConsumerRecord declares key and value as anydata, plus int offset, partition and timestamp
     * and a string topic, all with 0x101. Consumer's poll function returns an array of this type.
     */
    public static void $populate$type$ConsumerRecord() {
        
        // Define Type consumerRecord
        BRecordType recordType = (BRecordType) $type$ConsumerRecord;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("key", new BField(BTypes.typeAnydata, "key", 0x101));
        fields.put("value", new BField(BTypes.typeAnydata, "value", 0x101));
        fields.put("offset", new BField(BTypes.typeInt, "offset", 0x101));
        fields.put("partition", new BField(BTypes.typeInt, "partition", 0x101));
        fields.put("timestamp", new BField(BTypes.typeInt, "timestamp", 0x101));
        fields.put("topic", new BField(BTypes.typeString, "topic", 0x101));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * AvroGenericRecord has no declared fields and anydata as its rest field type, so its values
     * may carry any number of anydata fields. It is the only record in this file with a non-null
     * rest type.
     */
    public static void $populate$type$AvroGenericRecord() {
        
        // Define Type avroGenericRecord
        BRecordType recordType = (BRecordType) $type$AvroGenericRecord;
        recordType.setFields(new LinkedHashMap<>());
        recordType.restFieldType = BTypes.typeAnydata;
    }
    /**
     * Consumer gets five fields and two initializers, a generated "$init$" and an "init", both
     * taking one ConsumerConfiguration and returning nil, plus 29 attached functions.
     * createObjectValue relies on the "$init$" name when it builds a Consumer.
     */
    public static void $populate$type$Consumer() {
        
        // Define Type consumer
        BObjectType objectType = (BObjectType) $type$Consumer;
        Map<String, BField> fields = new LinkedHashMap<>();
        // consumerConfig holds a ConsumerConfiguration directly, while Producer's producerConfig
        // is a union with nil.
        fields.put("consumerConfig", new BField($type$ConsumerConfiguration, "consumerConfig", 0x1));
        // The serializer-kind fields of the object are plain strings with flag 0x400, not the
        // finite unions that ConsumerConfiguration uses for the same choice.
        fields.put("keyDeserializerType", new BField(BTypes.typeString, "keyDeserializerType", 0x400));
        fields.put("valueDeserializerType", new BField(BTypes.typeString, "valueDeserializerType", 0x400));
        BType[] keyDeserializerMembers = new BType[(int) 2];
        keyDeserializerMembers[(int) 0] = $type$Deserializer;
        keyDeserializerMembers[(int) 1] = BTypes.typeNull;
        // keyDeserializer may hold a Deserializer or nil. The union is built with 0x1 and false,
        // like the other object-field unions with nil in this file.
        fields.put("keyDeserializer", new BField(new BUnionType(keyDeserializerMembers, 0x1, false), "keyDeserializer", 0x400));
        BType[] valueDeserializerMembers = new BType[(int) 2];
        valueDeserializerMembers[(int) 0] = $type$Deserializer;
        valueDeserializerMembers[(int) 1] = BTypes.typeNull;
        fields.put("valueDeserializer", new BField(new BUnionType(valueDeserializerMembers, 0x1, false), "valueDeserializer", 0x400));
        objectType.setFields(fields);
        BObjectType generatedInitOwner = (BObjectType) $type$Consumer;
        BType[] generatedInitParams = new BType[(int) 1];
        generatedInitParams[(int) 0] = $type$ConsumerConfiguration;
        // The generated initializer and the "init" initializer are registered separately but with
        // the same parameter type, the same nil return and the same flag 0x9.
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", generatedInitOwner, new BFunctionType(generatedInitParams, null, 
        BTypes.typeNull), 0x9));
        BObjectType initOwner = (BObjectType) $type$Consumer;
        BType[] initParams = new BType[(int) 1];
        initParams[(int) 0] = $type$ConsumerConfiguration;
        objectType.setInitializer(new AttachedFunction("init", initOwner, new BFunctionType(initParams, null, 
        BTypes.typeNull), 0x9));
        // The array length, 29, must equal the number of functions stored at indexes 0 to 28
        // below. A new function needs a larger array; otherwise its slot throws
        // ArrayIndexOutOfBoundsException, and a slot left unfilled stays null.
        AttachedFunction[] functions = new AttachedFunction[(int) 29];
        BObjectType startOwner = (BObjectType) $type$Consumer;
        BType[] startParams = new BType[(int) 0];
        BType[] startReturns = new BType[(int) 2];
        startReturns[(int) 0] = BTypes.typeError;
        startReturns[(int) 1] = BTypes.typeNull;
        // __start, __gracefulStop and __immediateStop take no parameters and return error or nil,
        // with flag 0x9 like the initializers.
        functions[(int) 0] = new AttachedFunction("__start", startOwner, new BFunctionType(startParams, 
        null, new BUnionType(startReturns, 0x5, true)), 0x9);
        BObjectType gracefulStopOwner = (BObjectType) $type$Consumer;
        BType[] gracefulStopParams = new BType[(int) 0];
        BType[] gracefulStopReturns = new BType[(int) 2];
        gracefulStopReturns[(int) 0] = BTypes.typeError;
        gracefulStopReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 1] = new AttachedFunction("__gracefulStop", gracefulStopOwner, new BFunctionType(gracefulStopParams, 
        null, new BUnionType(gracefulStopReturns, 0x5, true)), 0x9);
        BObjectType immediateStopOwner = (BObjectType) $type$Consumer;
        BType[] immediateStopParams = new BType[(int) 0];
        BType[] immediateStopReturns = new BType[(int) 2];
        immediateStopReturns[(int) 0] = BTypes.typeError;
        immediateStopReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 2] = new AttachedFunction("__immediateStop", immediateStopOwner, new BFunctionType(immediateStopParams, 
        null, new BUnionType(immediateStopReturns, 0x5, true)), 0x9);
        // __attach takes any service and a name that may be a string or nil. That name union is
        // built with 0x7, like the three trailing parameters of Producer's send.
        BObjectType attachOwner = (BObjectType) $type$Consumer;
        BType[] attachParams = new BType[(int) 2];
        attachParams[(int) 0] = BTypes.typeAnyService;
        BType[] attachNameMembers = new BType[(int) 2];
        attachNameMembers[(int) 0] = BTypes.typeString;
        attachNameMembers[(int) 1] = BTypes.typeNull;
        attachParams[(int) 1] = new BUnionType(attachNameMembers, 0x7, true);
        BType[] attachReturns = new BType[(int) 2];
        attachReturns[(int) 0] = BTypes.typeError;
        attachReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 3] = new AttachedFunction("__attach", attachOwner, new BFunctionType(attachParams, null, 
        new BUnionType(attachReturns, 0x5, true)), 0x9);
        // __detach takes only the service and returns error or nil, like the other
        // double-underscore functions.
        BObjectType detachOwner = (BObjectType) $type$Consumer;
        BType[] detachParams = new BType[(int) 1];
        detachParams[(int) 0] = BTypes.typeAnyService;
        BType[] detachReturns = new BType[(int) 2];
        detachReturns[(int) 0] = BTypes.typeError;
        detachReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 4] = new AttachedFunction("__detach", detachOwner, new BFunctionType(detachParams, null, 
        new BUnionType(detachReturns, 0x5, true)), 0x9);
        BObjectType assignOwner = (BObjectType) $type$Consumer;
        BType[] assignParams = new BType[(int) 1];
        assignParams[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        BType[] assignReturns = new BType[(int) 2];
        assignReturns[(int) 0] = $type$ConsumerError;
        assignReturns[(int) 1] = BTypes.typeNull;
        // From assign onward, every Consumer function carries 0x10009 and returns ConsumerError
        // instead of the generic error of the double-underscore functions.
        functions[(int) 5] = new AttachedFunction("assign", assignOwner, new BFunctionType(assignParams, 
        null, new BUnionType(assignReturns, 0x5, true)), 0x10009);
        // close takes one int. Its return union of ConsumerError and nil is built with 0x5 and
        // true, like every error-or-nil return in this file.
        BObjectType closeOwner = (BObjectType) $type$Consumer;
        BType[] closeParams = new BType[(int) 1];
        closeParams[(int) 0] = BTypes.typeInt;
        BType[] closeReturns = new BType[(int) 2];
        closeReturns[(int) 0] = $type$ConsumerError;
        closeReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 6] = new AttachedFunction("close", closeOwner, new BFunctionType(closeParams, null, 
        new BUnionType(closeReturns, 0x5, true)), 0x10009);
        BObjectType commitOwner = (BObjectType) $type$Consumer;
        BType[] commitParams = new BType[(int) 0];
        BType[] commitReturns = new BType[(int) 2];
        commitReturns[(int) 0] = $type$ConsumerError;
        commitReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 7] = new AttachedFunction("commit", commitOwner, new BFunctionType(commitParams, null, 
        new BUnionType(commitReturns, 0x5, true)), 0x10009);
        // commitOffset takes an array of PartitionOffset and an int.
        BObjectType commitOffsetOwner = (BObjectType) $type$Consumer;
        BType[] commitOffsetParams = new BType[(int) 2];
        commitOffsetParams[(int) 0] = new BArrayType($type$PartitionOffset, (int) -1, false);
        commitOffsetParams[(int) 1] = BTypes.typeInt;
        BType[] commitOffsetReturns = new BType[(int) 2];
        commitOffsetReturns[(int) 0] = $type$ConsumerError;
        commitOffsetReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 8] = new AttachedFunction("commitOffset", commitOffsetOwner, new BFunctionType(commitOffsetParams, 
        null, new BUnionType(commitOffsetReturns, 0x5, true)), 0x10009);
        BObjectType connectOwner = (BObjectType) $type$Consumer;
        BType[] connectParams = new BType[(int) 0];
        BType[] connectReturns = new BType[(int) 2];
        connectReturns[(int) 0] = $type$ConsumerError;
        connectReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 9] = new AttachedFunction("connect", connectOwner, new BFunctionType(connectParams, null, 
        new BUnionType(connectReturns, 0x5, true)), 0x10009);
        // getAssignment returns a TopicPartition array or a ConsumerError. Value-or-error unions
        // are built with 0x4 and false, except for getPositionOffset below.
        BObjectType getAssignmentOwner = (BObjectType) $type$Consumer;
        BType[] getAssignmentParams = new BType[(int) 0];
        BType[] getAssignmentReturns = new BType[(int) 2];
        getAssignmentReturns[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        getAssignmentReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 10] = new AttachedFunction("getAssignment", getAssignmentOwner, new BFunctionType(getAssignmentParams, 
        null, new BUnionType(getAssignmentReturns, 0x4, false)), 0x10009);
        BObjectType getAvailableTopicsOwner = (BObjectType) $type$Consumer;
        BType[] getAvailableTopicsParams = new BType[(int) 1];
        getAvailableTopicsParams[(int) 0] = BTypes.typeInt;
        BType[] getAvailableTopicsReturns = new BType[(int) 2];
        getAvailableTopicsReturns[(int) 0] = new BArrayType(BTypes.typeString, (int) -1, false);
        getAvailableTopicsReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 11] = new AttachedFunction("getAvailableTopics", getAvailableTopicsOwner, 
        new BFunctionType(getAvailableTopicsParams, null, new BUnionType(getAvailableTopicsReturns, 0x4, false)), 0x10009);
        BObjectType getBeginningOffsetsOwner = (BObjectType) $type$Consumer;
        BType[] getBeginningOffsetsParams = new BType[(int) 2];
        getBeginningOffsetsParams[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        getBeginningOffsetsParams[(int) 1] = BTypes.typeInt;
        BType[] getBeginningOffsetsReturns = new BType[(int) 2];
        getBeginningOffsetsReturns[(int) 0] = new BArrayType($type$PartitionOffset, (int) -1, false);
        getBeginningOffsetsReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 12] = new AttachedFunction("getBeginningOffsets", getBeginningOffsetsOwner, new BFunctionType(getBeginningOffsetsParams, 
        null, new BUnionType(getBeginningOffsetsReturns, 0x4, false)), 0x10009);
        BObjectType getCommittedOffsetOwner = (BObjectType) $type$Consumer;
        BType[] getCommittedOffsetParams = new BType[(int) 2];
        getCommittedOffsetParams[(int) 0] = $type$TopicPartition;
        getCommittedOffsetParams[(int) 1] = BTypes.typeInt;
        BType[] getCommittedOffsetReturns = new BType[(int) 2];
        getCommittedOffsetReturns[(int) 0] = $type$PartitionOffset;
        getCommittedOffsetReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 13] = new AttachedFunction("getCommittedOffset", getCommittedOffsetOwner, new BFunctionType(getCommittedOffsetParams, 
        null, new BUnionType(getCommittedOffsetReturns, 0x4, false)), 0x10009);
        BObjectType getEndOffsetsOwner = (BObjectType) $type$Consumer;
        BType[] getEndOffsetsParams = new BType[(int) 2];
        getEndOffsetsParams[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        getEndOffsetsParams[(int) 1] = BTypes.typeInt;
        BType[] getEndOffsetsReturns = new BType[(int) 2];
        getEndOffsetsReturns[(int) 0] = new BArrayType($type$PartitionOffset, (int) -1, false);
        getEndOffsetsReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 14] = new AttachedFunction("getEndOffsets", getEndOffsetsOwner, new BFunctionType(getEndOffsetsParams, 
        null, new BUnionType(getEndOffsetsReturns, 0x4, false)), 0x10009);
        BObjectType getPausedPartitionsOwner = (BObjectType) $type$Consumer;
        BType[] getPausedPartitionsParams = new BType[(int) 0];
        BType[] getPausedPartitionsReturns = new BType[(int) 2];
        getPausedPartitionsReturns[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        getPausedPartitionsReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 15] = new AttachedFunction("getPausedPartitions", getPausedPartitionsOwner, 
        new BFunctionType(getPausedPartitionsParams, null, new BUnionType(getPausedPartitionsReturns, 0x4, false)), 0x10009);
        BObjectType getPositionOffsetOwner = (BObjectType) $type$Consumer;
        BType[] getPositionOffsetParams = new BType[(int) 2];
        getPositionOffsetParams[(int) 0] = $type$TopicPartition;
        getPositionOffsetParams[(int) 1] = BTypes.typeInt;
        BType[] getPositionOffsetReturns = new BType[(int) 2];
        getPositionOffsetReturns[(int) 0] = BTypes.typeInt;
        getPositionOffsetReturns[(int) 1] = $type$ConsumerError;
        // getPositionOffset is the only value-or-error union built with true as the last argument,
        // and its value member is an int rather than an array or a record.
        functions[(int) 16] = new AttachedFunction("getPositionOffset", getPositionOffsetOwner, new BFunctionType(getPositionOffsetParams, 
        null, new BUnionType(getPositionOffsetReturns, 0x4, true)), 0x10009);
        BObjectType getSubscriptionOwner = (BObjectType) $type$Consumer;
        BType[] getSubscriptionParams = new BType[(int) 0];
        BType[] getSubscriptionReturns = new BType[(int) 2];
        getSubscriptionReturns[(int) 0] = new BArrayType(BTypes.typeString, (int) -1, false);
        getSubscriptionReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 17] = new AttachedFunction("getSubscription", getSubscriptionOwner, new BFunctionType(getSubscriptionParams, 
        null, new BUnionType(getSubscriptionReturns, 0x4, false)), 0x10009);
        BObjectType getTopicPartitionsOwner = (BObjectType) $type$Consumer;
        BType[] getTopicPartitionsParams = new BType[(int) 2];
        getTopicPartitionsParams[(int) 0] = BTypes.typeString;
        getTopicPartitionsParams[(int) 1] = BTypes.typeInt;
        BType[] getTopicPartitionsReturns = new BType[(int) 2];
        getTopicPartitionsReturns[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        getTopicPartitionsReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 18] = new AttachedFunction("getTopicPartitions", getTopicPartitionsOwner, new BFunctionType(getTopicPartitionsParams, 
        null, new BUnionType(getTopicPartitionsReturns, 0x4, false)), 0x10009);
        BObjectType pauseOwner = (BObjectType) $type$Consumer;
        BType[] pauseParams = new BType[(int) 1];
        pauseParams[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        BType[] pauseReturns = new BType[(int) 2];
        pauseReturns[(int) 0] = $type$ConsumerError;
        pauseReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 19] = new AttachedFunction("pause", pauseOwner, new BFunctionType(pauseParams, null, 
        new BUnionType(pauseReturns, 0x5, true)), 0x10009);
        // poll takes an int and returns an array of ConsumerRecord or a ConsumerError.
        BObjectType pollOwner = (BObjectType) $type$Consumer;
        BType[] pollParams = new BType[(int) 1];
        pollParams[(int) 0] = BTypes.typeInt;
        BType[] pollReturns = new BType[(int) 2];
        pollReturns[(int) 0] = new BArrayType($type$ConsumerRecord, (int) -1, false);
        pollReturns[(int) 1] = $type$ConsumerError;
        functions[(int) 20] = new AttachedFunction("poll", pollOwner, new BFunctionType(pollParams, null, 
        new BUnionType(pollReturns, 0x4, false)), 0x10009);
        BObjectType resumeOwner = (BObjectType) $type$Consumer;
        BType[] resumeParams = new BType[(int) 1];
        resumeParams[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        BType[] resumeReturns = new BType[(int) 2];
        resumeReturns[(int) 0] = $type$ConsumerError;
        resumeReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 21] = new AttachedFunction("resume", resumeOwner, new BFunctionType(resumeParams, null, 
        new BUnionType(resumeReturns, 0x5, true)), 0x10009);
        BObjectType seekOwner = (BObjectType) $type$Consumer;
        BType[] seekParams = new BType[(int) 1];
        seekParams[(int) 0] = $type$PartitionOffset;
        BType[] seekReturns = new BType[(int) 2];
        seekReturns[(int) 0] = $type$ConsumerError;
        seekReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 22] = new AttachedFunction("seek", seekOwner, new BFunctionType(seekParams, null, 
        new BUnionType(seekReturns, 0x5, true)), 0x10009);
        BObjectType seekToBeginningOwner = (BObjectType) $type$Consumer;
        BType[] seekToBeginningParams = new BType[(int) 1];
        seekToBeginningParams[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        BType[] seekToBeginningReturns = new BType[(int) 2];
        seekToBeginningReturns[(int) 0] = $type$ConsumerError;
        seekToBeginningReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 23] = new AttachedFunction("seekToBeginning", seekToBeginningOwner, new BFunctionType(seekToBeginningParams, 
        null, new BUnionType(seekToBeginningReturns, 0x5, true)), 0x10009);
        BObjectType seekToEndOwner = (BObjectType) $type$Consumer;
        BType[] seekToEndParams = new BType[(int) 1];
        seekToEndParams[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        BType[] seekToEndReturns = new BType[(int) 2];
        seekToEndReturns[(int) 0] = $type$ConsumerError;
        seekToEndReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 24] = new AttachedFunction("seekToEnd", seekToEndOwner, new BFunctionType(seekToEndParams, null, 
        new BUnionType(seekToEndReturns, 0x5, true)), 0x10009);
        BObjectType subscribeOwner = (BObjectType) $type$Consumer;
        BType[] subscribeParams = new BType[(int) 1];
        subscribeParams[(int) 0] = new BArrayType(BTypes.typeString, (int) -1, false);
        BType[] subscribeReturns = new BType[(int) 2];
        subscribeReturns[(int) 0] = $type$ConsumerError;
        subscribeReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 25] = new AttachedFunction("subscribe", subscribeOwner, new BFunctionType(subscribeParams, null, 
        new BUnionType(subscribeReturns, 0x5, true)), 0x10009);
        BObjectType subscribeToPatternOwner = (BObjectType) $type$Consumer;
        BType[] subscribeToPatternParams = new BType[(int) 1];
        subscribeToPatternParams[(int) 0] = BTypes.typeString;
        BType[] subscribeToPatternReturns = new BType[(int) 2];
        subscribeToPatternReturns[(int) 0] = $type$ConsumerError;
        subscribeToPatternReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 26] = new AttachedFunction("subscribeToPattern", subscribeToPatternOwner, new BFunctionType(subscribeToPatternParams, 
        null, new BUnionType(subscribeToPatternReturns, 0x5, true)), 0x10009);
        // subscribeWithPartitionRebalance takes a string array and two function types, each taking
        // a Consumer and a TopicPartition array and returning nil. Referring to $type$Consumer
        // inside its own population works because the shell already exists.
        BObjectType rebalanceOwner = (BObjectType) $type$Consumer;
        BType[] rebalanceParams = new BType[(int) 3];
        rebalanceParams[(int) 0] = new BArrayType(BTypes.typeString, (int) -1, false);
        BType[] firstCallbackParams = new BType[(int) 2];
        firstCallbackParams[(int) 0] = $type$Consumer;
        firstCallbackParams[(int) 1] = new BArrayType($type$TopicPartition, (int) -1, false);
        // The two callback types come from separate parameter arrays with equal contents, so they
        // are distinct BFunctionType objects of the same shape.
        rebalanceParams[(int) 1] = new BFunctionType(firstCallbackParams, null, BTypes.typeNull);
        BType[] secondCallbackParams = new BType[(int) 2];
        secondCallbackParams[(int) 0] = $type$Consumer;
        secondCallbackParams[(int) 1] = new BArrayType($type$TopicPartition, (int) -1, false);
        rebalanceParams[(int) 2] = new BFunctionType(secondCallbackParams, null, BTypes.typeNull);
        BType[] rebalanceReturns = new BType[(int) 2];
        rebalanceReturns[(int) 0] = $type$ConsumerError;
        rebalanceReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 27] = new AttachedFunction("subscribeWithPartitionRebalance", rebalanceOwner, 
        new BFunctionType(rebalanceParams, null, new BUnionType(rebalanceReturns, 0x5, true)), 0x10009);
        BObjectType unsubscribeOwner = (BObjectType) $type$Consumer;
        BType[] unsubscribeParams = new BType[(int) 0];
        BType[] unsubscribeReturns = new BType[(int) 2];
        unsubscribeReturns[(int) 0] = $type$ConsumerError;
        unsubscribeReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 28] = new AttachedFunction("unsubscribe", unsubscribeOwner, new BFunctionType(unsubscribeParams, 
        null, new BUnionType(unsubscribeReturns, 0x5, true)), 0x10009);
        // The function list is attached only after all 29 slots are set.
        objectType.setAttachedFunctions(functions);
    }
    /**
     * Deserializer has no fields and two functions, close and deserialize, both flagged 0x89.
     * deserialize takes a byte array and returns any.
     */
    public static void $populate$type$Deserializer() {
        
        // Define Type deserializer
        BObjectType objectType = (BObjectType) $type$Deserializer;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] functions = new AttachedFunction[(int) 2];
        functions[(int) 0] = new AttachedFunction("close", (BObjectType) $type$Deserializer, new BFunctionType(new BType[(int) 0], 
        null, BTypes.typeNull), 0x89);
        BObjectType deserializeOwner = (BObjectType) $type$Deserializer;
        BType[] deserializeParams = new BType[(int) 1];
        deserializeParams[(int) 0] = new BArrayType(BTypes.typeByte, (int) -1, false);
        functions[(int) 1] = new AttachedFunction("deserialize", deserializeOwner, new BFunctionType(deserializeParams, null, 
        BTypes.typeAny), 0x89);
        objectType.setAttachedFunctions(functions);
    }
    /**
     * Each error type gets a detail type of map whose values are anydata or readonly, and a
     * type-id set naming the kafka package and the error's own name. ProducerError and AvroError
     * below repeat these steps with their own names.
     */
    public static void $populate$type$ConsumerError() {
        
        // Define Type consumerError
        BErrorType errorType = (BErrorType) $type$ConsumerError;
        BType[] detailMembers = new BType[(int) 2];
        detailMembers[(int) 0] = BTypes.typeAnydata;
        detailMembers[(int) 1] = BTypes.typeReadonly;
        errorType.setDetailType(new BMapType(new BUnionType(detailMembers, 0x1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        // The type id is added with true as its last argument; the two other error types pass the
        // same value.
        typeIdSet.add(new BPackage("ballerina", "kafka", "2.0.0"), "ConsumerError", true);
        errorType.setTypeIdSet(typeIdSet);
    }
    public static void $populate$type$ProducerError() {
        
        // Define Type producerError
        BErrorType errorType = (BErrorType) $type$ProducerError;
        BType[] detailMembers = new BType[(int) 2];
        detailMembers[(int) 0] = BTypes.typeAnydata;
        detailMembers[(int) 1] = BTypes.typeReadonly;
        errorType.setDetailType(new BMapType(new BUnionType(detailMembers, 0x1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "kafka", "2.0.0"), "ProducerError", true);
        errorType.setTypeIdSet(typeIdSet);
    }
    public static void $populate$type$AvroError() {
        
        // Define Type avroError
        BErrorType errorType = (BErrorType) $type$AvroError;
        BType[] detailMembers = new BType[(int) 2];
        detailMembers[(int) 0] = BTypes.typeAnydata;
        detailMembers[(int) 1] = BTypes.typeReadonly;
        errorType.setDetailType(new BMapType(new BUnionType(detailMembers, 0x1, false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "kafka", "2.0.0"), "AvroError", true);
        errorType.setTypeIdSet(typeIdSet);
    }
    /**
     * In ProducerConfiguration, acks is limited to the strings "all", "0" and "1" through three
     * single-value finite types, so its members are strings, not numbers.
     */
    public static void $populate$type$ProducerConfiguration() {
        
        // Define Type producerConfiguration
        BRecordType recordType = (BRecordType) $type$ProducerConfiguration;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("bootstrapServers", new BField(BTypes.typeString, "bootstrapServers", 0x101));
        BType[] acksValues = new BType[(int) 3];
        Set<Object> acksAll = new LinkedHashSet<>();
        acksAll.add( new BmpStringValue("all"));
        acksValues[(int) 0] = new BFiniteType("$anonType$14", acksAll, 0x6);
        Set<Object> acksNone = new LinkedHashSet<>();
        acksNone.add( new BmpStringValue("0"));
        acksValues[(int) 1] = new BFiniteType("$anonType$15", acksNone, 0x6);
        Set<Object> acksSingle = new LinkedHashSet<>();
        acksSingle.add( new BmpStringValue("1"));
        acksValues[(int) 2] = new BFiniteType("$anonType$16", acksSingle, 0x6);
        fields.put("acks", new BField(new BUnionType(acksValues, 0x6, true), "acks", 0x1));
        // compressionType accepts one of five strings, "none", "gzip", "snappy", "lz4" and "zstd",
        // under $anonType$23 to $anonType$27 in that order.
        BType[] compressionTypes = new BType[(int) 5];
        Set<Object> compressionNone = new LinkedHashSet<>();
        compressionNone.add( new BmpStringValue("none"));
        compressionTypes[(int) 0] = new BFiniteType("$anonType$23", compressionNone, 0x6);
        Set<Object> compressionGzip = new LinkedHashSet<>();
        compressionGzip.add( new BmpStringValue("gzip"));
        compressionTypes[(int) 1] = new BFiniteType("$anonType$24", compressionGzip, 0x6);
        Set<Object> compressionSnappy = new LinkedHashSet<>();
        compressionSnappy.add( new BmpStringValue("snappy"));
        compressionTypes[(int) 2] = new BFiniteType("$anonType$25", compressionSnappy, 0x6);
        Set<Object> compressionLz4 = new LinkedHashSet<>();
        compressionLz4.add( new BmpStringValue("lz4"));
        compressionTypes[(int) 3] = new BFiniteType("$anonType$26", compressionLz4, 0x6);
        Set<Object> compressionZstd = new LinkedHashSet<>();
        compressionZstd.add( new BmpStringValue("zstd"));
        compressionTypes[(int) 4] = new BFiniteType("$anonType$27", compressionZstd, 0x6);
        fields.put("compressionType", new BField(new BUnionType(compressionTypes, 0x6, true), "compressionType", 0x1));
        fields.put("clientId", new BField(BTypes.typeString, "clientId", 0x2001));
        fields.put("metricsRecordingLevel", new BField(BTypes.typeString, "metricsRecordingLevel", 0x2001));
        fields.put("metricReporterClasses", new BField(BTypes.typeString, "metricReporterClasses", 0x2001));
        fields.put("partitionerClass", new BField(BTypes.typeString, "partitionerClass", 0x2001));
        fields.put("interceptorClasses", new BField(BTypes.typeString, "interceptorClasses", 0x2001));
        fields.put("transactionalId", new BField(BTypes.typeString, "transactionalId", 0x2001));
        // The value serializer union is declared before the key one here, the reverse of the
        // deserializer order in ConsumerConfiguration, and the map keeps that insertion order. As
        // with the deserializers, "AVRO" sits at index 4 under $anonType$22 and "CUSTOM" at index
        // 5 under $anonType$21.
        BType[] valueSerializerTypes = new BType[(int) 6];
        Set<Object> valueByteArray = new LinkedHashSet<>();
        valueByteArray.add( new BmpStringValue("BYTE_ARRAY"));
        valueSerializerTypes[(int) 0] = new BFiniteType("$anonType$17", valueByteArray, 0x6);
        Set<Object> valueString = new LinkedHashSet<>();
        valueString.add( new BmpStringValue("STRING"));
        valueSerializerTypes[(int) 1] = new BFiniteType("$anonType$18", valueString, 0x6);
        Set<Object> valueInt = new LinkedHashSet<>();
        valueInt.add( new BmpStringValue("INT"));
        valueSerializerTypes[(int) 2] = new BFiniteType("$anonType$19", valueInt, 0x6);
        Set<Object> valueFloat = new LinkedHashSet<>();
        valueFloat.add( new BmpStringValue("FLOAT"));
        valueSerializerTypes[(int) 3] = new BFiniteType("$anonType$20", valueFloat, 0x6);
        Set<Object> valueAvro = new LinkedHashSet<>();
        valueAvro.add( new BmpStringValue("AVRO"));
        valueSerializerTypes[(int) 4] = new BFiniteType("$anonType$22", valueAvro, 0x6);
        Set<Object> valueCustom = new LinkedHashSet<>();
        valueCustom.add( new BmpStringValue("CUSTOM"));
        valueSerializerTypes[(int) 5] = new BFiniteType("$anonType$21", valueCustom, 0x6);
        fields.put("valueSerializerType", new BField(new BUnionType(valueSerializerTypes, 0x6, true), "valueSerializerType", 0x1));
        // The key serializer union repeats the value one with new sets and the same names; both
        // must stay in step with the serializer union built in the init method.
        BType[] keySerializerTypes = new BType[(int) 6];
        Set<Object> keyByteArray = new LinkedHashSet<>();
        keyByteArray.add( new BmpStringValue("BYTE_ARRAY"));
        keySerializerTypes[(int) 0] = new BFiniteType("$anonType$17", keyByteArray, 0x6);
        Set<Object> keyString = new LinkedHashSet<>();
        keyString.add( new BmpStringValue("STRING"));
        keySerializerTypes[(int) 1] = new BFiniteType("$anonType$18", keyString, 0x6);
        Set<Object> keyInt = new LinkedHashSet<>();
        keyInt.add( new BmpStringValue("INT"));
        keySerializerTypes[(int) 2] = new BFiniteType("$anonType$19", keyInt, 0x6);
        Set<Object> keyFloat = new LinkedHashSet<>();
        keyFloat.add( new BmpStringValue("FLOAT"));
        keySerializerTypes[(int) 3] = new BFiniteType("$anonType$20", keyFloat, 0x6);
        Set<Object> keyAvro = new LinkedHashSet<>();
        keyAvro.add( new BmpStringValue("AVRO"));
        keySerializerTypes[(int) 4] = new BFiniteType("$anonType$22", keyAvro, 0x6);
        Set<Object> keyCustom = new LinkedHashSet<>();
        keyCustom.add( new BmpStringValue("CUSTOM"));
        keySerializerTypes[(int) 5] = new BFiniteType("$anonType$21", keyCustom, 0x6);
        fields.put("keySerializerType", new BField(new BUnionType(keySerializerTypes, 0x6, true), "keySerializerType", 0x1));
        // valueSerializer and keySerializer hold Serializer objects, whose functions
        // $populate$type$Serializer attaches.
        fields.put("valueSerializer", new BField($type$Serializer, "valueSerializer", 0x2001));
        fields.put("keySerializer", new BField($type$Serializer, "keySerializer", 0x2001));
        fields.put("schemaRegistryUrl", new BField(BTypes.typeString, "schemaRegistryUrl", 0x2001));
        fields.put("properties", new BField(new BMapType(BTypes.typeString, false), "properties", 0x2001));
        // Every int setting from bufferMemory to transactionTimeoutInMillis carries 0x2001.
        fields.put("bufferMemory", new BField(BTypes.typeInt, "bufferMemory", 0x2001));
        fields.put("retryCount", new BField(BTypes.typeInt, "retryCount", 0x2001));
        fields.put("batchSize", new BField(BTypes.typeInt, "batchSize", 0x2001));
        fields.put("linger", new BField(BTypes.typeInt, "linger", 0x2001));
        fields.put("sendBuffer", new BField(BTypes.typeInt, "sendBuffer", 0x2001));
        fields.put("receiveBuffer", new BField(BTypes.typeInt, "receiveBuffer", 0x2001));
        fields.put("maxRequestSize", new BField(BTypes.typeInt, "maxRequestSize", 0x2001));
        fields.put("reconnectBackoffTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffTimeInMillis", 0x2001));
        fields.put("reconnectBackoffMaxTimeInMillis", new BField(BTypes.typeInt, "reconnectBackoffMaxTimeInMillis", 0x2001));
        fields.put("retryBackoffTimeInMillis", new BField(BTypes.typeInt, "retryBackoffTimeInMillis", 0x2001));
        fields.put("maxBlock", new BField(BTypes.typeInt, "maxBlock", 0x2001));
        fields.put("requestTimeoutInMillis", new BField(BTypes.typeInt, "requestTimeoutInMillis", 0x2001));
        fields.put("metadataMaxAgeInMillis", new BField(BTypes.typeInt, "metadataMaxAgeInMillis", 0x2001));
        fields.put("metricsSampleWindowInMillis", new BField(BTypes.typeInt, "metricsSampleWindowInMillis", 0x2001));
        fields.put("metricsNumSamples", new BField(BTypes.typeInt, "metricsNumSamples", 0x2001));
        fields.put("maxInFlightRequestsPerConnection", new BField(BTypes.typeInt, "maxInFlightRequestsPerConnection", 0x2001));
        fields.put("connectionsMaxIdleTimeInMillis", new BField(BTypes.typeInt, "connectionsMaxIdleTimeInMillis", 0x2001));
        fields.put("transactionTimeoutInMillis", new BField(BTypes.typeInt, "transactionTimeoutInMillis", 0x2001));
        // enableIdempotence is the only boolean field here and carries 0x1, like the acks,
        // compression and serializer-type fields.
        fields.put("enableIdempotence", new BField(BTypes.typeBoolean, "enableIdempotence", 0x1));
        fields.put("secureSocket", new BField($type$SecureSocket, "secureSocket", 0x2001));
        fields.put("authenticationConfiguration", new BField($type$AuthenticationConfiguration, "authenticationConfiguration", 0x2001));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * AvroRecord pairs a schema string with an anydata value. Unlike AvroGenericRecord, it has
     * fixed fields and a null rest type.
     */
    public static void $populate$type$AvroRecord() {
        
        // Define Type avroRecord
        BRecordType recordType = (BRecordType) $type$AvroRecord;
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("schemaString", new BField(BTypes.typeString, "schemaString", 0x101));
        fields.put("dataRecord", new BField(BTypes.typeAnydata, "dataRecord", 0x101));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }
    /**
     * Producer mirrors Consumer: six fields, a generated "$init$" and an "init" initializer, both
     * taking a ProducerConfiguration, and six attached functions. createObjectValue invokes the
     * "$init$" name.
     */
    public static void $populate$type$Producer() {
        
        // Define Type producer
        BObjectType objectType = (BObjectType) $type$Producer;
        Map<String, BField> fields = new LinkedHashMap<>();
        BType[] producerConfigMembers = new BType[(int) 2];
        producerConfigMembers[(int) 0] = $type$ProducerConfiguration;
        producerConfigMembers[(int) 1] = BTypes.typeNull;
        // producerConfig may be a ProducerConfiguration or nil, whereas Consumer's consumerConfig
        // has no nil member.
        fields.put("producerConfig", new BField(new BUnionType(producerConfigMembers, 0x1, false), "producerConfig", 0x1));
        fields.put("keySerializerType", new BField(BTypes.typeString, "keySerializerType", 0x400));
        fields.put("valueSerializerType", new BField(BTypes.typeString, "valueSerializerType", 0x400));
        BType[] keySerializerMembers = new BType[(int) 2];
        keySerializerMembers[(int) 0] = $type$Serializer;
        keySerializerMembers[(int) 1] = BTypes.typeNull;
        // keySerializer and valueSerializer may each hold a Serializer or nil, matching the
        // nil-able deserializer fields of Consumer.
        fields.put("keySerializer", new BField(new BUnionType(keySerializerMembers, 0x1, false), "keySerializer", 0x400));
        BType[] valueSerializerMembers = new BType[(int) 2];
        valueSerializerMembers[(int) 0] = $type$Serializer;
        valueSerializerMembers[(int) 1] = BTypes.typeNull;
        fields.put("valueSerializer", new BField(new BUnionType(valueSerializerMembers, 0x1, false), "valueSerializer", 0x400));
        // connectorId is a plain string with flag 0x1; Consumer has no field like it.
        fields.put("connectorId", new BField(BTypes.typeString, "connectorId", 0x1));
        objectType.setFields(fields);
        BObjectType generatedInitOwner = (BObjectType) $type$Producer;
        BType[] generatedInitParams = new BType[(int) 1];
        generatedInitParams[(int) 0] = $type$ProducerConfiguration;
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", generatedInitOwner, new BFunctionType(generatedInitParams, null, 
        BTypes.typeNull), 0x9));
        BObjectType initOwner = (BObjectType) $type$Producer;
        BType[] initParams = new BType[(int) 1];
        initParams[(int) 0] = $type$ProducerConfiguration;
        objectType.setInitializer(new AttachedFunction("init", initOwner, new BFunctionType(initParams, null, 
        BTypes.typeNull), 0x9));
        // Six slots for indexes 0 to 5; the size must grow if a function is added below.
        AttachedFunction[] functions = new AttachedFunction[(int) 6];
        BObjectType closeOwner = (BObjectType) $type$Producer;
        BType[] closeParams = new BType[(int) 0];
        BType[] closeReturns = new BType[(int) 2];
        closeReturns[(int) 0] = $type$ProducerError;
        closeReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 0] = new AttachedFunction("close", closeOwner, new BFunctionType(closeParams, null, 
        new BUnionType(closeReturns, 0x5, true)), 0x10009);
        // commitConsumer takes a Consumer, so Producer's population needs $type$Consumer to exist,
        // which $createTypeInstances ensures.
        BObjectType commitConsumerOwner = (BObjectType) $type$Producer;
        BType[] commitConsumerParams = new BType[(int) 1];
        commitConsumerParams[(int) 0] = $type$Consumer;
        BType[] commitConsumerReturns = new BType[(int) 2];
        commitConsumerReturns[(int) 0] = $type$ProducerError;
        commitConsumerReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 1] = new AttachedFunction("commitConsumer", commitConsumerOwner, new BFunctionType(commitConsumerParams, 
        null, new BUnionType(commitConsumerReturns, 0x5, true)), 0x10009);
        // commitConsumerOffsets takes an array of PartitionOffset and a string.
        BObjectType commitConsumerOffsetsOwner = (BObjectType) $type$Producer;
        BType[] commitConsumerOffsetsParams = new BType[(int) 2];
        commitConsumerOffsetsParams[(int) 0] = new BArrayType($type$PartitionOffset, (int) -1, false);
        commitConsumerOffsetsParams[(int) 1] = BTypes.typeString;
        BType[] commitConsumerOffsetsReturns = new BType[(int) 2];
        commitConsumerOffsetsReturns[(int) 0] = $type$ProducerError;
        commitConsumerOffsetsReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 2] = new AttachedFunction("commitConsumerOffsets", commitConsumerOffsetsOwner, new BFunctionType(commitConsumerOffsetsParams, 
        null, new BUnionType(commitConsumerOffsetsReturns, 0x5, true)), 0x10009);
        BObjectType flushRecordsOwner = (BObjectType) $type$Producer;
        BType[] flushRecordsParams = new BType[(int) 0];
        BType[] flushRecordsReturns = new BType[(int) 2];
        flushRecordsReturns[(int) 0] = $type$ProducerError;
        flushRecordsReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 3] = new AttachedFunction("flushRecords", flushRecordsOwner, new BFunctionType(flushRecordsParams, 
        null, new BUnionType(flushRecordsReturns, 0x5, true)), 0x10009);
        BObjectType getTopicPartitionsOwner = (BObjectType) $type$Producer;
        BType[] getTopicPartitionsParams = new BType[(int) 1];
        getTopicPartitionsParams[(int) 0] = BTypes.typeString;
        BType[] getTopicPartitionsReturns = new BType[(int) 2];
        getTopicPartitionsReturns[(int) 0] = new BArrayType($type$TopicPartition, (int) -1, false);
        getTopicPartitionsReturns[(int) 1] = $type$ProducerError;
        functions[(int) 4] = new AttachedFunction("getTopicPartitions", getTopicPartitionsOwner, new BFunctionType(getTopicPartitionsParams, 
        null, new BUnionType(getTopicPartitionsReturns, 0x4, false)), 0x10009);
        // send takes five parameters: anydata, string, then anydata or nil, int or nil, and int or
        // nil. Those last three unions are built with 0x7, like the name parameter of Consumer's
        // __attach.
        BObjectType sendOwner = (BObjectType) $type$Producer;
        BType[] sendParams = new BType[(int) 5];
        sendParams[(int) 0] = BTypes.typeAnydata;
        sendParams[(int) 1] = BTypes.typeString;
        BType[] sendKeyMembers = new BType[(int) 2];
        sendKeyMembers[(int) 0] = BTypes.typeAnydata;
        sendKeyMembers[(int) 1] = BTypes.typeNull;
        sendParams[(int) 2] = new BUnionType(sendKeyMembers, 0x7, false);
        BType[] sendPartitionMembers = new BType[(int) 2];
        sendPartitionMembers[(int) 0] = BTypes.typeInt;
        sendPartitionMembers[(int) 1] = BTypes.typeNull;
        sendParams[(int) 3] = new BUnionType(sendPartitionMembers, 0x7, true);
        BType[] sendTimestampMembers = new BType[(int) 2];
        sendTimestampMembers[(int) 0] = BTypes.typeInt;
        sendTimestampMembers[(int) 1] = BTypes.typeNull;
        sendParams[(int) 4] = new BUnionType(sendTimestampMembers, 0x7, true);
        BType[] sendReturns = new BType[(int) 2];
        sendReturns[(int) 0] = $type$ProducerError;
        sendReturns[(int) 1] = BTypes.typeNull;
        functions[(int) 5] = new AttachedFunction("send", sendOwner, new BFunctionType(sendParams, null, 
        new BUnionType(sendReturns, 0x5, true)), 0x10009);
        // The six Producer functions are attached only after every slot holds one.
        objectType.setAttachedFunctions(functions);
    }
    /**
     * Serializer mirrors Deserializer: no fields, a close function, and serialize taking any and
     * returning a byte array, both flagged 0x89.
     */
    public static void $populate$type$Serializer() {
        
        // Define Type serializer
        BObjectType objectType = (BObjectType) $type$Serializer;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] functions = new AttachedFunction[(int) 2];
        functions[(int) 0] = new AttachedFunction("close", (BObjectType) $type$Serializer, new BFunctionType(new BType[(int) 0], 
        null, BTypes.typeNull), 0x89);
        BObjectType serializeOwner = (BObjectType) $type$Serializer;
        BType[] serializeParams = new BType[(int) 1];
        serializeParams[(int) 0] = BTypes.typeAny;
        functions[(int) 1] = new AttachedFunction("serialize", serializeOwner, new BFunctionType(serializeParams, null, 
        new BArrayType(BTypes.typeByte, (int) -1, false)), 0x89);
        objectType.setAttachedFunctions(functions);
    }
    
    /**
     * Runs the two phases in order: all shells first, then each type's population. References
     * between types resolve in any population order because every shell exists, but all steps must
     * finish before createRecordValue, createObjectValue or annotation processing read the types.
     */
    public static void $createTypes() {
        
        $createTypeInstances();
        $populate$type$PartitionOffset();
        $populate$type$TopicPartition();
        $populate$type$SecureSocket();
        $populate$type$KeyStore();
        $populate$type$TrustStore();
        $populate$type$Protocols();
        $populate$type$AuthenticationConfiguration();
        $populate$type$ConsumerConfiguration();
        $populate$type$ConsumerRecord();
        $populate$type$AvroGenericRecord();
        $populate$type$Consumer();
        $populate$type$Deserializer();
        $populate$type$ConsumerError();
        $populate$type$ProducerError();
        $populate$type$AvroError();
        $populate$type$ProducerConfiguration();
        $populate$type$AvroRecord();
        $populate$type$Producer();
        $populate$type$Serializer();
    }
    /**
     * Creates the module types and registers this class as the module's value creator.
     */
    public static Object $currentModuleInit(Strand strand) {
        
        // Types must exist before registration, because the registered creator builds values from
        // the static type fields.
        $createTypes();
        // Registers a new instance under the module's org, name and version, so that the runtime
        // can look up this module's createRecordValue and createObjectValue. The method then
        // returns null, which is not an error, so $moduleInit's checks treat it as success.
        ValueCreator.addValueCreator("ballerina", "kafka", "2.0.0", new ___init());
        return null;
    }
    
    /**
     * Stops this module and then its dependencies, each only if its start was attempted.
     */
    public static void $moduleStop() {
        
        // One scheduler runs every stop function in turn. Its order is kafka first, then the
        // dependencies in exact reverse of $moduleInit's order, ending with the annotations
        // module.
        Scheduler scheduler = new Scheduler(1, false);
        // This module is skipped when its start was never attempted, for example after main
        // returned early from a failed init.
        if ($moduleStartAttempted) {
            // Scheduled with a nil result type under the name "stop" with the main metadata; the
            // one-slot array must receive the strand that the stop adapter casts.
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_kafka_2_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            // Each stop run gets its own 100-slot frame stack, so frames left by one module's stop
            // never reach the next.
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            // A panic is reported only if the module finished starting, and the code goes on to
            // the next module after handleRuntimeErrors instead of returning.
            if (futureValue.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // The system module is stopped second, decided by its own static flags; it is the last
        // dependency initialised before kafka.
        if (ballerina.system._0_6_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_system_0_6_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            // A panic from system's stop is reported only when system set its own $moduleStarted,
            // the same rule as for this module.
            if (futureValue.panic != null && ballerina.system._0_6_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // io is stopped third, mirroring its place as the second-to-last dependency in
        // $moduleInit.
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // The java module is stopped fourth, after io and before the lang modules.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_transaction is the first lang module stopped, since it is the last lang module
        // initialised.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_query follows, reversing its place just before lang_transaction in init.
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_boolean is stopped before lang_typedesc, the reverse of their order in $moduleInit.
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_xml is stopped after lang_typedesc; each block reads only the flags of the module
        // it stops.
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_table, lang_string and lang_stream follow in that order, the reverse of their init
        // sequence.
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_map is stopped after lang_object and before lang_int; a module whose start was
        // never attempted is simply skipped here.
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_float, lang_error and lang_decimal are stopped next, reversing their early places
        // in init.
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // lang_array is third from the end, just as it is third in $moduleInit.
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // __internal is stopped second to last.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            if (futureValue.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
        // The annotations module is stopped last, because $moduleInit initialises it first.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue futureValue = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            futureValue.strand.frames = new Object[100];
            futureValue.strand.scheduler.start();
            // As in every block, a panic is reported only when the module's start completed, so a
            // module that started partly leaves its stop panic unreported.
            if (futureValue.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            }
        }
    }
    
    /**
     * Runs this module's own init body as a resumable state machine. A fresh call passes from
     * state 0 into 1, runs $currentModuleInit, falls into the case 2 block that creates the
     * annotation map and observability values, leaves the switch through case 3's break, processes
     * annotations and returns null. If $currentModuleInit yields, the method breaks out of L1,
     * pushes a frame with its state and locals, and returns; the next call pops that frame and
     * re-enters at state 1.
     */
    public static Object ballerina_kafka_2_0_0__init_(Strand strand) {
        
        // A cancelled strand throws before any frame is popped or state is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue initTypedesc = null;
        // result starts null and is set to null again in the case 2 block, so each return from
        // this method yields null.
        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier call saved a frame. The pre-decrement pops the
        // top slot, which is this method's frame because a caller pushes its own only after the
        // callee returns.
        if (strand.resumeIndex > 0) {
            // Resumed execution: restore the saved frame.
            ballerina_kafka_2_0_0__init_Frame currentFrame = (ballerina_kafka_2_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            initTypedesc = currentFrame._1;
            state = currentFrame.state;
        }
        L1: {
            // Cases fall through on purpose, 0 into 1 into 2 into 3, so a fresh call runs every
            // step in order, while a resumed call starts at its saved state.
            switch (state) {
                case 0:
                case 1:
                    // The state is set before the call, so a yield inside it saves state 1, and
                    // the resumed call repeats $currentModuleInit.
                    state = 1;
                    $currentModuleInit(strand);
                    // Only a yield leaves L1 early here; without one, the case falls through into
                    // the case 2 block.
                    if (strand.isYielded()) {
                        break L1;
                    }
                // The annotation map comes from instantiating a map-of-any typedesc with no
                // initial entries; it must exist before any processAnnotations call below reads
                // it.
                case 2:
                    // Shared type definitions
                    $annotation_data = (MapValue) new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]).instantiate(strand, new MappingInitialValueEntry[0]);
                    
                    result = null;
                    // The observability values are plain assignments that depend on no earlier
                    // state, so their order among themselves does not matter.
                    $observabilityConst6 = new BmpStringValue("subscribe");
                    $observabilityConst1 = false;
                    $observabilityConst5 = new BmpStringValue("consumer.bal:212:24");
                    $observabilityConst3 = new BmpStringValue("consumer.bal:208:20");
                    $observabilityConst4 = new BmpStringValue("connect");
                    $observabilityConst2 = new BmpStringValue("ballerina/kafka:2.0.0");
                    $observabilityConst0 = true;
                // Cases 3, 4 and 5 leave the switch and go straight to annotation processing, so a
                // frame saved with one of them skips $currentModuleInit and the map creation.
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                // Any other state breaks out of L1 without doing work; this saves a frame with the
                // same state and returns null.
                default:
                    break L1;
            }
                    
            // Annotations are processed once per named type and once per anonymous union type, in
            // type order, always with the same map.
            AnnotationUtils.processAnnotations($annotation_data, $type$PartitionOffset);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$TopicPartition);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$SecureSocket);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$KeyStore);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$TrustStore);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$Protocols);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$AuthenticationConfiguration);
            
            // A local alias for the same annotation map, not a copy of it.
            MapValue<BString, Object> protocolAnnotationData = $annotation_data;
            
            // The SASL protocol union, "SASL_PLAINTEXT" or "SASL_SSL" under $anonType$29 and
            // $anonType$30, is built only here; no record field in this file uses it.
            BType[] saslProtocols = new BType[(int) 2];
            Set<Object> saslPlaintext = new LinkedHashSet<>();
            saslPlaintext.add( new BmpStringValue("SASL_PLAINTEXT"));
            saslProtocols[(int) 0] = new BFiniteType("$anonType$29", saslPlaintext, 0x6);
            Set<Object> saslSsl = new LinkedHashSet<>();
            saslSsl.add( new BmpStringValue("SASL_SSL"));
            saslProtocols[(int) 1] = new BFiniteType("$anonType$30", saslSsl, 0x6);
            AnnotationUtils.processAnnotations(protocolAnnotationData, new BUnionType(saslProtocols, 0x6, true));
            
            // ConsumerConfiguration is processed after its anonymous unions' neighbours, in the
            // same order the types were declared.
            AnnotationUtils.processAnnotations($annotation_data, $type$ConsumerConfiguration);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$ConsumerRecord);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$AvroGenericRecord);
            
            MapValue<BString, Object> deserializerTypeAnnotationData = $annotation_data;
            
            // The deserializer-kind union is rebuilt with the same six names and strings, in the
            // same index order, as the two deserializer-type fields of ConsumerConfiguration.
            BType[] deserializerTypes = new BType[(int) 6];
            Set<Object> desByteArray = new LinkedHashSet<>();
            desByteArray.add( new BmpStringValue("BYTE_ARRAY"));
            deserializerTypes[(int) 0] = new BFiniteType("$anonType$6", desByteArray, 0x6);
            Set<Object> desString = new LinkedHashSet<>();
            desString.add( new BmpStringValue("STRING"));
            deserializerTypes[(int) 1] = new BFiniteType("$anonType$7", desString, 0x6);
            Set<Object> desInt = new LinkedHashSet<>();
            desInt.add( new BmpStringValue("INT"));
            deserializerTypes[(int) 2] = new BFiniteType("$anonType$8", desInt, 0x6);
            Set<Object> desFloat = new LinkedHashSet<>();
            desFloat.add( new BmpStringValue("FLOAT"));
            deserializerTypes[(int) 3] = new BFiniteType("$anonType$9", desFloat, 0x6);
            Set<Object> desAvro = new LinkedHashSet<>();
            desAvro.add( new BmpStringValue("AVRO"));
            deserializerTypes[(int) 4] = new BFiniteType("$anonType$11", desAvro, 0x6);
            Set<Object> desCustom = new LinkedHashSet<>();
            desCustom.add( new BmpStringValue("CUSTOM"));
            deserializerTypes[(int) 5] = new BFiniteType("$anonType$10", desCustom, 0x6);
            AnnotationUtils.processAnnotations(deserializerTypeAnnotationData, new BUnionType(deserializerTypes, 0x6, true));
            
            MapValue<BString, Object> isolationAnnotationData = $annotation_data;
            
            // The rebuilt isolation-level union matches the $anonType$12 and $anonType$13 members
            // of the isolationLevel field.
            BType[] isolationLevels = new BType[(int) 2];
            Set<Object> readCommitted = new LinkedHashSet<>();
            readCommitted.add( new BmpStringValue("read_committed"));
            isolationLevels[(int) 0] = new BFiniteType("$anonType$12", readCommitted, 0x6);
            Set<Object> readUncommitted = new LinkedHashSet<>();
            readUncommitted.add( new BmpStringValue("read_uncommitted"));
            isolationLevels[(int) 1] = new BFiniteType("$anonType$13", readUncommitted, 0x6);
            AnnotationUtils.processAnnotations(isolationAnnotationData, new BUnionType(isolationLevels, 0x6, true));
            
            // The object and error types are processed in a row after the consumer-side anonymous
            // unions.
            AnnotationUtils.processAnnotations($annotation_data, $type$Consumer);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$Deserializer);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$ConsumerError);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$ProducerError);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$AvroError);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$ProducerConfiguration);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$AvroRecord);
            
            MapValue<BString, Object> acksAnnotationData = $annotation_data;
            
            // The rebuilt acks union uses the same names and strings, "all", "0" and "1", as
            // ProducerConfiguration's acks field.
            BType[] acksValues = new BType[(int) 3];
            Set<Object> acksAll = new LinkedHashSet<>();
            acksAll.add( new BmpStringValue("all"));
            acksValues[(int) 0] = new BFiniteType("$anonType$14", acksAll, 0x6);
            Set<Object> acksNone = new LinkedHashSet<>();
            acksNone.add( new BmpStringValue("0"));
            acksValues[(int) 1] = new BFiniteType("$anonType$15", acksNone, 0x6);
            Set<Object> acksSingle = new LinkedHashSet<>();
            acksSingle.add( new BmpStringValue("1"));
            acksValues[(int) 2] = new BFiniteType("$anonType$16", acksSingle, 0x6);
            AnnotationUtils.processAnnotations(acksAnnotationData, new BUnionType(acksValues, 0x6, true));
            
            MapValue<BString, Object> serializerTypeAnnotationData = $annotation_data;
            
            // The rebuilt serializer union keeps "AVRO" at index 4 under $anonType$22 and "CUSTOM"
            // at index 5 under $anonType$21, as in both serializer fields.
            BType[] serializerTypes = new BType[(int) 6];
            Set<Object> serByteArray = new LinkedHashSet<>();
            serByteArray.add( new BmpStringValue("BYTE_ARRAY"));
            serializerTypes[(int) 0] = new BFiniteType("$anonType$17", serByteArray, 0x6);
            Set<Object> serString = new LinkedHashSet<>();
            serString.add( new BmpStringValue("STRING"));
            serializerTypes[(int) 1] = new BFiniteType("$anonType$18", serString, 0x6);
            Set<Object> serInt = new LinkedHashSet<>();
            serInt.add( new BmpStringValue("INT"));
            serializerTypes[(int) 2] = new BFiniteType("$anonType$19", serInt, 0x6);
            Set<Object> serFloat = new LinkedHashSet<>();
            serFloat.add( new BmpStringValue("FLOAT"));
            serializerTypes[(int) 3] = new BFiniteType("$anonType$20", serFloat, 0x6);
            Set<Object> serAvro = new LinkedHashSet<>();
            serAvro.add( new BmpStringValue("AVRO"));
            serializerTypes[(int) 4] = new BFiniteType("$anonType$22", serAvro, 0x6);
            Set<Object> serCustom = new LinkedHashSet<>();
            serCustom.add( new BmpStringValue("CUSTOM"));
            serializerTypes[(int) 5] = new BFiniteType("$anonType$21", serCustom, 0x6);
            AnnotationUtils.processAnnotations(serializerTypeAnnotationData, new BUnionType(serializerTypes, 0x6, true));
            
            MapValue<BString, Object> compressionAnnotationData = $annotation_data;
            
            // The rebuilt compression union lists its five strings in the same order and under the
            // same names as the compressionType field.
            BType[] compressionTypes = new BType[(int) 5];
            Set<Object> compressionNone = new LinkedHashSet<>();
            compressionNone.add( new BmpStringValue("none"));
            compressionTypes[(int) 0] = new BFiniteType("$anonType$23", compressionNone, 0x6);
            Set<Object> compressionGzip = new LinkedHashSet<>();
            compressionGzip.add( new BmpStringValue("gzip"));
            compressionTypes[(int) 1] = new BFiniteType("$anonType$24", compressionGzip, 0x6);
            Set<Object> compressionSnappy = new LinkedHashSet<>();
            compressionSnappy.add( new BmpStringValue("snappy"));
            compressionTypes[(int) 2] = new BFiniteType("$anonType$25", compressionSnappy, 0x6);
            Set<Object> compressionLz4 = new LinkedHashSet<>();
            compressionLz4.add( new BmpStringValue("lz4"));
            compressionTypes[(int) 3] = new BFiniteType("$anonType$26", compressionLz4, 0x6);
            Set<Object> compressionZstd = new LinkedHashSet<>();
            compressionZstd.add( new BmpStringValue("zstd"));
            compressionTypes[(int) 4] = new BFiniteType("$anonType$27", compressionZstd, 0x6);
            AnnotationUtils.processAnnotations(compressionAnnotationData, new BUnionType(compressionTypes, 0x6, true));
            
            // Producer and Serializer are processed last, matching their places at the end of
            // $createTypes.
            AnnotationUtils.processAnnotations($annotation_data, $type$Producer);
            
            AnnotationUtils.processAnnotations($annotation_data, $type$Serializer);
            // Normal completion returns result, which is null here, and pushes no frame.
            return result;
        }
        // Save the frame so that the execution can be resumed after yielding.
        ballerina_kafka_2_0_0__init_Frame currentFrame = new ballerina_kafka_2_0_0__init_Frame();
        // Only a break out of L1 reaches this point; the saved state is the one held at the break,
        // for example 1 after a yield in $currentModuleInit.
        currentFrame._0 = result;
        currentFrame._1 = initTypedesc;
        currentFrame.state = state;
        // The post-increment pushes at the current top. If this method yields at state 1 while
        // called from $moduleInit, its frame goes to slot 0 (resumeIndex 0 to 1), and $moduleInit
        // then pushes its own at slot 1 (1 to 2); on resume $moduleInit pops slot 1, re-enters
        // state 86, and this method pops slot 0.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
    
    /**
     * Marks this module's start as attempted, and when it runs through states 0 to 3, marks it as
     * started and returns null; the start body does nothing else.
     */
    public static Object ballerina_kafka_2_0_0__start_(Strand strand) {
        
        // Set before the cancel check, so a cancelled start still makes $moduleStop run this
        // module's stop function.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Pops this method's own frame when an earlier call saved one.
        if (strand.resumeIndex > 0) {
            // Resumed execution: restore the saved frame.
            ballerina_kafka_2_0_0__start_Frame currentFrame = (ballerina_kafka_2_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            state = currentFrame.state;
        }
        switch (state) {
            // State 0 clears result and falls into case 1's break; states 2 and 3 break directly,
            // so all four reach the $moduleStarted assignment.
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any other state pushes a frame with that state and returns without setting
            // $moduleStarted, so a later stop would not report this module's panics.
            default:
                ballerina_kafka_2_0_0__start_Frame currentFrame = new ballerina_kafka_2_0_0__start_Frame();
                currentFrame._0 = result;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
        }
        // Reached only after the switch breaks normally.
        $moduleStarted = true;
        return result;
    }
    /**
     * Stop body for this module: the same state skeleton as the start function without its flags.
     * States 0 to 3 return null, and any other state pushes a frame and returns.
     */
    public static Object ballerina_kafka_2_0_0__stop_(Strand strand) {
        
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // The resume branch pops a frame the same way as in the init and start bodies, so frames
        // pushed by this method must be popped by it.
        if (strand.resumeIndex > 0) {
            // Resumed execution: restore the saved frame.
            ballerina_kafka_2_0_0__stop_Frame currentFrame = (ballerina_kafka_2_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            state = currentFrame.state;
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
            // Unknown states push a frame and return null; this method reads and changes no module
            // flags.
            default:
                ballerina_kafka_2_0_0__stop_Frame currentFrame = new ballerina_kafka_2_0_0__stop_Frame();
                currentFrame._0 = result;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
        }
        return result;
    }
    
    /**
     * Initializes the dependency modules in order and then this module; stops at the first error.
     */
    public static Object $moduleInit(Strand strand) {
        
        // Cancellation is checked on entry, before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // isErrorFlag0 and tempResult0 carry the latest dependency result between cases and are
        // saved in the frame together with state0.
        boolean isErrorFlag0 = false;
        Object tempResult0 = null;
        int state0 = 0;
        // Pops the frame pushed at the end of this method after a dependency yielded; the
        // dependency, when called again, then pops its own frame.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame currentFrame0 = (($moduleInitFrame) strand.frames[--strand.resumeIndex]);
            tempResult0 = currentFrame0._ret;
            isErrorFlag0 = currentFrame0._0;
            state0 = currentFrame0.state;
        }
        // After the annotations module at state 1, each dependency uses a pair of states that
        // steps by four from 2: the first records itself, calls the dependency and tests the
        // result, and the next returns on error. For example lang_array uses 6 and 7, lang_decimal
        // 10 and 11, and this module 86 and 87. Cases fall through, so a fresh call visits every
        // module in order.
        switch (state0) {
            case 0:
            case 1:
            {
                // The annotations module comes first; unlike every later call, its return value is
                // neither stored nor tested.
                state0 = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    // break leaves the switch and falls to the frame save at the end, with state0
                    // still 1, so the resumed call repeats this init.
                    break;
                }
            }
            case 2:
            {
                state0 = 2;
                // The __internal result is stored so that case 3 can return it if it is an error.
                tempResult0 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(
                        strand);
                if (strand.isYielded()) {
                    break;
                }
                // checkIsType makes the error test; any non-error result, including null, lets the
                // walk continue.
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 3:
            {
                // Returning here ends the walk at the first failing module. For example, an error
                // from __internal returns at case 3, and no later module, kafka included, is
                // initialised.
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 6:
            {
                state0 = 6;
                // lang_array is the third module; the same call, yield and test steps repeat for
                // every dependency below, with only the module and the state numbers changing.
                tempResult0 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 7:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 10:
            {
                state0 = 10;
                // lang_decimal runs at state 10; a yield here saves 10, so the resume restarts
                // this call rather than lang_array's.
                tempResult0 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 11:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 14:
            {
                state0 = 14;
                // lang_error at state 14 runs only if every earlier module returned no error.
                tempResult0 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 15:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 18:
            {
                state0 = 18;
                tempResult0 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 19:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 22:
            {
                state0 = 22;
                tempResult0 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 23:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 26:
            {
                state0 = 26;
                // For example, if lang_int returns an error, state0 is 26, isErrorFlag0 becomes
                // true, case 27 returns the error, and lang_map through kafka are never
                // initialised.
                tempResult0 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 27:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 30:
            {
                state0 = 30;
                tempResult0 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 31:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 34:
            {
                state0 = 34;
                tempResult0 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 35:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 38:
            {
                state0 = 38;
                tempResult0 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 39:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 42:
            {
                state0 = 42;
                tempResult0 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 43:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 46:
            {
                state0 = 46;
                tempResult0 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 47:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 50:
            {
                state0 = 50;
                // lang_value at state 50; its test at case 51 follows the same rule as every other
                // pair.
                tempResult0 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 51:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 54:
            {
                state0 = 54;
                tempResult0 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 55:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 58:
            {
                state0 = 58;
                tempResult0 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 59:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 62:
            {
                state0 = 62;
                tempResult0 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 63:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 66:
            {
                state0 = 66;
                tempResult0 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 67:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 70:
            {
                state0 = 70;
                tempResult0 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 71:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 74:
            {
                state0 = 74;
                // The java module at state 74 is the first of the three non-lang dependencies.
                tempResult0 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 75:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 78:
            {
                state0 = 78;
                // io runs at state 78, after java and before system.
                tempResult0 = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 79:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 82:
            {
                state0 = 82;
                // system at state 82 is the last dependency before this module's own init.
                tempResult0 = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 83:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 86:
            {
                state0 = 86;
                // This module's own init runs last, after every dependency has returned without
                // error; a yield inside it leaves state0 at 86 for the resume.
                tempResult0 = ballerina_kafka_2_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 87:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            // Case 90 returns the last result, the value from ballerina_kafka_2_0_0__init_. state0
            // is never set to 90 in this method, so normal completion reaches this case by falling
            // through case 87.
            case 90:
            {
                return tempResult0;
            }
            // States 4 and 5, and every later pair four apart up to 88 and 89, belong to no call
            // or test and return the current result at once.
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
            case 84:
            case 85:
            case 88:
            case 89:
            {
                return tempResult0;
            }
            // Unknown states, above 90 or negative, fall through to the frame save just as a yield
            // does.
            default:
                break;
        }
        // Reached after a yielding break or an unknown state; the frame stores tempResult0,
        // isErrorFlag0 and state0, so the next call resumes at the same module.
        $moduleInitFrame currentFrame0 = new $moduleInitFrame();
        currentFrame0._ret = tempResult0;
        currentFrame0._0 = isErrorFlag0;
        currentFrame0.state = state0;
        // Pushed after any frame the yielding dependency pushed, so on resume this frame is on top
        // and is popped first.
        strand.frames[strand.resumeIndex++] = currentFrame0;
        return tempResult0;
    }
    
    /**
     * Starts the dependency modules in order and then this module; stops at the first error.
     */
    public static Object $moduleStart(Strand strand) {
        
        // Same cancel check as in $moduleInit; a cancelled strand throws before any frame is
        // popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isErrorFlag0 = false;
        Object tempResult0 = null;
        int state0 = 0;
        // Restores the result, the error flag and the state saved when a dependency's start
        // yielded on an earlier call.
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame0 = (($moduleStartFrame) strand.frames[--strand.resumeIndex]);
            tempResult0 = currentFrame0._ret;
            isErrorFlag0 = currentFrame0._0;
            state0 = currentFrame0.state;
        }
        // The state numbers match $moduleInit's exactly, so each module's start uses the same pair
        // as its init; for example lang_array uses 6 and 7 in both.
        switch (state0) {
            case 0:
            case 1:
            {
                state0 = 1;
                // As in init, the annotations module's start result is neither stored nor tested.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
            {
                state0 = 2;
                tempResult0 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(
                        strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 3:
            {
                // An error from __internal's start ends the walk here, so no later module's start
                // is called and their $moduleStartAttempted flags stay false.
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 6:
            {
                state0 = 6;
                // lang_array's start at state 6 begins the run of lang modules, in the same order
                // as in $moduleInit.
                tempResult0 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 7:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 10:
            {
                state0 = 10;
                tempResult0 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 11:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 14:
            {
                state0 = 14;
                tempResult0 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 15:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 18:
            {
                state0 = 18;
                tempResult0 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 19:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 22:
            {
                state0 = 22;
                tempResult0 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 23:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 26:
            {
                state0 = 26;
                // For example, a yield in lang_int's start saves state 26; the next call pops this
                // frame and calls lang_int's start again, which pops its own frame.
                tempResult0 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 27:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 30:
            {
                state0 = 30;
                tempResult0 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 31:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 34:
            {
                state0 = 34;
                tempResult0 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 35:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 38:
            {
                state0 = 38;
                tempResult0 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 39:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 42:
            {
                state0 = 42;
                tempResult0 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 43:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 46:
            {
                state0 = 46;
                tempResult0 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 47:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 50:
            {
                state0 = 50;
                // lang_value's start at state 50; each call's yield check comes before its error
                // test, so a yielded result is never tested.
                tempResult0 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 51:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 54:
            {
                state0 = 54;
                tempResult0 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 55:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 58:
            {
                state0 = 58;
                tempResult0 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 59:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 62:
            {
                state0 = 62;
                tempResult0 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 63:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 66:
            {
                state0 = 66;
                tempResult0 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 67:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 70:
            {
                state0 = 70;
                tempResult0 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(
                        strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 71:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 74:
            {
                state0 = 74;
                // The java module's start at state 74 follows the last lang module,
                // lang_transaction.
                tempResult0 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 75:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 78:
            {
                state0 = 78;
                tempResult0 = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 79:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 82:
            {
                state0 = 82;
                // system's start at state 82 is the last dependency start before this module's
                // own.
                tempResult0 = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 83:
            {
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            case 86:
            {
                state0 = 86;
                // This module's start runs last. ballerina_kafka_2_0_0__start_ sets
                // $moduleStartAttempted as soon as it is called, so only reaching this state lets
                // $moduleStop run this module's stop; an error from any earlier start leaves that
                // flag false.
                tempResult0 = ballerina_kafka_2_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isErrorFlag0 = TypeChecker.checkIsType(tempResult0, BTypes.typeError);
            }
            case 87:
            {
                // An error from this module's own start is returned at case 87, just like an error
                // from a dependency.
                if (isErrorFlag0) {
                    return tempResult0;
                }
            }
            // Normal completion falls through to here and returns the result of this module's
            // start, which is null when it completes.
            case 90:
            {
                return tempResult0;
            }
            // As in $moduleInit, the unused states between pairs return the current result without
            // calling anything.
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
            case 84:
            case 85:
            case 88:
            case 89:
            {
                return tempResult0;
            }
            // Unknown states fall through to the frame save, as after a yield.
            default:
                break;
        }
        // Saves the result, the error flag and the state so that the next $moduleStart call
        // resumes at the module that yielded.
        $moduleStartFrame currentFrame0 = new $moduleStartFrame();
        currentFrame0._ret = tempResult0;
        currentFrame0._0 = isErrorFlag0;
        currentFrame0.state = state0;
        // Pushed on top of any frame the yielding module's start pushed, so the two are popped in
        // reverse order on resume.
        strand.frames[strand.resumeIndex++] = currentFrame0;
        return tempResult0;
    }
}
