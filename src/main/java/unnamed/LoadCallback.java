package unnamed;

/** Sets the result when the emoji loader reaches a final state: true when loaded, else the fallback. */
public final class LoadCallback {
    public final SettableResult result;
    public final Object owner;

    public LoadCallback(SettableResult result, Object owner) {
        this.result = result;
        this.owner = owner;
    }

    public void onState(int state) {
        result.set(state == 1 ? Boolean.TRUE : result.fallback);
    }
}
