/*
 * Serves stored server documents over HTTP. service matches the request path against a fixed set
 * of patterns and loads one document or a list through the ServerDocumentDao from DaoFactory. It
 * then hands the result to writeDocument or writeDocuments, which render XML, set headers and,
 * depending on the HTTP method, delete the document and move a linked waybill's state. When a
 * configuration flag is on and the request carries refresh=true, a ServerDocumentRefresher runs
 * first, inside the request. listDocuments and sendDocument follow the same shape but send many
 * steps through private wrappers, each of which links its own call site on first use through
 * bootstrapHandle. The nested Linkage class keeps each linked site, or the error that linking
 * raised, in one of 54 shared atomic cells, and each cell keeps only the first result stored in
 * it.
 */
package es.zensavia.http;

import es.zensavia.transport.ClientDocumentDao;
import es.zensavia.transport.DaoFactory;
import es.zensavia.transport.DocumentTypes;
import es.zensavia.transport.ServerDocumentDao;
import es.zensavia.transport.SpecialDocumentType;
import es.zensavia.transport.b.TransportConfiguration;
import es.zensavia.transport.f.ClientDocument;
import es.zensavia.transport.h.ServerDocument;
import es.zensavia.transport.i.ServerDocumentRefresher;
import es.zensavia.transport.util.XmlAnswers;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.centerinform.crypto.g;

/**
 * Класс для обработки веб-запросов к серверным документам ЕГАИС: GET возвращает документ или список документов,
 * DELETE удаляет принятый документ из очереди, POST возвращает документ и удаляет его из очереди
 *
 */
public class ServerDocumentServlet extends HttpServlet {

	/**
	 * {@link org.slf4j.Logger Logger} для этого класса
	 */
	private static final Logger log = LoggerFactory.getLogger(ServerDocumentServlet.class);

	
	/**
	 * Overriding service instead of doGet, doPost and doDelete sends every HTTP method, HEAD and
	 * PUT included, through the same routing. List paths answer the same way for any method.
	 * Single-document paths pass the method on to writeDocument, which alone decides whether to
	 * write, delete or do both.
	 */
	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// Null when the servlet is mapped to an exact path with no extra segment. The null check
		// in the first branch must stay first, because every later branch calls methods on
		// pathInfo and would throw NullPointerException on null.
		String pathInfo = request.getPathInfo();
		String method = request.getMethod();

		// The refresh runs only when the configuration key is true (its default is false) and the
		// parameter is exactly the lowercase text true. It runs synchronously before routing, so
		// even an unmatched path waits for it, and every lookup below starts only after refresh
		// has returned.
		boolean refreshEnable = TransportConfiguration.getInstance().getBoolean("refresh.server.doc.enable", false);
		if (refreshEnable && "true".equals(request.getParameter("refresh")))
		{
			log.debug("Отправка запроса к серверу ЕГАИС для получения документов");
			ServerDocumentRefresher refresher = new ServerDocumentRefresher();
			refresher.refresh();
			log.debug("Отправка запроса к серверу ЕГАИС завершена");
		}
		
		// The two ordering paths list everything here. The sort itself is chosen again inside
		// writeDocuments from the path suffix, so a new ordering needs a change in both places.
		if (pathInfo == null || pathInfo.equals("/orderByReplyId") || pathInfo.equals("/orderByDocType"))
		{
			log.debug("Запрос на получение списка всех входящих документов");
			// With both filters null, writeDocuments falls through to findByType with a null type.
			writeDocuments(request, null, null, response);
		}
		else if (pathInfo.equals("/waybill"))
		{
			log.debug("Запрос на получение списка всех входящих документов по накладным");
			// Passes the mixed-case type WayBill with a null replyId, so writeDocuments takes its
			// type branch.
			writeDocuments(request, "WayBill", null, response);
		}
		else if (pathInfo.matches("/waybill/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"))
		{
			// Reached only for a lowercase hex UUID in the 8-4-4-4-12 layout. An uppercase UUID
			// matches no other pattern and ends in the 404 branch. The UUID becomes replyId with
			// docType null, so every document sharing that reply id is listed, whatever its type.
			log.debug("Запрос на получение списка всех документов для накладной с UUID");
			String replyId = StringUtils.substringAfterLast(request.getPathInfo(), "/");
			writeDocuments(request, null, replyId, response);
		}
		else if (pathInfo.matches("/\\d+"))
		{
			// The pattern admits any number of digits. A value above Long.MAX_VALUE, such as
			// 9223372036854775808, makes parseLong throw NumberFormatException out of service
			// instead of answering 404.
			String id = StringUtils.substringAfterLast(pathInfo, "/");
			log.debug("Запрос на получение серверного документа:[{}]", id);
			long docId = Long.parseLong(id);
			ServerDocumentDao serverDocumentDAO = DaoFactory.getInstance().getServerDocumentDao();
			// A null result from findById flows into writeDocument, which answers 404 with no
			// body.
			ServerDocument serverDocument = serverDocumentDAO.findById(docId);
			writeDocument(serverDocument, method, response);
		}
		else if (pathInfo.matches("/waybill/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}/rcpt"))
		{
			// Example: /waybill/0a1b2c3d-0000-0000-0000-000000000000/rcpt loses its /rcpt suffix,
			// and the text after the remaining last slash becomes replyId.
			String uuid = StringUtils.removeEnd(pathInfo, "/rcpt");
			String replyId = StringUtils.substringAfterLast(uuid, "/");
			log.debug("Запрос на получение серверного документа c replyId:[{}]", replyId);
			ServerDocumentDao serverDocumentDAO = DaoFactory.getInstance().getServerDocumentDao();
			// The type argument here is the literal WAYBILL in upper case, while the listing
			// branch passes WayBill. How findFirst compares that text is left to the DAO.
			ServerDocument serverDocument = serverDocumentDAO.findFirst(replyId, "WAYBILL");
			writeDocument(serverDocument, method, response);
		}
		else if (pathInfo.matches("/\\w+/\\d+"))
		{
			// Example: for /WayBill/42, substringBeforeLast gives /WayBill, substringAfterLast of
			// that gives WayBill, and the id is 42. \w also matches digits and underscore, so
			// /12/34 is read as type 12 with id 34, and /waybill/42 lands here rather than in the
			// UUID branches.
			String type = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(pathInfo, "/"), "/");
			String id = StringUtils.substringAfterLast(pathInfo, "/");
			log.debug("Запрос на получение серверного документа:[{}], [{}]", type, id);
			long docId = Long.parseLong(id);
			ServerDocumentDao serverDocumentDAO = DaoFactory.getInstance().getServerDocumentDao();
			ServerDocument serverDocument = serverDocumentDAO.findById(docId);
			// A found document whose stored type differs from the path segment, ignoring case, is
			// replaced by null and so answers 404. A document with a null type never matches,
			// because equalsIgnoreCase(null) is false.
			if (serverDocument != null)
			{
				String docType = serverDocument.getType();
				if (!type.equalsIgnoreCase(docType))
					serverDocument = null;
			}
			writeDocument(serverDocument, method, response);
		}
		else if (pathInfo.matches("/\\w+/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}/doc"))
		{
			// Example: /Ticket/<uuid>/doc is cut to /Ticket/<uuid>. Its last segment is the id
			// handed to findFirst, and the segment before it is the type. Unlike the numeric
			// branch, the type is not checked again after the lookup.
			String uuid = StringUtils.removeEnd(pathInfo, "/doc");
			String id = StringUtils.substringAfterLast(uuid, "/");
			String type = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(uuid, "/"), "/");
			log.debug("Запрос на получение серверного документа:[{}], [{}]", type, id);
			ServerDocumentDao serverDocumentDAO = DaoFactory.getInstance().getServerDocumentDao();
			ServerDocument serverDocument = serverDocumentDAO.findFirst(id, type);
			writeDocument(serverDocument, method, response);
		}
		else
		{
			// An unmatched path is logged and answers 404 with no body.
			log.warn("Непонятный запрос:" + pathInfo);
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}
	
	/**
	 * Builds an XML list whose entries are absolute URLs of single documents, each mapped to a
	 * small attribute map. The query is picked by priority: replyId when present, otherwise
	 * docType, otherwise a null type. The empty Integer arrays pass no state values to findByType.
	 */
	private void writeDocuments(HttpServletRequest request,
		String docType, String replyId, HttpServletResponse response)
	throws ServletException, IOException
	{
		log.debug("Тип документов: {}", docType);
		String reqPathInfo = request.getPathInfo();
		ServerDocumentDao serverDocumentDAO = DaoFactory.getInstance().getServerDocumentDao();
		List<ServerDocument> envelopes;
		if (replyId != null)
			envelopes = serverDocumentDAO.findByReplyId(replyId);
		else if (docType != null)
			envelopes = serverDocumentDAO.findByType(docType, new Integer[0]);
		else
			envelopes = serverDocumentDAO.findByType(null, new Integer[0]);

		// StringUtils.endsWith returns false for a null path, so a null pathInfo skips both sorts
		// and keeps the order the DAO returned. Collections.sort reorders the list in place, so
		// the DAO must hand back a modifiable list.
		if (StringUtils.endsWith(reqPathInfo, "/orderByReplyId"))
		{
			Collections.sort(envelopes, new Comparator<ServerDocument>()
			{
				@Override
				public int compare(ServerDocument envelope1, ServerDocument envelope2)
				{
					// Null reply ids sort first and two nulls tie. Other ids use String.compareTo,
					// which is case-sensitive UTF-16 order. Example: [b, null, A] sorts to [null,
					// A, b], because uppercase letters come before lowercase ones.
					if (envelope1.getReplyId() == null && envelope2.getReplyId() == null)
						return 0;
					if (envelope1.getReplyId() == null && envelope2.getReplyId() != null)
						return -1;
					else if (envelope1.getReplyId() != null && envelope2.getReplyId() == null)
						return 1;
					else
						return envelope1.getReplyId().compareTo(envelope2.getReplyId());
				}
			});
		}
		if (StringUtils.endsWith(reqPathInfo, "/orderByDocType"))
		{
			Collections.sort(envelopes, new Comparator<ServerDocument>()
			{
				@Override
				public int compare(ServerDocument envelope1, ServerDocument envelope2)
				{
					// Same null-first rule applied to the type. Example: Ticket, null, WayBill
					// sorts to null, Ticket, WayBill.
					if (envelope1.getType() == null && envelope2.getType() == null)
						return 0;
					if (envelope1.getType() == null && envelope2.getType() != null)
						return -1;
					else if (envelope1.getType() != null && envelope2.getType() == null)
						return 1;
					else
						return envelope1.getType().compareTo(envelope2.getType());
				}
			});
		}
		// The LinkedHashMap keeps the sorted order in the XML. Keys are URLs that contain the
		// document id, so two entries collide only when type and id are both equal. A repeated key
		// replaces the attributes but keeps its first position.
		Map<String, Map<String, String>> ticketsMap = new LinkedHashMap<String, Map<String, String>>();
		String serverName = request.getServerName();
		// The port becomes a String before formatting because MessageFormat renders a Number with
		// locale grouping, which would print 8080 as 8,080 in many locales.
		String serverPort = String.valueOf(request.getServerPort());
		for (ServerDocument docEnvelope : envelopes)
		{
			String uuid = docEnvelope.getReplyId();
			String type = docEnvelope.getType();
			long docId = docEnvelope.getId();
			// Example: type WayBill and id 42 give the path WayBill/42, and the formatted URL ends
			// in /opt/out/WayBill/42 after the request's own server name and port. The scheme is
			// the fixed text http, and a null type prints as the text null.
			String docPath = type + "/" + docId;
			String docUrl = MessageFormat.format("http://{0}:{1}/opt/out/{2}", new Object[] {serverName, serverPort, docPath});
			Map<String, String> attrs = new HashMap<String, String>();
			// Blank reply ids (null, empty or whitespace only) are left out, so an entry's
			// attribute map can be empty.
			if (!StringUtils.isBlank(uuid))
				attrs.put("replyId", uuid);
			ticketsMap.put(docUrl, attrs);
		}
		try
		{
			// XmlAnswers.list turns the map into the answer text. ResponseHeaders.prepare runs
			// before getWriter so that any content type or encoding it sets can still take effect.
			String xml = XmlAnswers.list(ticketsMap, true);
			ResponseHeaders.prepare(response);
			PrintWriter out = response.getWriter();
			out.print(xml);
			out.flush();
		}
		catch (ParserConfigurationException | TransformerException ex)
		{
			log.error("Ошибка формирования ответа", ex);
			// The error path skips ResponseHeaders.prepare and writes a short fixed message under
			// status 500.
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			PrintWriter out = response.getWriter();
			out.println("Ошибка при получении списка документов");
		}
	}

	/**
	 * Maps the HTTP method to actions. GET and POST print the stored XML, POST and DELETE delete
	 * the document, and any other method, such as HEAD, gets only the headers. A null document
	 * yields 404 with no body, which is how service reports both unknown ids and type mismatches.
	 */
	private static void writeDocument(ServerDocument serverDocumentEnvelope, String method, HttpServletResponse response) throws IOException
	{
		DaoFactory db = DaoFactory.getInstance();
		ClientDocumentDao waybillDAO = db.getClientDocumentDao();
		ServerDocumentDao serverDocumentDAO = db.getServerDocumentDao();
		if (serverDocumentEnvelope != null)
		{
			ResponseHeaders.prepare(response);
			String replyId = serverDocumentEnvelope.getReplyId();
			// A missing reply id is sent as an empty header value and, for a waybill, is also the
			// UUID looked up below.
			if (replyId == null)
				replyId = "";
			// The replyId header is set on every found document, even when no body follows.
			response.setHeader("replyId", replyId);
			PrintWriter out = response.getWriter();
			String xml = serverDocumentEnvelope.getXml();
			// On POST the body is flushed before the state update and the delete. If either of
			// those fails, the XML has already reached the client.
			if (method.equals("POST") || method.equals("GET"))
			{
				out.print(xml);
				// Logs the whole document XML at debug level.
				log.debug(xml);
				out.flush();
			}
			if (method.equals("POST") || method.equals("DELETE"))
			{
				if (serverDocumentEnvelope.getType().equalsIgnoreCase("WayBill"))
				{
					// The client waybill is found by the server document's reply id. The empty
					// Integer array passes no state values.
					ClientDocument waybill = waybillDAO.findByUuid(replyId, 
						new Integer[0]);
					if (waybill == null)
					{
						// A missing waybill is only logged, and the server document is still
						// deleted below.
						log.error("Отутствует накладная связанная c квитанцией UUID:" + replyId);
					}
					else
					{
						// State mapping: 2 becomes 18 and 12 becomes 28. Any other state throws
						// InternalError, which also skips the delete below, so the server document
						// stays stored even though a POST body may already have been sent.
						int state = waybill.getState();
						int newState;
						if (state == 2)
						  newState = 18;
						else if (state == 12)
						{
						  newState = 28;
						}
						else
						{
							throw new InternalError("Некорректный статус:" + state);
						}
						
						waybillDAO.setState(waybill, newState);
					}
				}
				// The delete comes last, so the waybill state is written before the server
				// document goes away. If that update throws, the document is kept.
				long docId = serverDocumentEnvelope.getId();
				serverDocumentDAO.delete(docId);
			}
		}
		else
		{
			// The 404 carries no body and no replyId header.
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		}
	}
    /**
     * Forwards to the five-argument form with mode 1, which leaves out the two extra attributes.
     * The docType it receives is not forwarded; null goes in its place, so the listing is either
     * by reply id or of all documents.
     */
    private void listDocuments(final HttpServletRequest request, final String docType, final String replyId, final HttpServletResponse response) throws ServletException, IOException {
        listDocuments(request, null, replyId, response, 1);
    }

    /**
     * Works like writeDocuments, with three differences: it can list by a date range, it leaves
     * out documents in state 1002, and in mode 2 it adds two attributes per entry. Parameter
     * names, log texts, attribute keys, the link separator and the URL pattern all come from
     * ServerDocumentServlet$ServerDocumentServlet$1.B. Several steps run through the linked
     * wrappers further down.
     */
    private void listDocuments(final HttpServletRequest request, final String docType, final String replyId, final HttpServletResponse response, final int mode) throws ServletException, IOException {
        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType);
        final String pathInfo = request.getPathInfo();
        // from and to come from two request parameters. Both must be present for the period query;
        // with only one, the reply-id or type query below is used.
        final String from = request.getParameter(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        final String to = request.getParameter(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        List<ServerDocument> documentList;
        if (from == null || to == null) {
            final DaoFactory daoFactory = DaoFactory.getInstance();
            final ServerDocumentDao documentDao = daoFactory.getServerDocumentDao();
            if (replyId != null) {
                // The same priority as in writeDocuments applies: reply id, then type, then a null
                // type.
                documentList = documentDao.findByReplyId(replyId);
            } else if (docType != null) {
                documentList = documentDao.findByType(docType, new Integer[0]);
            } else {
                documentList = documentDao.findByType(null, new Integer[0]);
            }
        } else {
            // The period query passes four Integer values produced from 0, 8, 2 and 12 by
            // boxInt0Again to boxInt3Again, each linked through its own cell.
            final Integer[] states = new Integer[]{boxInt0Again(0), boxInt1Again(8), boxInt2Again(2), boxInt3Again(12)};
            final DaoFactory daoFactory = DaoFactory.getInstance();
            final ServerDocumentDao documentDao = daoFactory.getServerDocumentDao();
            documentList = documentDao.findByPeriod(from, to, states);
        }
        // The two suffix checks compare against values from
        // ServerDocumentServlet$ServerDocumentServlet$1.B and run independently. voidObjectObject0
        // and voidObjectObject1 each receive the list and a comparator object built with this
        // servlet.
        if (StringUtils.endsWith(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
            voidObjectObject0(documentList, new ReplyIdComparator(this));
        }
        if (StringUtils.endsWith(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
            voidObjectObject1(documentList, new DocumentTypeComparator(this));
        }
        final Map<String, Map<String, String>> resultDtos = new LinkedHashMap<String, Map<String, String>>();
        final String serverName = request.getServerName();
        // The port goes through portToString, and its result is the second argument of the link
        // format.
        final String serverPort = portToString(request.getServerPort());
        for (final ServerDocument document : documentList) {
            // Documents in state 1002 are skipped here. sendDocument answers 404 for them.
            if (document.getState() != 1002) {
                String uuid = document.getReplyId();
                String type = document.getType();
                long docId = document.getId();
                String source = document.getSource();
                String created = document.getCreated();
                // The link is assembled inside out. appendObject0 gets a new StringBuilder and the
                // type, appendObject1 gets that result and a value from
                // ServerDocumentServlet$ServerDocumentServlet$1.B, longAppended adds the id as a
                // primitive long, and stringFromBuilder returns the string. formatString then
                // merges it with the server name and port.
                String link = stringFromBuilder(longAppended(appendObject1(appendObject0(new StringBuilder(), type), ServerDocumentServlet$ServerDocumentServlet$1.B("")), docId));
                link = formatString(ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[]{serverName, serverPort, link});
                Map<String, String> columns = new HashMap<String, String>();
                if (!StringUtils.isBlank(uuid)) {
                    columns.put(ServerDocumentServlet$ServerDocumentServlet$1.B(""), uuid);
                }
                // Only mode 2 adds the source and created attributes, and only when they are not
                // blank. Mode 1, used by the four-argument form, and any other value keep only the
                // reply id.
                if ((mode == 2) && StringUtils.isNotBlank(source)) {
                    columns.put(ServerDocumentServlet$ServerDocumentServlet$1.B(""), source);
                }
                if ((mode == 2) && StringUtils.isNotBlank(created)) {
                    columns.put(ServerDocumentServlet$ServerDocumentServlet$1.B(""), created);
                }
                resultDtos.put(link, columns);
            }
        }
        try {
            final String message = XmlAnswers.list(resultDtos, true);
            // voidObject2 receives the response before getWriter, the same place
            // ResponseHeaders.prepare holds in writeDocuments. voidObjectString1 then gets the
            // writer and the XML, and voidObject3 gets the writer.
            voidObject2(response);
            final PrintWriter writer = response.getWriter();
            voidObjectString1(writer, message);
            voidObject3(writer);
        } catch (ParserConfigurationException | TransformerException e) {
            // On an XML build failure the status becomes 500 and a fixed text goes out through
            // voidObjectString2. The headers step done by voidObject2 is skipped.
            log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            final PrintWriter writer = response.getWriter();
            voidObjectString2(writer, ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        }
    }

    /**
     * Streams one document by id from the DAO to the response output stream. For the actions
     * matched by isTrueFor1 or isTrueFor2 it may first save a new client document, then stores
     * state 2. For the actions matched by isTrueFor3 or isTrueFor4 it deletes the document. A null
     * document or one in state 1002 answers 404.
     */
    private void sendDocument(final ServerDocument document, final String action, final HttpServletResponse response) throws IOException {
        final DaoFactory daoFactory = DaoFactory.getInstance();
        final ServerDocumentDao documentDao = daoFactory.getServerDocumentDao();
        if ((document != null) && (document.getState() != 1002)) {
            // voidObject4 receives the response before any header or body is written.
            voidObject4(response);
            String replyId = document.getReplyId();
            if (replyId == null) {
                replyId = "";
            }
            response.setHeader(ServerDocumentServlet$ServerDocumentServlet$1.B(""), replyId);
            // The body is bytes written by writeData, so this uses getOutputStream. A servlet
            // response allows getWriter or getOutputStream, not both, on one response.
            final ServletOutputStream outputStream = response.getOutputStream();
            if (isTrueFor1(action, ServerDocumentServlet$ServerDocumentServlet$1.B("")) || isTrueFor2(action, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
                try {
                    // An SQLException while streaming is logged and rethrown as
                    // IllegalStateException. That skips the state steps and the delete, and part
                    // of the body may already have been written.
                    documentDao.writeData(document.getId(), outputStream);
                } catch (SQLException e) {
                    log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
                    throw new IllegalStateException(e);
                }
                // voidObject5 receives the output stream after the data is written and before any
                // state change.
                voidObject5(outputStream);
                // The default here is true, unlike the refresh flag in service, whose default is
                // false. The key comes from ServerDocumentServlet$ServerDocumentServlet$1.B.
                final boolean processEnabled = TransportConfiguration.getInstance().getBoolean(ServerDocumentServlet$ServerDocumentServlet$1.B(""), true);
                final String type = document.getType();
                // Left early when the document already has status 2 or the processing fails.
                processing:
                {
                    // The block runs only when the flag is on and DocumentTypes reports that the
                    // type needs confirmation. Otherwise control goes straight to the state check
                    // after the block.
                    if (processEnabled && DocumentTypes.getInstance().needsConfirmation(type)) {
                        try {
                            final int status = document.getState();
                            final String docType = document.getType();
                            final String source = document.getSource();
                            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[]{docType, source, boxInt4(status)});
                            // A document already in state 2 does not get a second client document.
                            if (status == 2) {
                                break processing;
                            }
                            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType, source);
                            final String pattern = ServerDocumentServlet$ServerDocumentServlet$1.B("");
                            // A new SimpleDateFormat is made on each call. Its pattern comes from
                            // ServerDocumentServlet$ServerDocumentServlet$1.B, and formatDate
                            // applies it to the current time.
                            final SimpleDateFormat format = new SimpleDateFormat(pattern);
                            final String stringDate = formatDate(format, new Date());
                            // formatString1 merges a pattern from
                            // ServerDocumentServlet$ServerDocumentServlet$1.B with the source and
                            // the date. objectFromTwo turns that text, with UTF-8, into the byte
                            // array stored below. The cast throws ClassCastException if the result
                            // is not a byte array.
                            final String payloadText = formatString1(ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[]{source, stringDate});
                            final byte[] data = (byte[]) objectFromTwo(payloadText, StandardCharsets.UTF_8);
                            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), payloadText);
                            // XmlAnswers.newId supplies the uuid under which the new client
                            // document is saved.
                            final String uuid = XmlAnswers.newId();
                            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                            final ru.centerinform.crypto.c cryptoProvider = ru.centerinform.crypto.c.a();
                            if (log.isDebugEnabled()) {
                                // The payload bytes are turned back into text, using a charset
                                // name from ServerDocumentServlet$ServerDocumentServlet$1.B, only
                                // for this debug message and only when debug logging is on.
                                log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[]{docType, uuid, new String(data, ServerDocumentServlet$ServerDocumentServlet$1.B(""))});
                            }
                            // The payload bytes go to the object returned by
                            // ru.centerinform.crypto.c.a(), and the result's b() supplies the byte
                            // array saved with them.
                            final g signResult = cryptoProvider.a(data);
                            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                            final byte[] sign = signResult.b();
                            final String confirmationType = SpecialDocumentType.bb.getType();
                            final DaoFactory daoFactory2 = DaoFactory.getInstance();
                            final ClientDocumentDao clientDocumentDao = daoFactory2.getClientDocumentDao();
                            // save stores the payload bytes, the new uuid, the type text from
                            // SpecialDocumentType.bb and the bytes from b().
                            clientDocumentDao.save(data, uuid, confirmationType, sign);
                            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                        } catch (IOException | GeneralSecurityException e2) {
                            log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e2);
                            break processing;
                        }
                        final DaoFactory daoFactory3 = DaoFactory.getInstance();
                        final ServerDocumentDao docDao = daoFactory3.getServerDocumentDao();
                        // After a successful save, state 2 is stored by document id.
                        docDao.setState(document.getId(), 2);
                    }
                }
                // This check runs in every case: confirmation skipped, failed or done. Any
                // document whose object reports a state other than 2 is stored as 2 once its body
                // is sent, so after a successful save the same state can be written twice.
                if (document.getState() != 2) {
                    log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                    documentDao.setState(document.getId(), 2);
                }
            }
            // The delete follows the write and state steps. Actions that match neither isTrueFor3
            // nor isTrueFor4 keep the document.
            if (isTrueFor3(action, ServerDocumentServlet$ServerDocumentServlet$1.B("")) || isTrueFor4(action, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
                documentDao.delete(document.getId());
            }
        } else {
            // The 404 carries no body and no replyId header.
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        }
    }

    // Bootstrap for the call sites below: decodes the target class, method name and descriptor from the arguments.
    private static Object ZS(final Object lookup, final Object nameObject, final Object type, final Object args) {
        try {
            // nameObject may be a char array or a String. Its first eight chars form the key, two
            // per int. Example: chars 0x0041 and 0x0042 at positions 0 and 1 give av[0] =
            // 0x00420041. A shorter name throws, and the catch turns that into a
            // BootstrapMethodError.
            final char[] name = nameObject instanceof char[] ? (char[]) nameObject : ((String) nameObject).toCharArray();
            final int[] av = new int[]{name[1] << 16 | name[0], name[3] << 16 | name[2], name[5] << 16 | name[4], name[7] << 16 | name[6]};
            // The four state words start at zero and keep their values from one block to the next,
            // so the stream for chars 8 to 15 depends on every round before it. Int overflow wraps
            // silently.
            int h0 = 0;
            int h1 = 0;
            int h2 = 0;
            int h3 = 0;

            // The payload becomes a char array, with a String copied by toCharArray, and is XORed
            // in place. A char array passed in is therefore changed.
            final char[] data = args instanceof char[] ? (char[]) args : ((String) args).toCharArray();

            for (int i1 = 0; i1 < data.length; ++i1) {
                // At chars 0, 8, 16 and so on, 48 more mixing rounds run. The round input av[i2 %
                // 4] + i2 cycles through the four key words.
                if (i1 % 8 == 0) {
                    for (int i2 = 0; i2 <= 47; i2++) {
                        h1 += h0 + (h0 << 6 ^ h0 >> 8) + (av[i2 % 4] + i2);
                        h0 += h1 + (h1 << 6 ^ h1 >> 8) + (av[i2 % 4] + i2);
                        h3 += h2 + (h2 << 6 ^ h2 >> 8) + (av[i2 % 4] + i2);
                        h2 += h3 + (h3 << 6 ^ h3 >> 8) + (av[i2 % 4] + i2);
                    }
                }
                // Positions 0 to 3 of each block take, in order, the high half of h0, the low half
                // of h1, the high half of h2 and the low half of h3. Positions 4 to 7 reuse the
                // same four values. The compound ^= narrows to char, so only 16 bits apply; >> 16
                // is signed, but its low 16 bits are still bits 16 to 31.
                switch (i1 % 8) {
                    case 0:
                        data[i1] ^= h0 >> 16;
                        break;
                    case 1:
                        data[i1] ^= h1;
                        break;
                    case 2:
                        data[i1] ^= h2 >> 16;
                        break;
                    case 3:
                        data[i1] ^= h3;
                        break;
                    case 4:
                        data[i1] ^= h0 >> 16;
                        break;
                    case 5:
                        data[i1] ^= h1;
                        break;
                    case 6:
                        data[i1] ^= h2 >> 16;
                        break;
                    case 7:
                        data[i1] ^= h3;
                        break;
                }
            }

            // The result is laid out as a kind char, a length char n, n chars of class name, a
            // length char m, m chars of method name, then a method descriptor to the end. Example:
            // with n = 16, the class name is chars 2 to 17, m sits at 18, the method name starts
            // at 19 and the descriptor at 19 + m.
            final Class<?> callerClass = Class.forName(new String(data, 2, data[1]));

            final MethodHandle methodHandle;
            // The kind char ¸ selects a static method; any other value selects a virtual one,
            // whose receiver becomes the handle's first parameter. The descriptor is resolved with
            // this class's loader in both cases.
            switch (data[0]) {
                case '¸':
                    methodHandle = ((MethodHandles.Lookup) lookup).findStatic(
                            callerClass,
                            new String(data,
                                    3 + data[1],
                                    data[2 + data[1]]),
                            MethodType.fromMethodDescriptorString(
                                    new String(data,
                                            3 + (data[1] + data[2 + data[1]]),
                                            data.length - (3 + (data[1] + data[2 + data[1]]))),
                                    ServerDocumentServlet.class.getClassLoader()));
                    break;
                default:
                    methodHandle = ((MethodHandles.Lookup) lookup).findVirtual(
                            callerClass,
                            new String(data,
                                    3 + data[1],
                                    data[2 + data[1]]),
                            MethodType.fromMethodDescriptorString(
                                    new String(data,
                                            3 + (data[1] + data[2 + data[1]]),
                                            data.length - (3 + (data[1] + data[2 + data[1]]))),
                                    ServerDocumentServlet.class.getClassLoader()));
                    break;
            }

            // asType adapts the found handle to the Object-based type the call site asked for,
            // inserting casts, and the ConstantCallSite keeps that target fixed. Linkage.site
            // afterwards checks that the target type equals the requested one.
            return new ConstantCallSite(methodHandle.asType((MethodType) type));
        } catch (final Exception e) {
            // Any Exception becomes a BootstrapMethodError without cause, including a missing
            // class, a bad descriptor or an index error from a short text. Errors are not caught
            // here.
            throw new BootstrapMethodError();
        }
    }

    /**
     * Returns the static method handle, found by lookup on this class with the four-Object type
     * from typeObjectFour, that every wrapper uses to link its call site. A
     * ReflectiveOperationException is converted by Linkage.failure, and a LinkageError is stored
     * as is. Either one is then rethrown by get() on this and every later call.
     */
    private final static MethodHandle bootstrapHandle() {
        // Cell 1 is shared by all wrappers, so this lookup runs once no matter which wrapper links
        // first.
        Linkage current = Linkage.cells.get(1);
        if (current == null)
            try {
                current = Linkage.keep(1, MethodHandles.lookup()
                        .findStatic(ServerDocumentServlet.class, "", typeObjectFour()), (LinkageError) null);
            } catch (final ReflectiveOperationException reflectiveOperationException) {
                current = Linkage.keep(
                        1, (MethodHandle) null, Linkage.failure(reflectiveOperationException));
            } catch (final LinkageError bootstrapMethodError) {
                current = Linkage.keep(1, (MethodHandle) null, bootstrapMethodError);
            }
        return (MethodHandle) current.get();
    }

    /**
     * Builds (Object, Object, Object, Object)Object, matching the four values Linkage.site passes
     * to the bootstrap: a lookup, a name, a MethodType and a data string.
     */
    private final static MethodType typeObjectFour() {
        Class<?>[] types = new Class<?>[4];
        types[0] = Object.class;
        types[1] = Object.class;
        types[2] = Object.class;
        types[3] = Object.class;
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Builds (Object, Object)boolean for all two-argument boolean wrappers. Each call makes a new
     * MethodType, and MethodType equality by value lets Linkage.site compare it with the linked
     * target.
     */
    private final static MethodType typeBooleanTwo() {
        Class<?>[] types = new Class<?>[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(boolean.class, types);
    }

    /**
     * Pattern shared by every wrapper below. Read its own cell; if the cell is empty, link a call
     * site through bootstrapHandle for this method's type and store it with keep, or store the
     * LinkageError. Then get() returns the site or rethrows the stored error, and invokeExact
     * calls the target. This method owns cell 0.
     */
    private final static boolean isTrueFor(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(0);
        if (current == null)
            try {
                // Linking takes no lock. Two threads may both link, but compareAndSet in keep
                // stores only the first result, and both threads go on with that one.
                current = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(0, (CallSite) null, linkageError);
            }
        try {
            // invokeExact needs the call's static type to be exactly (Object, Object)boolean. The
            // (boolean) cast supplies that return type, and site has already checked the target
            // against the same type.
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            // pass rethrows whatever the target threw, checked exceptions included, without
            // wrapping. The throw keyword only satisfies the compiler, since pass never returns.
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same pattern with cell 2: two Object arguments and a boolean result through typeBooleanTwo.
     */
    private final static boolean matchesFirst(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(2);
        if (current == null)
            try {
                current = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(2, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same pattern with cell 3 and type (Object, Object)boolean.
     */
    private final static boolean matchesSecond(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(3);
        if (current == null)
            try {
                current = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(3, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same pattern with cell 4 and type (Object, Object)boolean.
     */
    private final static boolean matchesThird(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(4);
        if (current == null)
            try {
                current = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(4, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 5, with type (int)Integer from typeIntegerOfInt. The argument stays a primitive int
     * into invokeExact, and the (Integer) cast fixes the call's return type.
     */
    private final static Integer boxInt0(final int p0) {
        Linkage current = Linkage.cells.get(5);
        if (current == null)
            try {
                current = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(5, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (int)Integer, shared by the boxInt wrappers, including the Again ones and boxInt4.
     */
    private final static MethodType typeIntegerOfInt() {
        Class<?>[] types = new Class<?>[1];
        types[0] = int.class;
        return MethodType.methodType(Integer.class, types);
    }

    /**
     * Same (int)Integer pattern with cell 6.
     */
    private final static Integer boxInt1(final int p0) {
        Linkage current = Linkage.cells.get(6);
        if (current == null)
            try {
                current = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(6, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same (int)Integer pattern with cell 7.
     */
    private final static Integer boxInt2(final int p0) {
        Linkage current = Linkage.cells.get(7);
        if (current == null)
            try {
                current = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(7, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same (int)Integer pattern with cell 8.
     */
    private final static Integer boxInt3(final int p0) {
        Linkage current = Linkage.cells.get(8);
        if (current == null)
            try {
                current = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(8, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 9, with type (int)String from typeStringOfInt.
     */
    private final static java.lang.String intToString(final int p0) {
        Linkage current = Linkage.cells.get(9);
        if (current == null)
            try {
                current = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeStringOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(9, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.String) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (int)String, shared by intToString and portToString.
     */
    private final static MethodType typeStringOfInt() {
        Class<?>[] types = new Class<?>[1];
        types[0] = int.class;
        return MethodType.methodType(java.lang.String.class, types);
    }

    /**
     * Cell 10, with type (Object)void. The call has no cast and its value is discarded, which
     * gives it a void static return type matching typeVoidOfObject. Adding a cast would make
     * invokeExact fail.
     */
    private final static void voidObject0(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(10);
        if (current == null)
            try {
                current = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(10, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object)void, shared by the one-argument void wrappers voidObject0 to voidObject5.
     */
    private final static MethodType typeVoidOfObject() {
        Class<?>[] types = new Class<?>[1];
        types[0] = Object.class;
        return MethodType.methodType(void.class, types);
    }

    /**
     * Cell 11, with type (Object, Object)void from typeVoidOfTwo. As in the other void wrappers,
     * the call carries no cast.
     */
    private final static void voidObjectString(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(11);
        if (current == null)
            try {
                current = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(11, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object, Object)void, shared by voidObjectString, voidObjectString1,
     * voidObjectString2, voidObjectObject0 and voidObjectObject1.
     */
    private final static MethodType typeVoidOfTwo() {
        Class<?>[] types = new Class<?>[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(void.class, types);
    }

    /**
     * Same (Object)void pattern with cell 12.
     */
    private final static void voidObject1(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(12);
        if (current == null)
            try {
                current = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(12, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same boolean pattern with cell 13.
     */
    private final static boolean matchesFourth(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(13);
        if (current == null)
            try {
                current = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(13, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same boolean pattern with cell 14.
     */
    private final static boolean matchesFifth(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(14);
        if (current == null)
            try {
                current = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(14, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 15, with type (long)Long from typeLongOfLong. The long argument stays primitive.
     */
    private final static Long boxLong0(final long p0) {
        Linkage current = Linkage.cells.get(15);
        if (current == null)
            try {
                current = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeLongOfLong(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(15, (CallSite) null, linkageError);
            }
        try {
            return (Long) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (long)Long, shared by boxLong0 and boxLong1.
     */
    private final static MethodType typeLongOfLong() {
        Class<?>[] types = new Class<?>[1];
        types[0] = long.class;
        return MethodType.methodType(Long.class, types);
    }

    /**
     * Cell 16, with type (Object)long. The (long) cast makes the call's return type primitive, as
     * typeLongOfObject requires.
     */
    private final static long longFromObject0(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(16);
        if (current == null)
            try {
                current = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeLongOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(16, (CallSite) null, linkageError);
            }
        try {
            return (long) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object)long, shared by longFromObject0 to longFromObject3.
     */
    private final static MethodType typeLongOfObject() {
        Class<?>[] types = new Class<?>[1];
        types[0] = Object.class;
        return MethodType.methodType(long.class, types);
    }

    /**
     * Same (Object)long pattern with cell 17.
     */
    private final static long longFromObject1(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(17);
        if (current == null)
            try {
                current = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeLongOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(17, (CallSite) null, linkageError);
            }
        try {
            return (long) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same boolean pattern with cell 18.
     */
    private final static boolean matchesSixth(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(18);
        if (current == null)
            try {
                current = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(18, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same boolean pattern with cell 19.
     */
    private final static boolean matchesSeventh(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(19);
        if (current == null)
            try {
                current = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(19, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same boolean pattern with cell 20.
     */
    private final static boolean matchesEighth(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(20);
        if (current == null)
            try {
                current = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(20, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same (long)Long pattern with cell 21.
     */
    private final static Long boxLong1(final long p0) {
        Linkage current = Linkage.cells.get(21);
        if (current == null)
            try {
                current = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeLongOfLong(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(21, (CallSite) null, linkageError);
            }
        try {
            return (Long) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same (Object)long pattern with cell 22.
     */
    private final static long longFromObject2(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(22);
        if (current == null)
            try {
                current = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeLongOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(22, (CallSite) null, linkageError);
            }
        try {
            return (long) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same (Object)long pattern with cell 23.
     */
    private final static long longFromObject3(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(23);
        if (current == null)
            try {
                current = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeLongOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(23, (CallSite) null, linkageError);
            }
        try {
            return (long) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same boolean pattern with cell 24.
     */
    private final static boolean matchesNinth(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(24);
        if (current == null)
            try {
                current = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(24, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Same boolean pattern with cell 25.
     */
    private final static boolean matchesTenth(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(25);
        if (current == null)
            try {
                current = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(25, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 26, with type (Object)String from typeStringOfObject.
     */
    private final static java.lang.String stringOfBuilder(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(26);
        if (current == null)
            try {
                current = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeStringOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(26, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.String) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object)String, shared by stringOfBuilder and stringFromBuilder.
     */
    private final static MethodType typeStringOfObject() {
        Class<?>[] types = new Class<?>[1];
        types[0] = Object.class;
        return MethodType.methodType(java.lang.String.class, types);
    }

    /**
     * Cell 27, with type (Object, Object)StringBuilder from typeBuilderOfTwo.
     */
    private final static java.lang.StringBuilder appendObject(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(27);
        if (current == null)
            try {
                current = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBuilderOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(27, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.StringBuilder) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object, Object)StringBuilder, shared by appendObject, appendObject0 and
     * appendObject1.
     */
    private final static MethodType typeBuilderOfTwo() {
        Class<?>[] types = new Class<?>[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(java.lang.StringBuilder.class, types);
    }

    /**
     * Cell 28, with type (int)Integer. listDocuments calls it with 0 as the first value of the
     * period query array.
     */
    private final static Integer boxInt0Again(final int p0) {
        Linkage current = Linkage.cells.get(28);
        if (current == null)
            try {
                current = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(28, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 29, with type (int)Integer. listDocuments calls it with 8 as the second array value.
     */
    private final static Integer boxInt1Again(final int p0) {
        Linkage current = Linkage.cells.get(29);
        if (current == null)
            try {
                current = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(29, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 30, with type (int)Integer. listDocuments calls it with 2 as the third array value.
     */
    private final static Integer boxInt2Again(final int p0) {
        Linkage current = Linkage.cells.get(30);
        if (current == null)
            try {
                current = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(30, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 31, with type (int)Integer. listDocuments calls it with 12 as the last array value.
     */
    private final static Integer boxInt3Again(final int p0) {
        Linkage current = Linkage.cells.get(31);
        if (current == null)
            try {
                current = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(31, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 32, with type (Object, Object)void. listDocuments passes the document list and a
     * ReplyIdComparator here.
     */
    private final static void voidObjectObject0(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(32);
        if (current == null)
            try {
                current = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(32, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 33, with type (Object, Object)void. listDocuments passes the document list and a
     * DocumentTypeComparator here.
     */
    private final static void voidObjectObject1(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(33);
        if (current == null)
            try {
                current = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(33, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 34, with type (int)String. listDocuments passes the server port, and the result becomes
     * the second format argument of each link.
     */
    private final static java.lang.String portToString(final int p0) {
        Linkage current = Linkage.cells.get(34);
        if (current == null)
            try {
                current = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeStringOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(34, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.String) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 35, with type (Object)String. It is the last step of the link chain in listDocuments
     * and receives the builder returned by longAppended.
     */
    private final static java.lang.String stringFromBuilder(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(35);
        if (current == null)
            try {
                current = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeStringOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(35, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.String) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 36, with type (Object, long)StringBuilder. The document id stays a primitive long
     * through invokeExact.
     */
    private final static java.lang.StringBuilder longAppended(final java.lang.Object p0, final long p1) {
        Linkage current = Linkage.cells.get(36);
        if (current == null)
            try {
                current = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBuilderOfObjectLong(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(36, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.StringBuilder) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object, long)StringBuilder for longAppended alone.
     */
    private final static MethodType typeBuilderOfObjectLong() {
        Class<?>[] types = new Class<?>[2];
        types[0] = Object.class;
        types[1] = long.class;
        return MethodType.methodType(java.lang.StringBuilder.class, types);
    }

    /**
     * Cell 37, with type (Object, Object)StringBuilder. In the link chain it receives the builder
     * from appendObject0 and a value from ServerDocumentServlet$ServerDocumentServlet$1.B.
     */
    private final static java.lang.StringBuilder appendObject1(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(37);
        if (current == null)
            try {
                current = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBuilderOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(37, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.StringBuilder) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 38, with type (Object, Object)StringBuilder. It comes first in the link chain and
     * receives a new StringBuilder and the document type.
     */
    private final static java.lang.StringBuilder appendObject0(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(38);
        if (current == null)
            try {
                current = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBuilderOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(38, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.StringBuilder) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 39, with type (Object, Object[])String. listDocuments passes a pattern from
     * ServerDocumentServlet$ServerDocumentServlet$1.B and an array of server name, port and link.
     */
    private final static java.lang.String formatString(final java.lang.Object p0, final java.lang.Object[] p1) {
        Linkage current = Linkage.cells.get(39);
        if (current == null)
            try {
                current = Linkage.keep(39,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeStringOfTwoArgs(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(39, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.String) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object, Object[])String. The second parameter is exactly Object[], so the wrappers
     * declare p1 as Object[] to keep invokeExact matching. It is shared by formatString and
     * formatString1.
     */
    private final static MethodType typeStringOfTwoArgs() {
        Class<?>[] types = new Class<?>[2];
        types[0] = Object.class;
        types[1] = java.lang.Object[].class;
        return MethodType.methodType(java.lang.String.class, types);
    }

    /**
     * Cell 40, with type (Object)void. listDocuments calls it with the response before getWriter.
     */
    private final static void voidObject2(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(40);
        if (current == null)
            try {
                current = Linkage.keep(40,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(40, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 41, with type (Object, Object)void. listDocuments calls it with the writer and the XML
     * text.
     */
    private final static void voidObjectString1(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(41);
        if (current == null)
            try {
                current = Linkage.keep(41,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(41, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 42, with type (Object)void. listDocuments calls it with the writer after the XML is
     * passed on.
     */
    private final static void voidObject3(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(42);
        if (current == null)
            try {
                current = Linkage.keep(42,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(42, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 43, with type (Object, Object)void. It is used only on the error path of listDocuments,
     * with the writer and a fixed text.
     */
    private final static void voidObjectString2(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(43);
        if (current == null)
            try {
                current = Linkage.keep(43,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(43, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 44, with type (Object)void. sendDocument calls it with the response before setting the
     * replyId header.
     */
    private final static void voidObject4(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(44);
        if (current == null)
            try {
                current = Linkage.keep(44,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(44, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 45, with type (Object, Object)boolean. sendDocument passes the action and a value from
     * ServerDocumentServlet$ServerDocumentServlet$1.B; together with isTrueFor2 it decides whether
     * the body is streamed.
     */
    private final static boolean isTrueFor1(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(45);
        if (current == null)
            try {
                current = Linkage.keep(45,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(45, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 46, with the same type as isTrueFor1. It is the second test of the streaming condition
     * in sendDocument.
     */
    private final static boolean isTrueFor2(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(46);
        if (current == null)
            try {
                current = Linkage.keep(46,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(46, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 47, with type (Object)void. sendDocument calls it with the output stream right after
     * writeData.
     */
    private final static void voidObject5(final java.lang.Object p0) {
        Linkage current = Linkage.cells.get(47);
        if (current == null)
            try {
                current = Linkage.keep(47,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeVoidOfObject(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(47, (CallSite) null, linkageError);
            }
        try {
            ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 48, with type (int)Integer. sendDocument uses its result only as a debug log argument
     * for the status.
     */
    private final static Integer boxInt4(final int p0) {
        Linkage current = Linkage.cells.get(48);
        if (current == null)
            try {
                current = Linkage.keep(48,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeIntegerOfInt(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(48, (CallSite) null, linkageError);
            }
        try {
            return (Integer) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 49, with type (Object, Object)String from typeStringOfTwo. sendDocument passes the
     * SimpleDateFormat and the current Date.
     */
    private final static java.lang.String formatDate(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(49);
        if (current == null)
            try {
                current = Linkage.keep(49,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeStringOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(49, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.String) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object, Object)String, used only by formatDate.
     */
    private final static MethodType typeStringOfTwo() {
        Class<?>[] types = new Class<?>[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(java.lang.String.class, types);
    }

    /**
     * Cell 50, with type (Object, Object)Object. sendDocument passes the payload text and
     * StandardCharsets.UTF_8 and casts the result to byte[].
     */
    private final static java.lang.Object objectFromTwo(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(50);
        if (current == null)
            try {
                current = Linkage.keep(50,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeObjectOfTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(50, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.Object) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Builds (Object, Object)Object, used only by objectFromTwo.
     */
    private final static MethodType typeObjectOfTwo() {
        Class<?>[] types = new Class<?>[2];
        types[0] = Object.class;
        types[1] = Object.class;
        return MethodType.methodType(java.lang.Object.class, types);
    }

    /**
     * Cell 51, with the same (Object, Object[])String type as formatString. sendDocument passes a
     * pattern plus the source and the formatted date.
     */
    private final static java.lang.String formatString1(final java.lang.Object p0, final java.lang.Object[] p1) {
        Linkage current = Linkage.cells.get(51);
        if (current == null)
            try {
                current = Linkage.keep(51,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeStringOfTwoArgs(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(51, (CallSite) null, linkageError);
            }
        try {
            return (java.lang.String) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 52, with type (Object, Object)boolean. In sendDocument it is the first test of the
     * delete condition.
     */
    private final static boolean isTrueFor3(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(52);
        if (current == null)
            try {
                current = Linkage.keep(52,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(52, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Cell 53, the highest index in the cell array. In sendDocument it is the second test of the
     * delete condition.
     */
    private final static boolean isTrueFor4(final java.lang.Object p0, final java.lang.Object p1) {
        Linkage current = Linkage.cells.get(53);
        if (current == null)
            try {
                current = Linkage.keep(53,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", typeBooleanTwo(), ""), (LinkageError) null);
            } catch (final LinkageError linkageError) {
                current = Linkage.keep(53, (CallSite) null, linkageError);
            }
        try {
            return (boolean) ((CallSite) current.get()).getTarget()
                    .invokeExact(p0, p1);
        } catch (final Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    // Caches the linked call site or handle, or the linkage error, per cell.
    private final static class Linkage {

        /**
         * One slot per wrapper index, 0 to 53, plus cell 1 for the bootstrap handle.
         * AtomicReferenceArray publishes each Linkage to other threads without locking.
         */
        final static AtomicReferenceArray<Linkage> cells;

        static {
            // The size is the highest index, 53, plus one. A wrapper with a new index needs a
            // larger array, or get throws IndexOutOfBoundsException.
            cells = new AtomicReferenceArray<Linkage>(54);
        }

        /**
         * Holds a CallSite for wrapper cells or a MethodHandle for cell 1; it is null when linking
         * failed.
         */
        final Object value;

        /**
         * Non-null exactly when linking failed; get() then throws it in place of returning value.
         */
        final LinkageError error;

        Linkage(final Object linkageValue, final LinkageError linkageError) {
            value = linkageValue;
            error = linkageError;
        }

        /**
         * Stores only into an empty slot, then returns whatever the slot holds, which is the
         * earlier result if another thread stored first. A success is never replaced by a later
         * failure, nor the reverse.
         */
        static Linkage keep(final int linkageStage, final Object linkageValue, final LinkageError linkageError) {
            cells.compareAndSet(linkageStage, null, new Linkage(linkageValue, linkageError));
            return cells.get(linkageStage);
        }

        /**
         * A cell that failed once keeps throwing the same LinkageError on every call for as long
         * as the class stays loaded. Otherwise it returns value, which callers cast to CallSite or
         * MethodHandle.
         */
        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        /**
         * The args are the lookup, the name, the MethodType and the data string, in that order.
         * Only a CallSite whose target type equals args[2] is accepted; anything else is rejected
         * by the two checks below.
         */
        static Object site(final MethodHandle bootstrap, final Object... args) {
            try {
                final Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) result).getTarget()
                        .type()
                        .equals(args[2]))
                    throw new WrongMethodTypeException();
                return result;
            } catch (final Error error) {
                throw error;
            } catch (final Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Links a constant rather than a call site. The bootstrap must take at least two
         * parameters, the first a Lookup. Its result then goes through an identity handle for the
         * class in args[2], which casts or unboxes it to that class.
         */
        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                if ((bootstrap.type()
                        .parameterCount() < 2) ||
                        (bootstrap.type()
                                .parameterType(0) != MethodHandles.Lookup.class))
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (final Error error) {
                throw error;
            } catch (final Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Turns a ReflectiveOperationException into the LinkageError that linking code reports. A
         * cause that is already a LinkageError is returned as is.
         */
        static LinkageError failure(final ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError)
                return (LinkageError) reflectiveOperationException.getCause();
            // IncompatibleClassChangeError is the fallback. The three checks below replace it for
            // their subtype, and since those exception classes are siblings, at most one of them
            // matches.
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException)
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof NoSuchMethodException)
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof NoSuchFieldException)
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            // The new error's cause is the underlying cause when there is one, otherwise the
            // reflective exception itself, so the chain points at the first failure.
            linkageError.initCause(((reflectiveOperationException.getCause() == null) ?
                    reflectiveOperationException : reflectiveOperationException.getCause()));
            return linkageError;
        }

        /**
         * The cast to T is erased, so any Throwable, checked or not, leaves unchanged. Callers
         * write throw pass(t) only so the compiler sees that the path ends.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T) t;
        }

    }

    // A hidden string: its text is not decoded here, so it stays unknown (null).
    static String B(final String hidden) {
        // Ignores its argument and returns null on every call.
        return null;
    }

}
