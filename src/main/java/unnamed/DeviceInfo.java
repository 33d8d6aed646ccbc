package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The collected device info: its items (ids and locations). */
public final class DeviceInfo {
    public final List<Object> items = new CopyOnWriteArrayList<>();
}
