package unnamed;

/** A lifecycle observer. */
public interface mu2 {
}
