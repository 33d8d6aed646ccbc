package unnamed;

/**
 * A named channel on a message transport; kind 4 sends messages, kind 5 takes method calls.
 * current holds the started dependency container as its payload.
 */
public final class ChannelHolder {
    public static volatile ChannelHolder current;

    public final MessageBus messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;
    public final int kind;
    public Object payload;

    public ChannelHolder(MessageBus messenger, String name, Object codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    public ChannelHolder(MessageBus messenger, String name, Object codec, int kind) {
        this(messenger, name, codec, null, kind);
    }

    public ChannelHolder(Object payload) {
        this(null, null, null, null, 0);
        this.payload = payload;
    }

    public Object getContainer() {
        return payload;
    }

    public void setHandler(ChannelCallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
