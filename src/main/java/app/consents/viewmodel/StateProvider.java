package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import binding.InstanceBinding;

import viewmodel2.SavedStateViewModelFactory;

import inject.PoiResultsSource;

/**
 * Adapts StateFactory to SavedStateViewModelFactory. Each create call returns a newly constructed
 * view model for the given handle.
 */
final class StateProvider implements SavedStateViewModelFactory {
    private final StateFactory factory;

    StateProvider(StateFactory factory) {
        this.factory = factory;
    }

    @Override
    public CcpaConsentViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static PoiResultsSource<Object> create(StateFactory factory) {
        return InstanceBinding.of(new StateProvider(factory));
    }
}
