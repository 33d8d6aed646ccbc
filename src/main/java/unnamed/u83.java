package unnamed;

public final class u83 {

    /** Asks for the node to be measured and laid out again. */
    public static void y(v62 node) {
        node.invalid = true;
    }
}
