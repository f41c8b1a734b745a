/*
 * Runs a local HTTP server on a free loopback port and checks HttpClientUtils.executePost against
 * three paths. The checks cover the JSON body and headers that are sent, the response text that is
 * returned whatever the status, null when there is no body, and connection failures being thrown
 * back to the caller. The /echo handler writes what it received into the static seen map, and the
 * test reads that map after the call returns. The server is started once for all tests and stopped
 * after them.
 */
package kd.macc.iba.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.conn.HttpHostConnectException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class HttpClientUtilsTest {

    private static HttpServer server;
    private static String base;
    /**
     * Overwritten by each /echo request; it holds only the most recent request.
     */
    private static final Map<String, String> seen = new HashMap<>();

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the actual port only after
        // the server starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[1024];
                // Reads the whole request body; the loop ends when read returns -1 at end of
                // stream.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            seen.put("method", ex.getRequestMethod());
            seen.put("type", ex.getRequestHeaders().getFirst("Content-Type"));
            seen.put("token", ex.getRequestHeaders().getFirst("X-Token"));
            seen.put("body", new String(body.toByteArray(), StandardCharsets.UTF_8));
            // The request body is embedded raw as a JSON value, so a JSON request comes back as a
            // nested object; the non-ASCII text checks UTF-8 in both directions.
            byte[] out = ("{\"answer\":\"成功\",\"got\":" + seen.get("body") + "}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.createContext("/fail", ex -> {
            byte[] out = "boom".getBytes(StandardCharsets.UTF_8);
            // Status 500 with a body: the test expects this body to be returned as if the call
            // succeeded.
            ex.sendResponseHeaders(500, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.createContext("/empty", ex -> {
            // A length of -1 tells the server no body follows; the client is expected to return
            // null.
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        // Stops at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    void postsJsonWithHeadersAndReturnsTheResponseText() throws Exception {
        String json = "{\"q\":\"利润\"}";
        String answer = HttpClientUtils.executePost(base + "/echo", json, Collections.singletonMap("X-Token", "t1"));
        assertEquals("{\"answer\":\"成功\",\"got\":{\"q\":\"利润\"}}", answer);
        assertEquals("POST", seen.get("method"));
        // The client must send this exact content type, charset included.
        assertEquals("application/json; charset=UTF-8", seen.get("type"));
        assertEquals("t1", seen.get("token"));
        assertEquals(json, seen.get("body"));
    }

    @Test
    void statusIsNotCheckedAndFailuresToConnectAreRethrown() throws Exception {
        assertEquals("boom", HttpClientUtils.executePost(base + "/fail", "{}", null));
        assertNull(HttpClientUtils.executePost(base + "/empty", "{}", new HashMap<>()));
        // Nothing listens on loopback port 1, so the connection is refused; the Apache HttpClient
        // exception must reach the caller unwrapped.
        assertThrows(HttpHostConnectException.class, () -> HttpClientUtils.executePost("http://127.0.0.1:1/x", "{}", null));
    }
}
