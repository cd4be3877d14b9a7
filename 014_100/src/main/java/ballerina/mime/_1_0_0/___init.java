/*
 * Sets up the mime module at run time: it builds and registers the module's error and object
 * types, creates ContentDisposition, MediaType and Entity objects on request, and runs init, start
 * and stop for this module and each module it imports. main schedules $moduleInit and then
 * $moduleStart on one scheduler, each as a separately scheduled function. Both walk the modules in
 * a fixed order that ends with this module, and $moduleStop walks them in reverse. The methods
 * that switch on a saved state are resumable: on a yield they push their locals and state as a
 * frame onto strand.frames, and on re-entry they pop that frame and jump back to the saved case.
 */
package ballerina.mime._1_0_0;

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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypeIdSet;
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
 * $currentModuleInit registers an instance through ValueCreator.addValueCreator under org
 * "ballerina", module "mime" and version "1.0.0", so lookups for that triple can reach the two
 * create methods. Those two methods are the only instance members; every other field and method is
 * static and holds the module's types, constants and life-cycle entry points.
 */
public class ___init extends ValueCreator {

    /**
     * No record type has a case in this switch, so every non-null name falls to default and throws
     * BLangRuntimeException naming it; for example "Foo" gives "No such field or method: Foo". A
     * null name makes the string switch itself throw NullPointerException, as any Java switch on a
     * String does.
     */
    public MapValue<java.lang.String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }

    }

    /**
     * Creates one of the module's three object types by name. Each case allocates the value with
     * its BObjectType, picks a strand, runs the object's "$init$" with vals, and then either
     * returns the object or throws the error the initializer returned. The $type$ fields are read
     * here, so $createTypes must have run first; $currentModuleInit only registers this creator
     * after doing so.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler,
                                         Strand mainStrand,
                                         Map properties, Object[] vals) {
        switch (objectName) {
            // ContentDisposition, MediaType and Entity are the only accepted names. The match is
            // exact and case-sensitive, so "entity" falls to default and throws.
            case "ContentDisposition":
                ObjectValue contentDisposition = new $value$ContentDisposition(((BObjectType) $type$ContentDisposition));
                // A caller-supplied strand is reused as is. Otherwise a new Strand is made on the
                // given scheduler with the createObjectValue metadata and the given properties;
                // its parent argument is mainStrand, which is always null on this branch.
                Strand contentDispositionStrand = mainStrand!= null ? mainStrand : new Strand(null, $strand_metadata$createObjectValue$, scheduler,  mainStrand,  properties);
                // "$init$" is the name registered for the initializer through
                // setGeneratedInitializer in the matching $populate$type$ method, and vals becomes
                // its argument list unchanged.
                Object contentDispositionInitResult = ((ObjectValue) contentDisposition).call(contentDispositionStrand, "$init$", vals);
                // An error result is turned into a thrown ErrorValue. The caller therefore gets
                // either an object whose initializer finished without error or an exception, and
                // never receives the error as a return value.
                if (contentDispositionInitResult instanceof ErrorValue) {
                    throw ((ErrorValue) contentDispositionInitResult);
                }
                return contentDisposition;
            case "MediaType":
                // Same steps as ContentDisposition, using the MediaType type field and value
                // class.
                ObjectValue mediaType = new $value$MediaType(((BObjectType) $type$MediaType));
                Strand mediaTypeStrand = mainStrand!= null ? mainStrand : new Strand(null, $strand_metadata$createObjectValue$, scheduler,  mainStrand,  properties);
                Object mediaTypeInitResult = ((ObjectValue) mediaType).call(mediaTypeStrand, "$init$", vals);
                if (mediaTypeInitResult instanceof ErrorValue) {
                    throw ((ErrorValue) mediaTypeInitResult);
                }
                return mediaType;
            case "Entity":
                // Same steps again for Entity. Its type lists fields typed MediaType and
                // ContentDisposition, and those shells already exist once $createTypes has run.
                ObjectValue entity = new $value$Entity(((BObjectType) $type$Entity));
                Strand entityStrand = mainStrand!= null ? mainStrand : new Strand(null, $strand_metadata$createObjectValue$, scheduler,  mainStrand,  properties);
                Object entityInitResult = ((ObjectValue) entity).call(entityStrand, "$init$", vals);
                if (entityInitResult instanceof ErrorValue) {
                    throw ((ErrorValue) entityInitResult);
                }
                return entity;
            default:
                // Any other name falls through to here and throws, including an error type name
                // such as "ParserError", which has no object to build.
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }

    }

    /**
     * Represents error type reference ballerina/mime:1.0.0:EncodeError.
     */
    public static BType $type$EncodeError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:DecodeError.
     */
    public static BType $type$DecodeError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:GenericMimeError.
     */
    public static BType $type$GenericMimeError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:SetHeaderError.
     */
    public static BType $type$SetHeaderError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:InvalidHeaderValueError.
     */
    public static BType $type$InvalidHeaderValueError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:InvalidHeaderParamError.
     */
    public static BType $type$InvalidHeaderParamError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:InvalidContentLengthError.
     */
    public static BType $type$InvalidContentLengthError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:HeaderNotFoundError.
     */
    public static BType $type$HeaderNotFoundError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:InvalidHeaderOperationError.
     */
    public static BType $type$InvalidHeaderOperationError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:SerializationError.
     */
    public static BType $type$SerializationError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:ParserError.
     */
    public static BType $type$ParserError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:InvalidContentTypeError.
     */
    public static BType $type$InvalidContentTypeError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:HeaderUnavailableError.
     */
    public static BType $type$HeaderUnavailableError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:IdleTimeoutTriggeredError.
     */
    public static BType $type$IdleTimeoutTriggeredError;

    /**
     * Represents error type reference ballerina/mime:1.0.0:NoContentError.
     */
    public static BType $type$NoContentError;

    /**
     * Represents object type reference ballerina/mime:1.0.0:ContentDisposition.
     */
    public static BType $type$ContentDisposition;

    /**
     * Represents object type reference ballerina/mime:1.0.0:MediaType.
     */
    public static BType $type$MediaType;

    /**
     * Represents object type reference ballerina/mime:1.0.0:Entity.
     */
    public static BType $type$Entity;

    /**
     * Maps annotated function or method names, such as "externGetJson" or "Entity.setContentType",
     * to the maps returned by the natives.$annot_func$ calls. It stays null until
     * ballerina_mime_1_0_0__init_ instantiates it after assigning the constants. After that, every
     * AnnotationUtils.processAnnotations call receives this same map.
     */
    public static MapValue $annotation_data;

    /**
     * LEADING and TRAILING hold "leading" and "trailing". These are the same two strings that make
     * up the finite position type on the Entity header methods.
     */
    public static Object LEADING;

    public static Object TRAILING;

    /**
     * The media-type constants from here to TEXT_XML hold strings such as "application/json" or
     * "multipart/form-data". Like every constant field here, they are null until
     * ballerina_mime_1_0_0__init_ runs its constant assignments. Each is typed Object, but the
     * init always assigns it a BmpStringValue.
     */
    public static Object APPLICATION_OCTET_STREAM;

    public static Object APPLICATION_JSON;

    public static Object APPLICATION_XML;

    public static Object APPLICATION_SVG_XML;

    public static Object APPLICATION_XHTML_XML;

    public static Object APPLICATION_SOAP_XML;

    public static Object APPLICATION_FORM_URLENCODED;

    public static Object APPLICATION_PDF;

    public static Object IMAGE_JPEG;

    public static Object IMAGE_GIF;

    public static Object IMAGE_PNG;

    public static Object MULTIPART_FORM_DATA;

    public static Object MULTIPART_MIXED;

    public static Object MULTIPART_ALTERNATIVE;

    public static Object MULTIPART_RELATED;

    public static Object MULTIPART_PARALLEL;

    public static Object TEXT_PLAIN;

    public static Object TEXT_HTML;

    public static Object TEXT_XML;

    /**
     * BOUNDARY, START, TYPE and CHARSET hold bare parameter names ("boundary", "start", "type",
     * "charset") rather than full media types.
     */
    public static Object BOUNDARY;

    public static Object START;

    public static Object TYPE;

    public static Object CHARSET;

    /**
     * DEFAULT_CHARSET is assigned "UTF-8". READ_PERMISSION, next, is assigned the one-letter
     * string "r".
     */
    public static Object DEFAULT_CHARSET;

    public static Object READ_PERMISSION;

    /**
     * All four header-name constants are assigned lower-case strings; for example CONTENT_LENGTH
     * holds "content-length".
     */
    public static Object CONTENT_ID;

    public static Object CONTENT_LENGTH;

    public static Object CONTENT_TYPE;

    public static Object CONTENT_DISPOSITION;

    /**
     * Created once when the class is loaded. Because the field is final, every reader sees the
     * same store for the life of the class.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Represents the metadata associated with 'main' function.
     */
    static StrandMetadata $strand_metadata$main$ =
             new StrandMetadata("ballerina", "mime", "1.0.0", null,
                "main");

    /**
     * Metadata for the strands that createObjectValue makes when no main strand is passed. It has
     * the same org, module and version as the main metadata, with "createObjectValue" as the
     * function name.
     */
    static StrandMetadata $strand_metadata$createObjectValue$ =
             new StrandMetadata("ballerina", "mime", "1.0.0", null,
                "createObjectValue");

    public static boolean serviceEPAvailable = false;

    /**
     * Set to true at the very start of ballerina_mime_1_0_0__start_, before its cancellation
     * check, so even a cancelled start counts as attempted. $moduleStop runs this module's stop
     * only when this flag is true.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only when ballerina_mime_1_0_0__start_ runs through to its end. $moduleStop reports a
     * panic from this module's stop only when this flag is true. An attempted but unfinished start
     * therefore still gets its stop run, but any panic from that stop is not reported.
     */
    public static boolean $moduleStarted = false;

    /**
     * Representation of ballerina main function.
     */
    public static void main(java.lang.String[] args) {
        // The whole launch runs inside one try, so any Throwable thrown on this thread by a step
        // below ends in handleRuntimeErrorsAndExit.
        try {
            // Checks the running Java against the minimum version string given. This happens
            // before any configuration is loaded or any module code is scheduled.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Command-line arguments go to configuration loading before any module code is
            // scheduled, so the init code runs with configuration already loaded.
            LaunchUtils.initConfigurations(args);
            // Listeners are started here. This method stops them only after both init and start
            // have finished without a panic.
            LaunchUtils.startListeners(false);
            // The shutdown hook is registered before any module code runs, so it is already in
            // place for the exit(0) at the end.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler serves both phases. Init and start are each scheduled on it, and it is
            // started once per phase.
            Scheduler $scheduler = new Scheduler(false);
            // The one-element array is the argument list that $lambda$$moduleInit$ receives. That
            // lambda casts slot 0 to Strand, so slot 0 must hold the running strand when the
            // function is invoked. "<init>" and typeAny are the name and return type given to this
            // scheduled call.
            FutureValue mainFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // Room for 100 saved frames. A yield pushes one frame per active state-machine method,
            // innermost first. For example, a yield inside ballerina_mime_1_0_0__init_ stores that
            // method's frame at index 0 and $moduleInit's frame at index 1, leaving resumeIndex at
            // 2. On resume, $moduleInit pops index 1, jumps to state 82 and calls the mime init,
            // which pops index 0.
            mainFuture.strand.frames = new Object[100];
            // main reads the future's panic and result right after this call and schedules nothing
            // else in between.
            mainFuture.strand.scheduler.start();
            // A panic during init ends the launch here. The start phase is never scheduled, and
            // this method does not stop the listeners.
            if (mainFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(mainFuture.panic);
                return;
            }
            // An error from an init, for example one from an imported module's init at which
            // $moduleInit stops, is returned rather than thrown, so it is not a panic. Handling it
            // is left to handleRuntimeReturnValues.
            RuntimeUtils.handleRuntimeReturnValues(mainFuture.result);
            // The start phase is scheduled only after init finished without a panic. It runs on
            // the same scheduler, with its own argument array and the name "start".
            FutureValue startFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start", $strand_metadata$main$);
            // A fresh 100-slot frame array, so the start methods cannot pop any frame left over
            // from the init strand.
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            // Same panic handling as after init: report the panic, exit, and return.
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // Reached only when neither phase panicked. The listeners started earlier are stopped
            // before the process exits with status 0.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Catches every Throwable thrown on this thread during launch, including failures from
            // the compatibility check, configuration loading or listener start.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapts $moduleInit to the Object[] signature that FPValue takes, so args[0] must be the
     * Strand. A null in that slot makes $moduleInit throw NullPointerException on its first read
     * of __strand.cancel.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for $moduleStart, which main schedules for the start phase.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters: $moduleStop wraps one of these in an FPValue for each module whose start was
     * attempted. This one runs this module's own stop; the ones below forward to each imported
     * module's stop.
     */
    public static Object $lambda$ballerina_mime_1_0_0__stop_(Object[] args) {
        return ballerina_mime_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Forwards to the annotations module's stop. $moduleStop schedules it last, mirroring the
     * annotations module's place as the first module $moduleInit initializes.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * The internal module's stop, which $moduleStop schedules second to last.
     */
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
     * The io module's stop. It is scheduled right after this module's own stop, because io is the
     * last import initialized before this module.
     */
    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((Strand) args[0]);
    }

    /**
     * Creates empty type shells for all fifteen error types and the three object types, each with
     * a new BPackage for the same org, name and version. Creating every shell before any
     * $populate$ method runs lets populate code refer to another type without meeting a null
     * field; for example, Entity has a field typed MediaType.
     */
    public static void $createTypeInstances() {
        $type$EncodeError = new BErrorType("EncodeError", new BPackage("ballerina","mime", "1.0.0"));
        $type$DecodeError = new BErrorType("DecodeError", new BPackage("ballerina","mime", "1.0.0"));
        $type$GenericMimeError = new BErrorType("GenericMimeError", new BPackage("ballerina","mime", "1.0.0"));
        $type$SetHeaderError = new BErrorType("SetHeaderError", new BPackage("ballerina","mime", "1.0.0"));
        $type$InvalidHeaderValueError = new BErrorType("InvalidHeaderValueError", new BPackage("ballerina","mime", "1.0.0"));
        $type$InvalidHeaderParamError = new BErrorType("InvalidHeaderParamError", new BPackage("ballerina","mime", "1.0.0"));
        $type$InvalidContentLengthError = new BErrorType("InvalidContentLengthError", new BPackage("ballerina","mime", "1.0.0"));
        $type$HeaderNotFoundError = new BErrorType("HeaderNotFoundError", new BPackage("ballerina","mime", "1.0.0"));
        $type$InvalidHeaderOperationError = new BErrorType("InvalidHeaderOperationError", new BPackage("ballerina","mime", "1.0.0"));
        $type$SerializationError = new BErrorType("SerializationError", new BPackage("ballerina","mime", "1.0.0"));
        $type$ParserError = new BErrorType("ParserError", new BPackage("ballerina","mime", "1.0.0"));
        $type$InvalidContentTypeError = new BErrorType("InvalidContentTypeError", new BPackage("ballerina","mime", "1.0.0"));
        $type$HeaderUnavailableError = new BErrorType("HeaderUnavailableError", new BPackage("ballerina","mime", "1.0.0"));
        $type$IdleTimeoutTriggeredError = new BErrorType("IdleTimeoutTriggeredError", new BPackage("ballerina","mime", "1.0.0"));
        $type$NoContentError = new BErrorType("NoContentError", new BPackage("ballerina","mime", "1.0.0"));
        $type$ContentDisposition = new BObjectType("ContentDisposition", new BPackage("ballerina","mime", "1.0.0"), 1);
        $type$MediaType = new BObjectType("MediaType", new BPackage("ballerina","mime", "1.0.0"), 1);
        $type$Entity = new BObjectType("Entity", new BPackage("ballerina","mime", "1.0.0"), 1);
    }

    /**
     * Fills in EncodeError. Its detail type is a map whose values are anydata or readonly, and its
     * type-id set holds one entry naming this module and "EncodeError". The other fourteen error
     * populate methods are identical apart from the name and the numbered local.
     */
    public static void $populate$type$EncodeError() {
        ((BErrorType) $type$EncodeError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        // Each error type gets its own new BTypeIdSet, so no two error types share an id-set
        // object.
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet0 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet0.add(new BPackage("ballerina","mime", "1.0.0"), "EncodeError", true);
        ((BErrorType) $type$EncodeError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet0);
    }

    /**
     * Same shape as EncodeError, with "DecodeError" as the name in the id set.
     */
    public static void $populate$type$DecodeError() {
        ((BErrorType) $type$DecodeError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet1 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet1.add(new BPackage("ballerina","mime", "1.0.0"), "DecodeError", true);
        ((BErrorType) $type$DecodeError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet1);
    }

    /**
     * GenericMimeError differs from the other error types only by name. It is included in the
     * union of all error types that is processed at the end of ballerina_mime_1_0_0__init_.
     */
    public static void $populate$type$GenericMimeError() {
        ((BErrorType) $type$GenericMimeError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet2 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet2.add(new BPackage("ballerina","mime", "1.0.0"), "GenericMimeError", true);
        ((BErrorType) $type$GenericMimeError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet2);
    }

    public static void $populate$type$SetHeaderError() {
        ((BErrorType) $type$SetHeaderError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet3 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet3.add(new BPackage("ballerina","mime", "1.0.0"), "SetHeaderError", true);
        ((BErrorType) $type$SetHeaderError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet3);
    }

    public static void $populate$type$InvalidHeaderValueError() {
        ((BErrorType) $type$InvalidHeaderValueError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet4 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet4.add(new BPackage("ballerina","mime", "1.0.0"), "InvalidHeaderValueError", true);
        ((BErrorType) $type$InvalidHeaderValueError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet4);
    }

    public static void $populate$type$InvalidHeaderParamError() {
        ((BErrorType) $type$InvalidHeaderParamError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet5 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet5.add(new BPackage("ballerina","mime", "1.0.0"), "InvalidHeaderParamError", true);
        ((BErrorType) $type$InvalidHeaderParamError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet5);
    }

    public static void $populate$type$InvalidContentLengthError() {
        ((BErrorType) $type$InvalidContentLengthError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet6 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet6.add(new BPackage("ballerina","mime", "1.0.0"), "InvalidContentLengthError", true);
        ((BErrorType) $type$InvalidContentLengthError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet6);
    }

    public static void $populate$type$HeaderNotFoundError() {
        ((BErrorType) $type$HeaderNotFoundError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet7 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet7.add(new BPackage("ballerina","mime", "1.0.0"), "HeaderNotFoundError", true);
        ((BErrorType) $type$HeaderNotFoundError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet7);
    }

    public static void $populate$type$InvalidHeaderOperationError() {
        ((BErrorType) $type$InvalidHeaderOperationError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet8 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet8.add(new BPackage("ballerina","mime", "1.0.0"), "InvalidHeaderOperationError", true);
        ((BErrorType) $type$InvalidHeaderOperationError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet8);
    }

    public static void $populate$type$SerializationError() {
        ((BErrorType) $type$SerializationError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet9 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet9.add(new BPackage("ballerina","mime", "1.0.0"), "SerializationError", true);
        ((BErrorType) $type$SerializationError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet9);
    }

    /**
     * ParserError is the error member in the return unions of seven Entity methods: getJson,
     * getXml, getText, getByteArray, getByteChannel, getBodyParts and getBodyPartsAsChannel.
     */
    public static void $populate$type$ParserError() {
        ((BErrorType) $type$ParserError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet10 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet10.add(new BPackage("ballerina","mime", "1.0.0"), "ParserError", true);
        ((BErrorType) $type$ParserError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet10);
    }

    /**
     * InvalidContentTypeError is the only error type named in an Entity setter's return type:
     * setContentType returns it or nil, and every other setter returns nil.
     */
    public static void $populate$type$InvalidContentTypeError() {
        ((BErrorType) $type$InvalidContentTypeError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet11 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet11.add(new BPackage("ballerina","mime", "1.0.0"), "InvalidContentTypeError", true);
        ((BErrorType) $type$InvalidContentTypeError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet11);
    }

    /**
     * HeaderUnavailableError, IdleTimeoutTriggeredError and NoContentError, like thirteen of the
     * fifteen error types, appear in no Entity method signature. They reach annotation processing
     * on their own and as members of the combined union.
     */
    public static void $populate$type$HeaderUnavailableError() {
        ((BErrorType) $type$HeaderUnavailableError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet12 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet12.add(new BPackage("ballerina","mime", "1.0.0"), "HeaderUnavailableError", true);
        ((BErrorType) $type$HeaderUnavailableError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet12);
    }

    public static void $populate$type$IdleTimeoutTriggeredError() {
        ((BErrorType) $type$IdleTimeoutTriggeredError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet13 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet13.add(new BPackage("ballerina","mime", "1.0.0"), "IdleTimeoutTriggeredError", true);
        ((BErrorType) $type$IdleTimeoutTriggeredError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet13);
    }

    public static void $populate$type$NoContentError() {
        ((BErrorType) $type$NoContentError).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet ballerinaMimeErrorsBTypeIdSet14 = new BTypeIdSet();
        ballerinaMimeErrorsBTypeIdSet14.add(new BPackage("ballerina","mime", "1.0.0"), "NoContentError", true);
        ((BErrorType) $type$NoContentError).setTypeIdSet(ballerinaMimeErrorsBTypeIdSet14);
    }

    /**
     * Fills in ContentDisposition with three parts. The four fields go into a LinkedHashMap, which
     * keeps the order fileName, disposition, name, parameters, and parameters is a map of strings.
     * A no-argument "$init$" returning nil is registered as the initializer. The only attached
     * function is toString, which returns a string.
     */
    public static void $populate$type$ContentDisposition() {
        Map<java.lang.String, BField> contentDispositionFields = new LinkedHashMap<java.lang.String, BField>() {{
                put("fileName", new BField(BTypes.typeString, "fileName",  1));
                put("disposition", new BField(BTypes.typeString, "disposition",  1));
                put("name", new BField(BTypes.typeString, "name",  1));
                put("parameters", new BField(new BMapType(BTypes.typeString, false), "parameters",  1));
            }};
        ((BObjectType) $type$ContentDisposition).setFields(contentDispositionFields);
        ((BObjectType) $type$ContentDisposition).setGeneratedInitializer(new AttachedFunction(
                "$init$", (BObjectType) $type$ContentDisposition, new BFunctionType(
                        new BType[0], null, BTypes.typeNull), 9));
        ((BObjectType) $type$ContentDisposition).setAttachedFunctions(
                new AttachedFunction[] {
                new AttachedFunction(
                       "toString", (BObjectType) $type$ContentDisposition, new BFunctionType(
                        new BType[0], null, BTypes.typeString),
                9),
                });
    }

    /**
     * MediaType follows the same layout as ContentDisposition, with the fields primaryType,
     * subType, suffix and parameters. Its two attached functions, getBaseType and toString, both
     * take no arguments and return a string.
     */
    public static void $populate$type$MediaType() {
        Map<java.lang.String, BField> mediaTypeFields = new LinkedHashMap<java.lang.String, BField>() {{
                put("primaryType", new BField(BTypes.typeString, "primaryType",  1));
                put("subType", new BField(BTypes.typeString, "subType",  1));
                put("suffix", new BField(BTypes.typeString, "suffix",  1));
                put("parameters", new BField(new BMapType(BTypes.typeString, false), "parameters",  1));
            }};
        ((BObjectType) $type$MediaType).setFields(mediaTypeFields);
        ((BObjectType) $type$MediaType).setGeneratedInitializer(new AttachedFunction(
                "$init$", (BObjectType) $type$MediaType, new BFunctionType(
                        new BType[0], null, BTypes.typeNull), 9));
        ((BObjectType) $type$MediaType).setAttachedFunctions(
                new AttachedFunction[] {
                new AttachedFunction(
                       "getBaseType", (BObjectType) $type$MediaType, new BFunctionType(
                        new BType[0], null, BTypes.typeString),
                9),
                new AttachedFunction(
                       "toString", (BObjectType) $type$MediaType, new BFunctionType(
                        new BType[0], null, BTypes.typeString),
                9),
                });
    }

    /**
     * Fills in Entity last, after MediaType and ContentDisposition. Its four fields carry a
     * different flag value from the fields of the other two objects. Several signatures refer to
     * ballerina.io's $type$ReadableByteChannel, which is read at this moment. $moduleInit runs the
     * io module's init before this module's, so that field holds whatever io's init left in it.
     */
    public static void $populate$type$Entity() {
        Map<java.lang.String, BField> entityFields = new LinkedHashMap<java.lang.String, BField>() {{
                // cType accepts a MediaType or nil, and cDisposition accepts a ContentDisposition
                // or nil; cId and cLength are a plain string and a plain int.
                put("cType", new BField(new BUnionType(new BType[]{$type$MediaType, BTypes.typeNull}, 1, false), "cType",  1024));
                put("cId", new BField(BTypes.typeString, "cId",  1024));
                put("cLength", new BField(BTypes.typeInt, "cLength",  1024));
                put("cDisposition", new BField(new BUnionType(new BType[]{$type$ContentDisposition, BTypes.typeNull}, 1, false), "cDisposition",  1024));
            }};
        ((BObjectType) $type$Entity).setFields(entityFields);
        ((BObjectType) $type$Entity).setGeneratedInitializer(new AttachedFunction(
                "$init$", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, BTypes.typeNull), 9));
        ((BObjectType) $type$Entity).setAttachedFunctions(
                new AttachedFunction[] {
                new AttachedFunction(
                       "setContentType", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString}, null, new BUnionType(new BType[]{$type$InvalidContentTypeError, BTypes.typeNull}, 5, true)),
                9),
                new AttachedFunction(
                       "getContentType", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, BTypes.typeString),
                9),
                new AttachedFunction(
                       "setContentId", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getContentId", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, BTypes.typeString),
                9),
                new AttachedFunction(
                       "setContentLength", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeInt}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getContentLength", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{BTypes.typeInt, BTypes.typeError}, 4, true)),
                9),
                new AttachedFunction(
                       "setContentDisposition", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{$type$ContentDisposition}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getContentDisposition", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, $type$ContentDisposition),
                9),
                new AttachedFunction(
                       "setBody", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{new BUnionType(new BType[]{BTypes.typeString, new BXMLType(new BUnionType(new BType[]{BTypes.typeElement, BTypes.typeComment, BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false), BTypes.typeJSON, new BArrayType(BTypes.typeByte, (int) -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, new BArrayType($type$Entity, (int) -1, false)}, 1, false)}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "setFileAsEntityBody", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "setJson", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeJSON, BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getJson", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{BTypes.typeJSON, $type$ParserError}, 5, false)),
                9),
                new AttachedFunction(
                       "setXml", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{new BXMLType(new BUnionType(new BType[]{BTypes.typeElement, BTypes.typeComment, BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false), BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getXml", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{new BXMLType(new BUnionType(new BType[]{BTypes.typeElement, BTypes.typeComment, BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false), $type$ParserError}, 4, false)),
                9),
                new AttachedFunction(
                       "setText", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getText", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{BTypes.typeString, $type$ParserError}, 4, true)),
                9),
                new AttachedFunction(
                       "setByteArray", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{new BArrayType(BTypes.typeByte, (int) -1, false), BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getByteArray", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, (int) -1, false), $type$ParserError}, 4, false)),
                9),
                new AttachedFunction(
                       "setByteChannel", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getByteChannel", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{ballerina.io._0_5_0.___init.$type$ReadableByteChannel, $type$ParserError}, 0, false)),
                9),
                new AttachedFunction(
                       "getBodyParts", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{new BArrayType($type$Entity, (int) -1, false), $type$ParserError}, 0, false)),
                9),
                new AttachedFunction(
                       "getBodyPartsAsChannel", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[0], null, new BUnionType(new BType[]{ballerina.io._0_5_0.___init.$type$ReadableByteChannel, $type$ParserError}, 0, false)),
                9),
                new AttachedFunction(
                       "setBodyParts", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{new BArrayType($type$Entity, (int) -1, false), BTypes.typeString}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "getHeader", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                            // Each header method builds its own pair of
                                            // single-value finite types for the position argument:
                                            // "leading" named $anonType$0 and "trailing" named
                                            // $anonType$1, joined in a union. getHeader takes a
                                            // header name plus this position and returns a string.
                                            add(new BmpStringValue("leading"));
                                    }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                            add(new BmpStringValue("trailing"));
                                    }},6)}, 6, true)}, null, BTypes.typeString),
                9),
                new AttachedFunction(
                       "getHeaders", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                            // getHeaders takes the same arguments as getHeader but
                                            // returns an open string array.
                                            add(new BmpStringValue("leading"));
                                    }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                            add(new BmpStringValue("trailing"));
                                    }},6)}, 6, true)}, null, new BArrayType(BTypes.typeString, (int) -1, false)),
                9),
                new AttachedFunction(
                       "getHeaderNames", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                            // getHeaderNames takes only the position.
                                            // removeAllHeaders, further down, has the same
                                            // single-argument form but returns nil.
                                            add(new BmpStringValue("leading"));
                                    }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                            add(new BmpStringValue("trailing"));
                                    }},6)}, 6, true)}, null, new BArrayType(BTypes.typeString, (int) -1, false)),
                9),
                new AttachedFunction(
                       "addHeader", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, BTypes.typeString, new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                            // addHeader and setHeader share one signature (name,
                                            // value, position) and both return nil, so their types
                                            // alone do not tell them apart.
                                            add(new BmpStringValue("leading"));
                                    }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                            add(new BmpStringValue("trailing"));
                                    }},6)}, 6, true)}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "setHeader", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, BTypes.typeString, new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                                add(new BmpStringValue("leading"));
                                        }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                                add(new BmpStringValue("trailing"));
                                        }},6)}, 6, true)}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "removeHeader", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                                // removeHeader takes a name and a position and
                                                // returns nil.
                                                add(new BmpStringValue("leading"));
                                        }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                                add(new BmpStringValue("trailing"));
                                        }},6)}, 6, true)}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "removeAllHeaders", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                                add(new BmpStringValue("leading"));
                                        }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                                add(new BmpStringValue("trailing"));
                                        }},6)}, 6, true)}, null, BTypes.typeNull),
                9),
                new AttachedFunction(
                       "hasHeader", (BObjectType) $type$Entity, new BFunctionType(
                        new BType[]{BTypes.typeString, new BUnionType(new BType[]{new BFiniteType("$anonType$0", new LinkedHashSet() {{
                                                // hasHeader is the only header method that returns
                                                // boolean.
                                                add(new BmpStringValue("leading"));
                                        }},6), new BFiniteType("$anonType$1", new LinkedHashSet() {{
                                                add(new BmpStringValue("trailing"));
                                        }},6)}, 6, true)}, null, BTypes.typeBoolean),
                9),
                });
    }

    /**
     * Instances come first because each populate method reads other $type$ fields, which would
     * still be null if the order were reversed. The populate calls then follow declaration order:
     * error types first, then the objects, with Entity last.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$EncodeError();
        $populate$type$DecodeError();
        $populate$type$GenericMimeError();
        $populate$type$SetHeaderError();
        $populate$type$InvalidHeaderValueError();
        $populate$type$InvalidHeaderParamError();
        $populate$type$InvalidContentLengthError();
        $populate$type$HeaderNotFoundError();
        $populate$type$InvalidHeaderOperationError();
        $populate$type$SerializationError();
        $populate$type$ParserError();
        $populate$type$InvalidContentTypeError();
        $populate$type$HeaderUnavailableError();
        $populate$type$IdleTimeoutTriggeredError();
        $populate$type$NoContentError();
        $populate$type$ContentDisposition();
        $populate$type$MediaType();
        $populate$type$Entity();

    }

    /**
     * Builds all types and only then registers this class as the module's value creator. Each call
     * assigns fresh type objects to every $type$ field and registers another creator instance.
     * ballerina_mime_1_0_0__init_ is the caller here.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        // Because registration comes after $createTypes, any createObjectValue call reached
        // through this creator finds every $type$ field set.
        ValueCreator.addValueCreator("ballerina", "mime", "1.0.0", new ___init());
        return null;
    }

    /**
     * Runs each module's stop in the reverse of the $moduleInit order: this module first and the
     * annotations module last, all on one new scheduler. A module's stop is scheduled only if its
     * $moduleStartAttempted flag is set. A panic from that stop goes to handleRuntimeErrors only
     * if the module's $moduleStarted flag is also set. Either way, the method goes on to the next
     * module instead of exiting.
     */
    public static void $moduleStop() {
        Scheduler $scheduler = new Scheduler(1, false);
        // Skipped when this module's start was never attempted, so a launch that panicked during
        // init does not stop this module.
        if ($moduleStartAttempted) {
            // Each block builds its own future, with a fresh argument array, the name "stop" and
            // nil as the expected return type.
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_mime_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            // A new 100-slot frame array for each stop call, so frames left by one module's stop
            // are never popped by another's.
            stopFuture.strand.frames = new Object[100];
            // The same scheduler is started again for every block. The panic check right after
            // this line reads the future as soon as start returns.
            stopFuture.strand.scheduler.start();
            // Example: if this module's start was attempted but did not reach its end,
            // $moduleStarted is false, so a panic from its stop is dropped here.
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // io is checked right after this module, the reverse of $moduleInit, where io is the last
        // import before mime. Its two flags are read from io's own class.
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // The java module comes next, matching its place just before io in the init order.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // transaction is stopped after java, because it is initialized just before java.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // query follows, with the same pattern; only the module class whose flags are read and
        // whose stop is scheduled changes.
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // boolean, then typedesc, mirroring the init order, where typedesc comes just before
        // boolean.
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // xml is stopped after typedesc because $moduleInit initializes xml just before typedesc.
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // internal is the second module initialized, so it is stopped second to last.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // The annotations module is stopped last. $moduleStart ignores its start result, but a
        // panic from its stop is still reported here when both of its flags are set.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = $scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

    }

    /**
     * Initializes this module itself, in this order: build the types and register the creator,
     * assign the constants, create $annotation_data and fill it from the natives.$annot_func$
     * calls, then process annotations for each type. Every call that can yield has its own state,
     * so a resume repeats only the call that yielded.
     */
    public static Object ballerina_mime_1_0_0__init_(Strand __strand) {
        // A cancelled strand throws a cancelled-future error before any frame is popped or pushed.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue annotationTypedesc = null;
        Object annotationValue = null;
        MapValue annotation = null;
        BString annotationKey = null;
        Object result = null;
        // state is the case to enter: 0 on a first call, or the saved value on resume. Each step
        // that can yield sets state before its call, so a saved frame records which call to
        // repeat.
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (__strand.resumeIndex > 0) {
            // Pre-decrement pop: the frame this method pushed at the old resumeIndex is read back
            // and the index lowered, mirroring the post-increment push at the end.
            ballerina_mime_1_0_0__init_Frame frame = (ballerina_mime_1_0_0__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotationTypedesc = frame._1;
            annotationValue = frame._3;
            annotation = frame._4;
            annotationKey = frame._6;
            state = frame.state;
        }
        // A break initBody skips the annotation processing and the return inside this block and
        // lands in the frame-saving code after it. Finishing the switch, whether by falling
        // through or by the break at cases 39 to 41, continues to the annotation processing.
        initBody: {
            switch (state) {
                // The cases fall through on purpose. A first call starts at 0 and runs every step
                // in turn, while a resume at state n skips every step before n.
                case 0:
                case 1:
                    // state is 1 while $currentModuleInit runs. If the strand reports yielded
                    // afterwards, the frame saves 1, and the resume calls $currentModuleInit
                    // again, building the types and registering a creator a second time.
                    state = 1;
                    $currentModuleInit(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                // Nothing in this case can yield, so it sets no state of its own; state still
                // reads 1 when this code is reached by falling through from case 1.
                case 2:
                    // The module's constants; the Entity methods take their defaults from them.
                    LEADING = new BmpStringValue("leading");
                    TRAILING = new BmpStringValue("trailing");
                    APPLICATION_OCTET_STREAM = new BmpStringValue("application/octet-stream");
                    APPLICATION_JSON = new BmpStringValue("application/json");
                    APPLICATION_XML = new BmpStringValue("application/xml");
                    APPLICATION_SVG_XML = new BmpStringValue("application/svg+xml");
                    APPLICATION_XHTML_XML = new BmpStringValue("application/xhtml+xml");
                    APPLICATION_SOAP_XML = new BmpStringValue("application/soap+xml");
                    APPLICATION_FORM_URLENCODED = new BmpStringValue("application/x-www-form-urlencoded");
                    APPLICATION_PDF = new BmpStringValue("application/pdf");
                    IMAGE_JPEG = new BmpStringValue("image/jpeg");
                    IMAGE_GIF = new BmpStringValue("image/gif");
                    IMAGE_PNG = new BmpStringValue("image/png");
                    MULTIPART_FORM_DATA = new BmpStringValue("multipart/form-data");
                    MULTIPART_MIXED = new BmpStringValue("multipart/mixed");
                    MULTIPART_ALTERNATIVE = new BmpStringValue("multipart/alternative");
                    MULTIPART_RELATED = new BmpStringValue("multipart/related");
                    MULTIPART_PARALLEL = new BmpStringValue("multipart/parallel");
                    TEXT_PLAIN = new BmpStringValue("text/plain");
                    TEXT_HTML = new BmpStringValue("text/html");
                    TEXT_XML = new BmpStringValue("text/xml");
                    BOUNDARY = new BmpStringValue("boundary");
                    START = new BmpStringValue("start");
                    TYPE = new BmpStringValue("type");
                    CHARSET = new BmpStringValue("charset");
                    DEFAULT_CHARSET = new BmpStringValue("UTF-8");
                    READ_PERMISSION = new BmpStringValue("r");
                    CONTENT_ID = new BmpStringValue("content-id");
                    CONTENT_LENGTH = new BmpStringValue("content-length");
                    CONTENT_TYPE = new BmpStringValue("content-type");
                    CONTENT_DISPOSITION = new BmpStringValue("content-disposition");
                    // A typedesc for map<any> with an empty MapValue array, instantiated with no
                    // initial entries, gives the empty map that the following cases fill.
                    annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annotation_data = (MapValue) annotationTypedesc.instantiate(__strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                // From here, each case follows one pattern. It sets state, calls one
                // natives.$annot_func$ function with the strand, and breaks out to save the frame
                // if the strand yielded; otherwise it stores the returned map in $annotation_data
                // under a fixed key. Example: a yield inside $annot_func$2 saves state 4. On
                // resume, case 4 repeats only that call, because the externGetJson entry from case
                // 3 is already stored.
                case 3:
                    state = 3;
                    annotation = natives.$annot_func$0(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    // The value is copied into annotationValue before storing, and both locals are
                    // saved in the frame if a later step yields.
                    annotationValue = annotation;
                    // Keys for module-level functions are bare names such as "externGetJson". Keys
                    // for object methods, from case 12 on, carry the object name, as in
                    // "Entity.setContentType".
                    annotationKey = new BmpStringValue("externGetJson");
                    // All thirty-six keys stored by this method are distinct, so each store adds a
                    // separate entry to the shared map.
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 4:
                    state = 4;
                    annotation = natives.$annot_func$2(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetXml");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 5:
                    state = 5;
                    annotation = natives.$annot_func$4(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetText");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 6:
                    state = 6;
                    annotation = natives.$annot_func$6(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetByteArray");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 7:
                    state = 7;
                    annotation = natives.$annot_func$8(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetByteChannel");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 8:
                    state = 8;
                    annotation = natives.$annot_func$10(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetBodyPartsAsChannel");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 9:
                    state = 9;
                    annotation = natives.$annot_func$12(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetHeader");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 10:
                    state = 10;
                    annotation = natives.$annot_func$14(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetHeaders");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                // externGetHeaderNames is the last bare-name key; from the next case on, every key
                // names an Entity method.
                case 11:
                    state = 11;
                    annotation = natives.$annot_func$16(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("externGetHeaderNames");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                // Not every Entity method gets an entry: setContentDisposition,
                // getContentDisposition, getBodyParts and removeAllHeaders have no key in this
                // sequence. The $annot_func$ suffixes are not consecutive; each case calls the one
                // paired with its key.
                case 12:
                    state = 12;
                    annotation = natives.$annot_func$19(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setContentType");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 13:
                    state = 13;
                    annotation = natives.$annot_func$20(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getContentType");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 14:
                    state = 14;
                    annotation = natives.$annot_func$23(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setContentId");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 15:
                    state = 15;
                    annotation = natives.$annot_func$24(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getContentId");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 16:
                    state = 16;
                    annotation = natives.$annot_func$27(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setContentLength");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 17:
                    state = 17;
                    annotation = natives.$annot_func$28(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getContentLength");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                // The entry for Entity.setBody, the method whose single parameter accepts a
                // string, xml, json, byte array, byte channel or Entity array.
                case 18:
                    state = 18;
                    annotation = natives.$annot_func$31(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setBody");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 19:
                    state = 19;
                    annotation = natives.$annot_func$33(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setFileAsEntityBody");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 20:
                    state = 20;
                    annotation = natives.$annot_func$35(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setJson");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 21:
                    state = 21;
                    annotation = natives.$annot_func$37(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getJson");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 22:
                    state = 22;
                    annotation = natives.$annot_func$40(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setXml");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 23:
                    state = 23;
                    annotation = natives.$annot_func$42(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getXml");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 24:
                    state = 24;
                    annotation = natives.$annot_func$45(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setText");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 25:
                    state = 25;
                    annotation = natives.$annot_func$47(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getText");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 26:
                    state = 26;
                    annotation = natives.$annot_func$50(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setByteArray");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 27:
                    state = 27;
                    annotation = natives.$annot_func$52(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getByteArray");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 28:
                    state = 28;
                    annotation = natives.$annot_func$55(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setByteChannel");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 29:
                    state = 29;
                    annotation = natives.$annot_func$56(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getByteChannel");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 30:
                    state = 30;
                    annotation = natives.$annot_func$58(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getBodyPartsAsChannel");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 31:
                    state = 31;
                    annotation = natives.$annot_func$61(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setBodyParts");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 32:
                    state = 32;
                    annotation = natives.$annot_func$64(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getHeader");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 33:
                    state = 33;
                    annotation = natives.$annot_func$67(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getHeaders");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 34:
                    state = 34;
                    annotation = natives.$annot_func$69(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.getHeaderNames");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 35:
                    state = 35;
                    annotation = natives.$annot_func$72(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.addHeader");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 36:
                    state = 36;
                    annotation = natives.$annot_func$74(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.setHeader");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                case 37:
                    state = 37;
                    annotation = natives.$annot_func$76(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.removeHeader");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                // The last annotation step. After Entity.hasHeader is stored, result is set to nil
                // and control falls into the closing cases.
                case 38:
                    state = 38;
                    annotation = natives.$annot_func$78(__strand);
                    if (__strand.isYielded()) {
                        break initBody;
                    }
                    annotationValue = annotation;
                    annotationKey = new BmpStringValue("Entity.hasHeader");
                    MapUtils.handleMapStore($annotation_data, annotationKey, annotationValue);
                    // Reached only when every step ran without yielding. Nil is this method's init
                    // result, which $moduleInit then tests against the error type.
                    result = null;
                // States 39 to 41 skip every call and go straight to annotation processing; no
                // step in this method saves them.
                case 39:
                case 40:
                case 41:
                    break;
                // Any other state, negative or above 41, leaves through break initBody. The method
                // then pushes a frame with that same state and returns without doing any work.
                default:
                    break initBody;
            }
            // Builds the leading/trailing position union again, with the same names used in the
            // Entity header signatures, and processes annotations against it first.
            BType[] headerPositionTypes = new BType[2];
            Set leadingValues = new LinkedHashSet<>();
            leadingValues.add(new BmpStringValue("leading"));
            headerPositionTypes[0] = new BFiniteType("$anonType$0", leadingValues, 6);
            Set trailingValues = new LinkedHashSet<>();
            trailingValues.add(new BmpStringValue("trailing"));
            headerPositionTypes[1] = new BFiniteType("$anonType$1", trailingValues, 6);
            // Every processAnnotations call gets the same filled map plus one type. The order is
            // this union, then each error type in declaration order, then a union of all fifteen
            // error types, then the three object types.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(headerPositionTypes, 6, true));
            AnnotationUtils.processAnnotations($annotation_data, $type$EncodeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$DecodeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$GenericMimeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$SetHeaderError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidHeaderValueError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidHeaderParamError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidContentLengthError);
            AnnotationUtils.processAnnotations($annotation_data, $type$HeaderNotFoundError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidHeaderOperationError);
            AnnotationUtils.processAnnotations($annotation_data, $type$SerializationError);
            AnnotationUtils.processAnnotations($annotation_data, $type$ParserError);
            AnnotationUtils.processAnnotations($annotation_data, $type$InvalidContentTypeError);
            AnnotationUtils.processAnnotations($annotation_data, $type$HeaderUnavailableError);
            AnnotationUtils.processAnnotations($annotation_data, $type$IdleTimeoutTriggeredError);
            AnnotationUtils.processAnnotations($annotation_data, $type$NoContentError);
            // The combined union lists all fifteen error types, in an order different from their
            // declarations.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[]{
                $type$ParserError,
                $type$EncodeError,
                $type$DecodeError,
                $type$GenericMimeError,
                $type$SetHeaderError,
                $type$InvalidContentTypeError,
                $type$HeaderUnavailableError,
                $type$IdleTimeoutTriggeredError,
                $type$NoContentError,
                $type$SerializationError,
                $type$InvalidHeaderValueError,
                $type$InvalidHeaderParamError,
                $type$InvalidContentLengthError,
                $type$HeaderNotFoundError,
                $type$InvalidHeaderOperationError
                }, 4, true));
            // Object types come last; Entity's call is the final step before the normal return.
            AnnotationUtils.processAnnotations($annotation_data, $type$ContentDisposition);
            AnnotationUtils.processAnnotations($annotation_data, $type$MediaType);
            AnnotationUtils.processAnnotations($annotation_data, $type$Entity);
            // Normal completion returns result, which is nil at this point, and pushes no frame.
            return result;
        }
        // The strand yielded: save the current state so it can be resumed later.
        ballerina_mime_1_0_0__init_Frame frame = new ballerina_mime_1_0_0__init_Frame();
        // The push mirrors the pop at the top: store at resumeIndex, then increment. $moduleInit
        // sees the yielded strand and saves its own frame above this one.
        frame._0 = result;
        frame._1 = annotationTypedesc;
        frame._3 = annotationValue;
        frame._4 = annotation;
        frame._6 = annotationKey;
        // state is the case that was running when the strand yielded, so the resume repeats that
        // call.
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // The value returned on a yield is whatever result held, which is null on every path into
        // this code; callers test isYielded rather than this value.
        return result;
    }

    /**
     * Starts this module: it records the attempt and, having no other work, marks the module
     * started. Only states 0 to 3 reach the end. Any other saved state is pushed back as a frame
     * and returned without setting $moduleStarted.
     */
    public static Object ballerina_mime_1_0_0__start_(Strand __strand) {
        // Set before the cancel check, so $moduleStop sees the attempt even when the strand was
        // cancelled.
        $moduleStartAttempted = true;
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Nothing in this method yields, so a frame is popped only if resumeIndex is already above
        // zero on entry.
        if (__strand.resumeIndex > 0) {
            ballerina_mime_1_0_0__start_Frame frame = (ballerina_mime_1_0_0__start_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // result is nil on a first call; states 1 to 3 keep the restored value.
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            // Any state other than 0 to 3 pushes the frame back unchanged and returns, just as a
            // yield would.
            default:
                ballerina_mime_1_0_0__start_Frame frame = new ballerina_mime_1_0_0__start_Frame();
                frame._0 = result;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        // Set only on this path, after the switch. $moduleStop uses this flag to decide whether a
        // panic from this module's stop is reported.
        $moduleStarted = true;
        return result;
    }

    /**
     * Same state layout as ballerina_mime_1_0_0__start_, but without the two flags. States 0 to 3
     * return nil or the restored result; any other state pushes the frame back and returns.
     */
    public static Object ballerina_mime_1_0_0__stop_(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ballerina_mime_1_0_0__stop_Frame frame = (ballerina_mime_1_0_0__stop_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_mime_1_0_0__stop_Frame frame = new ballerina_mime_1_0_0__stop_Frame();
                frame._0 = result;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Drives init for each import and then for this module. Each module after the first uses two
     * states: the call state, which a yield saves so that the resume repeats the call, and the
     * state right after it for the error check. internal uses 2 and 3, array 6 and 7, decimal 10
     * and 11, and so on in steps of four up to mime at 82 and 83.
     */
    public static Object $moduleInit(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Initializes each imported module in order, stopping at the first error.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The annotations module's init result is neither kept nor checked, so an error it
                // returns does not stop the sequence.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // isError is computed only after a call that did not yield. A yielded call leaves
                // the previous isError in place and breaks to the frame-saving tail.
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Any result that passes the error type check counts as a failure; nil or any
                // other value lets the sequence continue.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // case 3 is internal's check. Entering it from a frame whose isError was saved as
                // true returns the saved result.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Example: if the array module's init returns an error, isError becomes true and
                // case 7 returns that error. decimal and every later module, including mime, are
                // then never initialized.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            // Resume example: if float's init yields, the frame saves state 18. On resume, the
            // switch enters case 18 and calls float's init again, without re-running annotations
            // through error.
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            // string is initialized after stream and before table; $moduleStop reverses exactly
            // this order.
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            // typedesc comes after xml in this sequence; this order, not the order of the stop
            // adapters, is what $moduleStop mirrors.
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            // io is the last import initialized, just before mime, so its init has run by the time
            // mime's $createTypes reads io's $type$ReadableByteChannel.
            case 78:
                state = 78;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            // This module's own init runs last. A yield inside it leaves two frames: its own, with
            // this method's frame holding state 82 above it.
            case 82:
                state = 82;
                result = ballerina_mime_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            // Normal completion falls through from case 83 to here and returns mime's init result.
            // State 86 and the states skipped between pairs (4, 5, 8, 9 and so on up to 85) are
            // never assigned in this method, so only a frame carrying one of them enters here
            // directly.
            case 86:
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
                return result;
            // States below 0 or above 86 break to the tail and are saved again unchanged.
            default:
                break;
        }
        // Yield path: the state of the call that yielded, the last isError and the result are
        // saved above the frame that the called init pushed.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same layout as $moduleInit, with each module's start function in place of its init, ending
     * with ballerina_mime_1_0_0__start_. An error from an imported start returns before mime's
     * start runs, so mime's $moduleStartAttempted stays false and $moduleStop then skips this
     * module's stop.
     */
    public static Object $moduleStart(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Starts each imported module in order, stopping at the first error.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in $moduleInit, the annotations module's start result is ignored.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Same error test as in init; for example, an error from internal's start returns
                // at case 3, and array through mime are never started.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                // io starts last among the imports; if it returns an error, mime's start flag is
                // never set.
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                // ballerina_mime_1_0_0__start_ returns nil on a normal pass, so isError stays
                // false and control falls through to case 86 and returns.
                result = ballerina_mime_1_0_0__start_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            // Normal completion, and every state with no step of its own, returns result here.
            case 86:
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
                return result;
            default:
                break;
        }
        // Saved on a yield from an imported start, with the state of that call, so the resume
        // re-enters the same start.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

}
