package unnamed;

/** A channel call waiting for its answer. */
public final class PendingCall {
    public final Object result;

    public PendingCall(ChannelResult result) {
        this.result = result;
    }

    public void fail(Exception e) {
        ((ChannelResult) result).error("error", e.getMessage(), null);
    }
}
