package app.elbetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;
import javax.inject.Provider;

public final class ContextMenuFactoryAdapter implements SavedStateViewModelFactory {
  /**
   * Delegate factory that builds the view model.
   */
  private final ContextMenuViewModelFactory factory;

  /**
   * Package-private, so code outside this package gets an adapter only through create.
   */
  ContextMenuFactoryAdapter(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  /** Wraps a new adapter in a provider. */
  public static Provider<Object> create(ContextMenuViewModelFactory factory) {
    return InstanceFactory.create(new ContextMenuFactoryAdapter(factory));
  }

  /** Creates the view model. */
  @Override
  public ContextMenuViewModel create(SavedStateHandle owner) {
    // Each call yields a new view model built with the owner given here.
    return factory.createViewModel(owner);
  }
}
