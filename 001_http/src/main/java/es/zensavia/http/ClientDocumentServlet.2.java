package es.zensavia.http;

import es.zensavia.transport.e_2;
import es.zensavia.transport.g;
import es.zensavia.transport.h.d;
import es.zensavia.transport.j;
import es.zensavia.transport.k;
import es.zensavia.transport.l;
import es.zensavia.transport.online.b;
import es.zensavia.transport.p;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

	private static final Logger a_3 = LoggerFactory.getLogger(ClientDocumentServlet.class);
	private g b_2 = j.a().d();
	private p c_2 = j.a().e();

	protected void doPost(final HttpServletRequest req, final HttpServletResponse resp)
			throws ServletException, IOException {
		a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
		a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), req.getParameterMap());
		final String rawPath = req.getPathInfo();
		String pathInfo = StringUtils.substringAfter(rawPath, ServerDocumentServlet$ServerDocumentServlet$1.B(""));
		a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), pathInfo);
		String response = null;
		if (l.a().f(pathInfo)) {
			try {
				final String id = es.zensavia.transport.util.c.a();
				if (site$41(k.aZ.a(), pathInfo)) {
					response = a(req);
					a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), response);
				} else {
					final byte[] postedData = b(req);
					if (site$42(k.m.a(), pathInfo)) {
						pathInfo = (String) req.getAttribute(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
					}
					e_2.a(pathInfo);
					a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
					j.a().f().b(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
					a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
					a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
					final ru.centerinform.crypto.c crypto = ru.centerinform.crypto.c.a();
					if (a_3.isDebugEnabled()) {
						a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[] { pathInfo, id,
								new String(postedData, ServerDocumentServlet$ServerDocumentServlet$1.B("")) });
					}
					final ru.centerinform.crypto.g cryptoResult = crypto.a(postedData);
					a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
					final byte[] digestBytes = cryptoResult.a();
					final byte[] signature = cryptoResult.b();
					a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
					final String digestText = es.zensavia.transport.util.c.b(digestBytes);
					es.zensavia.transport.a.c.a().b(postedData, id, pathInfo);
					if (es.zensavia.transport.b.a.b().a(ServerDocumentServlet$ServerDocumentServlet$1.B(""), true)
							&& b.a(pathInfo)) {
						a_3.debug(
								ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[] { pathInfo, id, site$43(14), new String(postedData, StandardCharsets.UTF_8) });
						final d docMeta = b_2.a(postedData, id, pathInfo, signature, 14);
						a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[] { pathInfo, id, site$44(14) });
						final String documentPath = pathInfo;
						// online processing runs in a separate thread
						site$45(new Thread(() -> {
							try {
								final b handler = new b(postedData, documentPath, id,
										es.zensavia.transport.e.b.a().h());
								final es.zensavia.transport.online.a processingResult = handler.a();
								if (processingResult.a()) {
									final String resultDigest = es.zensavia.transport.util.c.a(id, documentPath, processingResult.b());
									final byte[] payload1 = (byte[]) site$46(resultDigest, StandardCharsets.UTF_8);
									a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
									a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
									es.zensavia.transport.a.c.a().a(payload1, id, k.aM.a());
									c_2.a(
											id,
											ServerDocumentServlet$ServerDocumentServlet$1.B(""),
											k.aM.a(), payload1);
									a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
									b_2.a(docMeta.b());
									a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
								} else {
									b_2.a(docMeta.b(), 0);
									a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
								}
							} catch (final Throwable ex) {
								a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
							}
						}));
					} else {
						a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""),new Object[] { pathInfo, id, new String(postedData, StandardCharsets.UTF_8)});
						b_2.a(postedData, id, pathInfo, signature);
						a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), pathInfo, id);
					}
					final String digest = es.zensavia.transport.util.c.a(digestText, id, false);
					response = digest;
					a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), response);
				}
				resp.setContentType(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
				resp.setCharacterEncoding(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
				resp.setStatus(HttpServletResponse.SC_OK);
				site$47(resp.getWriter(), response);
				return;
			} catch (final ParserConfigurationException | TransformerException ex) {
				a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
				response = es.zensavia.transport.util.c.a(site$48(ex));
			} catch (final GeneralSecurityException | UnsupportedEncodingException ex) {
				a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
				response = es.zensavia.transport.util.c.a(site$49(ex));
			} catch (final IllegalArgumentException ex) {
				a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
				response = es.zensavia.transport.util.c.a(site$50(ex));
			} catch (final IllegalStateException ex) {
				a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
				response = es.zensavia.transport.util.c.a(site$51(ex));
			} catch (final IOException | RuntimeException ex) {
				a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
				response = es.zensavia.transport.util.c.a(site$52(ex));
			}
		} else {
			a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), pathInfo);
			response = es.zensavia.transport.util.c.a(site$53(site$54(
					new StringBuilder(ServerDocumentServlet$ServerDocumentServlet$1.B("")),
					pathInfo)));
		}
		a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
		resp.setContentType(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
		resp.setCharacterEncoding(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
		resp.setStatus(500);
		site$55(resp.getWriter(), response);
	}

}
