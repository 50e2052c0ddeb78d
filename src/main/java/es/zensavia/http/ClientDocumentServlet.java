/*
 * Accepts documents uploaded by client devices over HTTP, signs and stores them, and lists or
 * deletes the stored client documents. A PUT streams a multipart body into a file named by a fresh
 * id through saveUpload and fileFor, signs that file into a second file and saves both through the
 * shared ClientDocumentDao. For online types, doPut leaves the upload file to a new thread running
 * sendOnline, which stores the reply and resets the saved state. A POST reads the part into memory
 * through readValidatedXml and signs the bytes instead; both methods answer with XML from
 * XmlAnswers, status 200 on success and 500 with an error answer otherwise. GET builds a list of
 * per-document URLs, and DELETE finds a document by UUID, id or type plus id before removing it.
 * Helper calls written as site$N are linked on first use: handle$0 finds the bootstrap, and
 * Linkage$ runs it and caches each call site, or its linkage error, in one numbered cell.
 */
package es.zensavia.http;

import es.zensavia.transport.BufferAge;
import es.zensavia.transport.ClientDocumentDao;
import es.zensavia.transport.DaoFactory;
import es.zensavia.transport.DocumentTypes;
import es.zensavia.transport.SchemaValidator;
import es.zensavia.transport.ServerDocumentDao;
import es.zensavia.transport.SpecialDocumentType;
import es.zensavia.transport.TransportUtils;
import es.zensavia.transport.a.DocumentJournal;
import es.zensavia.transport.a.TerminalMode;
import es.zensavia.transport.a.TerminalSettings;
import es.zensavia.transport.b.TransportConfiguration;
import es.zensavia.transport.e.Terminal;
import es.zensavia.transport.f.ClientDocument;
import es.zensavia.transport.f.ClientDocumentEntry;
import es.zensavia.transport.f.DocumentRegistry;
import es.zensavia.transport.online.OnlineAnswer;
import es.zensavia.transport.online.OnlineSender;
import es.zensavia.transport.util.DocumentBuilders;
import es.zensavia.transport.util.XmlAnswers;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collector;
import java.util.stream.IntStream;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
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
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.util.Store;
import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Multipart support is what lets request.getPart resolve the named parts read by readValidatedXml,
 * checkDocument and readDocument; saveUpload does not use it and splits the raw request body
 * itself.
 */
@MultipartConfig
public class ClientDocumentServlet extends HttpServlet
{
  // Large PUT uploads (over 10 MB) are routed straight to doPut
  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    // doPut is called directly only when the method name equals the string from N and the declared
    // length exceeds 10,485,760 bytes (10 * 1024 * 1024). getContentLength yields -1 for an
    // unknown length, so chunked or unsized requests always go through super.service.
    if (StringUtils.equals(request.getMethod(), c$ClientDocumentServlet$2.N("")) && request.getContentLength() > 10 * 1024 * 1024)
      doPut(request, response);
    else
      super.service(request, response);
  }

  /**
   * Steps run in a fixed order. The type is checked against DocumentTypes, and the certificate
   * from c.a().e() must pass TransportUtils.isValid. saveUpload writes the body to fileFor(uuid)
   * and validates it, BufferAge is checked, the file is signed into a second file, the journal
   * records acceptance and the DAO stores both files. On success a 200 XML answer carrying the
   * signature and uuid is written and the method returns; every caught failure and an unknown type
   * fall through to the shared 500 answer at the end.
   */
  @Override
  protected void doPut(final HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    // These two linked calls sit outside every try block, so anything they throw leaves doPut
    // unhandled and no XML answer is written.
    site$1();
    site$2();

    log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    // substringAfter returns an empty string when the separator from B is not in the path info,
    // and null when the path info is null; either value goes to isKnown unchanged.
    String docType = StringUtils.substringAfter(request.getPathInfo(), ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType);

    String answer;
    if (DocumentTypes.getInstance().isKnown(docType))
      try
      {
        // The certificate is read before any upload is stored, so one that fails
        // TransportUtils.isValid rejects the request without touching the disk; the
        // IllegalStateException raised is reported by its own handler below.
        final X509Certificate x509certificate = ru.centerinform.crypto.c.a().e();
        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        // The serial number appears in the message in hexadecimal via toString(16): a serial of
        // 255 prints as ff, and 4096 prints as 1000.
        if (!TransportUtils.isValid(x509certificate))
          throw new IllegalStateException(ServerDocumentServlet$ServerDocumentServlet$1.B("") + x509certificate.getSerialNumber().toString(16) + ServerDocumentServlet$ServerDocumentServlet$1.B(""));

        // One id names the uploaded file, the signature file (uuid plus a suffix), the DAO record
        // and the id in the answer, so all of them can be matched later.
        final String uuid = XmlAnswers.newId();
        // saveUpload both writes fileFor(uuid) and checks it. It throws when the multipart
        // framing, the header value, the size cap or the schema check fails, and those exceptions
        // reach the handlers below.
        saveUpload(request, uuid);

        // Runs before signing, so an exception it raises ends the request before a signature is
        // made or anything is saved.
        BufferAge.check(docType);
        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        DaoFactory.getInstance().f().findByReplyId(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        final File file = fileFor(uuid);
        // The signature goes to a sibling file in the same directory as the upload, named uuid
        // followed by the suffix from B.
        final File signFile = fileFor(uuid + ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        // cleared when the background thread takes over the source file
        boolean deleteFile = true;
        final byte[] signature;
        // The finally below removes the working files whether signing and saving succeeded or
        // failed.
        try
        {
          log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
          log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
          ru.centerinform.crypto.c cryptoProvider = ru.centerinform.crypto.c.a();
          if (log.isDebugEnabled())
            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType, uuid);
          // The provider reads the upload file and writes into signFile. The byte array from the
          // result's a() is what the client gets back, while the DAO save below reads the content
          // of signFile.
          ru.centerinform.crypto.g signResult = cryptoProvider.a(file, signFile);
          log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
          signature = signResult.a();
          log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));

          // The journal entry is made after signing and before the DAO save, using the file that
          // is still on disk at this point.
          DocumentJournal.getInstance().accepted(file, uuid, docType);
          // The online switch defaults to true when the configuration has no such key; both it and
          // OnlineSender.isOnlineType must hold to take the online path.
          boolean onlineEnabled = TransportConfiguration.getInstance().getBoolean(ServerDocumentServlet$ServerDocumentServlet$1.B(""), true);
          if (onlineEnabled && OnlineSender.isOnlineType(docType))
          {
            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType, uuid, 14);
            final long documentId;
            // Try-with-resources closes both streams before the thread starts, so sendOnline works
            // on the file with no handle from this request left open.
            try (FileInputStream signInput = new FileInputStream(signFile);
                 FileInputStream dataInput = new FileInputStream(file))
            {
              // Online documents are stored with state 14. sendOnline sets the record, found by
              // the returned id, to 0 once its send attempt returns without an exception.
              documentId = this.clientDocumentDao.save(uuid, docType, 14, signInput, dataInput);
            }
            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType, uuid, 14);
            // Cleared before the thread starts so the finally keeps the upload file. From here
            // sendOnline owns the file and passes it to site$188, site$189 or site$190 on each of
            // its exits.
            deleteFile = false;
            // The thread is started per request and never joined, so the 200 answer below can be
            // sent while the online send is still running; the thread uses both DAO fields of this
            // servlet instance.
            new Thread(() -> sendOnline(file, docType, uuid, documentId)).start();
          }
          else
          {
            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType, uuid);
            try (FileInputStream signInput = new FileInputStream(signFile);
                 FileInputStream dataInput = new FileInputStream(file))
            {
              // Documents that are not sent online are stored with state 0 right away.
              this.clientDocumentDao.save(uuid, docType, 0, signInput, dataInput);
            }
            log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType, uuid);
          }

        }
        finally
        {
          // deleteFile is still true unless the online branch handed the file over. signFile is
          // always removed, because the DAO save has already read it or the request failed.
          if (deleteFile)
            file.delete();
          signFile.delete();
        }

        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType, uuid);
        // The signature bytes are turned into text by XmlAnswers.toBase64 and wrapped with the
        // uuid into the answer; doPost passes the same false flag.
        final String signText = XmlAnswers.toBase64(signature);
        answer = XmlAnswers.answer(signText, uuid, false);
        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), answer);

        response.setContentType(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        response.setCharacterEncoding(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        response.setStatus(HttpServletResponse.SC_OK);
        PrintWriter out = response.getWriter();
        out.print(answer);
        // Returning here keeps the success path from reaching the shared 500 answer below.
        return;
      }
      catch (ParserConfigurationException | TransformerException e)
      {
        // Handlers are ordered from specific to general, as Java requires before the final
        // multi-catch of IOException and RuntimeException. Each logs with its own message and
        // builds the error answer from getMessage, which may be null.
        log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = XmlAnswers.error(e.getMessage());
      }
      catch (GeneralSecurityException | UnsupportedEncodingException e)
      {
        log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = XmlAnswers.error(e.getMessage());
      }
      catch (IllegalArgumentException e)
      {
        log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = XmlAnswers.error(e.getMessage());
      }
      catch (IllegalStateException e)
      {
        log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = XmlAnswers.error(e.getMessage());
      }
      catch (IOException | RuntimeException e)
      {
        log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = XmlAnswers.error(e.getMessage());
      }
    else
    {
      // An unknown type never touches the certificate, the disk or the DAO; the type is appended
      // to the error text.
      log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docType);
      answer = XmlAnswers.error(ServerDocumentServlet$ServerDocumentServlet$1.B("") + docType);
    }

    log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    response.setContentType(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    response.setCharacterEncoding(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    // Every failure, including an unknown type, gets status 500 with the XML error body built
    // above.
    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    PrintWriter out = response.getWriter();
    out.print(answer);

  }

  /**
   * Created once per servlet instance and shared by all requests handled by that instance and by
   * the sendOnline threads it starts.
   */
  private ClientDocumentDao clientDocumentDao = DaoFactory.getInstance().getClientDocumentDao();

  /**
   * Only sendOnline uses this DAO, to store the receipt built from an accepted online answer.
   */
  private ServerDocumentDao serverDocumentDao = DaoFactory.getInstance().getServerDocumentDao();

    /**
     * Static, so one logger serves every instance and every background thread.
     */
    private static final Logger log = LoggerFactory.getLogger(ClientDocumentServlet.class);

    /**
     * Прием документа на отправку от клиента
     */
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Same order of checks as doPut, except that the part is held in memory. readValidatedXml
        // returns the bytes, the provider signs them directly and the DAO gets the bytes plus the
        // result's b() array, so there are no working files to clean up. BufferAge is checked only
        // after the save, so a failure there gives an error answer for a document that is already
        // stored.
        log.debug("Получен HTTP запрос от внешнего устройства");
        log.debug("Параметры запроса: {}", request.getParameterMap());
        // Получить DOCTYPE документа из PATHINFO.
        // в запросе указывается тип принимаемого документа
        final String docType = StringUtils.substringAfter(request.getPathInfo(), "/");
        log.debug("Тип документа: {}", docType);
        final String answer;// ответ внешнему источнику
        if (DocumentTypes.getInstance().isKnown(docType)) {
            try {
                final ru.centerinform.crypto.c crypto = ru.centerinform.crypto.c.a();
                X509Certificate certificate = crypto.e();
                // проверенвем период действия сертификата
                log.debug("Проверяем период действия сертификата");
                if (!TransportUtils.isValid(certificate)) {// если вне периода действия сертификата
                    throw new IllegalStateException("Сертификат SN:[" + certificate.getSerialNumber().toString(16) + "] недействительный");
                }
                final String uuid = XmlAnswers.newId();
                // A parse failure comes back as IllegalArgumentException and so reaches the
                // handler for parsing and validation errors.
                final byte[] data = readValidatedXml(request);
                log.debug("Подпись данных для последующей отправки");
                log.debug("Подпись данных для последующей отправки");
                // The guard avoids decoding the whole document into a String when debug is off.
                // The charset lookup by name can throw UnsupportedEncodingException, which the
                // signing handler catches.
                if (log.isDebugEnabled()) {
                    log.debug("Начало формирование подписи для документа: {}:{} [{}] ",
                            new Object[]{docType, uuid, new String(data, "UTF-8")});
                }
                // The signature is made over exactly the bytes that were validated and are saved
                // below.
                final ru.centerinform.crypto.g signature = ru.centerinform.crypto.c.a().a(data);
                log.debug("Формирование подписи завершено");
                // a() is encoded into the answer text and b() is passed to the DAO, so the client
                // and the store get different arrays from the same result.
                final byte[] signData = signature.a();
                final byte[] signatureBase64Data = signature.b();
                log.debug("Данные для последующей отправки подписаны");
                final String signText = XmlAnswers.toBase64(signData);
                final DaoFactory documentServices = DaoFactory.getInstance();
                final ClientDocumentDao documentDao = documentServices.getClientDocumentDao();
                // сохрание документов с использованием DAO
                documentDao.save(data, uuid, docType, signatureBase64Data);
                log.debug("Проверяем возраст буфера");
                BufferAge.check(docType);

                final String answerText = XmlAnswers.answer(signText, uuid, false);
                log.debug("Сформирован ответ внешнему источнику: {}", answerText);
                response.setContentType("text/xml");
                response.setCharacterEncoding("UTF-8");
                response.setStatus(HttpServletResponse.SC_OK);
                final PrintWriter writer = response.getWriter();
                // Writes the answer and returns, so the error block below runs only after a caught
                // exception or for an unknown type.
                writer.write(answerText);
                return;
            } catch (ParserConfigurationException | TransformerException ex) {
                log.error("Ошибка формирования ответа", ex);
                answer = XmlAnswers.error(ex.getMessage());
            } catch (GeneralSecurityException | UnsupportedEncodingException ex) {
                log.error("Ошибка подписи накладной", ex);
                answer = XmlAnswers.error(ex.getMessage());
            } catch (IllegalArgumentException ex) {
                log.error("Ошибка разбора и валидации накладной", ex);
                answer = XmlAnswers.error(ex.getMessage());
            } catch (IllegalStateException ex) {
                log.error("Некорректное состояние транспортного терминала", ex);
                answer = XmlAnswers.error(ex.getMessage());
            } catch (IOException | RuntimeException ex) {
                log.error("Ошибка обработки принимаемого документа", ex);
                answer = XmlAnswers.error(ex.getMessage());
            }
        } else {
            log.error("Некорректный тип докуента: [{}]", docType);
            answer = XmlAnswers.error("Некорректный тип докуента: " + docType);
        }
        log.debug("Сформирован ответ с информацией об ошибке внешнему источнику");
        response.setContentType("text/xml");
        response.setCharacterEncoding("UTF-8");
        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        final PrintWriter writer = response.getWriter();
        writer.write(answer);
    }

    /**
     * Reads the part named xml_file fully into memory. Unless validator.opt.disable is true, it
     * parses a copy of the bytes and checks it against the schema, using the trace schema for the
     * Trace path. The returned array is the unmodified upload, so the bytes signed and stored are
     * exactly those that were validated. Parse errors become IllegalArgumentException, and the
     * part stream is closed by try-with-resources on every exit.
     */
    private static byte[] readValidatedXml(HttpServletRequest request) throws IOException, ServletException {
        final Part filePart = request.getPart("xml_file");
        final String fileName = TransportUtils.getFileName(filePart);
        try (final InputStream is = filePart.getInputStream()) {
            final byte[] data = IOUtils.toByteArray(is);
            // сразу же и парсим, чтобы проверить корректность полученного файла
            try (final InputStream bais = new ByteArrayInputStream(data)) {
                final TransportConfiguration config = TransportConfiguration.getInstance();
                // позволяет отключить валидацию схемой:
                final boolean validationDisabled = config.getBoolean("validator.opt.disable", false);
                if (validationDisabled) {
                    log.warn("Отключена валидация схемой!");
                } else {
                    final DocumentBuilder db = DocumentBuilders.newDocumentBuilder();
                    final Document document = db.parse(bais);
                    // The type is taken from the path info again, in the same way as doPost does,
                    // to choose the schema.
                    final String docType = StringUtils.substringAfter(request.getPathInfo(), "/");
                    log.debug("Валидация XML - схемой: {}", document);
                    final SchemaValidator validator = new SchemaValidator();
                    // equalsIgnoreCase means trace, TRACE and Trace all select the trace schema;
                    // any other type, including an empty one, uses the default schema.
                    if (docType.equalsIgnoreCase("Trace")) {
                        validator.useTraceSchema();
                    }
                    validator.validate(document);
                }
                return data;
            } catch (ParserConfigurationException | SAXException ex) {
                log.error("Ошибка разбора полученного XML файла [" + fileName + "]", ex);
                // Wrapping keeps this method's checked exceptions to IOException and
                // ServletException and routes the error to doPost's handler for
                // IllegalArgumentException.
                throw new IllegalArgumentException(ex);
            }
        }
    }

    /**
     * Удаление документа
     */
    @Override
    protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // Three path shapes are accepted, tried in order: a lower-case UUID, a bare numeric id,
        // and a word followed by a numeric id whose type must match the stored one. A blank path,
        // or one that matches no shape, ends in ServletException; an id or UUID with no stored
        // document gives status 404.
        String pathInfo;
        // A blank or null path info has nothing to identify a document, so a ServletException goes
        // to the container and nothing is looked up.
        if (StringUtils.isBlank(pathInfo = req.getPathInfo())) {
            log.warn("Удаление не выполненно. Не указан идентификатор:" + pathInfo);
            throw new ServletException("Не указан идентификатор");
        }
        final DaoFactory documentServices = DaoFactory.getInstance();
        final ClientDocumentDao documentDao = documentServices.getClientDocumentDao();
        final ClientDocument docBean;
        // Only lower-case hex UUIDs match: /0a1b2c3d-0000-4000-8000-00000000abcd does, while the
        // same value in upper case matches none of the three patterns and ends in the
        // ServletException below.
        if (pathInfo.matches("/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")) {
            final String uuid = StringUtils.substringAfterLast(pathInfo, "/");
            log.debug("Запрос на удаление исходящего документа с UUID:[{}]", uuid);
            if ((docBean = documentDao.findByUuid(uuid)) == null) {
                log.error("Документ с UUID:[{}] не найден", uuid);
                resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
        } else if (pathInfo.matches("/\\d+")) {
            // The pattern admits any number of digits, so /99999999999999999999 passes the match
            // but Long.valueOf throws NumberFormatException, which leaves doDelete unhandled.
            final Long documentId = Long.valueOf(StringUtils.substringAfterLast(pathInfo, "/"));
            log.debug("Запрос на удаление исходящего документа с ID:[{}]", documentId);
            if ((docBean = documentDao.findById(documentId)) == null) {
                log.error("Документ с ID:[{}] не найден", documentId);
                resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
        } else if (pathInfo.matches("/\\w+/\\d+")) {
            final Long documentId = Long.valueOf(StringUtils.substringAfterLast(pathInfo, "/"));
            // For /Invoice/42, substringBeforeLast gives /Invoice, substringAfterLast of that
            // gives Invoice, and documentId is 42.
            final String docType = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(pathInfo, "/"), "/");
            log.debug("Запрос на удаление исходящего документа с DOCTYPE:[{}] ID:[{}]", docType, documentId);
            if ((docBean = documentDao.findById(documentId)) == null) {
                log.error("Документ с ID:[{}] не найден", documentId);
                resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            final String docType2 = docBean.getType();
            // The type in the path must equal the stored type, ignoring case; a mismatch throws
            // after the lookup and nothing is deleted.
            if (!docType.equalsIgnoreCase(docType2)) {
                throw new ServletException("Incorrect doc type. Found: " + docType2 + ", Requeired:" + docType);
            }
        } else {
            final String message = "Удаление не выполненно. Непонятный запрос:" + pathInfo;
            log.warn(message);
            throw new ServletException("Неправильно указан идентификатор");
        }
        // State 0 is what the offline doPut branch saves and what sendOnline sets after a send;
        // the delete goes ahead regardless, and only a warning is logged.
        if (docBean.getState() == 0) {
            log.warn("Внимание, удаляем еще не отправленный документ: {}", docBean);
        }
        // No body is written and no status is set, so a successful delete ends with the response's
        // default status.
        documentDao.delete(docBean);
    }

    /**
     * Выдает список исходящих документов
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Loads every client document and sorts the list by UUID or by type depending on how the
        // path info ends. Each document becomes a URL on this server's name and port keyed to its
        // type and id, with the UUID and optionally the state as parameters, and the map is
        // rendered through XmlAnswers.list.
        log.debug("Запрос на получение списка всех исходящих документов");
        final String pathInfo = request.getPathInfo();
        final DaoFactory documentServices = DaoFactory.getInstance();
        final ClientDocumentDao documentDao = documentServices.getClientDocumentDao();
        // The list from findAll is sorted in place below by Collections.sort.
        final List<ClientDocumentEntry> documentBeanList = documentDao.findAll();
        // The two suffix checks are independent, but a path can end with only one of them, so at
        // most one sort runs; any other path keeps the order from findAll.
        if (StringUtils.endsWith(pathInfo, "/orderByUUID")) {
            // сортируем по UUID, документы без UUID в начале
            final Comparator<ClientDocumentEntry> uuidComparator = new Comparator<ClientDocumentEntry>() {

                // Nulls sort before any UUID and two nulls compare equal; non-null values use
                // String order. For example null, b, a becomes null, a, b.
                @Override
                public int compare(ClientDocumentEntry docBean1, ClientDocumentEntry docBean2) {
                    if (docBean1.getUuid() == null && docBean2.getUuid() == null) {
                        return 0;
                    } else if (docBean1.getUuid() == null && docBean2.getUuid() != null) {
                        return -1;
                    } else if (docBean1.getUuid() != null && docBean2.getUuid() == null) {
                        return 1;
                    }
                    return docBean1.getUuid().compareTo(docBean2.getUuid());
                }
            };
            Collections.sort(documentBeanList, uuidComparator);
        }
        if (StringUtils.endsWith(pathInfo, "/orderByDocType")) {
            // сортируем по типу документа, документы без типа в начале
            final Comparator<ClientDocumentEntry> docTypeComparator = new Comparator<ClientDocumentEntry>() {

                // Same null-first rule as the UUID comparator, applied to the document type.
                @Override
                public int compare(ClientDocumentEntry docBean1, ClientDocumentEntry docBean2) {
                    if (docBean1.getType() == null && docBean2.getType() == null) {
                        return 0;
                    } else if (docBean1.getType() == null && docBean2.getType() != null) {
                        return -1;
                    } else if (docBean1.getType() != null && docBean2.getType() == null) {
                        return 1;
                    }
                    return docBean1.getType().compareTo(docBean2.getType());
                }
            };
            Collections.sort(documentBeanList, docTypeComparator);
        }
        // LinkedHashMap keeps the sorted order in the output. Keys are URLs, so two entries with
        // the same type and id would collapse into the last one.
        final Map<String, Map<String, String>> postMap = new LinkedHashMap<>();
        // getServerName and getServerPort describe this server as the request reached it, so the
        // links point back at the host and port the client used.
        final String remoteHost = request.getServerName();
        // The port is made a String first so MessageFormat inserts it as text; passed as a number
        // it would be formatted with locale grouping, 8080 becoming 8,080.
        final String remotePort = String.valueOf(request.getServerPort());
        for (ClientDocumentEntry docBean : documentBeanList) {
            final String docUUID = docBean.getUuid();
            final String docType = docBean.getType();
            final long docId = docBean.getId();
            final String docSelectString = docType + "/" + docId;
            // For type Invoice and id 42, the key is the scheme http, the server host and port,
            // then /opt/in/ followed by Invoice/42; the id is joined by concatenation, so it gets
            // no grouping either.
            final String postURL = MessageFormat.format("http://{0}:{1}/opt/in/{2}", remoteHost, remotePort, docSelectString);
            final Map<String, String> postParamMap = new HashMap<>();
            // Documents without a UUID get an empty parameter map. The state is added only when
            // the path info ends with /state and a UUID is present; state 14, for example, appears
            // as the string 14.
            if (!StringUtils.isBlank(docUUID)) {
                postParamMap.put("replyId", docUUID);
                if (StringUtils.endsWith(pathInfo, "/state")) {
                    postParamMap.put("state", Integer.toString(docBean.getState()));
                }
            }
            postMap.put(postURL, postParamMap);
        }
        try {
            // ResponseHeaders.prepare runs only after the list was built, so a failure in
            // XmlAnswers.list leaves the headers untouched and the catch sends status 500 with a
            // plain text line.
            final String answerText = XmlAnswers.list(postMap, true);
            ResponseHeaders.prepare(response);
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

    // Parses the uploaded document and builds the response with its status and the
    // error codes that the configuration does not accept.
    private static String checkDocument(HttpServletRequest req) {
        // Inner failures of any Exception type are logged and turned into a fixed status, so the
        // method still returns a result. In that case terminalId stays empty and errores stays the
        // empty list unless they were set before the failure. The outer catch only rethrows
        // through rethrow$, letting checked throwables pass without a throws clause.
        try {
            String terminalId = "";
            // codigoError is the status used when every code is accepted; it is read only in the
            // TerminalMode.d branch.
            String codigoError = c$ClientDocumentServlet$2.N("");
            // A raw, immutable empty list, passed to checkResult as is when no code check runs.
            List errores = Collections.EMPTY_LIST;
            String status;
            try {
                DocumentBuilder dBuilder = DocumentBuilders.newDocumentBuilder();
                Part filePart = req.getPart(c$ClientDocumentServlet$2.N(""));
                InputStream inputStream = filePart.getInputStream();
                // primary records a failure from the parse so that the stream close below can be
                // reported together with it, the same shape a try-with-resources statement takes.
                Throwable primary = null;
                Document documento;
                try {
                    try {
                        // site$56 receives the builder and the stream and returns the parsed
                        // Document.
                        documento = site$56(dBuilder, inputStream);
                    } catch (Throwable caught) {
                        Throwable rethrown = caught;
                        primary = caught;
                        throw rethrown;
                    }
                } catch (Throwable caught) {
                    // On a failed parse the stream goes to site$57; a failure there goes to
                    // site$58 together with the parse failure, and then the parse failure is
                    // rethrown.
                    if (inputStream != null) {
                        if (primary != null) {
                            try {
                                site$57(inputStream);
                            } catch (Throwable closeError) {
                                site$58(primary, closeError);
                            }
                        } else {
                            site$59(inputStream);
                        }
                    }
                    throw caught;
                }
                // After a successful parse the stream is passed once to site$60 before validation
                // starts.
                if (inputStream != null) {
                    site$60(inputStream);
                }
                log.debug(c$ClientDocumentServlet$2.N(""), documento);
                SchemaValidator validator = new SchemaValidator();
                // Validation happens before the terminal id is read, so a document that fails it
                // returns with an empty terminal id.
                validator.validate(documento);
                terminalId = Terminal.getInstance().getId();
                TerminalSettings config = TerminalSettings.getInstance();
                // Code filtering happens only when the terminal mode is TerminalMode.d; in any
                // other mode the status comes straight from N and errores stays empty.
                if (config.getMode() == TerminalMode.d) {
                    NodeList codigos = documento.getElementsByTagNameNS(c$ClientDocumentServlet$2.N(""),
                            c$ClientDocumentServlet$2.N(""));
                    // Each index from the IntStream that site$62 builds from 0 and the node count
                    // selects a node whose text is a code, and codes that config.isAccepted
                    // rejects are kept. With codes A, B and C where only B is rejected, errores is
                    // [B] and the status takes the second value; with all three accepted it is
                    // codigoError.
                    errores = (List) site$62(0, codigos.getLength())
                            .mapToObj(i -> codigos.item(i).getTextContent())
                            .filter(codigo -> !config.isAccepted(codigo))
                            .collect(site$61());
                    status = errores.isEmpty() ? codigoError : c$ClientDocumentServlet$2.N("");
                } else {
                    status = c$ClientDocumentServlet$2.N("");
                }
            } catch (Exception ex) {
                log.error("Ошибка обработки документа", ex);
                status = c$ClientDocumentServlet$2.N("");
            }

            return XmlAnswers.checkResult(terminalId, status, errores);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw statement never runs; it only tells the
            // compiler that the path ends here.
            throw rethrow$(undeclared$);
        }
    }

    // Reads the uploaded document, checks its size and content and hands it on for processing.
    private static byte[] readDocument(HttpServletRequest req) throws IOException, ServletException {
        // Reads the whole part and applies a size cap to two types. It unwraps signed content for
        // three types, rejects payloads caught by the template check, then parses and optionally
        // schema-validates. For type m it derives a new local name, and for three other types it
        // registers the parsed document. The array returned is the upload as received, not the
        // unwrapped payload.
        try {
            Part filePart = req.getPart(c$ClientDocumentServlet$2.N(""));
            String fileName = TransportUtils.getFileName(filePart);
            InputStream uploadStream = filePart.getInputStream();
            Throwable primary = null;
            byte[] contenido;
            try {
                try {
                    // The upload is read fully into memory before any check, so the size cap below
                    // applies to an array already held.
                    contenido = IOUtils.toByteArray(uploadStream);
                } catch (Throwable caught) {
                    Throwable rethrown = caught;
                    primary = caught;
                    throw rethrown;
                }
            } catch (Throwable caught) {
                // Failure path: site$63 gets the stream, and site$64 gets the read failure
                // together with any close failure; on success site$66 gets the stream once.
                if (uploadStream != null) {
                    if (primary != null) {
                        try {
                            site$63(uploadStream);
                        } catch (Throwable closeError) {
                            site$64(primary, closeError);
                        }
                    } else {
                        site$65(uploadStream);
                    }
                }
                throw caught;
            }
            if (uploadStream != null) {
                site$66(uploadStream);
            }

            TransportConfiguration config = TransportConfiguration.getInstance();
            String pathInfo = req.getPathInfo();
            // localName is the path info after the separator from N and is compared with
            // SpecialDocumentType values throughout.
            String localName = StringUtils.substringAfter(pathInfo, c$ClientDocumentServlet$2.N(""));
            if (site$67(SpecialDocumentType.aO.getType(), localName) || site$68(SpecialDocumentType.aP.getType(), localName)) {
                // The cap defaults to 256,000 bytes, and a value of 0 or less turns it off. A
                // 300,000-byte upload of either type is rejected with the message that site$85
                // builds from the boxed limit and the type, while exactly 256,000 bytes passes
                // because the test is strictly greater.
                long limit = TransportConfiguration.getInstance().getLong(c$ClientDocumentServlet$2.N(""), 256_000L);
                if (limit > 0 && contenido.length > limit) {
                    throw new IllegalStateException(site$85(c$ClientDocumentServlet$2.N(""),
                            new Object[]{site$86(limit), localName}));
                }
            }
            byte[] payload;
            ByteArrayInputStream inputStream;
            // For these three types the upload is a signed wrapper: verifySignedContent checks
            // every signature and returns the inner content, which is what gets parsed below.
            if (site$69(SpecialDocumentType.j.getType(), localName) || site$70(SpecialDocumentType.l.getType(), localName) || site$71(SpecialDocumentType.m.getType(), localName)) {
                payload = verifySignedContent(contenido);
                inputStream = new ByteArrayInputStream(payload);
            } else {
                payload = contenido;
                inputStream = new ByteArrayInputStream(contenido);
            }

            // The check is skipped when the flag is true. Otherwise site$72 gets the payload
            // decoded as UTF-8 and a string from N, and a true result rejects the upload with
            // IllegalStateException.
            boolean plantillasDesactivadas = config.getBoolean(c$ClientDocumentServlet$2.N(""), false);
            if (!plantillasDesactivadas && site$72(new String(payload, StandardCharsets.UTF_8),
                    c$ClientDocumentServlet$2.N(""))) {
                throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
            }

            try {
                DocumentBuilder dBuilder = DocumentBuilders.newDocumentBuilder();
                // inputStream was set above to the unwrapped payload or the raw upload, so the
                // parse sees the same bytes as the template check.
                Document document = site$73(dBuilder, inputStream);
                // Defaults to false, so schema validation is on unless configured off; a disabled
                // check is logged as a warning on every upload.
                boolean validationDisabled = config.getBoolean(c$ClientDocumentServlet$2.N(""), false);
                if (validationDisabled) {
                    log.warn(c$ClientDocumentServlet$2.N(""));
                } else {
                    log.debug(c$ClientDocumentServlet$2.N(""), document);
                    SchemaValidator validator = new SchemaValidator();
                    // site$74 compares localName with the type of SpecialDocumentType.bc to switch
                    // the validator to the trace schema.
                    if (site$74(localName, SpecialDocumentType.bc.getType())) {
                        validator.useTraceSchema();
                    }
                    validator.validate(document);
                }
                // For type m the document must hold exactly one element matched by namespace and
                // name. A count of 0 or 2 throws IllegalArgumentException, with a message built by
                // site$77 and site$76 from a string and that count.
                if (site$75(SpecialDocumentType.m.getType(), localName)) {
                    NodeList identificaciones = document.getElementsByTagNameNS(c$ClientDocumentServlet$2.N(""),
                            c$ClientDocumentServlet$2.N(""));
                    int totalIdentificaciones = identificaciones.getLength();
                    if (totalIdentificaciones != 1) {
                        throw new IllegalArgumentException(site$76(site$77(new StringBuilder(c$ClientDocumentServlet$2.N("")),
                                totalIdentificaciones)));
                    }

                    Node nodoIdentificacion = identificaciones.item(0);
                    Node nodoHijo = nodoIdentificacion.getFirstChild();
                    // Skips text, comment and other non-element children to reach the first
                    // element child of the matched node.
                    while (nodoHijo.getNodeType() != Node.ELEMENT_NODE) {
                        nodoHijo = nodoHijo.getNextSibling();
                    }
                    // The new localName comes from site$78 applied to that child's local name and
                    // a string from N. It is also stored as a request attribute and replaces the
                    // path type in the registry check below.
                    localName = site$78(nodoHijo.getLocalName(),
                            c$ClientDocumentServlet$2.N(""));
                    req.setAttribute(c$ClientDocumentServlet$2.N(""), localName);
                }
                // Registration needs the flag from N to be true (default false), and the local
                // name, possibly replaced above, must match aW, aV or aR through site$79 to
                // site$81.
                if (config.getBoolean(c$ClientDocumentServlet$2.N(""), false)
                        && (site$79(localName, SpecialDocumentType.aW.getType())
                        || site$80(localName, SpecialDocumentType.aV.getType())
                        || site$81(localName, SpecialDocumentType.aR.getType()))) {
                    DocumentRegistry.getInstance().register(document);
                }
            } catch (ParserConfigurationException | SAXException ex) {
                // The log message is assembled by site$84, site$83 and site$82 around the file
                // name from TransportUtils.getFileName.
                log.error(site$82(site$83(site$84(new StringBuilder(c$ClientDocumentServlet$2.N("")), fileName),
                        c$ClientDocumentServlet$2.N(""))), ex);
                throw new IllegalArgumentException(ex);
            }
            // The raw upload is returned even when a signed wrapper was unwrapped above.
            return contenido;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Copies one part of the raw multipart body into fileFor(uuid) line by line, tracking four
     * flags. partStarted is set at a boundary line, headerFound once a later line passes site$142
     * and site$143, inBody once site$144 then holds, and endReached at the closing marker. Written
     * lines are checked against the reserved marker when allowReserved is false, and the first
     * line the pattern matches must carry the expected value. After the file is closed the flags
     * decide whether the framing was complete, then the file is read again for the size cap and
     * schema validation.
     */
    private static void saveUpload(HttpServletRequest request, String uuid) throws IOException, ServletException {
        try {
            // Two no-argument linked calls run before any configuration is read.
            site$117();
            site$118();
            TransportConfiguration config = TransportConfiguration.getInstance();
            // Defaults to true, which skips the reserved-marker check on body lines.
            boolean allowReserved = config.getBoolean(ServerDocumentServlet.B(""), true);
            String expectedValue = config.getString(ServerDocumentServlet.B(""));
            Pattern pattern = site$120(ServerDocumentServlet.B(""));
            // The matcher starts on an empty input and is pointed at each body line through
            // site$131 before site$132 tests it.
            Matcher matcher = site$119(pattern, "");
            String contentType = request.getContentType();
            // boundary is the content type after the marker from B; the end marker is that
            // boundary followed by a suffix, built through site$123, site$122 and site$121.
            String boundary = StringUtils.substringAfter(contentType, ServerDocumentServlet.B(""));
            String endBoundary = site$121(site$122(site$123(new StringBuilder(), boundary), ServerDocumentServlet.B("")));
            // Same path that doPut later signs and deletes, because both derive it from the same
            // uuid.
            File file = fileFor(uuid);
            boolean partStarted = false;
            boolean endReached = false;
            boolean headerFound = false;
            boolean inBody = false;
            boolean validateHeader = false;

            ServletInputStream inputStream = request.getInputStream();
            // The body is decoded as UTF-8 text. Bytes that are not valid UTF-8 are replaced by
            // the reader, and each written line is followed by the string from site$129 rather
            // than the line terminator received.
            InputStreamReader inputReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputReader);
            String line = null;

            // FileOutputStream creates or truncates the file before the first line is read.
            FileOutputStream outputStream = new FileOutputStream(file);
            Throwable streamError = null;

            try {
                try {
                    OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                    Throwable writerError = null;

                    try {
                        try {
                            // Copies the body of the uploaded part to the file, checking its value line
                            while ((line = site$124(bufferedReader)) != null) {
                                // The end test comes first, so the closing line stops the loop
                                // before it can be written or examined as a part start.
                                if (site$125(line, endBoundary)) {
                                    endReached = true;
                                    break;
                                }

                                // The body test uses only flags set by earlier lines, so the line
                                // that sets inBody below is not itself written; lines that
                                // site$126 accepts are skipped.
                                if (inBody && !site$126(line, "")) {
                                    site$127(writer, line);
                                    site$128(writer, site$129());
                                    // With reserved markers disallowed, a written line that
                                    // site$130 flags stops the upload with IllegalStateException;
                                    // the line has already gone to the writer when the check
                                    // throws.
                                    if (!allowReserved && site$130(line, ServerDocumentServlet.B("")))
                                        throw new IllegalStateException(ServerDocumentServlet.B(""));

                                    // Only the first line that the pattern matches is checked
                                    // against the expected value; validateHeader then stays true
                                    // and later lines are not matched. A blank line or a value
                                    // differing from the configuration raises
                                    // IllegalArgumentException, whose message names both values.
                                    if (!validateHeader) {
                                        site$131(matcher, line);
                                        if (site$132(matcher)) {
                                            String value = site$133(site$134(matcher, 1));
                                            if (StringUtils.isBlank(line) || !site$135(value, expectedValue)) {
                                                throw new IllegalArgumentException(site$136(site$137(site$138(site$139(site$140(new StringBuilder(ServerDocumentServlet.B("")),
                                                        value),
                                                        ServerDocumentServlet.B("")),
                                                        expectedValue),
                                                        ServerDocumentServlet.B(""))));
                                            }

                                            validateHeader = true;
                                        }
                                    }
                                }

                                // A line passing site$141 for the boundary marks the part as
                                // started; the flag is never cleared, so the first such line opens
                                // the part.
                                if (site$141(line, boundary)) {
                                    partStarted = true;
                                }

                                if (partStarted) {
                                    if (site$142(line, ServerDocumentServlet.B("")) && site$143(line, ServerDocumentServlet.B(""))) {
                                        headerFound = true;
                                        log.debug(ServerDocumentServlet.B(""), line);
                                    }

                                    // inBody can only become true after headerFound, and both only
                                    // after partStarted, so the body never starts before the part
                                    // header.
                                    if (headerFound && site$144(line, "")) {
                                        inBody = true;
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            writerError = error;
                            throw error;
                        }
                    } catch (Throwable error) {
                        // Expanded try-with-resources for the writer and the file stream. On
                        // failure each resource is passed to its own call, with any close error
                        // joined to the first failure; on success the writer and then the stream
                        // go to site$148 and site$152, innermost first.
                        if (writerError != null) {
                            try {
                                site$145(writer);
                            } catch (Throwable closeError) {
                                site$146(writerError, closeError);
                            }
                        } else {
                            site$147(writer);
                        }
                        throw error;
                    }
                    site$148(writer);
                } catch (Throwable error) {
                    streamError = error;
                    throw error;
                }
            } catch (Throwable error) {
                if (streamError != null) {
                    try {
                        site$149(outputStream);
                    } catch (Throwable closeError) {
                        site$150(streamError, closeError);
                    }
                } else {
                    site$151(outputStream);
                }
                throw error;
            }
            site$152(outputStream);

            // These checks run after the file is closed. They are tested in this order, each with
            // its own exception: no boundary or no end marker, then no header or no body, then no
            // validated line.
            if (!partStarted || !endReached)
                throw new IllegalStateException(ServerDocumentServlet.B(""));
            else if (!headerFound || !inBody)
                throw new IllegalStateException(ServerDocumentServlet.B(""));
            else if (!validateHeader)
                throw new IllegalArgumentException(ServerDocumentServlet.B(""));

            // The written file is opened again so that the size cap and schema check see the
            // content as saved, not as received.
            FileInputStream fileInput = new FileInputStream(file);
            Throwable inputError = null;

            try {
                try {
                    log.debug(ServerDocumentServlet.B(""));
                    String pathInfo = request.getPathInfo();
                    String documentType = StringUtils.substringAfter(pathInfo, ServerDocumentServlet.B(""));

                    long limit;
                    // The cap defaults to 256,000 bytes, as in readDocument, but is measured on
                    // the file length: a 256,001-byte file is rejected under that default, and a
                    // cap of 0 disables the check.
                    if ((site$153(SpecialDocumentType.aO.getType(), documentType) || site$154(SpecialDocumentType.aP.getType(), documentType))
                            && (limit = TransportConfiguration.getInstance().getLong(ServerDocumentServlet.B(""), 256000L)) > 0L && file.length() > limit) {
                        throw new IllegalStateException(site$155(ServerDocumentServlet.B(""),
                                new Object[]{site$156(limit), documentType}));
                    }

                    // A disabled validation is logged as a warning; otherwise the file stream is
                    // validated directly, with the trace schema when site$157 matches bc.
                    boolean disabled = config.getBoolean(ServerDocumentServlet.B(""), false);
                    if (disabled) {
                        log.warn(ServerDocumentServlet.B(""));
                    } else {
                        log.debug(ServerDocumentServlet.B(""));
                        SchemaValidator validator = new SchemaValidator();
                        if (site$157(documentType, SpecialDocumentType.bc.getType())) {
                            validator.useTraceSchema();
                        }

                        validator.validate(fileInput);
                    }
                } catch (Throwable error) {
                    inputError = error;
                    throw error;
                }
            } catch (Throwable error) {
                // Same closing pattern as for the writer: site$158 and site$159 on failure,
                // site$161 after success.
                if (inputError != null) {
                    try {
                        site$158(fileInput);
                    } catch (Throwable closeError) {
                        site$159(inputError, closeError);
                    }
                } else {
                    site$160(fileInput);
                }
                throw error;
            }
            site$161(fileInput);

        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * An explicit directory key wins; otherwise a fixed subdirectory under the base directory is
     * used. The directory is not created here, so FileOutputStream in saveUpload throws when it
     * does not exist. For a name u the result is always the file u directly inside the chosen
     * directory.
     */
    private static File fileFor(String name) throws IOException {
        TransportConfiguration config = TransportConfiguration.getInstance();
        File directory;
        if (config.containsKey(ServerDocumentServlet.B(""))) {
            directory = new File(config.getString(ServerDocumentServlet.B("")));
        } else {
            String baseDirectory = config.getString(ServerDocumentServlet.B(""));
            directory = new File(baseDirectory, ServerDocumentServlet.B(""));
        }

        return new File(directory, name);
    }

    /**
     * Verificar la firma digital del documento y obtener el contenido
     *
     * @param signed Documento firmado
     * @return Contenido del documento
     */
    private static byte[] verifySignedContent(byte[] signed) {
        // Every signer in the CMS structure must verify against the first certificate whose
        // identifier matches it, and one failure rejects the whole document. Blank content or a
        // missing signer is rejected too. Library errors all become IllegalStateException, so
        // callers see one exception type.
        try {
            byte[] cms;
            CMSSignedData signedData;
            // Logs the raw input decoded with the platform default charset, unlike the UTF-8
            // decoding of the content below.
            log.debug(c$ClientDocumentServlet$2.N(""), new String(signed));
            // extractBody yields the Base64 text of the CMS structure, which Base64.decode turns
            // into the binary form CMSSignedData parses.
            cms = extractBody(signed);
            // The provider object is handed to the converter and verifier builders directly, so it
            // need not be registered in the security provider list.
            BouncyCastleProvider provider = new BouncyCastleProvider();
            signedData = new CMSSignedData(Base64.decode(cms));
            byte[] content;
            String contentStr;
            {
                ByteArrayOutputStream contentOuts = new ByteArrayOutputStream();
                // The encapsulated content is written into a buffer and site$162 yields the array
                // from it; it is decoded as UTF-8 only for the blank check and the log.
                signedData.getSignedContent().write(contentOuts);
                content = (byte[]) site$162(contentOuts);
                contentStr = new String(content, StandardCharsets.UTF_8);
                log.debug(c$ClientDocumentServlet$2.N(""), contentStr);
            }
            if (StringUtils.isBlank(contentStr)) {
                throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
            }
            Store certificates;
            SignerInformationStore signerStore;
            Collection<SignerInformation> signers;
            {
                certificates = signedData.getCertificates();
                signers = (signerStore = signedData.getSignerInfos()).getSigners();
            }
            // An empty signer set means nothing vouches for the content, so it is rejected even
            // though the content parsed.
            if (signers.isEmpty()) {
                throw new IllegalStateException("Документ не подписан");
            }
            Iterator iterator = signers.iterator();
            while (iterator.hasNext()) {
                try {
                    SignerInformation signer;
                    {
                        signer = (SignerInformation) iterator.next();
                        log.debug(c$ClientDocumentServlet$2.N(""),
                                site$163(c$ClientDocumentServlet$2.N(""),
                                        new Object[]{new BigInteger(1, signer.getSignature())}));
                    }
                    Collection<X509CertificateHolder> certCollection = certificates.getMatches(signer.getSID());
                    Iterator<X509CertificateHolder> certIt;
                    // Only the first matching certificate is used; with no match, next() throws
                    // NoSuchElementException, which neither handler here catches.
                    X509CertificateHolder clientCertificate = (certIt = certCollection.iterator()).next();
                    X509Certificate clientCertificateConverted = new JcaX509CertificateConverter().setProvider(provider).getCertificate(clientCertificate);
                    log.debug(c$ClientDocumentServlet$2.N(""), clientCertificateConverted);
                    {
                        log.debug(c$ClientDocumentServlet$2.N(""));
                    }
                    // verify checks the signature with the signer's certificate; a false result
                    // and any CMS or operator failure both end in IllegalStateException.
                    boolean verified = signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(provider).build(clientCertificateConverted));
                    if (verified) {
                        log.debug(c$ClientDocumentServlet$2.N(""));
                    } else {
                        throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
                    }
                } catch (CMSException | OperatorCreationException e) {
                    log.error(c$ClientDocumentServlet$2.N(""), e);
                    throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
                }
            }
            return content;
        } catch (CMSException | CertificateException | IOException e) {
            // Parsing and certificate conversion errors outside the loop are logged and replaced
            // by IllegalStateException without a cause.
            log.error(c$ClientDocumentServlet$2.N(""), e);
            throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
        }
    }

    /**
     * Extraer el cuerpo del documento: el valor entre los marcadores de una
     * línea, o si no lo hay, las líneas no vacías unidas
     *
     * @param signed Documento firmado
     * @return Cuerpo del documento
     */
    private static byte[] extractBody(byte[] signed) throws IOException {
        // Reads the input as UTF-8 lines. The first line containing both markers returns the text
        // between them; if none does, the non-blank lines that lack the MIME marker are joined
        // with a separator from N. Nested labelled blocks give these two exits separate paths,
        // each passing reader, then streamr, then streams to its own site$ calls before returning.
        // Example: lines A, blank, B with no markers give A, the separator, B.
        try {
            ByteArrayInputStream streams = new ByteArrayInputStream(signed);
            Throwable streamsError = null;
            byte[] cms;
            foundInStream: {
                byte[] joined;
                joinedInStream: {
                    try {
                        try {
                            InputStreamReader streamr = new InputStreamReader(streams, StandardCharsets.UTF_8);
                            Throwable streamrError = null;
                            foundInReader: {
                                joinedInReader: {
                                    try {
                                        try {
                                            BufferedReader reader = new BufferedReader(streamr);
                                            Throwable readerError = null;
                                            foundInLines: {
                                                joinedInLines: {
                                                    try {
                                                        try {
                                                            StringBuilder sb = new StringBuilder();
                                                            // firstLine keeps the separator from being put
                                                            // before the first kept line.
                                                            boolean firstLine = true;
                                                            String start = c$ClientDocumentServlet$2.N("");
                                                            String end = c$ClientDocumentServlet$2.N("");
                                                            String startMimeBody = c$ClientDocumentServlet$2.N("");
                                                            while (true) {
                                                                String strLine;
                                                                // End of input without markers: site$166 gives the
                                                                // builder's text and site$165 converts it with UTF-8
                                                                // into the joined bytes.
                                                                if ((strLine = site$164(reader)) == null) {
                                                                    joined = (byte[]) site$165(site$166(sb),
                                                                            StandardCharsets.UTF_8);
                                                                    break joinedInLines;
                                                                }
                                                                // A line must contain both markers. substringBetween
                                                                // takes the text after the first start marker up to
                                                                // the next end marker, and site$168 and site$167
                                                                // turn it into cms; later lines are not read.
                                                                if (StringUtils.contains(strLine, start)
                                                                        && StringUtils.contains(strLine, end)) {
                                                                    cms = (byte[]) site$167(site$168(StringUtils.substringBetween(strLine,
                                                                            start, end)), StandardCharsets.UTF_8);
                                                                    break foundInLines;
                                                                }
                                                                // Blank lines and lines containing the MIME marker
                                                                // are left out of the joined text.
                                                                if (!StringUtils.isBlank(strLine)
                                                                        && !StringUtils.contains(strLine, startMimeBody)) {
                                                                    if (firstLine) {
                                                                        site$169(sb, strLine);
                                                                        firstLine = false;
                                                                        continue;
                                                                    }
                                                                    // Every kept line after the first gets the separator
                                                                    // from N first, then the line itself.
                                                                    site$170(site$171(sb,
                                                                            c$ClientDocumentServlet$2.N("")), strLine);
                                                                }
                                                            }
                                                        } catch (Throwable e) {
                                                            readerError = e;
                                                            throw e;
                                                        }
                                                    } catch (Throwable e) {
                                                        // Failure path for the reader: site$172 receives it
                                                        // and a close failure goes with the first failure to
                                                        // site$173; the same pattern follows for streamr and
                                                        // streams.
                                                        if (readerError != null) {
                                                            try {
                                                                site$172(reader);
                                                            } catch (Throwable closeError) {
                                                                site$173(readerError, closeError);
                                                            }
                                                        } else {
                                                            site$174(reader);
                                                        }
                                                        throw e;
                                                    }
                                                }
                                                // Joined exit: reader, streamr and streams go to
                                                // site$175, site$180 and site$185 before joined is
                                                // returned.
                                                site$175(reader);
                                                break joinedInReader;
                                            }
                                            // Marker exit: the same three resources go to
                                            // site$176, site$181 and site$186 before cms is
                                            // returned.
                                            site$176(reader);
                                            break foundInReader;
                                        } catch (Throwable e) {
                                            streamrError = e;
                                            throw e;
                                        }
                                    } catch (Throwable e) {
                                        if (streamrError != null) {
                                            try {
                                                site$177(streamr);
                                            } catch (Throwable closeError) {
                                                site$178(streamrError, closeError);
                                            }
                                        } else {
                                            site$179(streamr);
                                        }
                                        throw e;
                                    }
                                }
                                site$180(streamr);
                                break joinedInStream;
                            }
                            site$181(streamr);
                            break foundInStream;
                        } catch (Throwable e) {
                            streamsError = e;
                            throw e;
                        }
                    } catch (Throwable e) {
                        if (streamsError != null) {
                            try {
                                site$182(streams);
                            } catch (Throwable closeError) {
                                site$183(streamsError, closeError);
                            }
                        } else {
                            site$184(streams);
                        }
                        throw e;
                    }
                }
                site$185(streams);
                return joined;
            }
            site$186(streams);
            return cms;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Runs on the thread started by doPut and sends the file through OnlineSender with this
     * terminal's id. When the answer is accepted, it records a receipt in the journal and in the
     * server DAO under the type aM. The client record is then set to state 0 whether or not the
     * answer was accepted; if the send or the update throws, the record keeps state 14. Any
     * failure is logged and ends at site$190, success ends at site$189, and the outer handler only
     * sees a throwable raised by the logging itself.
     */
    private void sendOnline(File file, String type, String uuid, long documentId) {
        failed: {
            try {
                try {
                    OnlineSender transport = new OnlineSender(file, type, uuid, Terminal.getInstance().getId());
                    OnlineAnswer response = transport.send();
                    if (response.isAccepted()) {
                        // The receipt XML from XmlAnswers.receipt, built from the uuid, the type
                        // and the answer text, is converted to bytes by site$187 with UTF-8 before
                        // it is journaled and saved.
                        byte[] document = (byte[]) site$187(XmlAnswers.receipt(uuid, type, response.getAnswer()),
                                StandardCharsets.UTF_8);
                        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                        // The receipt is journaled before it is saved, under the same uuid as the
                        // client document so that the reply can be matched to it.
                        DocumentJournal.getInstance().received(document, uuid, SpecialDocumentType.aM.getType());
                        serverDocumentDao.save(uuid, ServerDocumentServlet$ServerDocumentServlet$1.B(""), SpecialDocumentType.aM.getType(), document);
                        log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                    }
                    // Reached after both accepted and rejected answers; only an exception above
                    // leaves the record at state 14.
                    clientDocumentDao.setState(documentId, 0);
                    log.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                } catch (Throwable e) {
                    log.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
                    // break failed skips the success call and leads to site$190 after the labelled
                    // block.
                    break failed;
                }
            } catch (Throwable e) {
                if (file != null) {
                    site$188(file);
                }
                throw e;
            }
            // Normal end of the send: the file goes to site$189 and the method returns before the
            // failure call below.
            if (file != null) {
                site$189(file);
            }
            return;
        }
        if (file != null) {
            site$190(file);
        }
    }

    // Decodes the call-site descriptor and resolves the target method handle.
    private static Object PQ(Object caller, Object hashObj, Object type, Object bytesObj) {
        // caller is the MethodHandles.Lookup passed by Linkage$.site, type is the MethodType the
        // site expects, hashObj is the key and bytesObj the encoded descriptor; hashObj and
        // bytesObj may each be a char array or a String.
        MethodHandle mh;
        try {
            char[] _hash = hashObj instanceof char[] ? (char[]) hashObj : ((String) hashObj).toCharArray();
            // Builds four 32-bit words from the first eight key chars, the odd char in the high
            // half: chars 0x0041 and 0x0001 at positions 0 and 1 give 0x00010041. A key shorter
            // than eight chars throws ArrayIndexOutOfBoundsException, which becomes
            // BootstrapMethodError below.
            int[] salt = new int[4];
            salt[0] = _hash[1] << 16 | _hash[0];
            salt[1] = _hash[3] << 16 | _hash[2];
            salt[2] = _hash[5] << 16 | _hash[4];
            salt[3] = _hash[7] << 16 | _hash[6];
            // toCharArray gives a fresh array for a String, while a char array argument is changed
            // in place by the loop.
            char[] instr = bytesObj instanceof char[] ? (char[]) bytesObj : ((String) bytesObj).toCharArray();
            int state = 0;
            int ds = 0;
            int hs = 0;
            int gs = 0;
            // Every eight chars the four mixing values advance 48 more rounds, each round adding
            // shifted and XORed copies of the others plus a key word and the round number; int
            // overflow simply wraps.
            for (int i = 0, m = instr.length; i < m; i++) {
                if (i % 8 == 0) {
                    for (int j = 0; j <= 47; j++) {
                        ds += state + (state << 6 ^ state >> 8) + (salt[j % 4] + j);
                        state += ds + (ds << 6 ^ ds >> 8) + (salt[j % 4] + j);
                        gs += hs + (hs << 6 ^ hs >> 8) + (salt[j % 4] + j);
                        hs += gs + (gs << 6 ^ gs >> 8) + (salt[j % 4] + j);
                    }
                }
                // Positions 0 and 4 use bits 16 to 31 of state, 1 and 5 the low bits of ds, 2 and
                // 6 bits 16 to 31 of hs, and 3 and 7 the low bits of gs, since the cast to char
                // keeps only 16 bits.
                switch (i % 8) {
                case 0:
                case 4:
                    instr[i] = (char) (state >> 16 ^ instr[i]);
                    break;
                case 1:
                case 5:
                    instr[i] = (char) (ds ^ instr[i]);
                    break;
                case 2:
                case 6:
                    instr[i] = (char) (hs >> 16 ^ instr[i]);
                    break;
                case 3:
                case 7:
                    instr[i] = (char) (gs ^ instr[i]);
                    break;
                default:
                    break;
                }
            }
            // In the decoded layout, char 0 is the kind, char 1 the class name length n, and chars
            // 2 to n+1 the class name. Char n+2 holds the method name length m, the name fills n+3
            // to n+m+2, and the rest is the method descriptor. With n = 5 and m = 4, the name
            // starts at 8 and the descriptor at 12.
            Class<?> c = Class.forName(new String(instr, 2, instr[1]));
            MethodHandle target;
            // The kind tested in the first case selects findStatic; any other kind is looked up as
            // a virtual method, whose handle takes the receiver as its first parameter.
            switch (instr[0]) {
            case '\u00b8':
                target = ((MethodHandles.Lookup) caller).findStatic(c, new String(instr, instr[1] + 3, instr[instr[1] + 2]), MethodType.fromMethodDescriptorString(new String(instr, instr[1] + instr[instr[1] + 2] + 3, instr.length - (instr[1] + instr[instr[1] + 2] + 3)), ClientDocumentServlet.class.getClassLoader()));
                break;
            default:
                target = ((MethodHandles.Lookup) caller).findVirtual(c, new String(instr, instr[1] + 3, instr[instr[1] + 2]), MethodType.fromMethodDescriptorString(new String(instr, instr[1] + instr[instr[1] + 2] + 3, instr.length - (instr[1] + instr[instr[1] + 2] + 3)), ClientDocumentServlet.class.getClassLoader()));
                break;
            }
            // asType adapts the found handle to the call site's type by inserting casts: a virtual
            // handle of type (String,Object)boolean becomes (Object,Object)boolean.
            mh = target.asType((MethodType) type);
        } catch (Exception e) {
            // Any Exception, from lookup, parsing or asType, becomes a BootstrapMethodError
            // without a cause; Errors are not caught and pass through as they are.
            throw new BootstrapMethodError();
        }
        // ConstantCallSite fixes the target, so each call site resolves once and later calls go
        // straight to the method.
        return new ConstantCallSite(mh);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so any Throwable, checked ones
        // included, leaves through methods that do not declare it; the cast does nothing at run
        // time. The RuntimeException return type only lets callers write throw rethrow$(t), so the
        // compiler treats the path as ended.
        throw (T) thrown;
    }

    // Each site$N links its call site on first use, caches it in Linkage$.cells and then invokes it.
    private static boolean site$0(Object first, Object second) {
        // Cell 0 holds this site, of type$1 (Object,Object)boolean. Linkage$.site gets the lookup,
        // a name, the MethodType and a last string, matching PQ's caller, hashObj, type and
        // bytesObj in order.
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to equal the target type exactly, so the
            // boolean cast and both Object arguments must stay as they are; changing either
            // without the matching type$ method raises WrongMethodTypeException.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            // Linkage$.pass rethrows whatever the target threw, without wrapping; a cached linkage
            // error raised by get() inside the try surfaces here too.
            throw Linkage$.pass(thrown);
        }
    }

    // Bootstrap handle shared by all call sites.
    private static MethodHandle handle$0() {
        // Cell 1 caches the bootstrap handle that every site$ method passes to Linkage$.site. It
        // is found by findStatic on this class with type$0, the shape of PQ. A failed lookup is
        // converted by Linkage$.failure and cached, so every later link fails with the same error.
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1,
                        MethodHandles.lookup().findStatic(ClientDocumentServlet.class, "", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        // Four Object parameters and an Object result: the type handle$0 looks up, matching PQ's
        // signature.
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType type$1() {
        // (Object,Object)boolean, shared by every two-argument test site, such as the type
        // comparisons in readDocument and saveUpload.
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void site$1() {
        // Cell 2, a no-argument void site of type$2, invoked first in doPut.
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$2() {
        // No parameters and no result; used by site$1, site$2, site$117 and site$118.
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$2() {
        // Cell 3, the second no-argument call at the start of doPut.
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$3(Object argument) {
        // Cell 4, type$3: one Object in, a String out.
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$3() {
        // (Object)String, the most frequent shape; the String cast at each invokeExact relies on
        // it.
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static StringBuilder site$4(Object first, Object second) {
        // Cell 5, type$4: two Objects in, a StringBuilder out.
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$4() {
        // (Object,Object)StringBuilder, the shape of every builder step in the message chains.
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder site$5(Object first, Object second) {
        // Cell 6, the same shape as site$4 but with its own cell and call site.
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$6(Object first, int second) {
        // Cell 7, type$5; the second argument is passed as a primitive int without boxing.
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$5() {
        // (Object,int)String; site$134 uses it with the matcher and group index 1 in saveUpload.
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static BigInteger site$7(Object argument) {
        // Cell 8, type$6, returning a BigInteger for one Object.
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$6(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (BigInteger) ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$6() {
        // (Object)BigInteger, used only by site$7.
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(BigInteger.class, parameters);
    }

    private static String site$8(Object argument) {
        // Cell 9, type$3.
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$9(Object first, Object second) {
        // Cell 10, type$4.
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$10(Object first, Object second) {
        // Cell 11, type$4.
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Integer site$11(int value) {
        // Cell 12, type$7: an int in, an Integer out.
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$7() {
        // (int)Integer, shared by site$11, site$20, site$43 and site$44.
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(Integer.class, parameters);
    }

    private static void site$12(Object argument) {
        // Cell 13, type$8: one Object in, no result.
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$8() {
        // (Object)void, the shape of every single-resource call in the expanded try-with-resources
        // blocks, such as site$57 and site$145.
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$13(Object first, Object second) {
        // Cell 14, type$9: two Objects in, no result.
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$9() {
        // (Object,Object)void, used where a first failure and a close failure are passed together,
        // as in site$58, site$146 and site$173, and for the writer calls site$127 and site$128.
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void site$14(Object argument) {
        // Cell 15, type$8.
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$15(Object argument) {
        // Cell 16, type$8.
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

	// Each site$N links its call site on first use, caches it in Linkage$.cells
	// (or the LinkageError raised while linking) and then invokes it.

	private static void site$16(Object argument) {
		// Cell 17, type$8.
		Linkage$ linked = Linkage$.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage$.keep(17,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(17, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$17(Object first, Object second) {
		// Cell 18, type$9.
		Linkage$ linked = Linkage$.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage$.keep(18,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$18(Object argument) {
		// Cell 19, type$8.
		Linkage$ linked = Linkage$.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage$.keep(19,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(19, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$19(Object argument) {
		// Cell 20, type$8.
		Linkage$ linked = Linkage$.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage$.keep(20,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(20, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Integer site$20(int argument) {
		// Cell 21, type$7, taking a primitive int.
		Linkage$ linked = Linkage$.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage$.keep(21,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(21, null, error);
			}
		}
		try {
			return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$21(Object argument) {
		// Cell 22, type$8.
		Linkage$ linked = Linkage$.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage$.keep(22,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(22, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$22(Object argument) {
		// Cell 23, type$8.
		Linkage$ linked = Linkage$.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage$.keep(23,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(23, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$23(Object first, Object second) {
		// Cell 24, type$9.
		Linkage$ linked = Linkage$.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage$.keep(24,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(24, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$24(Object argument) {
		// Cell 25, type$8.
		Linkage$ linked = Linkage$.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage$.keep(25,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(25, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$25(Object argument) {
		// Cell 26, type$8.
		Linkage$ linked = Linkage$.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage$.keep(26,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(26, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$26(Object argument) {
		// Cell 27, type$8.
		Linkage$ linked = Linkage$.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage$.keep(27,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(27, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$27(Object first, Object second) {
		// Cell 28, type$9.
		Linkage$ linked = Linkage$.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage$.keep(28,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(28, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$28(Object argument) {
		// Cell 29, type$8.
		Linkage$ linked = Linkage$.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage$.keep(29,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(29, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$29(Object argument) {
		// Cell 30, type$8.
		Linkage$ linked = Linkage$.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage$.keep(30,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(30, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$30(Object argument) {
		// Cell 31, type$10: one Object in, a boolean out.
		Linkage$ linked = Linkage$.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage$.keep(31,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(31, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$10() {
		// (Object)boolean; used by site$30, site$31, site$132 and site$188 to site$190.
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean site$31(Object argument) {
		// Cell 32, type$10.
		Linkage$ linked = Linkage$.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage$.keep(32,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(32, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$32(Object first, Object second) {
		// Cell 33, type$9.
		Linkage$ linked = Linkage$.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage$.keep(33,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(33, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String site$33(Object argument) {
		// Cell 34, type$3.
		Linkage$ linked = Linkage$.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage$.keep(34,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(34, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String site$34(Object argument) {
		// Cell 35, type$3.
		Linkage$ linked = Linkage$.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage$.keep(35,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(35, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String site$35(Object argument) {
		// Cell 36, type$3.
		Linkage$ linked = Linkage$.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage$.keep(36,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(36, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static String site$36(Object argument) {
		// Cell 37, type$3.
		Linkage$ linked = Linkage$.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage$.keep(37,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(37, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(argument);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

    /**
     * Links the call site on first use and caches it (or the linkage error) in its cell.
     */
    private static String site$37(Object obj) {
        // Cell 38, type$3.
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$38(Object obj) {
        // Cell 39, type$3.
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$39(Object obj, Object obj2) {
        // Cell 40, type$4.
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage$.keep(40,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static void site$40(Object obj, Object obj2) {
        // Cell 41, type$9.
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$41(Object obj, Object obj2) {
        // Cell 42, type$1.
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$42(Object obj, Object obj2) {
        // Cell 43, type$1.
        Linkage$ linked = Linkage$.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage$.keep(43,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(43, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Integer site$43(int intValue) {
        // Cell 44, type$7.
        Linkage$ linked = Linkage$.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage$.keep(44,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(44, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(intValue);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Integer site$44(int intValue) {
        // Cell 45, type$7.
        Linkage$ linked = Linkage$.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage$.keep(45,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(45, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(intValue);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static void site$45(Object obj) {
        // Cell 46, type$8.
        Linkage$ linked = Linkage$.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage$.keep(46,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(46, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Object site$46(Object obj, Object obj2) {
        // Cell 47, type$11: two Objects in, a plain Object out.
        Linkage$ linked = Linkage$.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage$.keep(47,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(47, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType type$11() {
        // (Object,Object)Object; callers cast the result themselves, as the results of site$165,
        // site$167 and site$187 are cast to byte[].
        final Class<?>[] ptypes = {Object.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }

    private static void site$47(Object obj, Object obj2) {
        // Cell 48, type$9.
        Linkage$ linked = Linkage$.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage$.keep(48,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(48, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$48(Object obj) {
        // Cell 49, type$3.
        Linkage$ linked = Linkage$.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage$.keep(49,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(49, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$49(Object obj) {
        // Cell 50, type$3.
        Linkage$ linked = Linkage$.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage$.keep(50,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(50, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$50(Object obj) {
        // Cell 51, type$3.
        Linkage$ linked = Linkage$.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage$.keep(51,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(51, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$51(Object obj) {
        // Cell 52, type$3.
        Linkage$ linked = Linkage$.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage$.keep(52,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(52, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$52(Object obj) {
        // Cell 53, type$3.
        Linkage$ linked = Linkage$.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage$.keep(53,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(53, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$53(Object obj) {
        // Cell 54, type$3.
        Linkage$ linked = Linkage$.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage$.keep(54,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(54, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }


	// Each site method links its call site on first use, caches it (or the linkage error) and then invokes it.
	private static StringBuilder site$54(Object first, Object second) {
		// Cell 55, type$4.
		Linkage$ linked = Linkage$.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage$.keep(55,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(55, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$55(Object first, Object second) {
		// Cell 56, type$9.
		Linkage$ linked = Linkage$.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage$.keep(56,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(56, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Document site$56(Object first, Object second) {
		// Cell 57, type$12. checkDocument calls it with the builder and the upload stream, and its
		// Document result is what gets validated.
		Linkage$ linked = Linkage$.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage$.keep(57,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(57, null, error);
			}
		}
		try {
			return (Document) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$12() {
		// (Object,Object)Document, for the two parse sites site$56 and site$73.
		Class<?>[] parameters = {Object.class, Object.class};
		return MethodType.methodType(Document.class, parameters);
	}

	private static void site$57(Object first) {
		// Cell 58; receives checkDocument's stream when parsing failed.
		Linkage$ linked = Linkage$.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage$.keep(58,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(58, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$58(Object first, Object second) {
		// Cell 59; receives the parse failure together with the failure raised by site$57.
		Linkage$ linked = Linkage$.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage$.keep(59,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(59, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$59(Object first) {
		// Cell 60; checkDocument's else branch passes the stream here.
		Linkage$ linked = Linkage$.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage$.keep(60,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(60, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$60(Object first) {
		// Cell 61; receives the stream once after a successful parse.
		Linkage$ linked = Linkage$.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage$.keep(61,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(61, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Collector site$61() {
		// Cell 62, type$13: no arguments; returns the Collector that gathers the rejected codes
		// into errores.
		Linkage$ linked = Linkage$.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage$.keep(62,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$13(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(62, null, error);
			}
		}
		try {
			return (Collector) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$13() {
		// ()Collector, used only by site$61.
		Class<?>[] parameters = {};
		return MethodType.methodType(Collector.class, parameters);
	}

	private static IntStream site$62(int first, int second) {
		// Cell 63, type$14; called with 0 and the node count, both primitive ints, to give the
		// index stream in checkDocument.
		Linkage$ linked = Linkage$.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage$.keep(63,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$14(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(63, null, error);
			}
		}
		try {
			return (IntStream) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static MethodType type$14() {
		// (int,int)IntStream, used only by site$62.
		Class<?>[] parameters = {int.class, int.class};
		return MethodType.methodType(IntStream.class, parameters);
	}

	private static void site$63(Object first) {
		// Cell 64; readDocument's upload stream after a failed read.
		Linkage$ linked = Linkage$.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage$.keep(64,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(64, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$64(Object first, Object second) {
		// Cell 65; the read failure with the close failure from site$63.
		Linkage$ linked = Linkage$.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage$.keep(65,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(65, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$65(Object first) {
		// Cell 66; readDocument's else branch for the stream.
		Linkage$ linked = Linkage$.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage$.keep(66,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(66, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$66(Object first) {
		// Cell 67; the stream after a complete read, before any check on the content.
		Linkage$ linked = Linkage$.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage$.keep(67,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(67, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(first);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$67(Object first, Object second) {
		// Cell 68; tests the aO type against localName for the size cap.
		Linkage$ linked = Linkage$.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage$.keep(68,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(68, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$68(Object first, Object second) {
		// Cell 69; the aP half of the same size-cap test.
		Linkage$ linked = Linkage$.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage$.keep(69,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(69, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$69(Object first, Object second) {
		// Cell 70; first of the three tests, here with the j type, that send the upload through
		// verifySignedContent.
		Linkage$ linked = Linkage$.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage$.keep(70,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(70, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$70(Object first, Object second) {
		// Cell 71; the l type test for signed uploads.
		Linkage$ linked = Linkage$.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage$.keep(71,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(71, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static boolean site$71(Object first, Object second) {
		// Cell 72; the m type test; m is also the type that later gets a new local name.
		Linkage$ linked = Linkage$.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage$.keep(72,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
						""),
						null);
			} catch (LinkageError error) {
				linked = Linkage$.keep(72, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

    // Each site$ method links its dynamic call site once, caches it (or the linkage error) in Linkage$, then invokes it.
    private static boolean site$72(Object left, Object right) {
        // Cell 73; the template test on the decoded payload, where true rejects the upload.
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage$.keep(73,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static Document site$73(Object left, Object right) {
        // Cell 74; readDocument's parse of the selected stream.
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$12(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (Document) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static boolean site$74(Object left, Object right) {
        // Cell 75; the argument order is localName first, then the bc type, the reverse of the
        // type tests before it.
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static boolean site$75(Object left, Object right) {
        // Cell 76; the m test that guards the identification lookup.
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static String site$76(Object left) {
        // Cell 77; its String result is the message for a wrong identification count.
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(left);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static StringBuilder site$77(Object left, int right) {
        // Cell 78, type$15; takes the builder and the count as a primitive int.
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$15(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static MethodType type$15() {
        // (Object,int)StringBuilder, used only by site$77.
        return MethodType.methodType(StringBuilder.class, new Class<?>[] { Object.class, int.class });
    }

    private static String site$78(Object left, Object right) {
        // Cell 79, type$16; its result replaces localName for type m.
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$16(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static MethodType type$16() {
        // (Object,Object)String, used only by site$78.
        return MethodType.methodType(String.class, new Class<?>[] { Object.class, Object.class });
    }


    private static boolean site$79(Object left, Object right) {
        // Cell 80; the aW test for registration.
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static boolean site$80(Object left, Object right) {
        // Cell 81; the aV test for registration.
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static boolean site$81(Object left, Object right) {
        // Cell 82; the aR test for registration.
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static String site$82(Object left) {
        // Cell 83; yields the final String of the parse-error log message.
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(left);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static StringBuilder site$83(Object left, Object right) {
        // Cell 84; the middle step of that message, appending a string from N.
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static StringBuilder site$84(Object left, Object right) {
        // Cell 85; receives the new builder and the file name.
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }


    private static String site$85(Object left, Object[] right) {
        // Cell 86, type$17; builds the size-cap message from a string and an argument array
        // holding the boxed limit and the type.
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(left, right);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static MethodType type$17() {
        // (Object,Object[])String; site$85, site$111, site$155 and site$163 pass arrays built at
        // the call.
        return MethodType.methodType(String.class, new Class<?>[] { Object.class, Object[].class });
    }

    private static Long site$86(long left) {
        // Cell 87, type$18; receives the long limit for the size-cap message.
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            return (Long) ((CallSite) linked.get()).getTarget().invokeExact(left);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    private static MethodType type$18() {
        // (long)Long, used by site$86 and site$156.
        return MethodType.methodType(Long.class, new Class<?>[] { long.class });
    }


    private static String site$87(Object left) {
        // Cell 88, type$3.
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(left);
        } catch (Throwable failure) {
            throw Linkage$.pass(failure);
        }
    }

    /**
     * MethodType taking one Object and returning Long.
     */
    private static MethodType type$19() {
        // Shared by site$91, site$95 and site$103.
        return MethodType.methodType(Long.class, new Class<?>[] { Object.class });
    }

    // Each call site is linked on first use and cached under its cell number;
    // a linkage failure is cached too and raised when the site is invoked.
    private static StringBuilder site$88(Object a, Object b) {
        // Cell 89, type$4.
        Linkage$ l = Linkage$.cells.get(89);
        if (l == null) {
            try {
                l = Linkage$.keep(89, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(89, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$89(Object a, Object b) {
        // Cell 90, type$1.
        Linkage$ l = Linkage$.cells.get(90);
        if (l == null) {
            try {
                l = Linkage$.keep(90, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(90, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$90(Object a, Object b) {
        // Cell 91, type$1.
        Linkage$ l = Linkage$.cells.get(91);
        if (l == null) {
            try {
                l = Linkage$.keep(91, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(91, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Long site$91(Object value) {
        // Cell 92, type$19.
        Linkage$ l = Linkage$.cells.get(92);
        if (l == null) {
            try {
                l = Linkage$.keep(92, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$19(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(92, null, e);
            }
        }
        try {
            return (Long) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$92(Object a, Object b) {
        // Cell 93, type$1.
        Linkage$ l = Linkage$.cells.get(93);
        if (l == null) {
            try {
                l = Linkage$.keep(93, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(93, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$93(Object value) {
        // Cell 94, type$3.
        Linkage$ l = Linkage$.cells.get(94);
        if (l == null) {
            try {
                l = Linkage$.keep(94, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$3(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(94, null, e);
            }
        }
        try {
            return (String) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$94(Object a, Object b) {
        // Cell 95, type$4.
        Linkage$ l = Linkage$.cells.get(95);
        if (l == null) {
            try {
                l = Linkage$.keep(95, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(95, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Long site$95(Object value) {
        // Cell 96, type$19.
        Linkage$ l = Linkage$.cells.get(96);
        if (l == null) {
            try {
                l = Linkage$.keep(96, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$19(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(96, null, e);
            }
        }
        try {
            return (Long) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$96(Object a, Object b) {
        // Cell 97, type$1.
        Linkage$ l = Linkage$.cells.get(97);
        if (l == null) {
            try {
                l = Linkage$.keep(97, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(97, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$97(Object value) {
        // Cell 98, type$3.
        Linkage$ l = Linkage$.cells.get(98);
        if (l == null) {
            try {
                l = Linkage$.keep(98, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$3(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(98, null, e);
            }
        }
        try {
            return (String) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$98(Object a, Object b) {
        // Cell 99, type$4.
        Linkage$ l = Linkage$.cells.get(99);
        if (l == null) {
            try {
                l = Linkage$.keep(99, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(99, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$99(Object a, Object b) {
        // Cell 100, type$4.
        Linkage$ l = Linkage$.cells.get(100);
        if (l == null) {
            try {
                l = Linkage$.keep(100, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(100, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$100(Object a, Object b) {
        // Cell 101, type$4.
        Linkage$ l = Linkage$.cells.get(101);
        if (l == null) {
            try {
                l = Linkage$.keep(101, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(101, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$101(Object a, Object b) {
        // Cell 102, type$1.
        Linkage$ l = Linkage$.cells.get(102);
        if (l == null) {
            try {
                l = Linkage$.keep(102, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(102, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$102(Object a, Object b) {
        // Cell 103, type$1.
        Linkage$ l = Linkage$.cells.get(103);
        if (l == null) {
            try {
                l = Linkage$.keep(103, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(103, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Long site$103(Object value) {
        // Cell 104, type$19.
        Linkage$ l = Linkage$.cells.get(104);
        if (l == null) {
            try {
                l = Linkage$.keep(104, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$19(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(104, null, e);
            }
        }
        try {
            return (Long) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }


    // Each site method links its call site on first use, caches it in its slot and then invokes it.
    private static void site$104(Object first, Object second) {
        // Cell 105, type$9.
        Linkage$ linked = Linkage$.cells.get(105);
        if (linked == null) {
            try {
                linked = Linkage$.keep(105,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(105, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$105(Object first, Object second) {
        // Cell 106, type$9.
        Linkage$ linked = Linkage$.cells.get(106);
        if (linked == null) {
            try {
                linked = Linkage$.keep(106,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(106, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$106(int value) {
        // Cell 107, type$20: a primitive int in, a String out.
        Linkage$ linked = Linkage$.cells.get(107);
        if (linked == null) {
            try {
                linked = Linkage$.keep(107,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(107, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$20() {
        // (int)String, used by site$106 and site$112.
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String site$107(Object value) {
        // Cell 108, type$3.
        Linkage$ linked = Linkage$.cells.get(108);
        if (linked == null) {
            try {
                linked = Linkage$.keep(108,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(108, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$108(Object first, long second) {
        // Cell 109, type$21; the second argument stays a primitive long.
        Linkage$ linked = Linkage$.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage$.keep(109,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$21(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(109, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$21() {
        // (Object,long)StringBuilder, used only by site$108.
        Class<?>[] parameters = {Object.class, long.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder site$109(Object first, Object second) {
        // Cell 110, type$4.
        Linkage$ linked = Linkage$.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage$.keep(110,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(110, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$110(Object first, Object second) {
        // Cell 111, type$4.
        Linkage$ linked = Linkage$.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage$.keep(111,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(111, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$111(Object first, Object[] arguments) {
        // Cell 112, type$17.
        Linkage$ linked = Linkage$.cells.get(112);
        if (linked == null) {
            try {
                linked = Linkage$.keep(112,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(112, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(first, arguments);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$112(int value) {
        // Cell 113, type$20.
        Linkage$ linked = Linkage$.cells.get(113);
        if (linked == null) {
            try {
                linked = Linkage$.keep(113,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$20(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(113, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$113(Object value) {
        // Cell 114, type$8.
        Linkage$ linked = Linkage$.cells.get(114);
        if (linked == null) {
            try {
                linked = Linkage$.keep(114,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(114, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$114(Object first, Object second) {
        // Cell 115, type$9.
        Linkage$ linked = Linkage$.cells.get(115);
        if (linked == null) {
            try {
                linked = Linkage$.keep(115,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(115, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$115(Object value) {
        // Cell 116, type$8.
        Linkage$ linked = Linkage$.cells.get(116);
        if (linked == null) {
            try {
                linked = Linkage$.keep(116,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(116, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$116(Object first, Object second) {
        // Cell 117, type$9.
        Linkage$ linked = Linkage$.cells.get(117);
        if (linked == null) {
            try {
                linked = Linkage$.keep(117,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(117, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$117() {
        // Cell 118; the first no-argument call in saveUpload.
        Linkage$ linked = Linkage$.cells.get(118);
        if (linked == null) {
            try {
                linked = Linkage$.keep(118,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(118, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$118() {
        // Cell 119; the second no-argument call in saveUpload.
        Linkage$ linked = Linkage$.cells.get(119);
        if (linked == null) {
            try {
                linked = Linkage$.keep(119,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$2(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(119, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Matcher site$119(Object first, Object second) {
        // Cell 120, type$22; gives the Matcher from the pattern and the initial input.
        Linkage$ linked = Linkage$.cells.get(120);
        if (linked == null) {
            try {
                linked = Linkage$.keep(120,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$22(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(120, null, error);
            }
        }
        try {
            return (Matcher) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$22() {
        // (Object,Object)Matcher, for site$119 and site$131.
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(Matcher.class, parameters);
    }

    // Links the call site on first use and caches the result, a linkage failure included.
    private static Pattern site$120(Object key) {
        // Cell 121, type$23; yields the Pattern from a string from B.
        Linkage$ linked = Linkage$.cells.get(121);
        if (linked == null) {
            try {
                linked = Linkage$.keep(121,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$23(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(121, null, error);
            }
        }
        try {
            return (Pattern) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$23() {
        // (Object)Pattern, used only by site$120.
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Pattern.class, parameters);
    }

    private static String site$121(Object key) {
        // Cell 122; its String result is endBoundary.
        Linkage$ linked = Linkage$.cells.get(122);
        if (linked == null) {
            try {
                linked = Linkage$.keep(122,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(122, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$122(Object key, Object value) {
        // Cell 123; the step that adds the suffix from B to the boundary.
        Linkage$ linked = Linkage$.cells.get(123);
        if (linked == null) {
            try {
                linked = Linkage$.keep(123,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(123, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static StringBuilder site$123(Object key, Object value) {
        // Cell 124; receives the empty builder and the boundary.
        Linkage$ linked = Linkage$.cells.get(124);
        if (linked == null) {
            try {
                linked = Linkage$.keep(124,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(124, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$124(Object key) {
        // Cell 125; yields the next line from the reader, where null ends the loop.
        Linkage$ linked = Linkage$.cells.get(125);
        if (linked == null) {
            try {
                linked = Linkage$.keep(125,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(125, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$125(Object key, Object value) {
        // Cell 126; the end-marker test, checked before anything else on a line.
        Linkage$ linked = Linkage$.cells.get(126);
        if (linked == null) {
            try {
                linked = Linkage$.keep(126,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(126, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$126(Object key, Object value) {
        // Cell 127; body lines this test accepts are not written.
        Linkage$ linked = Linkage$.cells.get(127);
        if (linked == null) {
            try {
                linked = Linkage$.keep(127,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(127, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$127(Object key, Object value) {
        // Cell 128; receives the writer and the body line.
        Linkage$ linked = Linkage$.cells.get(128);
        if (linked == null) {
            try {
                linked = Linkage$.keep(128,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(128, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$128(Object key, Object value) {
        // Cell 129; receives the writer and the result of site$129 after each written line.
        Linkage$ linked = Linkage$.cells.get(129);
        if (linked == null) {
            try {
                linked = Linkage$.keep(129,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(129, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$129() {
        // Cell 130, type$24; no arguments, the String written after each line.
        Linkage$ linked = Linkage$.cells.get(130);
        if (linked == null) {
            try {
                linked = Linkage$.keep(130,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$24(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(130, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$24() {
        // ()String, used only by site$129.
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    private static boolean site$130(Object key, Object value) {
        // Cell 131; the reserved-marker test on written lines.
        Linkage$ linked = Linkage$.cells.get(131);
        if (linked == null) {
            try {
                linked = Linkage$.keep(131,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(131, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Matcher site$131(Object key, Object value) {
        // Cell 132; receives the matcher and the line; its result is discarded and the caller
        // keeps testing its own matcher reference.
        Linkage$ linked = Linkage$.cells.get(132);
        if (linked == null) {
            try {
                linked = Linkage$.keep(132,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$22(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(132, null, error);
            }
        }
        try {
            return (Matcher) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$132(Object key) {
        // Cell 133; decides whether the line is the one whose value is validated.
        Linkage$ linked = Linkage$.cells.get(133);
        if (linked == null) {
            try {
                linked = Linkage$.keep(133,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$10(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(133, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$133(Object key) {
        // Cell 134; gives the final value from the group text.
        Linkage$ linked = Linkage$.cells.get(134);
        if (linked == null) {
            try {
                linked = Linkage$.keep(134,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(134, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$134(Object key, int value) {
        // Cell 135; receives the matcher and group index 1.
        Linkage$ linked = Linkage$.cells.get(135);
        if (linked == null) {
            try {
                linked = Linkage$.keep(135,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$5(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(135, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$135(Object key, Object value) {
        // Cell 136; compares the value with the expected one, and false throws.
        Linkage$ linked = Linkage$.cells.get(136);
        if (linked == null) {
            try {
                linked = Linkage$.keep(136,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(136, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key, value);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$136(Object key) {
        // Cell 137; its String is the message for a header mismatch.
        Linkage$ linked = Linkage$.cells.get(137);
        if (linked == null) {
            try {
                linked = Linkage$.keep(137,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(),
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(137, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
    /**
     * Cell 138; receives the result of the expected-value step and a trailing string from B.
     */
    private static StringBuilder site$137(Object x, Object y) { var site = Linkage$.cells.get(138); if (site == null) try { site = Linkage$.keep(138, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(138, null, t); } try { return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 139; appends the expected value from the configuration.
     */
    private static StringBuilder site$138(Object x, Object y) { var site = Linkage$.cells.get(139); if (site == null) try { site = Linkage$.keep(139, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(139, null, t); } try { return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 140; adds the string from B between the value read and the expected one.
     */
    private static StringBuilder site$139(Object x, Object y) { var site = Linkage$.cells.get(140); if (site == null) try { site = Linkage$.keep(140, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(140, null, t); } try { return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 141; receives the new builder and the value read.
     */
    private static StringBuilder site$140(Object x, Object y) { var site = Linkage$.cells.get(141); if (site == null) try { site = Linkage$.keep(141, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(141, null, t); } try { return (StringBuilder) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 142; the boundary test that starts the part.
     */
    private static boolean site$141(Object x, Object y) { var site = Linkage$.cells.get(142); if (site == null) try { site = Linkage$.keep(142, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(142, null, t); } try { return (boolean) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 143; the first of the two header tests, both of which must pass.
     */
    private static boolean site$142(Object x, Object y) { var site = Linkage$.cells.get(143); if (site == null) try { site = Linkage$.keep(143, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(143, null, t); } try { return (boolean) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 144; the second header test, which gives headerFound together with site$142.
     */
    private static boolean site$143(Object x, Object y) { var site = Linkage$.cells.get(144); if (site == null) try { site = Linkage$.keep(144, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(144, null, t); } try { return (boolean) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 145; turns on inBody once headerFound is set.
     */
    private static boolean site$144(Object x, Object y) { var site = Linkage$.cells.get(145); if (site == null) try { site = Linkage$.keep(145, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(145, null, t); } try { return (boolean) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 146; the writer after a loop failure.
     */
    private static void site$145(Object x) { var site = Linkage$.cells.get(146); if (site == null) try { site = Linkage$.keep(146, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(146, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 147; the writer failure with its close failure.
     */
    private static void site$146(Object x, Object y) { var site = Linkage$.cells.get(147); if (site == null) try { site = Linkage$.keep(147, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(147, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 148; the writer's else branch.
     */
    private static void site$147(Object x) { var site = Linkage$.cells.get(148); if (site == null) try { site = Linkage$.keep(148, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(148, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 149; the writer after the loop ended normally.
     */
    private static void site$148(Object x) { var site = Linkage$.cells.get(149); if (site == null) try { site = Linkage$.keep(149, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(149, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 150; the output stream after a failure.
     */
    private static void site$149(Object x) { var site = Linkage$.cells.get(150); if (site == null) try { site = Linkage$.keep(150, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(150, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 151; the stream failure with its close failure.
     */
    private static void site$150(Object x, Object y) { var site = Linkage$.cells.get(151); if (site == null) try { site = Linkage$.keep(151, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(151, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 152; the stream's else branch.
     */
    private static void site$151(Object x) { var site = Linkage$.cells.get(152); if (site == null) try { site = Linkage$.keep(152, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(152, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 153; the stream after the writer finished, so the file is complete before the flag
     * checks.
     */
    private static void site$152(Object x) { var site = Linkage$.cells.get(153); if (site == null) try { site = Linkage$.keep(153, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(153, null, t); } try { ((CallSite) site.get()).getTarget().invokeExact(x); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 154; the aO test for saveUpload's size cap.
     */
    private static boolean site$153(Object x, Object y) { var site = Linkage$.cells.get(154); if (site == null) try { site = Linkage$.keep(154, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(154, null, t); } try { return (boolean) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }
    /**
     * Cell 155; the aP test for saveUpload's size cap.
     */
    private static boolean site$154(Object x, Object y) { var site = Linkage$.cells.get(155); if (site == null) try { site = Linkage$.keep(155, Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null); } catch (LinkageError t) { site = Linkage$.keep(155, null, t); } try { return (boolean) ((CallSite) site.get()).getTarget().invokeExact(x, y); } catch (Throwable t) { throw Linkage$.pass(t); } }

	// Each site links its call site on first use and caches it in a numbered cell.
	private static String site$155(Object p0, Object[] p1) {
		// Cell 156; builds saveUpload's size-cap message.
		Linkage$ entry = Linkage$.cells.get(156);
		if (entry == null) {
			try {
				entry = Linkage$.keep(156,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(156, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Long site$156(long p0) {
		// Cell 157; receives the long limit for that message.
		Linkage$ entry = Linkage$.cells.get(157);
		if (entry == null) {
			try {
				entry = Linkage$.keep(157,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(157, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Long) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static boolean site$157(Object p0, Object p1) {
		// Cell 158; the trace-schema test, with documentType first.
		Linkage$ entry = Linkage$.cells.get(158);
		if (entry == null) {
			try {
				entry = Linkage$.keep(158,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(158, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (boolean) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$158(Object p0) {
		// Cell 159; the file stream after a failed check.
		Linkage$ entry = Linkage$.cells.get(159);
		if (entry == null) {
			try {
				entry = Linkage$.keep(159,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(159, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$159(Object p0, Object p1) {
		// Cell 160; the check failure with its close failure.
		Linkage$ entry = Linkage$.cells.get(160);
		if (entry == null) {
			try {
				entry = Linkage$.keep(160,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(160, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$160(Object p0) {
		// Cell 161; the file stream's else branch.
		Linkage$ entry = Linkage$.cells.get(161);
		if (entry == null) {
			try {
				entry = Linkage$.keep(161,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(161, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$161(Object p0) {
		// Cell 162; the file stream after the size and schema checks passed.
		Linkage$ entry = Linkage$.cells.get(162);
		if (entry == null) {
			try {
				entry = Linkage$.keep(162,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(162, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Object site$162(Object p0) {
		// Cell 163, type$25; yields the content array from the buffer, cast to byte[] by the
		// caller.
		Linkage$ entry = Linkage$.cells.get(163);
		if (entry == null) {
			try {
				entry = Linkage$.keep(163,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$25(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(163, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Object) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static MethodType type$25() {
		// (Object)Object, used only by site$162.
		Class<?>[] parameters = new Class[] { Object.class };
		return MethodType.methodType(Object.class, parameters);
	}

	private static String site$163(Object p0, Object[] p1) {
		// Cell 164; builds the logged text from a string and the signature as a BigInteger.
		Linkage$ entry = Linkage$.cells.get(164);
		if (entry == null) {
			try {
				entry = Linkage$.keep(164,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(164, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static String site$164(Object p0) {
		// Cell 165; the next line in extractBody, where null ends the loop.
		Linkage$ entry = Linkage$.cells.get(165);
		if (entry == null) {
			try {
				entry = Linkage$.keep(165,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(165, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Object site$165(Object p0, Object p1) {
		// Cell 166; converts the joined text with UTF-8 into bytes.
		Linkage$ entry = Linkage$.cells.get(166);
		if (entry == null) {
			try {
				entry = Linkage$.keep(166,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(166, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Object) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static String site$166(Object p0) {
		// Cell 167; yields the builder's text.
		Linkage$ entry = Linkage$.cells.get(167);
		if (entry == null) {
			try {
				entry = Linkage$.keep(167,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(167, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Object site$167(Object p0, Object p1) {
		// Cell 168; converts the text between the markers into the cms bytes.
		Linkage$ entry = Linkage$.cells.get(168);
		if (entry == null) {
			try {
				entry = Linkage$.keep(168,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(168, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Object) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static String site$168(Object p0) {
		// Cell 169; applied to the text between the markers first.
		Linkage$ entry = Linkage$.cells.get(169);
		if (entry == null) {
			try {
				entry = Linkage$.keep(169,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(169, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static StringBuilder site$169(Object p0, Object p1) {
		// Cell 170; receives the builder and the first kept line.
		Linkage$ entry = Linkage$.cells.get(170);
		if (entry == null) {
			try {
				entry = Linkage$.keep(170,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(170, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (StringBuilder) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static StringBuilder site$170(Object p0, Object p1) {
		// Cell 171; appends a later line after the separator.
		Linkage$ entry = Linkage$.cells.get(171);
		if (entry == null) {
			try {
				entry = Linkage$.keep(171,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(171, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (StringBuilder) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static StringBuilder site$171(Object p0, Object p1) {
		// Cell 172; appends the separator from N.
		Linkage$ entry = Linkage$.cells.get(172);
		if (entry == null) {
			try {
				entry = Linkage$.keep(172,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(172, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (StringBuilder) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

  /**
   * Cell 173; the reader after a failure.
   */
  private static void site$172(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(173);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(173,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(173,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 174; the reader failure with its close failure.
   */
  private static void site$173(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(174);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(174,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$9(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(174,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 175; the reader's else branch.
   */
  private static void site$174(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(175);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(175,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(175,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 176; the reader on the joined exit.
   */
  private static void site$175(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(176);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(176,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(176,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 177; the reader on the marker exit.
   */
  private static void site$176(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(177);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(177,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(177,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 178; streamr after a failure.
   */
  private static void site$177(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(178);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(178,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(178,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 179; the streamr failure with its close failure.
   */
  private static void site$178(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(179);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(179,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$9(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(179,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 180; the streamr else branch.
   */
  private static void site$179(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(180);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(180,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(180,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 181; streamr on the joined exit.
   */
  private static void site$180(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(181);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(181,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(181,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 182; streamr on the marker exit.
   */
  private static void site$181(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(182);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(182,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(182,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 183; streams after a failure.
   */
  private static void site$182(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(183);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(183,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(183,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 184; the streams failure with its close failure.
   */
  private static void site$183(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(184);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(184,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$9(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(184,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 185; the streams else branch.
   */
  private static void site$184(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(185);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(185,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(185,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 186; streams on the joined exit, the last call before joined is returned.
   */
  private static void site$185(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(186);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(186,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(186,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 187; streams on the marker exit, the last call before cms is returned.
   */
  private static void site$186(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(187);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(187,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(187,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 188; turns the receipt text into bytes with UTF-8.
   */
  private static Object site$187(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(188);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(188,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$11(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(188,null,error);
      }
    }

    try
    {
      return (Object)((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 189; receives the file when the outer handler in sendOnline runs; the boolean result is
   * not used.
   */
  private static boolean site$188(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(189);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(189,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$10(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(189,null,error);
      }
    }

    try
    {
      return (boolean)((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 190; receives the file after a successful send.
   */
  private static boolean site$189(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(190);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(190,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$10(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(190,null,error);
      }
    }

    try
    {
      return (boolean)((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Cell 191, the last index of the 192-cell array; receives the file after a logged failure.
   */
  private static boolean site$190(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(191);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(191,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$10(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(191,null,error);
      }
    }

    try
    {
      return (boolean)((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Lazily linked call sites, one cell per site; a failed link is kept and
   * rethrown on every later use.
   */
  private static final class Linkage$
  {
    /**
     * The 192 cells cover indices 0 to 191: cell 0 for site$0, cell 1 for the bootstrap handle,
     * and cell N+1 for site$N from site$1 to site$190. A new site needs an unused index below the
     * array length.
     */
    static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(192);
    /**
     * The linked object, a CallSite or, in cell 1, a MethodHandle; null when linking failed.
     */
    final Object value;
    /**
     * Non-null only for a failed link; get() rethrows it on each use.
     */
    final LinkageError error;

    Linkage$(Object value,LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    // First writer wins; every caller gets the stored cell.
    static Linkage$ keep(int cell,Object value,LinkageError error)
    {
      // compareAndSet only fills an empty cell, so a cached failure is never replaced by a later
      // success, and two threads linking at once both end up with the first stored result.
      cells.compareAndSet(cell,null,new Linkage$(value,error));
      return cells.get(cell);
    }

    Object get()
    {
      if (error != null)
      {
        throw error;
      }
      return value;
    }

    static Object site(MethodHandle bootstrap,Object... arguments)
    {
      try
      {
        // arguments[0] is the lookup, [1] the name string, [2] the expected MethodType and [3] the
        // last string, as every site$ method passes them.
        Object made = bootstrap.invokeWithArguments(arguments);
        // A non-CallSite result or a target of another type is refused. Both exceptions are
        // wrapped below into BootstrapMethodError, a LinkageError, so the site caches the failure.
        if (!(made instanceof CallSite))
        {
          throw new ClassCastException();
        }
        if (!((CallSite)made).getTarget().type().equals(arguments[2]))
        {
          throw new WrongMethodTypeException();
        }
        return made;
      }
      catch (Error error)
      {
        // Errors, LinkageErrors included, pass unchanged; anything else is wrapped in
        // BootstrapMethodError.
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Runs a bootstrap that produces a constant. It requires at least two parameters with a Lookup
     * first, calls the bootstrap with the given arguments, and passes the result through identity
     * for the class in arguments[2], which converts it to that class or fails.
     */
    static Object constant(MethodHandle bootstrap,Object... arguments)
    {
      try
      {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
        {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      }
      catch (Error error)
      {
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Maps a reflective lookup failure to the matching LinkageError. A LinkageError cause is
     * returned as is; otherwise IllegalAccessException becomes IllegalAccessError,
     * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
     * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError, each keeping the
     * message.
     */
    static LinkageError failure(ReflectiveOperationException thrown)
    {
      if (thrown.getCause() instanceof LinkageError)
      {
        return (LinkageError)thrown.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException)
      {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException)
      {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException)
      {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // The cause is the original cause when there is one, else the reflective exception itself,
      // so the stack trace still leads to the lookup failure.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    // Rethrows any throwable unchecked.
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
    {
      // Used by every site$ method so that a target's checked exception reaches the caller
      // unwrapped, just as rethrow$ does for the request methods.
      throw (T)thrown;
    }
  }

}
