package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RouteNavigationPresenter per get(), asking navigatorProvider for its value each
 * time.
 */
public final class NotesFactory implements Factory<RouteNavigationPresenter> {
  private final Provider<NavigatorProvider> navigatorProvider;

  public NotesFactory(Provider<NavigatorProvider> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RouteNavigationPresenter get() {
    return provideNotes(navigatorProvider.get());
  }

  public static NotesFactory create(Provider<NavigatorProvider> navigatorProvider) {
    return new NotesFactory(navigatorProvider);
  }

  /**
   * Builds the presenter from a ready navigator provider, bypassing the Provider.
   */
  public static RouteNavigationPresenter provideNotes(NavigatorProvider navigatorProvider) {
    return new RouteNavigationPresenter(navigatorProvider);
  }
}
