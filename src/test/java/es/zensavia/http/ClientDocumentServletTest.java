/*
 * Exercises the document servlets end to end over HTTP against one web app started once for the
 * class: posting, listing, ordering and deleting documents, and the error replies. Helpers pull
 * values from reply bodies with regular expressions, and each test clears the two system
 * properties it may switch so the file defaults apply again.
 */
package es.zensavia.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import es.zensavia.http.WebApp.Answer;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientDocumentServletTest {

    /**
     * A minimal document that the default schema accepts; its exact UTF-8 bytes are what the
     * signature test verifies.
     */
    static final String DOCUMENT = "<Documents><Item>1</Item></Documents>";

    @BeforeClass
    public static void boot() throws Exception {
        WebApp.start();
    }

    @After
    public void defaults() {
        System.clearProperty("validator.opt.disable");
        System.clearProperty("buffer.age");
    }

    /** POSTs a document and gives its uuid */
    static String send(String type, String xml) throws Exception {
        Answer answer = WebApp.postFile("/opt/in/" + type, xml);
        assertEquals(answer.body, 200, answer.status);
        // Returns the text of the first url element, which for /opt/in posts is the stored
        // document's UUID.
        return answer.first("<url>([^<]+)</url>");
    }

    @Test
    public void postSignsAndStoresTheDocumentUnsent() throws Exception {
        Answer answer = WebApp.postFile("/opt/in/WayBill", DOCUMENT);
        assertEquals(answer.body, 200, answer.status);
        String uuid = answer.first("<url>([^<]+)</url>");
        // The sign is checked over exactly the posted bytes, so any change made to the XML before
        // signing would fail here.
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(ru.centerinform.crypto.c.a().e());
        signature.update(DOCUMENT.getBytes(StandardCharsets.UTF_8));
        assertTrue(signature.verify(Base64.getDecoder().decode(answer.first("<sign>([^<]+)</sign>"))));

        Answer list = WebApp.call("GET", "/opt/in/state");
        // The new row must be listed as unsent, state 0, with its UUID as replyId and an address
        // ending in its numeric ID.
        assertTrue(list.body, list.body.matches("(?s).*<url replyId=\"" + uuid + "\" state=\"0\">"
                + WebApp.url("/opt/in/WayBill/") + "\\d+</url>.*"));
    }

    @Test
    public void postAnswersAnErrorThatSaysWhy() throws Exception {
        // Three failures must give HTTP 500 with an error body: an unknown type, XML that does not
        // parse, and XML that parses but breaks the schema.
        Answer unknown = WebApp.postFile("/opt/in/Nothing", DOCUMENT);
        assertEquals(500, unknown.status);
        assertTrue(unknown.body, unknown.body.contains("<error>Некорректный тип докуента: Nothing</error>"));

        Answer malformed = WebApp.postFile("/opt/in/WayBill", "<Documents>");
        assertEquals(500, malformed.status);
        assertTrue(malformed.body, malformed.body.contains("SAXParseException"));

        Answer invalid = WebApp.postFile("/opt/in/WayBill", "<Other/>");
        assertEquals(500, invalid.status);
        assertTrue(invalid.body, invalid.body.contains("'Other'"));
    }

    @Test
    public void traceIsValidatedByItsOwnSchema() throws Exception {
        // Trace documents pass only the trace schema, so the default document fails under type
        // Trace.
        assertEquals(200, WebApp.postFile("/opt/in/Trace", "<Trace/>").status);
        assertEquals(500, WebApp.postFile("/opt/in/Trace", DOCUMENT).status);
    }

    @Test
    public void validationCanBeTurnedOff() throws Exception {
        System.setProperty("validator.opt.disable", "true");
        assertEquals(200, WebApp.postFile("/opt/in/WayBill", "<Documents>").status);
    }

    @Test
    public void anOldUnsentBufferRefusesTheDocument() throws Exception {
        // With buffer.age 0 the limit is now itself, so any unsent ConfirmTicket row already
        // stored is expected to make the post fail with the buffer message.
        System.setProperty("buffer.age", "0");
        Answer answer = WebApp.postFile("/opt/in/ConfirmTicket", DOCUMENT);
        assertEquals(500, answer.status);
        assertTrue(answer.body, answer.body.contains("Буфер документов ConfirmTicket"));
    }

    @Test
    public void listsAreOrderedAsAsked() throws Exception {
        send("WayBillAct", DOCUMENT);
        send("Trace", "<Trace/>");
        send("WayBill", DOCUMENT);
        List<Long> ids = new ArrayList<>();
        // IDs are taken from the tail of each listed address and must come back ascending; the two
        // other listings sort by type and by UUID, and the plain listing carries no state
        // attribute.
        WebApp.call("GET", "/opt/in").all("/opt/in/\\w+/(\\d+)<").forEach(id -> ids.add(Long.valueOf(id)));
        WebApp.assertSorted(ids);
        WebApp.assertSorted(WebApp.call("GET", "/opt/in/orderByDocType").all("/opt/in/(\\w+)/\\d+<"));
        WebApp.assertSorted(WebApp.call("GET", "/opt/in/orderByUUID").all("replyId=\"([^\"]+)\""));
        assertFalse(WebApp.call("GET", "/opt/in").body.contains("state="));
    }

    @Test
    public void deleteRemovesByUuidIdOrTypeAndId() throws Exception {
        String byUuid = send("WayBill", DOCUMENT);
        assertEquals(200, WebApp.call("DELETE", "/opt/in/" + byUuid).status);
        assertFalse(WebApp.call("GET", "/opt/in").body.contains(byUuid));

        for (String path : new String[] {"/", "/WayBill/"}) {
            String uuid = send("WayBill", DOCUMENT);
            String id = WebApp.call("GET", "/opt/in").first("replyId=\"" + uuid + "\">[^<]+/(\\d+)<");
            assertNotNull(id);
            assertEquals(200, WebApp.call("DELETE", "/opt/in" + path + id).status);
            assertFalse(WebApp.call("GET", "/opt/in").body.contains(uuid));
        }
    }

    @Test
    public void deleteRefusesWhatItCannotMatch() throws Exception {
        String uuid = send("WayBill", DOCUMENT);
        String id = WebApp.call("GET", "/opt/in").first("replyId=\"" + uuid + "\">[^<]+/(\\d+)<");
        // A type that does not match the row, or an ID that is not a number, is refused with 500
        // and leaves the row in place; a UUID with no stored document gives 404.
        assertEquals(500, WebApp.call("DELETE", "/opt/in/Trace/" + id).status);
        assertTrue(WebApp.call("GET", "/opt/in").body.contains(uuid));
        assertEquals(500, WebApp.call("DELETE", "/opt/in/not-an-id").status);
        assertEquals(404, WebApp.call("DELETE", "/opt/in/00000000-0000-0000-0000-000000000000").status);
    }

    @Test
    public void waybillServletsStoreTheirTypeAndAnswerTheReceiptUrl() throws Exception {
        String[][] servlets = {{"/opt/waybill", "WayBill"}, {"/opt/waybillact", "WayBillAct"}, {"/opt/waybillticket", "ConfirmTicket"}};
        for (String[] servlet : servlets) {
            Answer answer = WebApp.postFile(servlet[0], DOCUMENT);
            assertEquals(answer.body, 200, answer.status);
            // Each servlet must answer a receipt address under /opt/out/waybill ending in /rcpt,
            // and store the document under its own type with that UUID as replyId.
            String uuid = answer.first("<url>" + WebApp.url("/opt/out/waybill/") + "([^<]+)/rcpt</url>");
            assertNotNull(answer.body, uuid);
            assertNotNull(answer.first("<sign>([^<]+)</sign>"));
            assertTrue(WebApp.call("GET", "/opt/in").body.contains("replyId=\"" + uuid + "\">" + WebApp.url("/opt/in/" + servlet[1] + "/")));
        }
        assertEquals(500, WebApp.postFile("/opt/waybill", "<Other/>").status);
    }
}
