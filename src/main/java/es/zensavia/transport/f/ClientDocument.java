/*
 * Immutable view of one outgoing document as ClientDocumentDao.one builds it: numeric ID, state
 * and type, without UUID or content.
 */
package es.zensavia.transport.f;

/**
 * Исходящий документ: идентификатор, состояние, тип
 */
public class ClientDocument {

    private final long id;
    private final int state;
    private final String type;

    public ClientDocument(long id, int state, String type) {
        this.id = id;
        this.state = state;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }
}
