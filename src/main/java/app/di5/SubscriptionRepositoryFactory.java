package app.di5;

import sytelix.factory.SuggestionMarkerMapper;
import sytelix.factory.SuggestionMarkers;

public final class SubscriptionRepositoryFactory implements nu.e_2<SuggestionMarkers> {
  private final AppModule module;

  /**
   * Supplies the SuggestionMarkerMapper that is passed to provideAuthBinding.
   */
  private final yv.a_2<SuggestionMarkerMapper> subscriptionSourceProvider;

  public SubscriptionRepositoryFactory(AppModule module,
      yv.a_2<SuggestionMarkerMapper> subscriptionSourceProvider) {
    this.module = module;
    this.subscriptionSourceProvider = subscriptionSourceProvider;
  }

  @Override
  public SuggestionMarkers get() {
    return provideSubscriptionRepository(module, subscriptionSourceProvider.get());
  }

  public static SubscriptionRepositoryFactory create(AppModule module,
      yv.a_2<SuggestionMarkerMapper> subscriptionSourceProvider) {
    return new SubscriptionRepositoryFactory(module, subscriptionSourceProvider);
  }

  /**
   * The SuggestionMarkers result comes from provideAuthBinding, and the mapper is resolved on each
   * get() rather than once at construction.
   */
  public static SuggestionMarkers provideSubscriptionRepository(AppModule instance,
      SuggestionMarkerMapper subscriptionSource) {
    return nu.j_2.e(instance.provideAuthBinding(subscriptionSource));
  }
}
