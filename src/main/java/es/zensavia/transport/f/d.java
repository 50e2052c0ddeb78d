package es.zensavia.transport.f;

/**
 * Исходящий документ: идентификатор, состояние, тип
 */
public class d {

    private final long id;
    private final int state;
    private final String type;

    public d(long id, int state, String type) {
        this.id = id;
        this.state = state;
        this.type = type;
    }

    public long b() {
        return id;
    }

    public int c() {
        return state;
    }

    public String e() {
        return type;
    }
}
