/*
 * Adapts ContextMenuStateFactory to PhotoBucketDetailViewModel.Factory by forwarding create to
 * createFor.
 */
package poi.photobucket;

import androidx.lifecycle.SavedStateHandle;

public final class ContextMenuStateFactoryProvider implements PhotoBucketDetailViewModel.Factory {
  private final ContextMenuStateFactory factory;

  ContextMenuStateFactoryProvider(final ContextMenuStateFactory factory) {
    this.factory = factory;
  }

  @Override
  public PhotoBucketDetailViewModel create(final SavedStateHandle savedStateHandle) {
    return factory.createFor(savedStateHandle);
  }

  /**
   * Returns a provider typed as PhotoBucketDetailViewModel.Factory, matching the type of
   * ContextMenuPresenterFactory's legacyViewModelFactoryProvider field. InstanceFactory hands back
   * this one adapter on every get.
   */
  public static javax.inject.Provider<PhotoBucketDetailViewModel.Factory> provider(
      final ContextMenuStateFactory factory) {
    return dagger.internal.InstanceFactory.create(new ContextMenuStateFactoryProvider(factory));
  }
}
