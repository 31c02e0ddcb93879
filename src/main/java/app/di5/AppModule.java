/*
 * Maps interface types to concrete objects for the application's dependency graph, and is called
 * by the generated factories in this package. Most methods do one of three things: construct an
 * implementation from their parameters, return a parameter unchanged under another interface type,
 * or pull a DAO out of the AppDatabase. Several roles are filled by one object. SettingsStore
 * becomes UserSettings, and that UserSettings is returned again as MeasureUnitsHolder,
 * ComponentSelectionPersistenceService and SolnoTorSettings, and is passed into many constructors.
 * Every DAO method needs the AppDatabase from provideDatabase, so the database has to exist before
 * any DAO or repository built on it.
 */
package app.di5;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import com.jalnenor.scouting.computervision.service.ComponentSelectionPersistenceService;
import com.jalnenor.scouting.computervision.utils.SdkVersionChecker;
import com.jalnenor.scouting.computervision.view.sharedcamera.ArCoreUpdateService;
import com.jalnenor.scouting.computervision.view.sharedcamera.SolnoTorSettings;
import com.jalnenor.scoutingapp.core.model.appupdate.AppUpdateInfo;
import com.jalnenor.scoutingapp.core.permissions.model.Permission;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;
import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao;
import com.jalnenor.scoutingapp.db.dao.ConsentsDao;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao;
import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao;
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao;
import com.jalnenor.scoutingapp.db.dao.RecognitionDao;
import com.jalnenor.scoutingapp.db.dao.RecommendationDao;
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao;
import com.jalnenor.scoutingapp.db.dao.StaticPagesDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao;
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent;
import com.jalnenor.scoutingapp.db.migration.FtsMigration;
import com.jalnenor.scoutingapp.db.migration.Migration_10_11;
import com.jalnenor.scoutingapp.db.migration.Migration_11_12;
import com.jalnenor.scoutingapp.db.migration.Migration_12_13;
import com.jalnenor.scoutingapp.db.migration.Migration_13_14;
import com.jalnenor.scoutingapp.db.migration.Migration_14_15;
import com.jalnenor.scoutingapp.db.migration.Migration_15_16;
import com.jalnenor.scoutingapp.db.migration.Migration_16_17;
import com.jalnenor.scoutingapp.db.migration.Migration_17_18;
import com.jalnenor.scoutingapp.db.migration.Migration_18_19;
import com.jalnenor.scoutingapp.db.migration.Migration_19_20;
import com.jalnenor.scoutingapp.db.migration.Migration_1_2;
import com.jalnenor.scoutingapp.db.migration.Migration_20_21;
import com.jalnenor.scoutingapp.db.migration.Migration_21_22;
import com.jalnenor.scoutingapp.db.migration.Migration_22_23;
import com.jalnenor.scoutingapp.db.migration.Migration_23_24;
import com.jalnenor.scoutingapp.db.migration.Migration_24_25;
import com.jalnenor.scoutingapp.db.migration.Migration_25_26;
import com.jalnenor.scoutingapp.db.migration.Migration_26_27;
import com.jalnenor.scoutingapp.db.migration.Migration_27_28;
import com.jalnenor.scoutingapp.db.migration.Migration_28_29;
import com.jalnenor.scoutingapp.db.migration.Migration_29_30;
import com.jalnenor.scoutingapp.db.migration.Migration_2_3;
import com.jalnenor.scoutingapp.db.migration.Migration_30_31;
import com.jalnenor.scoutingapp.db.migration.Migration_31_32;
import com.jalnenor.scoutingapp.db.migration.Migration_32_33;
import com.jalnenor.scoutingapp.db.migration.Migration_33_34;
import com.jalnenor.scoutingapp.db.migration.Migration_34_35;
import com.jalnenor.scoutingapp.db.migration.Migration_35_36;
import com.jalnenor.scoutingapp.db.migration.Migration_36_37;
import com.jalnenor.scoutingapp.db.migration.Migration_37_38;
import com.jalnenor.scoutingapp.db.migration.Migration_38_39;
import com.jalnenor.scoutingapp.db.migration.Migration_39_40;
import com.jalnenor.scoutingapp.db.migration.Migration_3_4;
import com.jalnenor.scoutingapp.db.migration.Migration_40_41;
import com.jalnenor.scoutingapp.db.migration.Migration_41_42;
import com.jalnenor.scoutingapp.db.migration.Migration_42_43;
import com.jalnenor.scoutingapp.db.migration.Migration_43_44;
import com.jalnenor.scoutingapp.db.migration.Migration_4_5;
import com.jalnenor.scoutingapp.db.migration.Migration_5_6;
import com.jalnenor.scoutingapp.db.migration.Migration_6_7;
import com.jalnenor.scoutingapp.db.migration.Migration_7_8;
import com.jalnenor.scoutingapp.db.migration.Migration_8_9;
import com.jalnenor.scoutingapp.db.migration.Migration_9_10;
import com.jalnenor.scoutingapp.db.migration.PhotoDeletionTriggers;
import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.jalnenor.scoutingapp.models.DeviceToken;
import com.jalnenor.scoutingapp.models.SynchronizationStatusSyncItem;
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter;
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel;
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService;
import com.rallevia.packagemanager.CartoPackageManager;
import com.lokalise.sdk.LokaliseContextWrapper;

import app.repository.TripRepository;
import app.repository.SubscriptionManager;
import app.repository.ImageFileStore;
import app.repository.BoundingBoxRepository;
import app.repository.FeatureToggle;
import app.repository.ConsentsRepository;
import app.repository.ScoutingStateStore;
import app.repository.AuthRepository;
import app.repository.TimeProvider;
import app.repository.MapAreaRepository;
import app.repository.PoiSharingRepository;
import app.repository.RecognitionRepository;
import app.repository.PhotoRepository;
import app.repository.PoiSyncRepository;
import app.repository.LocationStatus;
import app.repository.ListenerRegistry;
import app.repository.TickListener;
import app.repository.UserSession;
import app.repository.UserSettings;
import app.repository.FeedbackPlayer;
import app.scouting.ImplScoutingTripsRepository;
import app.scouting.SyncCoordinator;
import app.scouting.ActualConsentsRepository;
import app.scouting.ScoutingStarterImpl;
import app.scouting.TarFileStorageRepository;
import app.scouting.BitmapSizeResolver;
import app.scouting.DataCleanup;
import app.scouting.CameraFeedback;
import app.scouting.TripIdProvider;
import app.scouting.FixedCacheDurationProvider;
import app.scouting.SystemDateProvider;
import app.scouting.ToastEmitter;
import app.scouting.RecognitionRepositoryImpl;
import app.scouting.PhotoBucketRepository;
import app.scouting.TripSyncHandler;
import app.scouting.ChangePerformerHolder;
import app.scouting.LocationStatusImpl;
import app.scouting.PhotoMetadataResolver;
import app.scouting.ArCoreUpdateServiceImpl;
import app.scouting.ExternalLinkHandler;
import app.scouting.UrlOpener;
import app.scouting.WeekRetentionPolicy;
import app.scouting.ValueProvider;
import app.scouting.AuthSessionStore;
import app.scouting.AuthRepositoryImpl;
import app.scouting.OfflineMapManager;
import app.scouting.RecognitionSummaryFormatter;
import app.scouting.MapAreaRepositoryImpl;
import app.scouting.TripDeletionUseCase;
import app.scouting.photo2.UnconfirmedPhotoRepository;
import app.scouting.photo2.UnconfirmedPhotoRepositoryImpl;
import app.scouting.photo2.UnconfirmedPhotoDao;
import app.factory.holder.TripsApi;
import app.factory.holder.AccountApi;
import app.factory.holder.AppDataApi;
import app.factory.holder.RadarApi;
import app.locale.UserLocaleProvider;
import app.locale.LocaleListProvider;
import app.permissions.PermissionManager;
import app.permissions.PermissionRequestStore;
import app.permissions.PermissionManagerImpl;
import app.permissions.PermissionRequestStoreImpl;
import app.sync4.RecognitionResultsPersistenceHelper;
import app.device.PermissionRequester;
import app.di.holder.TimeSource;
import app.core.tasks.PermissionAnalyticsListener;
import app.core.tasks.DeviceVersionInfo;
import app.core.tasks.KeyStoreManager;
import app.core.tasks.ComponentTitleResolver;
import app.core.tasks.ComponentImageSource;
import app.core.tasks.ComponentThumbnailProvider;
import app.core.tasks.ComponentTitleProvider;
import app.core.resources.SchedulerProvider;
import app.core.resources.ResourceProvider;
import app.core.resources.NumberFormatter;
import app.core.resources.DecimalFormatter;
import app.core.resources.SchedulerSource;
import app.emergence.DecimalValueFormatterWrapper;
import app.preferences.UserPreferences;
import app.preferences.SignOutFlagStore;
import app.preferences.SettingsStore;
import app.preferences.SignOutPreferences;
import app.preferences.SharedPreferencesStore;
import app.preferences.MeasureUnitsPreferences;
import app.preferences.RecommendationRepository;
import app.deviceinfo.DeviceInfoCallback;
import app.device2.DeviceInfoService;
import app.resources.ContextResourceProvider;
import app.resources.FallbackResourceProvider;
import app.resources.EmptyResourceProvider;
import app.ui.StatusBarStyler;
import app.sync.CountryMigrationRepository;
import app.sync2.ScoutingEventsQueueSyncTask;
import app.sync2.DeviceTokenSyncTask;
import app.sync2.TripSyncPreparationTask;
import app.sync2.SynchronizationStatusSyncTask;
import app.sync2.SynchronizationRunner;
import app.sync2.SyncRunner;
import app.sync2.AccountUpdateQueueImpl;
import app.sync2.AccountUpdateQueue;
import app.sync2.PhysicalLocationSyncTask;
import app.sync3.SyncExecutor;
import app.sync3.SyncItemTask;
import sync.contract.SyncTask;
import app.database.threat.ScoutingTripDao2;
import app.fragment.FragmentRegistrar;
import app.fragment.ActivityInitializer;
import app.di.factories3.LoadingCounter;
import app.toast.ToastService;
import subcomponent.SubcomponentTitleProvider;
import subcomponent.SubcomponentTitleProviderImpl;
import app.logout.LogoutManager;
import app.logout.LogoutManagerImpl;
import navigation.NavigatorProvider;
import app.appupdate.NavigationCommand;
import update.GooglePlayUpdateStoreInfo;
import update.UpdateStoreInfo;
import app.update.api.AppUpdateInfoProvider;
import app.update.api.VersionDataProvider;
import app.update.api.UpdateAppPromptService;
import appupdate.VersionSource;
import app.di.singleton.VersionProvider;
import app.di.singleton.UpdateStrings;
import app.ads.AdBannerStrings;
import ads2.AdUnitIdProvider;
import app.camera2.ComponentFactory;
import app.camera2.DefaultComponentFactory;
import app.lifecycle.ForegroundTracker;
import app.events.data.EventStore;
import app.ad.data.AdvertisementDao;
import app.notifications.NotificationDao;
import app.suggestion.dao.SuggestionGroupModificationDao;
import app.measureunits.MeasureUnitsHolder;
import app.personalinfo.UserPersonalInfoRepository;
import app.userpersonal.UserPersonalInfoRepositoryImpl;
import app.radar.repository.RadarPoiRepository;
import radar.repository.RadarRepositoryImpl;
import converter.PointOfInterestConverter;
import app.radar2.RadarSettings;
import app.radar2.RadarSettingsStore;
import app.radar3.RadarMarkersViewModel;
import app.radar3.RadarMarkersContract;
import app.markers.PhotoMarkerPresenter;
import app.markers.PhotoMarkerSource;
import sytelix.factory.SuggestionMarkers;
import sytelix.factory.SuggestionMarkerMapper;
import account.sync.TripMapBoundsUpdater;
import account.sync.AccountTokenInvalidator;
import app.cropdata.CropDataSyncer;
import cropdata.CropRepository;
import app.photobucket.filter.PhotoBucketFilterStore;
import app.photobucket.filter.PhotoBucketFilterStoreImpl;
import app.suggestions.SuggestionFilter;
import app.connectivity.ConnectivityMonitor;
import app.di.json.ConnectionMonitor;
import json.JsonConverter;
import locale.UkLocaleProvider;
import locale.DefaultLocaleProvider;
import locale.LocaleProvider;

/**
 * Declares no fields, so each method's result depends only on its arguments and on library
 * singletons it fetches. Methods that use new build a fresh object on every call.
 */
public class AppModule {

    /**
     * The Application itself is returned typed as Context. It is not wrapped, so callers get the
     * application-wide context.
     */
    public Context provideAppContext(final Application application) {
        return application;
    }

    /**
     * Returns its argument unchanged. This differs from applyLocale and provideLocalizedContext,
     * which both return a different Context object.
     */
    public Context provideBaseContext(Context appContext) {
        return appContext;
    }

    /**
     * Which UserPreferences arrives here is not settled in this class. Two methods return that
     * type: provideLocationClient builds a SharedPreferencesStore, and provideLocationSettings
     * builds a SignOutPreferences.
     */
    public PermissionRequestStore provideSessionProvider(
            UserPreferences userPreferences) {
        return new PermissionRequestStoreImpl(userPreferences);
    }

    /**
     * The analytics listener is not a constructor argument. It is attached with addListener before
     * the manager is returned, so no caller receives the manager without it.
     */
    public PermissionManager provideSessionManager(
            Application application,
            io.reactivex.subjects.BehaviorSubject<Permission> permissionStream,
            TimeSource timeSource,
            PermissionRequestStore permissionRequestStore,
            PermissionAnalyticsListener permissionAnalyticsListener,
            SchedulerProvider schedulerProvider) {
        PermissionManagerImpl permissionManagerImpl = new PermissionManagerImpl(
                application,
                permissionStream,
                timeSource,
                permissionRequestStore,
                schedulerProvider
        );
        permissionManagerImpl.addListener(permissionAnalyticsListener);
        return permissionManagerImpl;
    }

    public Context applyLocale(Context base, UkLocaleProvider localeWrapper) {
        // The configuration is copied into a new Configuration before setLocale is called. This
        // means the Configuration held by base's resources is not changed, and base keeps its old
        // locale.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        // Only element 0 of localeWrapper's locale list is applied; any further locales are not
        // set on the configuration.
        config.setLocale(localeWrapper.getLocales().get(0));
        // createConfigurationContext returns a new Context that carries the changed configuration;
        // the base passed in is left as it was.
        return base.createConfigurationContext(config);
    }

    public ConnectivityManager provideConnectivityManager(Context context) {
        // The system service lookup is cast to ConnectivityManager. If it returns null,
        // ConnectivityManagerFactory's checkNotNullFromProvides turns that into an exception at
        // injection time.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public ClipboardManager provideClipboardManager(Context context) {
        // Looks up the clipboard system service and casts the result; a null lookup is passed on
        // unchanged.
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public PermissionRequester providePermissionService(LifecycleAwarePermissionService lifecycleAwarePermissionService) {
        // Binds the lifecycle-aware service as the PermissionRequester interface without wrapping
        // it.
        return lifecycleAwarePermissionService;
    }

    public com.google.firebase.crashlytics.FirebaseCrashlytics provideCrashlytics() {
        // Returns the Crashlytics library's shared instance instead of constructing one, so every
        // caller reports through the same object.
        return com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
    }

    /**
     * Builds the Room database file named "bsa_android" with a single chain of migrations, one per
     * step from version 1 to 44. For example, a database at version 20 is upgraded by running
     * 20→21, 21→22 and so on up to 43→44. Only two migrations need outside state: Migration_34_35
     * gets userPreferences and Migration_40_41 gets userSettings. Room runs the onCreate callback
     * only when it creates a brand-new database file, never during an upgrade.
     */
    public AppDatabase provideDatabase(Application application,
                                       PhotoDeletionTriggers photoDeletionTriggers,
                                       UserPreferences userPreferences,
                                       UserSettings userSettings) {
        // super.onCreate(db) runs first so the base behaviour is kept. FtsMigration then runs on the same
        // db, followed by photoDeletionTriggers.
        androidx.room.RoomDatabase.Callback callback = new androidx.room.RoomDatabase.Callback() {
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                super.onCreate(db);

                /*
                    FTS migration
                 */
                FtsMigration migration = new FtsMigration();
                // FtsMigration is applied directly to the freshly created db from inside the
                // creation callback. It is not part of the addMigrations list, so it does not run
                // when an existing database is upgraded.
                migration.migrate(db);

                photoDeletionTriggers.migrate(db);
            }
        };

        // Room opens the database lazily, on first access rather than in build(), so migrations
        // and onCreate run at that point. The chain must have no gap. No destructive fallback is
        // configured, so if one step such as Migration_20_21 were missing, Room would find no path
        // from 20 to 44 and would refuse to open an older database.
        return androidx.room.Room.databaseBuilder(application, AppDatabase.class, "bsa_android")
                .addMigrations(
                        new Migration_1_2(),
                        new Migration_2_3(),
                        new Migration_3_4(),
                        new Migration_4_5(),
                        new Migration_5_6(),
                        new Migration_6_7(),
                        new Migration_7_8(),
                        new Migration_8_9(),
                        new Migration_9_10(),
                        new Migration_10_11(),
                        new Migration_11_12(),
                        new Migration_12_13(),
                        new Migration_13_14(),
                        new Migration_14_15(),
                        new Migration_15_16(),
                        new Migration_16_17(),
                        new Migration_17_18(),
                        new Migration_18_19(),
                        new Migration_19_20(),
                        new Migration_20_21(),
                        new Migration_21_22(),
                        new Migration_22_23(),
                        new Migration_23_24(),
                        new Migration_24_25(),
                        new Migration_25_26(),
                        new Migration_26_27(),
                        new Migration_27_28(),
                        new Migration_28_29(),
                        new Migration_29_30(),
                        new Migration_30_31(),
                        new Migration_31_32(),
                        new Migration_32_33(),
                        new Migration_33_34(),
                        new Migration_34_35(userPreferences),
                        new Migration_35_36(),
                        new Migration_36_37(),
                        new Migration_37_38(),
                        new Migration_38_39(),
                        new Migration_39_40(),
                        new Migration_40_41(userSettings),
                        new Migration_41_42(),
                        new Migration_42_43(),
                        new Migration_43_44()
                ).addCallback(callback).build();
    }

    public AuthRepository provideLandingRepository() {
        // Takes no dependencies; every call returns a new AuthRepositoryImpl.
        return new AuthRepositoryImpl();
    }

    public ConsentsDao provideConsentsDao(AppDatabase db) {
        // Like the other one-line DAO methods below, it forwards to the accessor on whichever
        // AppDatabase is passed in, so the DAO reads and writes through that database instance.
        return db.consentsDao();
    }

    public ListenerRegistry provideCacheRepository() {
        // A new ChangePerformerHolder is returned as ListenerRegistry on every call; nothing is
        // shared between calls here.
        return new ChangePerformerHolder();
    }

    public PhotoRepository provideCameraRepositoryImpl(
            PhotoDao photoDao,
            PhotoMetadataDao photoMetadataDao,
            PhotoSpacialMetadataDao photoSpacialMetadataDao,
            PhotoBucketDao photoBucketDao,
            SyncQueueDao syncQueueDao,
            Application application,
            ImageFileStore imageFileStore,
            TripRepository tripRepository,
            RecommendationRepository recommendationRepository,
            RecognitionRepository recognitionRepository,
            TripsApi tripsApi,
            SchedulerSource schedulerSource
    ) {
        // All twelve parameters are passed straight through in the order declared. The resulting
        // PhotoRepository therefore depends on TripRepository and RecognitionRepository, so both
        // must be built before it.
        return new PhotoBucketRepository(
                photoDao,
                photoMetadataDao,
                photoSpacialMetadataDao,
                photoBucketDao,
                syncQueueDao,
                application,
                imageFileStore,
                tripRepository,
                recommendationRepository,
                recognitionRepository,
                tripsApi,
                schedulerSource
        );
    }

    public RecognitionRepository provideRecognitionRepository(
            AppDatabase appDatabase
    ) {
        // Gets its five DAOs by calling the AppDatabase accessors directly instead of taking DAO
        // parameters, so it does not go through provideRecognitionDao, provideSyncQueueDao or the
        // other DAO methods.
        return new RecognitionRepositoryImpl(
                appDatabase.recognitionDao(),
                appDatabase.syncQueueDao(),
                appDatabase.suggestionGroupModificationDao(),
                appDatabase.threatSuggestionEventsDao(),
                appDatabase.photoDao()
        );
    }

    public TripRepository provideScoutingTripRepository(
            AppDatabase appDatabase,
            SyncCoordinator syncCoordinator,
            UnconfirmedPhotoRepository unconfirmedPhotoRepository,
            TripsApi tripsApi) {
        // scoutingTripDao is read from the database directly; the other three arguments are passed
        // through in parameter order.
        return new ImplScoutingTripsRepository(
                appDatabase.scoutingTripDao(),
                syncCoordinator,
                unconfirmedPhotoRepository,
                tripsApi
        );
    }

    public ResourceProvider provideLocationService(Context appContext) {
        // Wraps the given Context in a new ContextResourceProvider; this is the first of two
        // methods here that produce a ResourceProvider.
        return new ContextResourceProvider(appContext);
    }

    public ResourceProvider provideLocationChain(
            Context appContext,
            ResourceProvider appContextLocationProvider,
            EmptyResourceProvider emptyProvider) {
        // Nests FallbackResourceProvider twice, ordering three providers. The outer one pairs a
        // new ContextResourceProvider with an inner pair, and the inner pair holds
        // appContextLocationProvider first and emptyProvider second. This method both returns a
        // ResourceProvider and takes one, and which binding reaches that parameter is not decided
        // by the code in this class.
        return new FallbackResourceProvider(
                new ContextResourceProvider(appContext),
                new FallbackResourceProvider(appContextLocationProvider, emptyProvider)
        );
    }

    public NumberFormatter.Factory provideProgressCallbackFactory() {
        // Binds the nested DecimalFormatterFactory as the NumberFormatter.Factory, creating a new
        // one per call.
        return new DecimalFormatter.DecimalFormatterFactory();
    }

    public PhotoBucketFilterStore provideGeoRepository() {
        // Creates a new PhotoBucketFilterStoreImpl with no arguments on each call.
        return new PhotoBucketFilterStoreImpl();
    }

    public AppUpdateInfoProvider provideAppUpdateChecker(UserSettings userSettings) {
        // The anonymous provider keeps a reference to userSettings rather than a snapshot. Each
        // getAppUpdateInfo call reads userSettings again, so later changes to the stored update
        // info are seen.
        return new AppUpdateInfoProvider() {
            @Override
            public AppUpdateInfo getAppUpdateInfo() {
                return userSettings.getAppUpdateInfo();
            }
        };
    }


    public UpdateStoreInfo provideLogger(GooglePlayUpdateStoreInfo googlePlayUpdateStoreInfo) {
        // Binds the Google Play implementation as the general UpdateStoreInfo without wrapping it.
        return googlePlayUpdateStoreInfo;
    }

    public TripIdProvider provideCameraRepository(FixedCacheDurationProvider fixedCacheDurationProvider) {
        // FixedCacheDurationProvider is handed out under the TripIdProvider interface, unchanged.
        return fixedCacheDurationProvider;
    }

    public PhotoDao providePhotoDao(AppDatabase db) {
        // Returns the photo DAO from the given database; PhotoBucketRepository and TripSyncHandler
        // receive this type as a parameter.
        return db.photoDao();
    }

    public PhotoSpacialMetadataDao providePhotoSpacialMetadataDao(AppDatabase db) {
        return db.photoSpacialMetadataDao();
    }

    public PhotoMetadataDao providePhotoMetadataDao(AppDatabase db) {
        return db.photoMetadataDao();
    }

    public AdvertisementDao provideAdvertisementDao(AppDatabase db) {
        return db.advertisementDao();
    }

    public NotificationDao provideNotificationDao(AppDatabase db) {
        return db.notificationDao();
    }

    public PhotoBucketDao providePhotoBucketDao(AppDatabase db) {
        return db.photoBucketDao();
    }

    public UnconfirmedPhotoDao provideWithoutBucketDao(AppDatabase db) {
        // The database accessor photoWithoutBucketDao supplies the UnconfirmedPhotoDao type.
        return db.photoWithoutBucketDao();
    }

    public RecognitionDao provideRecognitionDao(AppDatabase db) {
        // Returns the same accessor that RecognitionRepositoryImpl reads directly from the
        // database.
        return db.recognitionDao();
    }

    public ToastService provideMigrationRepository() {
        // Every call returns a new ToastEmitter typed as ToastService.
        return new ToastEmitter();
    }

    public LocaleProvider provideMapLayers(
            UserLocaleProvider userLocaleProvider,
            DefaultLocaleProvider defaultLocaleProvider
    ) {
        // Combines the two locale sources in a fixed order, userLocaleProvider first and
        // defaultLocaleProvider second.
        return new LocaleListProvider(userLocaleProvider, defaultLocaleProvider);
    }

    public StaticPagesDao provideStaticPagesDao(AppDatabase db) {
        return db.staticPagesDao();
    }

    public MapAreaRepository provideMapDao(AppDatabase db) {
        // Unlike the neighbouring DAO methods, this wraps db.mapDao() in a MapAreaRepositoryImpl
        // instead of returning the DAO itself.
        return new MapAreaRepositoryImpl(db.mapDao());
    }

    public ScoutingTripDao2 provideThreatSuggestionDao(AppDatabase db) {
        // threatSuggestionEventsDao is returned typed as ScoutingTripDao2;
        // RecognitionRepositoryImpl gets the same accessor directly.
        return db.threatSuggestionEventsDao();
    }

    public EventStore provideUseCaseEventDao(AppDatabase db) {
        // The use-case event DAO is returned under the EventStore type.
        return db.useCaseEventDao();
    }

    public ScoutingTripDao provideScoutingTripDao(AppDatabase db) {
        // Returns the same DAO that provideScoutingTripRepository reads directly from the
        // database.
        return db.scoutingTripDao();
    }

    public TripsOverviewDao provideTripsOverviewDao(AppDatabase db) {
        return db.tripsOverviewDao();
    }

    public SuggestionGroupModificationDao provideSuggestionGroupDao(AppDatabase db) {
        return db.suggestionGroupModificationDao();
    }

    public RecommendationDao provideRecommendationDao(AppDatabase db) {
        // The accessor is named recommendationsDao while the returned type is RecommendationDao.
        return db.recommendationsDao();
    }

    public SyncQueueDao provideSyncQueueDao(AppDatabase db) {
        // The sync queue DAO is also read directly from the database by RecognitionRepositoryImpl,
        // and is passed in as a parameter to PhotoBucketRepository, TripSyncHandler and
        // ScoutingEventsQueueSyncTask.
        return db.syncQueueDao();
    }

    public DeviceInfoDao provideDeviceInfoDao(AppDatabase db) {
        return db.deviceInfoDao();
    }

    public SubscriptionManager provideMapRepository(AppDatabase db,
                                                    ImageFileStore imageFileStore,
                                                    UnconfirmedPhotoRepository unconfirmedPhotoRepository,
                                                    UserSettings userSettings,
                                                    CropRepository cropRepository,
                                                    BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository,
                                                    PhotoBucketFilterStore photoBucketFilterStore) {
        // DataCleanup receives the whole AppDatabase rather than single DAOs, together with the
        // file store, repositories and filter store. The arguments are passed in parameter order,
        // and the result is returned as SubscriptionManager.
        return new DataCleanup(db, imageFileStore, unconfirmedPhotoRepository, userSettings, cropRepository, boundingBoxRepository, photoBucketFilterStore
        );
    }

    public PhotoMarkerSource provideSyncManager(
            RecognitionRepository recognitionRepository,
            SuggestionMarkers suggestionResources,
            PhotoRepository photoRepository,
            PhotoMetadataResolver photoMetadataResolver,
            ResourceProvider resourceProvider
    ) {
        // Builds PhotoMarkerPresenter from the five arguments in parameter order and returns it as
        // the PhotoMarkerSource interface.
        return new PhotoMarkerPresenter(
                recognitionRepository,
                suggestionResources,
                photoRepository,
                photoMetadataResolver,
                resourceProvider
        );
    }

    public PoiSyncRepository providePhotoSyncRepository(
            RecognitionRepository recognitionRepository,
            PhotoDao photoDao,
            SyncQueueDao syncQueueDao,
            PhotoSpacialMetadataDao photoSpacialMetadataDao,
            RecognitionResultsPersistenceHelper photoSyncClient,
            PhotoRepository photoRepository,
            RecognitionRepository secondRecognitionRepository,
            ImageFileStore imageFileStore,
            ImageDtoToSpacialMetadataConverter converter
    ) {
        // recognitionRepository and secondRecognitionRepository have the same type and go in the
        // first and seventh positions. Because of that, the compiler would not catch the two being
        // swapped.
        return new TripSyncHandler(
                recognitionRepository,
                photoDao,
                syncQueueDao,
                photoSpacialMetadataDao,
                photoSyncClient,
                photoRepository,
                secondRecognitionRepository,
                imageFileStore,
                converter
        );
    }

    public UnconfirmedPhotoRepository provideUnconfirmedPhotoRepository(UnconfirmedPhotoRepositoryImpl unconfirmedPhotoRepository) {
        // Binds the concrete UnconfirmedPhotoRepositoryImpl as its interface; no new object is
        // created here.
        return unconfirmedPhotoRepository;
    }

    public BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> provideCartoPackageManager(OfflineMapManager offlineMapManager) {
        // OfflineMapManager is returned as the generic BoundingBoxRepository typed for
        // CartoPackageManager and CartoBoundingBox. DataCleanup and TripDeletionUseCase consume
        // that binding.
        return offlineMapManager;
    }

    public TripMapBoundsUpdater provideOverviewUseCase(
            TripRepository tripRepository,
            PhotoRepository photoRepository,
            MapAreaRepository mapRepository,
            UserSettings userSettings) {
        // Builds TripMapBoundsUpdater from the trip, photo and map area repositories plus user
        // settings, in parameter order.
        return new TripMapBoundsUpdater(tripRepository, photoRepository, mapRepository, userSettings);
    }

    public TickListener provideTripDataRepository(
            TripRepository tripRepository,
            PhotoRepository photoRepository,
            RecognitionRepository recognitionRepository,
            ImageFileStore imageFileStore,
            BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> boundingBoxRepository) {
        // TripDeletionUseCase is returned under the TickListener type; it receives the same
        // bounding-box repository binding as DataCleanup.
        return new TripDeletionUseCase(tripRepository, photoRepository, recognitionRepository, imageFileStore, boundingBoxRepository);
    }

    public AccountUpdateQueue provideAccountSyncRepository(DeviceInfoCallback deviceInfoService,
                                                           UserSettings userSettings,
                                                           RecommendationRepository recommendationRepository,
                                                           AppDatabase appDatabase,
                                                           CropRepository cropRepository,
                                                           SyncCoordinator syncCoordinator,
                                                           com.google.gson.Gson gson,
                                                           SchedulerProvider schedulerProvider) {

        // The constructor order differs from the parameter order: deviceInfoService moves to sixth
        // place. The accountSyncQueueDao is taken directly from appDatabase rather than from
        // provideAccountSyncEventQueueDao.
        return new AccountUpdateQueueImpl(
                userSettings,
                recommendationRepository,
                appDatabase.accountSyncQueueDao(),
                cropRepository,
                syncCoordinator,
                deviceInfoService,
                gson,
                schedulerProvider
        );
    }

    public DeviceInfoCallback provideDeviceInfoCallback(DeviceInfoService deviceInfoService) {
        // Binds DeviceInfoService as the DeviceInfoCallback interface without wrapping it.
        return deviceInfoService;
    }

    /**
     * Both subjects have the same type, so swapping them would still compile. maxProgressSubject must
     * come first, then progressSubject.
     */
    public SyncExecutor<TripSyncQueueEvent> provideTripSyncQueue(io.reactivex.subjects.BehaviorSubject<Integer> maxProgressSubject,
                                                                 io.reactivex.subjects.BehaviorSubject<Integer> progressSubject,
                                                                 SyncQueueDao syncQueueDao){
        // Every call builds a new task, but the two subjects passed in are whatever instances the
        // graph supplies, so several tasks can share them.
        return new ScoutingEventsQueueSyncTask(maxProgressSubject, progressSubject, syncQueueDao);
    }

    public SyncItemTask<DeviceToken> provideDeviceTokenSyncQueue(){
        // Creates a new DeviceTokenSyncTask with no dependencies per call.
        return new DeviceTokenSyncTask();
    }

    public SyncItemTask<SynchronizationStatusSyncItem> provideSyncItemSyncQueue(){
        // Creates a new SynchronizationStatusSyncTask with no dependencies per call.
        return new SynchronizationStatusSyncTask();
    }

    public ConnectivityMonitor provideMapsRepository() {
        // Creates a new ConnectionMonitor per call and returns it typed as ConnectivityMonitor.
        return new ConnectionMonitor();
    }

    public ConnectivityMonitor.Listener provideSessionCallback(ConnectivityMonitor connectivityMonitor) {
        // Returns the same monitor object cast to its Listener interface, so one instance acts in
        // both roles. If the supplied monitor does not implement Listener, the cast throws
        // ClassCastException when this method runs.
        return (ConnectivityMonitor.Listener) connectivityMonitor;
    }

    public KeyStoreManager provideDeviceVersionUtil() {
        // Constructs a KeyStoreManager with no arguments; provideRemoteSettings consumes this
        // type.
        return new KeyStoreManager();
    }

    public SdkVersionChecker provideSdkVersionChecker() {
        // DeviceVersionInfo is returned under the SdkVersionChecker interface.
        return new DeviceVersionInfo();
    }

    public RadarPoiRepository provideCredentialsRepository(
            RadarApi radarApi,
            PointOfInterestConverter poiConverter) {
        // Builds RadarRepositoryImpl from the radar API and the point-of-interest converter.
        return new RadarRepositoryImpl(radarApi, poiConverter);
    }

    public UserSession provideRemoteSettings(KeyStoreManager manager) {
        // Wraps the KeyStoreManager in AuthSessionStore. The resulting UserSession feeds both
        // UserPersonalInfoRepositoryImpl and AccountTokenInvalidator.
        return new AuthSessionStore(manager);
    }

    public CountryMigrationRepository provideCameraSettingsBinding(SettingsStore settingsStore) {
        // SettingsStore is returned as CountryMigrationRepository. The same type is returned as
        // UserSettings by provideSettingsRepository.
        return settingsStore;
    }

    public UserPreferences provideLocationClient(Context context) {
        // One of two methods returning UserPreferences; this one builds a SharedPreferencesStore
        // over the given Context.
        return new SharedPreferencesStore(context);
    }

    public StatusBarManager provideCommonViewModel(ResourceProvider resourceProvider) {
        // Builds StatusBarStyler over the injected ResourceProvider and returns it as
        // StatusBarManager.
        return new StatusBarStyler(resourceProvider);
    }

    public UserPreferences provideLocationSettings(Context context) {
        // The second UserPreferences method builds SignOutPreferences instead.
        // ContextServiceFactory calls this method, not provideLocationClient.
        return new SignOutPreferences(context);
    }

    public FeatureToggle provideMapSettings(UserPreferences userPreferences) {
        // Wraps whichever UserPreferences arrives in a SignOutFlagStore typed as FeatureToggle;
        // provideHarvestUseCase consumes that FeatureToggle.
        return new SignOutFlagStore(userPreferences);
    }

    public ScoutingStateStore provideSyncStatusRepository() {
        // Returns a new ScoutingStarterImpl as ScoutingStateStore on each call.
        return new ScoutingStarterImpl();
    }

    public TimeProvider provideTimeProvider() {
        // Binds SystemDateProvider as the TimeProvider, one new instance per call.
        return new SystemDateProvider();
    }

    public LocationStatus provideLocationStatus(LocationStatusImpl locationStatus) {
        // Binds LocationStatusImpl as its interface without creating anything.
        return locationStatus;
    }

    public UrlOpener provideSettingsBinding(ExternalLinkHandler urlHandler) {
        // ExternalLinkHandler is returned as UrlOpener without wrapping.
        return urlHandler;
    }

    public ImageFileStore provideApplicationRepository(
            Application application,
            BitmapSizeResolver bitmapSizeResolver
    ) {
        // TarFileStorageRepository is given application.getApplicationContext() rather than the
        // Application object, plus the bitmap size resolver.
        return new TarFileStorageRepository(application.getApplicationContext(), bitmapSizeResolver);
    }

    public TripSyncPreparationTask provideTokenFactory() {
        // Creates a new TripSyncPreparationTask per call with no dependencies.
        return new TripSyncPreparationTask();
    }

    public ConsentsRepository provideConsentsRepository(
            ConsentsDao consentsDao,
            UserSettings userSettings,
            AccountApi accountApi,
            AppDataApi appDataApi,
            SchedulerSource scheduler) {
        // The constructor order differs from the parameter order: userSettings moves from second
        // to fourth place, after the two API clients.
        return new ActualConsentsRepository(consentsDao, accountApi, appDataApi, userSettings, scheduler);
    }

    public UserPersonalInfoRepository provideUserInfoRepository(
            io.reactivex.subjects.BehaviorSubject<UserPersonalInfoDomainModel> personalInfoModiferStream,
            UserSession userSession,
            AccountApi accountApi
    ) {
        // Builds the personal-info repository from the modifier stream, the user session and the
        // account API, in parameter order.
        return new UserPersonalInfoRepositoryImpl(personalInfoModiferStream, userSession, accountApi);
    }

    public UpdateAppPromptService provideNavigatorBinding(NavigationCommand navigatorHolder) {
        // NavigationCommand is returned as UpdateAppPromptService unchanged.
        return navigatorHolder;
    }

    public com.google.i18n.phonenumbers.PhoneNumberUtil provideRuntimeInfo(Context context) {
        // Returns the phone-number library's shared instance instead of constructing one.
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    }

    public SensorManager provideSensorManager(Context context) {
        // Looks up the sensor system service and casts the result to SensorManager.
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public ForegroundTracker provideBackgroundService(Application application) {
        // A new ForegroundTracker is built around the Application on each call.
        return new ForegroundTracker(application);
    }

    public FeedbackPlayer provideImageUploader() {
        // Creates a new CameraFeedback typed as FeedbackPlayer per call.
        return new CameraFeedback();
    }

    public CropDataSyncer provideCropDao(AppDatabase appDatabase) {
        // The database's cropDao accessor is returned under the CropDataSyncer type.
        return appDatabase.cropDao();
    }

    public VersionSource provideCropBinding(UpdateStrings updateStrings) {
        // UpdateStrings is handed out as VersionSource unchanged.
        return updateStrings;
    }

    public VersionDataProvider provideAnalyticsBinding(VersionProvider versionProvider) {
        // VersionProvider is handed out as VersionDataProvider unchanged.
        return versionProvider;
    }

    /**
     * Returns the injected UserSettings unchanged. The same object is also handed out as
     * ComponentSelectionPersistenceService and SolnoTorSettings.
     */
    public MeasureUnitsHolder provideArSessionSettings(
            UserSettings userSettings
    ) {
        return userSettings;
    }

    public UserSettings provideSettingsRepository(
            SettingsStore settingsStore
    ) {
        return settingsStore;
    }

    public LogoutManager provideHarvestUseCase(NavigatorProvider navigatorHolder,
                                               FeatureToggle featureToggle,
                                               AuthRepository authRepository,
                                               LoadingCounter loadingCounter,
                                               SchedulerProvider schedulerProvider) {
        // Builds LogoutManagerImpl from the navigator, feature toggle, auth repository, loading
        // counter and schedulers, in parameter order.
        return new LogoutManagerImpl(navigatorHolder, featureToggle, authRepository, loadingCounter, schedulerProvider);
    }

    public LiveData<Boolean> provideLoadingState(LoadingCounter loadingCounter) {
        // Exposes whatever getLoading() returns from the counter, so observers of this LiveData
        // follow the LoadingCounter passed in.
        return loadingCounter.getLoading();
    }

    public SyncTask provideNetworkLogger() {
        // One of two methods returning SyncTask; this one creates a SyncRunner.
        return new SyncRunner();
    }

    public SyncTask provideSynchronizationTask() {
        // The second SyncTask method creates a SynchronizationRunner instead.
        return new SynchronizationRunner();
    }

    public PoiSharingRepository providePoiSharingRepository(
            UserSettings userSettings,
            ResourceProvider resourceProvider,
            RecognitionRepository recognitionRepository,
            PhotoRepository photoRepository,
            SuggestionFilter suggestionFilter,
            DecimalValueFormatterWrapper.Factory emergenceFormatterFactory) {
        // The constructor order differs from the parameter order: resourceProvider comes before
        // userSettings. The feature argument is fixed to PoiSharingFeature.POI_SHARING rather than
        // injected.
        return new RecognitionSummaryFormatter(resourceProvider, userSettings, recognitionRepository, photoRepository, PoiSharingRepository.PoiSharingFeature.POI_SHARING, suggestionFilter, emergenceFormatterFactory);
    }

    public ComponentFactory provideMenuBinding() {
        // Creates a new DefaultComponentFactory as the ComponentFactory per call.
        return new DefaultComponentFactory();
    }

    public ComponentTitleResolver provideSyncBinding(ComponentTitleProvider provider) {
        // ComponentTitleProvider is returned as ComponentTitleResolver unchanged.
        return provider;
    }

    public ComponentImageSource provideUpdateBinding(ComponentThumbnailProvider provider) {
        // ComponentThumbnailProvider is returned as ComponentImageSource unchanged.
        return provider;
    }

    public ComponentSelectionPersistenceService provideComponentSelectionService(UserSettings userSettings) {
        // The UserSettings object itself is returned under the
        // ComponentSelectionPersistenceService type.
        return userSettings;
    }

    public ArCoreUpdateService provideArCoreUpdateService(ArCoreUpdateServiceImpl arCoreUpdateService) {
        // Binds ArCoreUpdateServiceImpl as its interface without creating anything.
        return arCoreUpdateService;
    }

    public SolnoTorSettings provideSolnoTorSettings(UserSettings userSettings) {
        // Returns the same UserSettings object again, this time typed as SolnoTorSettings.
        return userSettings;
    }

    public SuggestionMarkers provideAuthBinding(SuggestionMarkerMapper suggestionMarkerMapper) {
        // SuggestionMarkerMapper is returned as SuggestionMarkers. PhotoMarkerPresenter receives
        // it through provideSyncManager.
        return suggestionMarkerMapper;
    }

    public AccountTokenInvalidator provideSessionRepository(UserSession userSession) {
        // Wraps the injected UserSession in a new AccountTokenInvalidator on each call.
        return new AccountTokenInvalidator(userSession);
    }

    public ValueProvider provideSuggestionBinding(WeekRetentionPolicy weekRetentionPolicy) {
        // WeekRetentionPolicy is returned as ValueProvider unchanged.
        return weekRetentionPolicy;
    }

    public SubcomponentTitleProvider provideSubcomponentTitleProvider(SubcomponentTitleProviderImpl provider) {
        // Binds SubcomponentTitleProviderImpl as its interface without wrapping.
        return provider;
    }

    public ActivityInitializer provideFragmentRegistrar(FragmentRegistrar fragmentRegistrar) {
        // FragmentRegistrar is returned as ActivityInitializer unchanged.
        return fragmentRegistrar;
    }

    public SettingsStore provideLocalRepository(MeasureUnitsPreferences measureUnitsPreferences, UserPreferences userPreferences, JsonConverter jsonConverter) {
        // Builds a new SettingsStore from measure-unit preferences, general preferences and a JSON
        // converter. provideSettingsRepository, provideCameraSettingsBinding and
        // BoundServiceFactory all hand this type on.
        return new SettingsStore(measureUnitsPreferences, userPreferences, jsonConverter);
    }

    public AccountSyncEventQueueDao provideAccountSyncEventQueueDao(AppDatabase db) {
        // The same accessor is also called directly by provideAccountSyncRepository and
        // provideAccountSyncWorker.
        return db.accountSyncQueueDao();
    }

    public PhysicalLocationSyncTask provideAccountSyncWorker(AccountApi accountApi, AppDatabase appDatabase, com.google.gson.Gson gson) {
        // Takes the account sync queue DAO straight from appDatabase, as
        // provideAccountSyncRepository does.
        return new PhysicalLocationSyncTask(accountApi, appDatabase.accountSyncQueueDao(), gson);
    }

    public RadarMarkersContract provideDataBinding(RadarMarkersViewModel radarMarkersViewModel) {
        // RadarMarkersViewModel is returned as RadarMarkersContract unchanged.
        return radarMarkersViewModel;
    }

    public RadarSettings provideObserver(UserSettings userSettings, UserPreferences userPreferences) {
        // Builds RadarSettingsStore over both UserSettings and whichever UserPreferences binding
        // arrives.
        return new RadarSettingsStore(userSettings, userPreferences);
    }

    public AdUnitIdProvider provideAppSettings(AdBannerStrings adBannerStrings) {
        // AdBannerStrings is returned as AdUnitIdProvider unchanged.
        return adBannerStrings;
    }

    public Context provideLocalizedContext(Context context) {
        // Returns the Context produced by the Lokalise SDK's wrap call rather than the context
        // passed in.
        return LokaliseContextWrapper.wrap(context);
    }
}
