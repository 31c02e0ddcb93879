package app.elbetix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;
import yv.a_2;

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
  public static a_2<Object> create(ContextMenuViewModelFactory factory) {
    return f_2.a(new ContextMenuFactoryAdapter(factory));
  }

  /** Creates the view model. */
  @Override
  public ContextMenuViewModel create(SavedStateHandle owner) {
    // Each call yields a new view model built with the owner given here.
    return factory.createViewModel(owner);
  }
}
