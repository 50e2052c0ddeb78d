/*
 * Accepts a multipart POST whose "xml_file" part holds an XML document, reads it fully into memory
 * and, unless turned off in configuration, parses and schema-validates it. It then passes the
 * bytes to the ru.centerinform.crypto classes and saves them under a fresh message id. Finally it
 * answers with text built from the subclass's response template. Subclasses supply only the
 * document type and the template. Any caught failure ends in status 500 with an XmlAnswers.error
 * body instead.
 */
package es.zensavia.http;

import es.zensavia.transport.BufferAge;
import es.zensavia.transport.ClientDocumentDao;
import es.zensavia.transport.DaoFactory;
import es.zensavia.transport.SchemaValidator;
import es.zensavia.transport.TransportUtils;
import es.zensavia.transport.b.TransportConfiguration;
import es.zensavia.transport.util.DocumentBuilders;
import es.zensavia.transport.util.XmlAnswers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.text.MessageFormat;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * MultipartConfig lets readXmlFile read the upload through request.getPart.
 */
@MultipartConfig
@Deprecated
public abstract class AbstractWaybillServlet extends HttpServlet {

	private static final Logger LOG = LoggerFactory.getLogger(AbstractWaybillServlet.class);

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String answer;
		LOG.debug("Получен HTTP запрос от внешнего устройства");
		LOG.debug("Параметры запроса: {}", request.getParameterMap());

		try {
			// The same id is the storage key for the saved document and the {2} argument of the
			// response template.
			String messageId = XmlAnswers.newId();
			byte[] waybillXmlData = readXmlFile(request);

			LOG.debug("Подпись данных для последующей отправки");
			ru.centerinform.crypto.g signature = formSignature(messageId, waybillXmlData);

			// The a() bytes are Base64-encoded into the answer, while the b() bytes are stored
			// with the document.
			byte[] signatureData = signature.a();
			byte[] signatureBase64Data = signature.b();
			LOG.debug("Данные для последующей отправки подписаны");

			String signatureB64 = XmlAnswers.toBase64(signatureData);
			String documentType = getDocumentType();
			ClientDocumentDao dataRepository = DaoFactory.getInstance().getClientDocumentDao();
			// Saving comes before the buffer check, so a document stays stored even if a later
			// step fails and the client gets 500.
			dataRepository.save(waybillXmlData, messageId, documentType, signatureBase64Data);

			LOG.debug("Проверяем возраст буфера");
			BufferAge.check(documentType);

			String serverHost = request.getServerName();
			// The port is turned into a String first so MessageFormat does not format it as a
			// number; 8080 as an int would come out as "8,080" in many locales.
			String serverPort = String.valueOf(request.getServerPort());
			// The template gets the server host as {0}, the port as {1} and the message id as {2};
			// with host "srv" and port 8080, "{0}:{1}/{2}" becomes "srv:8080/" followed by the id.
			String responseTemplate = getResponseTemplate();
			// Формируем ответ внешнему устройству
			String serverResponse = MessageFormat.format(responseTemplate,
					serverHost, serverPort, messageId);
			String httpResponse = XmlAnswers.answer(signatureB64, serverResponse, false);

			LOG.debug("Сформирован ответ внешнему источнику: {}", httpResponse);
			response.setContentType("text/plain");
			response.setCharacterEncoding("UTF-8");
			response.setStatus(HttpServletResponse.SC_OK);

			PrintWriter out = response.getWriter();
			out.write(httpResponse);

			// Returning here keeps the success path from falling through to the error response
			// below.
			return;
		} catch (ParserConfigurationException | TransformerException ex) {
			LOG.error("Ошибка формирования ответа", ex);
			answer = XmlAnswers.error(ex.getMessage());
		} catch (GeneralSecurityException | UnsupportedEncodingException ex) {
			LOG.error("Ошибка подписи накладной", ex);
			answer = XmlAnswers.error(ex.getMessage());
		} catch (IllegalArgumentException ex) {
			LOG.error("Ошибка разбора и валидации накладной", ex);
			answer = XmlAnswers.error(ex.getMessage());
		} catch (IllegalStateException ex) {
			LOG.error("Некорректное состояние транспортного терминала", ex);
			answer = XmlAnswers.error(ex.getMessage());
		} catch (IOException | RuntimeException ex) {
			LOG.error("Ошибка обработки принимаемого документа", ex);
			answer = XmlAnswers.error(ex.getMessage());
		}

		LOG.debug("Сформирован ответ с информацией об ошибке внешнему источнику");
		// Unlike the success path, no content type or encoding is set here.
		response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		PrintWriter out = response.getWriter();
		out.write(answer);
	}

	/**
	 * Формирует подпись данных накладной
	 * 
	 * @param messageId
	 *            идентификатор сообщения
	 * @param waybillXmlData
	 *            данные накладной
	 * @return подпись данных
	 * @throws GeneralSecurityException
	 * @throws UnsupportedEncodingException
	 */
	private ru.centerinform.crypto.g formSignature(String messageId, byte[] waybillXmlData)
			throws GeneralSecurityException, UnsupportedEncodingException {
		String documentType = getDocumentType();
		LOG.debug("Подпись данных для последующей отправки");
		ru.centerinform.crypto.c signer = ru.centerinform.crypto.c.a();
		// The guard avoids decoding the whole document into a String when debug logging is off;
		// that decoding is why UnsupportedEncodingException is declared.
		if (LOG.isDebugEnabled()) {
			LOG.debug("Начало формирование подписи для документа: {}:{} [{}] ",
					new Object[] { documentType, messageId,
							new String(waybillXmlData, "UTF-8") });
		}
		ru.centerinform.crypto.g signature = signer.a(waybillXmlData);
		LOG.debug("Формирование подписи завершено");
		return signature;
	}

	/**
	 * Возвращает тип принимаемого документа
	 * 
	 * @return тип документа
	 */
	public abstract String getDocumentType();

	/**
	 * Возвращает шаблон для формирования ответа документа
	 * 
	 * 
	 * @return шаблон для формирования ответа
	 */
	public abstract String getResponseTemplate();

	/**
	 * Производит чтение и валидацию накладной из запроса HTTP
	 * 
	 * @param request
	 *            запрос HTTP
	 * @return byte[] массив данных из файла
	 * @throws ServletException
	 * @throws IOException
	 * @throws IllegalArgumentException
	 */
	private static byte[] readXmlFile(HttpServletRequest request)
			throws IOException, ServletException {
		Part waybillPart = request.getPart("xml_file");
		// The file name is used only in the parse error log message.
		String fileName = TransportUtils.getFileName(waybillPart);

		byte[] waybillXmlData;
		// Try-with-resources closes the part stream once all bytes are copied.
		try (InputStream waybillInputStream = waybillPart.getInputStream()) {
			waybillXmlData = IOUtils.toByteArray(waybillInputStream);
		}

		// Parsing reads from a separate stream over the array, so the same bytes can be returned
		// unchanged afterwards.
		ByteArrayInputStream waybillBinaryStream = new ByteArrayInputStream(
				waybillXmlData);

		TransportConfiguration config = TransportConfiguration.getInstance();
		// Validation stays on unless "validator.opt.disable" is set to true.
		boolean validationDisabled = config.getBoolean("validator.opt.disable",
				false);

		try {
			if (!validationDisabled) {
				Document waybillXml = DocumentBuilders.newDocumentBuilder().parse(
						waybillBinaryStream);
				LOG.debug("Валидация XML - схемой: {}", waybillXml);
				SchemaValidator validator = new SchemaValidator();
				validator.validate(waybillXml);
			} else {
				LOG.warn("Отключена валидация схемой!");
			}
		} catch (ParserConfigurationException | SAXException ex) {
			LOG.error("Ошибка разбора полученного XML файла [" + fileName + "]", ex);
			// Wrapping parser errors in IllegalArgumentException makes doPost log them as parse
			// and validation failures.
			throw new IllegalArgumentException(ex);
		}
		return waybillXmlData;
	}
}
