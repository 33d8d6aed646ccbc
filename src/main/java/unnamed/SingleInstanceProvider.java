package unnamed;

/** Builds its instance on the first lookup and hands out that one afterwards. */
public final class SingleInstanceProvider extends NewInstanceProvider {
    private Object instance;

    public SingleInstanceProvider(BeanSpec spec) {
        super(spec);
    }

    @Override
    public synchronized Object get(ParameterScope scope) {
        if (instance == null) {
            instance = super.get(scope);
        }
        return instance;
    }
}
