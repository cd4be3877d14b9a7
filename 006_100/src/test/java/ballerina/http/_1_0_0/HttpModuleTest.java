package ballerina.http._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

class HttpModuleTest {

    /** The program runs the whole init chain (auth, cache, mime, io, log, ... then http), starts and stops. */
    @Test
    void programStartsAndExitsZero() throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "ballerina.http._1_0_0.___init")
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), output);
        assertEquals(0, process.exitValue(), output);
    }

    /** The init leaves the shared pool configuration and the annotation data of every function it registers. */
    @Test
    void initSetsThePoolAndTheAnnotations() {
        HttpTesting.init();
        assertEquals(___init.connectionManager.get(StringUtils.fromString("poolConfig")), ___init.globalHttpClientConnPool);
        assertEquals(-1L, ___init.globalHttpClientConnPool.get(StringUtils.fromString("maxActiveConnections")));
        MapValue getHeader = (MapValue) ___init.$annotation_data.get(StringUtils.fromString("Request.getHeader"));
        assertEquals(true, ((MapValue) getHeader.get(StringUtils.fromString("$returns$")))
                .get(StringUtils.fromString("ballerina/lang.annotations:1.0.0:tainted")));
        assertEquals(91, ___init.$annotation_data.size());
    }
}
