/*
 * Holds one LocalValue reference, fixed at construction; tests compare it by identity.
 */
package unnamed;

public final class Wrapper {
    public final LocalValue value;

    public Wrapper(LocalValue value) {
        this.value = value;
    }
}
