/*
 * Runs the lang.int module's lifecycle. main checks the Java version, loads configuration, starts
 * listeners and registers a shutdown hook. It then runs module init and then module start, each on
 * a newly scheduled strand, and exits early if either one panics. $moduleInit and $moduleStart run
 * the lang.annotations step before this module's own step. Each init, start and stop method is a
 * resumable state machine: when the strand yields it pushes a frame onto strand.frames, and on
 * re-entry it pops that frame. The static flags $moduleStartAttempted and $moduleStarted tell
 * $moduleStop which stop functions to run and whether to report their panics.
 */
package ballerina.lang_int._1_1_0;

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
 * $currentModuleInit registers an instance of this class as the module's value creator, so the
 * runtime can ask it to build records and objects by type name.
 */
public class ___init extends ValueCreator {
    public static MapValue $annotation_data;

    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        // The switch has no case labels, so every type name reaches default and throws.
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map<String, Object> valueMap,
                                        Object[] values) {
        // As with records, there are no cases, so every object type name throws.
        switch (typeName.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    public static Object MAX_VALUE;
    public static long MIN_VALUE;
    public static Object SIGNED32_MAX_VALUE;
    public static Object SIGNED32_MIN_VALUE;
    public static Object SIGNED16_MAX_VALUE;
    public static Object SIGNED16_MIN_VALUE;
    public static Object SIGNED8_MAX_VALUE;
    public static Object SIGNED8_MIN_VALUE;
    public static Object UNSIGNED32_MAX_VALUE;
    public static Object UNSIGNED16_MAX_VALUE;
    public static Object UNSIGNED8_MAX_VALUE;

    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Shared by every strand this class schedules: the init and start runs in main and both stop
     * calls in $moduleStop.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.int", "1.1.0", null, "main");

    /**
     * Init always runs to completion before start is scheduled. A panic in either one hands the
     * error to the runtime and returns, so start and stopListeners are then skipped.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // JVM shutdown runs this hook, including the explicit exit(0) below, so the stop
            // functions also run after a normal finish.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            
            Scheduler scheduler = new Scheduler(false);
            // The lambda casts $data[0] to a Strand, so this one-slot array must hold the strand
            // by the time the function runs.
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, null, false)), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // Each yielding method pushes one frame at strand.frames[resumeIndex++], so this array
            // caps how many frames can be saved at once at 100.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // A result that is not a panic goes to the runtime's return-value handler, and this
            // includes an error value returned by $moduleInit.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, null, false)), null, BTypes.typeAny, "start", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Reached only when neither init nor start panicked.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable);
        }
    }
    public static void $createTypes() {
        $createTypeInstances();
    }
    public static void $createTypeInstances() {
    }

    /**
     * Step 1 of ballerina_lang_int_1_1_0__init_ calls this method. It builds the module's types
     * before registering the value creator, and it always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.int", "1.1.0", new ___init());
        return null;
    }

    /**
     * Stops this module first and lang.annotations second, on one shared new scheduler. A module's
     * stop runs only if its start was attempted. A stop panic is reported only if that module also
     * finished starting.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
    }


    public static boolean serviceEPAvailable = false;

    /** Module start related. */
    public static boolean $moduleStartAttempted = false;
    /**
     * Unlike $moduleStartAttempted, which is set on entry, this flag is set only when
     * ballerina_lang_int_1_1_0__start_ reaches its end.
     */
    public static boolean $moduleStarted = false;

    /**
     * The saved state picks the case to resume from, and the cases then fall through in order. If
     * the strand yields during step 1, a frame with state 1 is pushed, and the next call repeats
     * $currentModuleInit.
     */
    public static Object ballerina_lang_int_1_1_0__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        TypedescValue typeDesc = null;
        int yieldStatusVar = 0;
        int i = 0;
        // Pops this method's frame, which must be on top of strand.frames, and restores the return
        // value, typedesc and state from it.
        if (strand.resumeIndex > 0) {
            ballerina_lang_int_1_1_0__init_Frame currentFrame = (ballerina_lang_int_1_1_0__init_Frame)strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            typeDesc = currentFrame._1;
            yieldStatusVar = currentFrame.state;

        }
        switch (yieldStatusVar) {
            case 0:
            i = 0;
            case 1:
            yieldStatusVar = 1;
            ___init.$currentModuleInit(strand);
            // Breaking out skips the return in case 5 and goes to the frame-saving code below.
            if (strand.isYielded()) break;
            case 2:
            i = 2;
            // Builds an empty map whose values are typed as any, and stores it as the module's
            // annotation data.
            $annotation_data = (MapValue)((new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0])))
                                                                        .instantiate(strand, new MappingInitialValueEntry[0]);
            returnValue = null;
            case 3:
            i = 3;
            case 4:
            i = 4;
            case 5:
            i = 5;
            return returnValue;
        }

        // Runs only after a yield, and saves the state so that the next call resumes at the same
        // step.
        ballerina_lang_int_1_1_0__init_Frame currentFrame = new ballerina_lang_int_1_1_0__init_Frame();
        currentFrame._0 = returnValue;
        currentFrame._1 = (TypedescValue) typeDesc;
        currentFrame.state = yieldStatusVar;

        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    public static Object ballerina_lang_int_1_1_0__start_(Strand strand) {
        // This flag is set before the cancel check, so a cancelled strand still counts as
        // attempted and $moduleStop will run this module's stop.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int yieldStatusVar = 0;
        int i = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_int_1_1_0__start_Frame currentFrame = (ballerina_lang_int_1_1_0__start_Frame)strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            yieldStatusVar = currentFrame.state;

        }
        // States 0 to 3 fall through to the break and finish, while any other restored state
        // pushes a frame and returns. A fresh call starts at 0, so it always reaches the line that
        // sets $moduleStarted.
        switch (yieldStatusVar) {
            case 0:
            i = 0;
            returnValue = null;
            case 1:
            i = 1;
            case 2:
            i = 2;
            case 3:
            i = 3;
            break;
            default:
            ballerina_lang_int_1_1_0__start_Frame currentFrame = new ballerina_lang_int_1_1_0__start_Frame();
            currentFrame._0 = returnValue;
            currentFrame.state = yieldStatusVar;

            strand.frames[strand.resumeIndex++] = currentFrame;
            return returnValue;
        }

        i = 3;
        $moduleStarted = true;
        return returnValue;
    }

    /**
     * Has the same layout as the start function but touches no flags. With no work in its steps,
     * it returns null.
     */
    public static Object ballerina_lang_int_1_1_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int yieldStatusVar = 0;
        int i = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_int_1_1_0__stop_Frame currentFrame = (ballerina_lang_int_1_1_0__stop_Frame)strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            yieldStatusVar = currentFrame.state;

        }
        switch (yieldStatusVar) {
            case 0:
            i = 0;
            returnValue = null;
            case 1:
            i = 1;
            case 2:
            i = 2;
            case 3:
            i = 3;
            break;
            default:
            ballerina_lang_int_1_1_0__stop_Frame currentFrame = new ballerina_lang_int_1_1_0__stop_Frame();
            currentFrame._0 = returnValue;
            currentFrame.state = yieldStatusVar;

            strand.frames[strand.resumeIndex++] = currentFrame;
            return returnValue;
        }

        i = 3;
        return returnValue;
    }

    /**
     * Runs lang.annotations init and then this module's init, saving the step, result and error
     * flag in a $moduleInitFrame whenever the strand yields.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $processingError = 0;
        Object $result = null;
        int $resultIndex = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame currentFrame = ($moduleInitFrame)strand.frames[--strand.resumeIndex];
            $result = currentFrame._ret;
            // The error flag is stored in the frame as a boolean and restored here as 0 or 1.
            $processingError = currentFrame._0 ? 1 : 0;
            $resultIndex = currentFrame.state;

        }
        label0:
            switch ($resultIndex) {
                case 0:
                    $resultIndex = 0;
                case 1:
                    $resultIndex = 1;
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                case 2:
                    $resultIndex = 2;
                    $result = ballerina_lang_int_1_1_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    // For example, an error result sets $processingError to 1, and case 3 then
                    // sets state 4. Either way the fall-through into case 6 returns $result
                    // unchanged.
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                case 3:
                    $resultIndex = 3;
                    if ($processingError > 0) {
                        $resultIndex = 4;
                    }
                case 6:
                    $resultIndex = 6;
                    return $result;
                case 5:
                    $resultIndex = 5;
                    return $result;
                case 4:
                    $resultIndex = 4;
                    return $result;
            }

        $moduleInitFrame currentFrame = new $moduleInitFrame();
        currentFrame._ret = $result;
        currentFrame._0 = $processingError != 0;
        currentFrame.state = $resultIndex;

        strand.frames[strand.resumeIndex++] = currentFrame;
        return $result;
    }

    /**
     * Mirrors $moduleInit for the start phase. It starts lang.annotations first and then this
     * module, and i carries the error flag across yields.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int i = 0;
        Object returnValue = null;
        int yieldStatusVar = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame = ($moduleStartFrame)strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._ret;
            i = currentFrame._0 ? 1 : 0;
            yieldStatusVar = currentFrame.state;

        }
        label0:
            switch (yieldStatusVar) {
                case 0:
                    yieldStatusVar = 0;
                case 1:
                    yieldStatusVar = 1;
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                case 2:
                    yieldStatusVar = 2;
                    returnValue = ballerina_lang_int_1_1_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    // An error returned by start sets i to 1, and that error becomes the return
                    // value, which main then passes to the return-value handler.
                    i = TypeChecker.checkIsType(returnValue, BTypes.typeError) ? 1 : 0;
                case 3:
                    yieldStatusVar = 3;
                    if (i > 0) {
                        yieldStatusVar = 4;
                    }
                case 6:
                    yieldStatusVar = 6;
                    return returnValue;
                case 5:
                    yieldStatusVar = 5;
                    return returnValue;
                case 4:
                    yieldStatusVar = 4;
                    return returnValue;
            }

        $moduleStartFrame currentFrame = new $moduleStartFrame();
        currentFrame._ret = returnValue;
        currentFrame._0 = i != 0;
        currentFrame.state = yieldStatusVar;

        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }



    /**
     * These adapters match the FPValue function shape: each one takes the strand from slot 0 of
     * the argument array and calls its target.
     */
    public static Object $lambda$$moduleInit$(Object[] $data) {
        Strand $strand = (Strand)$data[0];
        return ___init.$moduleInit($strand);
    }

    public static Object $lambda$$moduleStart$(Object[] $data) {
        Strand $strand = (Strand)$data[0];
        return ___init.$moduleStart($strand);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ___init.ballerina_lang_int_1_1_0__stop_(strand);
    }

    /**
     * Calls straight into the lang.annotations class so that $moduleStop can schedule that
     * module's stop on its own scheduler.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_(strand);
    }

}
