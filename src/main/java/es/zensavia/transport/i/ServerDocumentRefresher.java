/*
 * Pulls waiting documents from the remote server: it parses the XML listing at remote.server.url,
 * and for each url element it downloads the document, saves it as incoming through
 * ServerDocumentDao, then asks the server to delete it. The first I/O or parsing error ends the
 * whole pass and is only logged, so later documents wait for the next call.
 */
package es.zensavia.transport.i;

import es.zensavia.transport.DaoFactory;
import es.zensavia.transport.b.TransportConfiguration;
import es.zensavia.transport.util.DocumentBuilders;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Получение документов с удаленного сервера (remote.server.url)
 */
public class ServerDocumentRefresher {

    private static final Logger log = LoggerFactory.getLogger(ServerDocumentRefresher.class);

    /** Сохраняет каждый ждущий на сервере документ как входящий и удаляет его там */
    public void refresh() {
        String server = TransportConfiguration.getInstance().getString("remote.server.url");
        try {
            NodeList urls = DocumentBuilders.newDocumentBuilder().parse(server).getElementsByTagName("url");
            for (int i = 0; i < urls.getLength(); i++) {
                Element url = (Element) urls.item(i);
                String address = url.getTextContent().trim();
                // The type is the second-to-last path segment: for .../in/WayBill/17 the part
                // before the last slash is .../in/WayBill, and after its last slash comes WayBill.
                String type = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(address, "/"), "/");
                byte[] data;
                try (InputStream in = new URL(address).openStream()) {
                    data = IOUtils.toByteArray(in);
                }
                // Saving comes before the DELETE request, so a failure in between leaves the
                // document on the server and a later pass saves it again; a blank replyId
                // attribute is stored as null.
                DaoFactory.getInstance().getServerDocumentDao().save(StringUtils.trimToNull(url.getAttribute("replyId")), address, type, data);
                log.debug("Получен документ {}", address);
                HttpURLConnection delete = (HttpURLConnection) new URL(address).openConnection();
                delete.setRequestMethod("DELETE");
                if (delete.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    log.warn("Документ {} не удален на сервере: {}", address, delete.getResponseCode());
                }
            }
        } catch (IOException | SAXException | ParserConfigurationException ex) {
            log.error("Ошибка получения документов с сервера " + server, ex);
        }
    }
}
