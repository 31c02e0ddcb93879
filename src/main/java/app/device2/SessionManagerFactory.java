package app.device2;

import com.jalnenor.scoutingapp.core.permissions.model.Permission;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao;

import app.factory.holder.AccountApi;

import app.scouting.DeviceInfoProvider;

import app.connectivity.ConnectivityMonitor;

import app.di.holder.TimeSource;

import javax.inject.Provider;

import io.reactivex.Observable;


/**
 * Provider that builds a fresh DeviceInfoService on every get(), asking each source again each
 * time.
 */
public final class SessionManagerFactory implements Provider<DeviceInfoService> {

    private final Provider<DeviceInfoProvider> settingsProvider;

    private final Provider<ConnectivityMonitor> analyticsProvider;

    private final Provider<Observable<Permission>> permissionsProvider;

    private final Provider<TimeSource> deviceProvider;

    private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

    private final Provider<AccountApi> captureProvider;

    /**
     * Field names don't match their types. Only the parameter position decides which dependency
     * each source supplies, so keep create(), this constructor and get() in the same order.
     */
    public SessionManagerFactory(Provider<DeviceInfoProvider> settingsProvider, Provider<ConnectivityMonitor> analyticsProvider, Provider<Observable<Permission>> permissionsProvider, Provider<TimeSource> deviceProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<AccountApi> captureProvider) {
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionsProvider = permissionsProvider;
        this.deviceProvider = deviceProvider;
        this.deviceInfoDaoProvider = deviceInfoDaoProvider;
        this.captureProvider = captureProvider;
    }

    public static SessionManagerFactory create(Provider<DeviceInfoProvider> settingsProvider, Provider<ConnectivityMonitor> analyticsProvider, Provider<Observable<Permission>> permissionsProvider, Provider<TimeSource> deviceProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<AccountApi> captureProvider) {
        return new SessionManagerFactory(settingsProvider,analyticsProvider,permissionsProvider,deviceProvider,deviceInfoDaoProvider,captureProvider);
    }

    /**
     * Builds the service from already resolved dependencies, bypassing the sources entirely.
     */
    public static DeviceInfoService newInstance(DeviceInfoProvider deviceInfoProvider, ConnectivityMonitor connectionDetectionService, Observable<Permission> permissions, TimeSource dateTimeProvider, DeviceInfoDao deviceInfoDao, AccountApi restAuthClient) {
        return new DeviceInfoService(deviceInfoProvider,connectionDetectionService,permissions,dateTimeProvider,deviceInfoDao,restAuthClient);
    }

    @Override
    public DeviceInfoService get() {
        // Argument order must match newInstance's parameters; all six sources are queried per
        // call.
        return newInstance(settingsProvider.get(),analyticsProvider.get(),permissionsProvider.get(),deviceProvider.get(),deviceInfoDaoProvider.get(),captureProvider.get());
    }
}
