package app.poi2;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

/**
 * Lets the SavedStateViewModelFactory contract produce PoiDetailsViewModel through
 * ContextMenuFactory.
 */
public final class ContextMenuProvider implements SavedStateViewModelFactory {
  private final ContextMenuFactory contextFactory;

  ContextMenuProvider(ContextMenuFactory contextFactory) {
    this.contextFactory = contextFactory;
  }

  /**
   * The result is typed with Object, so the concrete view model type is not carried to callers.
   */
  public static yv.a_2<Object> provide(ContextMenuFactory contextFactory) {
    return f_2.a(new ContextMenuProvider(contextFactory));
  }

  @Override
  public PoiDetailsViewModel create(k0_2 stateHandle) {
    return contextFactory.create(stateHandle);
  }
}
