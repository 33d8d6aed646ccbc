package unnamed;

/** The cardholder of a card token. */
public final class bl {
}
