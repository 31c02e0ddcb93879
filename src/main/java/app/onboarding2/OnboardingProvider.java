package app.onboarding2;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Exposes OnboardingFactory as a SavedStateViewModelFactory keyed only by the handle.
 */
public final class OnboardingProvider implements SavedStateViewModelFactory {
    private final OnboardingFactory factory;

    OnboardingProvider(OnboardingFactory factory2) {
        this.factory = factory2;
    }

    /**
     * Wraps one adapter. Every create call reuses the same OnboardingFactory.
     */
    public static a_2<Object> provide(OnboardingFactory factory2) {
        return f_2.a(new OnboardingProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public SignInWithPhoneViewModel create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
