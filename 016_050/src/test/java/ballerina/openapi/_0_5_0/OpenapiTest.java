package ballerina.openapi._0_5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Function;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.Test;

class OpenapiTest {
    /** Runs fn on a strand of a new scheduler, as compiled code does, and returns its result. */
    static Object run(Function<Strand, Object> fn) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(args -> fn.apply((Strand) args[0]), null, null, false), null,
                BTypes.typeAny, "test", null);
        scheduler.start();
        if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    @Test
    void recordsAreCreatedWithTheirDefaults() {
        assertNull(run(___init::$moduleInit));
        MapValue service = (MapValue) run(st -> new $typedesc$ServiceInformation(___init.$type$ServiceInformation,
                new MapValue[0]).instantiate(st, new MappingInitialValueEntry[] {
                    new MappingInitialValueEntry.KeyValueEntry(s("contract"), s("hello.yaml"))}));
        assertTrue(TypeChecker.checkIsType(service, ___init.$type$ServiceInformation));
        assertEquals(s("hello.yaml"), service.get(s("contract")));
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
