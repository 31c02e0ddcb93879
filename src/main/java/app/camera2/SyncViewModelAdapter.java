/*
 * Presents SyncViewModelFactory as a SavedStateViewModelFactory whose create returns a
 * NotificationDetailsViewModel built for the given handle.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class SyncViewModelAdapter implements SavedStateViewModelFactory {
  private final SyncViewModelFactory factory;

  SyncViewModelAdapter(SyncViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public NotificationDetailsViewModel create(SavedStateHandle savedState) {
    return factory.build(savedState);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so each get() on the result returns that same
   * adapter.
   */
  public static Provider<Object> provide(SyncViewModelFactory factory) {
    return InstanceFactory.create(new SyncViewModelAdapter(factory));
  }
}
