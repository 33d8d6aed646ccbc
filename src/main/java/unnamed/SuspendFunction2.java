package unnamed;

/** A suspend function of two arguments: the last argument is the continuation. */
public interface SuspendFunction2 {
    Object invoke(Object p1, Object p2, Object continuation);
}
