package unnamed;

/** A result set later; fallback is what it gets when the work fails. */
public final class SettableResult extends PendingResult {
    public final Object fallback;

    public SettableResult(Object fallback) {
        this.fallback = fallback;
    }

    public void set(Object value) {
        complete(value);
    }
}
