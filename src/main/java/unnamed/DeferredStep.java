package unnamed;

/** A deferred step over target. */
public final class DeferredStep {
    public final Object target;
    public final int kind;

    public DeferredStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
