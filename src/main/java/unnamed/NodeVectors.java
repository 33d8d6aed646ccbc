package unnamed;

public final class NodeVectors {

    /** Removes and returns the last node; null for a null or empty vector. */
    public static ModifierNode pop(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        ModifierNode node = vector.content[--vector.size];
        vector.content[vector.size] = null;
        return node;
    }
}
