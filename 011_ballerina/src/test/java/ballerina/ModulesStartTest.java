package ballerina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Each module's program runs its init, start and stop chains and exits with status 0. */
class ModulesStartTest {

    @ParameterizedTest
    @ValueSource(strings = {"lang_annotations._1_0_0", "lang___internal._0_1_0", "lang_array._1_1_0",
        "lang_boolean._1_0_0", "lang_decimal._1_0_0", "lang_error._1_0_0", "lang_float._1_0_0",
        "lang_future._1_0_0", "lang_int._1_1_0", "lang_map._1_1_0", "lang_object._1_0_0", "lang_query._0_0_1",
        "lang_stream._0_4_0", "lang_string._1_1_0", "lang_table._0_4_0", "lang_transaction._0_0_1",
        "lang_typedesc._1_0_0", "lang_value._1_0_0", "lang_xml._0_8_0", "config._1_0_0", "log._1_0_0",
        "crypto._1_0_0", "jsonutils._0_5_0", "xmlutils._0_5_0", "java._0_9_0", "filepath._0_7_0",
        "time._1_0_0", "runtime._0_5_0", "reflect._0_5_0", "openapi._0_5_0", "io._0_5_0",
        "stringutils._0_5_0", "system._0_6_0", "mime._1_0_0", "test._0_0_0", "sql._0_5_0",
        "java_jdbc._0_5_0", "cache._2_0_0", "auth._1_0_0", "ldap._1_0_0",
        "kafka._2_0_0"})
    void programStartsAndExitsZero(String module) throws Exception {
        assertEquals(0, start(module, "--b7a.log.level=DEBUG"));
    }

    @Test
    void aFailedLaunchIsReportedWithExitStatusOne() throws Exception {
        assertEquals(1, start("lang_int._1_1_0", "--b7a.config.file=does-not-exist.conf"));
    }

    private static int start(String module, String arg) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "ballerina." + module + ".___init", arg)
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), output);
        if (process.exitValue() != 0) {
            assertTrue(output.startsWith("error: "), output);
        }
        return process.exitValue();
    }
}
