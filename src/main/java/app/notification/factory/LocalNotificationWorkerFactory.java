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

import yv.a_2;

/**
 * Holds one provider per worker dependency. Field names differ from their types (for example,
 * clock supplies a NotificationRepositoryImpl), so match fields by type, not by name.
 */
public final class LocalNotificationWorkerFactory {
  private final a_2<RecommendationRepository> recommendationRepository;

  private final a_2<TimeSource> userPreferences;

  private final a_2<PhotoRepository> notificationScheduler;

  private final a_2<RecommendationNotificationFactory> recommendationMapper;

  private final a_2<NotificationRepositoryImpl> clock;

  private final a_2<NotificationHelper> notificationLogger;

  private final a_2<RecommendationAlarmScheduler> sessionProvider;

  private final a_2<UserSettings> workerConfig;

  public LocalNotificationWorkerFactory(
      a_2<RecommendationRepository> recommendationRepository,
      a_2<TimeSource> userPreferences,
      a_2<PhotoRepository> notificationScheduler,
      a_2<RecommendationNotificationFactory> recommendationMapper,
      a_2<NotificationRepositoryImpl> clock,
      a_2<NotificationHelper> notificationLogger,
      a_2<RecommendationAlarmScheduler> sessionProvider,
      a_2<UserSettings> workerConfig) {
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
      a_2<RecommendationRepository> recommendationRepository,
      a_2<TimeSource> userPreferences,
      a_2<PhotoRepository> notificationScheduler,
      a_2<RecommendationNotificationFactory> recommendationMapper,
      a_2<NotificationRepositoryImpl> clock,
      a_2<NotificationHelper> notificationLogger,
      a_2<RecommendationAlarmScheduler> sessionProvider,
      a_2<UserSettings> workerConfig) {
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
