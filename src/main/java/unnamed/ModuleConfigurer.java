/*
 * Serves two roles. invoke(module) registers five definitions, each a new configurer with its own
 * kind, and invoke(scope) builds the service for that kind, fetching its dependencies from the
 * scope. ConfigStore is registered as a singleton and the other four as factories.
 */
package unnamed;

/** Fills a module with the payment SDK's services (factories) and their shared settings. */
public final class ModuleConfigurer implements ScopedFactory {
    public final int kind;

    public ModuleConfigurer(int kind) {
        this.kind = kind;
    }

    public void invoke(DiModule module) {
        // The kind passed here picks the branch of invoke(scope) that later builds this bean.
        // Kinds 0 to 4 must stay in step with the switch.
        module.register(new SingleInstanceProvider(bean(ConfigStore.class, new ModuleConfigurer(0), BeanKind.Singleton)));
        module.register(new NewInstanceProvider(bean(PaymentMethodService.class, new ModuleConfigurer(1), BeanKind.Factory)));
        module.register(new NewInstanceProvider(bean(InstallmentService.class, new ModuleConfigurer(2), BeanKind.Factory)));
        module.register(new NewInstanceProvider(bean(TokenService.class, new ModuleConfigurer(3), BeanKind.Factory)));
        module.register(new NewInstanceProvider(bean(CardTokenService.class, new ModuleConfigurer(4), BeanKind.Factory)));
    }

    private static BeanSpec bean(Class type, ScopedFactory definition, BeanKind kind) {
        // Every definition here uses the root qualifier.
        return new BeanSpec(SharedScope.rootQualifier, KClasses.of(type), null, definition, kind);
    }

    /** Builds the service of this kind from the scope. */
    @Override
    public Object invoke(ParameterScope scope) {
        switch (kind) {
            case 0:
                return new ConfigStore();
            case 1:
                return new PaymentMethodService(dataSource(scope));
            case 2:
                return new InstallmentService(dataSource(scope));
            case 3:
                return new TokenService((CoreMethodsRepository) scope.get(KClasses.of(CoreMethodsRepository.class), null));
            // Kind 4, and any unlisted kind, builds a CardTokenService, which also needs the
            // ConfigStore definition registered above.
            default:
                return new CardTokenService(dataSource(scope), (ConfigStore) scope.get(KClasses.of(ConfigStore.class), null));
        }
    }

    private static CoreMethodsDataSource dataSource(ParameterScope scope) {
        return (CoreMethodsDataSource) scope.get(KClasses.of(CoreMethodsDataSource.class), null);
    }
}
