package app.injection.onboarding;

import app.core.resources.ResourceProvider;

import nu.e_2;

public final class OnboardingUseCaseFactory implements e_2<SytelixCompareStrings> {
    private final yv.a_2<ResourceProvider> resourceProvider;

    public OnboardingUseCaseFactory(yv.a_2<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    /**
     * Returns a new SytelixCompareStrings per call, and the ResourceProvider is fetched from its
     * provider each time.
     */
    @Override
    public SytelixCompareStrings get() {
        return newInstance(resourceProvider.get());
    }

    public static SytelixCompareStrings newInstance(ResourceProvider resourceProvider) {
        return new SytelixCompareStrings(resourceProvider);
    }

    /**
     * Equivalent to calling the constructor with the same provider.
     */
    public static OnboardingUseCaseFactory create(yv.a_2<ResourceProvider> resourceProvider) {
        return new OnboardingUseCaseFactory(resourceProvider);
    }
}
