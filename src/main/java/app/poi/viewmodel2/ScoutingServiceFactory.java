/*
 * Assembles a PoiDependenciesImpl for Dagger from 23 providers, one per constructor argument of
 * PoiDependenciesImpl. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() calls every provider once, in field order, and passes the
 * results straight to newInstance. newInstance is the one place that calls the PoiDependenciesImpl
 * constructor. A change to that constructor's parameters therefore needs matching edits to the
 * fields, both provider-taking signatures, newInstance and the argument list in get().
 */
package app.poi.viewmodel2;

import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter;
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatusService;
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider;
import com.rallevia.packagemanager.CartoPackageManager;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;
import app.core.resources.ResourceProvider;
import app.core.tasks.CropCodeResourceNames;
import app.factory.holder.TripsApi;
import app.factory.misc.PhotoChooser;
import app.recognition2.RecognitionDescriptionLoader;
import app.repository.BoundingBoxRepository;
import app.repository.MapAreaRepository;
import app.repository.PhotoRepository;
import app.repository.RecognitionRepository;
import app.repository.ScoutingStateStore;
import app.repository.TripRepository;
import app.repository.UserSettings;
import app.scouting.SyncCoordinator;
import app.scouting.UnseenPoiCounter;
import locale.LocalizedDateFormatter;
import mvi.store.StoreManager;
import navigation.NavigatorProvider;

import dagger.internal.Factory;

public final class ScoutingServiceFactory implements Factory<PoiDependenciesImpl> {
   /**
    * Fields follow newInstance's parameter order: this first one feeds argument 1, navigation, and
    * the last one feeds argument 23. Keeping that order lets each of the five parallel lists be
    * checked against the others position by position.
    */
   private final javax.inject.Provider<NavigatorProvider> navigationProvider;

   private final javax.inject.Provider<PhotoBucketUploadStatusService> photoBucketUploadStatusServiceProvider;

   /**
    * Typed PhotoRepository and passed as argument 3, photoBucketsRepository.
    */
   private final javax.inject.Provider<PhotoRepository> photoBucketsRepositoryProvider;

   private final javax.inject.Provider<TripRepository> tripsRepositoryProvider;

   /**
    * Supplies the ScoutingStateStore given as argument 5, scoutingStarter.
    */
   private final javax.inject.Provider<ScoutingStateStore> scoutingStarterProvider;

   /**
    * Argument 6, recognitionRepository. The same RecognitionRepository type is also requested by
    * PhotoRepositoryFactory; whether both receive one shared instance depends on the binding's
    * scope, not on this code.
    */
   private final javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider;

   private final javax.inject.Provider<UnseenPoiCounter> unseenPoiManagerProvider;

   private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

   private final javax.inject.Provider<SyncCoordinator> synchronizationServiceProvider;

   /**
    * Typed RecognitionDescriptionLoader and passed as argument 10, poiShareMessageFactory.
    */
   private final javax.inject.Provider<RecognitionDescriptionLoader> poiShareMessageFactoryProvider;

   private final javax.inject.Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

   /**
    * Argument 12, restTripsClient, a TripsApi.
    */
   private final javax.inject.Provider<TripsApi> restTripsClientProvider;

   /**
    * Argument 13, storeManager, directly before the radarStoreUid string at position 14.
    */
   private final javax.inject.Provider<StoreManager> storeManagerProvider;

   /**
    * The only plain value among the dependencies. It is passed through unchanged as newInstance's
    * radarStoreUid parameter.
    */
   private final javax.inject.Provider<String> radarStoreUidProvider;

   private final javax.inject.Provider<MapAreaRepository> mapRepositoryProvider;

   /**
    * Java generics are invariant, so only a provider of BoundingBoxRepository with exactly
    * CartoPackageManager and CartoBoundingBox as type arguments fits argument 16, mapService.
    */
   private final javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> mapServiceProvider;

   /**
    * Argument 17, spacialMetadataConverter, followed by dateFormatter at 18.
    */
   private final javax.inject.Provider<ImageDtoToSpacialMetadataConverter> spacialMetadataConverterProvider;

   private final javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider;

   /**
    * Argument 19, tracker, an AnalyticsEventTracker; cropCodeResolver, resourceProvider and
    * componentProvider follow at 20 to 22.
    */
   private final javax.inject.Provider<AnalyticsEventTracker> trackerProvider;

   private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

   private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

   private final javax.inject.Provider<ComponentProvider> componentProviderProvider;

   /**
    * Last provider, argument 23, highResPhotoScheduler, typed PhotoChooser.
    */
   private final javax.inject.Provider<PhotoChooser> highResPhotoSchedulerProvider;

   /**
    * Stores the providers without calling any of them, so building the factory never triggers
    * creation of the 23 dependencies; that happens on each get() call.
    */
   public ScoutingServiceFactory(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<PhotoBucketUploadStatusService> photoBucketUploadStatusServiceProvider, javax.inject.Provider<PhotoRepository> photoBucketsRepositoryProvider, javax.inject.Provider<TripRepository> tripsRepositoryProvider, javax.inject.Provider<ScoutingStateStore> scoutingStarterProvider, javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider, javax.inject.Provider<UnseenPoiCounter> unseenPoiManagerProvider, javax.inject.Provider<UserSettings> userSettingsRepositoryProvider, javax.inject.Provider<SyncCoordinator> synchronizationServiceProvider, javax.inject.Provider<RecognitionDescriptionLoader> poiShareMessageFactoryProvider, javax.inject.Provider<ConnectivityMonitor> connectionDetectionServiceProvider, javax.inject.Provider<TripsApi> restTripsClientProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<String> radarStoreUidProvider, javax.inject.Provider<MapAreaRepository> mapRepositoryProvider, javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> mapServiceProvider, javax.inject.Provider<ImageDtoToSpacialMetadataConverter> spacialMetadataConverterProvider, javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider, javax.inject.Provider<AnalyticsEventTracker> trackerProvider, javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<PhotoChooser> highResPhotoSchedulerProvider) {
      this.navigationProvider = navigationProvider;
      this.photoBucketUploadStatusServiceProvider = photoBucketUploadStatusServiceProvider;
      this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
      this.tripsRepositoryProvider = tripsRepositoryProvider;
      this.scoutingStarterProvider = scoutingStarterProvider;
      this.recognitionRepositoryProvider = recognitionRepositoryProvider;
      this.unseenPoiManagerProvider = unseenPoiManagerProvider;
      this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
      this.synchronizationServiceProvider = synchronizationServiceProvider;
      this.poiShareMessageFactoryProvider = poiShareMessageFactoryProvider;
      this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
      this.restTripsClientProvider = restTripsClientProvider;
      this.storeManagerProvider = storeManagerProvider;
      this.radarStoreUidProvider = radarStoreUidProvider;
      this.mapRepositoryProvider = mapRepositoryProvider;
      this.mapServiceProvider = mapServiceProvider;
      this.spacialMetadataConverterProvider = spacialMetadataConverterProvider;
      this.dateFormatterProvider = dateFormatterProvider;
      this.trackerProvider = trackerProvider;
      this.cropCodeResolverProvider = cropCodeResolverProvider;
      this.resourceProviderProvider = resourceProviderProvider;
      this.componentProviderProvider = componentProviderProvider;
      this.highResPhotoSchedulerProvider = highResPhotoSchedulerProvider;
   }

   /**
    * Static counterpart of the constructor with the identical parameter order. It adds no checks,
    * so a null provider is only noticed when get() dereferences it, as a NullPointerException.
    */
   public static ScoutingServiceFactory create(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<PhotoBucketUploadStatusService> photoBucketUploadStatusServiceProvider, javax.inject.Provider<PhotoRepository> photoBucketsRepositoryProvider, javax.inject.Provider<TripRepository> tripsRepositoryProvider, javax.inject.Provider<ScoutingStateStore> scoutingStarterProvider, javax.inject.Provider<RecognitionRepository> recognitionRepositoryProvider, javax.inject.Provider<UnseenPoiCounter> unseenPoiManagerProvider, javax.inject.Provider<UserSettings> userSettingsRepositoryProvider, javax.inject.Provider<SyncCoordinator> synchronizationServiceProvider, javax.inject.Provider<RecognitionDescriptionLoader> poiShareMessageFactoryProvider, javax.inject.Provider<ConnectivityMonitor> connectionDetectionServiceProvider, javax.inject.Provider<TripsApi> restTripsClientProvider, javax.inject.Provider<StoreManager> storeManagerProvider, javax.inject.Provider<String> radarStoreUidProvider, javax.inject.Provider<MapAreaRepository> mapRepositoryProvider, javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> mapServiceProvider, javax.inject.Provider<ImageDtoToSpacialMetadataConverter> spacialMetadataConverterProvider, javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider, javax.inject.Provider<AnalyticsEventTracker> trackerProvider, javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<PhotoChooser> highResPhotoSchedulerProvider) {
      return new ScoutingServiceFactory(navigationProvider, photoBucketUploadStatusServiceProvider, photoBucketsRepositoryProvider, tripsRepositoryProvider, scoutingStarterProvider, recognitionRepositoryProvider, unseenPoiManagerProvider, userSettingsRepositoryProvider, synchronizationServiceProvider, poiShareMessageFactoryProvider, connectionDetectionServiceProvider, restTripsClientProvider, storeManagerProvider, radarStoreUidProvider, mapRepositoryProvider, mapServiceProvider, spacialMetadataConverterProvider, dateFormatterProvider, trackerProvider, cropCodeResolverProvider, resourceProviderProvider, componentProviderProvider, highResPhotoSchedulerProvider);
   }

   /**
    * Builds the object from ready values without any providers. No null checks are made here
    * either; each value reaches the PoiDependenciesImpl constructor exactly as given.
    */
   public static PoiDependenciesImpl newInstance(NavigatorProvider navigation, PhotoBucketUploadStatusService photoBucketUploadStatusService, PhotoRepository photoBucketsRepository, TripRepository tripsRepository, ScoutingStateStore scoutingStarter, RecognitionRepository recognitionRepository, UnseenPoiCounter unseenPoiManager, UserSettings userSettingsRepository, SyncCoordinator synchronizationService, RecognitionDescriptionLoader poiShareMessageFactory, ConnectivityMonitor connectionDetectionService, TripsApi restTripsClient, StoreManager storeManager, String radarStoreUid, MapAreaRepository mapRepository, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> mapService, ImageDtoToSpacialMetadataConverter spacialMetadataConverter, LocalizedDateFormatter dateFormatter, AnalyticsEventTracker tracker, CropCodeResourceNames cropCodeResolver, ResourceProvider resourceProvider, ComponentProvider componentProvider, PhotoChooser highResPhotoScheduler) {
      return new PoiDependenciesImpl(navigation, photoBucketUploadStatusService, photoBucketsRepository, tripsRepository, scoutingStarter, recognitionRepository, unseenPoiManager, userSettingsRepository, synchronizationService, poiShareMessageFactory, connectionDetectionService, restTripsClient, storeManager, radarStoreUid, mapRepository, mapService, spacialMetadataConverter, dateFormatter, tracker, cropCodeResolver, resourceProvider, componentProvider, highResPhotoScheduler);
   }

   @Override
   public PoiDependenciesImpl get() {
      // Java evaluates these arguments left to right, so providers are asked in field order, from
      // navigation to highResPhotoScheduler. If one throws, the values already obtained are
      // dropped and no PoiDependenciesImpl is built. Every successful call yields a new
      // PoiDependenciesImpl.
      return newInstance(this.navigationProvider.get(), this.photoBucketUploadStatusServiceProvider.get(), this.photoBucketsRepositoryProvider.get(), this.tripsRepositoryProvider.get(), this.scoutingStarterProvider.get(), this.recognitionRepositoryProvider.get(), this.unseenPoiManagerProvider.get(), this.userSettingsRepositoryProvider.get(), this.synchronizationServiceProvider.get(), this.poiShareMessageFactoryProvider.get(), this.connectionDetectionServiceProvider.get(), this.restTripsClientProvider.get(), this.storeManagerProvider.get(), this.radarStoreUidProvider.get(), this.mapRepositoryProvider.get(), this.mapServiceProvider.get(), this.spacialMetadataConverterProvider.get(), this.dateFormatterProvider.get(), this.trackerProvider.get(), this.cropCodeResolverProvider.get(), this.resourceProviderProvider.get(), this.componentProviderProvider.get(), this.highResPhotoSchedulerProvider.get());
   }
}
