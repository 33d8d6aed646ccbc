package unnamed;

/** Base of the extension registries handed to parsers. */
public class s43 {
}
