package unnamed;

/** A metric's user identity. */
public final class pp2 {
    public final String a;
    public final String b;

    public pp2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
