/*
 * Lets a ContextMenuViewModelFactory act as a SavedStateViewModelFactory. create passes the handle
 * straight on to createViewModel.
 */
package app.di.contextmenu3;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

final class ContextMenuFactoryAdapter implements SavedStateViewModelFactory {

  private final ContextMenuViewModelFactory factory;

  ContextMenuFactoryAdapter(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  /**
   * The dagger InstanceFactory hands back this one adapter on every get. The Provider<Object> type
   * means callers must cast it.
   */
  public static Provider<Object> asProvider(ContextMenuViewModelFactory factory) {
    return InstanceFactory.create(new ContextMenuFactoryAdapter(factory));
  }

  @Override
  public ContextMenuViewModel create(SavedStateHandle handle) {
    return factory.createViewModel(handle);
  }
}
