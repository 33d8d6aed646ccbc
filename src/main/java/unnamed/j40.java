package unnamed;

/** A metric's device: network type and OS version. */
public final class j40 {
    public final String a;
    public final String b;

    public j40(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
