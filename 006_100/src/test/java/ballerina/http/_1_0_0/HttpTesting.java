package ballerina.http._1_0_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/** What the tests of the module share: its init, and objects made as compiled code makes them. */
final class HttpTesting {
    private static boolean initialized;

    private HttpTesting() {
    }

    static synchronized void init() {
        if (!initialized) {
            assertNull(run(___init::$moduleInit));
            initialized = true;
        }
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    static ObjectValue request(Strand strand) {
        ObjectValue request = new $value$Request((BObjectType) ___init.$type$Request);
        request.call(strand, "$init$");
        return request;
    }

    static ObjectValue response(Strand strand) {
        ObjectValue response = new $value$Response((BObjectType) ___init.$type$Response);
        response.call(strand, "$init$");
        return response;
    }

    static List<String> strings(Object array) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < ((ArrayValue) array).size(); i++) {
            values.add(((ArrayValue) array).getRefValue(i).toString());
        }
        return values;
    }
}
