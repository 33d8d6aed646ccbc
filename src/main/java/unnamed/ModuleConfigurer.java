package unnamed;

/** Fills a module with the payment SDK's services. */
public final class ModuleConfigurer {
    public final int kind;

    public ModuleConfigurer(int kind) {
        this.kind = kind;
    }

    public void invoke(DiModule module) {
    }
}
