package unnamed;

/** A modifier node that can start text input: attached to a layout node inside a host. */
public class TextInputNode {
    /** The node itself, as a delegating node reaches its own node. */
    public final TextInputNode node = this;
    public boolean isAttached;
    public InputSessionHost owner;
    public LayoutNode layout;
}
