package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts SessionViewModelFactory to SavedStateViewModelFactory. Each createViewModel call builds a
 * new ConfirmationDialogViewModel for the given handle.
 */
public final class SessionViewModelAdapter implements SavedStateViewModelFactory {
  private final SessionViewModelFactory factory;

  SessionViewModelAdapter(SessionViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public ConfirmationDialogViewModel createViewModel(SavedStateHandle owner) {
    return factory.build(owner);
  }

  public static a_2<Object> provide(SessionViewModelFactory factory) {
    return f_2.a(new SessionViewModelAdapter(factory));
  }
}
