package unnamed;

/** The same values as ModeValues, under the name EnumOrdinalMap reads them by. */
public final class OrdinalSource {
    public static ModeValues[] allValues() {
        return ModeValues.values();
    }
}
