package unnamed;

public final class ExtensionRegistry extends s43 {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
}
