/*
 * Dagger factory for AccountUpdateQueueImpl, which needs eight collaborators: user settings,
 * recommendations, the account sync event queue DAO, crops, a SyncCoordinator, a device info
 * callback, a Gson instance and a SchedulerProvider. Only providers are stored, and nothing is
 * resolved until get. get calls each provider once and hands the results to newInstance. So every
 * get produces a new queue object, and two queues share state only if the providers return the
 * same dependency objects.
 */
package app.sync2;

import app.core.resources.SchedulerProvider;
import app.deviceinfo.DeviceInfoCallback;
import app.preferences.RecommendationRepository;
import app.repository.UserSettings;
import app.scouting.SyncCoordinator;

import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao;

import cropdata.CropRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSyncServiceFactory implements Factory<AccountUpdateQueueImpl> {
    private final Provider<AccountSyncEventQueueDao> accountSyncEventQueueDaoProvider;
    private final Provider<CropRepository> cropRepositoryProvider;
    private final Provider<DeviceInfoCallback> deviceInfoCallbackProvider;
    /**
     * Written with its fully qualified type. The queue receives whatever Gson this provider
     * returns, including any type adapters registered on it.
     */
    private final Provider<com.google.gson.Gson> gsonProvider;
    private final Provider<RecommendationRepository> recommendationRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<UserSettings> userSettingsProvider;

    /**
     * The constructor, create and newInstance take the eight dependencies in the same order, which
     * differs from the alphabetical field order above. Keep the three in step when adding or
     * removing a dependency.
     */
    public AccountSyncServiceFactory(Provider<UserSettings> userSettingsProvider, Provider<RecommendationRepository> recommendationRepositoryProvider, Provider<AccountSyncEventQueueDao> accountSyncEventQueueDaoProvider, Provider<CropRepository> cropRepositoryProvider, Provider<SyncCoordinator> syncCoordinatorProvider, Provider<DeviceInfoCallback> deviceInfoCallbackProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
        this.accountSyncEventQueueDaoProvider = accountSyncEventQueueDaoProvider;
        this.cropRepositoryProvider = cropRepositoryProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.deviceInfoCallbackProvider = deviceInfoCallbackProvider;
        this.gsonProvider = gsonProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static AccountSyncServiceFactory create(Provider<UserSettings> userSettingsProvider, Provider<RecommendationRepository> recommendationRepositoryProvider, Provider<AccountSyncEventQueueDao> accountSyncEventQueueDaoProvider, Provider<CropRepository> cropRepositoryProvider, Provider<SyncCoordinator> syncCoordinatorProvider, Provider<DeviceInfoCallback> deviceInfoCallbackProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new AccountSyncServiceFactory(userSettingsProvider, recommendationRepositoryProvider, accountSyncEventQueueDaoProvider, cropRepositoryProvider, syncCoordinatorProvider, deviceInfoCallbackProvider, gsonProvider, schedulerProviderProvider);
    }

    /**
     * Static constructor for callers that already hold all eight dependencies, with no provider
     * step in between.
     */
    public static AccountUpdateQueueImpl newInstance(UserSettings userSettings, RecommendationRepository recommendationRepository, AccountSyncEventQueueDao accountSyncEventQueueDao, CropRepository cropRepository, SyncCoordinator syncCoordinator, DeviceInfoCallback deviceInfoCallback, com.google.gson.Gson gson, SchedulerProvider schedulerProvider) {
        return new AccountUpdateQueueImpl(userSettings, recommendationRepository, accountSyncEventQueueDao, cropRepository, syncCoordinator, deviceInfoCallback, gson, schedulerProvider);
    }

    @Override
    public AccountUpdateQueueImpl get() {
        // All eight providers are called on every get, in constructor order. A provider that
        // throws aborts the call before AccountUpdateQueueImpl is created. A provider that returns
        // null passes null straight to the constructor, because no null check is made here.
        return newInstance(this.userSettingsProvider.get(), this.recommendationRepositoryProvider.get(), this.accountSyncEventQueueDaoProvider.get(), this.cropRepositoryProvider.get(), this.syncCoordinatorProvider.get(), this.deviceInfoCallbackProvider.get(), this.gsonProvider.get(), this.schedulerProviderProvider.get());
    }
}
