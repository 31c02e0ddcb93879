package app.poi.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class PoiViewModelProviderAdapter implements SavedStateViewModelFactory {
  private final PoiViewModelDependencies dependencies;

  /**
   * Package-private, so instances come from bind. Its result is typed Provider<Object>, so callers do
   * not see the PoiDetailsViewModel type through it.
   */
  PoiViewModelProviderAdapter(PoiViewModelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public static Provider<Object> bind(PoiViewModelDependencies dependencies) {
    return InstanceFactory.create(new PoiViewModelProviderAdapter(dependencies));
  }

  @Override
  public PoiDetailsViewModel create(SavedStateHandle savedStateHandle) {
    return dependencies.createViewModel(savedStateHandle);
  }
}
