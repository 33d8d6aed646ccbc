package unnamed;

/** The screen density an arrangement may scale its spacing by. */
public interface Density {
}
