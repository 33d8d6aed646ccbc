package unnamed;

public final class RememberedList extends ObjectList {

    public RememberedList() {
        super(16);
    }

    public void a(Object value) {
        add(value);
    }
}
