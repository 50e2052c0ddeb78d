package stub.remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * STAND-IN for the remote state server, which is not available here: it serves the XML files of
 * a folder. A file named {type}.xml or {type}_{replyId}.xml is a document of that type.
 * GET /opt/out lists them as &lt;A&gt;&lt;url replyId="..."&gt;http://host/opt/out/{type}/{file}&lt;/url&gt;&lt;/A&gt;;
 * GET /opt/out/{type}/{file} gives one; DELETE removes it.
 * Start: java -cp target/classes stub.remote.DocumentServer [port, 8090] [folder, remote-docs]
 */
public class DocumentServer {

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/opt/out", exchange -> answer(exchange, folder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] body = new byte[0];
        int status = 200;
        if (path.equals("/opt/out") && method.equals("GET")) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><A>");
            File[] files = folder.listFiles((dir, name) -> name.endsWith(".xml"));
            Arrays.sort(files);
            for (File file : files) {
                String[] typeAndReply = file.getName().replaceAll("\\.xml$", "").split("_", 2);
                xml.append("<url replyId=\"").append(typeAndReply.length > 1 ? typeAndReply[1] : "").append("\">http://")
                        .append(exchange.getRequestHeaders().getFirst("Host")).append("/opt/out/")
                        .append(typeAndReply[0]).append('/').append(file.getName()).append("</url>");
            }
            body = xml.append("</A>").toString().getBytes(StandardCharsets.UTF_8);
        } else {
            File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
            if (!file.isFile()) {
                status = 404;
            } else if (method.equals("GET")) {
                body = Files.readAllBytes(file.toPath());
            } else if (method.equals("DELETE")) {
                Files.delete(file.toPath());
            } else {
                status = 405;
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File folder = new File(args.length > 1 ? args[1] : "remote-docs");
        folder.mkdirs();
        start(port, folder);
        System.out.println("Remote document server stand-in on http://localhost:" + port + "/opt/out serving " + folder.getAbsolutePath());
    }
}
