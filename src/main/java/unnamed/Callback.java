package unnamed;

/** The caller's callback that a HostController holds while one is pending. */
public interface Callback {
    void dispatch(Signal signal);
}
