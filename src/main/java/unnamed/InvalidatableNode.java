package unnamed;

/** A node whose layout can be invalidated. */
public class InvalidatableNode extends EventTargetNode {
    public boolean invalid;
}
