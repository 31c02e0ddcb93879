package app.onboarding2;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.di.report.OnboardingPresenter;

import app.repository.UserSettings;

import app.scouting.SyncCoordinator;

import androidx.lifecycle.SavedStateHandle;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import javax.inject.Provider;

/**
 * Eight injected dependencies plus the handle build a SignInViewModel. The handle is the only
 * per-instance input and is always last.
 */
public final class ScreenComponentFactory {
    private final Provider<NavigatorProvider> apiProvider;
    private final Provider<UserSettings> userProvider;
    private final Provider<ToastService> localeProvider;
    private final Provider<ConnectivityMonitor> preferencesProvider;
    private final Provider<SyncCoordinator> networkProvider;
    private final Provider<AnalyticsEventTracker> mapperProvider;
    private final Provider<OnboardingStore> clockProvider;
    private final Provider<OnboardingPresenter> schedulerProvider;

    /**
     * Field names do not describe what they hold: localeProvider carries the ToastService and
     * clockProvider the OnboardingStore. Match assignments by type.
     */
    public ScreenComponentFactory(Provider<NavigatorProvider> apiProvider2, Provider<UserSettings> userProvider2, Provider<ToastService> localeProvider2, Provider<ConnectivityMonitor> preferencesProvider2, Provider<SyncCoordinator> networkProvider2, Provider<AnalyticsEventTracker> mapperProvider2, Provider<OnboardingStore> clockProvider2, Provider<OnboardingPresenter> schedulerProvider2) {
        this.apiProvider = apiProvider2;
        this.userProvider = userProvider2;
        this.localeProvider = localeProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.networkProvider = networkProvider2;
        this.mapperProvider = mapperProvider2;
        this.clockProvider = clockProvider2;
        this.schedulerProvider = schedulerProvider2;
    }

    public static ScreenComponentFactory create(Provider<NavigatorProvider> apiProvider2, Provider<UserSettings> userProvider2, Provider<ToastService> localeProvider2, Provider<ConnectivityMonitor> preferencesProvider2, Provider<SyncCoordinator> networkProvider2, Provider<AnalyticsEventTracker> mapperProvider2, Provider<OnboardingStore> clockProvider2, Provider<OnboardingPresenter> schedulerProvider2) {
        return new ScreenComponentFactory(apiProvider2, userProvider2, localeProvider2, preferencesProvider2, networkProvider2, mapperProvider2, clockProvider2, schedulerProvider2);
    }

    /**
     * Arguments are forwarded in declared order. Adding a dependency means changing the fields,
     * both constructors, create and createWith together.
     */
    public static SignInViewModel newInstance(NavigatorProvider navigatorProvider, UserSettings userSettings, ToastService toastService, ConnectivityMonitor connectivityMonitor, SyncCoordinator syncCoordinator, AnalyticsEventTracker analyticsEventTracker, OnboardingStore onboardingStore, OnboardingPresenter onboardingPresenter, SavedStateHandle handle) {
        return new SignInViewModel(navigatorProvider, userSettings, toastService, connectivityMonitor, syncCoordinator, analyticsEventTracker, onboardingStore, onboardingPresenter, handle);
    }

    public SignInViewModel createWith(SavedStateHandle handle) {
        // Every provider is read again per call. Two view models share a dependency only when its
        // provider returns the same instance.
        return newInstance(this.apiProvider.get(), this.userProvider.get(), this.localeProvider.get(), this.preferencesProvider.get(), this.networkProvider.get(), this.mapperProvider.get(), this.clockProvider.get(), this.schedulerProvider.get(), handle);
    }
}
