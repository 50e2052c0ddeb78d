package es.zensavia.transport.e;

import es.zensavia.transport.b.TransportConfiguration;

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
        return TransportConfiguration.getInstance().getString("terminal.id");
    }
}
