package unnamed;

/** A chain of modifier elements, outermost first. */
public class Modifier {
    public final Modifier outer;
    public final Object element;

    public Modifier(Modifier outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    public Modifier then(Object element) {
        return new Modifier(this, element);
    }
}
