package app.device2;

import com.jalnenor.scoutingapp.core.permissions.model.Permission;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao;

import app.factory.holder.AccountApi;

import app.scouting.DeviceInfoProvider;

import app.connectivity.ConnectivityMonitor;

import app.di.holder.TimeSource;

import inject.Provider;

import reactive.Observable;

import providers.PoiResultsSource;

/**
 * Provider that builds a fresh DeviceInfoService on every get(), asking each source again each
 * time.
 */
public final class SessionManagerFactory implements Provider<DeviceInfoService> {

    private final PoiResultsSource<DeviceInfoProvider> settingsProvider;

    private final PoiResultsSource<ConnectivityMonitor> analyticsProvider;

    private final PoiResultsSource<Observable<Permission>> permissionsProvider;

    private final PoiResultsSource<TimeSource> deviceProvider;

    private final PoiResultsSource<DeviceInfoDao> deviceInfoDaoProvider;

    private final PoiResultsSource<AccountApi> captureProvider;

    /**
     * Field names don't match their types. Only the parameter position decides which dependency
     * each source supplies, so keep create(), this constructor and get() in the same order.
     */
    public SessionManagerFactory(PoiResultsSource<DeviceInfoProvider> settingsProvider, PoiResultsSource<ConnectivityMonitor> analyticsProvider, PoiResultsSource<Observable<Permission>> permissionsProvider, PoiResultsSource<TimeSource> deviceProvider, PoiResultsSource<DeviceInfoDao> deviceInfoDaoProvider, PoiResultsSource<AccountApi> captureProvider) {
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionsProvider = permissionsProvider;
        this.deviceProvider = deviceProvider;
        this.deviceInfoDaoProvider = deviceInfoDaoProvider;
        this.captureProvider = captureProvider;
    }

    public static SessionManagerFactory create(PoiResultsSource<DeviceInfoProvider> settingsProvider, PoiResultsSource<ConnectivityMonitor> analyticsProvider, PoiResultsSource<Observable<Permission>> permissionsProvider, PoiResultsSource<TimeSource> deviceProvider, PoiResultsSource<DeviceInfoDao> deviceInfoDaoProvider, PoiResultsSource<AccountApi> captureProvider) {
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
