package unnamed;

/** A migration's cleanup, recorded for when all migrations are done. */
public final class vz {
    public final d92 a;
    public final mv b;
    public final int c;

    public vz(d92 a, mv b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
