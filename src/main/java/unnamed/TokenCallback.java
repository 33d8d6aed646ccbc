/*
 * Bridges callbacks to a Play services task: onToken completes it with the token, and onFailure
 * fails it with an ApiException that wraps the status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a token task. */
public final class TokenCallback {
    public final TaskCompletionSource<String> source;

    public TokenCallback(TaskCompletionSource<String> source) {
        this.source = source;
    }

    public void onToken(String token) {
        source.setResult(token);
    }

    /**
     * A TaskCompletionSource completes only once; a second set call after either method throws
     * IllegalStateException.
     */
    public void onFailure(Status status) {
        source.setException(new ApiException(status));
    }
}
