/*
 * Adapts ScreenComponentFactory to SavedStateViewModelFactory. Each provide call wraps a new
 * adapter in a Provider<Object>, and each create passes the handle to createWith, which returns a
 * new SignInViewModel.
 */
package app.onboarding2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ScreenComponentProvider implements SavedStateViewModelFactory {
    private final ScreenComponentFactory factory;

    /**
     * Package-private; reached through provide.
     */
    ScreenComponentProvider(ScreenComponentFactory factory2) {
        this.factory = factory2;
    }

    public static Provider<Object> provide(ScreenComponentFactory factory2) {
        return InstanceFactory.create(new ScreenComponentProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public SignInViewModel create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
