/*
 * Checks that, once the init chain has run, a ServiceInformation record built from only a contract
 * value gets defaults for its other fields. It also checks that a ClientInformation record made by
 * name through the value creator registry gets its default too.
 */
package ballerina.openapi._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.Test;

class OpenapiTest {
    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    @Test
    void recordsAreCreatedWithTheirDefaults() {
        // The init chain must finish first and return null rather than an error, because the steps
        // below use the type fields and the value creator lookup.
        assertNull(run(___init::$moduleInit));
        MapValue service = (MapValue) run(st -> new $typedesc$ServiceInformation(___init.$type$ServiceInformation,
                new MapValue[0]).instantiate(st, new MappingInitialValueEntry[] {
                    new MappingInitialValueEntry.KeyValueEntry(s("contract"), s("hello.yaml"))}));
        assertTrue(TypeChecker.checkIsType(service, ___init.$type$ServiceInformation));
        assertEquals(s("hello.yaml"), service.get(s("contract")));
        // Each of the four list fields defaults to an empty array rather than null, so size is 0.
        for (String list : new String[] {"tags", "operations", "excludeTags", "excludeOperations"}) {
            assertEquals(0, ((ArrayValue) service.get(s(list))).size());
        }
        assertEquals(true, service.get(s("failOnErrors")));

        MapValue client = ValueCreator.getValueCreator("ballerina", "openapi", "0.5.0")
                .createRecordValue("ClientInformation");
        assertTrue(TypeChecker.checkIsType(client, ___init.$type$ClientInformation));
        assertEquals(true, client.get(s("generate")));
    }
}
