package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import binding.InstanceBinding;

import viewmodel2.SavedStateViewModelFactory;

import inject.PoiResultsSource;

/**
 * Adapts FullFactory to SavedStateViewModelFactory. Each create call returns a newly constructed
 * view model for the given handle.
 */
final class FullProvider implements SavedStateViewModelFactory {
    private final FullFactory factory;

    FullProvider(FullFactory factory) {
        this.factory = factory;
    }

    @Override
    public ConsentsMenuCountryUpdateViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static PoiResultsSource<Object> create(FullFactory factory) {
        return InstanceBinding.of(new FullProvider(factory));
    }
}
