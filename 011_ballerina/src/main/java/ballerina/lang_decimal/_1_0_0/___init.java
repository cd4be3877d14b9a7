/*
 * Runs the startup and shutdown sequence for the lang.decimal module on the scheduler. main
 * schedules $moduleInit and then $moduleStart, each on a fresh strand, and each of those runs the
 * annotations module's step before this module's own init or start step. Each step method is a
 * resumable state machine. When the strand yields, the method pushes a frame holding its locals
 * and state onto strand.frames, and the next call pops that frame and jumps back to the saved
 * case. The $moduleStartAttempted and $moduleStarted flags, set by the start step, decide what
 * $moduleStop calls and whether a stop panic is reported.
 */
package ballerina.lang_decimal._1_0_0;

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
 * Value creator registered for this module; both factory methods have only a default branch, so
 * they reject every name.
 */
public class ___init extends ValueCreator {

    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {

        // Every record name reaches the default branch and throws; recordName must be non-null
        // because hashCode is called on it.
        switch (recordName.hashCode()) {
        default:
            throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map<String, Object> globalVars, Object[] args) {
        // Same as createRecordValue: every object name ends in the exception.
        switch (objectName.hashCode()) {
        default:
            throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata attached to every strand this class schedules: init, start and both stop calls.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.decimal", "1.0.0", null, "main");

    public static void main(String[] args) {
        try {
            // Java compatibility, configuration from args and listeners are all set up before any
            // module code runs.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // Registering the hook before init means $moduleStop also runs on the exit(0) at the
            // end of a normal launch.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // The one-element array matches the lambda, which reads only args[0], casting it to
            // the Strand.
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // 100 slots bound how many suspended frames can stack up, since each yielding step
            // method pushes one frame at strand.resumeIndex.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic here ends the launch before $moduleStart is scheduled, so start never runs
            // after a failed init.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // A result without a panic is passed on here; it can be an error value, because
            // $moduleInit returns init errors as its result.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Start follows the same schedule, run and check pattern on a new strand named
            // "start".
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Listeners are stopped only after both phases pass without a panic; exit(0) then
            // fires the shutdown hook.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable) {
            // Any Throwable escaping the launch steps goes to the same error-and-exit handler as a
            // panic.
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable);
        }
    }

    /**
     * Adapters with the Object[] signature FPValue takes; each unwraps args[0] as the Strand and
     * calls its step.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters used by $moduleStop, one for this module and one that delegates to the
     * annotations module.
     */
    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public  static void $createTypeInstances() {
}

    /**
     * Delegates to $createTypeInstances, whose body is empty, so type creation builds nothing for
     * this module.
     */
    public  static void $createTypes() {
        $createTypeInstances();
    }
    public static boolean serviceEPAvailable = false;

/**
     * This method adds the module to the external user defined value creator map.
     */
    public  static Object $currentModuleInit(Strand strand) {
        // Create type instances
        $createTypes();
        // Register modules to be injected for external user defined type values
        addValueCreator("ballerina", "lang.decimal", "1.0.0", new ___init());
        // Always returns null; the init step ignores the value and only checks whether the strand
        // yielded.
        return null;
    }

/**
 * $moduleStartAttempted is set on entry to the start step, and $moduleStarted only when that step
 * finishes. $moduleStop uses the first flag to decide whether to call stop and the second to
 * decide whether a stop panic is reported.
 */
public static boolean $moduleStarted = false;
    public static boolean $moduleStartAttempted = false;
/**
 * Runs from the shutdown hook on a newly created scheduler. It stops this module first and then
 * the annotations module, the reverse of the init and start order.
 */
public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                                // A stop panic is reported only if start completed; if start was
                                // attempted but never finished, the panic is ignored.
                                if ($moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
        // The annotations module is checked against its own flags, independently of whether this
        // module started.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                                if (ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
                }
            }
        }
    }


    /**
     * Stays null until the init step gets past $currentModuleInit without yielding, then holds an
     * empty map of any.
     */
    public static MapValue $annotation_data;

    public static Object ballerina_lang_decimal_1_0_0__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        TypedescValue typeDesc = null;
        int state = 0;
        // A positive resumeIndex means an earlier call suspended, so the top frame is popped to
        // restore locals and state.
        if (strand.resumeIndex > 0) {
            ballerina_lang_decimal_1_0_0__init_Frame frame = (ballerina_lang_decimal_1_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typeDesc = frame._1;
            state = frame.state;
        }
switch (state) {
case 0:
// Falling through from case 0 sets state 1 before the call, so a yield inside $currentModuleInit
// saves state 1 and the resumed call makes that call again.
case 1:
            state = 1;
            $currentModuleInit(strand);
                    // On a yield, break jumps to the frame save below instead of falling into case
                    // 2.
                    if (strand.isYielded()) {
            break;
            }
            
// state is never set to 2 in this method, so this case runs by falling through once
// $currentModuleInit returns without yielding.
case 2:
            $annotation_data = (MapValue)
new TypedescValueImpl(new BMapType(BTypes.typeAny, false)
, new MapValue[0]).instantiate(strand, new MappingInitialValueEntry[0]);
            result = null;
case 3:
case 4:
case 5:
            return result;
    // Any unlisted state falls to the frame save below.
    default:
            break;
    }

        // Suspended or unknown state: save the frame so the strand can resume here
        ballerina_lang_decimal_1_0_0__init_Frame frame = new ballerina_lang_decimal_1_0_0__init_Frame();
        frame._0 = result;
        frame._1 = typeDesc;
        frame.state = state;
        // The post-increment stores at the current index, and the next call's pre-decrement reads
        // it back. For example, resumeIndex 0 stores at slot 0 and becomes 1; the next call sees 1
        // > 0 and reads slot 0.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
public static Object ballerina_lang_decimal_1_0_0__start_(Strand strand) {
        // The flag is set before the cancel check, so even a cancelled start counts as attempted
        // and $moduleStop will still call stop.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_decimal_1_0_0__start_Frame frame = (ballerina_lang_decimal_1_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
// State 0 clears result and falls through to break, and states 1 to 3 also break, so each ends by
// setting $moduleStarted and returning null. Only an unlisted state saves a frame and returns
// early, leaving $moduleStarted false.
switch (state) {
case 0:
result = null;
case 1:
case 2:
case 3:
            break;
    default:
            ballerina_lang_decimal_1_0_0__start_Frame frame = new ballerina_lang_decimal_1_0_0__start_Frame();
            frame._0 = result;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
            }
$moduleStarted = true;
return result;
}
/**
 * Same shape as the start step, but it touches no flag: listed states return null and any other
 * state saves a frame.
 */
public static Object ballerina_lang_decimal_1_0_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_decimal_1_0_0__stop_Frame frame = (ballerina_lang_decimal_1_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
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
            ballerina_lang_decimal_1_0_0__stop_Frame frame = new ballerina_lang_decimal_1_0_0__stop_Frame();
            frame._0 = result;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
    }
    return result;
}
/**
 * Runs the annotations module's init, then this module's init, resuming at whichever step yielded.
 */
public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        boolean hasError = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            hasError = frame._0;
            state = frame.state;
        }
switch (state) {
case 0:
case 1:
            state = 1;
            // The annotations init result is discarded; only its yield matters here.
            ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
            if (strand.isYielded()) {
                break;
            }
    
case 2:
            // state is set to 2 before the call, so a yield inside this module's init resumes here
            // rather than re-running the annotations init.
            state = 2;
            result = ballerina_lang_decimal_1_0_0__init_(strand);
            if (strand.isYielded()) {
                break;
            }
            // For example, the null that ballerina_lang_decimal_1_0_0__init_ returns is not an
            // error, so hasError stays false.
            hasError = TypeChecker.checkIsType(result, BTypes.typeError);
case 3:
    // An error result is returned as an ordinary value, not thrown, so main receives it as the
    // future's result.
    if (hasError) {
            return result;
    }
    
case 4:
case 5:
case 6:
            return result;
    default:
            break;
    }

        // Suspended or unknown state: save the frame so the strand can resume here
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = hasError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * Same two-step shape as $moduleInit: the annotations start runs first, then this module's
     * start, which sets the started flags.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        boolean hasError = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            hasError = frame._0;
            state = frame.state;
        }
switch (state) {
case 0:
case 1:
            state = 1;
            // The annotations start runs first so that its flags are set before this module's
            // start step.
            ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                    if (strand.isYielded()) {
            break;
            }
    
case 2:
            // Setting state 2 first means a yield in this module's start resumes here without
            // repeating the annotations start.
            state = 2;
            result = ballerina_lang_decimal_1_0_0__start_(strand);
                    if (strand.isYielded()) {
            break;
            }
            hasError = TypeChecker.checkIsType(result, BTypes.typeError);
case 3:
    if (hasError) {
            return result;
    }
    
case 4:
case 5:
case 6:
            return result;
    default:
            break;
    }

        // Suspended or unknown state: save the frame so the strand can resume here
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = hasError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Returns the partial result; callers detect the suspension through strand.isYielded(),
        // not through this value.
        return result;
    }



}
