package unnamed;

import java.util.Collections;
import java.util.List;

public final class i21 {
    /** listOf(value). */
    public static List S(Object value) {
        return Collections.singletonList(value);
    }
}
