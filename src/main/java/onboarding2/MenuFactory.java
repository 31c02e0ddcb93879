package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CountryPrefixSideEffect per get(), asking navigatorProvider for its value each
 * time.
 */
public final class MenuFactory implements Factory<CountryPrefixSideEffect> {
  private final Provider<NavigatorProvider> navigatorProvider;

  public MenuFactory(Provider<NavigatorProvider> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CountryPrefixSideEffect get() {
    return provideMenu(navigatorProvider.get());
  }

  public static MenuFactory create(Provider<NavigatorProvider> navigatorProvider) {
    return new MenuFactory(navigatorProvider);
  }

  /**
   * Builds the side effect from a ready navigator provider, bypassing the Provider.
   */
  public static CountryPrefixSideEffect provideMenu(NavigatorProvider navigatorProvider) {
    return new CountryPrefixSideEffect(navigatorProvider);
  }
}
