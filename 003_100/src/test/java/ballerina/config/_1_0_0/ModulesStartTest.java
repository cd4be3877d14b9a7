package ballerina.config._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The config and log modules' programs start and exit 0. */
class ModulesStartTest {

    @Test
    void configAndLogProgramsExitZero() throws Exception {
        for (String main : new String[]{"ballerina.config._1_0_0.___init", "ballerina.log._1_0_0.___init"}) {
            Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin"
                    + File.separator + "java", "-cp", System.getProperty("java.class.path"), main,
                    "--b7a.log.level=DEBUG").redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            process.waitFor(60, TimeUnit.SECONDS);
            assertEquals(0, process.exitValue(), main + ": " + output);
        }
    }
}
