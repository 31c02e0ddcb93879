/*
 * Sets dependencies on a ScoutingApplication by writing straight into its fields, with one static
 * method per field and no return values. Each method takes the target instance plus one value and
 * assigns it, so calls can run in any order and each touches only its own field. This class is in
 * another package and does not extend ScoutingApplication, so every target field has to be public
 * for these assignments to compile.
 */
package app.attributes;

import com.jalnenor.scoutingapp.ScoutingApplication;
import com.jalnenor.scoutingapp.models.CartoBoundingBox;
import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler;
import com.rallevia.packagemanager.CartoPackageManager;

import dagger.android.DispatchingAndroidInjector;

import app.scouting.NetworkStateCallback;
import app.scouting.MigrationRunner;
import app.scouting.SyncCoordinator;

import app.repository.BoundingBoxRepository;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import app.locale.LocaleConfigListener;
import app.locale.LocaleHelper;

import app.location.LocationSettingsResolver;

import app.connectivity.ConnectivityMonitor;
import app.deviceinfo.DeviceInfoCallback;

/**
 * Final and made only of static methods, so it holds no state of its own.
 */
public final class ScoutingApplicationInjector {

  /**
   * There is no null check and no already-set check: a null argument or a second call simply
   * overwrites whatever the field held.
   */
  public static void injectAndroidInjector(ScoutingApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The field named appSettings receives a ConnectivityMonitor; the parameter type, not the name,
   * decides what is stored.
   */
  public static void injectAppSettings(ScoutingApplication instance,
      ConnectivityMonitor appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectConsentsRepository(ScoutingApplication instance,
      ConsentsRepository consentsRepository) {
    instance.consentsRepository = consentsRepository;
  }

  public static void injectDeviceInfoService(ScoutingApplication instance,
      DeviceInfoCallback deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }

  public static void injectFirebaseCrashlytics(ScoutingApplication instance,
      com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectLanguageAdjustmentComponentCallback(ScoutingApplication instance,
      LocaleConfigListener languageAdjustmentComponentCallback) {
    instance.languageAdjustmentComponentCallback = languageAdjustmentComponentCallback;
  }

  public static void injectLocaleHelper(ScoutingApplication instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectLocationSettingsManager(ScoutingApplication instance,
      LocationSettingsResolver locationSettingsManager) {
    instance.locationSettingsManager = locationSettingsManager;
  }

  /**
   * The repository is typed with CartoPackageManager and CartoBoundingBox, so the field on
   * ScoutingApplication must declare the same generic arguments for this assignment to compile.
   */
  public static void injectMapService(ScoutingApplication instance,
      BoundingBoxRepository<CartoPackageManager, CartoBoundingBox> mapService) {
    instance.mapService = mapService;
  }

  public static void injectMigrationManager(ScoutingApplication instance,
      MigrationRunner migrationManager) {
    instance.migrationManager = migrationManager;
  }

  public static void injectNetworkAccessibilityProvider(ScoutingApplication instance,
      NetworkStateCallback networkAccessibilityProvider) {
    instance.networkAccessibilityProvider = networkAccessibilityProvider;
  }

  public static void injectServerUnavailableErrorHandler(ScoutingApplication instance,
      ServerUnavailableErrorHandler serverUnavailableErrorHandler) {
    instance.serverUnavailableErrorHandler = serverUnavailableErrorHandler;
  }

  public static void injectSynchronizationService(ScoutingApplication instance,
      SyncCoordinator synchronizationService) {
    instance.synchronizationService = synchronizationService;
  }

  public static void injectUserSettingsRepository(ScoutingApplication instance,
      UserSettings userSettingsRepository) {
    instance.userSettingsRepository = userSettingsRepository;
  }

  /**
   * HiltWorkerFactory is the AndroidX Hilt WorkerFactory that WorkManager uses to build injected
   * workers; here it is only stored on the application.
   */
  public static void injectWorkerFactory(ScoutingApplication instance,
      androidx.hilt.work.HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
