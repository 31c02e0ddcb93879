package poi.photobucket;

import androidx.lifecycle.SavedStateHandle;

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
   * The wrapped instance is exposed as javax.inject.Provider<Object>, so the view model type is not visible to
   * callers.
   */
  public static javax.inject.Provider<Object> provider(final ContextMenuPresenterFactory factory) {
    return dagger.internal.InstanceFactory.create(new ContextMenuPresenterFactoryProvider(factory));
  }

  @Override
  public PoiDetailsViewModel create(final SavedStateHandle savedStateHandle) {
    return factory.createFor(savedStateHandle);
  }
}
