package app.di5;

import java.util.List;
import nu.e_2;
import nu.j_2;
import uu.i_2;
import yv.a_2;
import app.core.resources.ResourceProvider;
import app.repository.NetworkObserver;
import app.navigation4.Destination2;
import navigation.NavigationNodeSource;
import navigation.NavigatorProvider;

/**
 * Builds the NetworkObserver from five dependencies, each fetched from its provider anew on every
 * get() call.
 */
public final class ScreenStateFactory implements e_2<NetworkObserver> {
  private final a_2<i_2<Boolean>> loggedInProvider;

  private final a_2<NavigatorProvider> configProvider;

  private final a_2<List<Destination2>> itemsProvider;

  private final a_2<ResourceProvider> storageProvider;

  private final a_2<NavigationNodeSource> settingsProvider;

  public ScreenStateFactory(a_2<i_2<Boolean>> loggedInProvider,
      a_2<NavigatorProvider> configProvider,
      a_2<List<Destination2>> itemsProvider,
      a_2<ResourceProvider> storageProvider,
      a_2<NavigationNodeSource> settingsProvider) {
    this.loggedInProvider = loggedInProvider;
    this.configProvider = configProvider;
    this.itemsProvider = itemsProvider;
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NetworkObserver get() {
    // Arguments go by position, so storageProvider feeds repository and settingsProvider feeds
    // repository2.
    return provideScreenState(loggedInProvider.get(), configProvider.get(), itemsProvider.get(), storageProvider.get(), settingsProvider.get());
  }

  public static ScreenStateFactory create(a_2<i_2<Boolean>> loggedInProvider,
      a_2<NavigatorProvider> configProvider,
      a_2<List<Destination2>> itemsProvider,
      a_2<ResourceProvider> storageProvider,
      a_2<NavigationNodeSource> settingsProvider) {
    return new ScreenStateFactory(loggedInProvider, configProvider, itemsProvider, storageProvider, settingsProvider);
  }

  /**
   * Static so callers that already hold resolved values can build the observer without a factory.
   * Parameter names differ from the field names; the types fix the pairing.
   */
  public static NetworkObserver provideScreenState(i_2<Boolean> loggedIn,
      NavigatorProvider config, List<Destination2> items, ResourceProvider repository,
      NavigationNodeSource repository2) {
    return j_2.e(NavigationModule.createMainPresenter(loggedIn, config, items, repository, repository2));
  }
}
