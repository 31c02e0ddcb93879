package app.di5;

import app.markers.PhotoMarkerSource;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.scouting.PhotoMetadataResolver;
import app.core.resources.ResourceProvider;
import sytelix.factory.SuggestionMarkers;

/**
 * Supplies a PhotoMarkerSource built by the module's provideSyncManager; the providers are named
 * loosely, and their types decide what each holds.
 */
public final class ScoutingRepositoryFactory2 implements dagger.internal.Factory<PhotoMarkerSource> {
  private final AppModule module;

  private final javax.inject.Provider<RecognitionRepository> tripProvider;

  private final javax.inject.Provider<SuggestionMarkers> subscriptionProvider;

  private final javax.inject.Provider<PhotoRepository> settingsProvider;

  private final javax.inject.Provider<PhotoMetadataResolver> apiProvider;

  private final javax.inject.Provider<ResourceProvider> clockProvider;

  public ScoutingRepositoryFactory2(AppModule module,
      javax.inject.Provider<RecognitionRepository> tripProvider,
      javax.inject.Provider<SuggestionMarkers> subscriptionProvider,
      javax.inject.Provider<PhotoRepository> settingsProvider,
      javax.inject.Provider<PhotoMetadataResolver> apiProvider,
      javax.inject.Provider<ResourceProvider> clockProvider) {
    this.module = module;
    this.tripProvider = tripProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.settingsProvider = settingsProvider;
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PhotoMarkerSource get() {
    // Every get() resolves all five dependencies first, then calls the module once with them.
    return provideScoutingRepository(module, tripProvider.get(), subscriptionProvider.get(), settingsProvider.get(), apiProvider.get(), clockProvider.get());
  }

  public static ScoutingRepositoryFactory2 create(AppModule module,
      javax.inject.Provider<RecognitionRepository> tripProvider,
      javax.inject.Provider<SuggestionMarkers> subscriptionProvider,
      javax.inject.Provider<PhotoRepository> settingsProvider,
      javax.inject.Provider<PhotoMetadataResolver> apiProvider,
      javax.inject.Provider<ResourceProvider> clockProvider) {
    return new ScoutingRepositoryFactory2(module, tripProvider, subscriptionProvider, settingsProvider, apiProvider, clockProvider);
  }

  /**
   * Order is RecognitionRepository, SuggestionMarkers, PhotoRepository, PhotoMetadataResolver,
   * ResourceProvider, matching provideSyncManager's parameter list.
   */
  public static PhotoMarkerSource provideScoutingRepository(AppModule instance,
      RecognitionRepository tripRepository, SuggestionMarkers subscriptionRepository,
      PhotoRepository settingsRepository, PhotoMetadataResolver scoutingApi,
      ResourceProvider clock) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSyncManager(tripRepository, subscriptionRepository, settingsRepository, scoutingApi, clock));
  }
}
