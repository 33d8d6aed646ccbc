/*
 * Copies a push message's id, data and sent time into a new mutable map under fixed string keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MessageMapper {
    public static Map<String, Object> toMap(PushMessage message) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", message.messageId());
        map.put("data", message.data);
        map.put("sentTime", message.sentTime);
        return map;
    }
}
