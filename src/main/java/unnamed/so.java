package unnamed;

/** OpcodeCursor under its short name. */
public interface so {
    Object e(int i);
}
