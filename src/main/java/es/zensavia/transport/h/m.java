package es.zensavia.transport.h;

import java.nio.charset.StandardCharsets;

/**
 * Входящий документ, полученный с удаленного сервера
 */
public class m {

    private final String created;
    private final String source;
    private final long id;
    private final int state;
    private final String replyId;
    private final String type;
    private final byte[] data;

    public m(String created, String source, long id, int state, String replyId, String type, byte[] data) {
        this.created = created;
        this.source = source;
        this.id = id;
        this.state = state;
        this.replyId = replyId;
        this.type = type;
        this.data = data;
    }

    /** время получения */
    public String a() {
        return created;
    }

    /** откуда получен */
    public String b() {
        return source;
    }

    public long c() {
        return id;
    }

    public int d() {
        return state;
    }

    public String e() {
        return replyId;
    }

    public String f() {
        return type;
    }

    /** текст XML документа */
    public String g() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
