/*
 * Single-method callback that is handed an Exception to report.
 */
package unnamed;

public interface FailureListener {
    void reportError(Exception e);
}
