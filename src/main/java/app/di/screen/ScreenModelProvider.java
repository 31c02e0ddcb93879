package app.di.screen;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class ScreenModelProvider implements SavedStateViewModelFactory {
    private final ScreenModelFactory factory;

    /**
     * The constructor is package-private, so outside code goes through create, which exposes the
     * result only as yv.a_2<Object>.
     */
    ScreenModelProvider(ScreenModelFactory factory) {
        this.factory = factory;
    }

    public static yv.a_2<Object> create(ScreenModelFactory factory) {
        return f_2.a(new ScreenModelProvider(factory));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public AccountLinkingViewModel create(k0_2 handle) {
        return factory.createScreenModel(handle);
    }
}
