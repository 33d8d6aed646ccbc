package unnamed;

/** Base of the immutable byte strings that messages are parsed from. */
public abstract class ByteString {
}
