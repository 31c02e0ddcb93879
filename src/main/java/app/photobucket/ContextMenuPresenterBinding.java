/*
 * Adapts a ContextMenuPresenterFactory to the SavedStateViewModelFactory interface so that a
 * PhotoBucketDetailViewModel can be built from a SavedStateHandle. provide wraps one adapter in an
 * InstanceFactory typed as a Provider of Object, so receivers get it without the binding's own
 * type.
 */
package app.photobucket;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ContextMenuPresenterBinding implements SavedStateViewModelFactory {
  private final ContextMenuPresenterFactory contextMenuPresenterFactory;

  ContextMenuPresenterBinding(ContextMenuPresenterFactory contextMenuPresenterFactory) {
    this.contextMenuPresenterFactory = contextMenuPresenterFactory;
  }

  @Override
  public PhotoBucketDetailViewModel create(SavedStateHandle owner) {
    return contextMenuPresenterFactory.createFor(owner);
  }

  public static Provider<Object> provide(ContextMenuPresenterFactory contextMenuPresenterFactory) {
    return InstanceFactory.create(new ContextMenuPresenterBinding(contextMenuPresenterFactory));
  }
}
