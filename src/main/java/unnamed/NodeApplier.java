package unnamed;

/** Applies a composition's changes to its tree of nodes. */
public interface NodeApplier extends ob {
    void down(Object node);
}
