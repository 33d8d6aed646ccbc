// Stand-in for the sign-in service behind the auth calls: accounts held in memory, checked against what was signed up.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RestApi {
    private static final Map<String, AccountInfo> accounts = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, AccountInfo> tokens = new HashMap<>();

    /** Kind-2 request: a new account for an unused email (else 17007, email in use). */
    public void signUp(SignInRequest request, ApiCallback callback) {
        AccountInfo account = null;
        synchronized (accounts) {
            if (!accounts.containsKey(request.first)) {
                account = new AccountInfo(UUID.randomUUID().toString(), request.first);
                accounts.put(request.first, account);
                passwords.put(request.first, request.second);
            }
        }
        answer(account, 17007, callback);
    }

    /** Kind-2 request: the account when the password matches (else 17009, wrong password). */
    public void verifyPassword(SignInRequest request, ApiCallback callback) {
        AccountInfo account;
        synchronized (accounts) {
            account = request.second.equals(passwords.get(request.first)) ? accounts.get(request.first) : null;
        }
        answer(account, 17009, callback);
    }

    /** The second factor is enrolled for the id token's account (else 17017, invalid token). */
    public void finalizeMfaEnrollment(String idToken, SignInRequest request, ApiCallback callback) {
        answer(accountOf(idToken), 17017, callback);
    }

    public AccountInfo accountOf(String idToken) {
        synchronized (accounts) {
            return tokens.get(idToken);
        }
    }

    private void answer(AccountInfo account, int failure, ApiCallback callback) {
        if (account == null) {
            callback.onFailure(failure);
            return;
        }
        String idToken = UUID.randomUUID().toString();
        synchronized (accounts) {
            tokens.put(idToken, account);
        }
        callback.onSuccess(idToken, account);
    }
}
