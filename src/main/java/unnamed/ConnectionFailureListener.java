/*
 * Single-method callback that is handed the ConnectionOutcome of a failed connection.
 */
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionOutcome result);
}
