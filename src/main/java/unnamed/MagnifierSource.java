package unnamed;

/** What the magnifier shows: the anchor its popup and semantics refer to. */
public class MagnifierSource {
}
