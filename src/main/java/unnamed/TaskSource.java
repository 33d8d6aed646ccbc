/*
 * deliver and fail each take a fresh parcel from the proxy, write their fields into it, and hand
 * it to send with code RESULT (1) or FAILURE (2). send performs the transaction and recycles the
 * reply parcel it gets back.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

/** Sends a call's answer to the task's proxy: the id token and account, or a failure status. */
public final class TaskSource {
    static final int RESULT = 1;
    static final int FAILURE = 2;
    public final RemoteProxy proxy;
    public final String logTag;

    public TaskSource(RemoteProxy proxy, String logTag) {
        this.proxy = proxy;
        this.logTag = logTag;
    }

    /**
     * Fields go in a fixed order, token, user id, then email, and must be read back in that order.
     */
    public void deliver(String idToken, AccountInfo account) {
        Parcel data = this.proxy.obtainParcel();
        data.writeString(idToken);
        data.writeString(account.userId);
        data.writeString(account.email);
        send(data, RESULT);
    }

    public void fail(int statusCode) {
        Parcel data = this.proxy.obtainParcel();
        data.writeInt(statusCode);
        send(data, FAILURE);
    }

    /**
     * A RemoteException is logged under logTag and swallowed, so callers never learn the send
     * failed; the reply is recycled only when the transaction returns.
     */
    private void send(Parcel data, int code) {
        try {
            this.proxy.transact(data, code).recycle();
        } catch (RemoteException e) {
            Log.e(this.logTag, "RemoteException when sending the answer", e);
        }
    }
}
