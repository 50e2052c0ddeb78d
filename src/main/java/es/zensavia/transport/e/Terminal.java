/*
 * Gives this terminal's identifier through one shared instance, looking up terminal.id in
 * TransportConfiguration anew on each call.
 */
package es.zensavia.transport.e;

import es.zensavia.transport.b.TransportConfiguration;

/**
 * Сведения о терминале
 */
public class Terminal {

    private static final Terminal INSTANCE = new Terminal();

    public static Terminal getInstance() {
        return INSTANCE;
    }

    /** Идентификатор терминала (terminal.id) */
    public String getId() {
        return TransportConfiguration.getInstance().getString("terminal.id");
    }
}
