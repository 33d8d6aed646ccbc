package unnamed;

/** An event about a node. */
public final class NodeEvent {
    public final EventTargetNode node;

    public NodeEvent(EventTargetNode node) {
        this.node = node;
    }
}
