/*
 * Abstract base whose subclasses share one mutable int field, type, writable by any caller.
 */
package unnamed;

public abstract class SlotBase {
    public int type;
}
