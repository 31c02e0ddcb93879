/*
 * Builds DeviceInfoService objects from six providers: device info, a connectivity monitor, a
 * stream of Permission values, a time source, the device info DAO and an account API. create() or
 * the constructor stores the providers. get() reads each one and hands the values to
 * newInstance(), which calls the service constructor. No result is cached, so every get() produces
 * a new service.
 */
package app.device2;

import com.jalnenor.scoutingapp.core.permissions.model.Permission;
import com.jalnenor.scoutingapp.db.dao.DeviceInfoDao;

import app.factory.holder.AccountApi;

import app.scouting.DeviceInfoProvider;

import app.connectivity.ConnectivityMonitor;

import app.di.holder.TimeSource;

import javax.inject.Provider;

import io.reactivex.Observable;


public final class SessionManagerFactory implements Provider<DeviceInfoService> {

    private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

    /**
     * Supplies an RxJava Observable of Permission values rather than a single value, and the
     * service receives whatever stream this provider returns at get() time.
     */
    private final Provider<Observable<Permission>> permissionsProvider;

    private final Provider<TimeSource> dateTimeProviderProvider;

    private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

    private final Provider<AccountApi> restAuthClientProvider;

    /**
     * Only the parameter position decides which dependency each source supplies, so keep create(),
     * this constructor and get() in the same order.
     */
    public SessionManagerFactory(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<Observable<Permission>> permissionsProvider, Provider<TimeSource> dateTimeProviderProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<AccountApi> restAuthClientProvider) {
        this.deviceInfoProviderProvider = deviceInfoProviderProvider;
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.permissionsProvider = permissionsProvider;
        this.dateTimeProviderProvider = dateTimeProviderProvider;
        this.deviceInfoDaoProvider = deviceInfoDaoProvider;
        this.restAuthClientProvider = restAuthClientProvider;
    }

    /**
     * Static builder with the constructor's parameter order; it adds no null checks, so a missing
     * provider fails only when get() calls it.
     */
    public static SessionManagerFactory create(Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<Observable<Permission>> permissionsProvider, Provider<TimeSource> dateTimeProviderProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<AccountApi> restAuthClientProvider) {
        return new SessionManagerFactory(deviceInfoProviderProvider,connectionDetectionServiceProvider,permissionsProvider,dateTimeProviderProvider,deviceInfoDaoProvider,restAuthClientProvider);
    }

    /**
     * Lets callers that already hold the six values build a service without providers, and its
     * argument order must match the DeviceInfoService constructor.
     */
    public static DeviceInfoService newInstance(DeviceInfoProvider deviceInfoProvider, ConnectivityMonitor connectionDetectionService, Observable<Permission> permissions, TimeSource dateTimeProvider, DeviceInfoDao deviceInfoDao, AccountApi restAuthClient) {
        return new DeviceInfoService(deviceInfoProvider,connectionDetectionService,permissions,dateTimeProvider,deviceInfoDao,restAuthClient);
    }

    @Override
    public DeviceInfoService get() {
        // Each provider is asked once per call, left to right; a provider that throws stops
        // construction and the exception reaches the caller.
        return newInstance(deviceInfoProviderProvider.get(),connectionDetectionServiceProvider.get(),permissionsProvider.get(),dateTimeProviderProvider.get(),deviceInfoDaoProvider.get(),restAuthClientProvider.get());
    }
}
