package es.zensavia.http;

import es.zensavia.transport.a.e;
import es.zensavia.transport.e_2;
import es.zensavia.transport.g;
import es.zensavia.transport.h.d;
import es.zensavia.transport.h.f;
import es.zensavia.transport.j;
import es.zensavia.transport.l;
import es.zensavia.transport.online.b;
import es.zensavia.transport.p;
import es.zensavia.transport.util.a;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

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
public class ClientDocumentServlet extends HttpServlet
{
  // Large PUT uploads (over 10 MB) are routed straight to doPut
  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    if (StringUtils.equals(request.getMethod(), c$ClientDocumentServlet$2.N("")) && request.getContentLength() > 10 * 1024 * 1024)
      doPut(request, response);
    else
      super.service(request, response);
  }

  @Override
  protected void doPut(final HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    site$1();
    site$2();

    LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    String charPresent = StringUtils.substringAfter(request.getPathInfo(), ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent);

    String answer;
    if (l.a().f(charPresent))
      try
      {
        final X509Certificate x509certificate = ru.centerinform.crypto.c.a().e();
        LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        if (!a.b(x509certificate))
          throw new IllegalStateException(ServerDocumentServlet$ServerDocumentServlet$1.B("") + x509certificate.getSerialNumber().toString(16) + ServerDocumentServlet$ServerDocumentServlet$1.B(""));

        final String fullInboxDirPath = es.zensavia.transport.util.c.a();
        saveUpload(request, fullInboxDirPath);

        e_2.a(charPresent);
        LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        j.a().f().b(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        final File file = fileFor(fullInboxDirPath);
        final File file1 = fileFor(fullInboxDirPath + ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        // cleared when the background thread takes over the source file
        boolean closeInput = true;
        final byte[] generatedPass;
        try
        {
          LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
          LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
          ru.centerinform.crypto.c cryptoProvider = ru.centerinform.crypto.c.a();
          if (LOG.isDebugEnabled())
            LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent, fullInboxDirPath);
          ru.centerinform.crypto.g encryptPassResult = cryptoProvider.a(file, file1);
          LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
          generatedPass = encryptPassResult.a();
          LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));

          es.zensavia.transport.a.c.a().b(file, fullInboxDirPath, charPresent);
          boolean onlineEnabled = es.zensavia.transport.b.a.b().a(ServerDocumentServlet$ServerDocumentServlet$1.B(""), true);
          if (onlineEnabled && b.a(charPresent))
          {
            LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent, fullInboxDirPath, 14);
            final long sizeFromI2;
            try (FileInputStream encryptedInput = new FileInputStream(file1);
                 FileInputStream plainInput = new FileInputStream(file))
            {
              sizeFromI2 = this.transferer.a(fullInboxDirPath, charPresent, 14, encryptedInput, plainInput);
            }
            LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent, fullInboxDirPath, 14);
            closeInput = false;
            new Thread(() -> lambda$made$0(file, charPresent, fullInboxDirPath, sizeFromI2)).start();
          }
          else
          {
            LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent, fullInboxDirPath);
            try (FileInputStream encryptedInput = new FileInputStream(file1);
                 FileInputStream plainInput = new FileInputStream(file))
            {
              this.transferer.a(fullInboxDirPath, charPresent, 0, encryptedInput, plainInput);
            }
            LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent, fullInboxDirPath);
          }

        }
        finally
        {
          if (closeInput)
            file.delete();
          file1.delete();
        }

        LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent, fullInboxDirPath);
        final String locPath = es.zensavia.transport.util.c.b(generatedPass);
        answer = es.zensavia.transport.util.c.a(locPath, fullInboxDirPath, false);
        LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), answer);

        response.setContentType(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        response.setCharacterEncoding(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        response.setStatus(HttpServletResponse.SC_OK);
        PrintWriter out = response.getWriter();
        out.print(answer);
        return;
      }
      catch (ParserConfigurationException | TransformerException e)
      {
        LOG.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = es.zensavia.transport.util.c.a(e.getMessage());
      }
      catch (GeneralSecurityException | UnsupportedEncodingException e)
      {
        LOG.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = es.zensavia.transport.util.c.a(e.getMessage());
      }
      catch (IllegalArgumentException e)
      {
        LOG.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = es.zensavia.transport.util.c.a(e.getMessage());
      }
      catch (IllegalStateException e)
      {
        LOG.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = es.zensavia.transport.util.c.a(e.getMessage());
      }
      catch (IOException | RuntimeException e)
      {
        LOG.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), e);
        answer = es.zensavia.transport.util.c.a(e.getMessage());
      }
    else
    {
      LOG.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), charPresent);
      answer = es.zensavia.transport.util.c.a(ServerDocumentServlet$ServerDocumentServlet$1.B("") + charPresent);
    }

    LOG.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    response.setContentType(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    response.setCharacterEncoding(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    PrintWriter out = response.getWriter();
    out.print(answer);

  }

  private static final Logger LOG = LoggerFactory.getLogger(ClientDocumentServlet.class);

  private g transferer = j.a().d();

  private p connector = j.a().e();

}
