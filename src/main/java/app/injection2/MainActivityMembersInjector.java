/*
 * Sets the injected fields of a MainActivity through static methods. Each method takes the
 * activity and one dependency and assigns that dependency to a single field. The methods share no
 * state, enforce no call order and check nothing for null, so the caller decides which fields are
 * set and when. Calling a method twice overwrites the earlier value. Each field receives the
 * reference passed in, so the activity shares that object with everyone else who holds it.
 */
package app.injection2;

import androidx.lifecycle.ViewModelProvider;

import com.jalnenor.scouting.sensors.service.AccelerometerSensorServiceImpl;
import com.jalnenor.scouting.sensors.service.CombinedSensorsService;
import com.jalnenor.scouting.sensors.service.GyroscopeSensorServiceImpl;
import com.jalnenor.scouting.sensors.service.HumiditySensorServiceImpl;
import com.jalnenor.scouting.sensors.service.LightSensorServiceImpl;
import com.jalnenor.scouting.sensors.service.PressureSensorServiceImpl;
import com.jalnenor.scouting.sensors.service.TemperatureSensorServiceImpl;
import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult;
import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler;
import com.jalnenor.scoutingapp.screen.main.view.MainActivity;
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService;

import androidx.work.WorkManager;

import app.notifications.factory.SessionLifecycleCallbacks;


import app.repository.ListenerRegistry;
import app.repository.UserSettings;

import appupdate.AppUpdateChecker;
import navigation.NavigationHost;

import popupview.ScreenNavigator;

import ads2.AdController;

import analytics.events.AnalyticsEventTracker;

import ui.bottomsheet.ActionItemAdapter;

import app.fragment.ActivityInitializer;

import app.deviceinfo.DeviceInfoCallback;

import touch.RecyclerViewTouchListener;

/**
 * Holds no instances. Every member is static and writes straight into the activity it is given.
 */
public final class MainActivityMembersInjector {
  /**
   * A null activity makes the assignment throw NullPointerException. A null dependency is stored
   * as is, both here and in every method below.
   */
  public static void injectAndroidInjector(MainActivity instance,
      dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionsService(MainActivity instance,
      LifecycleAwarePermissionService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  /**
   * Takes a UserSettings and stores it in the activity's connectivityMonitor field.
   */
  public static void injectConnectivityMonitor(MainActivity instance, UserSettings connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  public static void injectWorkManager(MainActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectAnalyticsTracker(MainActivity instance, AnalyticsEventTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Stores the SessionLifecycleCallbacks value in norvoNixManagerCallback.
   */
  public static void injectNorvoNixManagerCallback(MainActivity instance,
      SessionLifecycleCallbacks norvoNixManagerCallback) {
    instance.norvoNixManagerCallback = norvoNixManagerCallback;
  }

  /**
   * Takes a ListenerRegistry and stores it in the activity's orientationManagementService field.
   */
  public static void injectOrientationManagementService(MainActivity instance,
      ListenerRegistry orientationManagementService) {
    instance.orientationManagementService = orientationManagementService;
  }

  public static void injectBottomSheetAdapter(MainActivity instance,
      ActionItemAdapter bottomSheetAdapter) {
    instance.bottomSheetAdapter = bottomSheetAdapter;
  }

  /**
   * The parameter and field names differ: the value is written to gyroscopeSensorServiceImpl.
   */
  public static void injectGyroscopeSensorService(MainActivity instance,
      GyroscopeSensorServiceImpl gyroscopeSensorService) {
    instance.gyroscopeSensorServiceImpl = gyroscopeSensorService;
  }

  /**
   * Each sensor service has its own method and field. Setting the individual sensors leaves
   * combinedSensorsService untouched; only injectCombinedSensorsService sets that field.
   */
  public static void injectAccelerometerSensorService(MainActivity instance,
      AccelerometerSensorServiceImpl accelerometerSensorService) {
    instance.accelerometerSensorService = accelerometerSensorService;
  }

  public static void injectLightSensorService(MainActivity instance,
      LightSensorServiceImpl lightSensorService) {
    instance.lightSensorService = lightSensorService;
  }

  public static void injectTemperatureSensorService(MainActivity instance,
      TemperatureSensorServiceImpl temperatureSensorService) {
    instance.temperatureSensorService = temperatureSensorService;
  }

  public static void injectPressureSensorService(MainActivity instance,
      PressureSensorServiceImpl pressureSensorService) {
    instance.pressureSensorService = pressureSensorService;
  }

  public static void injectHumiditySensorService(MainActivity instance,
      HumiditySensorServiceImpl humiditySensorService) {
    instance.humiditySensorService = humiditySensorService;
  }

  public static void injectDeviceInfoService(MainActivity instance, DeviceInfoCallback deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }

  /**
   * The processor is stored by reference, so items emitted on it reach every subscriber of that
   * same processor. Like any PublishProcessor, it gives each subscriber only the items emitted
   * after that subscriber joined.
   */
  public static void injectOnActivityResultBroadcaster(MainActivity instance,
      io.reactivex.processors.PublishProcessor<ResolvableResult> onActivityResultBroadcaster) {
    instance.onActivityResultBroadcaster = onActivityResultBroadcaster;
  }

  public static void injectRecyclerViewTouchListener(MainActivity instance,
      RecyclerViewTouchListener recyclerViewTouchListener) {
    instance.recyclerViewTouchListener = recyclerViewTouchListener;
  }

  public static void injectServerUnavailableErrorHandler(MainActivity instance,
      ServerUnavailableErrorHandler serverUnavailableErrorHandler) {
    instance.serverUnavailableErrorHandler = serverUnavailableErrorHandler;
  }

  /**
   * Sets only combinedSensorsService and leaves the separate sensor fields as they were.
   */
  public static void injectCombinedSensorsService(MainActivity instance,
      CombinedSensorsService combinedSensorsService) {
    instance.combinedSensorsService = combinedSensorsService;
  }

  /**
   * Stores the ScreenNavigator in the field named scoutingPopupViewManager.
   */
  public static void injectScoutingPopupViewManager(MainActivity instance,
      ScreenNavigator scoutingPopupViewManager) {
    instance.scoutingPopupViewManager = scoutingPopupViewManager;
  }

  /**
   * Stores the ActivityInitializer in fragmentAutoInjector.
   */
  public static void injectFragmentAutoInjector(MainActivity instance,
      ActivityInitializer fragmentAutoInjector) {
    instance.fragmentAutoInjector = fragmentAutoInjector;
  }

  /**
   * Takes an AppUpdateChecker and stores it in googlePlaystoreUpdateService.
   */
  public static void injectGooglePlaystoreUpdateService(MainActivity instance, AppUpdateChecker googlePlaystoreUpdateService) {
    instance.googlePlaystoreUpdateService = googlePlaystoreUpdateService;
  }

  public static void injectAdvertisementService(MainActivity instance, AdController advertisementService) {
    instance.advertisementService = advertisementService;
  }

  public static void injectNavigationHost(MainActivity instance, NavigationHost navigationHost) {
    instance.navigationHost = navigationHost;
  }
}
