/*
 * Builds a CcpaConsentViewModel from a navigator, a resource provider and a per-call
 * SavedStateHandle. build resolves the two stored providers and passes their values, with the
 * handle, to newInstance. Here the handle is the last argument.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class StateFactory {
    private final Provider<NavigatorProvider> navigationProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    public StateFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
        this.navigationProvider = navigationProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static StateFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
        return new StateFactory(navigationProvider, resourceProviderProvider);
    }

    /**
     * Calls get on both providers on every build, navigator first, so no resolved value is reused
     * between calls.
     */
    public CcpaConsentViewModel build(SavedStateHandle handle) {
        return newInstance(navigationProvider.get(), resourceProviderProvider.get(), handle);
    }

    public static CcpaConsentViewModel newInstance(NavigatorProvider navigator,
      ResourceProvider resourceProvider, SavedStateHandle handle) {
        return new CcpaConsentViewModel(navigator, resourceProvider, handle);
    }
}
