/*
 * A phone verification id and SMS code. The constructor is private, so create is the only way to
 * build one.
 */
package unnamed;

public final class PhoneCredential extends PhoneMfaInfo {
    private PhoneCredential(String verificationId, String smsCode) {
        super(verificationId, smsCode);
    }

    public static PhoneCredential create(String verificationId, String smsCode) {
        return new PhoneCredential(verificationId, smsCode);
    }
}
