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

import nu.e_2;

/**
 * Builds a new PoiDependenciesImpl on every get from twenty-three dependencies. They are fetched
 * from the stored fields when get runs, not when the factory is constructed.
 */
public final class ScoutingServiceFactory implements e_2<PoiDependenciesImpl> {
   /**
    * Field names here do not describe their contents. The type argument on each field is what it
    * supplies, so go by the type when adding or moving one.
    */
   private final yv.a_2<NavigatorProvider> apiClient;

   private final yv.a_2<PhotoBucketUploadStatusService> photoUploadStatusService;

   private final yv.a_2<PhotoRepository> locationRepository;

   private final yv.a_2<TripRepository> photoStorage;

   private final yv.a_2<ScoutingStateStore> photoMetadataStore;

   private final yv.a_2<RecognitionRepository> sessionStore;

   private final yv.a_2<UnseenPoiCounter> tripMapper;

   private final yv.a_2<UserSettings> syncScheduler;

   private final yv.a_2<SyncCoordinator> imageLoader;

   private final yv.a_2<RecognitionDescriptionLoader> unconfirmedPhotoDao;

   private final yv.a_2<ConnectivityMonitor> crashReporter;

   private final yv.a_2<TripsApi> networkMonitor;

   private final yv.a_2<StoreManager> preferences;

   /**
    * The only plain value among the dependencies. It is passed through unchanged as newInstance's
    * baseUrl parameter.
    */
   private final yv.a_2<String> baseUrl;

   private final yv.a_2<MapAreaRepository> cryptoHelper;

   private final yv.a_2<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageManagerWrapper;

   private final yv.a_2<ImageDtoToSpacialMetadataConverter> imageMetadataConverter;

   private final yv.a_2<LocalizedDateFormatter> fileStorage;

   private final yv.a_2<AnalyticsEventTracker> logger;

   private final yv.a_2<CropCodeResourceNames> analyticsTracker;

   private final yv.a_2<ResourceProvider> workManager;

   private final yv.a_2<ComponentProvider> componentProvider;

   private final yv.a_2<PhotoChooser> featureFlags;

   /**
    * Parameters are stored as given, with no null checks. A null here fails only later, when get
    * calls through it.
    */
   public ScoutingServiceFactory(yv.a_2<NavigatorProvider> apiClient, yv.a_2<PhotoBucketUploadStatusService> photoUploadStatusService, yv.a_2<PhotoRepository> locationRepository, yv.a_2<TripRepository> photoStorage, yv.a_2<ScoutingStateStore> photoMetadataStore, yv.a_2<RecognitionRepository> sessionStore, yv.a_2<UnseenPoiCounter> tripMapper, yv.a_2<UserSettings> syncScheduler, yv.a_2<SyncCoordinator> imageLoader, yv.a_2<RecognitionDescriptionLoader> unconfirmedPhotoDao, yv.a_2<ConnectivityMonitor> crashReporter, yv.a_2<TripsApi> networkMonitor, yv.a_2<StoreManager> preferences, yv.a_2<String> baseUrl, yv.a_2<MapAreaRepository> cryptoHelper, yv.a_2<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageManagerWrapper, yv.a_2<ImageDtoToSpacialMetadataConverter> imageMetadataConverter, yv.a_2<LocalizedDateFormatter> fileStorage, yv.a_2<AnalyticsEventTracker> logger, yv.a_2<CropCodeResourceNames> analyticsTracker, yv.a_2<ResourceProvider> workManager, yv.a_2<ComponentProvider> componentProvider, yv.a_2<PhotoChooser> featureFlags) {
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
   public static ScoutingServiceFactory create(yv.a_2<NavigatorProvider> apiClient, yv.a_2<PhotoBucketUploadStatusService> photoUploadStatusService, yv.a_2<PhotoRepository> locationRepository, yv.a_2<TripRepository> photoStorage, yv.a_2<ScoutingStateStore> photoMetadataStore, yv.a_2<RecognitionRepository> sessionStore, yv.a_2<UnseenPoiCounter> tripMapper, yv.a_2<UserSettings> syncScheduler, yv.a_2<SyncCoordinator> imageLoader, yv.a_2<RecognitionDescriptionLoader> unconfirmedPhotoDao, yv.a_2<ConnectivityMonitor> crashReporter, yv.a_2<TripsApi> networkMonitor, yv.a_2<StoreManager> preferences, yv.a_2<String> baseUrl, yv.a_2<MapAreaRepository> cryptoHelper, yv.a_2<BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>> packageManagerWrapper, yv.a_2<ImageDtoToSpacialMetadataConverter> imageMetadataConverter, yv.a_2<LocalizedDateFormatter> fileStorage, yv.a_2<AnalyticsEventTracker> logger, yv.a_2<CropCodeResourceNames> analyticsTracker, yv.a_2<ResourceProvider> workManager, yv.a_2<ComponentProvider> componentProvider, yv.a_2<PhotoChooser> featureFlags) {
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
