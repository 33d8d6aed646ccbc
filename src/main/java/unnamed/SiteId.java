package unnamed;

/** A site code such as "MLB". */
public final class SiteId {
    public final String code;

    public SiteId(String code) {
        this.code = code;
    }
}
