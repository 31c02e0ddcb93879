package app.store;

import app.di.poi2.NewPlantStore;
import app.radar.actions.RadarStore;
import onboarding.OnboardingStore;

public final class PresenterFactory implements nu.e_2<ChildStoreFactory> {
  private final yv.a_2<StoreRegistry> handlerProvider;

  private final yv.a_2<RadarStore> sessionProvider;

  private final yv.a_2<OnboardingStore> routerProvider;

  private final yv.a_2<NewPlantStore> eventBusProvider;

  public PresenterFactory(yv.a_2<StoreRegistry> handlerProvider,
      yv.a_2<RadarStore> sessionProvider,
      yv.a_2<OnboardingStore> routerProvider,
      yv.a_2<NewPlantStore> eventBusProvider) {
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

  public static PresenterFactory create(yv.a_2<StoreRegistry> handlerProvider,
      yv.a_2<RadarStore> sessionProvider,
      yv.a_2<OnboardingStore> routerProvider,
      yv.a_2<NewPlantStore> eventBusProvider) {
    return new PresenterFactory(handlerProvider, sessionProvider, routerProvider, eventBusProvider);
  }

  /**
   * Static entry point for callers that already hold a registry and the three providers.
   */
  public static ChildStoreFactory newPresenter(StoreRegistry handler,
      yv.a_2<RadarStore> session, yv.a_2<OnboardingStore> router,
      yv.a_2<NewPlantStore> eventBus) {
    return new ChildStoreFactory(handler, session, router, eventBus);
  }
}
