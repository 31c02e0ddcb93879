package poi.photobucket;

import androidx.lifecycle.k0_2;

import viewmodel2.SavedStateViewModelFactory;

/**
 * Adapts ContextMenuPresenterFactory to SavedStateViewModelFactory. create builds a
 * PoiDetailsViewModel from the given handle.
 */
public final class ContextMenuPresenterFactoryProvider implements SavedStateViewModelFactory {
  private final ContextMenuPresenterFactory factory;

  ContextMenuPresenterFactoryProvider(final ContextMenuPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * The wrapped instance is exposed as yv.a_2<Object>, so the view model type is not visible to
   * callers.
   */
  public static yv.a_2<Object> provider(final ContextMenuPresenterFactory factory) {
    return nu.f_2.a(new ContextMenuPresenterFactoryProvider(factory));
  }

  @Override
  public PoiDetailsViewModel create(final k0_2 savedStateHandle) {
    return factory.createFor(savedStateHandle);
  }
}
