/*
 * Stores and queries rows of the incoming document table via DaoFactory.run, mapping rows to
 * ServerDocument through list, ordered by ID where several can match. A null type or an empty
 * state array means no filter, and writeData streams a body over a connection of its own.
 */
package es.zensavia.transport;

import es.zensavia.transport.h.ServerDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO входящих документов
 */
public class ServerDocumentDao {

    /**
     * list reads these columns by position; keep both in step.
     */
    private static final String SELECT = "SELECT CREATED, SOURCE, ID, STATE, REPLY_ID, DOC_TYPE, DATA FROM IN_DOC ";

    private final DaoFactory storage;

    ServerDocumentDao(DaoFactory storage) {
        this.storage = storage;
    }

    /** Сохраняет полученный документ, состояние 0 */
    public void save(String replyId, String source, String type, byte[] data) {
        storage.run("INSERT INTO IN_DOC (REPLY_ID, SOURCE, DOC_TYPE, DATA) VALUES (?, ?, ?, ?)", null, replyId, source, type, data);
    }

    public ServerDocument findById(long id) {
        List<ServerDocument> list = storage.run(SELECT + "WHERE ID = ?", ServerDocumentDao::list, id);
        // Keeps the first mapped element, or null when no row has this ID.
        return list.isEmpty() ? null : list.get(0);
    }

    /** Первый документ с этим replyId и типом (без учета регистра) */
    public ServerDocument findFirst(String replyId, String type) {
        // UPPER on both sides makes WAYBILL find WayBill; ORDER BY ID returns the earliest such
        // document.
        List<ServerDocument> list = storage.run(SELECT + "WHERE REPLY_ID = ? AND UPPER(DOC_TYPE) = UPPER(?) ORDER BY ID", ServerDocumentDao::list, replyId, type);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<ServerDocument> findByReplyId(String replyId) {
        return storage.run(SELECT + "WHERE REPLY_ID = ? ORDER BY ID", ServerDocumentDao::list, replyId);
    }

    /** Документы типа (null - любого) в одном из состояний (пустой список - в любом) */
    public List<ServerDocument> findByType(String type, Integer[] states) {
        // type is bound twice; the CAST lets a null parameter be typed, and a null type turns off
        // the type test, while the array length does the same for states, so type null with states
        // {} returns every row.
        return storage.run(SELECT + "WHERE (CAST(? AS VARCHAR) IS NULL OR UPPER(DOC_TYPE) = UPPER(?)) AND (? = 0 OR STATE = ANY(?)) ORDER BY ID",
                ServerDocumentDao::list, type, type, states.length, states);
    }

    /** Документы, полученные в промежутке времени, в одном из состояний */
    public List<ServerDocument> findByPeriod(String from, String to, Integer[] states) {
        // Bounds are strings cast to TIMESTAMP, and BETWEEN includes both ends.
        return storage.run(SELECT + "WHERE CREATED BETWEEN CAST(? AS TIMESTAMP) AND CAST(? AS TIMESTAMP) AND (? = 0 OR STATE = ANY(?)) ORDER BY ID",
                ServerDocumentDao::list, from, to, states.length, states);
    }

    /** Пишет XML документа в поток */
    public void writeData(long id, OutputStream out) throws SQLException, IOException {
        // Uses storage.connection directly rather than run, so SQL errors reach the caller as
        // SQLException; an unknown ID writes nothing.
        try (Connection connection = storage.connection();
             PreparedStatement statement = connection.prepareStatement("SELECT DATA FROM IN_DOC WHERE ID = ?")) {
            statement.setLong(1, id);
            try (ResultSet rows = statement.executeQuery()) {
                if (rows.next()) {
                    out.write(rows.getBytes(1));
                }
            }
        }
    }

    public void setState(long id, int state) {
        storage.run("UPDATE IN_DOC SET STATE = ? WHERE ID = ?", null, state, id);
    }

    public void delete(long id) {
        storage.run("DELETE FROM IN_DOC WHERE ID = ?", null, id);
    }

    private static List<ServerDocument> list(ResultSet rows) throws SQLException {
        List<ServerDocument> list = new ArrayList<>();
        while (rows.next()) {
            list.add(new ServerDocument(rows.getString(1), rows.getString(2), rows.getLong(3), rows.getInt(4), rows.getString(5),
                    rows.getString(6), rows.getBytes(7)));
        }
        return list;
    }
}
