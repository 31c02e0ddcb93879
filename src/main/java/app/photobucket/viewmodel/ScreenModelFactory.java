package app.photobucket.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.ad.data.AdvertisementRepository;
import app.core.resources.SchedulerProvider;
import app.poi.details.PoiRecognitionDetailsLoader;
import app.poi.viewmodel2.PoiDependencies;
import app.poidetails.PoiDetailsCellFactory;
import app.scouting.PhotoMetadataResolver;
import javax.inject.Provider;

/**
 * Field names do not describe what they supply. Go by each type parameter, which fixes its
 * position in the view model constructor.
 */
public final class ScreenModelFactory {
  private final Provider<PoiDependencies> stateProvider;

  private final Provider<PoiDetailsCellFactory> settingsProvider;

  private final Provider<PoiRecognitionDetailsLoader> trackerProvider;

  private final Provider<PhotoMetadataResolver> storageProvider;

  private final Provider<AdvertisementRepository> analyticsProvider;

  private final Provider<SchedulerProvider> navigatorProvider;

  public ScreenModelFactory(Provider<PoiDependencies> stateProvider,
      Provider<PoiDetailsCellFactory> settingsProvider,
      Provider<PoiRecognitionDetailsLoader> trackerProvider,
      Provider<PhotoMetadataResolver> storageProvider,
      Provider<AdvertisementRepository> analyticsProvider,
      Provider<SchedulerProvider> navigatorProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static ScreenModelFactory create(Provider<PoiDependencies> stateProvider,
      Provider<PoiDetailsCellFactory> settingsProvider,
      Provider<PoiRecognitionDetailsLoader> trackerProvider,
      Provider<PhotoMetadataResolver> storageProvider,
      Provider<AdvertisementRepository> analyticsProvider,
      Provider<SchedulerProvider> navigatorProvider) {
    return new ScreenModelFactory(stateProvider, settingsProvider, trackerProvider, storageProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * The second parameter, named poiDependencies1, is the PoiDetailsCellFactory. All six dependency
   * types differ, so a misordered argument fails to compile instead of being wired to the wrong
   * parameter.
   */
  public static PhotoBucketDetailViewModel newInstance(PoiDependencies poiDependencies,
      PoiDetailsCellFactory poiDependencies1, PoiRecognitionDetailsLoader poiDetailsLoader,
      PhotoMetadataResolver photoMetadataResolver, AdvertisementRepository galleryHolder,
      SchedulerProvider schedulerProvider, SavedStateHandle owner) {
    return new PhotoBucketDetailViewModel(poiDependencies, poiDependencies1, poiDetailsLoader, photoMetadataResolver, galleryHolder, schedulerProvider, owner);
  }

  public PhotoBucketDetailViewModel createModel(SavedStateHandle owner) {
    // Fetches all six dependencies again on every call. The SavedStateHandle comes from the
    // caller, not from a provider.
    return newInstance(stateProvider.get(), settingsProvider.get(), trackerProvider.get(), storageProvider.get(), analyticsProvider.get(), navigatorProvider.get(), owner);
  }
}
