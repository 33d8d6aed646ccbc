// Stand-in for the Flutter engine's binary messenger: routes a channel name to the bound handler.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class MessageBus {
    private final ConcurrentHashMap<String, ChannelCallHandler> handlers = new ConcurrentHashMap<>();

    public void setHandler(String channel, ChannelCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Hands the call to the channel's handler; with none bound the call is not implemented, and a handler that throws gets an error reply. */
    public void send(String channel, CallRecord call, ChannelResult reply) {
        ChannelCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            try {
                handler.handleMethodCall(call, reply);
            } catch (RuntimeException e) {
                reply.error("error", e.getMessage(), null);
            }
        }
    }
}
