/*
 * Holds one int, kind, fixed at construction; the class has no other state or behavior.
 */
package unnamed;

public final class SharedComponent {
    public final int kind;

    public SharedComponent(int kind) {
        this.kind = kind;
    }
}
