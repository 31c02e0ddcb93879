/*
 * Creates an InfoDialogViewModel from a SavedStateHandle alone. It holds no providers, so build,
 * create and newInstance need no other dependencies, and every build returns a new view model.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

public final class EmptyViewModelFactory {
  public EmptyViewModelFactory() {
    return;
  }

  public InfoDialogViewModel build(SavedStateHandle savedState) {
    return newInstance(savedState);
  }

  public static EmptyViewModelFactory create() {
    return new EmptyViewModelFactory();
  }

  public static InfoDialogViewModel newInstance(SavedStateHandle savedState) {
    return new InfoDialogViewModel(savedState);
  }
}
