/*
 * Completes a held Play services task source: onVerified with the response, onFailure with an
 * ApiException built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a verification task. */
public final class VerificationCallback {
    public final TaskCompletionSource<VerificationResponse> source;

    public VerificationCallback(TaskCompletionSource<VerificationResponse> source) {
        this.source = source;
    }

    /**
     * Only one outcome may reach the source; completing it a second time, through either method,
     * throws IllegalStateException.
     */
    public void onVerified(VerificationResponse response) {
        source.setResult(response);
    }

    public void onFailure(Status status) {
        source.setException(new ApiException(status));
    }
}
