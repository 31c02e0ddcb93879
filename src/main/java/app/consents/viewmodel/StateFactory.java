package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import navigation.NavigatorProvider;

import javax.inject.Provider;

/**
 * Cannot be a plain binding, because the view model also needs a SavedStateHandle that only the
 * caller has. build therefore takes it as an argument.
 */
public final class StateFactory {
    private final Provider<NavigatorProvider> stateSource;

    private final Provider<ResourceProvider> consentsSource;

    public StateFactory(Provider<NavigatorProvider> stateSource,
      Provider<ResourceProvider> consentsSource) {
        this.stateSource = stateSource;
        this.consentsSource = consentsSource;
    }

    public static StateFactory create(Provider<NavigatorProvider> stateSource,
      Provider<ResourceProvider> consentsSource) {
        return new StateFactory(stateSource, consentsSource);
    }

    public CcpaConsentViewModel build(SavedStateHandle handle) {
        // The handle passes through untouched. Only the navigator and the resources come from
        // sources.
        return newInstance(stateSource.get(), consentsSource.get(), handle);
    }

    public static CcpaConsentViewModel newInstance(NavigatorProvider navigator,
      ResourceProvider consentsStore, SavedStateHandle handle) {
        return new CcpaConsentViewModel(navigator, consentsStore, handle);
    }
}
