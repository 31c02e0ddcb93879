/*
 * Dagger factory that builds a SytelixCompareStrings from a ResourceProvider. create wraps the
 * provider, and get resolves it and hands the result to newInstance.
 */
package app.injection.onboarding;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

public final class OnboardingUseCaseFactory implements Factory<SytelixCompareStrings> {
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    public OnboardingUseCaseFactory(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    /**
     * Returns a new SytelixCompareStrings per call, and the ResourceProvider is fetched from its
     * provider each time.
     */
    @Override
    public SytelixCompareStrings get() {
        return newInstance(resourceProviderProvider.get());
    }

    /**
     * Builds the object directly for callers that already hold a ResourceProvider, with no
     * provider involved.
     */
    public static SytelixCompareStrings newInstance(ResourceProvider resourceProvider) {
        return new SytelixCompareStrings(resourceProvider);
    }

    /**
     * Only stores the given provider; nothing is resolved until get is called.
     */
    public static OnboardingUseCaseFactory create(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        return new OnboardingUseCaseFactory(resourceProviderProvider);
    }
}
