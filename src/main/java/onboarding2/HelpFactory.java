package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CountriesWithPrefixesSideEffect per get(), asking navigatorProvider for its value
 * each time.
 */
public final class HelpFactory implements Factory<CountriesWithPrefixesSideEffect> {
  private final Provider<NavigatorProvider> navigatorProvider;

  public HelpFactory(Provider<NavigatorProvider> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CountriesWithPrefixesSideEffect get() {
    return provideHelp(navigatorProvider.get());
  }

  public static HelpFactory create(Provider<NavigatorProvider> navigatorProvider) {
    return new HelpFactory(navigatorProvider);
  }

  /**
   * Builds the side effect from a ready navigator provider, bypassing the Provider.
   */
  public static CountriesWithPrefixesSideEffect provideHelp(NavigatorProvider navigatorProvider) {
    return new CountriesWithPrefixesSideEffect(navigatorProvider);
  }
}
