package unnamed;

/** Position of a running OpcodeBuffer: the operation index and where its arguments start. */
public final class OpcodeCursor {
    public final OperationsBase operations;
    public int index;
    public int intArgStart;
    public int objectArgStart;

    public OpcodeCursor(OpcodeBuffer operations) {
        this.operations = operations;
    }

    public Object getObject(int i) {
        return ((OpcodeBuffer) operations).objects[objectArgStart + i];
    }

}
