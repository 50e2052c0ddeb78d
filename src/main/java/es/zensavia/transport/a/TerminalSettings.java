package es.zensavia.transport.a;

import es.zensavia.transport.b.TransportConfiguration;

import java.util.Arrays;

/**
 * Режим терминала и принимаемые коды ошибок из настроек
 */
public class TerminalSettings {

    private static final TerminalSettings INSTANCE = new TerminalSettings();

    public static TerminalSettings getInstance() {
        return INSTANCE;
    }

    /** Режим из terminal.mode, null - не задан */
    public TerminalMode getMode() {
        String mode = TransportConfiguration.getInstance().getString("terminal.mode");
        // Any value that is not a constant name, with case counting, throws
        // IllegalArgumentException.
        return mode == null ? null : TerminalMode.valueOf(mode);
    }

    /** Код ошибки, который терминал принимает (accepted.codes) */
    public boolean isAccepted(String code) {
        // Read on every call. With no accepted.codes set, the list is empty and no code is
        // accepted.
        return Arrays.asList(TransportConfiguration.getInstance().getStringArray("accepted.codes")).contains(code);
    }
}
