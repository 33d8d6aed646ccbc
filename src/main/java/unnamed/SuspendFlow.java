/*
 * forwardSuspend takes a collector and a Resumable and returns an Object.
 */
package unnamed;

public interface SuspendFlow {
    Object forwardSuspend(ValueCollector upstream, Resumable continuation);
}
