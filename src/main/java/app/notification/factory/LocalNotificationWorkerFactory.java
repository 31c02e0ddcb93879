/*
 * Builds LocalNotificationWorker instances by combining the Context and WorkerParameters supplied
 * at run time with eight dependencies. Those dependencies are pulled from providers only when a
 * worker is requested. The constructor and create only store the providers. newInstance is the
 * plain ten-argument constructor call, and createWorker joins the two by resolving every provider
 * and delegating to newInstance. LocalNotificationWorkerFactory_Impl forwards each of its create
 * calls to createWorker, so every worker built through that adapter is assembled here.
 */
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
 * Holds one provider per worker dependency.
 */
public final class LocalNotificationWorkerFactory {
  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final Provider<TimeSource> dateTimeProviderProvider;

  private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

  /**
   * RecommendationNotificationFactory_Factory can supply this type from locale, time source,
   * resource and context providers.
   */
  private final Provider<RecommendationNotificationFactory> productRecommendationNotificationConverterProvider;

  private final Provider<NotificationRepositoryImpl> notificationRepositoryProvider;

  private final Provider<NotificationHelper> notificationDispatcherProvider;

  /**
   * NotificationSettings_Factory can supply this type from a Context alone.
   */
  private final Provider<RecommendationAlarmScheduler> recommendationNotificationManagerProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  /**
   * Stores the eight providers without calling them, so no dependency is built until createWorker
   * runs. All eight types differ, so a swapped argument fails to compile instead of miswiring.
   */
  public LocalNotificationWorkerFactory(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider,
      Provider<RecommendationNotificationFactory> productRecommendationNotificationConverterProvider,
      Provider<NotificationRepositoryImpl> notificationRepositoryProvider,
      Provider<NotificationHelper> notificationDispatcherProvider,
      Provider<RecommendationAlarmScheduler> recommendationNotificationManagerProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
    this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
    this.productRecommendationNotificationConverterProvider = productRecommendationNotificationConverterProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    this.recommendationNotificationManagerProvider = recommendationNotificationManagerProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Static entry point with the same positional order as the constructor. It performs no
   * resolution.
   */
  public static LocalNotificationWorkerFactory create(
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<PhotoRepository> photoBucketsRepositoryProvider,
      Provider<RecommendationNotificationFactory> productRecommendationNotificationConverterProvider,
      Provider<NotificationRepositoryImpl> notificationRepositoryProvider,
      Provider<NotificationHelper> notificationDispatcherProvider,
      Provider<RecommendationAlarmScheduler> recommendationNotificationManagerProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    return new LocalNotificationWorkerFactory(recommendationRepositoryProvider, dateTimeProviderProvider, photoBucketsRepositoryProvider, productRecommendationNotificationConverterProvider, notificationRepositoryProvider, notificationDispatcherProvider, recommendationNotificationManagerProvider, userSettingsRepositoryProvider);
  }

  /**
   * Takes the two run-time values first and the eight dependencies after, and passes all ten to
   * the worker constructor in that order. A caller that already holds resolved dependencies can
   * build a worker here without any providers.
   */
  public static LocalNotificationWorker newInstance(Context context,
      WorkerParameters workerParameters, RecommendationRepository recommendationRepository,
      TimeSource dateTimeProvider, PhotoRepository photoBucketsRepository,
      RecommendationNotificationFactory productRecommendationNotificationConverter, NotificationRepositoryImpl notificationRepository,
      NotificationHelper notificationDispatcher, RecommendationAlarmScheduler recommendationNotificationManager,
      UserSettings userSettingsRepository) {
    return new LocalNotificationWorker(context, workerParameters, recommendationRepository, dateTimeProvider, photoBucketsRepository, productRecommendationNotificationConverter, notificationRepository, notificationDispatcher, recommendationNotificationManager, userSettingsRepository);
  }

  /**
   * Calls get on each of the eight providers on every invocation. Each worker therefore receives
   * whatever instance the bindings yield at that moment, fresh or shared. The context and
   * workerParams are passed through unchanged.
   */
  public LocalNotificationWorker createWorker(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, recommendationRepositoryProvider.get(), dateTimeProviderProvider.get(), photoBucketsRepositoryProvider.get(), productRecommendationNotificationConverterProvider.get(), notificationRepositoryProvider.get(), notificationDispatcherProvider.get(), recommendationNotificationManagerProvider.get(), userSettingsRepositoryProvider.get());
  }
}
