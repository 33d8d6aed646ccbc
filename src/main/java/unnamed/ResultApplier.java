package unnamed;

public final class ResultApplier extends cl1 {
    public static final ResultApplier INSTANCE = new ResultApplier(0, 1, 1);

    @Override
    public final void apply(so node, ob slots, va2 rememberManager, eh1 errors, dl1 instance) {
        bz1 value = (bz1) node.e(0);
        errors.c.b(value);
        ((ef1) errors.g).a(value);
    }

    public ResultApplier(int ints, int objects, int mode) {
        super(ints, objects, mode);
    }
}
