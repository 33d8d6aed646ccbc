package unnamed;

/** Wraps the combined value as the start's result. */
public final class ResultBlock {
    public final int kind;

    public ResultBlock(int kind, mv completion) {
        this.kind = kind;
    }
}
