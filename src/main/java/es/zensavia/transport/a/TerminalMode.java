package es.zensavia.transport.a;

/**
 * Режим работы терминала
 */
public enum TerminalMode {
    /**
     * Must match terminal.mode exactly, because TerminalSettings parses the setting with valueOf.
     */
    d
}
