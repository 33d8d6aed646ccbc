package unnamed;

import kotlin.coroutines.Continuation;

/** Combines the site data with the start parameters. */
public final class RequestBlock {
    public final RequestParams params;
    public final int kind;

    public RequestBlock(RequestParams params, Continuation completion, int kind) {
        this.params = params;
        this.kind = kind;
    }
}
