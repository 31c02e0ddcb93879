/*
 * Builds SignInViewModel objects for a SavedStateHandle given at request time. Eight dependencies
 * stay providers until createWith runs, which passes the handle as the ninth and last argument
 * through newInstance. ScreenComponentProvider exposes this as a SavedStateViewModelFactory. It
 * shares six dependency types with OnboardingFactory and adds UserSettings and a SyncCoordinator,
 * taking none of the phone, country, resource or credential helpers.
 */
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

public final class ScreenComponentFactory {
    private final Provider<NavigatorProvider> navigationProvider;
    private final Provider<UserSettings> userSettingsRepositoryProvider;
    private final Provider<ToastService> toastServiceProvider;
    private final Provider<ConnectivityMonitor> connectionServiceProvider;
    private final Provider<SyncCoordinator> synchronizationServiceProvider;
    /**
     * The tracker is sixth here and eighth in OnboardingFactory.
     */
    private final Provider<AnalyticsEventTracker> trackerProvider;
    private final Provider<OnboardingStore> onboardingStoreProvider;
    /**
     * OnboardingPresenter is the last provider here but fourth in OnboardingFactory, so argument
     * positions are not shared between the two factories.
     */
    private final Provider<OnboardingPresenter> socialMediaManagerProvider;

    /**
     * The eight parameter types are pairwise distinct, so a swapped pair in any call fails to
     * compile.
     */
    public ScreenComponentFactory(Provider<NavigatorProvider> navigationProvider, Provider<UserSettings> userSettingsRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<ConnectivityMonitor> connectionServiceProvider, Provider<SyncCoordinator> synchronizationServiceProvider, Provider<AnalyticsEventTracker> trackerProvider, Provider<OnboardingStore> onboardingStoreProvider, Provider<OnboardingPresenter> socialMediaManagerProvider) {
        this.navigationProvider = navigationProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
        this.synchronizationServiceProvider = synchronizationServiceProvider;
        this.trackerProvider = trackerProvider;
        this.onboardingStoreProvider = onboardingStoreProvider;
        this.socialMediaManagerProvider = socialMediaManagerProvider;
    }

    /**
     * Same parameters and order as the constructor.
     */
    public static ScreenComponentFactory create(Provider<NavigatorProvider> navigationProvider, Provider<UserSettings> userSettingsRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<ConnectivityMonitor> connectionServiceProvider, Provider<SyncCoordinator> synchronizationServiceProvider, Provider<AnalyticsEventTracker> trackerProvider, Provider<OnboardingStore> onboardingStoreProvider, Provider<OnboardingPresenter> socialMediaManagerProvider) {
        return new ScreenComponentFactory(navigationProvider, userSettingsRepositoryProvider, toastServiceProvider, connectionServiceProvider, synchronizationServiceProvider, trackerProvider, onboardingStoreProvider, socialMediaManagerProvider);
    }

    /**
     * Order follows the SignInViewModel constructor, with the handle ninth and last.
     */
    public static SignInViewModel newInstance(NavigatorProvider navigation, UserSettings userSettingsRepository, ToastService toastService, ConnectivityMonitor connectionService, SyncCoordinator synchronizationService, AnalyticsEventTracker tracker, OnboardingStore onboardingStore, OnboardingPresenter socialMediaManager, SavedStateHandle savedState) {
        return new SignInViewModel(navigation, userSettingsRepository, toastService, connectionService, synchronizationService, tracker, onboardingStore, socialMediaManager, savedState);
    }

    /**
     * Each call reads all eight providers in argument order and builds a new view model; a get()
     * that throws stops construction before the later providers are read.
     */
    public SignInViewModel createWith(SavedStateHandle handle) {
        return newInstance(this.navigationProvider.get(), this.userSettingsRepositoryProvider.get(), this.toastServiceProvider.get(), this.connectionServiceProvider.get(), this.synchronizationServiceProvider.get(), this.trackerProvider.get(), this.onboardingStoreProvider.get(), this.socialMediaManagerProvider.get(), handle);
    }
}
