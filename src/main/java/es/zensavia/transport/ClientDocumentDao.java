/*
 * Reads and writes rows of the outgoing document table through DaoFactory.run, which opens a
 * pooled connection per call, binds the parameters in order and maps the result with the given
 * reader. Finders map the first matching row to ClientDocument, findAll maps every row to
 * ClientDocumentEntry, and state changes and deletes go by the numeric ID.
 */
package es.zensavia.transport;

import es.zensavia.transport.f.ClientDocument;
import es.zensavia.transport.f.ClientDocumentEntry;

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
public class ClientDocumentDao {

    /**
     * one and findAll read these columns by position (1 ID, 2 STATE, 3 UUID, 4 DOC_TYPE), so
     * reordering them breaks both.
     */
    private static final String SELECT = "SELECT ID, STATE, UUID, DOC_TYPE FROM OUT_DOC ";

    private final DaoFactory storage;

    ClientDocumentDao(DaoFactory storage) {
        this.storage = storage;
    }

    /** Сохраняет документ на отправку, состояние 0 */
    public void save(byte[] data, String uuid, String type, byte[] sign) {
        // A null reader makes run execute an update; STATE is not bound here, so its value comes
        // from the table definition.
        storage.run("INSERT INTO OUT_DOC (DATA, UUID, DOC_TYPE, SIGN) VALUES (?, ?, ?, ?)", null, data, uuid, type, sign);
    }

    /** Сохраняет документ из потоков подписи и данных с заданным состоянием, возвращает его ID */
    public long save(String uuid, String type, int state, InputStream sign, InputStream data) throws IOException {
        // FINAL TABLE lets one statement insert and return the generated ID; both streams are read
        // fully into memory before binding, and -1 comes back only if no row is returned.
        return storage.run("SELECT ID FROM FINAL TABLE (INSERT INTO OUT_DOC (UUID, DOC_TYPE, STATE, SIGN, DATA) VALUES (?, ?, ?, ?, ?))",
                rows -> rows.next() ? rows.getLong(1) : -1, uuid, type, state, IOUtils.toByteArray(sign), IOUtils.toByteArray(data));
    }

    public ClientDocument findByUuid(String uuid) {
        return findByUuid(uuid, new Integer[0]);
    }

    /** Документ по UUID в одном из состояний (пустой список - в любом) */
    public ClientDocument findByUuid(String uuid, Integer[] states) {
        // The array length is bound as a flag: with zero states the first test is true and any
        // state matches, while states {0, 2} give length 2 and keep only STATE 0 or 2. With ORDER
        // BY ID, one returns the earliest match.
        return storage.run(SELECT + "WHERE UUID = ? AND (? = 0 OR STATE = ANY(?)) ORDER BY ID", ClientDocumentDao::one, uuid, states.length, states);
    }

    public ClientDocument findById(Long id) {
        return storage.run(SELECT + "WHERE ID = ?", ClientDocumentDao::one, id);
    }

    public List<ClientDocumentEntry> findAll() {
        return storage.run(SELECT + "ORDER BY ID", rows -> {
            List<ClientDocumentEntry> list = new ArrayList<>();
            while (rows.next()) {
                list.add(new ClientDocumentEntry(rows.getLong(1), rows.getInt(2), rows.getString(3), rows.getString(4)));
            }
            return list;
        });
    }

    public void delete(ClientDocument document) {
        storage.run("DELETE FROM OUT_DOC WHERE ID = ?", null, document.getId());
    }

    public void setState(ClientDocument document, int state) {
        setState(document.getId(), state);
    }

    public void setState(long id, int state) {
        storage.run("UPDATE OUT_DOC SET STATE = ? WHERE ID = ?", null, state, id);
    }

    private static ClientDocument one(ResultSet rows) throws SQLException {
        // Only the first row is read, skipping UUID at column 3; null when nothing matched.
        return rows.next() ? new ClientDocument(rows.getLong(1), rows.getInt(2), rows.getString(4)) : null;
    }
}
