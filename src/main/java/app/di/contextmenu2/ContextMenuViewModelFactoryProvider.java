package app.di.contextmenu2;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class ContextMenuViewModelFactoryProvider implements SavedStateViewModelFactory {

  private final ContextMenuViewModelFactory factory;

  /**
   * Package-private, so code in other packages reaches this only through createProvider, which
   * hands it back typed as Object.
   */
  ContextMenuViewModelFactoryProvider(ContextMenuViewModelFactory factory) {
    this.factory = factory;
  }

  public static yv.a_2<Object> createProvider(ContextMenuViewModelFactory factory) {
    return f_2.a(new ContextMenuViewModelFactoryProvider(factory));
  }

  @Override
  public ElbeTixStore create(k0_2 lifecycleProvider) {
    return factory.createViewModel(lifecycleProvider);
  }
}
