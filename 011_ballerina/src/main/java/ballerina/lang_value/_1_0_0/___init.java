/*
 * Boots and shuts down the lang.value module on the runtime's scheduler. main runs $moduleInit and
 * then $moduleStart, each on its own strand, then exits, and the shutdown hook then calls
 * $moduleStop. $moduleInit and $moduleStart run the lang.annotations step before this module's own
 * step, while $moduleStop stops this module before lang.annotations. Every step is a resumable
 * switch: on a yield the method pushes a frame with its locals and case number onto strand.frames
 * at resumeIndex, and on re-entry pops it and jumps to that case. Two static flags, set by the
 * start step, decide later which stop steps run and whether their panics are reported.
 */
package ballerina.lang_value._1_0_0;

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
 * Module lang.value 1.0.0: its types, value creation, and the init, start and stop chain.
 */
public class ___init extends ValueCreator {
    /**
     * Set by the init step to a new empty map whose values may be of any type; it stays null until
     * that step reaches case 2.
     */
    public static MapValue $annotation_data;

    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        // No record type name is handled here, so every name falls to default and throws; for
        // example "Point" gives "No such field or method: Point".
        switch (typeName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map<String, Object> valueMap,
                                        Object[] values) {
        // Likewise no object type is handled: every name throws, whatever scheduler, strand or
        // field values are passed.
        switch (typeName) {
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata passed with every strand this class schedules: the init and start strands in main
     * and both stop strands in $moduleStop.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.value", "1.0.0", null, "main");
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "lang.value", "1.0.0", null, "createRecordValue");

    /**
     * Each phase must finish without a panic before the next is scheduled, and any panic or thrown
     * error ends in the runtime's error handler.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // Registered before any phase is scheduled, so the hook is in place for every later
            // JVM shutdown, including the one that exit(0) starts below.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());

            Scheduler scheduler = new Scheduler(false);
            // Schedules $moduleInit through its lambda adapter; the single-slot array is where the
            // adapter reads its Strand from.
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, null, false)), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // Room for 100 saved frames. Each yield pushes one frame per active method: a yield
            // inside ballerina_lang_value_1_0_0__init_ pushes its frame at index 0 and
            // $moduleInit's at index 1.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic during init ends here, so the start phase is never scheduled and this
            // module's $moduleStartAttempted stays false, which makes $moduleStop skip this
            // module's stop step.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // A normal result, including an error value returned by $moduleInit, goes to the
            // runtime's return-value handler.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // The same future variable is reused for the start phase, which is scheduled only
            // after init finished without a panic.
            future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, null, false)), null, BTypes.typeAny, "start", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Listeners are stopped before exit, so they are shut down before the shutdown hook
            // runs $moduleStop.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
            // Any Throwable from setup or scheduling, not only a strand panic, ends in the same
            // handler.
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable);
        }
    }

    public static void $createTypes() {
        $createTypeInstances();
    }

    /**
     * Empty: no type instances are built, so $createTypes does nothing beyond this call.
     */
    public static void $createTypeInstances() {
    }

    /**
     * Runs inside the init step. It builds the types, then registers a new instance of this class
     * as the value creator for org ballerina, module lang.value, version 1.0.0, so record and
     * object requests for this module reach the throwing switches above.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.value", "1.0.0", new ___init());
        return null;
    }

    /**
     * Runs from the shutdown hook; it builds its own scheduler because the one in main is a local
     * variable there.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        // This module stops first and lang.annotations after, the reverse of the init order, and
        // each stop step is scheduled only if that module's start step was entered.
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], (new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false)), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A stop panic is reported only when start ran to completion; if start was entered but
            // never finished, the panic is not reported.
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }
        // The lang.annotations stop step is gated on that module's own flags, read from its
        // ___init class.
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
     * Set only when ballerina_lang_value_1_0_0__start_ reaches its end. A start that was cancelled
     * or that re-saved its frame leaves it false, while $moduleStartAttempted is already true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Init step of this module. Case 1 builds types and registers the value creator, case 2
     * creates the annotation map, and case 3 returns. A yield during case 1 leaves yieldStatusVar
     * at 1, so a resume repeats that call. typeDesc is saved and restored with the frame.
     */
    public static Object ballerina_lang_value_1_0_0__init_(Strand strand) {
        // Cancellation is checked on every entry, resumes included, and aborts with a
        // cancelled-future error before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        TypedescValue typeDesc = null;
        int yieldStatusVar = 0;
        // A positive resumeIndex means frames are waiting. This method's frame is on top, because
        // the caller popped its own frame just before calling back in.
        if (strand.resumeIndex > 0) {
            ballerina_lang_value_1_0_0__init_Frame currentFrame = (ballerina_lang_value_1_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            typeDesc = currentFrame._1;
            yieldStatusVar = currentFrame.state;
        }
        switch (yieldStatusVar) {
            case 0:
            case 1:
                // Cases 0 and 1 share this work; recording 1 first makes a yield inside the call
                // resume at the same call.
                yieldStatusVar = 1;
                ___init.$currentModuleInit(strand);
                // On a yield, the break skips cases 2 and 3 and drops to the frame-saving code
                // after the switch.
                if (strand.isYielded()) break;
            case 2:
                // Reached by falling through after case 1, or directly when a saved frame holds
                // state 2. It instantiates a map type of any from a typedesc with no initial
                // entries, so the map starts empty.
                $annotation_data = (MapValue) ((new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0])))
                        .instantiate(strand, new MappingInitialValueEntry[0]);
                // A finished init always yields null, which is not an error value, so
                // $moduleInit's error check leaves its flag at 0.
                returnValue = null;
            case 3:
                return returnValue;
        }

        // Reached only through a yield break. It stores the return value, typedesc and case number
        // at resumeIndex and then increments it, so the next entry pops this frame.
        ballerina_lang_value_1_0_0__init_Frame currentFrame = new ballerina_lang_value_1_0_0__init_Frame();
        currentFrame._0 = returnValue;
        currentFrame._1 = typeDesc;
        currentFrame.state = yieldStatusVar;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Start step with no start work. State 0 or 1 ends by marking the module started; any other
     * saved state pushes its frame back unchanged and returns without setting $moduleStarted.
     */
    public static Object ballerina_lang_value_1_0_0__start_(Strand strand) {
        // Set before the cancellation check, so even a cancelled start counts as attempted and
        // $moduleStop will schedule this module's stop step.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int yieldStatusVar = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_value_1_0_0__start_Frame currentFrame = (ballerina_lang_value_1_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            yieldStatusVar = currentFrame.state;
        }
        switch (yieldStatusVar) {
            case 0:
            case 1:
                break;
            default:
                ballerina_lang_value_1_0_0__start_Frame currentFrame = new ballerina_lang_value_1_0_0__start_Frame();
                currentFrame._0 = returnValue;
                currentFrame.state = yieldStatusVar;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return returnValue;
        }
        $moduleStarted = true;
        return returnValue;
    }

    /**
     * Stop step with no stop work. It returns null for state 0 or 1; for any other saved state it
     * pushes the frame back and returns.
     */
    public static Object ballerina_lang_value_1_0_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnValue = null;
        int yieldStatusVar = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_value_1_0_0__stop_Frame currentFrame = (ballerina_lang_value_1_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            yieldStatusVar = currentFrame.state;
        }
        switch (yieldStatusVar) {
            case 0:
            case 1:
                break;
            default:
                ballerina_lang_value_1_0_0__stop_Frame currentFrame = new ballerina_lang_value_1_0_0__stop_Frame();
                currentFrame._0 = returnValue;
                currentFrame.state = yieldStatusVar;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return returnValue;
        }
        return returnValue;
    }

    /**
     * Initialises the dependency modules first, then this module; each call can yield and resume at
     * its own case.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Becomes 1 when this module's init returns an error value, and is saved in the frame as a
        // boolean.
        int $processingError = 0;
        Object $result = null;
        int $resultIndex = 0;
        // Resume example: when this module's init yielded, the frames are init's at index 0 and
        // this one's at index 1 with state 2. This pop takes index 1, case 2 calls init again, and
        // init pops index 0.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame currentFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            $result = currentFrame._ret;
            $processingError = currentFrame._0 ? 1 : 0;
            $resultIndex = currentFrame.state;
        }
        label0:
            switch ($resultIndex) {
                // Case 0 falls straight into case 1, so a fresh call starts with the dependency's
                // init.
                case 0:
                    $resultIndex = 0;
                case 1:
                    $resultIndex = 1;
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                    // If lang.annotations init yields, state 1 is saved, and the resume calls it
                    // again so it can pop its own frame and continue.
                    if (strand.isYielded()) break label0;
                case 2:
                    $resultIndex = 2;
                    // Its result becomes this method's result. A yield here keeps state 2, so a
                    // resume re-enters this module's init and not the dependency's.
                    $result = ballerina_lang_value_1_0_0__init_(strand);
                    if (strand.isYielded()) break label0;
                    // For example, an error value returned by init sets the flag to 1, while the
                    // null that a finished init returns leaves it 0.
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                case 3:
                    $resultIndex = 3;
                    return $result;
            }

        // Only yield breaks reach this point. The frame is pushed above any frame the yielded
        // callee pushed, so on resume it is popped first.
        $moduleInitFrame currentFrame = new $moduleInitFrame();
        currentFrame._ret = $result;
        currentFrame._0 = $processingError != 0;
        currentFrame.state = $resultIndex;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return $result;
    }

    /**
     * Same shape as $moduleInit: lang.annotations start runs at case 1, this module's start at
     * case 2, and a resume continues at whichever case yielded.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $processingError = 0;
        Object $result = null;
        int $resultIndex = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            $result = currentFrame._ret;
            $processingError = currentFrame._0 ? 1 : 0;
            $resultIndex = currentFrame.state;
        }
        label0:
            switch ($resultIndex) {
                case 0:
                    $resultIndex = 0;
                case 1:
                    $resultIndex = 1;
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                case 2:
                    $resultIndex = 2;
                    $result = ballerina_lang_value_1_0_0__start_(strand);
                    if (strand.isYielded()) break label0;
                    $processingError = TypeChecker.checkIsType($result, BTypes.typeError) ? 1 : 0;
                case 3:
                    $resultIndex = 3;
                    return $result;
            }

        $moduleStartFrame currentFrame = new $moduleStartFrame();
        currentFrame._ret = $result;
        currentFrame._0 = $processingError != 0;
        currentFrame.state = $resultIndex;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return $result;
    }

    /**
     * Scheduler adapters: each reads the Strand from slot 0 of the argument array and calls the
     * matching step.
     */
    public static Object $lambda$$moduleInit$(Object[] $data) {
        Strand $strand = (Strand) $data[0];
        return ___init.$moduleInit($strand);
    }

    public static Object $lambda$$moduleStart$(Object[] $data) {
        Strand $strand = (Strand) $data[0];
        return ___init.$moduleStart($strand);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ___init.ballerina_lang_value_1_0_0__stop_(strand);
    }

    /**
     * Scheduled by $moduleStop; it forwards to the stop step in lang.annotations' ___init.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] $data) {
        Strand strand = (Strand) $data[0];
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_(strand);
    }
}
