package es.zensavia.http;

import es.zensavia.transport.a.e;
import es.zensavia.transport.a_2;
import es.zensavia.transport.k;
import es.zensavia.transport.n;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

    private final static Logger a_3 = LoggerFactory.getLogger(ClientDocumentServlet.class);

    // Parses the uploaded document and builds the response with its status and the
    // error codes that the configuration does not accept.
    private static String a(HttpServletRequest req) {
        try {
            String audium = "";
            String codigoError = c$ClientDocumentServlet$2.N("");
            List errores = Collections.EMPTY_LIST;
            String status;
            try {
                DocumentBuilder dBuilder = es.zensavia.transport.util.j.a();
                Part filePart = req.getPart(c$ClientDocumentServlet$2.N(""));
                InputStream inputStream = filePart.getInputStream();
                Throwable primary = null;
                Document documento;
                try {
                    try {
                        documento = site$56(dBuilder, inputStream);
                    } catch (Throwable caught) {
                        Throwable rethrown = caught;
                        primary = caught;
                        throw rethrown;
                    }
                } catch (Throwable caught) {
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
                if (inputStream != null) {
                    site$60(inputStream);
                }
                a_3.debug(c$ClientDocumentServlet$2.N(""), documento);
                n mt = new n();
                mt.b(documento);
                audium = es.zensavia.transport.e.b.a().h();
                es.zensavia.transport.a.b config = es.zensavia.transport.a.b.a();
                if (config.f() == e.d) {
                    NodeList codigos = documento.getElementsByTagNameNS(c$ClientDocumentServlet$2.N(""),
                            c$ClientDocumentServlet$2.N(""));
                    errores = (List) site$62(0, codigos.getLength())
                            .mapToObj(i -> codigos.item(i).getTextContent())
                            .filter(codigo -> !config.b(codigo))
                            .collect(site$61());
                    status = errores.isEmpty() ? codigoError : c$ClientDocumentServlet$2.N("");
                } else {
                    status = c$ClientDocumentServlet$2.N("");
                }
            } catch (Exception ex) {
                status = c$ClientDocumentServlet$2.N("");
            }

            return es.zensavia.transport.util.c.a(audium, status, errores);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Reads the uploaded document, checks its size and content and hands it on for processing.
    private static byte[] b(HttpServletRequest req) throws IOException, ServletException {
        try {
            Part filePart = req.getPart(c$ClientDocumentServlet$2.N(""));
            String fileName = a_2.a(filePart);
            InputStream uploadStream = filePart.getInputStream();
            Throwable primary = null;
            byte[] contenido;
            try {
                try {
                    contenido = IOUtils.toByteArray(uploadStream);
                } catch (Throwable caught) {
                    Throwable rethrown = caught;
                    primary = caught;
                    throw rethrown;
                }
            } catch (Throwable caught) {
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

            es.zensavia.transport.b.a aConfig = es.zensavia.transport.b.a.b();
            String servlet = req.getPathInfo();
            String localName = StringUtils.substringAfter(servlet, c$ClientDocumentServlet$2.N(""));
            if (site$67(k.aO.a(), localName) || site$68(k.aP.a(), localName)) {
                long limit = es.zensavia.transport.b.a.b().a(c$ClientDocumentServlet$2.N(""), 256_000L);
                if (limit > 0 && contenido.length > limit) {
                    throw new IllegalStateException(site$85(c$ClientDocumentServlet$2.N(""),
                            new Object[]{site$86(limit), localName}));
                }
            }
            byte[] payload;
            ByteArrayInputStream inputStream;
            if (site$69(k.j.a(), localName) || site$70(k.l.a(), localName) || site$71(k.m.a(), localName)) {
                payload = a(contenido);
                inputStream = new ByteArrayInputStream(payload);
            } else {
                payload = contenido;
                inputStream = new ByteArrayInputStream(contenido);
            }

            boolean plantillasDesactivadas = aConfig.a(c$ClientDocumentServlet$2.N(""), false);
            if (!plantillasDesactivadas && site$72(new String(payload, StandardCharsets.UTF_8),
                    c$ClientDocumentServlet$2.N(""))) {
                throw new IllegalStateException(c$ClientDocumentServlet$2.N(""));
            }

            try {
                DocumentBuilder dBuilder = es.zensavia.transport.util.j.a();
                Document document = site$73(dBuilder, inputStream);
                boolean facturacionDesactivada = aConfig.a(c$ClientDocumentServlet$2.N(""), false);
                if (facturacionDesactivada) {
                    a_3.warn(c$ClientDocumentServlet$2.N(""));
                } else {
                    a_3.debug(c$ClientDocumentServlet$2.N(""), document);
                    n mt = new n();
                    if (site$74(localName, k.bc.a())) {
                        mt.a();
                    }
                    mt.a(document);
                }
                if (site$75(k.m.a(), localName)) {
                    NodeList identificaciones = document.getElementsByTagNameNS(c$ClientDocumentServlet$2.N(""),
                            c$ClientDocumentServlet$2.N(""));
                    int totalIdentificaciones = identificaciones.getLength();
                    if (totalIdentificaciones != 1) {
                        throw new IllegalArgumentException(site$76(site$77(new StringBuilder(c$ClientDocumentServlet$2.N("")),
                                totalIdentificaciones)));
                    }

                    Node nodoIdentificacion = identificaciones.item(0);
                    localName = site$78(nodoIdentificacion.getChildNodes().item(1).getLocalName(),
                            c$ClientDocumentServlet$2.N(""));
                    req.setAttribute(c$ClientDocumentServlet$2.N(""), localName);
                }
                if (aConfig.a(c$ClientDocumentServlet$2.N(""), false)
                        && (site$79(localName, k.aW.a())
                        || site$80(localName, k.aV.a())
                        || site$81(localName, k.aR.a()))) {
                    es.zensavia.transport.f.a.a().a(document);
                }
            } catch (ParserConfigurationException | SAXException ex) {
                a_3.error(site$82(site$83(site$84(new StringBuilder(c$ClientDocumentServlet$2.N("")), fileName),
                        c$ClientDocumentServlet$2.N(""))), ex);
                throw new IllegalArgumentException(ex);
            }
            return contenido;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
