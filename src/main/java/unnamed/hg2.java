package unnamed;

/** A value made by its initializer on first use, then kept. */
public class hg2 {
    private kotlin.jvm.functions.Function0 initializer;
    private Object value;

    public hg2(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
