/*
 * Lets a ContextMenuViewModelFactory serve as a SavedStateViewModelFactory.
 * create(SavedStateHandle) forwards to createFor, so each call yields a new ElbeTixViewModel bound
 * to the given handle.
 */
package app.factory.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

/**
 * An adapter to spawn a {@link ElbeTixViewModel} via factory.
 */
public final class ContextMenuFactoryAdapter implements SavedStateViewModelFactory {
  private final ContextMenuViewModelFactory factory;

  ContextMenuFactoryAdapter(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  public static Provider<Object> create(
      ContextMenuViewModelFactory factory) {

    // InstanceFactory wraps this single adapter, so every get() on the returned Provider hands
    // back the same adapter, typed only as Object.
    return InstanceFactory.create(new ContextMenuFactoryAdapter(factory));
  }

  @Override
  public ElbeTixViewModel create(SavedStateHandle owner) {
    return factory.createFor(owner);
  }
}
