package es.zensavia.transport.e;

/**
 * Сведения о терминале
 */
public class b {

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    /** Идентификатор терминала (terminal.id) */
    public String h() {
        return es.zensavia.transport.b.a.b().getString("terminal.id");
    }
}
