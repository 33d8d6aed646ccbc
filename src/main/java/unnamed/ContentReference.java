package unnamed;

/** A reference to movable content waiting to be moved. */
public class ContentReference {
}
