/*
 * Immutable copy of one incoming document row as ServerDocumentDao.list reads it: reception time
 * kept as text, source, ID, state, reply ID, type and raw body bytes.
 */
package es.zensavia.transport.h;

import java.nio.charset.StandardCharsets;

/**
 * Входящий документ, полученный с удаленного сервера
 */
public class ServerDocument {

    private final String created;
    private final String source;
    private final long id;
    private final int state;
    private final String replyId;
    private final String type;
    private final byte[] data;

    public ServerDocument(String created, String source, long id, int state, String replyId, String type, byte[] data) {
        this.created = created;
        this.source = source;
        this.id = id;
        this.state = state;
        this.replyId = replyId;
        this.type = type;
        this.data = data;
    }

    /** время получения */
    public String getCreated() {
        return created;
    }

    /** откуда получен */
    public String getSource() {
        return source;
    }

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getType() {
        return type;
    }

    /** текст XML документа */
    public String getXml() {
        // Decodes the stored bytes as UTF-8 on every call; the array itself is never handed out,
        // and null data makes this throw.
        return new String(data, StandardCharsets.UTF_8);
    }
}
