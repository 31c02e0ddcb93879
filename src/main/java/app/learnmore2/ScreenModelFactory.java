package app.learnmore2;

import androidx.lifecycle.k0_2;

import navigation.NavigatorProvider;

import yv.a_2;

/**
 * Pairs the injected NavigatorProvider with a per-call handle to build a
 * PhotoTipFullscreenViewModel.
 */
public final class ScreenModelFactory {
    private final a_2<NavigatorProvider> apiProvider;

    public ScreenModelFactory(a_2<NavigatorProvider> apiProvider2) {
        this.apiProvider = apiProvider2;
    }

    public static ScreenModelFactory create(a_2<NavigatorProvider> apiProvider2) {
        return new ScreenModelFactory(apiProvider2);
    }

    public static PhotoTipFullscreenViewModel newInstance(NavigatorProvider navigatorProvider, k0_2 handle) {
        return new PhotoTipFullscreenViewModel(navigatorProvider, handle);
    }

    /**
     * Returns a new view model on every call. The navigator is fetched from its provider at that
     * moment.
     */
    public PhotoTipFullscreenViewModel createWith(k0_2 handle) {
        return newInstance(this.apiProvider.get(), handle);
    }
}
