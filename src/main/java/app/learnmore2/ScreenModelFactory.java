/*
 * Builds PhotoTipFullscreenViewModel objects from two values: a NavigatorProvider, read from the
 * stored provider on each createWith call, and a SavedStateHandle given by the caller.
 * ScreenModelProvider forwards its create calls here.
 */
package app.learnmore2;

import androidx.lifecycle.SavedStateHandle;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class ScreenModelFactory {
    private final Provider<NavigatorProvider> navigationProvider;

    public ScreenModelFactory(Provider<NavigatorProvider> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    public static ScreenModelFactory create(Provider<NavigatorProvider> navigationProvider) {
        return new ScreenModelFactory(navigationProvider);
    }

    /**
     * Needs no provider, for callers that already hold both values.
     */
    public static PhotoTipFullscreenViewModel newInstance(NavigatorProvider navigation, SavedStateHandle savedState) {
        return new PhotoTipFullscreenViewModel(navigation, savedState);
    }

    public PhotoTipFullscreenViewModel createWith(SavedStateHandle handle) {
        return newInstance(this.navigationProvider.get(), handle);
    }
}
