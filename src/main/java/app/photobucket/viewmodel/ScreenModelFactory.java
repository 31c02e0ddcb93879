package app.photobucket.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.ad.data.AdvertisementRepository;
import app.core.resources.SchedulerProvider;
import app.poi.details.PoiRecognitionDetailsLoader;
import app.poi.viewmodel2.PoiDependencies;
import app.poidetails.PoiDetailsCellFactory;
import app.scouting.PhotoMetadataResolver;
import yv.a_2;

/**
 * Field names do not describe what they supply. Go by each type parameter, which fixes its
 * position in the view model constructor.
 */
public final class ScreenModelFactory {
  private final a_2<PoiDependencies> stateProvider;

  private final a_2<PoiDetailsCellFactory> settingsProvider;

  private final a_2<PoiRecognitionDetailsLoader> trackerProvider;

  private final a_2<PhotoMetadataResolver> storageProvider;

  private final a_2<AdvertisementRepository> analyticsProvider;

  private final a_2<SchedulerProvider> navigatorProvider;

  public ScreenModelFactory(a_2<PoiDependencies> stateProvider,
      a_2<PoiDetailsCellFactory> settingsProvider,
      a_2<PoiRecognitionDetailsLoader> trackerProvider,
      a_2<PhotoMetadataResolver> storageProvider,
      a_2<AdvertisementRepository> analyticsProvider,
      a_2<SchedulerProvider> navigatorProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static ScreenModelFactory create(a_2<PoiDependencies> stateProvider,
      a_2<PoiDetailsCellFactory> settingsProvider,
      a_2<PoiRecognitionDetailsLoader> trackerProvider,
      a_2<PhotoMetadataResolver> storageProvider,
      a_2<AdvertisementRepository> analyticsProvider,
      a_2<SchedulerProvider> navigatorProvider) {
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
