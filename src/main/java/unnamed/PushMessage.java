/*
 * An immutable holder of a received push message's id, its string data map and its sent time;
 * messageId returns the id field.
 */
package unnamed;

import java.util.Map;

/** A received push message: its id and data. */
public final class PushMessage {
    public final String id;
    public final Map<String, String> data;
    public final long sentTime;

    public PushMessage(String id, Map<String, String> data, long sentTime) {
        this.id = id;
        this.data = data;
        this.sentTime = sentTime;
    }

    public String messageId() {
        return id;
    }
}
