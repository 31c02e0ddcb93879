package app.di5;

import sytelix.factory.SuggestionMarkerMapper;
import sytelix.factory.SuggestionMarkers;

public final class SubscriptionRepositoryFactory implements dagger.internal.Factory<SuggestionMarkers> {
  private final AppModule module;

  /**
   * Supplies the SuggestionMarkerMapper that is passed to provideAuthBinding.
   */
  private final javax.inject.Provider<SuggestionMarkerMapper> subscriptionSourceProvider;

  public SubscriptionRepositoryFactory(AppModule module,
      javax.inject.Provider<SuggestionMarkerMapper> subscriptionSourceProvider) {
    this.module = module;
    this.subscriptionSourceProvider = subscriptionSourceProvider;
  }

  @Override
  public SuggestionMarkers get() {
    return provideSubscriptionRepository(module, subscriptionSourceProvider.get());
  }

  public static SubscriptionRepositoryFactory create(AppModule module,
      javax.inject.Provider<SuggestionMarkerMapper> subscriptionSourceProvider) {
    return new SubscriptionRepositoryFactory(module, subscriptionSourceProvider);
  }

  /**
   * The SuggestionMarkers result comes from provideAuthBinding, and the mapper is resolved on each
   * get() rather than once at construction.
   */
  public static SuggestionMarkers provideSubscriptionRepository(AppModule instance,
      SuggestionMarkerMapper subscriptionSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthBinding(subscriptionSource));
  }
}
