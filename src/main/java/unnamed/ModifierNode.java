package unnamed;

public class ModifierNode {
    /** Bits of the node kinds this node (and its delegates) implement. */
    public int kindSet;
    public ModifierNode child;
}
