/*
 * Runs HttpUtils against a local JDK HttpServer on a free port that queues every request body it
 * receives. The tests cover blocking and threaded GET and POST and the threaded JSON POST. After
 * each threaded call they wait for its worker thread to end, so a worker whose Looper never quits
 * fails the test.
 */
package com.zenretia.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer server;
    private String url;
    /** The bodies that the server received. */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back after start to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /echo answers "echo:" and the request's body; any other path is 404
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // The body is read in full before answering, on both paths.
            for (int b; (b = in.read()) != -1; )
                body.write(b);
            String request = body.toString("UTF-8");
            received.add(request);
            byte[] answer = ("echo:" + request).getBytes(StandardCharsets.UTF_8);
            boolean found = exchange.getRequestURI().getPath().equals("/echo");
            // A length of -1 sends the 404 with no body; for 200 the exact byte count is declared.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? answer.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found)
                    out.write(answer);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getReturnsTheBodyAndFailsOnErrors() throws Exception {
        final List<String> failures = new ArrayList<>();
        // A GET has no body, so /echo answers just "echo:".
        assertEquals("echo:", HttpUtils.doGet(url + "/echo", failures::add));
        assertEquals(0, failures.size());

        HttpUtils.doGet(url + "/missing", failures::add);
        // The message must carry the status code; the assertion shows the text if it does not.
        assertTrue(failures.get(0), failures.get(0).contains("code is404"));
        // Exactly one failure, so doGet must not report the 404 a second time.
        assertEquals(1, failures.size());

        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpUtils.doGetAsyn(url + "/echo", failures::add, answers::add);
        assertEquals("echo:", answers.poll(10, TimeUnit.SECONDS));
        assertThreadsEnd(GetAsyncThread.class);
    }

    @Test
    public void postSendsTheBodyAndReturnsTheAnswer() throws Exception {
        assertEquals("echo:a=1", HttpUtils.doPost(url + "/echo", "a=1"));
        // poll without waiting is enough, since doPost returns only after the server has answered.
        assertEquals("a=1", received.poll());

        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        HttpUtils.doPostAsyn(url + "/echo", "b=2", answers::add);
        assertEquals("echo:b=2", answers.poll(10, TimeUnit.SECONDS));
        assertThreadsEnd(PostAsyncThread.class);
    }

    @Test
    public void postJsonSendsTheJson() throws Exception {
        JSONObject json = new JSONObject().put("orderId", "42").put("name", "海盗船");
        HttpUtils.postJsonAsyc(url + "/echo", json);
        // The server must receive the JSON text unchanged, including its non-ASCII value.
        assertEquals(json.toString(), received.poll(10, TimeUnit.SECONDS));
        assertThreadsEnd(PostJsonThread.class);
    }

    /** Waits up to 10 s for each thread of the given class to end. */
    private static void assertThreadsEnd(Class<?> type) throws InterruptedException {
        // 100 checks 100 ms apart make the 10 s limit.
        for (int i = 0; i < 100 && running(type); i++)
            Thread.sleep(100);
        assertFalse(type.getSimpleName() + " lives on after its request", running(type));
    }

    private static boolean running(Class<?> type) {
        // Scans every live thread of the process; isInstance also matches subclasses.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(type::isInstance);
    }
}
