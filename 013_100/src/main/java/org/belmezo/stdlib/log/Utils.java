package org.belmezo.stdlib.log;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of the log module. Each print writes one line to standard error,
 * {@code <date time> <LEVEL> [<org>/<module>] - <message>}, when the calling module's level lets
 * the line's level through. The calling module is the first compiled module class on the Java
 * stack. A message that is a function value is called only then.
 *
 * <p>A module's level, most specific first: the last {@code setModuleLogLevel} for it, the setting
 * {@code <org>/<module>.loglevel}, the setting {@code b7a.log.level}, then INFO. Levels, from the
 * fewest lines to the most: OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL.
 */
public class Utils {
    /** Levels in the order of how much they let through; a line passes when its level is not above the module's. */
    enum Level { OFF, ERROR, WARN, INFO, DEBUG, TRACE, ALL }

    public static final String LOG_LEVEL_KEY = "b7a.log.level";
    public static final String MODULE_LOG_LEVEL_SUFFIX = ".loglevel";

    /**
     * Skipped in the stack walk because its package matches MODULE_PACKAGE and would otherwise
     * name ballerina/log as every caller.
     */
    private static final String NATIVES_CLASS = "ballerina.log._1_0_0.natives";
    /** The package of a compiled module class: {@code <org>.<module>._<major>_<minor>_<patch>}. */
    private static final Pattern MODULE_PACKAGE = Pattern.compile("([^.]+)\\.([^.]+)\\._\\d+_\\d+_\\d+");
    /**
     * Millisecond precision after a comma, in the JVM's default time zone.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss,SSS");
    /**
     * A level set here lasts for the process and beats any setting; callerModule gives "" rather
     * than null, which this map's get would reject.
     */
    private static final Map<String, Level> MODULE_LEVELS = new ConcurrentHashMap<>();

    public static void printDebug(Object msg) {
        print(Level.DEBUG, msg, null);
    }

    public static void printInfo(Object msg) {
        print(Level.INFO, msg, null);
    }

    public static void printTrace(Object msg) {
        print(Level.TRACE, msg, null);
    }

    public static void printWarn(Object msg) {
        print(Level.WARN, msg, null);
    }

    /** Prints at ERROR; an error value's message (and its causes' messages) follow the message. */
    public static void printError(Object msg, Object err) {
        print(Level.ERROR, msg, err);
    }

    /** Sets the level of the named module, or of the calling module when the name is nil. */
    public static void setModuleLogLevel(BString logLevel, Object moduleName) {
        // The name is stored as given and must match "org/module" exactly.
        String module = moduleName == null ? callerModule() : ((BString) moduleName).getValue();
        // Parsing first means an unknown level throws and leaves the old level in place.
        MODULE_LEVELS.put(module, parse(logLevel.getValue()));
    }

    private static void print(Level level, Object msg, Object err) {
        String module = callerModule();
        // Example: at WARN (ordinal 2), INFO (3) is dropped and ERROR (1) passes; OFF drops every
        // print.
        if (level.compareTo(levelOf(module)) > 0) {
            return;
        }
        StringBuilder line = new StringBuilder();
        // Padding to five keeps "INFO " and "WARN " in line with the other level names.
        line.append(LocalDateTime.now().format(TIME)).append(' ')
                .append(String.format("%-5s", level.name())).append(" [").append(module).append("] - ")
                .append(StringUtils.getStringValue(msg instanceof FPValue ? call((FPValue<?, ?>) msg) : msg));
        // Any err that is not an error value, nil included, adds nothing.
        if (err instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) err;
            line.append(" : ").append(StringUtils.getStringValue(error.getErrorMessage()));
            // Stops at the first cause that is not an error value, null included.
            for (Object cause = error.getErrorCause(); cause instanceof ErrorValue;
                    cause = ((ErrorValue) cause).getErrorCause()) {
                line.append(" : caused by ").append(StringUtils.getStringValue(((ErrorValue) cause).getErrorMessage()));
            }
        }
        System.err.println(line);
    }

    private static Level levelOf(String module) {
        Level level = MODULE_LEVELS.get(module);
        if (level != null) {
            return level;
        }
        // Settings are read on every print, so a bad one throws on each print from that module.
        String setting = LaunchUtils.getConfig(module + MODULE_LOG_LEVEL_SUFFIX);
        if (setting == null) {
            setting = LaunchUtils.getConfig(LOG_LEVEL_KEY);
        }
        return setting == null ? Level.INFO : parse(setting);
    }

    private static Level parse(String name) {
        try {
            // Accepts " debug "; Locale.ROOT keeps the case mapping the same in every default
            // locale.
            return Level.valueOf(name.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw BallerinaErrors.createError("invalid log level '" + name + "'");
        }
    }

    /** Runs the message function to its end on a strand of its own, a child of the calling strand. */
    @SuppressWarnings("unchecked")
    private static Object call(FPValue<?, ?> function) {
        Strand parent = Scheduler.getStrand();
        Scheduler scheduler = new Scheduler(false);
        // The one-slot array leaves room for the strand, which the function receives in slot 0.
        FutureValue future = scheduler.scheduleFunction(new Object[1], function, parent, BTypes.typeAny,
                "log", parent == null ? null : parent.metadata);
        scheduler.start();
        // Runtime panics, error values among them, pass through unchanged; anything else is
        // wrapped.
        if (future.panic instanceof RuntimeException) {
            throw (RuntimeException) future.panic;
        }
        if (future.panic != null) {
            throw BallerinaErrors.createInteropError(future.panic);
        }
        return future.result;
    }

    /**
     * The {@code org/module} of the first compiled module class on the stack below the log module's
     * wrappers; {@code lang_int} is module {@code lang.int}. Empty when no such class calls.
     */
    private static String callerModule() {
        // Frames come innermost first, so the nearest module class wins.
        return StackWalker.getInstance().walk(frames -> frames
                .map(StackWalker.StackFrame::getClassName)
                .filter(name -> !name.equals(Utils.class.getName()) && !name.equals(NATIVES_CLASS))
                .map(Utils::moduleOf)
                .filter(module -> module != null)
                .findFirst()
                .orElse(""));
    }

    private static String moduleOf(String className) {
        int dot = className.lastIndexOf('.');
        // A class in the default package belongs to no module.
        if (dot < 0) {
            return null;
        }
        Matcher matcher = MODULE_PACKAGE.matcher(className.substring(0, dot));
        if (!matcher.matches()) {
            return null;
        }
        // Example: "ballerina.lang_int._1_0_0" gives "ballerina/lang.int"; an underscore after
        // another underscore is kept.
        return matcher.group(1) + "/" + matcher.group(2).replaceAll("(?<=[^_])_", ".");
    }
}
