package unnamed;

/**
 * The values of one request, by kind: 2 (email, password, tenant, captcha, null), 0 (id token,
 * verification id, SMS code, display name, tenant), 1 (id token, display name, session info,
 * one-time password, tenant).
 */
public final class SignInRequest {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final int kind;

    public SignInRequest(String first, String second, String third, String fourth, String fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }
}
