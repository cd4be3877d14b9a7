package org.belmezo.stdlib.config;

import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of config's {@code contains}: whether a setting with the key is set.
 */
public class Contains {

    public static boolean contains(BString key) {
        // Only checks that the key is set. A set key whose text is not of the wanted type still
        // counts as present.
        return LaunchUtils.containsConfig(key.getValue());
    }
}
