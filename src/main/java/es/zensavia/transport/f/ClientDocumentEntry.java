/*
 * Immutable row of the outgoing document list that ClientDocumentDao.findAll builds, holding ID,
 * state, UUID and type; unlike ClientDocument it keeps the UUID, so listings can show it.
 */
package es.zensavia.transport.f;

/**
 * Исходящий документ в списке: идентификатор, состояние, UUID, тип
 */
public class ClientDocumentEntry {

    private final long id;
    private final int state;
    private final String uuid;
    private final String type;

    public ClientDocumentEntry(long id, int state, String uuid, String type) {
        this.id = id;
        this.state = state;
        this.uuid = uuid;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }
}
