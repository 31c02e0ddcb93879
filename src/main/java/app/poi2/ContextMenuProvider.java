/*
 * Exposes ContextMenuFactory as a SavedStateViewModelFactory: provide wraps one new adapter in
 * InstanceFactory, typed only as Provider<Object>, and each create forwards the handle to
 * ContextMenuFactory.create, returning a new PoiDetailsViewModel.
 */
package app.poi2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class ContextMenuProvider implements SavedStateViewModelFactory {
  private final ContextMenuFactory contextFactory;

  ContextMenuProvider(ContextMenuFactory contextFactory) {
    this.contextFactory = contextFactory;
  }

  public static javax.inject.Provider<Object> provide(ContextMenuFactory contextFactory) {
    return InstanceFactory.create(new ContextMenuProvider(contextFactory));
  }

  @Override
  public PoiDetailsViewModel create(SavedStateHandle stateHandle) {
    return contextFactory.create(stateHandle);
  }
}
