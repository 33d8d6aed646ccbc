package unnamed;

/** A dead key's accent waiting for the next key. */
public final class DeadKeyState {
    public Integer accent;
}
