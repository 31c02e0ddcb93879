/*
 * Fills seven fields of an already constructed ScoutingFirebaseMessagingService by writing them
 * directly, which needs those fields to be visible to this class. injectMembers reads one value
 * from each provider and assigns it through the matching static inject method. The static methods
 * can also be called on their own to set a single field, for example in tests. The constructor
 * only stores the providers; values are fetched when injectMembers runs.
 */
package messaging;

import app.core.resources.SchedulerProvider;
import app.data.NotificationMapper;
import app.data.NotificationRepositoryImpl;
import app.factory.context.NotificationHelper;
import app.lifecycle.ForegroundTracker;
import app.repository.UserSettings;
import app.scouting.SyncCoordinator;

import com.jalnenor.scoutingapp.fcm.ScoutingFirebaseMessagingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<ScoutingFirebaseMessagingService> {
  /**
   * Calling this again on the same service overwrites all seven fields with new provider values.
   */
  @Override
  public void injectMembers(ScoutingFirebaseMessagingService instance) {
    // Fields are set in this fixed order; if a provider throws, the fields before it stay written
    // and the ones after it stay unset.
    injectApplicationBackgroundDetector(instance, applicationBackgroundDetectorProvider.get());
    injectNotificationConverter(instance, notificationConverterProvider.get());
    injectNotificationDispatcher(instance, notificationDispatcherProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSynchronizationService(instance, synchronizationServiceProvider.get());
    injectUserSettingsRepository(instance, userSettingsRepositoryProvider.get());
  }

  private final Provider<ForegroundTracker> applicationBackgroundDetectorProvider;

  private final Provider<NotificationMapper> notificationConverterProvider;

  private final Provider<NotificationHelper> notificationDispatcherProvider;

  private final Provider<NotificationRepositoryImpl> notificationRepositoryProvider;

  /**
   * Typed SchedulerProvider; it feeds the service field named preferences.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  /**
   * Only stores the seven providers; no provider is read until injectMembers is called.
   */
  public ServiceMembersInjector(Provider<ForegroundTracker> applicationBackgroundDetectorProvider,
      Provider<NotificationMapper> notificationConverterProvider,
      Provider<NotificationHelper> notificationDispatcherProvider,
      Provider<NotificationRepositoryImpl> notificationRepositoryProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    this.applicationBackgroundDetectorProvider = applicationBackgroundDetectorProvider;
    this.notificationConverterProvider = notificationConverterProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Each static inject method does one plain field write with no null check, so a null argument is
   * stored as is.
   */
  public static void injectApplicationBackgroundDetector(ScoutingFirebaseMessagingService instance,
      ForegroundTracker applicationBackgroundDetector) {
    instance.applicationBackgroundDetector = applicationBackgroundDetector;
  }

  public static void injectNotificationConverter(ScoutingFirebaseMessagingService instance,
      NotificationMapper notificationConverter) {
    instance.notificationConverter = notificationConverter;
  }

  public static void injectNotificationDispatcher(ScoutingFirebaseMessagingService instance,
      NotificationHelper notificationDispatcher) {
    instance.notificationDispatcher = notificationDispatcher;
  }

  public static void injectNotificationRepository(ScoutingFirebaseMessagingService instance,
      NotificationRepositoryImpl notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectPreferences(ScoutingFirebaseMessagingService instance,
      SchedulerProvider preferences) {
    // The field is named preferences but receives the SchedulerProvider passed in.
    instance.preferences = preferences;
  }

  public static void injectSynchronizationService(ScoutingFirebaseMessagingService instance,
      SyncCoordinator synchronizationService) {
    instance.synchronizationService = synchronizationService;
  }

  public static void injectUserSettingsRepository(ScoutingFirebaseMessagingService instance,
      UserSettings userSettingsRepository) {
    instance.userSettingsRepository = userSettingsRepository;
  }
}
