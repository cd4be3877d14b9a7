/*
 * Runs the lang.float module's lifecycle on the scheduler: main schedules $moduleInit and then
 * $moduleStart, each on a fresh strand, and exits with the outcome. Both drivers run the
 * lang.annotations step first and then this module's step, while $moduleStop stops float first and
 * annotations second. Each step method is a resumable state machine. When its strand yields, it
 * pushes a frame with its locals and state onto strand.frames, and on re-entry it pops that frame
 * to continue. Static flags record whether start was attempted and whether it finished, so stop
 * knows what to undo.
 */
package ballerina.lang_float._1_0_0;

import java.util.Map;

import org.belmezo.jvm.BLockStore;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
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

public class ___init extends ValueCreator {

    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = false;

    /**
     * Passed to each scheduleFunction call in this class.
     */
    static StrandMetadata strandMetadata = new StrandMetadata("ballerina", "lang.float", "1.0.0", null, "main");

    /**
     * Set in __init_ to a new empty map whose type is a map of any.
     */
    public static MapValue $annotation_data;

    public static java.lang.Object PI;

    public static java.lang.Object E;

    public static double NaN;

    public static double Infinity;

    public ___init() {

    }
    /**
     * Set at the top of start, even on a cancelled strand; $moduleStop runs the stop function only
     * when this is true.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only when start reaches its last state; while false, a panic from stop is not reported.
     */
    public static boolean $moduleStarted = false;

    /**
     * Schedules init and then start, each on its own strand, and exits with status 0 only if
     * neither panics. A panic in either step goes to handleRuntimeErrorsAndExit and returns, so
     * start never runs after init panics. Any Throwable thrown here takes the same exit path.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The hook is registered before any scheduling, so it is already in place while init
            // and start run.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // The one-slot args array matches the lambda, which reads args[0] as the strand.
            FutureValue $alreadyExecutedValue = scheduler.scheduleFunction(new java.lang.Object[1], new FPValue<java.lang.Object[], java.lang.Object>(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>", strandMetadata);
            // Each frame a yielding method parks takes one slot, so this strand can hold at most
            // 100 parked frames at once.
            $alreadyExecutedValue.strand.frames = new java.lang.Object[100];
            $alreadyExecutedValue.strand.scheduler.start();
            if ($alreadyExecutedValue.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($alreadyExecutedValue.panic);
                return;
            }
            // A result that is not a panic, including an error value returned by $moduleInit, goes
            // to handleRuntimeReturnValues.
            RuntimeUtils.handleRuntimeReturnValues($alreadyExecutedValue.result);
            // Start reuses the same scheduler but gets a new strand and a new frame array.
            $alreadyExecutedValue = scheduler.scheduleFunction(new java.lang.Object[1], new FPValue<java.lang.Object[], java.lang.Object>(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start", strandMetadata);
            $alreadyExecutedValue.strand.frames = new java.lang.Object[100];
            $alreadyExecutedValue.strand.scheduler.start();
            if ($alreadyExecutedValue.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($alreadyExecutedValue.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues($alreadyExecutedValue.result);
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (java.lang.Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * These adapters give $moduleInit, $moduleStart and the stop functions the Object[]-to-Object
     * shape FPValue takes; args[0] is cast to Strand.
     */
    public static java.lang.Object $lambda$$moduleInit$(java.lang.Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static java.lang.Object $lambda$$moduleStart$(java.lang.Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_float_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_annotations_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    @Override
    public ObjectValue createObjectValue(java.lang.String typeName, Scheduler scheduler, Strand $strand, Map globalVars, java.lang.Object[] fieldValues) {
        // There are no case labels, so every typeName, whatever its hash, reaches default and
        // throws BLangRuntimeException.
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException(new java.lang.StringBuilder("No such field or method: ").append(typeName).toString());
        }

    }

    @Override
    public MapValue<String, Object> createRecordValue(java.lang.String typeName) {
        // As in createObjectValue, any record name throws.
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException(new java.lang.StringBuilder("No such field or method: ").append(typeName).toString());
        }

    }

    public static void $createTypeInstances() {
    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Builds the types, then registers a new ___init as the value creator under ballerina,
     * lang.float, 1.0.0; returns null.
     */
    public static java.lang.Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.float", "1.0.0", new ___init());
        return null;
    }

    /**
     * Uses a new scheduler to run the float stop function and then the annotations stop function,
     * each only if that module's start was attempted. A panic is passed to handleRuntimeErrors
     * only if that module's start also finished; a panic after an attempted but unfinished start
     * is dropped. The float check comes first, so annotations stops after float, the reverse of
     * init order.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new java.lang.Object[1], new FPValue<java.lang.Object[], java.lang.Object>(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", strandMetadata);
            future.strand.frames = new java.lang.Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }

        }
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue annotationFuture = scheduler.scheduleFunction(new java.lang.Object[1], new FPValue<java.lang.Object[], java.lang.Object>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", strandMetadata);
            annotationFuture.strand.frames = new java.lang.Object[100];
            annotationFuture.strand.scheduler.start();
            if (annotationFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(annotationFuture.panic);
            }
        }
    }

    /**
     * State 1 registers the module, state 2 creates $annotation_data, and states 3 to 5 only fall
     * through to return null.
     */
    public static java.lang.Object ballerina_lang_float_1_0_0__init_(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object result = null;
        TypedescValue expType = null;
        // Restores the state and locals this method pushed when it last yielded.
        if (___strand.resumeIndex > 0) {
            ballerina_lang_float_1_0_0__init_Frame frame = (ballerina_lang_float_1_0_0__init_Frame) ___strand.frames[--___strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            expType = frame._1;
        }
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                $currentModuleInit(___strand);
                // A yield here saves state 1, so on resume $currentModuleInit is called again from
                // its start.
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;

                // A zero-length initial-entry array gives an empty map, typed by the BMapType of
                // any built here.
                $annotation_data = (MapValue) new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]).instantiate(___strand, new MappingInitialValueEntry[(int) ((long) 0)]);

                result = null;
            case 3:
                state = 3;
            case 4:
                state = 4;
            case 5:
                state = 5;
                return result;
        }
        // Reached only through a break: parks this call's state on the strand frame stack and
        // returns the partial result.
        ballerina_lang_float_1_0_0__init_Frame frame = new ballerina_lang_float_1_0_0__init_Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = expType;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Has no yield points: from state 0 it falls straight through to state 3, sets $moduleStarted
     * and returns null.
     */
    public static java.lang.Object ballerina_lang_float_1_0_0__start_(Strand ___strand) {
        // Set before the cancel check, so a cancelled start still counts as attempted and
        // $moduleStop will run stop.
        $moduleStartAttempted = true;
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object result = null;
        if (___strand.resumeIndex > 0) {
            ballerina_lang_float_1_0_0__start_Frame frame = (ballerina_lang_float_1_0_0__start_Frame) ___strand.frames[--___strand.resumeIndex];
            state = frame.state;
            result = frame._0;
        }
        switch (state) {
            case 0:
                state = 0;
                result = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
                state = 3;
                $moduleStarted = true;
                return result;
        }
        ballerina_lang_float_1_0_0__start_Frame frame = new ballerina_lang_float_1_0_0__start_Frame();
        frame.state = state;
        frame._0 = result;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Like start, it falls from state 0 to 3 and returns null; it changes no module flags.
     */
    public static java.lang.Object ballerina_lang_float_1_0_0__stop_(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object result = null;
        if (___strand.resumeIndex > 0) {
            ballerina_lang_float_1_0_0__stop_Frame frame = (ballerina_lang_float_1_0_0__stop_Frame) ___strand.frames[--___strand.resumeIndex];
            state = frame.state;
            result = frame._0;
        }
        switch (state) {
            case 0:
                state = 0;
                result = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
        }
        ballerina_lang_float_1_0_0__stop_Frame frame = new ballerina_lang_float_1_0_0__stop_Frame();
        frame.state = state;
        frame._0 = result;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Runs annotations __init_ and then this module's __init_ on the same strand. If the first
     * yields, state 1 is saved. Annotations pushed its frame first, so this frame sits above it;
     * on resume this method pops its own frame before annotations pops its. The result is checked
     * against the error type and returned unchanged, so an init error comes back as a value, not a
     * throw.
     */
    public static java.lang.Object $moduleInit(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object result = null;
        boolean isError = false;
        if (___strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) ___strand.frames[--___strand.resumeIndex];
            state = frame.state;
            result = frame._ret;
            isError = frame._0;
        }
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                // Its return value is discarded; only a panic or a yield from it affects this
                // method.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina_lang_float_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // Computed only on the path without a yield; a resumed call restores isError from
                // the frame.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                state = 3;
                // Example: an error result sets state 4, then control falls into case 6 and
                // returns the error as the result.
                if (isError) {
                    state = 4;
                } else {
                    state = 5;
                }
            case 6:
                state = 6;
                return result;
            case 4:
                state = 4;
                return result;
            case 5:
                state = 5;
                return result;
        }
        $moduleInitFrame frame = new $moduleInitFrame();
        frame.state = state;
        frame._ret = result;
        frame._0 = isError;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as $moduleInit but with the start functions: annotations start runs first, then
     * float start, whose result is returned unchanged.
     */
    public static java.lang.Object $moduleStart(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        java.lang.Object result = null;
        boolean isError = false;
        if (___strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) ___strand.frames[--___strand.resumeIndex];
            state = frame.state;
            result = frame._ret;
            isError = frame._0;
        }
        switch (state) {
            case 0:
                state = 0;
            case 1:
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // A yield here saves state 2, so on resume only float start is called again.
                result = ballerina_lang_float_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                state = 3;
                if (isError) {
                    state = 4;
                } else {
                    state = 5;
                }
            case 6:
                state = 6;
                return result;
            case 4:
                state = 4;
                return result;
            case 5:
                state = 5;
                return result;
        }
        $moduleStartFrame frame = new $moduleStartFrame();
        frame.state = state;
        frame._ret = result;
        frame._0 = isError;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return result;
    }
}
