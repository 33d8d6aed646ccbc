package unnamed;

/** Builds a new instance on every lookup. */
public class NewInstanceProvider {
    public final BeanSpec spec;

    public NewInstanceProvider(BeanSpec spec) {
        this.spec = spec;
    }

    public Object get(ParameterScope scope) {
        return spec.definition.invoke(scope);
    }
}
