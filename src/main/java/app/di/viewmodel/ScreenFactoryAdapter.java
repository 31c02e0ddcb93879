/*
 * Exposes ScreenDependencies as a SavedStateViewModelFactory whose create forwards the handle to
 * createViewModel. asProvider wraps one adapter in a dagger InstanceFactory typed as
 * Provider<Object>, so every get returns that adapter and consumers must cast it.
 */
package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

final class ScreenFactoryAdapter implements SavedStateViewModelFactory {

  private final ScreenDependencies dependencies;

  ScreenFactoryAdapter(ScreenDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public static Provider<Object> asProvider(ScreenDependencies dependencies) {
    return InstanceFactory.create(new ScreenFactoryAdapter(dependencies));
  }

  @Override
  public PhotoContextViewModel create(SavedStateHandle handle) {
    return dependencies.createViewModel(handle);
  }
}
