package app.notification.factory;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalnenor.scoutingapp.notification.recommendation.LocalNotificationWorker;

import app.data.NotificationRepositoryImpl;
import app.di.holder.TimeSource;
import app.factory.context.NotificationHelper;
import app.preferences.RecommendationRepository;
import app.repository.PhotoRepository;
import app.repository.UserSettings;

import javax.inject.Provider;

/**
 * Holds one provider per worker dependency. Field names differ from their types (for example,
 * clock supplies a NotificationRepositoryImpl), so match fields by type, not by name.
 */
public final class LocalNotificationWorkerFactory {
  private final Provider<RecommendationRepository> recommendationRepository;

  private final Provider<TimeSource> userPreferences;

  private final Provider<PhotoRepository> notificationScheduler;

  private final Provider<RecommendationNotificationFactory> recommendationMapper;

  private final Provider<NotificationRepositoryImpl> clock;

  private final Provider<NotificationHelper> notificationLogger;

  private final Provider<RecommendationAlarmScheduler> sessionProvider;

  private final Provider<UserSettings> workerConfig;

  public LocalNotificationWorkerFactory(
      Provider<RecommendationRepository> recommendationRepository,
      Provider<TimeSource> userPreferences,
      Provider<PhotoRepository> notificationScheduler,
      Provider<RecommendationNotificationFactory> recommendationMapper,
      Provider<NotificationRepositoryImpl> clock,
      Provider<NotificationHelper> notificationLogger,
      Provider<RecommendationAlarmScheduler> sessionProvider,
      Provider<UserSettings> workerConfig) {
    this.recommendationRepository = recommendationRepository;
    this.userPreferences = userPreferences;
    this.notificationScheduler = notificationScheduler;
    this.recommendationMapper = recommendationMapper;
    this.clock = clock;
    this.notificationLogger = notificationLogger;
    this.sessionProvider = sessionProvider;
    this.workerConfig = workerConfig;
  }

  public static LocalNotificationWorkerFactory create(
      Provider<RecommendationRepository> recommendationRepository,
      Provider<TimeSource> userPreferences,
      Provider<PhotoRepository> notificationScheduler,
      Provider<RecommendationNotificationFactory> recommendationMapper,
      Provider<NotificationRepositoryImpl> clock,
      Provider<NotificationHelper> notificationLogger,
      Provider<RecommendationAlarmScheduler> sessionProvider,
      Provider<UserSettings> workerConfig) {
    return new LocalNotificationWorkerFactory(recommendationRepository, userPreferences, notificationScheduler, recommendationMapper, clock, notificationLogger, sessionProvider, workerConfig);
  }

  /**
   * Parameters pass straight through by position, so this order must match the
   * LocalNotificationWorker constructor exactly.
   */
  public static LocalNotificationWorker newInstance(Context context,
      WorkerParameters workerParams, RecommendationRepository recommendationRepository,
      TimeSource userPreferences, PhotoRepository notificationScheduler,
      RecommendationNotificationFactory recommendationMapper, NotificationRepositoryImpl clock,
      NotificationHelper notificationLogger, RecommendationAlarmScheduler sessionProvider,
      UserSettings workerConfig) {
    return new LocalNotificationWorker(context, workerParams, recommendationRepository, userPreferences, notificationScheduler, recommendationMapper, clock, notificationLogger, sessionProvider, workerConfig);
  }

  /**
   * Calls get() on all eight providers for every worker requested and builds a new
   * LocalNotificationWorker each time. Nothing is cached in this factory.
   */
  public LocalNotificationWorker createWorker(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, recommendationRepository.get(), userPreferences.get(), notificationScheduler.get(), recommendationMapper.get(), clock.get(), notificationLogger.get(), sessionProvider.get(), workerConfig.get());
  }
}
