/*
 * Names one queued operation by its class and queue index. Operation.describe builds it from the
 * cursor, and toString gives, for example, "Foo #3", which OperationFailureContext puts in its
 * message.
 */
package unnamed;

public final class OperationDescriptor {
    public final Operation operation;
    public final int index;

    public OperationDescriptor(Operation operation, int index) {
        this.operation = operation;
        this.index = index;
    }

    @Override
    public String toString() {
        return operation.getClass().getSimpleName() + " #" + index;
    }
}
