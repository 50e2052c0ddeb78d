package es.zensavia.transport;

import es.zensavia.transport.f.d;
import es.zensavia.transport.f.e;

import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * DAO исходящих документов
 */
public class g {

    private static final String SELECT = "SELECT ID, STATE, UUID, DOC_TYPE FROM OUT_DOC ";

    private final j storage;

    g(j storage) {
        this.storage = storage;
    }

    /** Сохраняет документ на отправку, состояние 0 */
    public void a(byte[] data, String uuid, String type, byte[] sign) {
        storage.run("INSERT INTO OUT_DOC (DATA, UUID, DOC_TYPE, SIGN) VALUES (?, ?, ?, ?)", null, data, uuid, type, sign);
    }

    /** Сохраняет документ из потоков подписи и данных с заданным состоянием, возвращает его ID */
    public long a(String uuid, String type, int state, InputStream sign, InputStream data) throws IOException {
        return storage.run("SELECT ID FROM FINAL TABLE (INSERT INTO OUT_DOC (UUID, DOC_TYPE, STATE, SIGN, DATA) VALUES (?, ?, ?, ?, ?))",
                rows -> rows.next() ? rows.getLong(1) : -1, uuid, type, state, IOUtils.toByteArray(sign), IOUtils.toByteArray(data));
    }

    public d a(String uuid) {
        return a(uuid, new Integer[0]);
    }

    /** Документ по UUID в одном из состояний (пустой список - в любом) */
    public d a(String uuid, Integer[] states) {
        return storage.run(SELECT + "WHERE UUID = ? AND (? = 0 OR STATE = ANY(?)) ORDER BY ID", g::one, uuid, states.length, states);
    }

    public d a(Long id) {
        return storage.run(SELECT + "WHERE ID = ?", g::one, id);
    }

    public List<e> c() {
        return storage.run(SELECT + "ORDER BY ID", rows -> {
            List<e> list = new ArrayList<>();
            while (rows.next()) {
                list.add(new e(rows.getLong(1), rows.getInt(2), rows.getString(3), rows.getString(4)));
            }
            return list;
        });
    }

    public void a(d document) {
        storage.run("DELETE FROM OUT_DOC WHERE ID = ?", null, document.b());
    }

    public void a(d document, int state) {
        a(document.b(), state);
    }

    public void a(long id, int state) {
        storage.run("UPDATE OUT_DOC SET STATE = ? WHERE ID = ?", null, state, id);
    }

    private static d one(ResultSet rows) throws SQLException {
        return rows.next() ? new d(rows.getLong(1), rows.getInt(2), rows.getString(4)) : null;
    }
}
