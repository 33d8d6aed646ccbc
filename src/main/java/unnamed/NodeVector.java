/*
 * A growable array of modifier nodes, kept in content from index 0 until size; add writes from
 * index 0 whatever the passed array already holds.
 */
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    public ModifierNode[] content;
    public int size;

    public NodeVector(ModifierNode[] content) {
        this.content = content;
    }

    public void add(ModifierNode node) {
        if (size == content.length) {
            // A zero-length array grows to 16 and a full 16 grows to 32.
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }
}
