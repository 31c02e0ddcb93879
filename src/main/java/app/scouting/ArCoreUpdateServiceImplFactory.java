package app.scouting;

import navigation.NavigatorProvider;

import nu.e_2;

import yv.a_2;

public final class ArCoreUpdateServiceImplFactory implements e_2<ArCoreUpdateServiceImpl> {
    private final a_2<NavigatorProvider> navigatorProviderProvider;

    public ArCoreUpdateServiceImplFactory(a_2<NavigatorProvider> navigatorProviderProvider) {
        this.navigatorProviderProvider = navigatorProviderProvider;
    }

    public static ArCoreUpdateServiceImplFactory create(a_2<NavigatorProvider> navigatorProviderProvider) {
        return new ArCoreUpdateServiceImplFactory(navigatorProviderProvider);
    }

    public static ArCoreUpdateServiceImpl createInstance(NavigatorProvider navigatorProvider) {
        return new ArCoreUpdateServiceImpl(navigatorProvider);
    }

    @Override
    public ArCoreUpdateServiceImpl get() {
        // Returns a new service per call, built from the navigator source resolved at that time.
        return createInstance(this.navigatorProviderProvider.get());
    }
}
