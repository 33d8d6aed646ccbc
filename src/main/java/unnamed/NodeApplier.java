package unnamed;

/** Applies a composition's changes to its tree of nodes. */
public interface NodeApplier {
    void down(Object node);
}
