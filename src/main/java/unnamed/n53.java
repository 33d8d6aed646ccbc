package unnamed;

/** A message parser. */
public interface n53 {
}
