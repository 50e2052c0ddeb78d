package es.zensavia.http;

import javax.servlet.http.HttpServletResponse;

final class ResponseHeaders {
    public static void prepare(HttpServletResponse httpServletResponse) {
        httpServletResponse.setContentType(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        httpServletResponse.setCharacterEncoding(ServerDocumentServlet$ServerDocumentServlet$1.B(""));
        httpServletResponse.setStatus(HttpServletResponse.SC_OK);
    }
}
