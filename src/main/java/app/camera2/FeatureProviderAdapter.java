package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts FeatureFactory to SavedStateViewModelFactory. Each createViewModel call builds a new
 * DorlaLorFeatureViewModel for the given handle.
 */
public final class FeatureProviderAdapter implements SavedStateViewModelFactory {
  private final FeatureFactory factory;

  FeatureProviderAdapter(FeatureFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public DorlaLorFeatureViewModel createViewModel(SavedStateHandle owner) {
    return factory.build(owner);
  }

  public static a_2<Object> provide(FeatureFactory factory) {
    return f_2.a(new FeatureProviderAdapter(factory));
  }
}
