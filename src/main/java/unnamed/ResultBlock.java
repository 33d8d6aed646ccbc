package unnamed;

import kotlin.coroutines.Continuation;

/** Wraps the combined value as the start's result. */
public final class ResultBlock {
    public final int kind;

    public ResultBlock(int kind, Continuation completion) {
        this.kind = kind;
    }
}
