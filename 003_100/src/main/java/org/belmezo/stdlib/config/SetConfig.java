package org.belmezo.stdlib.config;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of config's {@code setConfig}: stores the value's text under the key, so later reads see
 * it as they would see the same text given as an argument.
 */
public class SetConfig {

    public static void setConfig(BString key, Object value) {
        // The value is stored as its string form. For example, 99L is stored as "99", which
        // getAsInt later reads back as 99.
        LaunchUtils.setConfig(key.getValue(), StringUtils.getStringValue(value));
    }
}
