package unnamed;

/** A value provided to nodes under Keys.KEY. */
public class LocalValue {
}
