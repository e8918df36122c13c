/*
 * Checks HttpProxy's GET, PUT, DELETE, multipart upload and download against a JDK HttpServer on a
 * free loopback port. For most paths the handler drains the request and answers with the method,
 * the request URI, a newline and the body, so each assertion compares the exact request HttpProxy
 * produced. "/file.bin" instead returns the 10000-byte download array, and "/missing" answers 404.
 * setUp gives each test a fresh server and tearDown stops it, so a test may stop it early to
 * provoke connection failures.
 */
package com.dorvevio.netapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

/** HttpProxy's own calls against a local server that echoes what it got. */
@RunWith(RobolectricTestRunner.class)
public class HttpProxyTest {

    private HttpServer server;
    private String url;
    private final byte[] download = new byte[10000];

    @Before
    public void setUp() throws Exception {
        // Every byte is 7, so a truncated download fails the byte-for-byte comparison.
        Arrays.fill(download, (byte) 7);
        // Port 0 lets the OS choose a free port, and url is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = ex.getRequestBody()) {
                byte[] buf = new byte[4096];
                // The whole body is read before answering, so the echo holds everything the client
                // sent.
                for (int n; (n = body.read(buf)) != -1; ) in.write(buf, 0, n);
            }
            byte[] out = ex.getRequestURI().getPath().equals("/file.bin") ? download
                    : (ex.getRequestMethod() + " " + ex.getRequestURI() + "\n" + in.toString("UTF-8")).getBytes(StandardCharsets.UTF_8);
            // The length is fixed from out.length, and "/missing" still sends its echo body along
            // with the 404 status.
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/missing") ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void placeholdersAndQueriesBuildTheUrl() throws Exception {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("a", "1");
        query.put("b", "2");
        // The trailing "42" fills {id}, and LinkedHashMap keeps a before b so the query order is
        // fixed. The second call passes a null map and gets no "?" at all.
        assertEquals("GET /user/42/info?a=1&b=2\n", HttpProxy.getProxy().get(url + "/user/{id}/info", null, query, "42"));
        assertEquals("GET /list\n", HttpProxy.getProxy().get(url + "/list", null, null));
    }

    @Test
    public void putAndDeleteSendJsonBodies() throws Exception {
        Map<String, String> body = Collections.singletonMap("k", "v");
        // The map is sent as a JSON body, and the DELETE below carries the same body.
        assertEquals("PUT /item\n{\"k\":\"v\"}", HttpProxy.getProxy().put(url + "/item", null, body));
        assertEquals("PUT /item/5\n{\"k\":\"v\"}", HttpProxy.getProxy().put(url + "/item/{id}", null, body, "5"));
        assertEquals("DELETE /item/5\n{\"k\":\"v\"}", HttpProxy.getProxy().delete(url + "/item/{id}", null, body, "5"));
    }

    @Test
    public void aNetworkFailureIsThrownNotAnsweredEmpty() throws Exception {
        // With the server stopped the port refuses connections, so both calls must throw
        // IOException rather than return an empty string.
        server.stop(0);
        assertThrows(IOException.class, () -> HttpProxy.getProxy().get(url + "/list", null, null));
        assertThrows(IOException.class, () -> HttpProxy.getProxy().put(url + "/item", null, "{}"));
    }

    @Test
    public void postFileSendsEveryFileAsAFilePart() throws Exception {
        File one = File.createTempFile("one", ".jpg");
        File two = File.createTempFile("two", ".mp4");
        Files.write(one.toPath(), "first".getBytes(StandardCharsets.UTF_8));
        Files.write(two.toPath(), "second".getBytes(StandardCharsets.UTF_8));

        // The single-file form names its part "file" and labels it image/png even for a .jpg,
        // while the list form below labels each file by its extension (image/jpg, video/mp4).
        String single = HttpProxy.getProxy().postFile(url + "/up", null, Collections.singletonMap("x", "1"), one);
        assertTrue(single.startsWith("POST /up?x=1\n"));
        assertTrue(single.contains("name=\"file\"; filename=\"" + one.getName() + "\""));
        assertTrue(single.contains("Content-Type: image/png"));

        List<String> paths = new ArrayList<>(Arrays.asList(one.getPath(), two.getPath()));
        // "d1" fills {dir}, and the null query leaves the URL as /up/d1.
        String many = HttpProxy.getProxy().postFile(url + "/up/{dir}", null, null, paths, "d1");
        assertTrue(many.startsWith("POST /up/d1\n"));
        assertTrue(many.contains("Content-Type: image/jpg") && many.contains("first"));
        assertTrue(many.contains("Content-Type: video/mp4") && many.contains("second"));
    }

    /** Downloads path into dir/sub/f.bin: the saved file, or the failure reported. */
    private Object download(String path, File dir, List<Integer> progress) throws InterruptedException {
        // The callbacks arrive on another thread, so the result comes back through a one-slot
        // array and a latch. The 10-second await fails the test instead of hanging it.
        Object[] done = new Object[1];
        CountDownLatch latch = new CountDownLatch(1);
        // dir/sub does not exist in the fresh temp directory, so a successful download has to
        // create it.
        HttpProxy.getProxy().download(url + path, dir.getPath() + "/sub", "f.bin", null, new HttpProxy.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file, Response response) {
                done[0] = file;
                latch.countDown();
            }

            @Override
            public void onDownloading(int p) {
                progress.add(p);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                done[0] = e;
                latch.countDown();
            }
        });
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        return done[0];
    }

    @Test
    public void downloadWritesTheFileAndReportsProgress() throws Exception {
        File dir = Files.createTempDirectory("dl").toFile();
        // Synchronized because onDownloading is called off the test thread.
        List<Integer> progress = Collections.synchronizedList(new ArrayList<>());
        // The 404 arrives through onDownloadFailed as an IOException and leaves no f.bin behind.
        assertTrue(download("/missing", dir, progress) instanceof IOException);
        assertFalse(new File(dir, "sub/f.bin").exists());
        assertArrayEquals(download, Files.readAllBytes(((File) download("/file.bin", dir, progress)).toPath()));
        // The last progress value is 100 and the first is below it, so progress was reported in
        // more than one step.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertTrue(progress.get(0) < 100);
    }
}
