package unnamed;

/**
 * A method call on a channel (method, arguments), also a pointer-diff result (kind 2) and a
 * credential (provider id, auth).
 */
public final class CallRecord {
    public final int kind;
    public final Object method;
    public final Object arguments;
    public final boolean flag;

    public CallRecord(Object method, Object arguments) {
        this(0, method, arguments, false);
    }

    public CallRecord(int kind, Object method, Object arguments, boolean flag) {
        this.kind = kind;
        this.method = method;
        this.arguments = arguments;
        this.flag = flag;
    }

    // PluginBridge reads a call as name and payload
    public Object getName() {
        return method;
    }

    public Object getPayload() {
        return arguments;
    }
}
