package es.zensavia.http;

import es.zensavia.transport.a_2;
import es.zensavia.transport.d;
import es.zensavia.transport.f.f;
import es.zensavia.transport.f_2;
import es.zensavia.transport.g_2;
import es.zensavia.transport.h;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import ru.centerinform.crypto.b;
import ru.centerinform.crypto.e;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

    private static final Logger log = LoggerFactory.getLogger(ClientDocumentServlet.class);

    /**
     * Прием документа на отправку от клиента
     */
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        log.debug("Получен HTTP запрос от внешнего устройства");
        log.debug("Параметры запроса: {}", request.getParameterMap());
        // Получить DOCTYPE документа из PATHINFO.
        // в запросе указывается тип принимаемого документа
        final String docType = StringUtils.substringAfter(request.getPathInfo(), "/");
        log.debug("Тип документа: {}", docType);
        final String answer;// ответ внешнему источнику
        if (f.a(docType)) {
            try {
                final b crypto = b.a();
                X509Certificate certificate = crypto.e();
                // проверенвем период действия сертификата
                log.debug("Проверяем период действия сертификата");
                if (!a_2.b(certificate)) {// если вне периода действия сертификата
                    throw new IllegalStateException("Сертификат SN:[" + certificate.getSerialNumber().toString(16) + "] недействительный");
                }
                final String uuid = es.zensavia.transport.util.b.a();
                final byte[] data = readValidatedXml(request);
                log.debug("Подпись данных для последующей отправки");
                log.debug("Подпись данных для последующей отправки");
                if (log.isDebugEnabled()) {
                    log.debug("Начало формирование подписи для документа: {}:{} [{}] ",
                            new Object[]{docType, uuid, new String(data, "UTF-8")});
                }
                final e signature = b.a().a(data);
                log.debug("Формирование подписи завершено");
                final byte[] signData = signature.a();
                final byte[] encPublicKey = signature.b();
                log.debug("Данные для последующей отправки подписаны");
                final String signText = es.zensavia.transport.util.b.b(signData);
                final g_2 documentServices = g_2.a();
                final f_2 documentDao = documentServices.d();
                // сохрание документов с использованием DAO
                documentDao.a(data, uuid, docType, encPublicKey);
                log.debug("Проверяем возраст буфера");
                d.a();

                request.getServerName();
                request.getServerPort();
                final String answerText = es.zensavia.transport.util.b.a(signText, uuid, false);
                log.debug("Сформирован ответ внешнему источнику: {}", answerText);
                response.setContentType("text/xml");
                response.setCharacterEncoding("UTF-8");
                response.setStatus(HttpServletResponse.SC_OK);
                final PrintWriter writer = response.getWriter();
                writer.write(answerText);
                return;
            } catch (ParserConfigurationException | TransformerException ex) {
                log.error("Ошибка формирования ответа", ex);
                answer = es.zensavia.transport.util.b.a(ex.getMessage());
            } catch (GeneralSecurityException | UnsupportedEncodingException ex) {
                log.error("Ошибка подписи накладной", ex);
                answer = es.zensavia.transport.util.b.a(ex.getMessage());
            } catch (IllegalArgumentException ex) {
                log.error("Ошибка разбора и валидации накладной", ex);
                answer = es.zensavia.transport.util.b.a(ex.getMessage());
            } catch (IllegalStateException ex) {
                log.error("Некорректное состояние транспортного терминала", ex);
                answer = es.zensavia.transport.util.b.a(ex.getMessage());
            } catch (IOException | RuntimeException ex) {
                log.error("Ошибка обработки принимаемого документа", ex);
                answer = es.zensavia.transport.util.b.a(ex.getMessage());
            }
        } else {
            log.error("Некорректный тип докуента: [{}]", docType);
            answer = es.zensavia.transport.util.b.a("Некорректный тип докуента: " + docType);
        }
        log.debug("Сформирован ответ с информацией об ошибке внешнему источнику");
        response.setContentType("text/xml");
        response.setCharacterEncoding("UTF-8");
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        final PrintWriter writer = response.getWriter();
        writer.write(answer);
    }

    private static byte[] readValidatedXml(HttpServletRequest request) throws IOException, ServletException {
        final Part filePart = request.getPart("xml_file");
        final String fileName = a_2.a(filePart);
        try (final InputStream is = filePart.getInputStream()) {
            final byte[] data = IOUtils.toByteArray(is);
            // сразу же и парсим, чтобы проверить корректность полученного файла
            try (final InputStream bais = new ByteArrayInputStream(data)) {
                final es.zensavia.transport.a.a aConf = es.zensavia.transport.a.a.a();
                // позволяет отключить валидацию схемой:
                final boolean readConfig = aConf.getBoolean("validator.opt.disable", false);
                if (readConfig) {
                    log.warn("Отключена валидация схемой!");
                } else {
                    final DocumentBuilder db = es.zensavia.transport.util.f.a();
                    final Document document = db.parse(bais);
                    final String docType = StringUtils.substringAfter(request.getPathInfo(), "/");
                    log.debug("Валидация XML - схемой: {}", document);
                    final h verifier = new h();
                    if (docType.equalsIgnoreCase("Trace")) {
                        verifier.a();
                    }
                    verifier.a(document);
                }
                return data;
            } catch (ParserConfigurationException | SAXException ex) {
                log.error("Ошибка разбора полученного XML файла [" + fileName + "]", ex);
                throw new IllegalArgumentException(ex);
            }
        }
    }

    /**
     * Удаление документа
     */
    @Override
    protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String pathInfo;
        if (StringUtils.isBlank(pathInfo = req.getPathInfo())) {
            log.warn("Удаление не выполненно. Не указан идентификатор:" + pathInfo);
            throw new ServletException("Не указан идентификатор");
        }
        final g_2 documentServices = g_2.a();
        final f_2 documentDao = documentServices.d();
        final es.zensavia.transport.f.d docBean;
        if (pathInfo.matches("/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")) {
            final String uuid = StringUtils.substringAfterLast(pathInfo, "/");
            log.debug("Запрос на удаление исходящего документа с UUID:[{}]", uuid);
            if ((docBean = documentDao.a(uuid)) == null) {
                log.error("Документ с UUID:[{}] не найден", uuid);
                return;
            }
        } else if (pathInfo.matches("/\\d+")) {
            final Long documentId = Long.valueOf(StringUtils.substringAfterLast(pathInfo, "/"));
            log.debug("Запрос на удаление исходящего документа с ID:[{}]", documentId);
            if ((docBean = documentDao.a(documentId)) == null) {
                log.error("Документ с ID:[{}] не найден", documentId);
                return;
            }
        } else if (pathInfo.matches("/\\w+/\\d+")) {
            final Long documentId = Long.valueOf(StringUtils.substringAfterLast(pathInfo, "/"));
            final String docType = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(pathInfo, "/"), "/");
            log.debug("Запрос на удаление исходящего документа с DOCTYPE:[{}] ID:[{}]", docType, documentId);
            if ((docBean = documentDao.a(documentId)) == null) {
                log.error("Документ с ID:[{}] не найден", documentId);
                return;
            }
            final String docType2 = docBean.e();
            if (!docType.equalsIgnoreCase(docType2)) {
                throw new ServletException("Incorrect doc type. Found: " + docType2 + ", Requeired:" + docType);
            }
        } else {
            final String message = "Удаление не выполненно. Непонятный запрос:" + pathInfo;
            log.warn(message);
            throw new ServletException("Неправильно указан идентификатор");
        }
        switch (docBean.c()) {
            case 0:
                log.warn("Внимание, удаляем еще не отправленный документ: {}", docBean);
        }
        documentDao.a(docBean);
    }

    /**
     * Выдает список исходящих документов
     */
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        log.debug("Запрос на получение списка всех исходящих документов");
        final HttpServletResponse response = resp;
        final HttpServletRequest request = req;
        final String pathInfo = request.getPathInfo();
        final g_2 documentServices = g_2.a();
        final f_2 documentDao = documentServices.d();
        final List<es.zensavia.transport.f.e> documentBeanList = documentDao.c();
        if (StringUtils.endsWith(pathInfo, "/orderByUUID")) {
            // сортируем по UUID, документы без UUID в начале
            final Comparator<es.zensavia.transport.f.e> uuidComparator = new Comparator<es.zensavia.transport.f.e>() {

                @Override
                public int compare(es.zensavia.transport.f.e docBean1, es.zensavia.transport.f.e docBean2) {
                    if (docBean1.c() == null && docBean2.c() == null) {
                        return 0;
                    } else if (docBean1.c() == null && docBean2.c() != null) {
                        return -1;
                    } else if (docBean1.c() != null && docBean2.c() == null) {
                        return 1;
                    }
                    return docBean1.c().compareTo(docBean2.c());
                }
            };
            Collections.sort(documentBeanList, uuidComparator);
        }
        if (StringUtils.endsWith(pathInfo, "/orderByDocType")) {
            // сортируем по типу документа, документы без типа в начале
            final Comparator<es.zensavia.transport.f.e> docTypeComparator = new Comparator<es.zensavia.transport.f.e>() {

                @Override
                public int compare(es.zensavia.transport.f.e docBean1, es.zensavia.transport.f.e docBean2) {
                    if (docBean1.d() == null && docBean2.d() == null) {
                        return 0;
                    } else if (docBean1.d() == null && docBean2.d() != null) {
                        return -1;
                    } else if (docBean1.d() != null && docBean2.d() == null) {
                        return 1;
                    }
                    return docBean1.d().compareTo(docBean2.d());
                }
            };
            Collections.sort(documentBeanList, docTypeComparator);
        }
        final Map<String, Map<String, String>> postMap = new LinkedHashMap<>();
        final String remoteHost = request.getServerName();
        final String remotePort = String.valueOf(request.getServerPort());
        for (es.zensavia.transport.f.e docBean : documentBeanList) {
            final String docUUID = docBean.c();
            final String docType = docBean.d();
            final long docId = docBean.a();
            final String docSelectString = docType + "/" + docId;
            final String postURL = MessageFormat.format("http://{0}:{1}/opt/in/{2}", remoteHost, remotePort, docSelectString);
            final Map<String, String> postParamMap = new HashMap<>();
            if (!StringUtils.isBlank(docUUID)) {
                postParamMap.put("replyId", docUUID);
                if (StringUtils.endsWith(pathInfo, "/state")) {
                    postParamMap.put("state", Integer.toString(docBean.b()));
                }
            }
            postMap.put(postURL, postParamMap);
        }
        try {
            final String answerText = es.zensavia.transport.util.b.a(postMap, true);
            a.a(response);
            final PrintWriter writer = response.getWriter();
            writer.print(answerText);
            writer.flush();
        } catch (ParserConfigurationException | TransformerException ex) {
            log.error("Ошибка формирования ответа", ex);
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            final PrintWriter writer = response.getWriter();
            writer.println("Ошибка при получении списка документов");
        }
    }
}
