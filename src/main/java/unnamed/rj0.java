package unnamed;

/** An event about a node. */
public final class rj0 {
    public final zc1 node;

    public rj0(zc1 node) {
        this.node = node;
    }
}
