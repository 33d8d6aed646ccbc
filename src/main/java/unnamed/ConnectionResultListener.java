/*
 * Single-method callback that is handed a ConnectionOutcome to process.
 */
package unnamed;

public interface ConnectionResultListener {
    void handleConnectionResult(ConnectionOutcome result);
}
