package es.zensavia.http;

// A hidden string of the servlets: ServerDocumentServlet.B leaves it unknown.
final class c$ClientDocumentServlet$2 {

    /**
     * Returns whatever ServerDocumentServlet.B gives for the argument, passing it unchanged.
     */
    static String N(final String hidden) {
        return ServerDocumentServlet.B(hidden);
    }
}
