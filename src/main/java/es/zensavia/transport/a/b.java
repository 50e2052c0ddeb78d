package es.zensavia.transport.a;

import es.zensavia.transport.b.TransportConfiguration;

import java.util.Arrays;

/**
 * Режим терминала и принимаемые коды ошибок из настроек
 */
public class b {

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    /** Режим из terminal.mode, null - не задан */
    public e f() {
        String mode = TransportConfiguration.getInstance().getString("terminal.mode");
        return mode == null ? null : e.valueOf(mode);
    }

    /** Код ошибки, который терминал принимает (accepted.codes) */
    public boolean b(String code) {
        return Arrays.asList(TransportConfiguration.getInstance().getStringArray("accepted.codes")).contains(code);
    }
}
