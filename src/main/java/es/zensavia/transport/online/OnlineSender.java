/*
 * Posts one document file straight to the remote server and wraps the reply; the target URL is
 * built from remote.server.url, the document type and the ID, with the terminal ID as a query
 * parameter.
 */
package es.zensavia.transport.online;

import es.zensavia.transport.b.TransportConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.io.IOUtils;

/**
 * Отправка документа на удаленный сервер сразу, минуя очередь
 */
public class OnlineSender {

    private final File file;
    private final String type;
    private final String id;
    private final String terminal;

    public OnlineSender(File file, String type, String id, String terminal) {
        this.file = file;
        this.type = type;
        this.id = id;
        this.terminal = terminal;
    }

    /** Тип, который отправляется сразу (online.types) */
    public static boolean isOnlineType(String type) {
        return Arrays.asList(TransportConfiguration.getInstance().getStringArray("online.types")).contains(type);
    }

    public OnlineAnswer send() throws IOException {
        // Only terminal is URL-encoded, after String.valueOf, so a null terminal is sent as the
        // text null, while type and id go in as given; type WayBill, id 5 and terminal T 1 give
        // .../WayBill?id=5&terminal=T+1.
        String url = TransportConfiguration.getInstance().getString("remote.server.url") + "/" + type + "?id=" + id
                + "&terminal=" + URLEncoder.encode(String.valueOf(terminal), StandardCharsets.UTF_8.name());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            Files.copy(file.toPath(), out);
        }
        // Any status other than 200 gives a refused answer without reading the body.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return new OnlineAnswer(false, null);
        }
        try (InputStream in = connection.getInputStream()) {
            return new OnlineAnswer(true, IOUtils.toString(in, StandardCharsets.UTF_8));
        }
    }
}
