package unnamed;

/** RememberManager under its short name: the values remembered while changes are applied. */
public class eh1 {
    public final ObjectHashSet c = new ObjectHashSet();
    public final ObjectList g = new ef1();
}
