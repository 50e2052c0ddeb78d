package es.zensavia.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import es.zensavia.http.WebApp.Answer;
import es.zensavia.transport.DaoFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerDocumentServletTest {

    /**
     * WebApp.start does nothing after its first run, so every test class can call it safely.
     */
    @BeforeClass
    public static void boot() throws Exception {
        WebApp.start();
    }

    /** the id of the received document with that replyId and type, from the list */
    private static String idOf(String type, String replyId) throws Exception {
        return WebApp.call("GET", "/opt/out").first("replyId=\"" + replyId + "\">" + WebApp.url("/opt/out/" + type + "/") + "(\\d+)<");
    }

    @Test
    public void refreshFetchesStoresAndRemovesTheRemoteDocuments() throws Exception {
        String replyId = UUID.randomUUID().toString();
        Answer list = WebApp.receive("Ticket_" + replyId + ".xml", "<Ticket/>");
        assertEquals(200, list.status);
        // (?s) lets .* cross line breaks, and the URL must point at this service's port, which
        // shows the document was stored here and not just relisted from the remote.
        assertTrue(list.body, list.body.matches("(?s).*<url replyId=\"" + replyId + "\">" + WebApp.url("/opt/out/Ticket/") + "\\d+</url>.*"));
        // The refresh must also have deleted the file from the remote folder.
        assertFalse(new File(WebApp.remoteFolder, "Ticket_" + replyId + ".xml").exists());
    }

    @Test
    public void refreshNeedsTheSettingOn() throws Exception {
        String replyId = UUID.randomUUID().toString();
        // The property is global to the JVM, so the finally restores it for the other tests; the
        // file stays on the remote, and the refresh after the restore fetches it.
        System.setProperty("refresh.server.doc.enable", "false");
        try {
            assertFalse(WebApp.receive("Ticket_" + replyId + ".xml", "<Ticket/>").body.contains(replyId));
        } finally {
            System.setProperty("refresh.server.doc.enable", "true");
        }
        assertTrue(WebApp.call("GET", "/opt/out?refresh=true").body.contains(replyId));
    }

    @Test
    public void listsAreFilteredAndOrderedAsThePathSays() throws Exception {
        String replyId = UUID.randomUUID().toString();
        WebApp.receive("WayBill_" + replyId + ".xml", "<WayBill/>");
        WebApp.receive("Ticket_" + replyId + ".xml", "<Ticket/>");
        // Reply.xml has no underscore, so it gives an entry with no replyId.
        WebApp.receive("Reply.xml", "<Reply/>");

        // Captures the type part of each entry URL; the lowercase path "waybill" must keep only
        // WayBill entries.
        List<String> waybills = WebApp.call("GET", "/opt/out/waybill").all("/opt/out/(\\w+)/\\d+<");
        assertFalse(waybills.isEmpty());
        waybills.forEach(type -> assertEquals("WayBill", type));
        Answer byReplyId = WebApp.call("GET", "/opt/out/waybill/" + replyId);
        // Expects exactly the two entries received with this replyId here, the WayBill and the
        // Ticket.
        assertEquals(2, byReplyId.all("<url([^>]*)>").size());
        assertEquals(2, byReplyId.all("replyId=\"(" + replyId + ")\"").size());

        // Types compare as case-sensitive strings, e.g. Reply < Ticket < WayBill.
        WebApp.assertSorted(WebApp.call("GET", "/opt/out/orderByDocType").all("/opt/out/(\\w+)/\\d+<"));
        List<String> attributes = WebApp.call("GET", "/opt/out/orderByReplyId").all("<url([^>]*)>");
        // An empty capture means an entry with no attributes, such as the Reply, which must come
        // first.
        assertEquals("", attributes.get(0));
        // Entries without a replyId attribute don't match this regex, so only those that have one
        // are checked for order.
        WebApp.assertSorted(WebApp.call("GET", "/opt/out/orderByReplyId").all("replyId=\"([^\"]+)\""));
    }

    @Test
    public void getWritesTheDocumentAndKeepsIt() throws Exception {
        String replyId = UUID.randomUUID().toString();
        WebApp.receive("Ticket_" + replyId + ".xml", "<Ticket>ok</Ticket>");
        String id = idOf("Ticket", replyId);
        // Three ways to address one document: by id, by type and id, and by type, replyId and
        // /doc. Each GET must return the same body and the replyId header, and the loop proves a
        // GET doesn't remove it.
        for (String path : new String[] {"/opt/out/" + id, "/opt/out/Ticket/" + id, "/opt/out/Ticket/" + replyId + "/doc"}) {
            Answer answer = WebApp.call("GET", path);
            assertEquals(path, 200, answer.status);
            assertEquals("<Ticket>ok</Ticket>", answer.body);
            assertEquals(replyId, answer.replyId);
        }
        // A right id with the wrong type gives 404, as does an id not given out.
        assertEquals(404, WebApp.call("GET", "/opt/out/WayBill/" + id).status);
        assertEquals(404, WebApp.call("GET", "/opt/out/999999").status);
    }

    @Test
    public void postWritesAndRemovesDeleteOnlyRemoves() throws Exception {
        String replyId = UUID.randomUUID().toString();
        WebApp.receive("Ticket_" + replyId + ".xml", "<Ticket>ok</Ticket>");
        String id = idOf("Ticket", replyId);
        Answer post = WebApp.call("POST", "/opt/out/Ticket/" + id);
        assertEquals("<Ticket>ok</Ticket>", post.body);
        assertEquals(404, WebApp.call("GET", "/opt/out/" + id).status);

        // The first copy is already gone, so idOf can only find the new id.
        WebApp.receive("Ticket_" + replyId + ".xml", "<Ticket>ok</Ticket>");
        id = idOf("Ticket", replyId);
        Answer delete = WebApp.call("DELETE", "/opt/out/" + id);
        assertEquals(200, delete.status);
        assertEquals("", delete.body);
        assertEquals(404, WebApp.call("GET", "/opt/out/" + id).status);
    }

    @Test
    public void aReceivedWaybillMovesTheSentOneOn() throws Exception {
        // Each pair is {state set on the sent client document, state expected after the receipt}.
        int[][] states = {{2, 18}, {12, 28}};
        for (int[] state : states) {
            // The answer to a posted waybill holds a /opt/out/waybill/{uuid}/rcpt link, and that
            // uuid becomes the replyId.
            String uuid = WebApp.postFile("/opt/waybill", ClientDocumentServletTest.DOCUMENT).first("/opt/out/waybill/([^/]+)/rcpt");
            String id = WebApp.call("GET", "/opt/in").first("replyId=\"" + uuid + "\">[^<]+/(\\d+)<");
            // Sets the state straight through the DAO, in the database the service also uses.
            DaoFactory.getInstance().getClientDocumentDao().setState(Long.parseLong(id), state[0]);
            WebApp.receive("WayBill_" + uuid + ".xml", "<WayBill/>");

            assertEquals(200, WebApp.call("POST", "/opt/out/waybill/" + uuid + "/rcpt").status);
            assertTrue(WebApp.call("GET", "/opt/in/state").body.contains("replyId=\"" + uuid + "\" state=\"" + state[1] + "\""));
            // After the POST the receipt is gone.
            assertEquals(404, WebApp.call("GET", "/opt/out/waybill/" + uuid + "/rcpt").status);
        }
    }

    @Test
    public void aWaybillReceiptForAnUnsentWaybillStaysQueued() throws Exception {
        String uuid = WebApp.postFile("/opt/waybill", ClientDocumentServletTest.DOCUMENT).first("/opt/out/waybill/([^/]+)/rcpt");
        WebApp.receive("WayBill_" + uuid + ".xml", "<WayBill/>");
        try {
            WebApp.call("POST", "/opt/out/waybill/" + uuid + "/rcpt");
        } catch (IOException aborted) {
            // the body is already written when the state check fails, so the answer is cut off
        }
        assertNotNull(idOf("WayBill", uuid));
        // Without a state set, the client document must still show state 0.
        assertTrue(WebApp.call("GET", "/opt/in/state").body.contains("replyId=\"" + uuid + "\" state=\"0\""));
    }
}
