package es.zensavia.transport;

import es.zensavia.transport.b.TransportConfiguration;

import java.util.Arrays;

/**
 * Типы документов из настроек
 */
public class DocumentTypes {

    private static final DocumentTypes INSTANCE = new DocumentTypes();

    public static DocumentTypes getInstance() {
        return INSTANCE;
    }

    /** Тип, который терминал принимает (document.types) */
    public boolean isKnown(String type) {
        // The setting is read on every call, and matching is exact and case-sensitive. A type
        // listed only under document.types.confirm is not known.
        return Arrays.asList(TransportConfiguration.getInstance().getStringArray("document.types")).contains(type);
    }

    /** Тип, на получение которого терминал отвечает квитанцией (document.types.confirm) */
    public boolean needsConfirmation(String type) {
        return Arrays.asList(TransportConfiguration.getInstance().getStringArray("document.types.confirm")).contains(type);
    }
}
