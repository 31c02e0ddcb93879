/*
 * Adapts OnboardingViewModelFactory to the SavedStateViewModelFactory interface by forwarding
 * create(SavedStateHandle) to createViewModel. Because the constructor is package-private, code
 * outside the package obtains an instance through the static create.
 */
package app.injection.onboarding;

import androidx.lifecycle.SavedStateHandle;

import viewmodel2.SavedStateViewModelFactory;

public final class OnboardingViewModelFactoryImpl implements SavedStateViewModelFactory {
    private final OnboardingViewModelFactory factory;

    OnboardingViewModelFactoryImpl(OnboardingViewModelFactory onboardingViewModelFactory) {
        this.factory = onboardingViewModelFactory;
    }

    /**
     * InstanceFactory returns this one wrapped adapter on every get, so all callers share the same
     * adapter.
     */
    public static javax.inject.Provider<Object> create(OnboardingViewModelFactory onboardingViewModelFactory) {
        return dagger.internal.InstanceFactory.create(new OnboardingViewModelFactoryImpl(onboardingViewModelFactory));
    }

    @Override
    public SytelixCompareViewModel create(SavedStateHandle savedState) {
        return this.factory.createViewModel(savedState);
    }
}
