/*
 * Pairs an animation kind code with its duration in milliseconds.
 */
package unnamed;

public final class Animation {
    public final int kind;
    public final long durationMillis;

    public Animation(int kind, long durationMillis) {
        this.kind = kind;
        this.durationMillis = durationMillis;
    }
}
