package unnamed;

public final class SiteIds {
    /** A site's ordinal from its 1-based code. */
    public static int ordinalOf(int code) {
        return code - 1;
    }
}
