/*
 * An operation with 0 int arguments and 1 object argument, an array. Executing it passes each
 * array element to the applier's down method in array order.
 */
package unnamed;

public final class ObjectArrayOpcode extends Operation {

    public static final ObjectArrayOpcode INSTANCE = new ObjectArrayOpcode(0, 1, 1);

    @Override
    public final void execute(OpcodeCursor cursor, NodeApplier uib, SlotWriter chainBase, RememberManager player, ErrorContext watchdog) {
        Object[] objArray = (Object[]) cursor.getObject(0);

        for (Object object : objArray) {
            uib.down(object);
        }
    }

    public ObjectArrayOpcode(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
