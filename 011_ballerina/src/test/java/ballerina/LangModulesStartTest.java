package ballerina;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Each lang module's program runs its init, start and stop chain and exits with status 0. */
class LangModulesStartTest {

    @ParameterizedTest
    @ValueSource(strings = {"lang_annotations._1_0_0", "lang___internal._0_1_0", "lang_array._1_1_0",
        "lang_boolean._1_0_0", "lang_decimal._1_0_0", "lang_error._1_0_0", "lang_float._1_0_0",
        "lang_future._1_0_0", "lang_int._1_1_0", "lang_map._1_1_0", "lang_object._1_0_0", "lang_query._0_0_1",
        "lang_stream._0_4_0", "lang_string._1_1_0", "lang_table._0_4_0", "lang_transaction._0_0_1",
        "lang_typedesc._1_0_0", "lang_value._1_0_0", "lang_xml._0_8_0"})
    void programStartsAndExitsZero(String module) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "ballerina." + module + ".___init")
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor(60, TimeUnit.SECONDS);
        assertEquals(0, process.exitValue(), output);
    }
}
