/*
 * Base slot whose constructor sets the inherited type field to zero.
 */
package unnamed;

public abstract class AbstractSlot extends SlotBase {
    public AbstractSlot() {
        type = 0;
    }
}
