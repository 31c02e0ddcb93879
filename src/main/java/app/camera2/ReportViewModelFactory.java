/*
 * Builds ImageFullscreenViewModel2 from eight resolved dependencies plus a SavedStateHandle given
 * on each call. It takes the same seven dependency types as PhotoViewModelFactory plus a
 * PhotoChooser, with PhotoRepository and ConnectivityMonitor in swapped positions. build resolves
 * the providers and passes them, with the handle, to newInstance, which calls the constructor.
 * ReportViewModelAdapter wraps an instance for SavedStateViewModelFactory callers.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.factory.misc.PhotoChooser;

import app.repository.PhotoRepository;

import app.scouting.PhotoMetadataResolver;

import app.scouting.SyncCoordinator;

import com.jalnenor.scoutingapp.db.dao.PhotoDao;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class ReportViewModelFactory {
  /**
   * Eight final provider fields, set once in the constructor, form the factory's whole state, and
   * build only reads them.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

  private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  private final Provider<PhotoChooser> highResPhotoSchedulerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The constructor takes resourceProviderProvider before highResPhotoSchedulerProvider, unlike the
   * field declaration order. create, build and newInstance follow this parameter order.
   */
  public ReportViewModelFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PhotoChooser> highResPhotoSchedulerProvider) {
    // Assignments go by name, so the parameter order and the field order can differ without mixing
    // up the providers.
    this.navigationProvider = navigationProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
    this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.highResPhotoSchedulerProvider = highResPhotoSchedulerProvider;
    return;
  }

  public ImageFullscreenViewModel2 build(SavedStateHandle savedState) {
    // Each build resolves all eight references. savedState goes last, after the PhotoChooser.
    return newInstance(this.navigationProvider.get(), this.synchronizationServiceProvider.get(), this.photoBucketsRepositoryProvider.get(), this.connectionDetectionServiceProvider.get(), this.photoDaoProvider.get(), this.spacialMetadataProviderProvider.get(), this.resourceProviderProvider.get(), this.highResPhotoSchedulerProvider.get(), savedState);
  }

  /**
   * Static entry point with the constructor's parameter order. It stores the providers through the
   * constructor and resolves none of them.
   */
  public static ReportViewModelFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PhotoChooser> highResPhotoSchedulerProvider) {
    return new ReportViewModelFactory(navigationProvider, synchronizationServiceProvider, photoBucketsRepositoryProvider, connectionDetectionServiceProvider, photoDaoProvider, spacialMetadataProviderProvider, resourceProviderProvider, highResPhotoSchedulerProvider);
  }

  /**
   * Maps by position onto the ImageFullscreenViewModel2 constructor. PhotoRepository is third and
   * ConnectivityMonitor fourth here, the reverse of PhotoViewModelFactory, so an argument list
   * copied from there has to be reordered. Callers with resolved instances can build the view
   * model directly through this.
   */
  public static ImageFullscreenViewModel2 newInstance(NavigatorProvider navigation,
      SyncCoordinator synchronizationService, PhotoRepository photoBucketsRepository,
      ConnectivityMonitor connectionDetectionService, PhotoDao photoDao,
      PhotoMetadataResolver spacialMetadataProvider, ResourceProvider resourceProvider,
      PhotoChooser highResPhotoScheduler, SavedStateHandle savedState) {
    return new ImageFullscreenViewModel2(navigation, synchronizationService, photoBucketsRepository, connectionDetectionService, photoDao, spacialMetadataProvider, resourceProvider, highResPhotoScheduler, savedState);
  }
}
