package unnamed;

/** The codec of the sensitive-content channel (standard method calls). */
public final class SensitiveContentCodec {
    public static final SensitiveContentCodec instance = new SensitiveContentCodec();
}
