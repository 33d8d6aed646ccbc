package unnamed;

public final class RecordMessageBuilder extends v43 {
    public RecordMessageBuilder(x43 defaultInstance) {
        super(defaultInstance);
    }
}
