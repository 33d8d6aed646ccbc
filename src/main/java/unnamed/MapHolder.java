package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** A mapped flow: its values, each passed through map. */
public final class MapHolder {
    public final Iterator<?> values;
    public final Function1 map;

    public MapHolder(Iterator<?> values, Function1 map) {
        this.values = values;
        this.map = map;
    }
}
