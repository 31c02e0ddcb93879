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

/**
 * Builds ImageFullscreenViewModel from seven dependencies plus the caller's SavedStateHandle. The
 * held references are resolved only inside build.
 */
public final class PhotoViewModelFactory {
  private final Provider<NavigatorProvider> repository;

  private final Provider<SyncCoordinator> galleryProvider;

  private final Provider<ConnectivityMonitor> uploaderProvider;

  private final Provider<PhotoRepository> syncProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PhotoMetadataResolver> albumProvider;

  private final Provider<ResourceProvider> settingsProvider;

  public PhotoViewModelFactory(Provider<NavigatorProvider> repository,
      Provider<SyncCoordinator> galleryProvider,
      Provider<ConnectivityMonitor> uploaderProvider,
      Provider<PhotoRepository> syncProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> albumProvider,
      Provider<ResourceProvider> settingsProvider) {
    this.repository = repository;
    this.galleryProvider = galleryProvider;
    this.uploaderProvider = uploaderProvider;
    this.syncProvider = syncProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.albumProvider = albumProvider;
    this.settingsProvider = settingsProvider;
    return;
  }

  /**
   * All seven references are resolved on every call, and nothing is cached. Each build returns a
   * distinct view model, with owner passed last.
   */
  public ImageFullscreenViewModel build(SavedStateHandle owner) {
    return newInstance(this.repository.get(), this.galleryProvider.get(), this.uploaderProvider.get(), this.syncProvider.get(), this.photoDaoProvider.get(), this.albumProvider.get(), this.settingsProvider.get(), owner);
  }

  public static PhotoViewModelFactory create(Provider<NavigatorProvider> repository,
      Provider<SyncCoordinator> galleryProvider,
      Provider<ConnectivityMonitor> uploaderProvider,
      Provider<PhotoRepository> syncProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<PhotoMetadataResolver> albumProvider,
      Provider<ResourceProvider> settingsProvider) {
    return new PhotoViewModelFactory(repository, galleryProvider, uploaderProvider, syncProvider, photoDaoProvider, albumProvider, settingsProvider);
  }

  /**
   * Maps by position onto the ImageFullscreenViewModel constructor. Change this together with
   * create and build when that constructor changes.
   */
  public static ImageFullscreenViewModel newInstance(NavigatorProvider repository,
      SyncCoordinator galleryProvider, ConnectivityMonitor uploaderProvider,
      PhotoRepository syncProvider, PhotoDao photoDaoProvider,
      PhotoMetadataResolver albumProvider, ResourceProvider settingsProvider,
      SavedStateHandle owner) {
    return new ImageFullscreenViewModel(repository, galleryProvider, uploaderProvider, syncProvider, photoDaoProvider, albumProvider, settingsProvider, owner);
  }
}
