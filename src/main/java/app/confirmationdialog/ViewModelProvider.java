package app.confirmationdialog;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts ViewModelFactory to SavedStateViewModelFactory, so callers only need a handle to get a
 * ConfirmationDialogViewModel.
 */
public final class ViewModelProvider implements SavedStateViewModelFactory {
    private final ViewModelFactory factory;

    ViewModelProvider(ViewModelFactory factory2) {
        this.factory = factory2;
    }

    /**
     * Wraps one adapter. Every later create call goes through the same ViewModelFactory.
     */
    public static a_2<Object> provide(ViewModelFactory factory2) {
        return f_2.a(new ViewModelProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public ConfirmationDialogViewModel create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
