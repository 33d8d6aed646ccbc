/*
 * A callback with two entries: one takes a ResponseMessage, the other a status text.
 */
package unnamed;

public interface StatusCallback {
    void onResult(ResponseMessage message);

    void reportStatus(String message);
}
