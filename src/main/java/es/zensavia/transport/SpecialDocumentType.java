/*
 * Lists document types handled in a particular way; a constant's type string is its own name
 * unless one is given, as bc is given Trace.
 */
package es.zensavia.transport;

/**
 * Типы документов, которые терминал обрабатывает особо
 */
public enum SpecialDocumentType {
    j, l, m, aM, aO, aP, aR, aV, aW, bb, bc("Trace");

    private final String type;

    SpecialDocumentType() {
        this.type = name();
    }

    SpecialDocumentType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
