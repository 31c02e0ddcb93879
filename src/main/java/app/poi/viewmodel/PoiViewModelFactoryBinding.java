/*
 * Adapts PoiViewModelFactoryProvider to the RecognitionResultsViewModel.Factory interface. create
 * forwards the handle to createViewModel, and bind wraps one adapter in an InstanceFactory, so
 * every get() on the returned Provider gives that same object.
 */
package app.poi.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class PoiViewModelFactoryBinding implements RecognitionResultsViewModel.Factory {
  private final PoiViewModelFactoryProvider factoryProvider;

  PoiViewModelFactoryBinding(PoiViewModelFactoryProvider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecognitionResultsViewModel create(SavedStateHandle savedStateHandle) {
    return factoryProvider.createViewModel(savedStateHandle);
  }

  public static Provider<RecognitionResultsViewModel.Factory> bind(PoiViewModelFactoryProvider factoryProvider) {
    return InstanceFactory.create(new PoiViewModelFactoryBinding(factoryProvider));
  }
}
