package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The card settings the SDK keeps between calls (null: none set). */
public final class ConfigStore {
    public final AtomicReference<Integer> securityCodeLength = new AtomicReference<>();
}
