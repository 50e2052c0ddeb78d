/*
 * Counts a document as accepted for sending only by logging its root element name at info level;
 * nothing is stored.
 */
package es.zensavia.transport.f;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Учет документов, принятых на отправку
 */
public class DocumentRegistry {

    private static final Logger log = LoggerFactory.getLogger(DocumentRegistry.class);

    private static final DocumentRegistry INSTANCE = new DocumentRegistry();

    public static DocumentRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Document document) {
        // A document with no root element makes getDocumentElement return null, and this line
        // throws.
        log.info("Учтен документ {}", document.getDocumentElement().getNodeName());
    }
}
