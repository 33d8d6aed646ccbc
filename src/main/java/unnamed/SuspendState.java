package unnamed;

/** A flow's collector: a suspend action called with its receiver and each value. */
public final class SuspendState {
    public final Object receiver;
    public final zm0 action;

    public SuspendState(Object receiver, zm0 action) {
        this.receiver = receiver;
        this.action = action;
    }
}
