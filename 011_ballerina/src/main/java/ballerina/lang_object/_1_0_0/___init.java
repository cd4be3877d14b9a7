/*
 * Starts up the lang.object module. main runs module init, then module start, each scheduled as a
 * function on its own strand, and it leaves through the runtime error handler if either one
 * panics. Init first initialises lang.annotations, then builds the Listener and RawTemplate object
 * types, registers this class as the module's value creator and processes annotations on both
 * types. The state-machine methods share one resumable pattern: on entry they pop a saved frame
 * when resumeIndex is positive, jump by state through a fall-through switch, and push a fresh
 * frame when a callee yields. The static start flags are set during start and read by $moduleStop,
 * which the shutdown hook calls to stop this module and lang.annotations.
 */
package ballerina.lang_object._1_0_0;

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
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BIntersectionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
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
 * Value creator for this module; both factory switches have no cases, so any record or object name
 * ends in a BLangRuntimeException.
 */
public class ___init extends ValueCreator {

    public ___init() {
        super();
    }

    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Shared metadata for every strand this class schedules, both in main and in $moduleStop.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "lang.object", "1.0.0", null, "main");

    /**
     * Starts null, is created as an empty shell by $createTypeInstances and is filled in by
     * $populate$type$Listener.
     */
    public static BType $type$Listener;

    public static BType $type$RawTemplate;

    /**
     * An empty map built in init state 2 and passed to annotation processing for both object
     * types.
     */
    public static MapValue $annotation_data;

    public static boolean serviceEPAvailable = false;

    /**
     * Set on entry to the module start function, even when that call then throws on cancel;
     * $moduleStop schedules this module's stop only when it is true.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only when start reaches its return, so $moduleStop reports a stop panic only for a
     * module that fully started.
     */
    public static boolean $moduleStarted = false;

    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand currentStrand, Map globalVarsInit, Object[] methodArgs) {
        switch (typeName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Listeners are started and the shutdown hook is installed before any module code runs. Start
     * is scheduled only after init completes without a panic. The final exit(0) also fires the
     * hook, so $moduleStop runs on a normal exit as well as on a signal.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            Runtime.getRuntime().addShutdownHook(
                new ___init$SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // The lambda reads its Strand from slot 0 of this one-element argument array.
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                strandMetadata);
            // Gives the strand room for up to 100 suspended frames, which are pushed at
            // resumeIndex.
            future.strand.frames = new Object[100];
            // panic and result are read right after start() returns.
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // Init's return value, which may be an error value, goes to the runtime's return
            // handling before start is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start",
                strandMetadata);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Listeners are stopped before exit(0), and exit(0) then runs the shutdown hook.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable t) {
            RuntimeUtils.handleRuntimeErrorsAndExit(t);
        }
    }

    /**
     * Adapts a scheduler argument array to a strand method by casting slot 0 to the Strand.
     */
    public static Object $lambda$$moduleInit$(Object[] os) {
        return $moduleInit((Strand) os[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] os) {
        return $moduleStart((Strand) os[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] os) {
        return ballerina_lang_object_1_0_0__stop_((Strand) os[0]);
    }

    /**
     * Delegates to lang.annotations so that $moduleStop can stop that module from this class.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] os) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) os[0]);
    }

    /**
     * Creates both object types with no fields or methods yet, so each exists before either one is
     * populated.
     */
    public static void $createTypeInstances() {
        $type$Listener = new BObjectType("Listener",
            new BPackage("ballerina", "lang.object", "1.0.0"),
            4097);
        $type$RawTemplate = new BObjectType("RawTemplate",
            new BPackage("ballerina", "lang.object", "1.0.0"),
            4097);
    }

    /**
     * Listener gets no fields and five attached functions. __attach takes a service and an
     * optional string, __detach takes a service, and the three lifecycle functions take nothing.
     * All five return error or nil.
     */
    public static void $populate$type$Listener() {
        ((BObjectType) $type$Listener).setFields(new LinkedHashMap<String, BField>());
        AttachedFunction[] attachedFunctions = new AttachedFunction[5];
        attachedFunctions[0] = new AttachedFunction("__attach",
            (BObjectType) $type$Listener, new BFunctionType(
                new BType[]{BTypes.typeAnyService, new BUnionType(new BType[]{BTypes.typeString, BTypes.typeNull}, 7, true)},
                null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 8388745);
        attachedFunctions[1] = new AttachedFunction("__detach",
            (BObjectType) $type$Listener, new BFunctionType(new BType[]{BTypes.typeAnyService},
                null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 8388745);
        attachedFunctions[2] = new AttachedFunction("__start",
            (BObjectType) $type$Listener, new BFunctionType(new BType[]{},
                null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 8388745);
        attachedFunctions[3] = new AttachedFunction("__gracefulStop",
            (BObjectType) $type$Listener, new BFunctionType(new BType[]{},
                null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 8388745);
        attachedFunctions[4] = new AttachedFunction("__immediateStop",
            (BObjectType) $type$Listener, new BFunctionType(new BType[]{},
                null, new BUnionType(new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true)), 8388745);
        ((BObjectType) $type$Listener).setAttachedFunctions(attachedFunctions);
    }

    /**
     * RawTemplate gets two fields and no attached functions. strings is typed as the intersection
     * of string[] and readonly, and insertions as an array of any|error.
     */
    public static void $populate$type$RawTemplate() {
        ((BObjectType) $type$RawTemplate).setFields(new LinkedHashMap<String, BField>() {{
                put("strings", new BField(
                    new BIntersectionType(new BPackage("ballerina", "lang.object", "1.0.0"),
                        new BType[]{new BArrayType(BTypes.typeString,
                            -1, false), BTypes.typeReadonly},
                        new BArrayType(BTypes.typeString, -1, true), 6, true),
                    "strings", 1));
                put("insertions", new BField(
                    new BArrayType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError},
                        1, false), -1, false),
                    "insertions", 1));
            }});
        ((BObjectType) $type$RawTemplate).setAttachedFunctions(new AttachedFunction[0]);
    }

    /**
     * Instances must exist before populating, because the populate methods cast the static fields
     * to BObjectType.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Listener();
        $populate$type$RawTemplate();
    }

    /**
     * Builds the types and registers a new ___init as the value creator for ballerina/lang.object;
     * it always returns null.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ___init e = new ___init();
        ValueCreator.addValueCreator("ballerina", "lang.object", "1.0.0", e);
        return null;
    }

    /**
     * Uses a fresh scheduler to run this module's stop and then lang.annotations' stop, the
     * reverse of start order. It skips any module whose start was never attempted, and it reports
     * panics without rethrowing them.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                strandMetadata);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic is reported only if this module finished starting.
            if (future.panic != null && ___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                strandMetadata);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
    }

    /**
     * Module init body. States 0 and 1 build and register the types, state 2 creates the empty
     * annotation map, and state 3 processes annotations on both types and returns null.
     */
    public static Object ballerina_lang_object_1_0_0__init_(Strand $strand) {
        // A cancelled strand throws before any frame is popped or any state runs.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        TypedescValue $typedescValue = null;
        int $state = 0;
        // Resume from the frame saved when the strand last yielded
        if ($strand.resumeIndex > 0) {
            // Popping with --resumeIndex mirrors the push at the end, so frames are consumed in
            // the reverse of the order in which they were saved.
            ballerina_lang_object_1_0_0__init_Frame $frame = (ballerina_lang_object_1_0_0__init_Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $typedescValue = (TypedescValue) $frame._1;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
            case 1:
                // State 1 is recorded before the call, so a yield resumes by running type creation
                // again.
                $state = 1;
                $currentModuleInit($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                // Instantiates an empty map<any> from a typedesc with no initial entries, then
                // falls through to annotation processing.
                $annotation_data = (MapValue) new TypedescValueImpl(
                    new BMapType(BTypes.typeAny, false), new MapValue[0])
                    .instantiate($strand, new MappingInitialValueEntry[0]);
                $result = null;
            case 3:
                AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
                AnnotationUtils.processAnnotations($annotation_data, $type$RawTemplate);
                return $result;
            case 4:
                AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
                AnnotationUtils.processAnnotations($annotation_data, $type$RawTemplate);
                return $result;
            case 5:
                AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
                AnnotationUtils.processAnnotations($annotation_data, $type$RawTemplate);
                return $result;
        }

        // Save the current state so the strand can resume here
        ballerina_lang_object_1_0_0__init_Frame $frame = new ballerina_lang_object_1_0_0__init_Frame();
        $frame._0 = $result;
        $frame._1 = $typedescValue;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Module start body; its only work is setting the two start flags, and it returns null.
     */
    public static Object ballerina_lang_object_1_0_0__start_(Strand $strand) {
        // Set before the cancel check, so $moduleStop still tries to stop the module after a
        // cancelled start.
        ___init.$moduleStartAttempted = true;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_lang_object_1_0_0__start_Frame $frame = (ballerina_lang_object_1_0_0__start_Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                // Reached only on the return path, so a start that throws leaves this flag false.
                ___init.$moduleStarted = true;
                return $result;
        }

        ballerina_lang_object_1_0_0__start_Frame $frame = new ballerina_lang_object_1_0_0__start_Frame();
        $frame._0 = $result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Stop body that does nothing and returns null; it is invoked from $moduleStop through its
     * lambda.
     */
    public static Object ballerina_lang_object_1_0_0__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            ballerina_lang_object_1_0_0__stop_Frame $frame = (ballerina_lang_object_1_0_0__stop_Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
                $result = null;
            case 1:
            case 2:
            case 3:
                return $result;
        }

        ballerina_lang_object_1_0_0__stop_Frame $frame = new ballerina_lang_object_1_0_0__stop_Frame();
        $frame._0 = $result;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Runs lang.annotations init and then this module's init on the same strand, recording the
     * state before each call so a yield resumes at that call.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        boolean $hasError = false;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            $moduleInitFrame $frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._ret;
            $hasError = $frame._0;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                // If this yields, break saves state 2; on resume this method pops its own frame
                // first and then re-enters init, which pops the frame it pushed.
                $result = ballerina_lang_object_1_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Checks whether init returned an error value; in either case the result is
                // returned to main.
                $hasError = TypeChecker.checkIsType($result, BTypes.typeError);
            case 3:
                if ($hasError) {
                    return $result;
                }
            case 5:
                return $result;
            case 6:
                return $result;
            case 4:
                return $result;
        }

        // This frame is pushed after any frame the callee saved, so it sits on top and is popped
        // first on resume.
        $moduleInitFrame $frame = new $moduleInitFrame();
        $frame._ret = $result;
        $frame._0 = $hasError;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }

    /**
     * Follows the same two-step pattern as $moduleInit for start: lang.annotations first, then
     * this module.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object $result = null;
        boolean $hasError = false;
        int $state = 0;
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame $frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._ret;
            $hasError = $frame._0;
            $state = $frame.state;
        }

        switch ($state) {
            case 0:
            case 1:
                $state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                $state = 2;
                $result = ballerina_lang_object_1_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $hasError = TypeChecker.checkIsType($result, BTypes.typeError);
            case 3:
                if ($hasError) {
                    return $result;
                }
            case 5:
                return $result;
            case 6:
                return $result;
            case 4:
                return $result;
        }

        // This frame is pushed above any callee frame, so it is popped first when the strand
        // resumes.
        $moduleStartFrame $frame = new $moduleStartFrame();
        $frame._ret = $result;
        $frame._0 = $hasError;
        $frame.state = $state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return $result;
    }
}
