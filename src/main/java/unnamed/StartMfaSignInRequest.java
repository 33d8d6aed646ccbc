package unnamed;

/** Completes a multi-factor sign-in: the second factor's assertion for the session. */
public final class StartMfaSignInRequest extends AuthRequest {
    public final FactorAssertion assertion;
    public final String sessionId;
    public final String tenantId;

    public StartMfaSignInRequest(FactorAssertion assertion, String sessionId, String tenantId) {
        this.assertion = assertion;
        this.sessionId = sessionId;
        this.tenantId = tenantId;
    }
}
