package unnamed;

/** The default parser: messages parse through x43.g with their default instance. */
public final class w43 implements n53 {
}
