package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RouteNavigationPresenter per get(), asking navigationProvider for its value each
 * time.
 */
public final class NotesFactory implements Factory<RouteNavigationPresenter> {
  private final Provider<NavigatorProvider> navigationProvider;

  public NotesFactory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouteNavigationPresenter get() {
    return provideNotes(navigationProvider.get());
  }

  public static NotesFactory create(Provider<NavigatorProvider> navigationProvider) {
    return new NotesFactory(navigationProvider);
  }

  /**
   * Builds the presenter from a ready navigator provider, bypassing the Provider.
   */
  public static RouteNavigationPresenter provideNotes(NavigatorProvider navigation) {
    return new RouteNavigationPresenter(navigation);
  }
}
