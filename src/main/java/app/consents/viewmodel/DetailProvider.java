package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import binding.InstanceBinding;

import viewmodel2.SavedStateViewModelFactory;

import inject.PoiResultsSource;

/**
 * Adapts DetailFactory to SavedStateViewModelFactory. Each create call returns a newly constructed
 * view model for the given handle.
 */
final class DetailProvider implements SavedStateViewModelFactory {
    private final DetailFactory factory;

    DetailProvider(DetailFactory factory) {
        this.factory = factory;
    }

    @Override
    public ConsentWebViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static PoiResultsSource<Object> create(DetailFactory factory) {
        return InstanceBinding.of(new DetailProvider(factory));
    }
}
