package es.zensavia.http;
import es.zensavia.transport.k;
import es.zensavia.transport.n;
import es.zensavia.transport.online.b;
import es.zensavia.transport.util.a;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {
    private static final Logger a_3 = LoggerFactory.getLogger(ClientDocumentServlet.class);

    private static void a(HttpServletRequest request, String s) throws IOException, ServletException {
        try {
            site$117();
            site$118();
            es.zensavia.transport.b.a config = es.zensavia.transport.b.a.b();
            boolean allowReserved = config.a(ServerDocumentServlet.B(""), true);
            String expectedValue = config.getString(ServerDocumentServlet.B(""));
            Pattern pattern = site$120(ServerDocumentServlet.B(""));
            Matcher matcher = site$119(pattern, "");
            String contentType = request.getContentType();
            String boundary = StringUtils.substringAfter(contentType, ServerDocumentServlet.B(""));
            String endBoundary = site$121(site$122(site$123(new StringBuilder(), boundary), ServerDocumentServlet.B("")));
            File file = a(s);
            boolean partStarted = false;
            boolean endReached = false;
            boolean headerFound = false;
            boolean inBody = false;
            boolean validateHeader = false;

            ServletInputStream inputStream = request.getInputStream();
            InputStreamReader inputReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputReader);
            String line = null;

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
                                if (site$125(line, endBoundary)) {
                                    endReached = true;
                                    break;
                                }

                                if (inBody && !site$126(line, "")) {
                                    site$127(writer, line);
                                    site$128(writer, site$129());
                                    if (!allowReserved && site$130(line, ServerDocumentServlet.B("")))
                                        throw new IllegalStateException(ServerDocumentServlet.B(""));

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

                                if (site$141(line, boundary)) {
                                    partStarted = true;
                                }

                                if (partStarted) {
                                    if (site$142(line, ServerDocumentServlet.B("")) && site$143(line, ServerDocumentServlet.B(""))) {
                                        headerFound = true;
                                        a_3.debug(ServerDocumentServlet.B(""), line);
                                    }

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

            if (!partStarted || !endReached)
                throw new IllegalStateException(ServerDocumentServlet.B(""));
            else if (!headerFound || !inBody)
                throw new IllegalStateException(ServerDocumentServlet.B(""));
            else if (!validateHeader)
                throw new IllegalArgumentException(ServerDocumentServlet.B(""));

            FileInputStream fileInput = new FileInputStream(file);
            Throwable inputError = null;

            try {
                try {
                    a_3.debug(ServerDocumentServlet.B(""));
                    String pathInfo = request.getPathInfo();
                    String documentType = StringUtils.substringAfter(pathInfo, ServerDocumentServlet.B(""));

                    long limit;
                    if ((site$153(k.aO.a(), documentType) || site$154(k.aP.a(), documentType))
                            && (limit = es.zensavia.transport.b.a.b().a(ServerDocumentServlet.B(""), 256000L)) > 0L) {
                        throw new IllegalStateException(site$155(ServerDocumentServlet.B(""),
                                new Object[]{site$156(limit), documentType}));
                    }

                    boolean disabled = config.a(ServerDocumentServlet.B(""), false);
                    if (disabled) {
                        a_3.warn(ServerDocumentServlet.B(""));
                    } else {
                        a_3.debug(ServerDocumentServlet.B(""));
                        n importer = new n();
                        if (site$157(documentType, k.bc.a())) {
                            importer.a();
                        }

                        importer.a(fileInput);
                    }
                } catch (Throwable error) {
                    inputError = error;
                    throw error;
                }
            } catch (Throwable error) {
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

    private static File a(String s) throws IOException {
        es.zensavia.transport.b.a config = es.zensavia.transport.b.a.b();
        File directory;
        if (config.b(ServerDocumentServlet.B(""))) {
            directory = new File(config.a(ServerDocumentServlet.B("")));
        } else {
            String baseDirectory = config.getString(ServerDocumentServlet.B(""));
            directory = new File(baseDirectory, ServerDocumentServlet.B(""));
        }

        return new File(directory, s);
    }
}
