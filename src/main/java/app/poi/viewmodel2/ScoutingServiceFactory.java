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

/**
 * Builds a new PoiDependenciesImpl on every get from twenty-three dependencies. They are fetched
 * from the stored fields when get runs, not when the factory is constructed.
 */
public final class ScoutingServiceFactory implements Factory<PoiDependenciesImpl> {
   /**
    * Field names here do not describe their contents. The type argument on each field is what it
    * supplies, so go by the type when adding or moving one.
    */
   private final javax.inject.Provider<NavigatorProvider> apiClient;

   private final javax.inject.Provider<PhotoBucketUploadStatusService> photoUploadStatusService;

   private final javax.inject.Provider<PhotoRepository> locationRepository;

   private final javax.inject.Provider<TripRepository> photoStorage;

   private final javax.inject.Provider<ScoutingStateStore> photoMetadataStore;

   private final javax.inject.Provider<RecognitionRepository> sessionStore;

   private final javax.inject.Provider<UnseenPoiCounter> tripMapper;

   private final javax.inject.Provider<UserSettings> syncScheduler;

   private final javax.inject.Provider<SyncCoordinator> imageLoader;

   private final javax.inject.Provider<RecognitionDescriptionLoader> unconfirmedPhotoDao;

   private final javax.inject.Provider<ConnectivityMonitor> crashReporter;

   private final javax.inject.Provider<TripsApi> networkMonitor;

   private final javax.inject.Provider<StoreManager> preferences;

   /**
    * The only plain value among the dependencies. It is passed through unchanged as newInstance's
    * baseUrl parameter.
    */
   private final javax.inject.Provider<String> baseUrl;

   private final javax.inject.Provider<MapAreaRepository> cryptoHelper;

   private final javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageManagerWrapper;

   private final javax.inject.Provider<ImageDtoToSpacialMetadataConverter> imageMetadataConverter;

   private final javax.inject.Provider<LocalizedDateFormatter> fileStorage;

   private final javax.inject.Provider<AnalyticsEventTracker> logger;

   private final javax.inject.Provider<CropCodeResourceNames> analyticsTracker;

   private final javax.inject.Provider<ResourceProvider> workManager;

   private final javax.inject.Provider<ComponentProvider> componentProvider;

   private final javax.inject.Provider<PhotoChooser> featureFlags;

   /**
    * Parameters are stored as given, with no null checks. A null here fails only later, when get
    * calls through it.
    */
   public ScoutingServiceFactory(javax.inject.Provider<NavigatorProvider> apiClient, javax.inject.Provider<PhotoBucketUploadStatusService> photoUploadStatusService, javax.inject.Provider<PhotoRepository> locationRepository, javax.inject.Provider<TripRepository> photoStorage, javax.inject.Provider<ScoutingStateStore> photoMetadataStore, javax.inject.Provider<RecognitionRepository> sessionStore, javax.inject.Provider<UnseenPoiCounter> tripMapper, javax.inject.Provider<UserSettings> syncScheduler, javax.inject.Provider<SyncCoordinator> imageLoader, javax.inject.Provider<RecognitionDescriptionLoader> unconfirmedPhotoDao, javax.inject.Provider<ConnectivityMonitor> crashReporter, javax.inject.Provider<TripsApi> networkMonitor, javax.inject.Provider<StoreManager> preferences, javax.inject.Provider<String> baseUrl, javax.inject.Provider<MapAreaRepository> cryptoHelper, javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageManagerWrapper, javax.inject.Provider<ImageDtoToSpacialMetadataConverter> imageMetadataConverter, javax.inject.Provider<LocalizedDateFormatter> fileStorage, javax.inject.Provider<AnalyticsEventTracker> logger, javax.inject.Provider<CropCodeResourceNames> analyticsTracker, javax.inject.Provider<ResourceProvider> workManager, javax.inject.Provider<ComponentProvider> componentProvider, javax.inject.Provider<PhotoChooser> featureFlags) {
      this.apiClient = apiClient;
      this.photoUploadStatusService = photoUploadStatusService;
      this.locationRepository = locationRepository;
      this.photoStorage = photoStorage;
      this.photoMetadataStore = photoMetadataStore;
      this.sessionStore = sessionStore;
      this.tripMapper = tripMapper;
      this.syncScheduler = syncScheduler;
      this.imageLoader = imageLoader;
      this.unconfirmedPhotoDao = unconfirmedPhotoDao;
      this.crashReporter = crashReporter;
      this.networkMonitor = networkMonitor;
      this.preferences = preferences;
      this.baseUrl = baseUrl;
      this.cryptoHelper = cryptoHelper;
      this.packageManagerWrapper = packageManagerWrapper;
      this.imageMetadataConverter = imageMetadataConverter;
      this.fileStorage = fileStorage;
      this.logger = logger;
      this.analyticsTracker = analyticsTracker;
      this.workManager = workManager;
      this.componentProvider = componentProvider;
      this.featureFlags = featureFlags;
   }

   /**
    * Argument order mirrors the constructor. Each parameter has a distinct type argument, so
    * swapping two of them does not compile.
    */
   public static ScoutingServiceFactory create(javax.inject.Provider<NavigatorProvider> apiClient, javax.inject.Provider<PhotoBucketUploadStatusService> photoUploadStatusService, javax.inject.Provider<PhotoRepository> locationRepository, javax.inject.Provider<TripRepository> photoStorage, javax.inject.Provider<ScoutingStateStore> photoMetadataStore, javax.inject.Provider<RecognitionRepository> sessionStore, javax.inject.Provider<UnseenPoiCounter> tripMapper, javax.inject.Provider<UserSettings> syncScheduler, javax.inject.Provider<SyncCoordinator> imageLoader, javax.inject.Provider<RecognitionDescriptionLoader> unconfirmedPhotoDao, javax.inject.Provider<ConnectivityMonitor> crashReporter, javax.inject.Provider<TripsApi> networkMonitor, javax.inject.Provider<StoreManager> preferences, javax.inject.Provider<String> baseUrl, javax.inject.Provider<MapAreaRepository> cryptoHelper, javax.inject.Provider<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageManagerWrapper, javax.inject.Provider<ImageDtoToSpacialMetadataConverter> imageMetadataConverter, javax.inject.Provider<LocalizedDateFormatter> fileStorage, javax.inject.Provider<AnalyticsEventTracker> logger, javax.inject.Provider<CropCodeResourceNames> analyticsTracker, javax.inject.Provider<ResourceProvider> workManager, javax.inject.Provider<ComponentProvider> componentProvider, javax.inject.Provider<PhotoChooser> featureFlags) {
      return new ScoutingServiceFactory(apiClient, photoUploadStatusService, locationRepository, photoStorage, photoMetadataStore, sessionStore, tripMapper, syncScheduler, imageLoader, unconfirmedPhotoDao, crashReporter, networkMonitor, preferences, baseUrl, cryptoHelper, packageManagerWrapper, imageMetadataConverter, fileStorage, logger, analyticsTracker, workManager, componentProvider, featureFlags);
   }

   /**
    * Builds the dependencies from ready objects without going through any stored field. Parameter
    * order matches the constructor of PoiDependenciesImpl and the field order used in get.
    */
   public static PoiDependenciesImpl newInstance(NavigatorProvider navigatorProvider, PhotoBucketUploadStatusService photoBucketUploadStatusService, PhotoRepository photoRepository, TripRepository tripRepository, ScoutingStateStore scoutingStateStore, RecognitionRepository recognitionRepository, UnseenPoiCounter unseenPoiCounter, UserSettings userSettings, SyncCoordinator syncCoordinator, RecognitionDescriptionLoader recognitionDescriptionLoader, ConnectivityMonitor connectivityMonitor, TripsApi tripsApi, StoreManager storeManager, String baseUrl, MapAreaRepository mapAreaRepository, BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository, ImageDtoToSpacialMetadataConverter imageMetadataConverter, LocalizedDateFormatter localizedDateFormatter, AnalyticsEventTracker analyticsEventTracker, CropCodeResourceNames cropCodeResourceNames, ResourceProvider resourceProvider, ComponentProvider componentProvider, PhotoChooser photoChooser) {
      return new PoiDependenciesImpl(navigatorProvider, photoBucketUploadStatusService, photoRepository, tripRepository, scoutingStateStore, recognitionRepository, unseenPoiCounter, userSettings, syncCoordinator, recognitionDescriptionLoader, connectivityMonitor, tripsApi, storeManager, baseUrl, mapAreaRepository, boundingBoxRepository, imageMetadataConverter, localizedDateFormatter, analyticsEventTracker, cropCodeResourceNames, resourceProvider, componentProvider, photoChooser);
   }

   @Override
   public PoiDependenciesImpl get() {
      // The argument order is the only link between fields and newInstance parameters: the n-th
      // field fetched fills the n-th parameter. Each field is queried once per call, left to
      // right.
      return newInstance(this.apiClient.get(), this.photoUploadStatusService.get(), this.locationRepository.get(), this.photoStorage.get(), this.photoMetadataStore.get(), this.sessionStore.get(), this.tripMapper.get(), this.syncScheduler.get(), this.imageLoader.get(), this.unconfirmedPhotoDao.get(), this.crashReporter.get(), this.networkMonitor.get(), this.preferences.get(), this.baseUrl.get(), this.cryptoHelper.get(), this.packageManagerWrapper.get(), this.imageMetadataConverter.get(), this.fileStorage.get(), this.logger.get(), this.analyticsTracker.get(), this.workManager.get(), this.componentProvider.get(), this.featureFlags.get());
   }
}
