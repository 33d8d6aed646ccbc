/*
 * Operation that records one remembered value in the remember manager.
 */
package unnamed;

public final class ResultApplier extends Operation {
    /**
     * Declared with 0 ints and 1 object, matching the single getObject(0) read in execute.
     */
    public static final ResultApplier INSTANCE = new ResultApplier(0, 1, 1);

    @Override
    public final void execute(OpcodeCursor cursor, NodeApplier applier, SlotWriter slots, RememberManager rememberManager, ErrorContext errorContext) {
        RememberedValue value = (RememberedValue) cursor.getObject(0);
        // The value goes into both the set and the list.
        rememberManager.rememberSet.add(value);
        rememberManager.rememberList.add(value);
    }

    public ResultApplier(int ints, int objects, int mode) {
        super(ints, objects, mode);
    }
}
