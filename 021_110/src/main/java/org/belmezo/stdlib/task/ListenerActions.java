package org.belmezo.stdlib.task;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.quartz.CronExpression;
import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

import ballerina.task._1_1_0.___init;

/**
 * Natives of the task module's Listener, over Quartz. A timer is a simple trigger, an appointment a
 * cron trigger; each firing runs the resource function {@value #RESOURCE} of every attached service
 * on a new strand of the runtime scheduler that started the listener, with the attachments given to
 * attach as its arguments. The listener keeps that scheduler running while it is started.
 */
public final class ListenerActions {
    /** The resource function of an attached service that a firing calls. */
    public static final String RESOURCE = "onTrigger";

    private static final String TASK = "task";
    private static final StrandMetadata METADATA = new StrandMetadata("ballerina", "task", "1.1.0", null, RESOURCE);
    private static final AtomicLong IDS = new AtomicLong();
    /** One Quartz scheduler serves every listener, made at the first start. */
    private static org.quartz.Scheduler quartz;

    private ListenerActions() {
    }

    /** Reads the listener's configuration; an interval of 0 or less gives a ListenerError. */
    public static Object init(ObjectValue listener) {
        MapValue<BString, Object> config = (MapValue<BString, Object>) listener.get(
                StringUtils.fromString("listenerConfiguration"));
        Task task = new Task();
        Object recurrences = config.get(StringUtils.fromString("noOfRecurrences"));
        // An absent noOfRecurrences gives 0, which means no limit.
        task.recurrences = recurrences == null ? 0 : TypeChecker.anyToInt(recurrences);
        if (TypeChecker.checkIsType(config, ___init.$type$TimerConfiguration)) {
            task.interval = TypeChecker.anyToInt(config.get(StringUtils.fromString("intervalInMillis")));
            if (task.interval <= 0) {
                return createError("Timer scheduling interval should be a positive integer.");
            }
            Object delay = config.get(StringUtils.fromString("initialDelayInMillis"));
            task.delay = delay == null ? 0 : TypeChecker.anyToInt(delay);
        } else {
            Object details = config.get(StringUtils.fromString("appointmentDetails"));
            // An appointment is either a cron string as given or an AppointmentData turned into
            // one.
            task.cron = details instanceof BString ? ((BString) details).getValue()
                    : cronExpression((MapValue<BString, Object>) details);
        }
        ((AbstractObjectValue) listener).addNativeData(TASK, task);
        return null;
    }

    public static Object attach(ObjectValue listener, ObjectValue service, ArrayValue attachments) {
        task(listener).services.add(new Attached(service, attachments));
        return null;
    }

    public static Object detach(ObjectValue listener, ObjectValue service) {
        // Services are matched by identity, and every attachment of the service is removed.
        task(listener).services.removeIf(attached -> attached.service == service);
        return null;
    }

    /**
     * Schedules the trigger; the runtime scheduler of the calling strand runs the firings and keeps
     * running until the listener stops. An invalid cron expression gives a ListenerError.
     */
    public static Object start(ObjectValue listener) {
        Task task = task(listener);
        org.quartz.Scheduler quartz;
        Trigger trigger;
        try {
            // Quartz is made first: the time it takes to start is not taken from the first delay.
            quartz = quartz();
            trigger = task.trigger();
        } catch (SchedulerException e) {
            return createError("Failed to start the task: " + e.getMessage());
        } catch (ParseException e) {
            return createError("Cron expression '" + task.cron + "' is invalid: " + e.getMessage());
        }
        JobDetail job = JobBuilder.newJob(Firing.class).withIdentity(task.key).build();
        job.getJobDataMap().put(TASK, task);
        // A listener that runs already holds its scheduler once: scheduling it again fails.
        boolean starting = task.running.compareAndSet(false, true);
        if (starting) {
            // The count starts over at each start, so a restarted listener gets its full number of
            // recurrences.
            task.fired.set(0);
            task.runtime = Scheduler.getStrand().scheduler;
            task.runtime.listenerStarted();
        }
        try {
            quartz.scheduleJob(job, trigger);
        } catch (SchedulerException e) {
            // The scheduler is let go only by the call that took it; a second start that fails
            // leaves the first one's hold.
            if (starting) {
                finish(task);
            }
            return createError("Failed to start the task: " + e.getMessage());
        }
        return null;
    }

    /** Removes the trigger: no firing comes after this. */
    public static Object stop(ObjectValue listener) {
        Task task = task(listener);
        try {
            quartz().deleteJob(task.key);
        } catch (SchedulerException e) {
            return createError("Failed to stop the task: " + e.getMessage());
        }
        // If the delete fails, the listener keeps the runtime scheduler and can be stopped again.
        finish(task);
        return null;
    }

    public static Object pause(ObjectValue listener) {
        try {
            quartz().pauseJob(task(listener).key);
        } catch (SchedulerException e) {
            return createError("Failed to pause the task: " + e.getMessage());
        }
        return null;
    }

    /**
     * Firings missed while paused come as no burst: the trigger fires once now and goes on at its
     * pace, with the number of recurrences kept.
     */
    public static Object resume(ObjectValue listener) {
        try {
            quartz().resumeJob(task(listener).key);
        } catch (SchedulerException e) {
            return createError("Failed to resume the task: " + e.getMessage());
        }
        return null;
    }

    /**
     * The Quartz cron expression of an AppointmentData: its seven fields in order, an unset one
     * matching every value; the day of the month or of the week that is left unset becomes "?".
     */
    static String cronExpression(MapValue<BString, Object> data) {
        String daysOfMonth = field(data, "daysOfMonth");
        String daysOfWeek = field(data, "daysOfWeek");
        // Quartz takes "?" in one of the two day fields. A set day of the week turns an unset day
        // of the month into "?". With neither set, it is "* ... ?", so {seconds "0", minutes "30",
        // hours "12"} gives "0 30 12 * * ?". If both are set, both are kept as given.
        if (daysOfWeek == null) {
            daysOfWeek = "?";
        } else if (daysOfMonth == null) {
            daysOfMonth = "?";
        }
        String year = field(data, "year");
        // The day of the week is not null by this point, so it is not passed through orEvery.
        return orEvery(field(data, "seconds")) + " " + orEvery(field(data, "minutes")) + " "
                + orEvery(field(data, "hours")) + " " + orEvery(daysOfMonth) + " " + orEvery(field(data, "months"))
                + " " + daysOfWeek + (year == null ? "" : " " + year);
    }

    private static String field(MapValue<BString, Object> data, String name) {
        Object value = data.get(StringUtils.fromString(name));
        return value == null ? null : ((BString) value).getValue();
    }

    private static String orEvery(String field) {
        return field == null ? "*" : field;
    }

    private static Task task(ObjectValue listener) {
        return (Task) ((AbstractObjectValue) listener).getNativeData(TASK);
    }

    /** The runtime scheduler is let go once per start, whether by stop or by the last firing. */
    private static void finish(Task task) {
        // Stop and the last firing can both come here; only one of them lets the scheduler go.
        if (task.running.compareAndSet(true, false)) {
            task.runtime.listenerStopped();
        }
    }

    private static ErrorValue createError(String message) {
        return BallerinaErrors.createError(___init.$type$ListenerError, message);
    }

    /**
     * Synchronized so that two listeners starting at once still share one Quartz scheduler.
     */
    private static synchronized org.quartz.Scheduler quartz() throws SchedulerException {
        if (quartz == null) {
            Properties properties = new Properties();
            properties.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, "ballerina-task");
            // Daemon threads do not keep the process alive; the listener keeps the runtime
            // scheduler running instead.
            properties.setProperty("org.quartz.threadPool.threadCount", "2");
            properties.setProperty("org.quartz.threadPool.makeThreadsDaemons", "true");
            properties.setProperty(StdSchedulerFactory.PROP_SCHED_MAKE_SCHEDULER_THREAD_DAEMON, "true");
            // A trigger late by more than this takes its misfire instruction; a resumed one is late.
            properties.setProperty("org.quartz.jobStore.misfireThreshold", "100");
            quartz = new StdSchedulerFactory(properties).getScheduler();
            quartz.start();
        }
        return quartz;
    }

    /** A listener's state: its schedule, its services and the runtime scheduler it holds. */
    static final class Task {
        /**
         * Each listener gets its own key from the shared counter. The trigger uses the same name
         * and group, and deleting the job by this key drops its trigger as well.
         */
        final JobKey key = new JobKey("listener-" + IDS.incrementAndGet(), "ballerina-task");
        /**
         * A firing iterates over this list on a Quartz thread while attach and detach may change
         * it, so a copy-on-write list is used.
         */
        final List<Attached> services = new CopyOnWriteArrayList<>();
        final AtomicBoolean running = new AtomicBoolean();
        final AtomicLong fired = new AtomicLong();
        long interval;
        long delay;
        /** 0 for no limit. */
        long recurrences;
        /** Set for an appointment. */
        String cron;
        volatile Scheduler runtime;

        Trigger trigger() throws ParseException {
            TriggerBuilder<Trigger> builder = TriggerBuilder.newTrigger().withIdentity(key.getName(), key.getGroup());
            if (cron != null) {
                return builder.withSchedule(CronScheduleBuilder.cronSchedule(new CronExpression(cron))
                        .withMisfireHandlingInstructionFireAndProceed()).build();
            }
            SimpleScheduleBuilder schedule = SimpleScheduleBuilder.simpleSchedule().withIntervalInMilliseconds(interval)
                    .withMisfireHandlingInstructionNowWithExistingCount();
            // The repeat count is the number of firings after the first, so 3 recurrences give a
            // repeat count of 2 and fire three times.
            schedule = recurrences > 0 ? schedule.withRepeatCount((int) recurrences - 1) : schedule.repeatForever();
            // The first firing is measured from when the trigger is built, after Quartz is up.
            return builder.withSchedule(schedule).startAt(new Date(System.currentTimeMillis() + delay)).build();
        }
    }

    /** An attached service and the arguments its resource function gets: each attachment, given. */
    static final class Attached {
        final ObjectValue service;
        final Object[] arguments;

        Attached(ObjectValue service, ArrayValue attachments) {
            this.service = service;
            int size = attachments == null ? 0 : attachments.size();
            // Each attachment fills two slots, the value and then true to mark it as given; two
            // attachments a and b give [a, true, b, true]. No attachments give an empty array.
            arguments = new Object[size * 2];
            for (int i = 0; i < size; i++) {
                arguments[2 * i] = attachments.getRefValue(i);
                arguments[2 * i + 1] = true;
            }
        }
    }

    /** A firing, on a Quartz thread: each attached service's resource runs on a strand of its own. */
    public static final class Firing implements Job {
        @Override
        public void execute(JobExecutionContext context) {
            // This is the Task that start put into the job's data map.
            Task task = (Task) context.getMergedJobDataMap().get(TASK);
            for (Attached attached : task.services) {
                // The one slot of the array is where the strand arrives, which the function reads
                // as args[0].
                task.runtime.scheduleFunction(new Object[1], new FPValue<Object[], Object>(args -> {
                    try {
                        return attached.service.call((Strand) args[0], RESOURCE, attached.arguments);
                    } catch (Throwable panic) {
                        // A panic of one run is reported; the listener goes on.
                        RuntimeUtils.handleRuntimeErrors(panic);
                        return null;
                    }
                }, null, null, false), null, BTypes.typeAny, RESOURCE, METADATA);
            }
            // A simple trigger reports no next fire time on its last firing. A cron trigger has no
            // repeat count, so the count of firings ends it; the count is kept only when a limit
            // is set and more firings are still due.
            boolean last = context.getNextFireTime() == null
                    || task.recurrences > 0 && task.fired.incrementAndGet() >= task.recurrences;
            if (last) {
                try {
                    context.getScheduler().deleteJob(task.key);
                } catch (SchedulerException e) {
                    // The trigger is over in any case: a job without triggers is dropped.
                }
                finish(task);
            }
        }
    }
}
