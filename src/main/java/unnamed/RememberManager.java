package unnamed;

/** The values remembered while changes are applied. */
public class RememberManager {
    public final ObjectHashSet rememberSet = new ObjectHashSet();
    public final ObjectList rememberList = new ObjectList(16);
}
