package app.di.contextmenu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class ContextMenuPresenterProvider implements SavedStateViewModelFactory {

  private final ContextMenuViewModelFactory factory;

  /**
   * The constructor is package-private, so outside code reaches this class only through create(),
   * which returns InstanceFactory.create's result typed as javax.inject.Provider<Object>.
   */
  ContextMenuPresenterProvider(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  public static javax.inject.Provider<Object> create(ContextMenuViewModelFactory factory) {
    return InstanceFactory.create(new ContextMenuPresenterProvider(factory));
  }

  @Override
  public ElbeTixViewModel create(SavedStateHandle savedState) {
    return factory.get(savedState);
  }
}
