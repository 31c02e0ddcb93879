package app.poi.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import yv.a_2;

import nu.f_2;

/**
 * Adapts the provider to RecognitionResultsViewModel.Factory, and create forwards the handle
 * unchanged.
 */
public final class PoiViewModelFactoryBinding implements RecognitionResultsViewModel.Factory {
  private final PoiViewModelFactoryProvider factoryProvider;

  /**
   * Package-private, so outside code obtains instances only through bind.
   */
  PoiViewModelFactoryBinding(PoiViewModelFactoryProvider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecognitionResultsViewModel create(SavedStateHandle savedStateHandle) {
    return factoryProvider.createViewModel(savedStateHandle);
  }

  public static a_2<RecognitionResultsViewModel.Factory> bind(PoiViewModelFactoryProvider factoryProvider) {
    return f_2.a(new PoiViewModelFactoryBinding(factoryProvider));
  }
}
