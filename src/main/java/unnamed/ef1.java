package unnamed;

public final class ef1 extends ObjectList {

    public ef1() {
        super(16);
    }

    public void a(Object value) {
        add(value);
    }
}
