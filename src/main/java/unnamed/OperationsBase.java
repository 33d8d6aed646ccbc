package unnamed;

/** Base of the operation queues an OpcodeCursor walks. */
public abstract class OperationsBase {
}
