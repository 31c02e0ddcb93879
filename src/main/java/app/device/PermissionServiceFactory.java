/*
 * Assembles LifecycleAwarePermissionService objects from eight dependencies. The constructor and
 * create only store the providers. get() calls each provider once, in field order, and passes the
 * eight results positionally to newPermissionService, which forwards them unchanged to the service
 * constructor. The mode subject arrives as the stream object itself, so the service shares it with
 * any other holder of the same binding instance. No service is kept between calls, so every get()
 * returns a new one.
 */
package app.device;

import app.core.resources.ResourceProvider;

import app.location.LocationSettingsResolver;

import app.permissions.PermissionManager;

import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode;
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService;

import navigation.NavigatorProvider;

import subscription.tracking.SubscriptionTracker;

import app.toast.ToastService;

public final class PermissionServiceFactory implements dagger.internal.Factory<LifecycleAwarePermissionService> {
    private final javax.inject.Provider<PermissionManager> permissionsRepositoryProvider;

    private final javax.inject.Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * Yields the io.reactivex.subjects.BehaviorSubject itself, not an ApplicationMode; it is passed on unchanged as modeSubject.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeProvider;

    /**
     * Gives the LocationSettingsResolver that the service takes in its fourth slot.
     */
    private final javax.inject.Provider<LocationSettingsResolver> locationSettingsManagerProvider;

    private final javax.inject.Provider<NavigatorProvider> navigationProvider;

    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Supplies the AirplaneModeChecker. ContextFactory builds this type, creating a new checker on
     * each of its get() calls.
     */
    private final javax.inject.Provider<AirplaneModeChecker> airplaneModeDetectorProvider;

    /**
     * ToastService is also taken by RepositoryFactory and WeedSearchFactory; whether they share
     * one instance depends on its binding.
     */
    private final javax.inject.Provider<ToastService> toastServiceProvider;

    /**
     * Only stores the providers; none is called here, so building the factory creates no
     * permission, navigation or toast objects.
     */
    public PermissionServiceFactory(javax.inject.Provider<PermissionManager> permissionsRepositoryProvider,
            javax.inject.Provider<SubscriptionTracker> streamEventsProxyProvider,
            javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeProvider,
            javax.inject.Provider<LocationSettingsResolver> locationSettingsManagerProvider,
            javax.inject.Provider<NavigatorProvider> navigationProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider,
            javax.inject.Provider<AirplaneModeChecker> airplaneModeDetectorProvider,
            javax.inject.Provider<ToastService> toastServiceProvider) {
        this.permissionsRepositoryProvider = permissionsRepositoryProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
        this.modeProvider = modeProvider;
        this.locationSettingsManagerProvider = locationSettingsManagerProvider;
        this.navigationProvider = navigationProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.airplaneModeDetectorProvider = airplaneModeDetectorProvider;
        this.toastServiceProvider = toastServiceProvider;
    }

    public static PermissionServiceFactory create(javax.inject.Provider<PermissionManager> permissionsRepositoryProvider,
            javax.inject.Provider<SubscriptionTracker> streamEventsProxyProvider,
            javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeProvider,
            javax.inject.Provider<LocationSettingsResolver> locationSettingsManagerProvider,
            javax.inject.Provider<NavigatorProvider> navigationProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider,
            javax.inject.Provider<AirplaneModeChecker> airplaneModeDetectorProvider,
            javax.inject.Provider<ToastService> toastServiceProvider) {
        return new PermissionServiceFactory(permissionsRepositoryProvider, streamEventsProxyProvider, modeProvider, locationSettingsManagerProvider, navigationProvider, resourceProviderProvider, airplaneModeDetectorProvider, toastServiceProvider);
    }

    /**
     * Static path for callers that already hold all eight values. It does no null checks and no
     * caching; it calls the constructor with the same argument order.
     */
    public static LifecycleAwarePermissionService newPermissionService(
            PermissionManager permissionManager, SubscriptionTracker subscriptionTracker,
            io.reactivex.subjects.BehaviorSubject<ApplicationMode> modeSubject,
            LocationSettingsResolver locationSettingsResolver,
            NavigatorProvider navigatorProvider, ResourceProvider resourceProvider,
            AirplaneModeChecker airplaneModeChecker, ToastService toastService) {
        return new LifecycleAwarePermissionService(permissionManager, subscriptionTracker, modeSubject, locationSettingsResolver, navigatorProvider, resourceProvider, airplaneModeChecker, toastService);
    }

    @Override
    public LifecycleAwarePermissionService get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // once each. If one throws, the later ones are never asked and no service is built.
        return newPermissionService(permissionsRepositoryProvider.get(), streamEventsProxyProvider.get(), modeProvider.get(), locationSettingsManagerProvider.get(), navigationProvider.get(), resourceProviderProvider.get(), airplaneModeDetectorProvider.get(), toastServiceProvider.get());
    }
}
