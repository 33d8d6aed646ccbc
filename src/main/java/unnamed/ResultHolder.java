package unnamed;

/** The channel's reply to one message, given by the engine. */
public interface ResultHolder {
    void deliver(Object reply);
}
