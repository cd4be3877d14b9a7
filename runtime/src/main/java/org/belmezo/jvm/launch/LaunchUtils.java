package org.belmezo.jvm.launch;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a program does before and after its modules run: it reads the settings and starts and stops
 * the listeners.
 *
 * <p>Settings are dotted keys with string values. They come from a settings file in Java properties
 * form ({@code key = value} lines), named by the argument {@code --b7a.config.file=<path>} or found
 * as {@code ballerina.conf} in the working directory, and from {@code --key=value} arguments, which
 * win over the file.
 */
public final class LaunchUtils {
    public static final String CONFIG_FILE_KEY = "b7a.config.file";
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();

    private LaunchUtils() {
    }

    public static void initConfigurations(String[] args) {
        Map<String, String> fromArgs = new ConcurrentHashMap<>();
        for (String arg : args) {
            // Requires a non-empty key, so "--=x" and a bare "--flag" are skipped; the value runs
            // past any later '=', so "--a=b=c" sets a to b=c.
            if (arg.startsWith("--") && arg.indexOf('=') > 2) {
                int eq = arg.indexOf('=');
                // Keys are trimmed; argument values are kept as written.
                fromArgs.put(arg.substring(2, eq).trim(), arg.substring(eq + 1));
            }
        }
        // A missing default file is ignored, but a file named by the argument must exist.
        String file = fromArgs.getOrDefault(CONFIG_FILE_KEY, "ballerina.conf");
        if (Files.isRegularFile(Paths.get(file))) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the settings file " + file + ": " + e.getMessage(), e);
            }
            for (String key : properties.stringPropertyNames()) {
                // File values are trimmed; argument values put afterwards replace them.
                CONFIG.put(key, properties.getProperty(key).trim());
            }
        } else if (fromArgs.containsKey(CONFIG_FILE_KEY)) {
            throw new IllegalStateException("the settings file " + file + " does not exist");
        }
        // The file key itself is stored as a setting too. CONFIG is static and never cleared, so a
        // second call keeps settings from the first.
        CONFIG.putAll(fromArgs);
    }

    /** The setting's value, or null when it is not set. */
    public static String getConfig(String key) {
        return CONFIG.get(key);
    }

    public static boolean containsConfig(String key) {
        return CONFIG.containsKey(key);
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    /** No listener registers itself with the launcher, so there is nothing to start. */
    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
