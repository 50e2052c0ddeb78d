package es.zensavia.transport;

/**
 * Типы документов, которые терминал обрабатывает особо
 */
public enum k {
    j, l, m, aM, aO, aP, aR, aV, aW, bb, bc("Trace");

    private final String type;

    k() {
        this.type = name();
    }

    k(String type) {
        this.type = type;
    }

    public String a() {
        return type;
    }
}
