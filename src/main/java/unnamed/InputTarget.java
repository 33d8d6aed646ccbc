package unnamed;

/** What receives text input: type 2 a framework client, 3 a platform view; id the client's id. */
public final class InputTarget {
    public final int type;
    public final int id;

    public InputTarget(int type, int id) {
        this.type = type;
        this.id = id;
    }
}
