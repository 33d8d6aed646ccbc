package unnamed;

/**
 * Receives a token result together with the SignedInUser it belongs to.
 */
public interface ResultSink {
    void deliver(Object tokenResult, SignedInUser user);
}
