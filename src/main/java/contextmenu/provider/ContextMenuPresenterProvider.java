package contextmenu.provider;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

/**
 * Adapts ContextMenuPresenterFactory to the SavedStateViewModelFactory interface, so a view model
 * can be created from just a SavedStateHandle.
 */
public final class ContextMenuPresenterProvider implements SavedStateViewModelFactory {
  private final ContextMenuPresenterFactory factory;

  ContextMenuPresenterProvider(ContextMenuPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * The constructor is package-private, so this is how outside code gets the adapter;
   * InstanceFactory returns the same adapter on every get().
   */
  public static Provider<Object> create(ContextMenuPresenterFactory factory) {
    return InstanceFactory.create(new ContextMenuPresenterProvider(factory));
  }

  @Override
  public ContextMenuStreamViewModel create(SavedStateHandle savedStateHandle) {
    return factory.createPresenter(savedStateHandle);
  }
}
