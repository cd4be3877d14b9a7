package ballerina.observe._0_8_0;

import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Strand;

/**
 * observe's natives: whether the program runs with observability turned on.
 */
public class natives {

    public static final String OBSERVABILITY_ENABLED = "b7a.observability.enabled";

    /**
     * True when the setting b7a.observability.enabled is true.
     */
    public static boolean isObservabilityEnabled(Strand strand) {
        return Boolean.parseBoolean(LaunchUtils.getConfig(OBSERVABILITY_ENABLED));
    }
}
