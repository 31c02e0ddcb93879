/*
 * Adapts a ContextMenuItemsFactory to the PhotoBucketStatusViewModel.Factory interface, so a
 * caller that holds only that interface can build a status view model from a SavedStateHandle.
 * provide wraps one adapter in an InstanceFactory, which returns that same adapter on every get.
 */
package app.photobucket;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ContextMenuFactoryBinding implements PhotoBucketStatusViewModel.Factory {
  private final ContextMenuItemsFactory contextMenuItemsFactory;

  ContextMenuFactoryBinding(ContextMenuItemsFactory contextMenuItemsFactory) {
    this.contextMenuItemsFactory = contextMenuItemsFactory;
  }

  @Override
  public PhotoBucketStatusViewModel create(SavedStateHandle owner) {
    return contextMenuItemsFactory.createFor(owner);
  }

  public static Provider<PhotoBucketStatusViewModel.Factory> provide(ContextMenuItemsFactory contextMenuItemsFactory) {
    return InstanceFactory.create(new ContextMenuFactoryBinding(contextMenuItemsFactory));
  }
}
