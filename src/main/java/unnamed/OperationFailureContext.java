package unnamed;

/** Attached to an exception thrown by a queued operation: which operation failed, and where. */
public final class OperationFailureContext extends Exception {
    public final OperationDescriptor descriptor;
    public final SlotWriter slots;
    public final ErrorContext errorContext;

    public OperationFailureContext(OperationDescriptor descriptor, SlotWriter slots, ErrorContext errorContext) {
        super("while applying " + descriptor);
        this.descriptor = descriptor;
        this.slots = slots;
        this.errorContext = errorContext;
    }
}
