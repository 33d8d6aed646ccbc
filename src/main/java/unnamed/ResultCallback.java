/*
 * invoke dispatches on kind. Kind 23 passes the raw result to a ResultHolder. Every other kind
 * first unwraps a ResultBox and treats a ResultFailure value as an error. Kind 6 then completes a
 * TaskCompletionSource and kind 24 answers a Composite; any other kind stops there and returns
 * null.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A reply holder picked by kind. 23: a renderer request's channel reply, given the reply itself;
 * 6 and 24 take a ResultBox: 6 completes a task source, 24 answers a channel reply.
 */
public final class ResultCallback implements UnaryFunction {
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * Leaves source null, which suits kinds 23 and 24 since they read only target; kind 6 needs
     * the three-argument constructor for its task source.
     */
    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = null;
    }

    public ResultCallback(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public static SignedInUser createUser(AppHandle app, AccountInfo accountInfo) {
        return new SignedInUser(app, accountInfo);
    }

    @Override
    public Object invoke(Object result) {
        if (this.kind == 23) {
            ((ResultHolder) this.target).deliver(result);
            return null;
        }
        Object value = ((ResultBox) result).value;
        // Any value that is not a ResultFailure, including a TypedError from ResultDelivery,
        // counts as a success and is passed on as is.
        Throwable error = value instanceof ResultFailure ? ((ResultFailure) value).exception : null;
        switch (this.kind) {
            case 6:
                TaskCompletionSource taskSource = (TaskCompletionSource) this.source;
                if (error != null) {
                    // Here the failure must be an Exception, because setException accepts only
                    // Exceptions.
                    taskSource.setException((Exception) error);
                } else {
                    taskSource.setResult(value);
                }
                break;
            case 24:
                Composite reply = (Composite) this.target;
                if (error != null) {
                    reply.error(error);
                } else {
                    reply.success(value);
                }
                break;
        }
        return null;
    }
}
