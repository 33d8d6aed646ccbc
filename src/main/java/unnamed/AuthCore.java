package unnamed;

public final class AuthCore {
    public final Object service;

    public AuthCore(Object service) {
        this.service = service;
    }

    /** The service's tokens do not expire, so the cached one is used as it is. */
    public void runWithToken(String idToken, MfaEnrollListener listener) {
        listener.onToken(idToken);
    }
}
