/*
 * Wires a NavigatorProvider into a RouteNavigationPresenter for dependency injection.
 */
package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RouteNavigationPresenter per get(), asking navigationProvider for its value each
 * time.
 */
public final class RouteNavigationPresenter_Factory implements Factory<RouteNavigationPresenter> {
  private final Provider<NavigatorProvider> navigationProvider;

  public RouteNavigationPresenter_Factory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouteNavigationPresenter get() {
    return provideNotes(navigationProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get() runs.
   */
  public static RouteNavigationPresenter_Factory create(Provider<NavigatorProvider> navigationProvider) {
    return new RouteNavigationPresenter_Factory(navigationProvider);
  }

  /**
   * Usable without the factory when a NavigatorProvider is already at hand; the argument is not
   * checked for null.
   */
  public static RouteNavigationPresenter provideNotes(NavigatorProvider navigation) {
    return new RouteNavigationPresenter(navigation);
  }
}
