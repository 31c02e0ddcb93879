/*
 * Dagger factory that gathers a RecognitionRepository, SuggestionMarkers, PhotoRepository,
 * PhotoMetadataResolver and ResourceProvider. It hands them, with the AppModule, to one module
 * method and returns that method's result as the PhotoMarkerSource. Providers are stored at
 * construction and resolved only when get() runs, so each get() call asks every provider again.
 */
package app.di5;

import app.markers.PhotoMarkerSource;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.scouting.PhotoMetadataResolver;
import app.core.resources.ResourceProvider;
import sytelix.factory.SuggestionMarkers;

/**
 * Supplies a PhotoMarkerSource built by the module's provideSyncManager.
 */
public final class ScoutingRepositoryFactory2 implements dagger.internal.Factory<PhotoMarkerSource> {
  private final AppModule module;

  private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

  private final javax.inject.Provider<SuggestionMarkers> suggestionMarkersProvider;

  private final javax.inject.Provider<PhotoRepository> photoRepositoryProvider;

  private final javax.inject.Provider<PhotoMetadataResolver> photoMetadataResolverProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public ScoutingRepositoryFactory2(AppModule module,
      javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      javax.inject.Provider<SuggestionMarkers> suggestionMarkersProvider,
      javax.inject.Provider<PhotoRepository> photoRepositoryProvider,
      javax.inject.Provider<PhotoMetadataResolver> photoMetadataResolverProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
    this.suggestionMarkersProvider = suggestionMarkersProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.photoMetadataResolverProvider = photoMetadataResolverProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PhotoMarkerSource get() {
    // The five providers are called in constructor order and each result is passed straight
    // through. Every parameter has a distinct type, so two arguments cannot be swapped without a
    // compile error.
    return provideScoutingRepository(module, recognitionRepositoryProvider.get(), suggestionMarkersProvider.get(), photoRepositoryProvider.get(), photoMetadataResolverProvider.get(), resourceProviderProvider.get());
  }

  public static ScoutingRepositoryFactory2 create(AppModule module,
      javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider,
      javax.inject.Provider<SuggestionMarkers> suggestionMarkersProvider,
      javax.inject.Provider<PhotoRepository> photoRepositoryProvider,
      javax.inject.Provider<PhotoMetadataResolver> photoMetadataResolverProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new ScoutingRepositoryFactory2(module, recognitionRepositoryProvider, suggestionMarkersProvider, photoRepositoryProvider, photoMetadataResolverProvider, resourceProviderProvider);
  }

  /**
   * Although this method is named provideScoutingRepository, it returns the PhotoMarkerSource
   * built by provideSyncManager. Callers can use it directly without creating a factory.
   */
  public static PhotoMarkerSource provideScoutingRepository(AppModule instance,
      RecognitionRepository recognitionRepository, SuggestionMarkers suggestionMarkers,
      PhotoRepository photoRepository, PhotoMetadataResolver photoMetadataResolver,
      ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws if the module returns null, so this factory never hands out
    // a null PhotoMarkerSource.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSyncManager(recognitionRepository, suggestionMarkers, photoRepository, photoMetadataResolver, resourceProvider));
  }
}
