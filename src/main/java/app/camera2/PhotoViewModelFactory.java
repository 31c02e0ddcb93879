/*
 * Builds ImageFullscreenViewModel by combining seven resolved dependencies with a SavedStateHandle
 * supplied on each call. The factory holds only providers. build resolves them and passes the
 * results, with the handle, to newInstance, which calls the constructor. PhotoViewModelAdapter
 * wraps an instance so callers can go through the SavedStateViewModelFactory interface, and create
 * is a static entry point that forwards to the constructor.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.repository.PhotoRepository;

import app.scouting.PhotoMetadataResolver;

import app.scouting.SyncCoordinator;

import com.jalnenor.scoutingapp.db.dao.PhotoDao;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class PhotoViewModelFactory {
  /**
   * All seven fields are final and set once, and they are the factory's whole state.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

  private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Only stores the providers. Nothing is resolved until build runs, so constructing this factory
   * triggers none of the dependencies.
   */
  public PhotoViewModelFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.navigationProvider = navigationProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
    this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    return;
  }

  /**
   * All seven references are resolved on every call, and nothing is cached. Each build returns a
   * distinct view model, with savedState passed last.
   */
  public ImageFullscreenViewModel build(SavedStateHandle savedState) {
    return newInstance(this.navigationProvider.get(), this.synchronizationServiceProvider.get(), this.connectionDetectionServiceProvider.get(), this.photoBucketsRepositoryProvider.get(), this.photoDaoProvider.get(), this.spacialMetadataProviderProvider.get(), this.resourceProviderProvider.get(), savedState);
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static PhotoViewModelFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new PhotoViewModelFactory(navigationProvider, synchronizationServiceProvider, connectionDetectionServiceProvider, photoBucketsRepositoryProvider, photoDaoProvider, spacialMetadataProviderProvider, resourceProviderProvider);
  }

  /**
   * Maps by position onto the ImageFullscreenViewModel constructor, with savedState last, so this
   * order must match both build and that constructor. ConnectivityMonitor comes third here, and
   * ReportViewModelFactory orders it and PhotoRepository the other way round, so argument lists
   * cannot be copied between the two factories unchanged.
   */
  public static ImageFullscreenViewModel newInstance(NavigatorProvider navigation,
      SyncCoordinator synchronizationService, ConnectivityMonitor connectionDetectionService,
      PhotoRepository photoBucketsRepository, PhotoDao photoDao,
      PhotoMetadataResolver spacialMetadataProvider, ResourceProvider resourceProvider,
      SavedStateHandle savedState) {
    return new ImageFullscreenViewModel(navigation, synchronizationService, connectionDetectionService, photoBucketsRepository, photoDao, spacialMetadataProvider, resourceProvider, savedState);
  }
}
