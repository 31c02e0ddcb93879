package app.injection.onboarding;

import androidx.lifecycle.k0_2;

import viewmodel2.SavedStateViewModelFactory;

public final class OnboardingViewModelFactoryImpl implements SavedStateViewModelFactory {
    private final OnboardingViewModelFactory factory;

    /**
     * The constructor is package-private, so outside this package instances come only from create.
     */
    OnboardingViewModelFactoryImpl(OnboardingViewModelFactory onboardingViewModelFactory) {
        this.factory = onboardingViewModelFactory;
    }

    public static yv.a_2<Object> create(OnboardingViewModelFactory onboardingViewModelFactory) {
        return nu.f_2.a(new OnboardingViewModelFactoryImpl(onboardingViewModelFactory));
    }

    /**
     * Delegates on each call, so every view model gets the saved state passed in here.
     */
    @Override
    public SytelixCompareViewModel createViewModel(k0_2 savedState) {
        return this.factory.createViewModel(savedState);
    }
}
