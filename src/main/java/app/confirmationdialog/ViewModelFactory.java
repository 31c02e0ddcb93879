package app.confirmationdialog;

import androidx.lifecycle.k0_2;

import app.core.resources.ResourceProvider;

import yv.a_2;

/**
 * Keeps only the injected ResourceProvider. The handle differs per view model, so it is supplied
 * on each createWith call.
 */
public final class ViewModelFactory {
    private final a_2<ResourceProvider> repositoryProvider;

    public ViewModelFactory(a_2<ResourceProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ViewModelFactory create(a_2<ResourceProvider> repositoryProvider) {
        return new ViewModelFactory(repositoryProvider);
    }

    public static ConfirmationDialogViewModel newInstance(ResourceProvider resourceProvider, k0_2 handle) {
        return new ConfirmationDialogViewModel(resourceProvider, handle);
    }

    /**
     * Reads the provider on every call. A new view model is built each time around whatever
     * instance the provider returns then.
     */
    public ConfirmationDialogViewModel createWith(k0_2 handle) {
        return newInstance(repositoryProvider.get(), handle);
    }
}
