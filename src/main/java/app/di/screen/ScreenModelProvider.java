package app.di.screen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class ScreenModelProvider implements SavedStateViewModelFactory {
    private final ScreenModelFactory factory;

    /**
     * The constructor is package-private, so outside code goes through create, which exposes the
     * result only as javax.inject.Provider<Object>.
     */
    ScreenModelProvider(ScreenModelFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<Object> create(ScreenModelFactory factory) {
        return InstanceFactory.create(new ScreenModelProvider(factory));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public AccountLinkingViewModel create(SavedStateHandle handle) {
        return factory.createScreenModel(handle);
    }
}
