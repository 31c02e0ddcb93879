/*
 * Builds DisplayCcpaSideEffect objects from a NavigatorProvider and a ResourceProvider, fetching
 * both from their providers on every get() and passing them, in that order, to provideHome.
 */
package onboarding2;

import app.core.resources.ResourceProvider;
import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayCcpaSideEffect_Factory implements Factory<DisplayCcpaSideEffect> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Keeps both providers unread, so creating the factory never makes either value.
   */
  public DisplayCcpaSideEffect_Factory(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.navigationProvider = navigationProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DisplayCcpaSideEffect get() {
    // navigationProvider is queried before resourceProviderProvider. If it throws,
    // resourceProviderProvider is never asked.
    return provideHome(navigationProvider.get(), resourceProviderProvider.get());
  }

  public static DisplayCcpaSideEffect_Factory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new DisplayCcpaSideEffect_Factory(navigationProvider, resourceProviderProvider);
  }

  /**
   * Calls the constructor with the arguments unchanged, so the caller decides which instances are
   * shared.
   */
  public static DisplayCcpaSideEffect provideHome(NavigatorProvider navigation,
      ResourceProvider resourceProvider) {
    return new DisplayCcpaSideEffect(navigation, resourceProvider);
  }
}
