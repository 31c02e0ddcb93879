package camera;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;
import yv.a_2;

public final class CameraAssistanceProvider implements SavedStateViewModelFactory {
  /**
   * Delegate factory that builds the view model.
   */
  private final CameraAssistanceFactory factory;

  /**
   * Package-private, so outside this package an instance comes only through create.
   */
  CameraAssistanceProvider(CameraAssistanceFactory factory) {
    this.factory = factory;
  }

  /** Wraps a new adapter in a provider. */
  public static a_2<Object> create(CameraAssistanceFactory factory) {
    return f_2.a(new CameraAssistanceProvider(factory));
  }

  /** Creates the view model. */
  @Override
  public TrapSelectionViewModel create(SavedStateHandle owner) {
    // Each request builds a new TrapSelectionViewModel bound to the given owner.
    return factory.createCameraAssistance(owner);
  }
}
