/*
 * provide wraps one new adapter in InstanceFactory, so the returned Provider gives back that same
 * adapter each time, while each create on it still builds a new view model.
 */
package app.lorlera;

/**
 * Adapts StateFactory to SyteLixPoiViewModel.Factory, so callers supply only the state handle.
 */
public final class StateFactoryProvider implements SyteLixPoiViewModel.Factory {
  private final StateFactory stateFactory;

  /**
   * Package-private, so code outside app.lorlera gets an adapter only through provide.
   */
  StateFactoryProvider(StateFactory stateFactory) {
    this.stateFactory = stateFactory;
  }

  @Override
  public SyteLixPoiViewModel create(androidx.lifecycle.SavedStateHandle stateHandle) {
    return stateFactory.create(stateHandle);
  }

  public static javax.inject.Provider<SyteLixPoiViewModel.Factory> provide(
      StateFactory stateFactory) {
    return dagger.internal.InstanceFactory.create(new StateFactoryProvider(stateFactory));
  }
}
