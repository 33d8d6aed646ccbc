package unnamed;

import java.util.Iterator;

/** A mapped flow: its values, each passed through map. */
public final class MapHolder {
    public final Iterator<?> values;
    public final um0 map;

    public MapHolder(Iterator<?> values, um0 map) {
        this.values = values;
        this.map = map;
    }
}
