package app.photobucket.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;
import javax.inject.Provider;

public final class ScreenModelProvider implements SavedStateViewModelFactory {
  /**
   * Delegate factory that builds the view model.
   */
  private final ScreenModelFactory factory;

  /**
   * Package-private, so other packages get an instance only through create.
   */
  ScreenModelProvider(ScreenModelFactory factory) {
    this.factory = factory;
  }

  /** Wraps a new adapter in a provider. */
  public static Provider<Object> create(ScreenModelFactory factory) {
    return InstanceFactory.create(new ScreenModelProvider(factory));
  }

  /** Creates the view model. */
  @Override
  public PhotoBucketDetailViewModel create(SavedStateHandle owner) {
    // The owner is forwarded unchanged, so the view model sees the handle the caller supplied.
    return factory.createModel(owner);
  }
}
