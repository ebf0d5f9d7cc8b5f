/*
 * An event that carries a token string, set once in the constructor.
 */
package online.pelviro.qxt2.common_base.event;

public class TokenEvent {
    public String token;

    public TokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
