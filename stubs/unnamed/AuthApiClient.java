// Stand-in for the auth API client's multi-factor sign-in: the in-memory service answers it at once.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AuthApiClient {
    public final RestApi service = new RestApi();

    /** The session id is the id token of the account that passed its first factor (else 17017). */
    public Task submit(AuthRequest request) {
        String sessionId = ((StartMfaSignInRequest) request).sessionId;
        AccountInfo account = this.service.accountOf(sessionId);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(17017)));
        }
        SignedInUser user = ResultCallback.createUser(request.app, account);
        request.resultCallback.deliver(sessionId, user);
        return Tasks.forResult(new ResultWrapper(user));
    }
}
