/*
 * Dagger factory that yields an OnboardingStore by passing a StoreManager and a cache key to
 * OnboardingStoreProvider.getOrCreateOnboardingStore. Both inputs are read from their providers
 * afresh on every get call, so any scoping lives in those providers' bindings. A null result from
 * the lookup fails at once instead of reaching the injected class.
 */
package app.onboarding;

import mvi.store.StoreManager;

import onboarding.OnboardingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingDataProvider implements Factory<OnboardingStore> {
  private final javax.inject.Provider<StoreManager> storeManagerProvider;

  private final javax.inject.Provider<String> cacheKeyProvider;

  public OnboardingDataProvider(javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<String> cacheKeyProvider) {
    this.storeManagerProvider = storeManagerProvider;
    this.cacheKeyProvider = cacheKeyProvider;
  }

  @Override
  public OnboardingStore get() {
    // Resolves the store manager first, then the cache key, on each call.
    return provide(storeManagerProvider.get(), cacheKeyProvider.get());
  }

  public static OnboardingDataProvider create(javax.inject.Provider<StoreManager> storeManagerProvider,
      javax.inject.Provider<String> cacheKeyProvider) {
    return new OnboardingDataProvider(storeManagerProvider, cacheKeyProvider);
  }

  /**
   * Works without a factory instance; checkNotNullFromProvides throws NullPointerException if the
   * lookup returns null.
   */
  public static OnboardingStore provide(StoreManager storeManager, String cacheKey) {
    return Preconditions.checkNotNullFromProvides(OnboardingStoreProvider.getOrCreateOnboardingStore(storeManager, cacheKey));
  }
}
