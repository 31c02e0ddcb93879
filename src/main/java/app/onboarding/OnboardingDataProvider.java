package app.onboarding;

import mvi.store.StoreManager;

import onboarding.OnboardingStore;

import nu.e_2;
import nu.j_2;

public final class OnboardingDataProvider implements e_2<OnboardingStore> {
  private final yv.a_2<StoreManager> repositoryProvider;

  private final yv.a_2<String> keyProvider;

  public OnboardingDataProvider(yv.a_2<StoreManager> repositoryProvider, yv.a_2<String> keyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public OnboardingStore get() {
    // Both dependencies are resolved again on every get(). Any reuse of a store for the same key
    // happens inside getOrCreateOnboardingStore, not here.
    return provide(repositoryProvider.get(), keyProvider.get());
  }

  public static OnboardingDataProvider create(yv.a_2<StoreManager> repositoryProvider,
      yv.a_2<String> keyProvider) {
    return new OnboardingDataProvider(repositoryProvider, keyProvider);
  }

  /**
   * The store manager and key are always passed together, so a store is looked up by this exact
   * pair.
   */
  public static OnboardingStore provide(StoreManager storeManager, String cacheKey) {
    return j_2.e(OnboardingStoreProvider.getOrCreateOnboardingStore(storeManager, cacheKey));
  }
}
