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

/**
 * Builds the NetworkObserver from five dependencies, each fetched from its provider anew on every
 * get() call.
 */
public final class ScreenStateFactory implements Factory<NetworkObserver> {
  private final Provider<Flowable<Boolean>> loggedInProvider;

  private final Provider<NavigatorProvider> configProvider;

  private final Provider<List<Destination2>> itemsProvider;

  private final Provider<ResourceProvider> storageProvider;

  private final Provider<NavigationNodeSource> settingsProvider;

  public ScreenStateFactory(Provider<Flowable<Boolean>> loggedInProvider,
      Provider<NavigatorProvider> configProvider,
      Provider<List<Destination2>> itemsProvider,
      Provider<ResourceProvider> storageProvider,
      Provider<NavigationNodeSource> settingsProvider) {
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

  public static ScreenStateFactory create(Provider<Flowable<Boolean>> loggedInProvider,
      Provider<NavigatorProvider> configProvider,
      Provider<List<Destination2>> itemsProvider,
      Provider<ResourceProvider> storageProvider,
      Provider<NavigationNodeSource> settingsProvider) {
    return new ScreenStateFactory(loggedInProvider, configProvider, itemsProvider, storageProvider, settingsProvider);
  }

  /**
   * Static so callers that already hold resolved values can build the observer without a factory.
   * Parameter names differ from the field names; the types fix the pairing.
   */
  public static NetworkObserver provideScreenState(Flowable<Boolean> loggedIn,
      NavigatorProvider config, List<Destination2> items, ResourceProvider repository,
      NavigationNodeSource repository2) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.createMainPresenter(loggedIn, config, items, repository, repository2));
  }
}
