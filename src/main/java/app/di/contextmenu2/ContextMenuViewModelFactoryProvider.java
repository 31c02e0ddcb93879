/*
 * Lets SavedStateViewModelFactory callers obtain an ElbeTixStore by forwarding each
 * SavedStateHandle to ContextMenuViewModelFactory.createViewModel. createProvider wraps one
 * adapter in an InstanceFactory that returns it on every get().
 */
package app.di.contextmenu2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class ContextMenuViewModelFactoryProvider implements SavedStateViewModelFactory {

  private final ContextMenuViewModelFactory factory;

  ContextMenuViewModelFactoryProvider(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  public static javax.inject.Provider<Object> createProvider(ContextMenuViewModelFactory factory) {
    return InstanceFactory.create(new ContextMenuViewModelFactoryProvider(factory));
  }

  @Override
  public ElbeTixStore create(SavedStateHandle savedState) {
    return factory.createViewModel(savedState);
  }
}
