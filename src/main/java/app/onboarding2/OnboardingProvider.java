/*
 * Adapts OnboardingFactory to SavedStateViewModelFactory. Each provide call wraps a new adapter in
 * a Provider<Object>, and each create passes the handle to createWith, which returns a new
 * SignInWithPhoneViewModel.
 */
package app.onboarding2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class OnboardingProvider implements SavedStateViewModelFactory {
    private final OnboardingFactory factory;

    /**
     * Package-private; reached through provide.
     */
    OnboardingProvider(OnboardingFactory factory2) {
        this.factory = factory2;
    }

    public static Provider<Object> provide(OnboardingFactory factory2) {
        return InstanceFactory.create(new OnboardingProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public SignInWithPhoneViewModel create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
