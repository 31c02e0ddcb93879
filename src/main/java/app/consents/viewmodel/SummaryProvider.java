package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import binding.InstanceBinding;

import viewmodel2.SavedStateViewModelFactory;

import inject.PoiResultsSource;

/**
 * Adapts SummaryFactory to SavedStateViewModelFactory. Each create call returns a newly
 * constructed view model for the given handle.
 */
final class SummaryProvider implements SavedStateViewModelFactory {
    private final SummaryFactory factory;

    SummaryProvider(SummaryFactory factory) {
        this.factory = factory;
    }

    @Override
    public ConsentsContextViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static PoiResultsSource<Object> create(SummaryFactory factory) {
        return InstanceBinding.of(new SummaryProvider(factory));
    }
}
