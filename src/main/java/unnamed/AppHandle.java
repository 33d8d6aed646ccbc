package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A named app; the one of each name is made on first use. */
public final class AppHandle {
    private static final Map<String, AppHandle> apps = new HashMap<>();
    public final String name;

    private AppHandle(String name) {
        this.name = name;
    }

    public static synchronized AppHandle byName(String name) {
        return apps.computeIfAbsent(name, AppHandle::new);
    }
}
