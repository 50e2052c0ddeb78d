package es.zensavia.transport.f;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Учет документов, принятых на отправку
 */
public class a {

    private static final Logger log = LoggerFactory.getLogger(a.class);

    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public void a(Document document) {
        log.info("Учтен документ {}", document.getDocumentElement().getNodeName());
    }
}
