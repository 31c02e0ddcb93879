package app.learnmore2;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts ScreenModelFactory to SavedStateViewModelFactory, so a handle alone is enough to build
 * the view model.
 */
public final class ScreenModelProvider implements SavedStateViewModelFactory {
    private final ScreenModelFactory factory;

    ScreenModelProvider(ScreenModelFactory factory2) {
        this.factory = factory2;
    }

    /**
     * One adapter instance wraps the factory. All create calls share it.
     */
    public static a_2<Object> provide(ScreenModelFactory factory2) {
        return f_2.a(new ScreenModelProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public PhotoTipFullscreenViewModel create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
