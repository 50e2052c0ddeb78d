/*
 * Result of sending a document straight to the server: accepted is true only for HTTP 200, and
 * then answer holds the response body; otherwise answer is null.
 */
package es.zensavia.transport.online;

/**
 * Ответ удаленного сервера на документ, отправленный сразу
 */
public class OnlineAnswer {

    private final boolean accepted;
    private final String answer;

    public OnlineAnswer(boolean accepted, String answer) {
        this.accepted = accepted;
        this.answer = answer;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public String getAnswer() {
        return answer;
    }
}
