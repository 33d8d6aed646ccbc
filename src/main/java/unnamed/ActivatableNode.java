/*
 * A modifier node whose isActive simply reports the public active flag.
 */
package unnamed;

public class ActivatableNode extends ModifierNode {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
