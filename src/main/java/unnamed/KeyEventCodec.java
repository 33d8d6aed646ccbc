package unnamed;

/** The codec of the key-event channel (JSON messages). */
public final class KeyEventCodec {
    public static final KeyEventCodec INSTANCE = new KeyEventCodec();
}
