package es.zensavia.http;

// A hidden string of the servlets: ServerDocumentServlet.B leaves it unknown.
final class ServerDocumentServlet$ServerDocumentServlet$1 {

    /**
     * Returns exactly what ServerDocumentServlet.B returns for the same argument.
     */
    static String B(final String hidden) {
        return ServerDocumentServlet.B(hidden);
    }
}
