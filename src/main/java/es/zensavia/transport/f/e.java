package es.zensavia.transport.f;

/**
 * Исходящий документ в списке: идентификатор, состояние, UUID, тип
 */
public class e {

    private final long id;
    private final int state;
    private final String uuid;
    private final String type;

    public e(long id, int state, String uuid, String type) {
        this.id = id;
        this.state = state;
        this.uuid = uuid;
        this.type = type;
    }

    public long a() {
        return id;
    }

    public int b() {
        return state;
    }

    public String c() {
        return uuid;
    }

    public String d() {
        return type;
    }
}
