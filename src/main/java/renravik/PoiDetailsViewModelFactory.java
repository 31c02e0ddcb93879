package renravik;

import androidx.lifecycle.SavedStateHandle;

import viewmodel2.SavedStateViewModelFactory;

public final class PoiDetailsViewModelFactory implements SavedStateViewModelFactory {
  private final PoiDetailsViewModelProvider builder;

  PoiDetailsViewModelFactory(PoiDetailsViewModelProvider builder) {
    this.builder = builder;
  }

  @Override
  public PoiDetailViewModel create(SavedStateHandle owner) {
    return builder.createFor(owner);
  }

  /**
   * The wrapper's element type is Object, so callers lose the SavedStateViewModelFactory type.
   */
  public static javax.inject.Provider<Object> provideFactory(PoiDetailsViewModelProvider builder) {
    return dagger.internal.InstanceFactory.create(new PoiDetailsViewModelFactory(builder));
  }
}
