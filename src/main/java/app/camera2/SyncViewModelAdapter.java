package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts SyncViewModelFactory to SavedStateViewModelFactory. Each createViewModel call builds a
 * new NotificationDetailsViewModel for the given handle.
 */
public final class SyncViewModelAdapter implements SavedStateViewModelFactory {
  private final SyncViewModelFactory factory;

  SyncViewModelAdapter(SyncViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public NotificationDetailsViewModel createViewModel(SavedStateHandle owner) {
    return factory.build(owner);
  }

  public static a_2<Object> provide(SyncViewModelFactory factory) {
    return f_2.a(new SyncViewModelAdapter(factory));
  }
}
