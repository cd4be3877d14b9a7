/*
 * Sets up the io module at run time. It builds the module's error, object and record types,
 * registers a value creator that makes records and channel objects by type name, and gathers
 * annotation maps. It also drives the init, start and stop phases of this module and of the
 * modules it depends on. main runs $moduleInit and then $moduleStart on one scheduler, each as a
 * scheduled function whose strand has its own frame array; $moduleInit walks the dependency inits
 * in a fixed order and ends with this module's own init, which creates the types and registers the
 * creator before storing annotations. The init, start and dependency-walk methods are resumable
 * state machines: when a callee yields, they push their locals and state onto the strand's frames
 * and pop them on the next entry. $moduleStop runs the stop functions in the reverse of the init
 * order, and reads the static $moduleStartAttempted and $moduleStarted flags of each module to
 * decide what to run and what to report.
 */
package ballerina.io._0_5_0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypeIdSet;
import org.belmezo.jvm.types.BTypedescType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;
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
import org.belmezo.jvm.values.api.BString;

/**
 * Extends ValueCreator so that the instance registered in $currentModuleInit can answer
 * createRecordValue and createObjectValue by type name. Every other member is static and holds
 * state shared by the init, start and stop paths, so it is the same for all instances of the
 * class.
 */
public class ___init extends ValueCreator {

    /**
     * The $type$ fields stay null until $createTypeInstances assigns empty shells, and they get
     * their fields, signatures or detail types only when the matching $populate$ method runs. Any
     * code that reads them, including createRecordValue, createObjectValue and the annotation
     * processing at the end of module init, must therefore run after $createTypes.
     */
    public static BType $type$ConnectionTimedOutError;

    /**
     * GenericError is the first member of every error union built in this class, followed by
     * ConnectionTimedOutError, AccessDeniedError, FileNotFoundError and EofError. Keeping that
     * member order when adding a method signature keeps all the unions alike.
     */
    public static BType $type$GenericError;

    public static BType $type$AccessDeniedError;

    public static BType $type$FileNotFoundError;

    /**
     * EofError is created, populated and passed to processAnnotations in the same way as the other
     * four error types, and it is the last of the five members in each error union.
     */
    public static BType $type$EofError;

    /**
     * The base64Encode and base64Decode signatures of this type return the type itself. This
     * self-reference works only because the shell object exists before
     * $populate$type$ReadableByteChannel reads the field.
     */
    public static BType $type$ReadableByteChannel;

    /**
     * The populated type declares a byteChannel field of type ReadableByteChannel, so it depends
     * on the shell above already existing when its populate step runs.
     */
    public static BType $type$ReadableCharacterChannel;

    /**
     * _anonType_6 and _anonType_7 are open records with no declared fields. The getTable method of
     * ReadableCSVChannel takes a typedesc of _anonType_6 and returns a table whose rows are
     * _anonType_7.
     */
    public static BType $type$_anonType_6;

    public static BType $type$_anonType_7;

    public static BType $type$ReadableCSVChannel;

    /**
     * _anonType_8 and _anonType_9 have the same open, field-less shape as 6 and 7, and
     * createRecordValue can also build them by name.
     */
    public static BType $type$_anonType_8;

    public static BType $type$_anonType_9;

    public static BType $type$ReadableDataChannel;

    public static BType $type$ReadableTextRecordChannel;

    public static BType $type$StringReader;

    public static BType $type$WritableByteChannel;

    public static BType $type$WritableCharacterChannel;

    public static BType $type$WritableCSVChannel;

    public static BType $type$WritableDataChannel;

    public static BType $type$WritableTextRecordChannel;

    /**
     * Module-wide map from a key naming a function or method, such as openReadableFile or
     * ReadableByteChannel.read, to the annotation map returned for that key. Module init creates
     * and fills it, then passes it to AnnotationUtils.processAnnotations together with each type.
     * The field is null until init has passed state 2.
     */
    public static MapValue $annotation_data;

    public static Object DEFAULT;
    public static Object CSV;
    public static Object TDF;
    public static Object COMMA;
    public static Object TAB;
    public static Object COLON;
    public static Object CSV_RECORD_SEPARATOR;
    public static Object FS_COLON;
    public static Object MINIMUM_HEADER_COUNT;
    public static Object BIG_ENDIAN;
    public static Object LITTLE_ENDIAN;

    /**
     * One lock store per class, created when the class loads; it is final, so it is never
     * replaced.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Metadata naming org, module, version and the function main. It labels the strands of the
     * init and start functions that main schedules, and of every stop function that $moduleStop
     * schedules.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "io", "0.5.0", null, "main");

    /**
     * A single shared metadata instance for the short-lived strands that createRecordValue builds
     * to run a record's $init; all four record cases use it.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "io", "0.5.0", null,
                                                                                   "createRecordValue");

    public static boolean serviceEPAvailable = false;

    /**
     * Becomes true on the first line of ballerina_io_0_5_0__start_, before that method's cancel
     * check. $moduleStop reads it to decide whether this module's stop function is scheduled at
     * all.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Becomes true only when ballerina_io_0_5_0__start_ reaches its end. $moduleStop reports a
     * stop panic for this module only when the flag is set, so after a start that was attempted
     * but did not finish, stop still runs but any panic from it goes unreported.
     */
    public static boolean $moduleStarted = false;

    /**
     * Makes one of the four anonymous record values from its type name; for example, "$anonType$7"
     * yields a $value$_anonType_7 bound to $type$_anonType_7. The type fields are already
     * populated whenever this runs through the registry, because the instance is registered only
     * after $createTypes. Any other name, including the object and error types, falls through to
     * the exception after the switch.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "$anonType$6":
                // The value is built against the shared type object. It is then initialised by the
                // static $init on a new strand that carries metadata but no scheduler, no parent
                // and no global properties.
                $value$_anonType_6 anonRecord6 = new $value$_anonType_6($type$_anonType_6);
                $value$_anonType_6.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                         anonRecord6);
                // The record is returned only after $init has run on it. If $init throws, no value
                // is returned and the exception reaches the caller.
                return anonRecord6;
            case "$anonType$7":
                $value$_anonType_7 anonRecord7 = new $value$_anonType_7($type$_anonType_7);
                $value$_anonType_7.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                         anonRecord7);
                return anonRecord7;
            case "$anonType$8":
                $value$_anonType_8 anonRecord8 = new $value$_anonType_8($type$_anonType_8);
                $value$_anonType_8.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                         anonRecord8);
                return anonRecord8;
            case "$anonType$9":
                $value$_anonType_9 anonRecord9 = new $value$_anonType_9($type$_anonType_9);
                $value$_anonType_9.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                                         anonRecord9);
                return anonRecord9;
        }
        // createObjectValue ends with the same exception and message, so the message alone does
        // not show which factory rejected the name.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Labels the strand that createObjectValue makes when the caller passes no parent strand.
     */
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "io", "0.5.0", null,
            "createObjectValue");

    /**
     * Makes and initialises one of the eleven object types by name; each type field has exactly
     * one case. Every case takes the same three steps: build the value against its populated
     * BObjectType, choose a strand, then call the object's "$init$" with initArgs. For example,
     * "StringReader" with initArgs holding two strings matches the two string parameters of the
     * $init$ signature set in $populate$type$StringReader.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parent,
                                              Map globalProps, Object[] initArgs) {
        // All cases share these two locals, and each case assigns both before reading them.
        Strand wrkStrand;
        Object initRetVal;

        switch (typeName) {
            // The $init$ signature for this type takes a WritableByteChannel and a string, which
            // match the bChannel and charset fields declared in
            // $populate$type$WritableCharacterChannel.
            case "WritableCharacterChannel":
                // The cast is needed because the field is declared as BType; after
                // $createTypeInstances it holds a BObjectType, so the cast holds.
                $value$WritableCharacterChannel WritableCharacterChannelObj = new $value$WritableCharacterChannel(
                        (BObjectType) $type$WritableCharacterChannel);
                // If the caller supplies a strand, $init$ runs on it. Only a null parent gets a
                // new strand, built with the given scheduler and global properties; its parent
                // argument is then null as well.
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                // $init$ reports failure by returning an error value, not by throwing. The check
                // below turns that value into a thrown ErrorValue, so the caller gets either an
                // initialised object or an exception, and the half-built object is dropped.
                initRetVal = WritableCharacterChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return WritableCharacterChannelObj;
            // $init$ here takes a ReadableCharacterChannel, a separator and an int. The separator
            // is ",", "\t", ":" or any other string, as declared in
            // $populate$type$ReadableCSVChannel.
            case "ReadableCSVChannel":
                $value$ReadableCSVChannel ReadableCSVChannelObj = new $value$ReadableCSVChannel(
                        (BObjectType) $type$ReadableCSVChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = ReadableCSVChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return ReadableCSVChannelObj;
            // Its $init$ signature has no parameters, so initArgs is expected to be empty for this
            // name.
            case "ReadableByteChannel":
                $value$ReadableByteChannel ReadableByteChannelObj = new $value$ReadableByteChannel(
                        (BObjectType) $type$ReadableByteChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = ReadableByteChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return ReadableByteChannelObj;
            // $init$ takes a ReadableByteChannel and a string, which match the byteChannel and
            // charset fields of the type.
            case "ReadableCharacterChannel":
                $value$ReadableCharacterChannel ReadableCharacterChannelObj = new $value$ReadableCharacterChannel(
                        (BObjectType) $type$ReadableCharacterChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = ReadableCharacterChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return ReadableCharacterChannelObj;
            // The type's $init$ takes two strings. Its charChannel field may be nil, so the
            // object's shape allows the field to stay unset.
            case "StringReader":
                $value$StringReader StringReaderObj = new $value$StringReader((BObjectType) $type$StringReader);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = StringReaderObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return StringReaderObj;
            // $init$ takes a WritableByteChannel and a ByteOrder value, which must be "BE" or
            // "LE".
            case "WritableDataChannel":
                $value$WritableDataChannel WritableDataChannelObj = new $value$WritableDataChannel(
                        (BObjectType) $type$WritableDataChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = WritableDataChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return WritableDataChannelObj;
            // $init$ takes a ReadableCharacterChannel followed by three strings.
            case "ReadableTextRecordChannel":
                $value$ReadableTextRecordChannel ReadableTextRecordChannelObj = new $value$ReadableTextRecordChannel(
                        (BObjectType) $type$ReadableTextRecordChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = ReadableTextRecordChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return ReadableTextRecordChannelObj;
            // Unlike ReadableCSVChannel, its $init$ takes no int, only a WritableCharacterChannel
            // and the separator union.
            case "WritableCSVChannel":
                $value$WritableCSVChannel WritableCSVChannelObj = new $value$WritableCSVChannel(
                        (BObjectType) $type$WritableCSVChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = WritableCSVChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return WritableCSVChannelObj;
            // $init$ takes a WritableCharacterChannel and three strings, mirroring
            // ReadableTextRecordChannel.
            case "WritableTextRecordChannel":
                $value$WritableTextRecordChannel WritableTextRecordChannelObj = new $value$WritableTextRecordChannel(
                        (BObjectType) $type$WritableTextRecordChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = WritableTextRecordChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return WritableTextRecordChannelObj;
            // Its $init$ takes no parameters, like ReadableByteChannel.
            case "WritableByteChannel":
                $value$WritableByteChannel WritableByteChannelObj = new $value$WritableByteChannel(
                        (BObjectType) $type$WritableByteChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = WritableByteChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return WritableByteChannelObj;
            // $init$ takes a ReadableByteChannel and the two-value ByteOrder type.
            case "ReadableDataChannel":
                $value$ReadableDataChannel ReadableDataChannelObj = new $value$ReadableDataChannel(
                        (BObjectType) $type$ReadableDataChannel);
                wrkStrand = parent;
                if (wrkStrand == null) {
                    wrkStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, globalProps);
                }
                initRetVal = ReadableDataChannelObj.call(wrkStrand, "$init$", initArgs);
                if (initRetVal instanceof ErrorValue) {
                    throw (ErrorValue) initRetVal;
                }
                return ReadableDataChannelObj;
        }
        // The error types and the anonymous records have no case here. Asking for them, or for a
        // misspelt name, ends in this exception before any object is built.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Program entry. It runs the init phase to completion, then the start phase on the same
     * scheduler, and exits with status 0 when both return without a panic. Anything thrown during
     * setup or by either phase goes to handleRuntimeErrorsAndExit in the catch block.
     */
    public static void main(String[] args) {

        try {
            // The running Java version is checked against the version string given here before any
            // configuration, listener or module work begins.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Configuration from the command-line arguments is loaded before any module init is
            // scheduled.
            LaunchUtils.initConfigurations(args);
            // Listeners are stopped only on the normal path at the end. The panic and exception
            // paths leave through the runtime error handlers instead.
            LaunchUtils.startListeners(false);
            // The hook runs when the JVM shuts down, which includes the explicit exit at the end
            // of main.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler serves both the init and the start phases.
            Scheduler scheduler = new Scheduler(false);
            // Wraps $moduleInit as a function value. The lambda casts slot 0 of its argument array
            // to Strand, so the one-element array given to scheduleFunction must hold the strand
            // by the time the function runs.
            FPValue<Object, Object> fpvalue = new FPValue(
                    (java.util.function.Function<Object[], Object>) params -> ___init.$moduleInit((Strand) ((Object[]) params)[0]),
                    null, null, false);
            // The function is scheduled with return type any, the name <init> and the main
            // metadata.
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeAny,
                                                            "<init>", $strand_metadata$main$);
            // Gives the strand room for 100 saved frames. Each resumable method that yields pushes
            // one frame at resumeIndex, so the depth of nested yields must stay within that size.
            future.strand.frames = new java.lang.Object[100];
            // future.panic and future.result are read only after start() returns.
            future.strand.scheduler.start();
            // A panic during init ends the program here. $moduleStart is then never scheduled, so
            // no module's start flags are set.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // The init result, null or a returned error value, is passed to
            // handleRuntimeReturnValues before the start phase is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(future.result);


            // The start phase follows the same steps as init, reusing the fpvalue and future
            // locals and the same scheduler, but wraps $moduleStart instead.
            fpvalue = new FPValue
                    ((java.util.function.Function<Object[], Object>) params -> ___init.$moduleStart((Strand) ((Object[]) params)[0]),
                     null, null, false);
            // This phase is scheduled under the name start instead of <init>.
            future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeAny,
                                                "start", $strand_metadata$main$);

            // The new future's strand gets its own 100-slot frame array before the scheduler runs
            // it.
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            // A panic during start also ends the program here, before the listeners are stopped.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Reached only when both phases ended without a panic. Listeners are stopped before
            // the JVM is asked to exit.
            LaunchUtils.stopListeners(false);
            // exit(0) ends the JVM even while other non-daemon threads are running, and it runs
            // the shutdown hook registered above.
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
            // Catches anything thrown outside the panic checks, such as from the compatibility
            // check, the configuration load or scheduler start, and hands it to the exit handler.
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable);
        }
    }

    /**
     * The $lambda$ adapters turn the Object[] argument form used by function values into a direct
     * call, treating slot 0 as the strand.
     */
    public static Object $lambda$$moduleInit$(Object[] params) {
        return $moduleInit((Strand) params[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] params) {
        return $moduleStart((Strand) params[0]);
    }

    /**
     * Adapter for this module's own stop function, the same target that the first block in
     * $moduleStop wraps.
     */
    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] params) {
        return ballerina_io_0_5_0__stop_((Strand) params[0]);
    }

    /**
     * The remaining adapters forward to the stop functions of the dependency modules, one per
     * module, and cover the same modules that $moduleStop visits.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] params) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] params) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] params) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] params) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] params) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] params) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] params) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] params) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] params) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] params) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] params) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] params) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] params) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] params) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] params) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] params) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] params) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] params) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] params) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) params[0]);
    }

    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] params) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) params[0]);
    }

    /**
     * First of the two type phases: it creates an empty shell for every type field, each with its
     * name and a new BPackage for the module. All shells must exist before any $populate$ method
     * runs, because those methods copy type fields into signatures and field maps. For example,
     * populating ReadableCharacterChannel while $type$ReadableByteChannel was still null would put
     * null into its byteChannel field type.
     */
    public static void $createTypeInstances() {
        // Error types get only a name and package here; their detail type and type ids are set by
        // their $populate$ methods.
        $type$ConnectionTimedOutError = new BErrorType("ConnectionTimedOutError", new BPackage("ballerina", "io", "0.5.0"));
        $type$GenericError = new BErrorType("GenericError", new BPackage("ballerina", "io", "0.5.0"));
        $type$AccessDeniedError = new BErrorType("AccessDeniedError", new BPackage("ballerina", "io", "0.5.0"));
        $type$FileNotFoundError = new BErrorType("FileNotFoundError", new BPackage("ballerina", "io", "0.5.0"));
        $type$EofError = new BErrorType("EofError", new BPackage("ballerina", "io", "0.5.0"));
        // Object shells are created here with their names, package and a flag argument; fields,
        // initialisers and attached functions come later.
        $type$ReadableByteChannel = new BObjectType("ReadableByteChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$ReadableCharacterChannel = new BObjectType("ReadableCharacterChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        // Each record is created under the name $anonType$6 and so on, the same names that
        // createRecordValue switches on.
        $type$_anonType_6 = new BRecordType("$anonType$6", new BPackage("ballerina", "io", "0.5.0"), 2049, false, 6);
        $type$_anonType_7 = new BRecordType("$anonType$7", new BPackage("ballerina", "io", "0.5.0"), 2049, false, 6);
        $type$ReadableCSVChannel = new BObjectType("ReadableCSVChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$_anonType_8 = new BRecordType("$anonType$8", new BPackage("ballerina", "io", "0.5.0"), 2049, false, 6);
        $type$_anonType_9 = new BRecordType("$anonType$9", new BPackage("ballerina", "io", "0.5.0"), 2049, false, 6);
        $type$ReadableDataChannel = new BObjectType("ReadableDataChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$ReadableTextRecordChannel = new BObjectType("ReadableTextRecordChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$StringReader = new BObjectType("StringReader", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$WritableByteChannel = new BObjectType("WritableByteChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$WritableCharacterChannel = new BObjectType("WritableCharacterChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$WritableCSVChannel = new BObjectType("WritableCSVChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$WritableDataChannel = new BObjectType("WritableDataChannel", new BPackage("ballerina", "io", "0.5.0"), 1);
        $type$WritableTextRecordChannel = new BObjectType("WritableTextRecordChannel", new BPackage("ballerina", "io", "0.5.0"), 1);

    }

    /**
     * Gives the error a detail type, a map whose values are anydata or readonly, and a type-id set
     * that holds the module package and the error's name.
     */
    public static void $populate$type$ConnectionTimedOutError() {
        BErrorType errType = (BErrorType) $type$ConnectionTimedOutError;
        errType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1,
                                                          false), false));
        // The five error types differ only by the name placed in their type-id set; their detail
        // types are built identically.
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "io", "0.5.0"), "ConnectionTimedOutError", true);
        errType.setTypeIdSet(typeIdSet);
    }

    /**
     * Same steps as ConnectionTimedOutError, with GenericError as the type-id name.
     */
    public static void $populate$type$GenericError() {
        BErrorType errType = (BErrorType) $type$GenericError;
        errType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1,
                                                          false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "io", "0.5.0"), "GenericError", true);
        errType.setTypeIdSet(typeIdSet);
    }

    /**
     * Same steps, with AccessDeniedError as the type-id name.
     */
    public static void $populate$type$AccessDeniedError() {
        BErrorType errType = (BErrorType) $type$AccessDeniedError;
        errType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1,
                                                          false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "io", "0.5.0"), "AccessDeniedError", true);
        errType.setTypeIdSet(typeIdSet);
    }

    /**
     * Same steps, with FileNotFoundError as the type-id name.
     */
    public static void $populate$type$FileNotFoundError() {
        BErrorType errType = (BErrorType) $type$FileNotFoundError;
        errType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1,
                                                          false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "io", "0.5.0"), "FileNotFoundError", true);
        errType.setTypeIdSet(typeIdSet);
    }

    /**
     * Same steps, with EofError as the type-id name; this is the last of the five error populate
     * steps run by $createTypes.
     */
    public static void $populate$type$EofError() {
        BErrorType errType = (BErrorType) $type$EofError;
        errType.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1,
                                                          false), false));
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "io", "0.5.0"), "EofError", true);
        errType.setTypeIdSet(typeIdSet);
    }

    /**
     * The type declares no fields, and both the $init$ and init initialisers take no arguments and
     * return nil. Methods: read(int) returns a byte array or one of the five errors, base64Encode
     * and base64Decode return a ReadableByteChannel or an error, and close returns an error or
     * nil.
     */
    public static void $populate$type$ReadableByteChannel() {
        BObjectType objectType = (BObjectType) $type$ReadableByteChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$ReadableByteChannel,
                                                                new BFunctionType(new BType[]{},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$ReadableByteChannel,
                                                       new BFunctionType(new BType[]{},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       8));
        // These signatures refer back to $type$ReadableByteChannel itself, which works because the
        // shell already exists.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("read", (BObjectType) $type$ReadableByteChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               new BArrayType(BTypes.typeByte, -1,
                                                                              false),
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, false)),
                                     9),
                new AttachedFunction("base64Encode", (BObjectType) $type$ReadableByteChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$ReadableByteChannel,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      0, false)),
                                     9),
                new AttachedFunction("base64Decode", (BObjectType) $type$ReadableByteChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$ReadableByteChannel,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      0, false)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$ReadableByteChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares fields byteChannel and charset, and sets both initialisers to take a
     * ReadableByteChannel and a string.
     */
    public static void $populate$type$ReadableCharacterChannel() {
        BObjectType objectType = (BObjectType) $type$ReadableCharacterChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
            put("byteChannel", new BField($type$ReadableByteChannel, "byteChannel", 1024));
            put("charset", new BField(BTypes.typeString, "charset", 1024));
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$ReadableCharacterChannel,
                                                                new BFunctionType(new BType[]{$type$ReadableByteChannel, BTypes.typeString},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$ReadableCharacterChannel,
                                                       new BFunctionType(new BType[]{$type$ReadableByteChannel, BTypes.typeString},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // read(int) returns a string; readJson returns json; readXml returns xml made of elements,
        // comments, processing instructions or text; readProperty takes two strings and returns a
        // string; readAllProperties returns a map of strings. Each of these can instead return one
        // of the five errors, and close returns an error or nil.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("read", (BObjectType) $type$ReadableCharacterChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeString,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readJson", (BObjectType) $type$ReadableCharacterChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeJSON,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      5, false)),
                                     9),
                new AttachedFunction("readXml", (BObjectType) $type$ReadableCharacterChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               new BXMLType(new BUnionType(new BType[]{
                                                                       BTypes.typeElement,
                                                                       BTypes.typeComment,
                                                                       BTypes.typeProcessingInstruction,
                                                                       BTypes.typeText}, 6, false), false),
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, false)),
                                     9),
                new AttachedFunction("readProperty", (BObjectType) $type$ReadableCharacterChannel,
                                     new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeString,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readAllProperties", (BObjectType) $type$ReadableCharacterChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               new BMapType(BTypes.typeString, false),
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, false)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$ReadableCharacterChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * An empty field map with rest field type anydata makes an open record: any field name is
     * accepted as long as its value is anydata.
     */
    public static void $populate$type$_anonType_6() {
        BRecordType recordType = (BRecordType) $type$_anonType_6;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same open shape as _anonType_6, but held in a separate type object.
     */
    public static void $populate$type$_anonType_7() {
        BRecordType recordType = (BRecordType) $type$_anonType_7;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Declares the optional dc field, two initialisers that take a character channel, a separator
     * and an int, and five methods.
     */
    public static void $populate$type$ReadableCSVChannel() {
        BObjectType objectType = (BObjectType) $type$ReadableCSVChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
            // dc may be nil or a ReadableTextRecordChannel, so the field type itself allows it to
            // be unset.
            put("dc", new BField(new BUnionType(new BType[]{
                    $type$ReadableTextRecordChannel,
                    BTypes.typeNull},
                                                1, false), "dc",
                                 1024));
        }});
        // The separator parameter is a union of three single-value types holding ",", "\t" and
        // ":", plus plain string. Any string is accepted, and the three singletons only name the
        // common choices.
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$ReadableCSVChannel,
                                                                new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                                new BUnionType(new BType[]{
                        new BFiniteType("$anonType$3",
                                        new LinkedHashSet<Object>() {{
                                            add(new BmpStringValue(","));
                                        }}, 6),
                        new BFiniteType("$anonType$4",
                                        new LinkedHashSet<Object>() {{
                                            add(new BmpStringValue("\t"));
                                        }}, 6),
                        new BFiniteType("$anonType$5",
                                        new LinkedHashSet<Object>() {{
                                            add(new BmpStringValue(":"));
                                        }}, 6),
                        BTypes.typeString},
                                                 6, true), BTypes.typeInt},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        // init repeats the parameter list of $init$. It builds new BFiniteType objects instead of
        // sharing those above, so the two signatures are equal in content but are not the same
        // objects.
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$ReadableCSVChannel,
                                                       new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                                new BUnionType(new BType[]{
                        new BFiniteType("$anonType$3",
                                        new LinkedHashSet<Object>() {{
                                            add(new BmpStringValue(","));
                                        }}, 6),
                        new BFiniteType("$anonType$4",
                                        new LinkedHashSet<Object>() {{
                                            add(new BmpStringValue("\t"));
                                        }}, 6),
                        new BFiniteType("$anonType$5",
                                        new LinkedHashSet<Object>() {{
                                            add(new BmpStringValue(":"));
                                        }}, 6),
                        BTypes.typeString},
                                                 6, true), BTypes.typeInt},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // skipHeaders(int) returns nil and hasNext returns a boolean. getNext returns a string
        // array, one of the five errors, or nil. getTable takes a typedesc of _anonType_6 and a
        // string array, and returns a table of _anonType_7 rows or an error.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("skipHeaders", (BObjectType) $type$ReadableCSVChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       BTypes.typeNull),
                                     8),
                new AttachedFunction("hasNext", (BObjectType) $type$ReadableCSVChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       BTypes.typeBoolean),
                                     9),
                new AttachedFunction("getNext", (BObjectType) $type$ReadableCSVChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               new BArrayType(BTypes.typeString,
                                                                              -1,
                                                                              false),
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, false)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$ReadableCSVChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("getTable", (BObjectType) $type$ReadableCSVChannel,
                                     new BFunctionType(new BType[]{new BTypedescType(
                                                                       $type$_anonType_6),
                                                                   new BArrayType(BTypes.typeString, -1, false)},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               new BTableType($type$_anonType_7,
                                                                              false),
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, false)),
                                     9)});
    }

    /**
     * Open record with anydata rest fields and no declared fields, like _anonType_6.
     */
    public static void $populate$type$_anonType_8() {
        BRecordType recordType = (BRecordType) $type$_anonType_8;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same shape once more, as its own type object.
     */
    public static void $populate$type$_anonType_9() {
        BRecordType recordType = (BRecordType) $type$_anonType_9;
        recordType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Declares no fields. Both initialisers take a ReadableByteChannel and a ByteOrder value
     * limited to the two strings "BE" and "LE", so any other string does not fit the parameter
     * type.
     */
    public static void $populate$type$ReadableDataChannel() {
        BObjectType objectType = (BObjectType) $type$ReadableDataChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$ReadableDataChannel,
                                                                new BFunctionType(new BType[]{$type$ReadableByteChannel,
                                new BFiniteType("ByteOrder",
                                                new LinkedHashSet<Object>() {{
                                                    add(new BmpStringValue("BE"));
                                                    add(new BmpStringValue("LE"));
                                                }}, 6)},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$ReadableDataChannel,
                                                       new BFunctionType(new BType[]{$type$ReadableByteChannel,
                                new BFiniteType("ByteOrder",
                                                new LinkedHashSet<Object>() {{
                                                    add(new BmpStringValue("BE"));
                                                    add(new BmpStringValue("LE"));
                                                }}, 6)},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // Each reader returns its value or one of the five errors. readInt16, readInt32, readInt64
        // and readVarInt give int, readFloat32 and readFloat64 give float, readBool gives boolean,
        // and readString takes an int and a string and gives a string. All integer widths share
        // the single int type.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("readInt16", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeInt,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readInt32", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeInt,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readInt64", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeInt,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readFloat32", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeFloat,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readFloat64", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeFloat,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readBool", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeBoolean,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readString", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt,
                                                                   BTypes.typeString},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeString,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("readVarInt", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeInt,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$ReadableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares fields charChannel, rs and fs. Its two initialisers take a ReadableCharacterChannel
     * followed by three strings.
     */
    public static void $populate$type$ReadableTextRecordChannel() {
        BObjectType objectType = (BObjectType) $type$ReadableTextRecordChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
            put("charChannel", new BField($type$ReadableCharacterChannel, "charChannel", 1024));
            put("rs", new BField(BTypes.typeString, "rs", 1024));
            put("fs", new BField(BTypes.typeString, "fs", 1024));
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$ReadableTextRecordChannel,
                                                                new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                                                                                              BTypes.typeString,
                                                                                              BTypes.typeString,
                                                                                              BTypes.typeString},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$ReadableTextRecordChannel,
                                                       new BFunctionType(new BType[]{$type$ReadableCharacterChannel,
                                                                                     BTypes.typeString,
                                                                                     BTypes.typeString,
                                                                                     BTypes.typeString},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // hasNext returns a boolean; getNext returns a string array or one of the five errors,
        // with no nil member, unlike ReadableCSVChannel.getNext; close returns an error or nil.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("hasNext", (BObjectType) $type$ReadableTextRecordChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       BTypes.typeBoolean),
                                     9),
                new AttachedFunction("getNext", (BObjectType) $type$ReadableTextRecordChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               new BArrayType(BTypes.typeString,
                                                                              -1,
                                                                              false),
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, false)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$ReadableTextRecordChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares one optional field and two initialisers that each take two strings.
     */
    public static void $populate$type$StringReader() {
        BObjectType objectType = (BObjectType) $type$StringReader;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
            // charChannel is a ReadableCharacterChannel or nil.
            put("charChannel", new BField(new BUnionType(new BType[]{
                                                 $type$ReadableCharacterChannel,
                                                 BTypes.typeNull},
                                                         1, false), "charChannel",
                                          1024));
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$StringReader,
                                                                new BFunctionType(new BType[]{BTypes.typeString,
                                                                                              BTypes.typeString},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$StringReader,
                                                       new BFunctionType(new BType[]{BTypes.typeString,
                                                                                     BTypes.typeString},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // readJson returns json or an error; readXml returns xml, an error or nil; readChar(int)
        // returns a string, an error or nil.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("readJson", (BObjectType) $type$StringReader,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeJSON,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      5, false)),
                                     9),
                new AttachedFunction("readXml", (BObjectType) $type$StringReader,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               new BXMLType(new BUnionType(new BType[]{
                                                                       BTypes.typeElement,
                                                                       BTypes.typeComment,
                                                                       BTypes.typeProcessingInstruction,
                                                                       BTypes.typeText}, 6, false), false),
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, false)),
                                     9),
                new AttachedFunction("readChar", (BObjectType) $type$StringReader,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeString,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$StringReader,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares no fields, and its two initialisers take no arguments, matching
     * ReadableByteChannel.
     */
    public static void $populate$type$WritableByteChannel() {
        BObjectType objectType = (BObjectType) $type$WritableByteChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$WritableByteChannel,
                                                                new BFunctionType(new BType[]{},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$WritableByteChannel,
                                                       new BFunctionType(new BType[]{},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       8));
        // write takes a byte array and an int and returns an int or an error; close returns an
        // error or nil.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableByteChannel,
                                     new BFunctionType(new BType[]{
                                             new BArrayType(BTypes.typeByte, -1,
                                                            false), BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeInt,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$WritableByteChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares the bChannel and charset fields, and sets both initialisers to take a
     * WritableByteChannel and a string.
     */
    public static void $populate$type$WritableCharacterChannel() {
        BObjectType objectType = (BObjectType) $type$WritableCharacterChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
            put("bChannel", new BField($type$WritableByteChannel, "bChannel", 1024));
            put("charset", new BField(BTypes.typeString, "charset", 1024));
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$WritableCharacterChannel,
                                                                new BFunctionType(new BType[]{$type$WritableByteChannel,
                                                                                              BTypes.typeString},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$WritableCharacterChannel,
                                                       new BFunctionType(new BType[]{$type$WritableByteChannel,
                                                                                     BTypes.typeString},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // write(string, int) returns an int or an error. writeJson(json), writeXml(xml),
        // writeProperties (a map of strings and a string) and close each return an error or nil.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableCharacterChannel,
                                     new BFunctionType(new BType[]{BTypes.typeString,
                                                                   BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               BTypes.typeInt,
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError},
                                                                      4, true)),
                                     9),
                new AttachedFunction("writeJson", (BObjectType) $type$WritableCharacterChannel,
                                     new BFunctionType(new BType[]{BTypes.typeJSON},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeXml", (BObjectType) $type$WritableCharacterChannel,
                                     new BFunctionType(new BType[]{
                                             new BXMLType(new BUnionType(new BType[]{
                                                     BTypes.typeElement,
                                                     BTypes.typeComment,
                                                     BTypes.typeProcessingInstruction,
                                                     BTypes.typeText}, 6, false), false)},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeProperties", (BObjectType) $type$WritableCharacterChannel,
                                     new BFunctionType(new BType[]{new BMapType(BTypes.typeString, false),
                                                                   BTypes.typeString},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$WritableCharacterChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares the optional dc field and two initialisers that take a WritableCharacterChannel and
     * the separator union.
     */
    public static void $populate$type$WritableCSVChannel() {
        BObjectType objectType = (BObjectType) $type$WritableCSVChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
            // dc is a WritableTextRecordChannel or nil.
            put("dc", new BField(new BUnionType(new BType[]{
                                         $type$WritableTextRecordChannel,
                                         BTypes.typeNull},
                                                1, false), "dc", 1024));
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$WritableCSVChannel,
                                                                new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                                                                                              new BUnionType(new BType[]{
                                                                                                      new BFiniteType(
                                                                                                              "$anonType$3",
                                                                                                              new LinkedHashSet<Object>() {{
                                                                                                                  add(new BmpStringValue(
                                                                                                                          ","));
                                                                                                              }}, 6),
                                                                                                      new BFiniteType(
                                                                                                              "$anonType$4",
                                                                                                              new LinkedHashSet<Object>() {{
                                                                                                                  add(new BmpStringValue(
                                                                                                                          "\t"));
                                                                                                              }}, 6),
                                                                                                      new BFiniteType(
                                                                                                              "$anonType$5",
                                                                                                              new LinkedHashSet<Object>() {{
                                                                                                                  add(new BmpStringValue(
                                                                                                                          ":"));
                                                                                                              }}, 6),
                                                                                                      BTypes.typeString},
                                                                                                     6, true)},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$WritableCSVChannel,
                                                       new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                                                                                     new BUnionType(new BType[]{
                                                                                             new BFiniteType(
                                                                                                     "$anonType$3",
                                                                                                     new LinkedHashSet<Object>() {{
                                                                                                         add(new BmpStringValue(
                                                                                                                 ","));
                                                                                                     }}, 6),
                                                                                             new BFiniteType(
                                                                                                     "$anonType$4",
                                                                                                     new LinkedHashSet<Object>() {{
                                                                                                         add(new BmpStringValue(
                                                                                                                 "\t"));
                                                                                                     }}, 6),
                                                                                             new BFiniteType(
                                                                                                     "$anonType$5",
                                                                                                     new LinkedHashSet<Object>() {{
                                                                                                         add(new BmpStringValue(
                                                                                                                 ":"));
                                                                                                     }}, 6),
                                                                                             BTypes.typeString},
                                                                                            6, true)},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // write takes a string array; write and close each return an error or nil.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableCSVChannel,
                                     new BFunctionType(new BType[]{
                                             new BArrayType(BTypes.typeString, -1,
                                                            false)},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$WritableCSVChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares no fields, and sets both initialisers to take a WritableByteChannel and the
     * "BE"/"LE" ByteOrder type.
     */
    public static void $populate$type$WritableDataChannel() {
        BObjectType objectType = (BObjectType) $type$WritableDataChannel;
        objectType.setFields(new LinkedHashMap<String, BField>() {{
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$WritableDataChannel,
                                                                new BFunctionType(new BType[]{$type$WritableByteChannel,
                                                                                              new BFiniteType(
                                                                                                      "ByteOrder",
                                                                                                      new LinkedHashSet<Object>() {{
                                                                                                          add(new BmpStringValue(
                                                                                                                  "BE"));
                                                                                                          add(new BmpStringValue(
                                                                                                                  "LE"));
                                                                                                      }}, 6)},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$WritableDataChannel,
                                                       new BFunctionType(new BType[]{$type$WritableByteChannel,
                                                                                     new BFiniteType(
                                                                                             "ByteOrder",
                                                                                             new LinkedHashSet<Object>() {{
                                                                                                 add(new BmpStringValue(
                                                                                                         "BE"));
                                                                                                 add(new BmpStringValue(
                                                                                                         "LE"));
                                                                                             }}, 6)},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        // The writers mirror the ReadableDataChannel readers. writeInt16, writeInt32, writeInt64
        // and writeVarInt take int; writeFloat32 and writeFloat64 take float; writeBool takes
        // boolean; writeString takes two strings. Each returns an error or nil.
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("writeInt16", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeInt32", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeInt64", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeFloat32", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeFloat},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeFloat64", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeFloat},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeBool", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeBoolean},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeString", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeString,
                                                                   BTypes.typeString},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("writeVarInt", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{BTypes.typeInt},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$WritableDataChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Declares characterChannel, fs and rs, and sets both initialisers to take a
     * WritableCharacterChannel and three strings.
     */
    public static void $populate$type$WritableTextRecordChannel() {
        BObjectType objectType = (BObjectType) $type$WritableTextRecordChannel;
        // LinkedHashMap keeps insertion order, so this type lists fs before rs, while
        // ReadableTextRecordChannel lists rs before fs.
        objectType.setFields(new LinkedHashMap<String, BField>() {{
            put("characterChannel", new BField($type$WritableCharacterChannel, "characterChannel", 1024));
            put("fs", new BField(BTypes.typeString, "fs", 1024));
            put("rs", new BField(BTypes.typeString, "rs", 1024));
        }});
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", (BObjectType) $type$WritableTextRecordChannel,
                                                                new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                                                                                              BTypes.typeString,
                                                                                              BTypes.typeString,
                                                                                              BTypes.typeString},
                                                                                  null,
                                                                                  BTypes.typeNull),
                                                                9));
        objectType.setInitializer(new AttachedFunction("init", (BObjectType) $type$WritableTextRecordChannel,
                                                       new BFunctionType(new BType[]{$type$WritableCharacterChannel,
                                                                                     BTypes.typeString,
                                                                                     BTypes.typeString,
                                                                                     BTypes.typeString},
                                                                         null,
                                                                         BTypes.typeNull),
                                                       9));
        objectType.setAttachedFunctions(new AttachedFunction[]{
                new AttachedFunction("write", (BObjectType) $type$WritableTextRecordChannel,
                                     new BFunctionType(new BType[]{
                                             new BArrayType(BTypes.typeString, -1,
                                                            false)},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9),
                new AttachedFunction("close", (BObjectType) $type$WritableTextRecordChannel,
                                     new BFunctionType(new BType[]{},
                                                       null,
                                                       new BUnionType(new BType[]{
                                                               $type$GenericError,
                                                               $type$ConnectionTimedOutError,
                                                               $type$AccessDeniedError,
                                                               $type$FileNotFoundError,
                                                               $type$EofError, BTypes.typeNull},
                                                                      5, true)),
                                     9)});
    }

    /**
     * Keeps the shell-then-populate order: $createTypeInstances runs first, because every
     * $populate$ step reads type fields that it sets.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$ConnectionTimedOutError();
        $populate$type$GenericError();
        $populate$type$AccessDeniedError();
        $populate$type$FileNotFoundError();
        $populate$type$EofError();
        $populate$type$ReadableByteChannel();
        $populate$type$ReadableCharacterChannel();
        $populate$type$_anonType_6();
        $populate$type$_anonType_7();
        $populate$type$ReadableCSVChannel();
        $populate$type$_anonType_8();
        $populate$type$_anonType_9();
        $populate$type$ReadableDataChannel();
        $populate$type$ReadableTextRecordChannel();
        $populate$type$StringReader();
        $populate$type$WritableByteChannel();
        $populate$type$WritableCharacterChannel();
        $populate$type$WritableCSVChannel();
        $populate$type$WritableDataChannel();
        $populate$type$WritableTextRecordChannel();
    }

    /**
     * Builds every type and only then registers the value creator under org, name and version, so
     * a lookup through the registry finds populated types. Its caller, ballerina_io_0_5_0__init_,
     * ignores the null it returns.
     */
    public static Object $currentModuleInit(Strand parent) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "io", "0.5.0", new ___init());
        return null;
    }

    /**
     * Runs stop functions on a new scheduler, first this module and then the dependencies in the
     * exact reverse of the order in which $moduleInit initialises them. A module whose start was
     * never attempted is skipped. A stop panic is passed to handleRuntimeErrors only when that
     * module's start finished, and the code then goes on to the next module in every case.
     */
    public static void $moduleStop() {
        // This scheduler is separate from the one in main, and all the stop calls below share it.
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            // Wraps this module's stop the same way main wraps init, reading the strand from slot
            // 0 of the argument array.
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ___init.ballerina_io_0_5_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            // The stop function is scheduled with return type nil, unlike the any used for init
            // and start.
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            // Each stop strand gets its own 100-slot frame array before the scheduler starts.
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            // A panic is reported only when $moduleStarted is set, so a stop after a start that
            // did not finish leaves its panic unreported.
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // The java module comes next because it was the last dependency initialised before this
        // module.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // Each following block reads the start flags of its own dependency, not this module's
        // flags.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // lang.annotations is stopped last because it is the first module that $moduleInit
        // initialises.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FPValue<Object, Object> fpvalue = new FPValue((
                    java.util.function.Function<Object[], Object>) params -> ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) ((Object[]) params)[0]),
                    null, null, false);
            FutureValue future = scheduler.scheduleFunction(new Object[1], fpvalue, null, BTypes.typeNull,
                                                            "stop", $strand_metadata$main$);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
    }

    // Resumable module init: each state may yield; locals and state are saved to and restored from the strand's frames.
    public static Object ballerina_io_0_5_0__init_(Strand $strand) {
        // A cancelled strand fails before any frame is popped, so a cancelled re-entry leaves its
        // saved frame on the strand.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals survive a yield: they are copied into the frame together with state and
        // restored from it.
        TypedescValue annotTypedesc = null;
        Object annotValue = null;
        MapValue annotMap = null;
        BString annotKey = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame is waiting. Callees that yield push their frames
        // before this method pushes its own, so on re-entry this method's frame is on top and is
        // popped first.
        if ($strand.resumeIndex > 0) {
            ballerina_io_0_5_0__init_Frame frame = (ballerina_io_0_5_0__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._0;
            annotTypedesc = frame._1;
            annotValue = frame._3;
            annotMap = frame._4;
            annotKey = frame._6;
            state = frame.state;
        }
        suspend:
        {
            // States mark the step at which to resume. 0 and 1 build types, 2 creates the
            // annotation map, 3 to 27 each store one key, and 28 to 30 go straight to annotation
            // processing. On a fresh call, fall-through between cases runs the steps in order.
            switch (state) {
                case 0:
                case 1:
                    // state is set before each call that may yield, so a yield saves the step that
                    // has to run again. For example, if $currentModuleInit yields, state 1 is
                    // saved and the next entry calls it again.
                    state = 1;
                    // Types are built and the value creator registered before any annotation work,
                    // so processAnnotations later sees populated types.
                    $currentModuleInit($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // Nothing in case 2 can yield. The map is made by instantiating a typedesc for
                    // map<any> with no initial entries, and it is kept in the static
                    // $annotation_data.
                    annotTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annotation_data = (MapValue) annotTypedesc.instantiate($strand,
                            (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
                case 3:
                    state = 3;
                    // Each of the following states asks one helper for an annotation map and
                    // stores it under a key. For example, state 3 stores the map from
                    // open.$annot_func$1 under openReadableFile; a yield here saves state 3 along
                    // with the locals, and the next entry repeats the call.
                    annotMap = open.$annot_func$1($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("openReadableFile");
                    // handleMapStore writes the pair into the shared map. Each key is a new
                    // BmpStringValue, and the keys are all distinct, so no entry overwrites
                    // another.
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 4:
                    state = 4;
                    annotMap = open.$annot_func$3($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("openWritableFile");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 5:
                    state = 5;
                    annotMap = open.$annot_func$5($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("openReadableCsvFile");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 6:
                    state = 6;
                    annotMap = open.$annot_func$10($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("openWritableCsvFile");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 7:
                    state = 7;
                    annotMap = read.$annot_func$14($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("readln");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 8:
                    state = 8;
                    annotMap = readable_byte_channel.$annot_func$17($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    // From state 8 to 15 the keys name functions ending in Extern, whose maps come
                    // from the channel helper classes.
                    annotKey = new BmpStringValue("byteReadExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 9:
                    state = 9;
                    annotMap = readable_character_channel.$annot_func$20($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("readExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 10:
                    state = 10;
                    annotMap = readable_character_channel.$annot_func$22($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("readJsonExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 11:
                    state = 11;
                    annotMap = readable_character_channel.$annot_func$24($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("readXmlExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 12:
                    state = 12;
                    annotMap = readable_character_channel.$annot_func$26($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("readPropertyExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 13:
                    state = 13;
                    annotMap = readable_character_channel.$annot_func$28($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("readAllPropertiesExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 14:
                    state = 14;
                    annotMap = readable_csv_channel.$annot_func$30($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("getTableExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 15:
                    state = 15;
                    annotMap = readable_record_channel.$annot_func$32($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("getNextExtern");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 16:
                    state = 16;
                    annotMap = readable_byte_channel.$annot_func$35($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    // From state 16 the keys take the form Type.method and name attached functions
                    // of the object types, for example ReadableByteChannel.read.
                    annotKey = new BmpStringValue("ReadableByteChannel.read");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 17:
                    state = 17;
                    annotMap = readable_character_channel.$annot_func$38($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableCharacterChannel.read");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 18:
                    state = 18;
                    annotMap = readable_character_channel.$annot_func$40($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableCharacterChannel.readJson");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 19:
                    state = 19;
                    annotMap = readable_character_channel.$annot_func$42($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableCharacterChannel.readXml");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 20:
                    state = 20;
                    annotMap = readable_character_channel.$annot_func$44($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableCharacterChannel.readProperty");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 21:
                    state = 21;
                    annotMap = readable_character_channel.$annot_func$46($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableCharacterChannel.readAllProperties");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 22:
                    state = 22;
                    annotMap = readable_csv_channel.$annot_func$48($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableCSVChannel.getNext");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 23:
                    state = 23;
                    annotMap = readable_csv_channel.$annot_func$50($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableCSVChannel.getTable");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 24:
                    state = 24;
                    annotMap = readable_record_channel.$annot_func$52($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("ReadableTextRecordChannel.getNext");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 25:
                    state = 25;
                    annotMap = strings.$annot_func$54($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("StringReader.readJson");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 26:
                    state = 26;
                    annotMap = strings.$annot_func$56($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    annotKey = new BmpStringValue("StringReader.readXml");
                    MapUtils.handleMapStore($annotation_data, annotKey, annotValue);
                case 27:
                    state = 27;
                    annotMap = strings.$annot_func$58($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    // The last key is stored straight from annotMap without updating annotValue or
                    // annotKey. result is set to null, which is the value this method returns when
                    // it completes.
                    MapUtils.handleMapStore($annotation_data, new BmpStringValue("StringReader.readChar"), annotMap);
                    result = null;
                // States 28 to 30 add no work; reaching them sends control to annotation
                // processing.
                case 28:
                    break;
                case 29:
                    break;
                case 30:
                    break;
                // Any other state is not a step of this method. It breaks out to push the frame
                // again with the same state and returns.
                default:
                    break suspend;
            }
            // From here on, the shared annotation map is passed to processAnnotations together
            // with one type at a time. The unions are built fresh, starting with the finite union
            // of "default", "csv" and "tdf".
            Set defaultSet = new LinkedHashSet<>();
            defaultSet.add(new BmpStringValue("default"));
            Set csvSet = new LinkedHashSet<>();
            csvSet.add(new BmpStringValue("csv"));
            Set tdfSet = new LinkedHashSet<>();
            tdfSet.add(new BmpStringValue("tdf"));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    new BFiniteType("$anonType$0", defaultSet, 6),
                    new BFiniteType("$anonType$1", csvSet, 6),
                    new BFiniteType("$anonType$2", tdfSet, 6)}, 6, true));
            Set commaSet = new LinkedHashSet<>();
            commaSet.add(new BmpStringValue(","));
            Set tabSet = new LinkedHashSet<>();
            tabSet.add(new BmpStringValue("\t"));
            Set colonSet = new LinkedHashSet<>();
            colonSet.add(new BmpStringValue(":"));
            // The separator union repeats the shape used in the CSV channel initialisers: the
            // three single-value strings plus string.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    new BFiniteType("$anonType$3", commaSet, 6),
                    new BFiniteType("$anonType$4", tabSet, 6),
                    new BFiniteType("$anonType$5", colonSet, 6),
                    BTypes.typeString}, 6, true));
            // Each error type is processed first, then their union in the same member order as the
            // method signatures, then every object and record type field in creation order.
            AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionTimedOutError);
            AnnotationUtils.processAnnotations($annotation_data, $type$GenericError);
            AnnotationUtils.processAnnotations($annotation_data, $type$AccessDeniedError);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileNotFoundError);
            AnnotationUtils.processAnnotations($annotation_data, $type$EofError);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                    $type$GenericError,
                    $type$ConnectionTimedOutError,
                    $type$AccessDeniedError,
                    $type$FileNotFoundError,
                    $type$EofError}, 4, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableByteChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCharacterChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_6);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_7);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCSVChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_8);
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_9);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableDataChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableTextRecordChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$StringReader);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableByteChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableCharacterChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableCSVChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableDataChannel);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableTextRecordChannel);
            // Normal completion returns result, which is null after state 27; no frame is pushed
            // on this path.
            return result;
        }
        // Reached only through break suspend. The locals and state are packed into a new frame and
        // stored at resumeIndex, which then grows by one, so the next entry can pop it.
        ballerina_io_0_5_0__init_Frame frame = new ballerina_io_0_5_0__init_Frame();
        frame._0 = result;
        frame._1 = annotTypedesc;
        frame._3 = annotValue;
        frame._4 = annotMap;
        frame._6 = annotKey;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

    public static Object ballerina_io_0_5_0__start_(Strand $strand) {
        // Set before the cancel check, so even a cancelled start marks the module as attempted,
        // and $moduleStop will then run its stop.
        $moduleStartAttempted = true;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restores result and state from the frame left by an earlier yield.
        if ($strand.resumeIndex > 0) {
            ballerina_io_0_5_0__start_Frame frame = (ballerina_io_0_5_0__start_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // Only states 0 to 3 are known. 0 clears result and falls into 1, and 1 to 3 leave the
        // switch. A fresh call has state 0, so the normal path returns null with $moduleStarted
        // set.
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // An unknown restored state is pushed back unchanged and returned, and the module is
            // not marked as started.
            default:
                ballerina_io_0_5_0__start_Frame frame = new ballerina_io_0_5_0__start_Frame();
                frame._0 = result;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        // This is the only place in the class that sets $moduleStarted.
        $moduleStarted = true;
        return result;
    }

    public static Object ballerina_io_0_5_0__stop_(Strand $strand) {
        // Same layout as start, but it sets no flags; a fresh call returns null.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_io_0_5_0__stop_Frame frame = (ballerina_io_0_5_0__stop_Frame) $strand.frames[--$strand.resumeIndex];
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
            // An unknown state is pushed back in a new stop frame and returned unchanged.
            default:
                ballerina_io_0_5_0__stop_Frame frame = new ballerina_io_0_5_0__stop_Frame();
                frame._0 = result;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    // Initializes the dependency modules in order, stopping at the first one that returns an error.
    public static Object $moduleInit(Strand $strand) {
        // Cancellation is checked before restoring, as in every resumable method here.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // Restores result, the last error flag and the state at which the dependency walk stopped.
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Modules are initialised in a fixed order: lang.annotations, lang.__internal, lang.array
        // and on through java, with this module last. From lang.__internal on, each module has a
        // call state followed by a check state, spaced four apart: 2 and 3, 6 and 7, up to 78 and
        // 79 for this module.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The result of lang.annotations is neither kept nor checked, unlike the result of
                // every later module.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Failure is a returned error value, not a thrown one, so isError is computed from
                // the type of result.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // Reached by fall-through or directly on resume. On error the walk stops and
                // returns the error, so later modules are never initialised.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                // If lang.array's init yields, state 6 is saved; the next entry jumps to case 6
                // and calls that init again, which pops its own saved frame. If it returns an
                // error instead, case 7 returns it and lang.decimal is never called.
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                // java is the last dependency, so every lang module has finished init without
                // error before it runs.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                // This module's own init comes last, after every dependency returned without
                // error. It is where the types are built and the value creator is registered.
                result = ballerina_io_0_5_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            // State 82 is reached after this module's check passes, and it returns that module's
            // non-error result.
            case 82:
                return result;
            // These states fall in the gaps of the numbering and hold no step. A restored frame
            // carrying one of them returns the saved result at once.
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
                return result;
            // Yields break out of the switch to here as well, and so does any other unknown state;
            // both save a frame.
            default:
                break;
        }
        // The frame goes on top of any frame the yielding callee pushed. On resume this method
        // pops first and then calls the callee again.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

    // Starts the dependency modules in order, stopping at the first one that returns an error.
    public static Object $moduleStart(Strand $strand) {
        // Cancellation is checked before restoring, the same as in $moduleInit.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Restores result, the last error flag and the state at which the start walk stopped.
            $moduleStartFrame frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Same order and state numbering as $moduleInit, but calling each module's start function
        // instead of its init.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The start result of lang.annotations is ignored, as in the init walk.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // A start that returns an error value stops the walk at the next check state, so
                // later modules are never started and their $moduleStartAttempted stays false.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                // The java start runs after every lang module has started without error.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                // This module starts last. Its start sets $moduleStartAttempted first and
                // $moduleStarted at its end, which $moduleStop reads.
                result = ballerina_io_0_5_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                // An error from this module's start is returned to main, which passes it to
                // handleRuntimeReturnValues.
                if (isError) {
                    return result;
                }
            // State 82 returns the non-error start result of this module.
            case 82:
                return result;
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
                // Gap states hold no step and return the saved result unchanged.
                return result;
            // Unknown states and yields both continue below and push a frame.
            default:
                break;
        }
        // The frame holds result, the error flag and state, and it sits above any frame the
        // yielding start function pushed.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

}
