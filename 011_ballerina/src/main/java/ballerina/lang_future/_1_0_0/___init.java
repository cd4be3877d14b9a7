/*
 * Runs the lang.future module's init and start phases on a Scheduler and provides a stop phase for
 * shutdown. main schedules $moduleInit and then $moduleStart, each on its own strand, and hands
 * any panic to RuntimeUtils. Each phase first runs the lang.annotations module's matching function
 * and then this module's own, so the dependency is ready first. Every resumable method keeps its
 * progress in a state number: when the strand yields, the method pushes a frame onto strand.frames
 * and returns, and the next call pops that frame and jumps back into its switch at the saved
 * state. The static start flags are shared with $moduleStop, which uses them to decide which stop
 * functions to run.
 */
package ballerina.lang_future._1_0_0;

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

/**
 * Module initialiser and value creator for the lang.future module.
 */
public class ___init extends ValueCreator {
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata naming this module and the "main" strand; every scheduleFunction call in this class
     * passes it, for init, start and both stop functions.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.future", "1.0.0", null, "main");

    public static boolean serviceEPAvailable = false;

    /**
     * Filled by ballerina_lang_future_1_0_0__init_ with a new empty map typed map<any>; it stays
     * null until that method runs.
     */
    public static MapValue $annotation_data;

    /**
     * This module declares no record types, so every name reaches default and throws
     * BLangRuntimeException; the runtime finds this creator through the addValueCreator call in
     * $currentModuleInit.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {

        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * There are no object types either: scheduler, strand, properties and args are never read, and
     * every name throws.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {

        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * The order matters: configuration is read from args before listeners start, init must finish
     * without a panic before start is scheduled, and listeners are stopped before the explicit
     * exit(0).
     */
    public static void main(String[] args) {

        try {
            // Any Throwable raised from here on, including one from the version check, lands in
            // the catch below and goes to handleRuntimeErrorsAndExit.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");

            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);

            // The hook is registered before any module code runs, so it is already in place when
            // the exit(0) at the end shuts down the JVM.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

            // One scheduler serves both the init phase and the start phase.
            Scheduler scheduler = new Scheduler(false);
            FPValue initFunction =
                    new FPValue<>(___init::$lambda$$moduleInit$, null, null, false);
            // $lambda$$moduleInit$ casts args[0] to Strand, which is why the argument array has
            // exactly one slot; the expected result type is any.
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1], initFunction, null, BTypes.typeAny,
                                                                "<init>", $strand_metadata$main$);
            // Each method that yields stores one frame here per level of the call chain, so 100
            // bounds how deep a suspended chain can be.
            initFuture.strand.frames = new Object[100];
            // panic and result are read straight after start(), so these lines depend on start()
            // returning only after the init strand has finished.
            initFuture.strand.scheduler.start();
            Throwable t = initFuture.panic;
            Object initResult = initFuture.result;

            // The return skips the start phase entirely when init panicked.
            if (t != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(t);
                return;
            } else {
                // A result without a panic is passed on here for handling; it may still be an
                // error value that $moduleInit returned.
                RuntimeUtils.handleRuntimeReturnValues(initResult);
            }

            // The start phase reuses the same scheduler but gets its own fresh strand and frame
            // array of 100.
            FPValue start =
                    new FPValue<>(___init::$lambda$$moduleStart$, null, null, false);
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1], start, null, BTypes.typeAny, "start",
                                                                 $strand_metadata$main$);
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            t = startFuture.panic;
            Object startResult = startFuture.result;

            if (t != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(t);
                return;
            } else {
                RuntimeUtils.handleRuntimeReturnValues(startResult);
            }
            // Reached only when both phases finished without a panic; exit(0) also runs the
            // shutdown hook registered above.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable t) {
            RuntimeUtils.handleRuntimeErrorsAndExit(t);
        }
    }

    /**
     * Adapter that lets FPValue call $moduleInit through an Object[] signature; the other $lambda$
     * methods below follow the same shape.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Wraps the lang.annotations module's stop function so that $moduleStop can schedule it as an
     * FPValue from this class.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Empty because this module creates no type instances; $createTypes only forwards here.
     */
    public static void $createTypeInstances() {
    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Builds the types, which are empty here, then registers this class as the value creator for
     * ballerina/lang.future/1.0.0; it never yields and always returns null.
     */
    public static Object $currentModuleInit(Strand ___strand) {
        $createTypes();
        addValueCreator("ballerina", "lang.future", "1.0.0", new ___init());

        return null;
    }

    /**
     * Set at the very start of ballerina_lang_future_1_0_0__start_, even before its cancellation
     * check, so $moduleStop still runs this module's stop function after a cancelled or unfinished
     * start.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only when ballerina_lang_future_1_0_0__start_ leaves its switch normally; $moduleStop
     * reports a stop panic only when this is true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Uses its own new Scheduler rather than main's. This module is stopped before
     * lang.annotations, the reverse of init order, and each module is stopped only if its start
     * was attempted. handleRuntimeErrors is used rather than the exiting variant, so a panic while
     * stopping this module still lets lang.annotations be stopped. A stop panic from a module
     * whose start never completed is dropped.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FPValue ballerina_lang_future_1_0_0_imd_stop =
                    new FPValue<>(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null,
                                  false);
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], ballerina_lang_future_1_0_0_imd_stop,
                                                                null, BTypes.typeNull, "stop",
                                                                $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            Throwable t = stopFuture.panic;
            if (t != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(t);
            }
        }
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FPValue ballerina_lang_annotations_1_0_0_imd_stop =
                    new FPValue<>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null,
                                  false);
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                                                                ballerina_lang_annotations_1_0_0_imd_stop, null,
                                                                BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            Throwable t = stopFuture.panic;
            if (t != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(t);
            }
        }
    }

    public static Object ballerina_lang_future_1_0_0__init_(Strand ___strand) {
        // The cancellation check comes before any frame is popped, so a cancelled strand throws
        // even when it is resuming.
        if (___strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        TypedescValue self = null;
        Object
                ___retVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (___strand.resumeIndex > 0) {
            // Frames are pushed while a yield unwinds, innermost method first. On resume the
            // outermost method therefore pops first, and each callee then pops the next frame
            // down.
            ballerina_lang_future_1_0_0__init_Frame ___f =
                    (ballerina_lang_future_1_0_0__init_Frame) ___strand.frames[--___strand.resumeIndex];
            ___retVal = ___f._0;
            self = ___f._1;
            state = ___f.state;
        }
        // The cases fall through on purpose. A fresh call (state 0) runs the module setup, then
        // builds the annotation map, then returns null. A break means the strand yielded and leads
        // to the frame save below.
        switch (state) {
            case 0:
            case 1:
                // state becomes 1 before the call, so if $currentModuleInit yields, the saved
                // frame resumes by calling it again rather than skipping ahead.
                state = 1;
                ___init.$currentModuleInit(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                // Instantiates an empty map<any> from a typedesc with no initial entries and
                // stores it in the static $annotation_data field.
                $annotation_data = (MapValue) (new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                                                                     new MapValue[0]))
                        .instantiate(___strand, new MappingInitialValueEntry[0]);
                ___retVal = null;
            case 3:
            case 4:
            case 5:
                // A saved state of 3 to 5 returns the stored value without running anything again.
                return ___retVal;
            default:
                break;
        }
        // Reached only through a break, which happens after a yield or with a state outside 0 to
        // 5. retVal, self and state are saved so that the next call resumes at that state.
        ballerina_lang_future_1_0_0__init_Frame ___f = new ballerina_lang_future_1_0_0__init_Frame();

        ___f._0 = ___retVal;

        ___f._1 = self;

        ___f.state = state;

        ___strand.frames[___strand.resumeIndex++] = ___f;
        return ___retVal;
    }

    /**
     * Unlike the init method, break here leads to the normal exit. State 0 sets retVal to null and
     * falls through with states 1 to 3 to the break, which leads to $moduleStarted = true. Any
     * other state pushes a frame and returns without marking the module started.
     */
    public static Object ballerina_lang_future_1_0_0__start_(Strand ___strand) {
        $moduleStartAttempted = true;

        if (___strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        Object
                ___retVal = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_lang_future_1_0_0__start_Frame ___f =
                    (ballerina_lang_future_1_0_0__start_Frame) ___strand.frames[--___strand.resumeIndex];
            ___retVal = ___f._0;
            state = ___f.state;
        }
        switch (state) {
            case 0:
                ___retVal = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_lang_future_1_0_0__start_Frame ___f = new ballerina_lang_future_1_0_0__start_Frame();
                ___f._0 = ___retVal;
                ___f.state = state;
                ___strand.frames[___strand.resumeIndex++] = ___f;
                return ___retVal;
            }
        }
        $moduleStarted = true;
        return ___retVal;
    }

    /**
     * Same shape as the start method but touches neither flag. States 0 to 3 return retVal, which
     * is null on a fresh call, and any other state saves a frame and returns.
     */
    public static Object ballerina_lang_future_1_0_0__stop_(Strand ___strand) {
        if (___strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        Object
                ___retVal = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_lang_future_1_0_0__stop_Frame ___f =
                    (ballerina_lang_future_1_0_0__stop_Frame) ___strand.frames[--___strand.resumeIndex];
            ___retVal = ___f._0;
            state = ___f.state;
        }
        switch (state) {
            case 0:
                ___retVal = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_lang_future_1_0_0__stop_Frame ___f = new ballerina_lang_future_1_0_0__stop_Frame();
                ___f._0 = ___retVal;
                ___f.state = state;
                ___strand.frames[___strand.resumeIndex++] = ___f;
                return ___retVal;
            }
        }
        return ___retVal;
    }

    /**
     * Runs lang.annotations init before this module's init. Each step records its state before its
     * call. A yield in step 1 therefore resumes by calling the annotations init again, and a yield
     * in step 2 resumes at this module's init without repeating step 1. Example: on a fresh call
     * the annotations init yields, so state 1 is pushed. The next call pops it, jumps to case 1
     * and falls through into case 2.
     */
    public static Object $moduleInit(Strand ___strand) {
        if (___strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        Object
                ___retVal = null;
        boolean ___panicErr = false;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleInitFrame ___f = ($moduleInitFrame) ___strand.frames[--___strand.resumeIndex];
            ___retVal = ___f._ret;
            ___panicErr = ___f._0;
            state = ___f.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ___retVal = ballerina_lang_future_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // Whether the result is an error is stored in ___panicErr and kept in any saved
                // frame; the result itself is returned either way.
                ___panicErr = TypeChecker.checkIsType(___retVal, BTypes.typeError);
            case 3:
            case 4:
            case 5:
            case 6:
                return ___retVal;
            default:
                break;
        }
        // Only a yield or an unknown state gets here; the frame keeps retVal, ___panicErr and the
        // state for the next call.
        $moduleInitFrame ___f = new $moduleInitFrame();

        ___f._ret = ___retVal;

        ___f._0 = ___panicErr;

        ___f.state = state;

        ___strand.frames[___strand.resumeIndex++] = ___f;
        return ___retVal;
    }

    /**
     * Same two-step pattern as $moduleInit but with the start functions. Because lang.annotations
     * starts first, this module's $moduleStartAttempted is set only after the annotations start
     * has returned without yielding.
     */
    public static Object $moduleStart(Strand ___strand) {
        if (___strand.cancel) {

            throw BallerinaErrors.createCancelledFutureError();
        }

        Object
                ___retVal = null;
        boolean ___panicErr = false;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleStartFrame ___f = ($moduleStartFrame) ___strand.frames[--___strand.resumeIndex];
            ___retVal = ___f._ret;
            ___panicErr = ___f._0;
            state = ___f.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                ___retVal = ballerina_lang_future_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // As in $moduleInit, the error check only sets ___panicErr, and retVal is returned
                // unchanged.
                ___panicErr = TypeChecker.checkIsType(___retVal, BTypes.typeError);
            case 3:
            case 4:
            case 5:
            case 6:
                return ___retVal;
            default:
                break;
        }
        $moduleStartFrame ___f = new $moduleStartFrame();

        ___f._ret = ___retVal;

        ___f._0 = ___panicErr;

        ___f.state = state;

        ___strand.frames[___strand.resumeIndex++] = ___f;
        return ___retVal;
    }
}
