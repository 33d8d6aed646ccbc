/*
 * The base type holding a verification id and an SMS code; PhoneCredential extends it.
 */
package unnamed;

public class PhoneMfaInfo {
    public final String verificationId;
    public final String smsCode;

    public PhoneMfaInfo(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
