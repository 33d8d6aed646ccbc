package unnamed;

import android.content.Context;

/** The SDK's start parameters: the app context and the public key. */
public final class RequestParams {
    public final Context context;
    public final String id;

    public RequestParams(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
