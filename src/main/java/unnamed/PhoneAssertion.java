/*
 * A PhoneMfaAssertion whose constructor accepts only a PhoneCredential.
 */
package unnamed;

public final class PhoneAssertion extends PhoneMfaAssertion {
    public PhoneAssertion(PhoneCredential credential) {
        super(credential);
    }
}
