package unnamed;

/** SlotWriter under its short name. */
public interface va2 {
}
