package app.device;

import app.core.resources.ResourceProvider;

import app.location.LocationSettingsResolver;

import app.permissions.PermissionManager;

import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode;
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService;

import navigation.NavigatorProvider;

import subscription.tracking.SubscriptionTracker;

import app.toast.ToastService;

/**
 * Builds a new LifecycleAwarePermissionService on each get(); the eight providers are resolved
 * then, left to right, never in the constructor.
 */
public final class PermissionServiceFactory implements dagger.internal.Factory<LifecycleAwarePermissionService> {
    private final javax.inject.Provider<PermissionManager> storageProvider;

    private final javax.inject.Provider<SubscriptionTracker> settingsProvider;

    /**
     * Yields the io.reactivex.subjects.BehaviorSubject itself, not an ApplicationMode; it is passed on unchanged as modeSubject.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeProvider;

    private final javax.inject.Provider<LocationSettingsResolver> policyProvider;

    private final javax.inject.Provider<NavigatorProvider> resultProvider;

    private final javax.inject.Provider<ResourceProvider> clockProvider;

    private final javax.inject.Provider<AirplaneModeChecker> stateProvider;

    /**
     * contextProvider supplies the ToastService and clockProvider the ResourceProvider; the field
     * names don't follow the types.
     */
    private final javax.inject.Provider<ToastService> contextProvider;

    public PermissionServiceFactory(javax.inject.Provider<PermissionManager> storageProvider,
            javax.inject.Provider<SubscriptionTracker> settingsProvider,
            javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeProvider,
            javax.inject.Provider<LocationSettingsResolver> policyProvider,
            javax.inject.Provider<NavigatorProvider> resultProvider,
            javax.inject.Provider<ResourceProvider> clockProvider,
            javax.inject.Provider<AirplaneModeChecker> stateProvider,
            javax.inject.Provider<ToastService> contextProvider) {
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.modeProvider = modeProvider;
        this.policyProvider = policyProvider;
        this.resultProvider = resultProvider;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
    }

    public static PermissionServiceFactory create(javax.inject.Provider<PermissionManager> storageProvider,
            javax.inject.Provider<SubscriptionTracker> settingsProvider,
            javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeProvider,
            javax.inject.Provider<LocationSettingsResolver> policyProvider,
            javax.inject.Provider<NavigatorProvider> resultProvider,
            javax.inject.Provider<ResourceProvider> clockProvider,
            javax.inject.Provider<AirplaneModeChecker> stateProvider,
            javax.inject.Provider<ToastService> contextProvider) {
        return new PermissionServiceFactory(storageProvider, settingsProvider, modeProvider, policyProvider, resultProvider, clockProvider, stateProvider, contextProvider);
    }

    /**
     * All eight parameter types differ, so a reordered call fails to compile instead of passing
     * the wrong dependency.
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
        // Argument order matches newPermissionService and the service constructor one to one.
        return newPermissionService(storageProvider.get(), settingsProvider.get(), modeProvider.get(), policyProvider.get(), resultProvider.get(), clockProvider.get(), stateProvider.get(), contextProvider.get());
    }
}
