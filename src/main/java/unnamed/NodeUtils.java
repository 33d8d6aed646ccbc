/*
 * Returns a text input node's host or layout node, throwing IllegalStateException when that field
 * is null, so callers never receive null.
 */
package unnamed;

public final class NodeUtils {

    public static InputSessionHost requireHost(TextInputNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("node has no host");
        }
        return node.owner;
    }

    public static LayoutNode requireLayout(TextInputNode node) {
        if (node.layout == null) {
            throw new IllegalStateException("node has no layout node");
        }
        return node.layout;
    }
}
