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
public final class PermissionServiceFactory implements nu.e_2<LifecycleAwarePermissionService> {
    private final yv.a_2<PermissionManager> storageProvider;

    private final yv.a_2<SubscriptionTracker> settingsProvider;

    /**
     * Yields the wv.a_2 itself, not an ApplicationMode; it is passed on unchanged as modeSubject.
     */
    private final yv.a_2<wv.a_2<ApplicationMode>> modeProvider;

    private final yv.a_2<LocationSettingsResolver> policyProvider;

    private final yv.a_2<NavigatorProvider> resultProvider;

    private final yv.a_2<ResourceProvider> clockProvider;

    private final yv.a_2<AirplaneModeChecker> stateProvider;

    /**
     * contextProvider supplies the ToastService and clockProvider the ResourceProvider; the field
     * names don't follow the types.
     */
    private final yv.a_2<ToastService> contextProvider;

    public PermissionServiceFactory(yv.a_2<PermissionManager> storageProvider,
            yv.a_2<SubscriptionTracker> settingsProvider,
            yv.a_2<wv.a_2<ApplicationMode>> modeProvider,
            yv.a_2<LocationSettingsResolver> policyProvider,
            yv.a_2<NavigatorProvider> resultProvider,
            yv.a_2<ResourceProvider> clockProvider,
            yv.a_2<AirplaneModeChecker> stateProvider,
            yv.a_2<ToastService> contextProvider) {
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.modeProvider = modeProvider;
        this.policyProvider = policyProvider;
        this.resultProvider = resultProvider;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
    }

    public static PermissionServiceFactory create(yv.a_2<PermissionManager> storageProvider,
            yv.a_2<SubscriptionTracker> settingsProvider,
            yv.a_2<wv.a_2<ApplicationMode>> modeProvider,
            yv.a_2<LocationSettingsResolver> policyProvider,
            yv.a_2<NavigatorProvider> resultProvider,
            yv.a_2<ResourceProvider> clockProvider,
            yv.a_2<AirplaneModeChecker> stateProvider,
            yv.a_2<ToastService> contextProvider) {
        return new PermissionServiceFactory(storageProvider, settingsProvider, modeProvider, policyProvider, resultProvider, clockProvider, stateProvider, contextProvider);
    }

    /**
     * All eight parameter types differ, so a reordered call fails to compile instead of passing
     * the wrong dependency.
     */
    public static LifecycleAwarePermissionService newPermissionService(
            PermissionManager permissionManager, SubscriptionTracker subscriptionTracker,
            wv.a_2<ApplicationMode> modeSubject,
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
