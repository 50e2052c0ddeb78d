/*
 * Holds one lazily built H2 connection pool and runs every SQL statement of the document DAOs
 * through run. The first connection request creates the pool from db.url and runs the schema
 * script before publishing it, so DAOs need no setup order.
 */
package es.zensavia.transport;

import es.zensavia.transport.b.TransportConfiguration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.h2.jdbcx.JdbcConnectionPool;

/**
 * Хранилище документов (H2 по адресу db.url): выдает DAO исходящих и входящих документов.
 * Таблицы создаются при первом обращении из schema.sql.
 */
public class DaoFactory {

    private static final DaoFactory INSTANCE = new DaoFactory();

    private JdbcConnectionPool pool;

    public static DaoFactory getInstance() {
        return INSTANCE;
    }

    /** DAO исходящих документов */
    public ClientDocumentDao getClientDocumentDao() {
        // Each call gives a new DAO that shares this factory and its pool.
        return new ClientDocumentDao(this);
    }

    /** DAO входящих документов */
    public ServerDocumentDao getServerDocumentDao() {
        return new ServerDocumentDao(this);
    }

    public ServerDocumentDao f() {
        return getServerDocumentDao();
    }

    /**
     * Synchronized so concurrent first calls build one pool; the field is set only after the
     * script succeeds, so a failed script leaves it null and the next call tries again.
     */
    synchronized Connection connection() throws SQLException {
        if (pool == null) {
            JdbcConnectionPool created = JdbcConnectionPool.create(TransportConfiguration.getInstance().getString("db.url"), "sa", "");
            try (Connection connection = created.getConnection(); Statement statement = connection.createStatement()) {
                statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            }
            pool = created;
        }
        return pool.getConnection();
    }

    interface Rows<T> {
        T read(ResultSet rows) throws SQLException;
    }

    /** Выполняет запрос с параметрами; без rows - как изменение данных */
    <T> T run(String sql, Rows<T> rows, Object... parameters) {
        try (Connection connection = connection(); PreparedStatement statement = connection.prepareStatement(sql)) {
            // Parameters bind by position from 1, so their order must match the placeholders.
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            if (rows == null) {
                statement.executeUpdate();
                return null;
            }
            try (ResultSet result = statement.executeQuery()) {
                return rows.read(result);
            }
        } catch (SQLException ex) {
            // SQL failures become unchecked, so DAO callers see IllegalStateException with the
            // SQLException as cause.
            throw new IllegalStateException(ex);
        }
    }
}
