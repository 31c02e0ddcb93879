/*
 * Wires a NavigatorProvider into a CountriesWithPrefixesSideEffect for dependency injection.
 */
package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CountriesWithPrefixesSideEffect per get(), asking navigationProvider for its value
 * each time.
 */
public final class CountriesWithPrefixesSideEffect_Factory implements Factory<CountriesWithPrefixesSideEffect> {
  private final Provider<NavigatorProvider> navigationProvider;

  public CountriesWithPrefixesSideEffect_Factory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CountriesWithPrefixesSideEffect get() {
    return provideHelp(navigationProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get() runs.
   */
  public static CountriesWithPrefixesSideEffect_Factory create(Provider<NavigatorProvider> navigationProvider) {
    return new CountriesWithPrefixesSideEffect_Factory(navigationProvider);
  }

  /**
   * Usable without the factory when a NavigatorProvider is already at hand.
   */
  public static CountriesWithPrefixesSideEffect provideHelp(NavigatorProvider navigation) {
    return new CountriesWithPrefixesSideEffect(navigation);
  }
}
