/*
 * Calls the transactions module's annotation functions for the 2PC participant service and checks
 * the maps they return against the http configs: the service base path and frozen state, and for
 * the prepare and notify resources the method, path, body name, content type and path parameter
 * order. Only the http module's init chain is run before them.
 */
package ballerina.transactions._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The 2PC participant service's annotations, as the http listener reads them. */
class ParticipantAnnotationsTest {

    @BeforeAll
    static void init() {
        assertNull(run(ballerina.http._1_0_0.___init::$moduleInit));
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * Reads each member with getRefValue and keeps its toString text, so string arrays can be
     * compared with List.of.
     */
    static List<String> strings(Object array) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < ((ArrayValue) array).size(); i++) {
            values.add(((ArrayValue) array).getRefValue(i).toString());
        }
        return values;
    }

    @Test
    void serviceAndResourceConfigs() {
        MapValue service = (MapValue) run(service_participant_2pc::$annot_func$1);
        // Keys name the annotation as org/module:version:name.
        MapValue serviceConfig = (MapValue) service.get(s("ballerina/http:1.0.0:ServiceConfig"));
        assertEquals(s("/balcoordinator/participant/2pc"), serviceConfig.get(s("basePath")));
        assertTrue(serviceConfig.isFrozen());

        String[][] resources = {{"prepare", "prepareReq"}, {"notify", "notifyReq"}};
        // Index 0 is $annot_func$41 and is checked against prepare; index 1 is $annot_func$42,
        // checked against notify.
        MapValue[] annotations = {(MapValue) run(service_participant_2pc::$annot_func$41),
            (MapValue) run(service_participant_2pc::$annot_func$42)};
        for (int i = 0; i < 2; i++) {
            MapValue config = (MapValue) annotations[i].get(s("ballerina/http:1.0.0:ResourceConfig"));
            assertEquals(List.of("POST"), strings(config.get(s("methods"))));
            assertEquals(s("{transactionBlockId}/" + resources[i][0]), config.get(s("path")));
            assertEquals(s(resources[i][1]), config.get(s("body")));
            assertEquals(List.of("application/json"), strings(config.get(s("consumes"))));
            MapValue paramOrder = (MapValue) annotations[i].get(s("ballerina/http:1.0.0:ParamOrderConfig"));
            MapValue order = (MapValue) paramOrder.get(s("pathParamOrder"));
            // Compared as the long 2L, so the boxed Long must match exactly.
            assertEquals(2L, order.get(s("transactionBlockId")));
        }
    }
}
