/*
 * A callback that takes one reply message as a plain Object.
 */
package unnamed;

public interface ReplyCallback {
    void handleMessage(Object message);
}
