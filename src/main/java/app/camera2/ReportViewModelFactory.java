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

/**
 * Builds ImageFullscreenViewModel2. Compared with PhotoViewModelFactory, it places PhotoRepository
 * ahead of ConnectivityMonitor and adds a PhotoChooser.
 */
public final class ReportViewModelFactory {
  private final Provider<NavigatorProvider> repository;

  private final Provider<SyncCoordinator> galleryProvider;

  private final Provider<PhotoRepository> exporterProvider;

  private final Provider<ConnectivityMonitor> uploaderProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PhotoMetadataResolver> albumProvider;

  private final Provider<PhotoChooser> templateProvider;

  private final Provider<ResourceProvider> settingsProvider;

  /**
   * The constructor takes settingsProvider before templateProvider, unlike the field declaration
   * order. create, build and newInstance follow this parameter order.
   */
  public ReportViewModelFactory(Provider<NavigatorProvider> repository,
      Provider<SyncCoordinator> galleryProvider,
      Provider<PhotoRepository> exporterProvider,
      Provider<ConnectivityMonitor> uploaderProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> albumProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<PhotoChooser> templateProvider) {
    this.repository = repository;
    this.galleryProvider = galleryProvider;
    this.exporterProvider = exporterProvider;
    this.uploaderProvider = uploaderProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.albumProvider = albumProvider;
    this.settingsProvider = settingsProvider;
    this.templateProvider = templateProvider;
    return;
  }

  public ImageFullscreenViewModel2 build(SavedStateHandle owner) {
    // Each build resolves all eight references. owner goes last, after the PhotoChooser.
    return newInstance(this.repository.get(), this.galleryProvider.get(), this.exporterProvider.get(), this.uploaderProvider.get(), this.photoDaoProvider.get(), this.albumProvider.get(), this.settingsProvider.get(), this.templateProvider.get(), owner);
  }

  public static ReportViewModelFactory create(Provider<NavigatorProvider> repository,
      Provider<SyncCoordinator> galleryProvider,
      Provider<PhotoRepository> exporterProvider,
      Provider<ConnectivityMonitor> uploaderProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> albumProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<PhotoChooser> templateProvider) {
    return new ReportViewModelFactory(repository, galleryProvider, exporterProvider, uploaderProvider, photoDaoProvider, albumProvider, settingsProvider, templateProvider);
  }

  /**
   * Maps by position onto the ImageFullscreenViewModel2 constructor. Keep it aligned with create
   * and build.
   */
  public static ImageFullscreenViewModel2 newInstance(NavigatorProvider repository,
      SyncCoordinator galleryProvider, PhotoRepository exporterProvider,
      ConnectivityMonitor uploaderProvider, PhotoDao photoDaoProvider,
      PhotoMetadataResolver albumProvider, ResourceProvider settingsProvider,
      PhotoChooser templateProvider, SavedStateHandle owner) {
    return new ImageFullscreenViewModel2(repository, galleryProvider, exporterProvider, uploaderProvider, photoDaoProvider, albumProvider, settingsProvider, templateProvider, owner);
  }
}
