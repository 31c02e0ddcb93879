/*
 * Binds the ArViewDimensionsProvider interface to a DefaultArViewDimensionsProvider: get() obtains
 * the default implementation from its provider and passes it through the module's Companion
 * provideArViewDimensionsProvider, which returns an interface-typed value. Code that injects the
 * interface only ever sees that type, never the concrete class.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.model.areameasurement.ArViewDimensionsProvider;
import com.jalnenor.scouting.computervision.model.areameasurement.DefaultArViewDimensionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves an [ArViewDimensionsProvider] using the default impl
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory implements Factory<ArViewDimensionsProvider> {
  // Supplies the concrete default implementation; it is asked for a value on each get(), so any
  // sharing comes from the provider's own scoping.
  private final Provider<DefaultArViewDimensionsProvider> defaultProvider;

  public OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory(
      Provider<DefaultArViewDimensionsProvider> defaultProvider) {
    this.defaultProvider = defaultProvider;
  }

  @Override
  public ArViewDimensionsProvider get() {
    return provideArViewDimensionsProvider(defaultProvider.get());
  }

  public static OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory create(
      Provider<DefaultArViewDimensionsProvider> defaultProvider) {
    return new OpenCvFragmentModule_OpenCVFragmentDependenciesModule_Companion_ProvideArViewDimensionsProviderFactory(defaultProvider);
  }

  // A null result from the module raises NullPointerException instead of reaching the caller.
  public static ArViewDimensionsProvider provideArViewDimensionsProvider(
      DefaultArViewDimensionsProvider defaultProvider) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.OpenCVFragmentDependenciesModule.Companion.provideArViewDimensionsProvider(defaultProvider));
  }
}
