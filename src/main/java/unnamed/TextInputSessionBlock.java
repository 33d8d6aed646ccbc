package unnamed;

/** A text input session's body, run by the host until the session ends. */
public interface TextInputSessionBlock extends kotlin.jvm.functions.Function2 {
}
