package unnamed;

/** A mapped step over target. */
public final class MappedStep {
    public final Object target;
    public final int kind;

    public MappedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
