package es.zensavia.http;

import es.zensavia.transport.a.e;
import es.zensavia.transport.g;
import es.zensavia.transport.h.d;
import es.zensavia.transport.h.f;
import es.zensavia.transport.j;
import es.zensavia.transport.k;
import es.zensavia.transport.m;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import org.apache.commons.lang.StringUtils;
import org.dom4j.DocumentException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {
    private static final Logger a_3 = LoggerFactory.getLogger(ClientDocumentServlet.class);

    @Override
    protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String pathInfo = req.getPathInfo();
        if (StringUtils.isBlank(pathInfo)) {
            a_3.warn(site$87(site$88(new StringBuilder(ServerDocumentServlet$ServerDocumentServlet$1.B("")), pathInfo)));
            throw new ServletException(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        }
        g recordDao;
        es.zensavia.transport.h.e docDetail;

        if (site$89(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
            String name = StringUtils.substringAfterLast(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""));
            a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), name);
            recordDao = j.a().d();
            docDetail = recordDao.b(name, new Integer[0]);
            if (docDetail == null) {
                a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), name);
                return;
            }
        } else if (site$90(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
            Long id = site$91(StringUtils.substringAfterLast(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B("")));
            a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), id);
            recordDao = j.a().d();
            docDetail = recordDao.c(id);
            if (docDetail == null) {
                a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), id);
                return;
            }
        } else if (site$92(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
            Long id = site$95(StringUtils.substringAfterLast(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B("")));
            String parentPath = StringUtils.substringBeforeLast(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""));
            String owner = StringUtils.substringAfterLast(parentPath, ServerDocumentServlet$ServerDocumentServlet$1.B(""));
            a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), owner, id);

            recordDao = j.a().d();
            docDetail = recordDao.c(id);
            if (docDetail == null) {
                a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), id);
                return;
            }

            String path = docDetail.e();
            if (!site$96(owner, path)) {
                throw new ServletException(
                        site$97(site$98(site$99(site$100(new StringBuilder(ServerDocumentServlet$ServerDocumentServlet$1.B("")), path),
                                ServerDocumentServlet$ServerDocumentServlet$1.B("")), owner)));
            }
        } else {
            a_3.warn(site$93(site$94(new StringBuilder(ServerDocumentServlet$ServerDocumentServlet$1.B("")), pathInfo)));
            throw new ServletException(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        }

        switch (docDetail.c()) {
        case 0:
        case 8:
        case 14:
            a_3.warn(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docDetail);
            if (site$101(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docDetail.e())) {
                a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                return;
            }
            break;
        case 1000:
        case 1001:
        case 1008:
            a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docDetail);
            return;
        default:
            break;
        }

        if (es.zensavia.transport.a.b.a().f() != e.d) {
            m transport = j.a().g();
            switch (k.valueOf(docDetail.e())) {
            case aT:
                f docInfo = transport.a(docDetail.d());
                es.zensavia.transport.a.b.a().b(docInfo.b());
                transport.b(docInfo.a());
                break;
            case aW:
                d docBlob;
                if (site$102(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
                    docBlob = recordDao
                            .a(site$103(StringUtils.substringAfterLast(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))));
                } else {
                    docBlob = recordDao
                            .a(StringUtils.substringAfterLast(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B("")), new Integer[0]);
                }
                try {
                    org.dom4j.Document document = es.zensavia.transport.util.j.a(docBlob.i());
                    String serialNo = document.selectSingleNode(ServerDocumentServlet$ServerDocumentServlet$1.B("")).getText();
                    docInfo = transport.a(serialNo, k.aT.a());
                    transport.a(docInfo.a(), 256);
                    if (docInfo.d() == 0x200) {
                        transport.b(transport.a(serialNo, k.aW.a()).a());
                    }
                } catch (DocumentException ex) {
                    a_3.warn(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
                    throw new ServletException(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
                }
                break;
            default:
                break;
            }
        }

        recordDao.a(docDetail.b());
        return;
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        a_3.debug(ServerDocumentServlet$ServerDocumentServlet$1.B(""));

        String pathInfo = req.getPathInfo();

        j transportFactory = j.a();
        g recordDao = transportFactory.d();
        List<es.zensavia.transport.h.e> fullList = recordDao.d(new Integer[0]);

        // 忽略已删除文件
        if (StringUtils.endsWith(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
            site$104(fullList, (Predicate<es.zensavia.transport.h.e>) en -> en.c() == 1000 || en.c() == 1008 || en.c() == 1001);

        }
        // 只展示已托管文件
        if (StringUtils.endsWith(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
            site$105(fullList, (Predicate<es.zensavia.transport.h.e>) en -> !StringUtils.equals(ServerDocumentServlet$ServerDocumentServlet$1.B(""), en.e()));
        }

        Map<String, Map<String, String>> toListMap = new LinkedHashMap<>();
        String serverName = req.getServerName();
        String portSuffix = site$106(req.getServerPort());

        for (es.zensavia.transport.h.e doc : fullList) {
            if (doc.c() == 1000 || doc.c() == 1008 || doc.c() == 1001) {
                continue;
            }
            
            String docId = doc.d();
            String name = doc.e();
            long fileSize = doc.b();
            String byname = site$107(site$108(site$109(site$110(new StringBuilder(), name), ServerDocumentServlet$ServerDocumentServlet$1.B("")), fileSize));
            
            String key = site$111(ServerDocumentServlet$ServerDocumentServlet$1.B(""), new Object[] { serverName, portSuffix, byname });
            
            Map<String, String> val = new HashMap<>();
            if (!StringUtils.isBlank(docId)) {
                val.put(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docId);

                if (StringUtils.endsWith(pathInfo, ServerDocumentServlet$ServerDocumentServlet$1.B(""))) {
                    String docStatus = site$112(doc.c());
                    val.put(ServerDocumentServlet$ServerDocumentServlet$1.B(""), docStatus);
                }
            }
            toListMap.put(key, val);
        }
        try {
            // 返回内容, 转换MAP 为XML 文档
            String result = es.zensavia.transport.util.c.a(toListMap, true);
            site$113(resp);
            PrintWriter writer = resp.getWriter();
            site$114(writer, result);
            site$115(writer);
        } catch (ParserConfigurationException | TransformerException ex) {
            a_3.error(ServerDocumentServlet$ServerDocumentServlet$1.B(""), ex);
            resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            PrintWriter writer = resp.getWriter();
            site$116(writer, ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        }
    }

}
