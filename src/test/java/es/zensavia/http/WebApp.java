package es.zensavia.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

import stub.remote.DocumentServer;

/** The service booted from the real web.xml in Jetty, with in-memory storage and the remote server stand-in. */
final class WebApp {

    /**
     * Set by start; tests write documents into it and check which files remain.
     */
    static File remoteFolder;
    /**
     * 0 means not started, so it also serves as the started flag.
     */
    private static int port;

    private WebApp() {
    }

    static synchronized void start() throws Exception {
        if (port != 0) {
            return;
        }
        remoteFolder = Files.createTempDirectory("remote").toFile();
        HttpServer remote = DocumentServer.start(0, remoteFolder);
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive while no connection is open. All
        // three properties are set before Jetty starts the web app.
        System.setProperty("db.url", "jdbc:h2:mem:transport;DB_CLOSE_DELAY=-1");
        System.setProperty("remote.server.url", "http://localhost:" + remote.getAddress().getPort() + "/opt/out");
        System.setProperty("refresh.server.doc.enable", "true");
        Server server = new Server(0);
        WebAppContext context = new WebAppContext("src/main/webapp", "/");
        // Parent-first class loading makes the web app use the test classpath's classes, such as
        // DaoFactory, the same ones the tests call.
        context.setParentLoaderPriority(true);
        server.setHandler(context);
        server.start();
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    static String url(String path) {
        return "http://localhost:" + port + path;
    }

    /** status, then the body */
    static Answer call(String method, String path) throws IOException {
        return answer(open(method, path));
    }

    static Answer postFile(String path, String xml) throws IOException {
        HttpURLConnection connection = open("POST", path);
        connection.setDoOutput(true);
        // A hand-built multipart body with one part named xml_file; the boundary text must not
        // occur in xml.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XMLBOUNDARY");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("--XMLBOUNDARY\r\nContent-Disposition: form-data; name=\"xml_file\"; filename=\"doc.xml\"\r\n"
                    + "Content-Type: text/xml\r\n\r\n" + xml + "\r\n--XMLBOUNDARY--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return answer(connection);
    }

    /** Puts a document on the remote server stand-in and has the service fetch it */
    static Answer receive(String fileName, String xml) throws IOException {
        // Overwrites any file of that name, so a test can send a document again once the refresh
        // has deleted it.
        Files.write(new File(remoteFolder, fileName).toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return call("GET", "/opt/out?refresh=true");
    }

    /** the values are more than one and in their natural order */
    static <T extends Comparable<T>> void assertSorted(List<T> values) {
        // Sorts a copy, so the list under test keeps its order for the comparison.
        List<T> sorted = new ArrayList<>(values);
        sorted.sort(null);
        // Zero or one value is always in order, so the size check makes the comparison prove
        // something.
        assertTrue(values.size() > 1);
        assertEquals(sorted, values);
    }

    private static HttpURLConnection open(String method, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url(path)).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    private static Answer answer(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // HttpURLConnection throws from getInputStream on 4xx and 5xx, so those replies are read
        // from the error stream, which can be null when there is no body.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            if (in != null) {
                in.transferTo(body);
            }
        }
        // replyId is null when the header is missing.
        return new Answer(status, body.toString(StandardCharsets.UTF_8.name()), connection.getHeaderField("replyId"));
    }

    static final class Answer {
        final int status;
        final String body;
        final String replyId;

        Answer(int status, String body, String replyId) {
            this.status = status;
            this.body = body;
            this.replyId = replyId;
        }

        /** every match of the regex's first group in the body */
        List<String> all(String regex) {
            List<String> found = new ArrayList<>();
            Matcher matcher = Pattern.compile(regex).matcher(body);
            while (matcher.find()) {
                found.add(matcher.group(1));
            }
            return found;
        }

        /**
         * Null when nothing matches, which lets callers assert that a document is present or
         * absent.
         */
        String first(String regex) {
            List<String> found = all(regex);
            return found.isEmpty() ? null : found.get(0);
        }
    }
}
