package unnamed;

import java.util.concurrent.CompletableFuture;

/** The future of an HTTP call, completed by the call's callback. */
public class CallFuture extends CompletableFuture<Object> {
    public final RequestCall call;

    public CallFuture(RequestCall call) {
        this.call = call;
    }
}
