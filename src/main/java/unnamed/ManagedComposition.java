package unnamed;

/** A composition held by a scheduler: its pending changes are applied to its nodes on a frame. */
public class ManagedComposition {
    public final OpcodeBuffer changes = new OpcodeBuffer();
    public final NodeApplier applier;
    public final RememberManager rememberManager = new RememberManager();
    public boolean released;

    public ManagedComposition(NodeApplier applier) {
        this.applier = applier;
    }

    public void applyPending() {
        if (!released) {
            changes.run(applier, null, rememberManager, null);
        }
    }

    public void release() {
        released = true;
        changes.clear();
    }
}
