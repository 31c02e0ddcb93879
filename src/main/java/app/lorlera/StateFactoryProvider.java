package app.lorlera;

/**
 * Adapts StateFactory to SyteLixPoiViewModel.Factory, so callers supply only the state handle.
 */
public final class StateFactoryProvider implements SyteLixPoiViewModel.Factory {
  private final StateFactory stateFactory;

  StateFactoryProvider(StateFactory stateFactory) {
    this.stateFactory = stateFactory;
  }

  @Override
  public SyteLixPoiViewModel create(androidx.lifecycle.k0_2 stateHandle) {
    return stateFactory.create(stateHandle);
  }

  /**
   * Wraps a single adapter, so every create goes through this one StateFactory.
   */
  public static yv.a_2<SyteLixPoiViewModel.Factory> provide(
      StateFactory stateFactory) {
    return nu.f_2.a(new StateFactoryProvider(stateFactory));
  }
}
