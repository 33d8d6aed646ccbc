/*
 * An MfaAssertion that carries the phone credential it was built from.
 */
package unnamed;

public class PhoneMfaAssertion extends MfaAssertion {
    public final PhoneMfaInfo credential;

    public PhoneMfaAssertion(PhoneMfaInfo credential) {
        this.credential = credential;
    }
}
