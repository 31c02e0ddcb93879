package app.learnmore2;

import androidx.lifecycle.SavedStateHandle;

import navigation.NavigatorProvider;

import javax.inject.Provider;

/**
 * Pairs the injected NavigatorProvider with a per-call handle to build a
 * PhotoTipFullscreenViewModel.
 */
public final class ScreenModelFactory {
    private final Provider<NavigatorProvider> apiProvider;

    public ScreenModelFactory(Provider<NavigatorProvider> apiProvider2) {
        this.apiProvider = apiProvider2;
    }

    public static ScreenModelFactory create(Provider<NavigatorProvider> apiProvider2) {
        return new ScreenModelFactory(apiProvider2);
    }

    public static PhotoTipFullscreenViewModel newInstance(NavigatorProvider navigatorProvider, SavedStateHandle handle) {
        return new PhotoTipFullscreenViewModel(navigatorProvider, handle);
    }

    /**
     * Returns a new view model on every call. The navigator is fetched from its provider at that
     * moment.
     */
    public PhotoTipFullscreenViewModel createWith(SavedStateHandle handle) {
        return newInstance(this.apiProvider.get(), handle);
    }
}
