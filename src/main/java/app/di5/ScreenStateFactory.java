/*
 * Dagger factory building a NetworkObserver through NavigationModule.createMainPresenter from five
 * inputs: a Flowable of Boolean for offline mode, a NavigatorProvider, a list of Destination2
 * entries, a ResourceProvider and a NavigationNodeSource. It keeps no module instance because
 * createMainPresenter is called statically. get() resolves the five providers in field order and
 * hands the values to provideScreenState, which null-checks the result.
 */
package app.di5;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Flowable;
import javax.inject.Provider;
import app.core.resources.ResourceProvider;
import app.repository.NetworkObserver;
import app.navigation4.Destination2;
import navigation.NavigationNodeSource;
import navigation.NavigatorProvider;

public final class ScreenStateFactory implements Factory<NetworkObserver> {
  /**
   * Supplies the offline-mode stream itself; no subscription happens in this factory, so reading
   * its values is left to createMainPresenter.
   */
  private final Provider<Flowable<Boolean>> isOfflineModeActiveProvider;

  private final Provider<NavigatorProvider> navigationProvider;

  /**
   * The list is forwarded as received, without copying or filtering in this class.
   */
  private final Provider<List<Destination2>> whitelistProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<NavigationNodeSource> navigationNodeProviderProvider;

  public ScreenStateFactory(Provider<Flowable<Boolean>> isOfflineModeActiveProvider,
      Provider<NavigatorProvider> navigationProvider,
      Provider<List<Destination2>> whitelistProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NavigationNodeSource> navigationNodeProviderProvider) {
    this.isOfflineModeActiveProvider = isOfflineModeActiveProvider;
    this.navigationProvider = navigationProvider;
    this.whitelistProvider = whitelistProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.navigationNodeProviderProvider = navigationNodeProviderProvider;
  }

  @Override
  public NetworkObserver get() {
    // All five providers are queried on every call, so the observer is built anew per get() unless
    // createMainPresenter or a scoped provider reuses one.
    return provideScreenState(isOfflineModeActiveProvider.get(), navigationProvider.get(), whitelistProvider.get(), resourceProviderProvider.get(), navigationNodeProviderProvider.get());
  }

  public static ScreenStateFactory create(Provider<Flowable<Boolean>> isOfflineModeActiveProvider,
      Provider<NavigatorProvider> navigationProvider,
      Provider<List<Destination2>> whitelistProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NavigationNodeSource> navigationNodeProviderProvider) {
    return new ScreenStateFactory(isOfflineModeActiveProvider, navigationProvider, whitelistProvider, resourceProviderProvider, navigationNodeProviderProvider);
  }

  /**
   * Static so callers that already hold resolved values can build the observer without a factory.
   */
  public static NetworkObserver provideScreenState(Flowable<Boolean> isOfflineModeActive,
      NavigatorProvider navigation, List<Destination2> whitelist, ResourceProvider resourceProvider,
      NavigationNodeSource navigationNodeProvider) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.createMainPresenter(isOfflineModeActive, navigation, whitelist, resourceProvider, navigationNodeProvider));
  }
}
