/*
 * Robolectric tests for EmailPasswordAuthTask. With a mode number the task performs sign-up (0),
 * reauthentication (1) or sign-in (2), and with an MFA assertion it finalizes enrollment. run()
 * wires the task to the shared FirebaseAuth and a result callback, then dispatches it with a
 * client over a RestApi into a TaskCompletionSource. It returns that source's Task. Each test
 * signs up the accounts it needs first, and the assertions then read the shared auth's current
 * user and token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailPasswordAuthTaskTest {
    /**
     * One instance is shared by every test, so its current user and token carry over from call to
     * call.
     */
    static final FirebaseAuth auth = FirebaseAuth.getInstance(AppHandle.byName("test"));

    /** Runs the task the way the auth API does and returns the task it completes. */
    static Task run(ApiCallTask call) {
        // Both the app and the callback come from the same auth object whose currentUser the tests
        // inspect.
        call.app = auth.a;
        call.listener = new AuthResultCallback(auth);
        TaskCompletionSource source = new TaskCompletionSource();
        call.dispatch(source, new AuthClient(new AuthCore(new RestApi())));
        return source.getTask();
    }

    static SignedInUser signUp(String email) {
        // Mode 0 creates the account, and the result wraps the signed-in user in its delegate
        // field.
        return (SignedInUser) ((ResultWrapper) run(new EmailPasswordAuthTask(email, "secret", null, null, 0)).getResult()).delegate;
    }

    @Test
    public void createsUser() {
        SignedInUser user = signUp("new@example.com");
        assertEquals("new@example.com", user.info.email);
        assertSame(auth.a, user.app);
        assertSame(user, auth.currentUser);
    }

    @Test
    public void signsInWithThePassword() {
        SignedInUser created = signUp("in@example.com");
        Task task = run(new EmailPasswordAuthTask("in@example.com", "secret", null, null, 2));
        SignedInUser user = (SignedInUser) ((ResultWrapper) task.getResult()).delegate;
        assertEquals(created.info.userId, user.info.userId);
        assertSame(user, auth.currentUser);
    }

    @Test
    public void reauthenticatesOnlyTheCurrentUser() {
        SignedInUser user = signUp("re@example.com");
        SignedInUser other = signUp("other@example.com");
        EmailPasswordAuthTask same = new EmailPasswordAuthTask("re@example.com", "secret", null, null, 1);
        // Reauthenticating the matching user returns that user. With another user the task fails
        // with status 17024 and signs no one in.
        same.currentUser = user;
        assertEquals(user.info.userId, ((SignedInUser) ((ResultWrapper) run(same).getResult()).delegate).info.userId);

        EmailPasswordAuthTask wrong = new EmailPasswordAuthTask("re@example.com", "secret", null, null, 1);
        wrong.currentUser = other;
        auth.currentUser = null;
        Task task = run(wrong);
        assertEquals(17024, ((ApiException) task.getException()).getStatusCode());
        assertNull(auth.currentUser);
    }

    @Test
    public void finalizesMfaEnrollment() {
        signUp("mfa@example.com");
        // The ID token saved after sign-up lets enrollment finish after currentUser is cleared.
        // Success restores the user and yields a null result.
        String idToken = (String) auth.currentToken;
        auth.currentUser = null;
        MfaAssertion phone = new PhoneMfaAssertion(new PhoneMfaInfo("verification", "123456"));
        Task task = run(new EmailPasswordAuthTask(phone, idToken, null, null));
        assertNull(task.getResult());
        assertEquals("mfa@example.com", ((SignedInUser) auth.currentUser).info.email);

        MfaAssertion totp = new TotpMfaAssertion(new TotpInfo("session"), "654321");
        assertNull(run(new EmailPasswordAuthTask(totp, idToken, "authenticator", null)).getResult());

        // An assertion that is neither phone nor TOTP is refused with IllegalArgumentException
        // when the task runs.
        EmailPasswordAuthTask other = new EmailPasswordAuthTask(new MfaAssertion() {}, idToken, null, null);
        assertThrows(IllegalArgumentException.class, () -> run(other));
    }

    @Test
    public void refusesEmptyEmailOrPassword() {
        // An empty email or password, or an empty ID token for MFA, is refused already in the
        // constructor.
        assertThrows(IllegalArgumentException.class, () -> new EmailPasswordAuthTask("", "secret", null, null, 0));
        assertThrows(IllegalArgumentException.class, () -> new EmailPasswordAuthTask("a@example.com", "", null, null, 2));
        assertThrows(IllegalArgumentException.class, () -> new EmailPasswordAuthTask(new TotpMfaAssertion(null, null), "", null, null));
    }

    @Test
    public void namesItsMethods() {
        assertEquals("createUserWithEmailAndPassword", new EmailPasswordAuthTask("a", "b", null, null, 0).getMethodName());
        assertEquals("reauthenticateWithEmailPasswordWithData", new EmailPasswordAuthTask("a", "b", null, null, 1).getMethodName());
        assertEquals("signInWithEmailAndPassword", new EmailPasswordAuthTask("a", "b", null, null, 2).getMethodName());
        assertEquals("finalizeMfaEnrollment", new EmailPasswordAuthTask(null, "t", null, null).getMethodName());
    }
}
