/*
 * Maps a screen position to a local position, both as longs.
 */
package unnamed;

public interface PositionConverter {
    long screenToLocal(long position);
}
