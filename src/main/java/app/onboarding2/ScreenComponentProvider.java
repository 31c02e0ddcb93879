package app.onboarding2;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Exposes ScreenComponentFactory as a SavedStateViewModelFactory, so a handle is the only input a
 * caller supplies.
 */
public final class ScreenComponentProvider implements SavedStateViewModelFactory {
    private final ScreenComponentFactory factory;

    ScreenComponentProvider(ScreenComponentFactory factory2) {
        this.factory = factory2;
    }

    /**
     * Wraps a single adapter. Its factory serves every create call.
     */
    public static a_2<Object> provide(ScreenComponentFactory factory2) {
        return f_2.a(new ScreenComponentProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public SignInViewModel create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
