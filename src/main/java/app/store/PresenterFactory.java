/*
 * Dagger factory for ChildStoreFactory. get() resolves the StoreRegistry right away but passes the
 * RadarStore, OnboardingStore and NewPlantStore providers themselves to the ChildStoreFactory
 * constructor. Whether and when those stores are created is therefore left to ChildStoreFactory.
 */
package app.store;

import app.di.poi2.NewPlantStore;
import app.radar.actions.RadarStore;
import onboarding.OnboardingStore;

public final class PresenterFactory implements dagger.internal.Factory<ChildStoreFactory> {
  private final javax.inject.Provider<StoreRegistry> storeProvider;

  private final javax.inject.Provider<RadarStore> radarStoreProvider;

  private final javax.inject.Provider<OnboardingStore> onboardingStoreProvider;

  private final javax.inject.Provider<NewPlantStore> newPlantStoreProvider;

  public PresenterFactory(javax.inject.Provider<StoreRegistry> storeProvider,
      javax.inject.Provider<RadarStore> radarStoreProvider,
      javax.inject.Provider<OnboardingStore> onboardingStoreProvider,
      javax.inject.Provider<NewPlantStore> newPlantStoreProvider) {
    this.storeProvider = storeProvider;
    this.radarStoreProvider = radarStoreProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
    this.newPlantStoreProvider = newPlantStoreProvider;
  }

  @Override
  public ChildStoreFactory get() {
    // Only storeProvider is called here. The other three are passed unresolved, so no RadarStore,
    // OnboardingStore or NewPlantStore is obtained by this call.
    return newPresenter(storeProvider.get(), radarStoreProvider, onboardingStoreProvider, newPlantStoreProvider);
  }

  public static PresenterFactory create(javax.inject.Provider<StoreRegistry> storeProvider,
      javax.inject.Provider<RadarStore> radarStoreProvider,
      javax.inject.Provider<OnboardingStore> onboardingStoreProvider,
      javax.inject.Provider<NewPlantStore> newPlantStoreProvider) {
    return new PresenterFactory(storeProvider, radarStoreProvider, onboardingStoreProvider, newPlantStoreProvider);
  }

  /**
   * This method is public static, so a ChildStoreFactory can be built from an existing registry
   * and providers without a factory instance. It needs no null check because it returns a freshly
   * constructed object.
   */
  public static ChildStoreFactory newPresenter(StoreRegistry store,
      javax.inject.Provider<RadarStore> radarStoreProvider, javax.inject.Provider<OnboardingStore> onboardingStoreProvider,
      javax.inject.Provider<NewPlantStore> newPlantStoreProvider) {
    return new ChildStoreFactory(store, radarStoreProvider, onboardingStoreProvider, newPlantStoreProvider);
  }
}
