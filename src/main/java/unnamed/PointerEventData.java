/*
 * Immutable data for one pointer of an input event, holding screenPosition and position as two
 * separate packed values.
 */
package unnamed;

import java.util.List;

/** One pointer of an input event; positions are packed offsets. */
public final class PointerEventData {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    /**
     * Read it with PackedOffset: the packed value 0x3F80000040000000L gives x 1.0 and y 2.0.
     */
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    /**
     * A raw List; its element type is not fixed here.
     */
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;

    public PointerEventData(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int type, List history, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
