package unnamed;

/** A flow's collector: a suspend action called with its receiver and each value. */
public final class SuspendState {
    public final Object receiver;
    public final SuspendFunction2 action;

    public SuspendState(Object receiver, SuspendFunction2 action) {
        this.receiver = receiver;
        this.action = action;
    }
}
