package unnamed;

/** A node of the layout tree: its modifier, the locals it sees and its measured size. */
public class LayoutNode {
    public Modifier modifier;
    public Object localValues = new LocalValueMap();
    public long size;

    public long getSize() {
        return size;
    }
}
