/*
 * Builds ConfirmationDialogViewModel objects that need a SavedStateHandle, which is known only
 * when a view model is requested. On every createWith call the ResourceProvider is drawn from the
 * stored provider and the handle comes from the caller; newInstance joins the two.
 * ViewModelProvider wraps this class so it can be used as a SavedStateViewModelFactory.
 */
package app.confirmationdialog;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ViewModelFactory {
    private final Provider<ResourceProvider> resourceProviderProvider;

    public ViewModelFactory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static ViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new ViewModelFactory(resourceProviderProvider);
    }

    public static ConfirmationDialogViewModel newInstance(ResourceProvider resourceProvider, SavedStateHandle handle) {
        return new ConfirmationDialogViewModel(resourceProvider, handle);
    }

    public ConfirmationDialogViewModel createWith(SavedStateHandle handle) {
        return newInstance(resourceProviderProvider.get(), handle);
    }
}
