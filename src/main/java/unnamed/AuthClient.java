/*
 * Sends an email-and-password sign-in: verifyPassword checks its arguments, builds a SignInRequest
 * and passes it to the core's RestApi with an ApiCallback whose TaskSource wraps the caller's
 * proxy and the shared tag.
 */
package unnamed;

public final class AuthClient {
    /** The log tag that every task source of the client shares. */
    public static final String shared = "AuthClient";
    public final AuthCore core;

    public AuthClient(AuthCore core) {
        this.core = core;
    }

    public void verifyPassword(String email, String password, String tenantId, String captcha, RemoteProxy proxy) {
        Checks.checkNotEmpty(email);
        Checks.checkNotEmpty(password);
        Checks.checkNotNull(proxy);
        SignInRequest request = new SignInRequest(email, password, tenantId, captcha, null, 2);
        ((RestApi) this.core.service).verifyPassword(request, new ApiCallback(this.core, new TaskSource(proxy, shared), 1));
    }
}
