package app.di.contextmenu;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class ContextMenuPresenterProvider implements SavedStateViewModelFactory {

  private final ContextMenuViewModelFactory factory;

  /**
   * The constructor is package-private, so outside code reaches this class only through create(),
   * which returns f_2.a's result typed as yv.a_2<Object>.
   */
  ContextMenuPresenterProvider(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  public static yv.a_2<Object> create(ContextMenuViewModelFactory factory) {
    return f_2.a(new ContextMenuPresenterProvider(factory));
  }

  @Override
  public ElbeTixViewModel create(k0_2 ownerStore) {
    return factory.get(ownerStore);
  }
}
