/*
 * Keeps one ValueCreator per module in a static concurrent map. Its key joins org, module name and
 * version as "org/name:version", for example "o/m:1.0.0", so a creator registered from any thread
 * is found by the same three parts.
 */
package org.belmezo.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BPackage;

/**
 * Creates the record and object values of one module; each module's {@code ___init} registers one
 * under its org, name and version.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String version, ValueCreator creator) {
        // A second registration under the same key replaces the first; a null creator throws,
        // since ConcurrentHashMap refuses null values.
        CREATORS.put(key(orgName, moduleName, version), creator);
    }

    public static ValueCreator getValueCreator(String orgName, String moduleName, String version) {
        // Null when no creator is registered under that key.
        return CREATORS.get(key(orgName, moduleName, version));
    }

    public static ValueCreator getValueCreator(BPackage pkg) {
        return getValueCreator(pkg.org, pkg.name, pkg.version);
    }

    private static String key(String orgName, String moduleName, String version) {
        return orgName + "/" + moduleName + ":" + version;
    }

    public abstract MapValue<String, Object> createRecordValue(String recordName);

    public abstract ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent,
            Map<String, Object> properties, Object[] args);
}
