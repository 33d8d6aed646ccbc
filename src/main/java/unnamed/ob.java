package unnamed;

/** NodeApplier under its short name. */
public interface ob {
}
