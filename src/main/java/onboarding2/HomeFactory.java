package onboarding2;

import app.core.resources.ResourceProvider;
import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DisplayCcpaSideEffect per get(). Nothing is cached here.
 */
public final class HomeFactory implements Factory<DisplayCcpaSideEffect> {
  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HomeFactory(Provider<NavigatorProvider> navigatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DisplayCcpaSideEffect get() {
    // navigatorProvider is queried before resourceProvider. If it throws, resourceProvider is
    // never asked.
    return provideHome(navigatorProvider.get(), resourceProvider.get());
  }

  public static HomeFactory create(Provider<NavigatorProvider> navigatorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HomeFactory(navigatorProvider, resourceProvider);
  }

  /**
   * Builds the side effect from ready instances, bypassing the providers.
   */
  public static DisplayCcpaSideEffect provideHome(NavigatorProvider navigatorProvider,
      ResourceProvider resourceProvider) {
    return new DisplayCcpaSideEffect(navigatorProvider, resourceProvider);
  }
}
