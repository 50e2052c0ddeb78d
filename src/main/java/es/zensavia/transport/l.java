package es.zensavia.transport;

import es.zensavia.transport.b.TransportConfiguration;

import java.util.Arrays;

/**
 * Типы документов из настроек
 */
public class l {

    private static final l INSTANCE = new l();

    public static l a() {
        return INSTANCE;
    }

    /** Тип, который терминал принимает (document.types) */
    public boolean f(String type) {
        return Arrays.asList(TransportConfiguration.getInstance().getStringArray("document.types")).contains(type);
    }

    /** Тип, на получение которого терминал отвечает квитанцией (document.types.confirm) */
    public boolean d(String type) {
        return Arrays.asList(TransportConfiguration.getInstance().getStringArray("document.types.confirm")).contains(type);
    }
}
