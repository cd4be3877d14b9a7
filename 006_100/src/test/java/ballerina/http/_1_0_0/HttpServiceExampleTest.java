package ballerina.http._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.Test;

class HttpServiceExampleTest {

    /** example/HttpService.java serves its resource on the port it is given until it is stopped. */
    @Test
    void exampleServesUntilStopped() throws Exception {
        int port = ListenerTesting.freePort();
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "example/HttpService.java",
                String.valueOf(port)).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/greeting/World"))
                    .build();
            HttpResponse<String> response = null;
            for (int i = 0; i < 240 && response == null && process.isAlive(); i++) {
                try {
                    response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
                } catch (IOException notYet) {
                    Thread.sleep(250);
                }
            }
            assertEquals(200, response.statusCode());
            assertEquals("Hello, World!", response.body());
        } finally {
            process.destroy();
        }
    }
}
