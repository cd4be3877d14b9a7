/*
 * Sets up and runs the lang.error module: it builds the module's runtime type objects, registers
 * itself as the factory that creates this module's record and object values by name, and drives
 * the module's init, start and stop phases. main schedules $moduleInit and then $moduleStart on
 * one scheduler, and each runs the lang.annotations phase before this module's own. The phase
 * methods are resumable state machines. When the strand yields, they push a frame holding their
 * locals and state onto strand.frames, and the next call pops it and continues from that state.
 * The start flags set here are read by $moduleStop, which the shutdown hook runs.
 */
package ballerina.lang_error._1_0_0;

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
 * Module initializer and value creator for the ballerina/lang.error module.
 */
public class ___init extends ValueCreator {
    /**
     * Type objects stay null until $createTypeInstances runs. The factories and the populate
     * methods read them, so the types must be created first.
     */
    public static BType $type$Detail;
    public static BType $type$DetailType;
    public static BType $type$_anonType_0;
    public static BType $type$CallStackElement;
    public static BType $type$CallStack;
    /**
     * Annotation map for this module: the init phase sets it to an empty map and then passes it to
     * AnnotationUtils with each type.
     */
    public static org.belmezo.jvm.values.MapValue $annotation_data;
    /**
     * Lock store for this module, assigned once in the static block below.
     */
    public static final BLockStore LOCK_STORE;

static { LOCK_STORE =  new BLockStore(); };
    /**
     * Each entry carries the org, module, version and function name for strands made here: main
     * and $moduleStop use the main entry, and the two factories use the others.
     */
    static StrandMetadata $strand_metadata$main$;
    static StrandMetadata $strand_metadata$createRecordValue$;
    static StrandMetadata $strand_metadata$createObjectValue$;
    
    static  {
        $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.error", "1.0.0", null, "main");
        $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "lang.error", "1.0.0", null, "createRecordValue");
        $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "lang.error", "1.0.0", null, "createObjectValue");
    }
    
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
            
            case "DetailType": {
                $value$DetailType type = new $value$DetailType(($type$DetailType));
                $value$DetailType.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), type);
                return type;
            }
                
            case "CallStackElement": {
                $value$CallStackElement type = new $value$CallStackElement(($type$CallStackElement));
                $value$CallStackElement.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), type);
                return type;
            }
                
            case "Detail": {
                $value$Detail type = new $value$Detail(($type$Detail));
                $value$Detail.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), type);
                return type;
            }
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
    
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map fields, Object[] temp_args) {
        switch (name) {
            
            case "CallStack": {
                ObjectValue value = new $value$CallStack((BObjectType) $type$CallStack);
                Strand initStrand;
                // Without a caller strand, a new one is made on the given scheduler with the given
                // fields; otherwise initialization runs on the caller's strand.
                if (strand == null) {
                    initStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, fields);
                } else {
                    initStrand = strand;
                }
                Object initResult = value.call(initStrand, "$init$", temp_args);
                // An error returned by the initializer is thrown rather than returned, so callers
                // get either a ready object or an exception.
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return value;
            }
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
    
    public static boolean serviceEPAvailable = false;
    /**
     * Read by $moduleStop: "attempted" is set on entry to the start phase, and "started" only once
     * that phase reaches its end.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;


    /**
     * Runs the init phase and then the start phase, each on the same scheduler, and exits with
     * status 0 if neither panics.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility              ("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // Registering the hook first means $moduleStop runs when the JVM shuts down, including
            // through the exit(0) at the end.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            
            Scheduler __scheduler = new Scheduler(false);
            // The one-element argument array leaves slot 0 for the strand, which the lambda casts
            // and passes to $moduleInit.
            FutureValue __moduleInitFuture = __scheduler.scheduleFunction(
                                                new Object[1],
                                                new FPValue<>(___init::$lambda$$moduleInit$, null, null, false),
                                                null,
                                                BTypes.typeAny,
                                                                                                "<init>",
                                                                                                $strand_metadata$main$);
            
            
            // Room for 100 saved frames; each yield pushes one frame at strand.resumeIndex, so at
            // most 100 can be held at once.
            __moduleInitFuture.strand.frames = new Object[100];
            __moduleInitFuture.strand.scheduler.start();
            
            // The panic and result are read right after start(). A panic goes to the runtime's
            // exiting error handler, and the start phase is never scheduled.
            if (__moduleInitFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(__moduleInitFuture.panic);
                return;
            }
            
            // The init phase's return value, either null or an error value, is passed to the
            // runtime handler before the start phase is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(__moduleInitFuture.result);
            
            FutureValue __moduleStartFuture = __scheduler.scheduleFunction(
                                                new Object[1],
                                                new FPValue<>(___init::$lambda$$moduleStart$, null, null, false),
                                                null,
                                                BTypes.typeAny,
                                                                                                "start",
                                                                                                $strand_metadata$main$);
            
            
            __moduleStartFuture.strand.frames = new Object[100];
            __moduleStartFuture.strand.scheduler.start();
            
            
            if (__moduleStartFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(__moduleStartFuture.panic);
                return;
            }
            
            RuntimeUtils.handleRuntimeReturnValues(__moduleStartFuture.result);
            
            // Runtime.exit starts the shutdown hooks, so the stop phases run after the listeners
            // are stopped.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }
    
    /**
     * These adapters turn the scheduler's Object[] calling convention into calls on the
     * Strand-taking phase methods; slot 0 must hold the strand.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Reaches into the lang.annotations module so $moduleStop can run that module's stop phase on
     * its own scheduler.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Creates all five type shells before any is filled in, so the populate methods can refer to
     * one another; for example, CallStack's field refers to $type$CallStackElement.
     */
    public static void $createTypeInstances() {
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "lang.error", "1.0.0"), 1, false, 0);
        $type$DetailType = new BRecordType("Detail", new BPackage("ballerina", "lang.error", "1.0.0"), 1, false, 0);
        $type$_anonType_0 = new BErrorType("$anonType$0", new BPackage("ballerina", "lang.error", "1.0.0"));
        $type$CallStackElement = new BRecordType("CallStackElement", new BPackage("ballerina", "lang.error", "1.0.0"), 1, true, 6);
        $type$CallStack = new BObjectType("CallStack", new BPackage("ballerina", "lang.error", "1.0.0"), 1);
    }
    
    public static void $populate$type$Detail() {
        BRecordType type = ((BRecordType) $type$Detail);
        
        java.util.LinkedHashMap<String, BField> fields = new java.util.LinkedHashMap<>();
        
        type.setFields(fields);
        
        // No declared fields plus a rest type of anydata|readonly, so any additional field must
        // hold an anydata or readonly value.
        type.restFieldType = new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false);;
    }

    public static void $populate$type$DetailType() {
        BRecordType type = ((BRecordType) $type$DetailType);
        
        java.util.LinkedHashMap<String, BField> fields = new java.util.LinkedHashMap<>();

        
        type.setFields(fields);
        
        // Same shape as Detail, but built on its own type object.
        type.restFieldType = new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false);
    }

    public static void $populate$type$_anonType_0() {
        BErrorType type = ((BErrorType) $type$_anonType_0);
        // The error type's detail is the Detail record, so $type$Detail must already be created
        // when this runs.
        type.setDetailType($type$Detail);
    }


    public static void $populate$type$CallStackElement() {
        BRecordType type = ((BRecordType) $type$CallStackElement);
        
        java.util.Map<String, BField> fields = new java.util.LinkedHashMap<>();
        
        // Four declared fields; the insertion order into the LinkedHashMap is the field order the
        // record type keeps.
        fields.put("callableName", new BField(BTypes.typeString, "callableName", 0b100000001));
        fields.put("moduleName", new BField(BTypes.typeString, "moduleName", 0b100000001));
        fields.put("fileName", new BField(BTypes.typeString, "fileName", 0b100000001));
        fields.put("lineNumber", new BField(BTypes.typeInt, "lineNumber", 0b100000001));
        
        type.setFields(fields);
        
        // No rest field type, unlike Detail and DetailType, so only the four declared fields are
        // described.
        type.restFieldType = null;
    }
    public static void $populate$type$CallStack() {
        BObjectType type = ((BObjectType) $type$CallStack);
        
        java.util.Map<String, BField> fields = new java.util.LinkedHashMap<>();
        
        // The single field is an array of CallStackElement, so that type object has to exist
        // before this runs.
        fields.put("callStack", new BField(new BArrayType($type$CallStackElement, -1, false), "callStack", 0b00000001));
        
        type.setFields(fields);
        
                                                                                // The initializer is named "$init$", takes no
                                                                                // parameters and returns nil; createObjectValue
                                                                                // calls it by that name.
                                                                                type.setGeneratedInitializer(new AttachedFunction(
                                                                                        "$init$",
                                                                                        ((BObjectType) $type$CallStack),
                                                                                        new BFunctionType(new BType[]{}, null, BTypes.typeNull),
                                                                                        0b00001001));
        
        // The object has no attached functions besides the initializer.
        type.setAttachedFunctions(new AttachedFunction[]{
        });
    }
    
    
    
    /**
     * Creation comes first, then population in a fixed order: _anonType_0 reads $type$Detail, and
     * CallStack reads $type$CallStackElement.
     */
    public static void $createTypes() {
        $createTypeInstances();
        
        
        $populate$type$Detail();
        $populate$type$DetailType();
        $populate$type$_anonType_0();
        $populate$type$CallStackElement();
        $populate$type$CallStack();
        
    }
    
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        
        // Registers under org, module name and version so the factories can be found for values of
        // this module. This must follow $createTypes because both factories read the type fields.
        ValueCreator.addValueCreator("ballerina", "lang.error", "1.0.0", new ___init());
        
        return null;
    }
    
    /**
     * Runs the stop phases on a fresh scheduler in reverse of init order: this module first, then
     * lang.annotations. Each is skipped if its start phase was never entered, and a panic is
     * reported only if that start phase finished.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue __mainFuture = scheduler.scheduleFunction(
                                       new Object[1],
                                            new FPValue<>(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false),
                                            null,
                                            BTypes.typeNull,
                                            "stop",
                                            $strand_metadata$main$);

            __mainFuture.strand.frames = new Object[100];
            __mainFuture.strand.scheduler.start();
            if (__mainFuture.panic != null && $moduleStarted) {
                // Reported through handleRuntimeErrors rather than the exiting variant main uses,
                // since this is called from the shutdown hook.
                RuntimeUtils.handleRuntimeErrors(__mainFuture.panic);
            }
        }
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue __mainFuture = scheduler.scheduleFunction(
                                       new Object[1],
                                            new FPValue<>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false),
                                            null,
                                            BTypes.typeNull,
                                            "stop",
                                            $strand_metadata$main$);

            __mainFuture.strand.frames = new Object[100];
            __mainFuture.strand.scheduler.start();
            if (__mainFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(__mainFuture.panic);
            }
        }
    }

    /**
     * Resumable init phase. From state 0 it falls through cases 0 to 3: it builds the types,
     * registers the value creator, sets $annotation_data to an empty map, then passes each type to
     * AnnotationUtils and returns null.
     */
    public static Object ballerina_lang_error_1_0_0__init_( Strand strand ) {
        // A cancelled strand gets an error thrown before any state is restored or changed.
        if ( strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        Object retval = null;
        int state = 0;
        ballerina_lang_error_1_0_0__init_Frame f = null;
        // A positive resumeIndex means an earlier call saved a frame; pre-decrementing pops the
        // top one and restores its locals and state.
        if ( strand.resumeIndex > 0 ) {
            f = ((ballerina_lang_error_1_0_0__init_Frame) strand.frames[--strand.resumeIndex]);
            retval = f . _0;
            typeDesc = f . _1;
            state = f . state;
        }
L1:
        {
            switch (state) {
                case 0: {
                    int step = 0;
                }
                case 1: {
                    state = 1;
                    $currentModuleInit(strand);
                    // On a yield, the labelled block is left with state 1, so the frame saved
                    // below makes the next call re-enter case 1 and run the module setup again.
                    if ( strand . isYielded () ) break L1 ;
                }
                case 2: {
                    int step = 2;
                    // Instantiating a map<any> typedesc with no initial entries yields an empty
                    // map.
                    $annotation_data = (MapValue) (new TypedescValueImpl(
                            new BMapType(BTypes.typeAny, false), new MapValue[0]))
                            .instantiate(strand, new MappingInitialValueEntry[0]);
                    retval = null;
                }
                case 3: {
                    int step = 3;
                    // States 3 to 5 leave the switch and go to the annotation step; any other
                    // state skips it and only saves a frame.
                    break;
                }
                case 4: {
                    int step = 4;
                    break;
                }
                case 5:
                    break;
                default:
                    break L1;
            }
            int step = 5;
            // Reached for states 0 to 5; each type object is passed to AnnotationUtils together
            // with the annotation map.
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail );
            AnnotationUtils.processAnnotations($annotation_data, $type$Detail );
            AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0 );
            AnnotationUtils.processAnnotations($annotation_data, $type$CallStackElement );
            AnnotationUtils.processAnnotations($annotation_data, $type$CallStack );
            return retval;
        }
        // Suspended: save the state so the strand can resume here
        f = new ballerina_lang_error_1_0_0__init_Frame (  ) ;
        f . _0 = retval;
        f . _1 = typeDesc;
        f . state = state;
        strand.frames[strand.resumeIndex++] = f ;
        return retval;
    }

    /**
     * Start phase for this module, doing nothing besides the flags. States 0 to 3 reach the end
     * and mark the module started; any other state saves a frame and returns null.
     */
    public static Object ballerina_lang_error_1_0_0__start_( Strand strand ) {
        // Set before the cancellation check, so even a cancelled start makes $moduleStop run this
        // module's stop phase.
        $moduleStartAttempted = true ;
        if ( strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retval = null;
        int state = 0;
        ballerina_lang_error_1_0_0__start_Frame f = null;
        if ( strand.resumeIndex > 0 ) {
            f = ((ballerina_lang_error_1_0_0__start_Frame) strand.frames[--strand.resumeIndex]);
            retval = f . _0;
            state = f . state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                retval = null;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3:
                break;
            default: {
                f = new ballerina_lang_error_1_0_0__start_Frame (  ) ;
                f . _0 = retval;
                f . state = state;
                strand.frames[strand.resumeIndex++] = f ;
                return retval;
            }
        }
        int step = 3;
        // Only reached after the switch, so $moduleStarted means the phase ran to its end;
        // $moduleStop reports stop panics only then.
        $moduleStarted = true ;
        return retval;
    }

    /**
     * Stop phase with the same state layout as start: states 0 to 3 return null, and any other
     * state pushes a frame and returns null.
     */
    public static Object ballerina_lang_error_1_0_0__stop_( Strand strand ) {
        if ( strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object retval = null;
        int state = 0;
        ballerina_lang_error_1_0_0__stop_Frame f = null;
        if ( strand.resumeIndex > 0 ) {
            f = ((ballerina_lang_error_1_0_0__stop_Frame) strand.frames[--strand.resumeIndex]);
            retval = f . _0;
            state = f . state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                retval = null;
            }
            case 1: {
                int step = 1;
                break;
            }
            case 2: {
                int step = 2;
                break;
            }
            case 3:
                break;
            default: {
                f = new ballerina_lang_error_1_0_0__stop_Frame (  ) ;
                f . _0 = retval;
                f . state = state;
                strand.frames[strand.resumeIndex++] = f ;
                return retval;
            }
        }
        int step = 3;
        return retval;
    }

    /**
     * Runs the lang.annotations init, then this module's init, resuming at whichever step yielded.
     * Trace for a fresh strand: state 0 falls to 1, which calls the annotations init, then falls
     * to 2, which calls this init. That returns null, so flag is false, and case 3 falls into case
     * 6, returning null.
     */
    public static Object $moduleInit( Strand strand ) {
        if ( strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        Object retval = null;
        int state = 0;
        $moduleInitFrame f = null;
        // Frames come off in reverse of how they went on: a yielding callee pushes its frame first
        // and this method pushes on top, so on resume this method pops first and the callee,
        // called again, then pops its own.
        if ( strand.resumeIndex > 0 ) {
            f = (($moduleInitFrame) strand.frames[--strand.resumeIndex]);
            retval = f . _ret;
            flag = f . _0;
            state = f . state;
        }
        switch (state) {
            case 0: {
                int step = 0;
            }
            case 1: {
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                // Breaking here saves state 1, so on resume the annotations init is called again.
                if ( strand . isYielded () ) break ;
            }
            case 2:
                state = 2;
                retval = ballerina_lang_error_1_0_0__init_(strand);
                if ( strand . isYielded () ) break ;
                // flag records whether the result is an error and is saved in the frame, so a
                // resumed call still has it.
                flag = TypeChecker.checkIsType(retval, BTypes.typeError);
            case 3: {
                int step = 3;
                // An error is returned at once; a non-error falls into case 6, which also returns
                // retval.
                if ( flag ) {
                    return retval;
                }
            }
            case 6: {
                int step = 6;
                return retval;
            }
            // Cases 4 and 5 are entered only when resuming with those saved states, and return the
            // saved result.
            case 4: {
                int step = 4;
                return retval;
            }
            case 5: {
                int step = 5;
                return retval;
            }
            default:
                break;
        }
        // Reached only through a yield break or an unknown state; retval, flag and state are saved
        // for the next call.
        f = new $moduleInitFrame (  ) ;
        f . _ret = retval;
        f . _0 = flag;
        f . state = state;
        strand.frames[strand.resumeIndex++] = f ;
        return retval;
    }

    /**
     * Same shape as $moduleInit for the start phase: the lang.annotations start runs first, then
     * this module's start, with the same yield and resume handling; an error result is returned as
     * it is.
     */
    public static Object $moduleStart( Strand strand ) {
        if ( strand.cancel ) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean flag = false;
        Object retval = null;
        int state = 0;
        $moduleStartFrame f = null;
        if ( strand.resumeIndex > 0 ) {
            f = (($moduleStartFrame) strand.frames[--strand.resumeIndex]);
            retval = f . _ret;
            flag = f . _0;
            state = f . state;
        }
        switch (state) {
            case 0: {
                int step = 0;
            }
            case 1: {
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if ( strand . isYielded () ) break ;
            }
            case 2:
                state = 2;
                retval = ballerina_lang_error_1_0_0__start_(strand);
                if ( strand . isYielded () ) break ;
                flag = TypeChecker.checkIsType(retval, BTypes.typeError);
            case 3: {
                int step = 3;
                if ( flag ) {
                    return retval;
                }
            }
            case 6: {
                int step = 6;
                return retval;
            }
            case 4: {
                int step = 4;
                return retval;
            }
            case 5: {
                int step = 5;
                return retval;
            }
            default:
                break;
        }
        f = new $moduleStartFrame (  ) ;
        f . _ret = retval;
        f . _0 = flag;
        f . state = state;
        strand.frames[strand.resumeIndex++] = f ;
        return retval;
    }

}
