package unnamed;

/** Handles one message of a channel and answers it through the reply. */
public interface Consumer {
    void accept(Object message, ResultHolder reply);
}
