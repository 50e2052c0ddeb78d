/*
 * Logs at info level, through one shared instance, each document received and each accepted for
 * sending, with type, ID and size.
 */
package es.zensavia.transport.a;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Журнал документов, прошедших через терминал
 */
public class DocumentJournal {

    private static final Logger log = LoggerFactory.getLogger(DocumentJournal.class);

    private static final DocumentJournal INSTANCE = new DocumentJournal();

    public static DocumentJournal getInstance() {
        return INSTANCE;
    }

    /** Полученный документ */
    public void received(byte[] data, String id, String type) {
        log.info("Получен документ {} {}, {} байт", type, id, data.length);
    }

    /** Документ на отправку */
    public void accepted(File data, String id, String type) {
        // Size is the file length on disk, which File.length reports as 0 when the file does not
        // exist.
        log.info("Принят на отправку документ {} {}, {} байт", type, id, data.length());
    }
}
