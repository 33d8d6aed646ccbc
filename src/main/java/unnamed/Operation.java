package unnamed;

/** One queued operation: how many int and object arguments it reads from its queue, and what it does. */
public abstract class Operation {
    public final int intArgCount;
    public final int objectArgCount;

    public Operation(int ints, int objects, int flags) {
        this.intArgCount = ints;
        this.objectArgCount = objects;
    }

    public OperationDescriptor describe(OpcodeCursor cursor) {
        return new OperationDescriptor(this, cursor.index);
    }

    public abstract void execute(OpcodeCursor cursor, NodeApplier applier, SlotWriter slots, RememberManager rememberManager, ErrorContext errorContext);
}
