package camera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;
import javax.inject.Provider;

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
  public static Provider<Object> create(CameraAssistanceFactory factory) {
    return InstanceFactory.create(new CameraAssistanceProvider(factory));
  }

  /** Creates the view model. */
  @Override
  public TrapSelectionViewModel create(SavedStateHandle owner) {
    // Each request builds a new TrapSelectionViewModel bound to the given owner.
    return factory.createCameraAssistance(owner);
  }
}
