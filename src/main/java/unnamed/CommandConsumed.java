package unnamed;

/** Whether a key command was consumed. */
public final class CommandConsumed {
    public boolean consumed;
}
