/*
 * Its constructor is package-private, so provide is the route by which code outside app.camera2
 * obtains an instance that reaches FeatureFactory through the SavedStateViewModelFactory
 * interface.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

/**
 * Adapts FeatureFactory to SavedStateViewModelFactory. Each createViewModel call builds a new
 * SelectCropPerComponentViewModel for the given handle.
 */
public final class FeatureProviderAdapter implements SavedStateViewModelFactory {
  private final FeatureFactory factory;

  FeatureProviderAdapter(FeatureFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public SelectCropPerComponentViewModel create(SavedStateHandle savedState) {
    return factory.build(savedState);
  }

  /**
   * Returns Dagger's InstanceFactory around one new adapter, so every get() on that provider hands
   * back the same adapter object.
   */
  public static Provider<Object> provide(FeatureFactory factory) {
    return InstanceFactory.create(new FeatureProviderAdapter(factory));
  }
}
