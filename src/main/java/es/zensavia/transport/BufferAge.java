/*
 * Refuses a document type when its oldest unsent outgoing row, state 0, is at least buffer.age
 * hours old, 72 if unset.
 */
package es.zensavia.transport;

import es.zensavia.transport.b.TransportConfiguration;

import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;

/**
 * Проверка возраста буфера неотправленных документов
 */
public class BufferAge {

    /** Бросает IllegalStateException, если неотправленный документ этого типа ждет дольше buffer.age часов */
    public static void check(String type) {
        long hours = TransportConfiguration.getInstance().getLong("buffer.age", 72L);
        Timestamp oldest = DaoFactory.getInstance().run("SELECT MIN(CREATED) FROM OUT_DOC WHERE STATE = 0 AND DOC_TYPE = ?",
                rows -> rows.next() ? rows.getTimestamp(1) : null, type);
        // With buffer.age 0 the limit is now itself, so any unsent row of this type fails the
        // check; an empty buffer gives null and passes.
        if (oldest != null && oldest.getTime() <= System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)) {
            throw new IllegalStateException("Буфер документов " + type + " не отправлялся дольше " + hours + " ч., старейший от " + oldest);
        }
    }
}
