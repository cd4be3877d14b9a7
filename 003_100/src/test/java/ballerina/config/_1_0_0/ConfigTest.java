/*
 * Exercises the config getters end to end. The module init runs once, settings then come from a
 * config file and from command-line arguments, a missing key gives the default, setConfig replaces
 * or adds a value, and text that cannot be read as the requested type panics.
 */
package ballerina.config._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @BeforeAll
    static void initModule() {
        // The module init must return null, not an error value, before any getter is called.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void readsTypedSettingsFromArgumentsAndFileWithDefaults(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("app.conf");
        Files.writeString(file, "cfg.name = from file\ncfg.ratio = 2.5\ncfg.on = true\ncfg.count = 7\n");
        // cfg.count is 7 in the file and 42 as an argument; the getter below expects 42, so the
        // argument wins over the file.
        LaunchUtils.initConfigurations(new String[]{"--b7a.config.file=" + file, "--cfg.count=42"});

        assertEquals("from file", run(s -> config.getAsString(s, str("cfg.name"), true, str("x"), true)).toString());
        assertEquals(42L, run(s -> config.getAsInt(s, str("cfg.count"), true, 0L, true)));
        assertEquals(2.5, run(s -> config.getAsFloat(s, str("cfg.ratio"), true, 0.0, true)));
        assertEquals(true, run(s -> config.getAsBoolean(s, str("cfg.on"), true, false, true)));
        assertEquals(15L, run(s -> config.getAsInt(s, str("cfg.missing"), true, 15L, true)));
        // With defaultValueFlag false, the getter uses its own default of 0.0 whatever value is
        // passed.
        assertEquals(0.0, run(s -> config.getAsFloat(s, str("cfg.missing"), false, 0.0, false)));

        assertEquals(true, run(s -> natives.contains(s, str("cfg.on"), true)));
        assertEquals(false, run(s -> natives.contains(s, str("cfg.later"), true)));
        // SetConfig stores the text of 99, which GetConfig then parses back to the int 99.
        run(s -> natives.setConfig(s, str("cfg.count"), true, 99L, true));
        run(s -> natives.setConfig(s, str("cfg.later"), true, str("now"), true));
        assertEquals(99L, run(s -> config.getAsInt(s, str("cfg.count"), true, 0L, true)));
        assertEquals("now", run(s -> config.getAsString(s, str("cfg.later"), true, str(""), false)).toString());
    }

    @Test
    void valueThatIsNotOfTheTypePanics() {
        // Stored straight into LaunchUtils: 'many' does not parse as a long, and 'yes' is neither
        // true nor false in any case.
        LaunchUtils.setConfig("bad.count", "many");
        LaunchUtils.setConfig("bad.flag", "yes");
        ErrorValue notInt = assertThrows(ErrorValue.class,
                () -> run(s -> config.getAsInt(s, str("bad.count"), true, 1L, true)));
        // The message built by notOfType quotes the key.
        assertTrue(notInt.getMessage().contains("'bad.count'"), notInt.getMessage());
        assertThrows(ErrorValue.class, () -> run(s -> config.getAsBoolean(s, str("bad.flag"), true, true, true)));
    }

    private static BString str(String s) {
        return StringUtils.fromString(s);
    }
}
