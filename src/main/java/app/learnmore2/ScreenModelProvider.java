/*
 * Exposes ScreenModelFactory as a SavedStateViewModelFactory. Each provide call wraps a new
 * adapter in a Provider<Object>, and each create hands the handle to createWith, which builds a
 * new PhotoTipFullscreenViewModel.
 */
package app.learnmore2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ScreenModelProvider implements SavedStateViewModelFactory {
    private final ScreenModelFactory factory;

    /**
     * Package-private; outside code goes through provide.
     */
    ScreenModelProvider(ScreenModelFactory factory2) {
        this.factory = factory2;
    }

    public static Provider<Object> provide(ScreenModelFactory factory2) {
        return InstanceFactory.create(new ScreenModelProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public PhotoTipFullscreenViewModel create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
