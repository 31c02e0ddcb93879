package app.sync2;

import app.core.resources.SchedulerProvider;
import app.deviceinfo.DeviceInfoCallback;
import app.preferences.RecommendationRepository;
import app.repository.UserSettings;
import app.scouting.SyncCoordinator;

import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao;

import cropdata.CropRepository;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new AccountUpdateQueueImpl from eight dependencies on each get. No instance is kept by
 * the factory, so callers wanting one shared queue must rely on scoping outside this class.
 */
public final class AccountSyncServiceFactory implements e_2<AccountUpdateQueueImpl> {
    /**
     * Fields are declared alphabetically. The constructor, create, newInstance and get all share
     * one other order: settings, recommendations, queue dao, crops, coordinator, device info,
     * gson, scheduler. A new dependency must be added at the same position in all four.
     */
    private final a_2<AccountSyncEventQueueDao> accountSyncEventQueueDaoProvider;
    private final a_2<CropRepository> cropRepositoryProvider;
    private final a_2<DeviceInfoCallback> deviceInfoCallbackProvider;
    private final a_2<com.google.gson.e_2> gsonProvider;
    private final a_2<RecommendationRepository> recommendationRepositoryProvider;
    private final a_2<SchedulerProvider> schedulerProviderProvider;
    private final a_2<SyncCoordinator> syncCoordinatorProvider;
    private final a_2<UserSettings> userSettingsProvider;

    public AccountSyncServiceFactory(a_2<UserSettings> userSettingsProvider, a_2<RecommendationRepository> recommendationRepositoryProvider, a_2<AccountSyncEventQueueDao> accountSyncEventQueueDaoProvider, a_2<CropRepository> cropRepositoryProvider, a_2<SyncCoordinator> syncCoordinatorProvider, a_2<DeviceInfoCallback> deviceInfoCallbackProvider, a_2<com.google.gson.e_2> gsonProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
        this.accountSyncEventQueueDaoProvider = accountSyncEventQueueDaoProvider;
        this.cropRepositoryProvider = cropRepositoryProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.deviceInfoCallbackProvider = deviceInfoCallbackProvider;
        this.gsonProvider = gsonProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static AccountSyncServiceFactory create(a_2<UserSettings> userSettingsProvider, a_2<RecommendationRepository> recommendationRepositoryProvider, a_2<AccountSyncEventQueueDao> accountSyncEventQueueDaoProvider, a_2<CropRepository> cropRepositoryProvider, a_2<SyncCoordinator> syncCoordinatorProvider, a_2<DeviceInfoCallback> deviceInfoCallbackProvider, a_2<com.google.gson.e_2> gsonProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        return new AccountSyncServiceFactory(userSettingsProvider, recommendationRepositoryProvider, accountSyncEventQueueDaoProvider, cropRepositoryProvider, syncCoordinatorProvider, deviceInfoCallbackProvider, gsonProvider, schedulerProviderProvider);
    }

    /**
     * Lets callers pass ready instances and skip the providers. Arguments go straight to the
     * AccountUpdateQueueImpl constructor in the same order.
     */
    public static AccountUpdateQueueImpl newInstance(UserSettings userSettings, RecommendationRepository recommendationRepository, AccountSyncEventQueueDao accountSyncEventQueueDao, CropRepository cropRepository, SyncCoordinator syncCoordinator, DeviceInfoCallback deviceInfoCallback, com.google.gson.e_2 gson, SchedulerProvider schedulerProvider) {
        return new AccountUpdateQueueImpl(userSettings, recommendationRepository, accountSyncEventQueueDao, cropRepository, syncCoordinator, deviceInfoCallback, gson, schedulerProvider);
    }

    @Override
    public AccountUpdateQueueImpl get() {
        // Every provider is queried on each call, left to right. If one throws, the providers
        // after it are not reached and no queue is built.
        return newInstance(this.userSettingsProvider.get(), this.recommendationRepositoryProvider.get(), this.accountSyncEventQueueDaoProvider.get(), this.cropRepositoryProvider.get(), this.syncCoordinatorProvider.get(), this.deviceInfoCallbackProvider.get(), this.gsonProvider.get(), this.schedulerProviderProvider.get());
    }
}
