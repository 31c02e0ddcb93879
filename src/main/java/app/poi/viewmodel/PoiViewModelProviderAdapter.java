package app.poi.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import yv.a_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class PoiViewModelProviderAdapter implements SavedStateViewModelFactory {
  private final PoiViewModelDependencies dependencies;

  /**
   * Package-private, so instances come from bind. Its result is typed a_2<Object>, so callers do
   * not see the PoiDetailsViewModel type through it.
   */
  PoiViewModelProviderAdapter(PoiViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public static a_2<Object> bind(PoiViewModelDependencies dependencies) {
    return f_2.a(new PoiViewModelProviderAdapter(dependencies));
  }

  @Override
  public PoiDetailsViewModel create(SavedStateHandle savedStateHandle) {
    return dependencies.createViewModel(savedStateHandle);
  }
}
