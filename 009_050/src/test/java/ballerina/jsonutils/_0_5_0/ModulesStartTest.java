package ballerina.jsonutils._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The jsonutils, xmlutils and crypto modules' programs start and exit 0. */
class ModulesStartTest {

    @Test
    void jsonutilsXmlutilsAndCryptoProgramsExitZero() throws Exception {
        for (String main : new String[]{"ballerina.jsonutils._0_5_0.___init", "ballerina.xmlutils._0_5_0.___init",
                "ballerina.crypto._1_0_0.___init"}) {
            Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin"
                    + File.separator + "java", "-cp", System.getProperty("java.class.path"), main)
                    .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            process.waitFor(60, TimeUnit.SECONDS);
            assertEquals(0, process.exitValue(), main + ": " + output);
        }
    }
}
