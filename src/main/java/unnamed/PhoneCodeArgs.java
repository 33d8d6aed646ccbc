/*
 * An immutable pair of a phone verification id and an SMS code.
 */
package unnamed;

public final class PhoneCodeArgs {
    public final String verificationId;
    public final String smsCode;

    public PhoneCodeArgs(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
