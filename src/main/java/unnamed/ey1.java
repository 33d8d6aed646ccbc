package unnamed;

/** Whether a key command was consumed. */
public final class ey1 {
    public boolean a;
}
