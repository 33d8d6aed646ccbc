package unnamed;

public final class LayoutRequests {

    /** Asks for the node to be measured and laid out again. */
    public static void invalidate(InvalidatableNode node) {
        node.invalid = true;
    }
}
