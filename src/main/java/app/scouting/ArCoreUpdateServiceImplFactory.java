/*
 * Builds ArCoreUpdateServiceImpl objects for Dagger from a single NavigatorProvider dependency.
 * create only wraps the given Provider in a new factory. Each get then pulls a NavigatorProvider
 * from it and passes it to createInstance, which calls the constructor, so every get call returns
 * a new service.
 */
package app.scouting;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArCoreUpdateServiceImplFactory implements Factory<ArCoreUpdateServiceImpl> {
    /**
     * Held unresolved, so no NavigatorProvider is requested until get runs.
     */
    private final Provider<NavigatorProvider> navigatorProviderProvider;

    public ArCoreUpdateServiceImplFactory(Provider<NavigatorProvider> navigatorProviderProvider) {
        this.navigatorProviderProvider = navigatorProviderProvider;
    }

    public static ArCoreUpdateServiceImplFactory create(Provider<NavigatorProvider> navigatorProviderProvider) {
        return new ArCoreUpdateServiceImplFactory(navigatorProviderProvider);
    }

    public static ArCoreUpdateServiceImpl createInstance(NavigatorProvider navigatorProvider) {
        return new ArCoreUpdateServiceImpl(navigatorProvider);
    }

    @Override
    public ArCoreUpdateServiceImpl get() {
        return createInstance(this.navigatorProviderProvider.get());
    }
}
