/*
 * Wires a NavigatorProvider into a CountryPrefixSideEffect for dependency injection.
 */
package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CountryPrefixSideEffect per get(), asking navigationProvider for its value each
 * time.
 */
public final class CountryPrefixSideEffect_Factory implements Factory<CountryPrefixSideEffect> {
  private final Provider<NavigatorProvider> navigationProvider;

  public CountryPrefixSideEffect_Factory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CountryPrefixSideEffect get() {
    return provideMenu(navigationProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get() runs.
   */
  public static CountryPrefixSideEffect_Factory create(Provider<NavigatorProvider> navigationProvider) {
    return new CountryPrefixSideEffect_Factory(navigationProvider);
  }

  /**
   * Usable without the factory when a NavigatorProvider is already at hand.
   */
  public static CountryPrefixSideEffect provideMenu(NavigatorProvider navigation) {
    return new CountryPrefixSideEffect(navigation);
  }
}
