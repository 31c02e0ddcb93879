package app.contextmenu;

import androidx.lifecycle.k0_2;

import viewmodel2.SavedStateViewModelFactory;

import nu.InstanceFactory;

import yv.Provider;

/**
 * Lets view models be created through SavedStateViewModelFactory. create only forwards the owner
 * to the wrapped factory.
 */
public final class ContextMenuFactoryAdapter implements SavedStateViewModelFactory {
  private final ContextMenuViewModelFactory factory;

  ContextMenuFactoryAdapter(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  /**
   * Typed Provider<Object>, so users must cast back to the adapter's interface.
   */
  public static Provider<Object> provide(ContextMenuViewModelFactory factory) {
    return InstanceFactory.a(new ContextMenuFactoryAdapter(factory));
  }

  @Override
  public ContextMenuViewModel create(k0_2 owner) {
    return factory.get(owner);
  }
}
