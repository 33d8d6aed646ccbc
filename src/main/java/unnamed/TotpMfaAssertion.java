/*
 * An MfaAssertion pairing a TotpInfo secret with a one-time password, both fixed at construction.
 */
package unnamed;

public class TotpMfaAssertion extends MfaAssertion {
    public final TotpInfo secret;
    public final String oneTimePassword;

    public TotpMfaAssertion(TotpInfo secret, String oneTimePassword) {
        this.secret = secret;
        this.oneTimePassword = oneTimePassword;
    }
}
