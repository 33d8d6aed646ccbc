/*
 * A final TotpMfaAssertion that passes the secret and password straight to its parent.
 */
package unnamed;

public final class TotpAssertion extends TotpMfaAssertion {
    public TotpAssertion(TotpInfo secret, String oneTimePassword) {
        super(secret, oneTimePassword);
    }
}
