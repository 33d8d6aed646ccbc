package unnamed;

/** The values remembered while changes are applied. */
public class RememberManager {
    public final ObjectHashSet c = new ObjectHashSet();
    public final RememberedList g = new RememberedList();
}
