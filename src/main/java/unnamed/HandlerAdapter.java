package unnamed;

import retrofit2.Response;

/**
 * A handler bound by tag: 20 the scribe and 21 the sensitive-content channel of a PluginBridge
 * (answered by TypedHolder with the bridge's method handler), 6 an HTTP call's callback for its
 * future.
 */
public final class HandlerAdapter implements ChannelCallHandler, ResponseCallback {
    public final Object owner;
    public final int tag;

    public HandlerAdapter(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void handleMethodCall(CallRecord call, ChannelResult result) {
        new TypedHolder(new HandlerSlot(((PluginBridge) owner).target), tag).handleMethodCall(call, result);
    }

    @Override
    public void onResponse(HttpCall call, Response response) {
        new TypedHolder(owner, tag).onResponse(call, response);
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        new TypedHolder(owner, tag).onFailure(call, t);
    }
}
