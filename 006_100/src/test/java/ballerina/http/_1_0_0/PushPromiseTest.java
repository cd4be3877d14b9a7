/*
 * Builds a PushPromise through its $init$ with a path and a method, then exercises its header
 * methods on one strand given by OnStrand.run. Header names match without regard to case,
 * addHeader keeps several values in the order they were added, and getHeader gives the first of
 * them. The removal calls are checked to leave the named header gone, and then no names at all.
 */
package ballerina.http._1_0_0;

import static ballerina.http._1_0_0.HttpTesting.s;
import static ballerina.http._1_0_0.HttpTesting.strings;
import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PushPromiseTest {

    @BeforeAll
    static void init() {
        HttpTesting.init();
    }

    @Test
    void pathMethodAndHeaders() {
        run(strand -> {
            ObjectValue named = new $value$PushPromise((BObjectType) ___init.$type$PushPromise);
            named.call(strand, "$init$", s("/style.css"), true, s("HEAD"), true);
            assertEquals(s("/style.css"), named.get(s("path")));
            assertEquals(s("HEAD"), named.get(s("method")));

            named.call(strand, "addHeader", s("Accept"), true, s("text/css"), true);
            // Adding under "accept" appends a second value to the header first added as "Accept"
            // instead of creating a new one.
            named.call(strand, "addHeader", s("accept"), true, s("*/*"), true);
            named.call(strand, "setHeader", s("X-Id"), true, s("1"), true);
            assertEquals(true, named.call(strand, "hasHeader", s("ACCEPT"), true));
            assertEquals(s("text/css"), named.call(strand, "getHeader", s("accept"), true));
            assertEquals(List.of("text/css", "*/*"), strings(named.call(strand, "getHeaders", s("Accept"), true)));
            // The names keep the case of their first addition and come back in insertion order,
            // Accept before X-Id.
            assertEquals(List.of("Accept", "X-Id"), strings(named.call(strand, "getHeaderNames")));
            named.call(strand, "removeHeader", s("accept"), true);
            assertEquals(false, named.call(strand, "hasHeader", s("Accept"), true));
            named.call(strand, "removeAllHeaders");
            assertEquals(List.of(), strings(named.call(strand, "getHeaderNames")));
            return null;
        });
    }
}
