package es.zensavia.http;

import es.zensavia.transport.f.d;
import es.zensavia.transport.f.h;
import es.zensavia.transport.f.i;
import es.zensavia.transport.f_2;
import es.zensavia.transport.g.c;
import es.zensavia.transport.g_2;
import es.zensavia.transport.j;
import es.zensavia.transport.util.b;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Класс для обработки веб-запросов к серверным документам ЕГАИС: GET возвращает документ или список документов,
 * DELETE удаляет принятый документ из очереди, POST возвращает документ и удаляет его из очереди
 *
 */
public class ServerDocumentServlet extends HttpServlet
{
	/**
	 * {@link org.slf4j.Logger Logger} для этого класса
	 */
	private static final Logger log = LoggerFactory.getLogger(ServerDocumentServlet.class);

	
	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		String pathInfo = request.getPathInfo();
		String method = request.getMethod();

		// The refresh runs only when both the configuration flag and the request parameter
		// refresh=true are set. It finishes before any routing, so the documents it fetches can
		// already appear in this response.
		boolean refreshEnable = es.zensavia.transport.a.a.a().a("refresh.server.doc.enable", false);
		if (refreshEnable && "true".equals(request.getParameter("refresh")))
		{
			log.debug("Отправка запроса к серверу ЕГАИС для получения документов");
			c refresher = new c();
			refresher.a();
			log.debug("Отправка запроса к серверу ЕГАИС завершена");
		}
		
		// A missing path and the two ordering paths all list every document. The ordering itself
		// is chosen later in writeDocuments from the path suffix.
		if (pathInfo == null || pathInfo.equals("/orderByReplyId") || pathInfo.equals("/orderByDocType"))
		{
			log.debug("Запрос на получение списка всех входящих документов");
			writeDocuments(request, null, null, response);
		}
		else if (pathInfo.equals("/waybill"))
		{
			log.debug("Запрос на получение списка всех входящих документов по накладным");
			writeDocuments(request, "WayBill", null, response);
		}
		else if (pathInfo.matches("/waybill/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"))
		{
			log.debug("Запрос на получение списка всех документов для накладной с UUID");
			String replyId = StringUtils.substringAfterLast(request.getPathInfo(), "/");
			writeDocuments(request, null, replyId, response);
		}
		else if (pathInfo.matches("/\\d+"))
		{
			String id = StringUtils.substringAfterLast(pathInfo, "/");
			log.debug("Запрос на получение серверного документа:[{}]", id);
			// \d+ has no length limit, so more than 19 digits makes parseLong throw
			// NumberFormatException.
			Long docId = Long.parseLong(id);
			j serverDocumentDAO = g_2.a().e();
			h serverDocument = serverDocumentDAO.b(docId.longValue());
			writeDocument(serverDocument, method, response);
		}
		else if (pathInfo.matches("/waybill/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}/rcpt"))
		{
			String uuid = StringUtils.removeEnd(pathInfo, "/rcpt");
			String replyId = StringUtils.substringAfterLast(uuid, "/");
			log.debug("Запрос на получение серверного документа c replyId:[{}]", replyId);
			j serverDocumentDAO = g_2.a().e();
			h serverDocument = serverDocumentDAO.a(replyId, "WAYBILL");
			writeDocument(serverDocument, method, response);
		}
		else if (pathInfo.matches("/\\w+/\\d+"))
		{
			String type = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(pathInfo, "/"), "/");
			String id = StringUtils.substringAfterLast(pathInfo, "/");
			log.debug("Запрос на получение серверного документа:[{}], [{}]", type, id);
			Long docId = Long.parseLong(id);
			j serverDocumentDAO = g_2.a().e();
			h serverDocument = serverDocumentDAO.b(docId.longValue());
			if (serverDocument != null)
			{
				String docType = serverDocument.c();
				// A document whose stored type differs from the path type, compared ignoring case,
				// is treated as not found and gets a 404.
				if (!type.equalsIgnoreCase(docType))
					serverDocument = null;
			}
			writeDocument(serverDocument, method, response);
		}
		else if (pathInfo.matches("/\\w+/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}/doc"))
		{
			String uuid = StringUtils.removeEnd(pathInfo, "/doc");
			String id = StringUtils.substringAfterLast(uuid, "/");
			String type = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(uuid, "/"), "/");
			log.debug("Запрос на получение серверного документа:[{}], [{}]", type, id);
			j serverDocumentDAO = g_2.a().e();
			h serverDocument = serverDocumentDAO.a(id, type);
			writeDocument(serverDocument, method, response);
		}
		else
		{
			// An unmatched path is only logged. No status or body is set, so the container default
			// response is sent.
			log.warn(new StringBuilder().append("Непонятный запрос:").append(pathInfo).toString());
		}
	}
	
	private void writeDocuments(HttpServletRequest request,
		String docType, String replyId, HttpServletResponse response)
	throws ServletException, IOException
	{
		log.debug("Тип документов: {}", docType);
		String reqPathInfo = request.getPathInfo();
		j serverDocumentDAO = g_2.a().e();
		List<i> envelopes;
		// A replyId takes priority over docType. When both are null, every document is listed.
		if (replyId != null)
			envelopes = serverDocumentDAO.b(replyId);
		else if (docType != null)
			envelopes = serverDocumentDAO.b(docType, new Integer[0]);
		else
			envelopes = serverDocumentDAO.b(null, new Integer[0]);

		if (StringUtils.endsWith(reqPathInfo, "/orderByReplyId"))
		{
			// Envelopes with a null replyId sort first. The rest sort by natural string order.
			Collections.sort(envelopes, new Comparator<i>()
			{
				@Override
				public int compare(i envelope1, i envelope2)
				{
					final i e1 = envelope1;
					if (e1.b() == null && envelope2.b() == null)
						return 0;
					if (e1.b() == null && envelope2.b() != null)
						return -1;
					else if (e1.b() != null && envelope2.b() == null)
						return 1;
					else
						return e1.b().compareTo(envelope2.b());
				}
			});
		}
		if (StringUtils.endsWith(reqPathInfo, "/orderByDocType"))
		{
			// Envelopes with a null type sort first, the same way as the replyId ordering.
			Collections.sort(envelopes, new Comparator<i>()
			{
				@Override
				public int compare(i envelope1, i envelope2)
				{
					final i e1 = envelope1;
					if (e1.c() == null && envelope2.c() == null)
						return 0;
					if (e1.c() == null && envelope2.c() != null)
						return -1;
					else if (e1.c() != null && envelope2.c() == null)
						return 1;
					else
						return e1.c().compareTo(envelope2.c());
				}
			});
		}
		// LinkedHashMap keeps the sorted order in the output. Two envelopes producing the same URL
		// keep only the later attributes.
		Map<String, Map<String, String>> ticketsMap = new LinkedHashMap<String, Map<String, String>>();
		String serverName = request.getServerName();
		String serverPort = String.valueOf(request.getServerPort());
		for (i docEnvelope : envelopes)
		{
			final i env = docEnvelope;
			{
				String uuid = env.b();
				String type = env.c();
				long docId = env.a();
				String s = new StringBuilder().append(type).append("/").append(docId).toString();
				String docUrl = MessageFormat.format("http://{0}:{1}/opt/out/{2}", new Object[] {serverName, serverPort, s});
				Map<String, String> attrs = new HashMap<String, String>();
				// A blank replyId leaves the attribute map empty rather than storing an empty
				// value.
				if (!StringUtils.isBlank(uuid))
					attrs.put("replyId", uuid);
				ticketsMap.put(docUrl, attrs);
			}
		}
		try
		{
			String xml = b.a(ticketsMap, true);
			a.a(response);
			PrintWriter out = response.getWriter();
			out.print(xml);
			out.flush();
		}
		catch (ParserConfigurationException | TransformerException ex)
		{
			log.error("Ошибка формирования ответа", ex);
			response.setStatus(500);
			PrintWriter out = response.getWriter();
			out.println("Ошибка при получении списка документов");
		}
	}

	private static void writeDocument(h serverDocumentEnvelope, String method, HttpServletResponse response) throws IOException
	{
		g_2 db = g_2.a();
		f_2 waybillDAO = db.d();
		j serverDocumentDAO = db.e();
		if (serverDocumentEnvelope != null)
		{
			a.a(response);
			String tmp = serverDocumentEnvelope.b();
			// A null replyId is sent as an empty header value, and that empty value is also used
			// for the waybill lookup.
			if (tmp == null)
				tmp = "";
			String replyId = tmp;
			response.setHeader("replyId", replyId);
			PrintWriter out = response.getWriter();
			String xml = serverDocumentEnvelope.d();
			// Only GET and POST write the body. POST and DELETE remove the document. Any other
			// method gets headers only, and nothing is removed.
			if (method.equals("POST") || method.equals("GET"))
			{
				out.print(xml);
				log.debug(xml);
				out.flush();
			}
			if (method.equals("POST") || method.equals("DELETE"))
			{
				if (serverDocumentEnvelope.c().equalsIgnoreCase("WayBill"))
				{
					d waybill = waybillDAO.a(replyId, 
						new Integer[0]);
					// When no waybill is found, only an error is logged, and the document is still
					// removed below.
					if (waybill == null)
					{
						log.error(new StringBuilder().append("Отутствует накладная связанная c квитанцией UUID:").append(replyId).toString());
					}
					else
					{
						int state = waybill.c();
						int newState;
						// Waybill state 2 becomes 18 and state 12 becomes 28. Any other state
						// throws InternalError before the deletion, so the document stays in the
						// queue even though a POST body was already written.
						if (state == 2)
						  newState = 18;
						else if (state == 12)
						{
						  newState = 28;
						}
						else
						{
							throw new InternalError(new StringBuilder().append("Некорректный статус:").append(state).toString());
						}
						
						waybillDAO.a(waybill, newState);
					}
				}
				// The document is removed only after the waybill state change, so a failed state
				// change never loses the document.
				long docId = serverDocumentEnvelope.a();
				serverDocumentDAO.a(docId);
			}
		}
		else
		{
			// A null envelope, whether not found or of a mismatched type, always answers 404 with
			// no body.
			response.setStatus(404);
		}
	}
}
