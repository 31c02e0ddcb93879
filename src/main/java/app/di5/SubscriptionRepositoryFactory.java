/*
 * Dagger factory that yields SuggestionMarkers. It takes a SuggestionMarkerMapper from its
 * provider and passes it to the module's provideAuthBinding.
 */
package app.di5;

import sytelix.factory.SuggestionMarkerMapper;
import sytelix.factory.SuggestionMarkers;

public final class SubscriptionRepositoryFactory implements dagger.internal.Factory<SuggestionMarkers> {
  private final AppModule module;

  private final javax.inject.Provider<SuggestionMarkerMapper> suggestionMarkerMapperProvider;

  public SubscriptionRepositoryFactory(AppModule module,
      javax.inject.Provider<SuggestionMarkerMapper> suggestionMarkerMapperProvider) {
    this.module = module;
    this.suggestionMarkerMapperProvider = suggestionMarkerMapperProvider;
  }

  @Override
  public SuggestionMarkers get() {
    // The mapper is resolved afresh on each get(); whether it is the same instance depends on its
    // provider's scope.
    return provideSubscriptionRepository(module, suggestionMarkerMapperProvider.get());
  }

  public static SubscriptionRepositoryFactory create(AppModule module,
      javax.inject.Provider<SuggestionMarkerMapper> suggestionMarkerMapperProvider) {
    return new SubscriptionRepositoryFactory(module, suggestionMarkerMapperProvider);
  }

  public static SuggestionMarkers provideSubscriptionRepository(AppModule instance,
      SuggestionMarkerMapper suggestionMarkerMapper) {
    // The result type is SuggestionMarkers even though the module method is named
    // provideAuthBinding. A null return throws at provision time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthBinding(suggestionMarkerMapper));
  }
}
