package app.onboarding;

import mvi.store.StoreManager;

import onboarding.OnboardingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingDataProvider implements Factory<OnboardingStore> {
  private final javax.inject.Provider<StoreManager> repositoryProvider;

  private final javax.inject.Provider<String> keyProvider;

  public OnboardingDataProvider(javax.inject.Provider<StoreManager> repositoryProvider, javax.inject.Provider<String> keyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public OnboardingStore get() {
    // Both dependencies are resolved again on every get(). Any reuse of a store for the same key
    // happens inside getOrCreateOnboardingStore, not here.
    return provide(repositoryProvider.get(), keyProvider.get());
  }

  public static OnboardingDataProvider create(javax.inject.Provider<StoreManager> repositoryProvider,
      javax.inject.Provider<String> keyProvider) {
    return new OnboardingDataProvider(repositoryProvider, keyProvider);
  }

  /**
   * The store manager and key are always passed together, so a store is looked up by this exact
   * pair.
   */
  public static OnboardingStore provide(StoreManager storeManager, String cacheKey) {
    return Preconditions.checkNotNullFromProvides(OnboardingStoreProvider.getOrCreateOnboardingStore(storeManager, cacheKey));
  }
}
