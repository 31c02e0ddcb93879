package app.store;

import app.di.poi2.NewPlantStore;
import app.radar.actions.RadarStore;
import onboarding.OnboardingStore;

public final class PresenterFactory implements dagger.internal.Factory<ChildStoreFactory> {
  private final javax.inject.Provider<StoreRegistry> handlerProvider;

  private final javax.inject.Provider<RadarStore> sessionProvider;

  private final javax.inject.Provider<OnboardingStore> routerProvider;

  private final javax.inject.Provider<NewPlantStore> eventBusProvider;

  public PresenterFactory(javax.inject.Provider<StoreRegistry> handlerProvider,
      javax.inject.Provider<RadarStore> sessionProvider,
      javax.inject.Provider<OnboardingStore> routerProvider,
      javax.inject.Provider<NewPlantStore> eventBusProvider) {
    this.handlerProvider = handlerProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ChildStoreFactory get() {
    // Only the StoreRegistry is resolved here; the three store providers pass through unresolved,
    // so ChildStoreFactory decides when each store is fetched.
    return newPresenter(handlerProvider.get(), sessionProvider, routerProvider, eventBusProvider);
  }

  public static PresenterFactory create(javax.inject.Provider<StoreRegistry> handlerProvider,
      javax.inject.Provider<RadarStore> sessionProvider,
      javax.inject.Provider<OnboardingStore> routerProvider,
      javax.inject.Provider<NewPlantStore> eventBusProvider) {
    return new PresenterFactory(handlerProvider, sessionProvider, routerProvider, eventBusProvider);
  }

  /**
   * Static entry point for callers that already hold a registry and the three providers.
   */
  public static ChildStoreFactory newPresenter(StoreRegistry handler,
      javax.inject.Provider<RadarStore> session, javax.inject.Provider<OnboardingStore> router,
      javax.inject.Provider<NewPlantStore> eventBus) {
    return new ChildStoreFactory(handler, session, router, eventBus);
  }
}
