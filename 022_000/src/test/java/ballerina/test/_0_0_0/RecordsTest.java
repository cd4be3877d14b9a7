/*
 * Creates the test module's annotation records by type name through the value creator that module
 * init registers, and checks that each field holds its default: true for enable, empty arrays for
 * groups, dependsOn and value, and empty strings for the name fields.
 */
package ballerina.test._0_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

/** The test annotation records come from the module's value creator with their defaults. */
class RecordsTest {

    @Test
    void annotationRecordsHaveTheirDefaults() {
        // Module init runs in the test itself, before the value creator is looked up, since the
        // class has no setup method.
        assertNull(run(___init::$moduleInit));
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "test", "0.0.0");
        // Each record is made with only its defaults, with no field values passed in.
        MapValue<String, Object> testConfig = creator.createRecordValue("TestConfig");
        assertEquals(true, get(testConfig, "enable"));
        assertEquals(0, ((ArrayValue) get(testConfig, "groups")).size());
        assertEquals(new BmpStringValue(""), get(testConfig, "dataProvider"));
        assertEquals(new BmpStringValue(""), get(testConfig, "before"));
        assertEquals(new BmpStringValue(""), get(testConfig, "after"));
        assertEquals(0, ((ArrayValue) get(testConfig, "dependsOn")).size());
        // MockConfig and BeforeGroupsConfig are created the same way, and one field of each is
        // checked.
        assertEquals(new BmpStringValue(""), get(creator.createRecordValue("MockConfig"), "functionName"));
        assertEquals(0, ((ArrayValue) get(creator.createRecordValue("BeforeGroupsConfig"), "value")).size());
    }

    private static Object get(MapValue<?, ?> record, String key) {
        return record.get(new BmpStringValue(key));
    }
}
