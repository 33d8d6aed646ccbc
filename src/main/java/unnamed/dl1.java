package unnamed;

/** ErrorContext under its short name. */
public interface dl1 {
}
