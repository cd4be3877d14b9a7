package ballerina.observe._0_8_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;
import org.belmezo.jvm.launch.LaunchUtils;
import org.junit.jupiter.api.Test;

class ObserveTest {

    @Test
    void programStartsAndExitsZero() throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "ballerina.observe._0_8_0.___init",
                "--b7a.observability.enabled=true").redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), output);
        assertEquals(0, process.exitValue(), output);
    }

    @Test
    void observabilityFollowsTheSetting() {
        LaunchUtils.initConfigurations(new String[0]);
        assertFalse((Boolean) run(natives::isObservabilityEnabled));
        LaunchUtils.setConfig(natives.OBSERVABILITY_ENABLED, "true");
        assertTrue((Boolean) run(natives::isObservabilityEnabled));
        LaunchUtils.setConfig(natives.OBSERVABILITY_ENABLED, "false");
        assertFalse((Boolean) run(natives::isObservabilityEnabled));
    }
}
