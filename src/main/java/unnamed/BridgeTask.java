/*
 * Pairs an owner object with an integer kind, both fixed at construction.
 */
package unnamed;

public final class BridgeTask {
    public final Object owner;
    public final int kind;

    public BridgeTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
