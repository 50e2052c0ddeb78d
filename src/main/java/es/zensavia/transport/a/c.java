package es.zensavia.transport.a;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Журнал документов, прошедших через терминал
 */
public class c {

    private static final Logger log = LoggerFactory.getLogger(c.class);

    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    /** Полученный документ */
    public void a(byte[] data, String id, String type) {
        log.info("Получен документ {} {}, {} байт", type, id, data.length);
    }

    /** Документ на отправку */
    public void b(File data, String id, String type) {
        log.info("Принят на отправку документ {} {}, {} байт", type, id, data.length());
    }
}
