/*
 * Checks APIRequest against a JDK HttpServer on a loopback port chosen by the system. With the
 * matching x-api-key the call returns the JSON body. A wrong key makes the server answer 403, and
 * the call is then expected to throw NullPointerException.
 */
package TalnoLix;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;

class ApiTest {

    @Test
    void apiRequest() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data", exchange -> {
            boolean key = "k1".equals(exchange.getRequestHeaders().getFirst("x-api-key"));
            byte[] body = "{\"value\":1}".getBytes();
            exchange.sendResponseHeaders(key ? 200 : 403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/data";
            FileManipulator f = new FileManipulator();
            assertEquals("{\"value\":1}", f.APIRequest(url, "k1"));
            assertThrows(NullPointerException.class, () -> f.APIRequest(url, "wrong"));
        } finally {
            // stop(0) runs in finally, so the server is released even when an assertion fails.
            server.stop(0);
        }
    }
}
