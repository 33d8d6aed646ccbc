package unnamed;

/** A lock: c suspends until it is held. */
public interface vf1 {
    Object c(mv cont);
}
