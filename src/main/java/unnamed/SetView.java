package unnamed;

/** A read view of an ObjectHashSet. */
public final class SetView {
    public final ObjectHashSet set;

    public SetView(ObjectHashSet set) {
        this.set = set;
    }
}
