package unnamed;

/** A node that hands its work to a chain of delegates, starting at delegate. */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
