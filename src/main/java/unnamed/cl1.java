package unnamed;

/** Operation under its short name, whose execute is apply on the short-named types. */
public abstract class cl1 extends Operation {

    public cl1(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    public abstract void apply(so cursor, ob applier, va2 slots, eh1 rememberManager, dl1 errorContext);

    @Override
    public final void execute(OpcodeCursor cursor, NodeApplier applier, SlotWriter slots, RememberManager rememberManager, ErrorContext errorContext) {
        apply(cursor, applier, slots, rememberManager, errorContext);
    }
}
