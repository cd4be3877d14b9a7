/*
 * Runs one module's life cycle, with init, then start, then stop. main schedules $moduleInit and
 * then $moduleStart on one Scheduler. Each of these walks nineteen dependency modules in a fixed
 * order and then this module's own hook. $moduleStop is called from the shutdown hook that main
 * registers, and it walks the same modules in reverse. Every init, start and stop method here is a
 * resumable state machine: on a yield it pushes a frame with its locals and step number onto
 * strand.frames, and on re-entry with resumeIndex above zero it pops that frame and jumps back to
 * that step. The static start flags of each module decide what $moduleStop will stop and whether
 * it reports a stop panic.
 */
package ballerina.log._1_0_0;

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
 * Module log 1.0.0: its init, start and stop chain.
 */
public class ___init extends ValueCreator {
    /**
     * Assigned only in ballerina_log_1_0_0__init_, where it becomes an empty map typed map of any;
     * it stays null until that init reaches the step after $currentModuleInit.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata given to every strand scheduled from this class, including the strands that run
     * other modules' stop functions in $moduleStop, so all of them carry this module's org, name
     * and version.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "log", "1.0.0", null, "main");

    public static boolean serviceEPAvailable = false;
    /**
     * Read by $moduleStop to decide whether this module's stop hook runs at all; it is set at the
     * very top of ballerina_log_1_0_0__start_ and never cleared.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set only when the start state machine finishes without yielding; $moduleStop reports a panic
     * from this module's stop hook only when this is true.
     */
    public static boolean $moduleStarted = false;

    /**
     * This module defines no record types, so every name throws.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // The name only goes into the message, so createRecordValue("foo") throws with "No such
        // field or method: foo" and never returns a map.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * This module defines no object types, so every name throws.
     */
    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {
        // None of scheduler, strand, properties or args is read before the throw, so any of them
        // may be null without changing the outcome.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Entry point: reads the settings from the arguments, runs the init chain and then the start
     * chain, and exits 0 when neither panics nor returns an error.
     */
    public static void main(String[] args) {
        // The catch covers every step, including the compatibility check and configuration
        // parsing, so any Throwable from setup or from the scheduler ends in
        // handleRuntimeErrorsAndExit.
        try {
            // Runs before configuration and scheduling, so an incompatible Java runtime stops the
            // program before any module code runs.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            // Paired with stopListeners(false) near the end, which is reached only when neither
            // the init future nor the start future panicked.
            LaunchUtils.startListeners(false);
            // Registered before init is scheduled, so any later JVM exit still runs $moduleStop,
            // including exits from error handling and the exit(0) below; $moduleStop itself skips
            // modules whose start was never attempted.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler serves both the init future and the start future, so start runs on the
            // same scheduler after init has completed.
            Scheduler scheduler = new Scheduler(false);

            // The one-slot array becomes the lambda's args; $lambda$$moduleInit$ casts args[0] to
            // Strand, so the scheduler must place the running strand in that slot.
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    $strand_metadata$main$);
            // The state machines push one frame per method on a yield and index this array with
            // resumeIndex, so a chain of nested yields deeper than its 100 slots would overflow
            // it.
            initFuture.strand.frames = new Object[100];
            // The panic and result checks read the future right after start returns, so they
            // depend on start having run the scheduled init chain to its end.
            initFuture.strand.scheduler.start();
            // A panic during init exits at once, so the start chain is never scheduled and no
            // start flag is set by this run.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // A normal return, which may be an error value that $moduleInit handed back from a
            // failed step, is passed on here before start is scheduled.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);

            // Same pattern as init, under the strand name "start"; it runs only after init
            // produced no panic.
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start",
                    $strand_metadata$main$);
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            // A start panic leaves some modules with their start attempted but not finished; the
            // shutdown hook then stops them without reporting their stop panics.
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // Reached only on the success path, so listeners started above stay active if init or
            // start panicked.
            LaunchUtils.stopListeners(false);
            // Runtime.exit runs the registered shutdown hooks, so $moduleStop runs after this call
            // as the JVM shuts down.
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Any Throwable from setup, scheduling or result handling ends here.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * FPValue takes a function over an Object[] argument array, so each lambda here unwraps
     * args[0] as the Strand and calls the real method with it.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * This lambda and the nineteen below are used only by $moduleStop; each runs one module's stop
     * function on a strand of this class's scheduler.
     */
    public static Object $lambda$ballerina_log_1_0_0__stop_(Object[] args) {
        return ballerina_log_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Calls into the annotations module's own init class, so this module can stop a dependency
     * without that module scheduling anything itself.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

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

    /**
     * This module defines no types, so this only reaches the empty $createTypeInstances; it is
     * still called first in $currentModuleInit so that types exist before the creator is
     * registered.
     */
    public static void $createTypes() {
        $createTypeInstances();
    }

    public static void $createTypeInstances() {
    }

    /**
     * Registers this module's value creator once its (empty) set of types is built.
     */
    public static Object $currentModuleInit(Strand strand) {
        // Called from step 1 of ballerina_log_1_0_0__init_; its null return is discarded there,
        // and it is not checked as an error.
        $createTypes();
        // Registers this class under org "ballerina", module "log" and version "1.0.0"; lookups of
        // record or object types through it throw, as createRecordValue and createObjectValue
        // show.
        ValueCreator.addValueCreator("ballerina", "log", "1.0.0", new ___init());
        return null;
    }

    /**
     * Stops this module first and then its dependencies in the reverse of their start order; a
     * module is stopped only if its start was attempted.
     */
    public static void $moduleStop() {
        // A fresh scheduler built inside the shutdown hook; each stop strand below is scheduled
        // and run on it one at a time, in the order written.
        Scheduler scheduler = new Scheduler(1, false);
        // Gating on the attempted flag means a run that ended during init, before the start chain,
        // skips this module's stop hook entirely.
        if ($moduleStartAttempted) {
            // Stop strands use typeNull as the return type, unlike init and start, which use
            // typeAny; the stop result itself is never read, and only the panic is.
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // handleRuntimeErrors, unlike the AndExit variant in main, lets the method go on, so
            // one module's stop panic does not keep the later modules from stopping; a panic from
            // a module whose start was attempted but not finished is dropped.
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Dependencies stop in the reverse of $moduleInit's order: transaction, which started
        // nineteenth, stops first, and annotations, which started first, stops last.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Query was started at step 18, so it stops second among the dependencies.
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Each block reads that module's own static flags rather than this class's, so its
        // decision depends only on how far that module's start got.
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Int was started at step 8, so it stops here, after every module that started later.
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // The internal module stops second to last because it started at step 2.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Annotations was the first module started, so it is stopped last, after every module that
        // could depend on it.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
    }

    /**
     * Module-level init: builds and registers the types and creates the annotation map. It can
     * yield after the type setup and be resumed from the saved frame.
     */
    public static Object ballerina_log_1_0_0__init_(Strand ___strand) {
        // The cancel check runs before any frame is popped, so a cancelled strand throws even on a
        // resume and leaves its saved frame in place.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // annType and ___result live past a yield only through the frame, as _1 and _0, so each
        // local added here must also be saved and restored.
        TypedescValue annType = null;
        Object ___result = null;
        int state = 0;
        // When resuming, the outermost method pops its frame first and then calls inward, while on
        // a yield the innermost pushes first; so once $moduleInit has popped its own frame, the
        // top slot holds this method's frame.
        if (___strand.resumeIndex > 0) {
            ballerina_log_1_0_0__init_Frame frame = (ballerina_log_1_0_0__init_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            annType = frame._1;
            state = frame.state;
        }
        // The labeled block lets break suspend skip to the frame save below; the return in case 3
        // bypasses the save, so a finished init leaves no frame behind.
        suspend:
        {
            switch (state) {
                // A fresh call (state 0) and a resume at state 1 both run $currentModuleInit,
                // which is the only call here that can yield.
                case 0:
                case 1:
                    // state is set to 1 before the call, so a yield inside $currentModuleInit
                    // saves step 1, and the resume re-enters that call.
                    state = 1;
                    $currentModuleInit(___strand);
                    // After a yield the later steps must not run on this pass, so control breaks
                    // out to save state 1 and return.
                    if (___strand.isYielded()) {
                        break suspend;
                    }
                // state is only ever set to 1 in this method, so cases 2 and 3 are reached here by
                // fall-through from step 1.
                case 2:
                    // Describes a map of any with no annotation maps attached; instantiate with an
                    // empty entry array then yields an empty map for $annotation_data.
                    annType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annotation_data = (MapValue) annType.instantiate(___strand, new MappingInitialValueEntry[0]);
                    // A null result is not an error, so $moduleInit's checkIsType at step 20 lets
                    // the chain finish.
                    ___result = null;
                case 3:
                    return ___result;
                // An unknown state skips all work and saves the same state again, so the frame
                // pushed is identical to the one popped.
                default:
                    break suspend;
            }
        }
        // Reached only through break suspend; the frame carries the state so that the next call
        // re-enters the yielded step.
        ballerina_log_1_0_0__init_Frame frame = new ballerina_log_1_0_0__init_Frame();
        frame._0 = ___result;
        frame._1 = annType;
        frame.state = state;
        // The post-increment pairs with the pre-decrement used when popping, so resumeIndex always
        // counts the saved frames and points at the next free slot.
        ___strand.frames[___strand.resumeIndex++] = frame;
        // The caller gets null here, but it also sees isYielded and saves its own frame, so the
        // result is not taken as a finished init.
        return ___result;
    }

    /**
     * Module start hook: no user logic; it marks the module as started on success.
     */
    public static Object ballerina_log_1_0_0__start_(Strand ___strand) {
        // Set before the cancel check, so even a start that throws for cancellation counts as
        // attempted and $moduleStop will still run this module's stop hook.
        $moduleStartAttempted = true;
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_log_1_0_0__start_Frame frame = (ballerina_log_1_0_0__start_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            state = frame.state;
        }
        // A fresh call takes state 0, sets a null result and falls into case 1's break, which
        // leads to marking the module started; no step here yields.
        switch (state) {
            case 0:
                ___result = null;
            case 1:
                break;
            // Any other state pushes a frame and returns without setting $moduleStarted, so a stop
            // panic for this module would then go unreported.
            default:
                ballerina_log_1_0_0__start_Frame frame = new ballerina_log_1_0_0__start_Frame();
                frame._0 = ___result;
                frame.state = state;
                ___strand.frames[___strand.resumeIndex++] = frame;
                return ___result;
        }
        // Reached only by the break in case 1, so $moduleStarted is true exactly when the switch
        // ran through without taking the default branch.
        $moduleStarted = true;
        return ___result;
    }

    /**
     * Module stop hook: no user logic.
     */
    public static Object ballerina_log_1_0_0__stop_(Strand ___strand) {
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            ballerina_log_1_0_0__stop_Frame frame = (ballerina_log_1_0_0__stop_Frame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._0;
            state = frame.state;
        }
        // No step here yields or errors, so state 0 or 1 returns null; $moduleStop reads only the
        // future's panic, never this result.
        switch (state) {
            case 0:
                ___result = null;
            case 1:
                break;
            // Like the start hook's default, it saves the unchanged state and returns; the cancel
            // check above is the only other way out.
            default:
                ballerina_log_1_0_0__stop_Frame frame = new ballerina_log_1_0_0__stop_Frame();
                frame._0 = ___result;
                frame.state = state;
                ___strand.frames[___strand.resumeIndex++] = frame;
                return ___result;
        }
        return ___result;
    }

    /**
     * Initialises the lang modules in a fixed order and then this module; an error result ends the
     * chain at once, and a yield saves the step so the next call resumes it.
     */
    public static Object $moduleInit(Strand ___strand) {
        // Checked before the frame pop, so cancellation throws even when resuming a yielded chain.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // errored is saved as frame field _0 and restored on resume; it is true only just before
        // an early return, and that path never saves a frame.
        boolean errored = false;
        Object ___result = null;
        int state = 0;
        // On resume the switch jumps to the saved step and calls that module's init again; that
        // callee then pops its own frame, which sits next on the stack.
        if (___strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        // Each case initialises one module and falls into the next. For example, if lang_int's
        // init yields at step 8, state 8 is saved; the next call pops it, jumps to case 8,
        // re-enters lang_int's init, and then runs steps 9 to 20.
        switch (state) {
            case 0:
            case 1:
                // state is set before the call, so a yield inside that init saves this step, not
                // the previous one.
                state = 1;
                ___result = ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    // Leaves the switch for the frame save below, skipping the error check,
                    // because the result is not final while the strand is yielded.
                    break;
                }
                // An error value that is returned (not thrown) ends the chain right away; for
                // example, an error from decimal at step 4 means steps 5 to 20 never run, and main
                // receives that error as the init result.
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 2:
                state = 2;
                ___result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // Each later step keeps the same order: set state, call, check for a yield, check
                // for an error, then fall through.
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 3:
                state = 3;
                ___result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 4:
                state = 4;
                ___result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 5:
                state = 5;
                ___result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 6:
                state = 6;
                ___result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 7:
                state = 7;
                ___result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 8:
                state = 8;
                ___result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 9:
                state = 9;
                ___result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 10:
                state = 10;
                ___result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 11:
                state = 11;
                ___result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 12:
                state = 12;
                ___result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 13:
                state = 13;
                ___result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 14:
                state = 14;
                ___result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 15:
                state = 15;
                ___result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 16:
                state = 16;
                // Typedesc is initialised at step 16, after xml and before boolean; $moduleStart
                // and $moduleStop use this same order, or its reverse.
                ___result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 17:
                state = 17;
                ___result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 18:
                state = 18;
                ___result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 19:
                state = 19;
                ___result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 20:
                state = 20;
                // This module's own init runs last, so its value creator and annotation map are
                // set up only after all nineteen dependencies returned without an error.
                ___result = ballerina_log_1_0_0__init_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
                // On success the result is whatever this module's init returned, which is null, so
                // main gets null as the init result.
                return ___result;
            // A saved state outside 0 to 20 does nothing and returns the restored result, without
            // pushing a new frame.
            default:
                return ___result;
        }
        // Reached only through a break after a yield; the frame keeps the step number so the next
        // call resumes the same module's init.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = ___result;
        frame._0 = errored;
        frame.state = state;
        // Pushed after any callee frame, so on resume this frame is popped first, before the
        // callee's.
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }

    /**
     * Starts the lang modules and then this module, in the same order as $moduleInit.
     */
    public static Object $moduleStart(Strand ___strand) {
        // A cancelled strand throws before any start hook runs, so no module's attempted flag is
        // set by this pass.
        if (___strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean errored = false;
        Object ___result = null;
        int state = 0;
        if (___strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) ___strand.frames[--___strand.resumeIndex];
            ___result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        // Steps use the same numbering as $moduleInit, so step n starts the module that step n
        // initialised; a yield saves n and a resume re-enters that start hook.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                ___result = ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                // An error from a dependency's start ends the chain, and every later module, this
                // one included, keeps its attempted flag unset.
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 2:
                state = 2;
                ___result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 3:
                state = 3;
                ___result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 4:
                state = 4;
                ___result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 5:
                state = 5;
                ___result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 6:
                state = 6;
                ___result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 7:
                state = 7;
                ___result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 8:
                state = 8;
                ___result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 9:
                state = 9;
                ___result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 10:
                state = 10;
                ___result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 11:
                state = 11;
                // Stream starts at step 11; if it yields, the saved state is 11 and string at step
                // 12 waits for the resume.
                ___result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 12:
                state = 12;
                ___result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 13:
                state = 13;
                ___result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 14:
                state = 14;
                ___result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 15:
                state = 15;
                ___result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 16:
                state = 16;
                ___result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 17:
                state = 17;
                ___result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 18:
                state = 18;
                ___result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 19:
                state = 19;
                ___result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
            case 20:
                state = 20;
                // This module's start hook runs last; if any earlier step returned an error, it
                // never runs, so $moduleStartAttempted stays false and $moduleStop skips this
                // module's stop hook.
                ___result = ballerina_log_1_0_0__start_(___strand);
                if (___strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(___result, BTypes.typeError);
                if (errored) {
                    return ___result;
                }
                // Success ends the chain with the start hook's null result, which main passes on
                // before stopping listeners and exiting.
                return ___result;
            // An unknown restored state returns the restored result untouched, with no start hook
            // called and no frame pushed.
            default:
                return ___result;
        }
        // Reached only after a yield; the saved state and result let the next call on this strand
        // pick up at the same start hook.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = ___result;
        frame._0 = errored;
        frame.state = state;
        ___strand.frames[___strand.resumeIndex++] = frame;
        return ___result;
    }
}
