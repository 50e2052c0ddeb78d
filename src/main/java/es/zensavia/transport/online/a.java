package es.zensavia.transport.online;

/**
 * Ответ удаленного сервера на документ, отправленный сразу
 */
public class a {

    private final boolean accepted;
    private final String answer;

    public a(boolean accepted, String answer) {
        this.accepted = accepted;
        this.answer = answer;
    }

    public boolean a() {
        return accepted;
    }

    public String b() {
        return answer;
    }
}
