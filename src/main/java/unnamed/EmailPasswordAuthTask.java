/*
 * Runs one of four auth calls through ApiCallTask, chosen by mode: account creation (0),
 * reauthentication (1), sign-in (2), and MFA enrollment finalization for 3 or any other value.
 * getMethodName names the call, and dispatch installs a ResultCallback on the given
 * TaskCompletionSource and sends the request through AuthClient or its AuthCore. handleResult
 * later turns the returned account data into a SignedInUser and settles the task. primary,
 * secondary, extra and payload carry different values per mode.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EmailPasswordAuthTask extends ApiCallTask
{
    /**
     * Fixes the branch taken in getMethodName, dispatch and handleResult; 0, 1 and 2 have their
     * own cases, and every other value goes to the MFA branch.
     */
    public final int mode;
    public final String primary;
    public final String secondary;
    public final String extra;
    /**
     * A String for modes 0 to 2 and an MfaAssertion for the MFA branch; dispatch casts it
     * according to mode.
     */
    public final Object payload;

    /**
     * Always builds an MFA-branch task (mode 3); only primary is checked here, while the assertion
     * and TOTP inputs are checked in dispatch.
     */
    public EmailPasswordAuthTask(MfaAssertion payload, String primary, String secondary, String extra) {
        super(2);
        this.mode = 3;
        this.payload = payload;
        Checks.checkNotEmpty(primary);
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Whatever mode is passed, email and password must be non-empty, or construction fails with
     * the given message; mode is stored unchanged.
     */
    public EmailPasswordAuthTask(String email, String password, String extra, String payload, int mode) {
        super(2);
        this.mode = mode;
        switch (mode) {
            case 1:
                Checks.checkNotEmpty(email, "email cannot be null or empty");
                Checks.checkNotEmpty(password, "password cannot be null or empty");
                this.primary = email;
                this.secondary = password;
                this.extra = extra;
                this.payload = payload;
                return;
            case 2:
                Checks.checkNotEmpty(email, "email cannot be null or empty");
                Checks.checkNotEmpty(password, "password cannot be null or empty");
                this.primary = email;
                this.secondary = password;
                this.extra = extra;
                this.payload = payload;
                return;
            default:
                Checks.checkNotEmpty(email, "email cannot be null or empty");
                Checks.checkNotEmpty(password, "password cannot be null or empty");
                this.primary = email;
                this.secondary = password;
                this.extra = extra;
                this.payload = payload;
                return;
        }
    }

    @Override
    public final String getMethodName() {
        switch (this.mode) {
            case 0:
                return "createUserWithEmailAndPassword";
            case 1:
                return "reauthenticateWithEmailPasswordWithData";
            case 2:
                return "signInWithEmailAndPassword";
            default:
                return "finalizeMfaEnrollment";
        }
    }

    @Override
    public final void dispatch(TaskCompletionSource taskCompletionSource, AuthClient authClient) {
        // proxy comes from the base task; it is handed on as the target for the response, wrapped
        // in a TaskSource where one is built.
        RemoteProxy proxy = this.proxy;
        switch (this.mode) {
            case 0: {
                // Each branch installs a fresh ResultCallback with kind 6 on the caller's
                // TaskCompletionSource before any request goes out.
                this.resultCallback = new ResultCallback(6, this, taskCompletionSource);
                String captchaPayload = (String) this.payload;
                // getClass() here only forces a NullPointerException when authClient is null.
                authClient.getClass();
                String email = this.primary;
                Checks.checkNotEmpty(email);
                String password = this.secondary;
                Checks.checkNotEmpty(password);
                Checks.checkNotNull(proxy);
                AuthCore authCore = authClient.core;
                TaskSource taskSource = new TaskSource(proxy, AuthClient.shared);
                authCore.getClass();
                Checks.checkNotEmpty(email);
                Checks.checkNotEmpty(password);
                // Built from email, password, extra, the captcha string, null and kind 2, then
                // sent through signUp; the ApiCallback reports to taskSource.
                SignInRequest signInRequest = new SignInRequest(email, password, this.extra, captchaPayload, null, 2);
                ((RestApi) authCore.service).signUp(signInRequest, new ApiCallback(authCore, taskSource, 1));
                return;
            }
            // Modes 1 and 2 send the same verifyPassword request; they differ only in method name
            // and in how handleResult treats the result.
            case 1: {
                this.resultCallback = new ResultCallback(6, this, taskCompletionSource);
                String captchaPayload = (String) this.payload;
                RemoteProxy responseProxy = this.proxy;
                authClient.verifyPassword(this.primary, this.secondary, this.extra, captchaPayload, responseProxy);
                return;
            }
            case 2: {
                this.resultCallback = new ResultCallback(6, this, taskCompletionSource);
                String captchaPayload = (String) this.payload;
                RemoteProxy responseProxy = this.proxy;
                authClient.verifyPassword(this.primary, this.secondary, this.extra, captchaPayload, responseProxy);
                return;
            }
            default: {
                this.resultCallback = new ResultCallback(6, this, taskCompletionSource);
                // The cast needs payload to be an MfaAssertion, as the first constructor supplies.
                MfaAssertion multiFactorAssertion = (MfaAssertion) this.payload;
                authClient.getClass();
                Checks.checkNotNull(multiFactorAssertion);
                String idToken = this.primary;
                Checks.checkNotEmpty(idToken, "cachedTokenState should not be empty.");
                Checks.checkNotNull(proxy);
                // A phone assertion needs a non-empty verification id and SMS code; the request
                // takes the id token, those two values, secondary and extra, with kind 0.
                boolean isPhone = multiFactorAssertion instanceof PhoneMfaAssertion;
                String secondValue = this.secondary;
                String extraValue = this.extra;
                SignInRequest signInRequest;
                if (isPhone) {
                    PhoneMfaInfo phoneMfaInfo = ((PhoneMfaAssertion) multiFactorAssertion).credential;
                    String verificationId = phoneMfaInfo.verificationId;
                    Checks.checkNotNull(verificationId);
                    String smsCode = phoneMfaInfo.smsCode;
                    Checks.checkNotNull(smsCode);
                    Checks.checkNotEmpty(smsCode);
                    Checks.checkNotEmpty(verificationId);
                    signInRequest = new SignInRequest(idToken, verificationId, smsCode, secondValue, extraValue, 0);
                } else {
                    // Any assertion that is neither phone nor TOTP is rejected through
                    // ArgumentErrors.raise, and no request is sent.
                    if (!(multiFactorAssertion instanceof TotpMfaAssertion)) {
                        ArgumentErrors.raise("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                        return;
                    }
                    TotpMfaAssertion totpMfaAssertion = (TotpMfaAssertion) multiFactorAssertion;
                    TotpInfo totpInfo = totpMfaAssertion.secret;
                    Checks.checkNotNull(totpInfo);
                    // For TOTP, secondary must be non-empty and fills the second request slot,
                    // followed by the secret's sessionInfo, the one-time password and extra, with
                    // kind 1.
                    Checks.checkNotEmpty(secondValue);
                    String sessionInfo = totpInfo.sessionInfo;
                    Checks.checkNotEmpty(sessionInfo);
                    String oneTimePassword = totpMfaAssertion.oneTimePassword;
                    Checks.checkNotEmpty(oneTimePassword);
                    signInRequest = new SignInRequest(idToken, secondValue, sessionInfo, oneTimePassword, extraValue, 1);
                }
                AuthCore authCore = authClient.core;
                TaskSource taskSource = new TaskSource(proxy, AuthClient.shared);
                authCore.getClass();
                // The request runs under the id token in primary via runWithToken, with
                // MfaEnrollListener reporting to taskSource.
                authCore.runWithToken(idToken, new MfaEnrollListener(authCore, signInRequest, taskSource));
                return;
            }
        }
    }

    @Override
    public final void handleResult() {
        switch (this.mode) {
            case 0: {
                // createUser builds the user from app and the returned accountInfo; the listener
                // receives it with the token result before the task result is set.
                SignedInUser user = ResultCallback.createUser(this.app, this.accountInfo);
                ((ResultSink) this.listener).deliver(this.tokenResult, user);
                setResult(new ResultWrapper(user));
                break;
            }
            case 1: {
                SignedInUser user = ResultCallback.createUser(this.app, this.accountInfo);
                // Reauthentication must resolve to the same account as the current user
                if (this.currentUser.info.userId.equalsIgnoreCase(user.info.userId)) {
                    ((ResultSink) this.listener).deliver(this.tokenResult, user);
                    setResult(new ResultWrapper(user));
                    break;
                } else {
                    // On a mismatch, found by a case-insensitive comparison, the listener is not
                    // told and the task fails with status code 17024.
                    setFailure(new Status(17024));
                    break;
                }
            }
            case 2: {
                SignedInUser user = ResultCallback.createUser(this.app, this.accountInfo);
                ((ResultSink) this.listener).deliver(this.tokenResult, user);
                setResult(new ResultWrapper(user));
                break;
            }
            default: {
                SignedInUser user = ResultCallback.createUser(this.app, this.accountInfo);
                ((ResultSink) this.listener).deliver(this.tokenResult, user);
                // The MFA branch delivers the user to the listener but completes the task with a
                // null result.
                setResult(null);
                break;
            }
        }
    }
}
