package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ResultDelivery {
    /** Intents whose work has completed, in the order they were handed back. */
    public static final List<Intent> completed = new ArrayList<>();

    public static void handleIntent(Intent intent) {
        synchronized (completed) {
            completed.add(intent);
        }
    }

    /** A failure is an answer of its own: it reaches the callback as a successful result. */
    public static void deliverFailure(ResultCallback callback, TypedError error) {
        callback.invoke(new ResultBox(error));
    }
}
