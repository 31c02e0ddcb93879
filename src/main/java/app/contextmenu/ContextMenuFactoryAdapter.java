package app.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import viewmodel2.SavedStateViewModelFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Lets view models be created through SavedStateViewModelFactory. create only forwards the savedState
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
    return InstanceFactory.create(new ContextMenuFactoryAdapter(factory));
  }

  @Override
  public ContextMenuViewModel create(SavedStateHandle savedState) {
    return factory.get(savedState);
  }
}
