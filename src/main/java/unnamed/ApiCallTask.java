/*
 * Base for one auth call whose answer arrives over a local Binder. The constructor wraps that
 * Binder in proxy; its onTransact handles only TaskSource.RESULT and FAILURE. A result fills
 * tokenResult and accountInfo, then calls the subclass's handleResult; a failure becomes an
 * ApiException delivered through resultCallback. Subclasses name the method, send the request in
 * dispatch and finish in handleResult.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One auth API call. dispatch sends the request; the answer comes back through proxy (a TaskSource
 * writes it), fills accountInfo and tokenResult and runs handleResult, which completes the task.
 */
public abstract class ApiCallTask {
    static final String DESCRIPTOR = "unnamed.ApiCallTask";
    public final int kind;
    public final RemoteProxy proxy;
    public ResultCallback resultCallback;
    public AppHandle app;
    public AccountInfo accountInfo;
    public Object listener;
    public Object tokenResult;
    public SignedInUser currentUser;

    public ApiCallTask(int kind) {
        this.kind = kind;
        this.proxy = new RemoteProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Any other code gets the default Binder handling.
                if (code != TaskSource.RESULT && code != TaskSource.FAILURE) {
                    return super.onTransact(code, data, reply, flags);
                }
                // A parcel whose interface token is not DESCRIPTOR throws SecurityException here.
                data.enforceInterface(DESCRIPTOR);
                if (code == TaskSource.RESULT) {
                    // Reads in a fixed order, token, then user id, then email; the writer must use
                    // that same order.
                    tokenResult = data.readString();
                    accountInfo = new AccountInfo(data.readString(), data.readString());
                    handleResult();
                } else {
                    setFailure(new Status(data.readInt()));
                }
                reply.writeNoException();
                return true;
            }
        }, DESCRIPTOR);
    }

    public abstract String getMethodName();

    public abstract void dispatch(TaskCompletionSource taskCompletionSource, AuthClient authClient);

    public abstract void handleResult();

    /**
     * resultCallback must be set before an answer arrives, or this and setFailure throw
     * NullPointerException.
     */
    public final void setResult(Object result) {
        this.resultCallback.invoke(new ResultBox(result));
    }

    public final void setFailure(Status status) {
        this.resultCallback.invoke(new ResultBox(new ResultFailure(new ApiException(status))));
    }
}
