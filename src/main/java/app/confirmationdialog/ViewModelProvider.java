/*
 * Adapts a ViewModelFactory to SavedStateViewModelFactory. Each provide call wraps a new adapter
 * in a Provider<Object>, and each create call passes the handle to the same factory's createWith.
 */
package app.confirmationdialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ViewModelProvider implements SavedStateViewModelFactory {
    private final ViewModelFactory factory;

    /**
     * Package-private, so code outside this package obtains the adapter only through provide.
     */
    ViewModelProvider(ViewModelFactory factory2) {
        this.factory = factory2;
    }

    public static Provider<Object> provide(ViewModelFactory factory2) {
        return InstanceFactory.create(new ViewModelProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public ConfirmationDialogViewModel create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
