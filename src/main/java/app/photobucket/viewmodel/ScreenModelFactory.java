/*
 * Builds PhotoBucketDetailViewModel instances by combining six injected services with a
 * SavedStateHandle that belongs to one screen. The constructor and create only store the six
 * providers, and nothing is resolved until createModel is called. createModel asks every provider
 * for a value in declaration order and hands the values, plus the caller's handle, to newInstance.
 * ScreenModelProvider wraps this factory so that a view-model factory interface can call
 * createModel.
 */
package app.photobucket.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.ad.data.AdvertisementRepository;
import app.core.resources.SchedulerProvider;
import app.poi.details.PoiRecognitionDetailsLoader;
import app.poi.viewmodel2.PoiDependencies;
import app.poidetails.PoiDetailsCellFactory;
import app.scouting.PhotoMetadataResolver;
import javax.inject.Provider;

public final class ScreenModelFactory {
  /**
   * Providers are held instead of values, so each view model gets whatever the bindings yield when
   * it is created, not when the factory is wired.
   */
  private final Provider<PoiDependencies> dependenciesProvider;

  private final Provider<PoiDetailsCellFactory> cellFactoryProvider;

  private final Provider<PoiRecognitionDetailsLoader> recognitionStatusServiceProvider;

  private final Provider<PhotoMetadataResolver> spacialMetadataProviderProvider;

  private final Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ScreenModelFactory(Provider<PoiDependencies> dependenciesProvider,
      Provider<PoiDetailsCellFactory> cellFactoryProvider,
      Provider<PoiRecognitionDetailsLoader> recognitionStatusServiceProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.cellFactoryProvider = cellFactoryProvider;
    this.recognitionStatusServiceProvider = recognitionStatusServiceProvider;
    this.spacialMetadataProviderProvider = spacialMetadataProviderProvider;
    this.advertisementDisplayRecordRepositoryProvider = advertisementDisplayRecordRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static ScreenModelFactory create(Provider<PoiDependencies> dependenciesProvider,
      Provider<PoiDetailsCellFactory> cellFactoryProvider,
      Provider<PoiRecognitionDetailsLoader> recognitionStatusServiceProvider,
      Provider<PhotoMetadataResolver> spacialMetadataProviderProvider,
      Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // create is a static alternative to the public constructor and performs no checks. A null
    // provider is accepted here and fails only when createModel calls get on it.
    return new ScreenModelFactory(dependenciesProvider, cellFactoryProvider, recognitionStatusServiceProvider, spacialMetadataProviderProvider, advertisementDisplayRecordRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * All six dependency types differ, so a misordered argument fails to compile instead of being
   * wired to the wrong parameter.
   */
  public static PhotoBucketDetailViewModel newInstance(PoiDependencies dependencies,
      PoiDetailsCellFactory cellFactory, PoiRecognitionDetailsLoader recognitionStatusService,
      PhotoMetadataResolver spacialMetadataProvider, AdvertisementRepository advertisementDisplayRecordRepository,
      SchedulerProvider schedulerProvider, SavedStateHandle savedState) {
    return new PhotoBucketDetailViewModel(dependencies, cellFactory, recognitionStatusService, spacialMetadataProvider, advertisementDisplayRecordRepository, schedulerProvider, savedState);
  }

  /**
   * The factory does not keep the handle; each call passes it straight to the constructor, so one
   * factory can serve many screens.
   */
  public PhotoBucketDetailViewModel createModel(SavedStateHandle owner) {
    // The order of the get calls matches the constructor's parameter order. If a provider throws,
    // creation stops before the view model is constructed.
    return newInstance(dependenciesProvider.get(), cellFactoryProvider.get(), recognitionStatusServiceProvider.get(), spacialMetadataProviderProvider.get(), advertisementDisplayRecordRepositoryProvider.get(), schedulerProviderProvider.get(), owner);
  }
}
