package unnamed;

/** A flow collector: c emits a value. */
public interface se0 {
    Object c(Object value, mv cont);
}
