package unnamed;

/** A codec by kind; scribeCodec is the scribe channel's (JSON method calls). */
public final class CodecBundle {
    public static final CodecBundle scribeCodec = new CodecBundle(0);

    public final int kind;

    public CodecBundle(int kind) {
        this.kind = kind;
    }
}
