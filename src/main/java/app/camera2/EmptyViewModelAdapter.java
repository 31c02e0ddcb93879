package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts EmptyViewModelFactory to SavedStateViewModelFactory. Each createViewModel call builds a
 * new InfoDialogViewModel for the given handle.
 */
public final class EmptyViewModelAdapter implements SavedStateViewModelFactory {
  private final EmptyViewModelFactory factory;

  EmptyViewModelAdapter(EmptyViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public InfoDialogViewModel createViewModel(SavedStateHandle owner) {
    return factory.build(owner);
  }

  public static a_2<Object> provide(EmptyViewModelFactory factory) {
    return f_2.a(new EmptyViewModelAdapter(factory));
  }
}
