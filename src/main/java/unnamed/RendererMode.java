package unnamed;

/** The map renderer a request prefers, or the one that runs. */
public enum RendererMode {
    LEGACY,
    LATEST
}
