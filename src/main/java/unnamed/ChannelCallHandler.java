package unnamed;

/**
 * A channel's method-call handler. TypedHolder overrides handleMethodCall and PluginBridge
 * onMethodCall; the transport calls handleMethodCall, which reaches either.
 */
public interface ChannelCallHandler {
    default void handleMethodCall(CallRecord call, ChannelResult result) {
        onMethodCall(call, result);
    }

    default void onMethodCall(CallRecord call, ChannelResult result) {
        result.notImplemented();
    }
}
