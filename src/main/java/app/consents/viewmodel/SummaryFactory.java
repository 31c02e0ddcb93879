package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.consents.filter.DefaultConsentFilter;

import app.core.resources.ResourceProvider;

import app.core.tasks.LinkUrlResolver;

import app.di.holder.TimeSource;

import app.di2.ConsentItemMapper;

import app.repository.AuthRepository;

import app.repository.ConsentsRepository;

import app.sync2.MultiConsentsHolder;

import com.jalnenor.scoutingapp.usecase.consents.model.ConsentsHelper;

import consents.viewmodel.ProgressManager;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import javax.inject.Provider;

/**
 * Supplies ConsentsContextViewModel from fifteen sources plus the caller's SavedStateHandle. It
 * has the same shape as ReportFactory but takes DefaultConsentFilter where that one takes
 * NewUserConsentFilter. Unlike FullFactory, it has no CountryManager.
 */
public final class SummaryFactory {
    /**
     * Field names do not follow their types (analyticsSource holds a TimeSource, deviceSource a
     * ToastService). Go by type when editing.
     */
    private final Provider<NavigatorProvider> accountSource;

    private final Provider<ResourceProvider> profileSource;

    private final Provider<ConsentItemMapper> settingsSource;

    private final Provider<DefaultConsentFilter> filterStore;

    private final Provider<ConsentsRepository> permissionStore;

    private final Provider<ProgressManager> progressSource;

    private final Provider<AuthRepository> sessionStore;

    private final Provider<TimeSource> analyticsSource;

    private final Provider<ToastService> deviceSource;

    private final Provider<ConsentsHelper> consentsHelper;

    private final Provider<LinkUrlResolver> scopeOwner;

    private final Provider<ConnectivityMonitor> cacheSource;

    private final Provider<AnalyticsEventTracker> eventSource;

    private final Provider<OnboardingStore> dispatcherSource;

    private final Provider<MultiConsentsHolder> logSource;

    public SummaryFactory(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> settingsSource,
      Provider<DefaultConsentFilter> filterStore,
      Provider<ConsentsRepository> permissionStore,
      Provider<ProgressManager> progressSource,
      Provider<AuthRepository> sessionStore,
      Provider<TimeSource> analyticsSource,
      Provider<ToastService> deviceSource,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> scopeOwner,
      Provider<ConnectivityMonitor> cacheSource,
      Provider<AnalyticsEventTracker> eventSource,
      Provider<OnboardingStore> dispatcherSource,
      Provider<MultiConsentsHolder> logSource) {
        this.accountSource = accountSource;
        this.profileSource = profileSource;
        this.settingsSource = settingsSource;
        this.filterStore = filterStore;
        this.permissionStore = permissionStore;
        this.progressSource = progressSource;
        this.sessionStore = sessionStore;
        this.analyticsSource = analyticsSource;
        this.deviceSource = deviceSource;
        this.consentsHelper = consentsHelper;
        this.scopeOwner = scopeOwner;
        this.cacheSource = cacheSource;
        this.eventSource = eventSource;
        this.dispatcherSource = dispatcherSource;
        this.logSource = logSource;
    }

    /**
     * Forwards in constructor order. Each source has a distinct type argument, so a swap does not
     * compile.
     */
    public static SummaryFactory create(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> settingsSource,
      Provider<DefaultConsentFilter> filterStore,
      Provider<ConsentsRepository> permissionStore,
      Provider<ProgressManager> progressSource,
      Provider<AuthRepository> sessionStore,
      Provider<TimeSource> analyticsSource,
      Provider<ToastService> deviceSource,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> scopeOwner,
      Provider<ConnectivityMonitor> cacheSource,
      Provider<AnalyticsEventTracker> eventSource,
      Provider<OnboardingStore> dispatcherSource,
      Provider<MultiConsentsHolder> logSource) {
        return new SummaryFactory(accountSource, profileSource, settingsSource, filterStore,
          permissionStore, progressSource, sessionStore, analyticsSource, deviceSource, consentsHelper, scopeOwner, cacheSource, eventSource, dispatcherSource, logSource);
    }

    public ConsentsContextViewModel build(SavedStateHandle handle) {
        // The handle goes fifteenth, just before the MultiConsentsHolder, matching the view model
        // constructor rather than the field order. All sources are read again per build.
        return newInstance(accountSource.get(), profileSource.get(), settingsSource.get(), filterStore.get(), permissionStore.get(), progressSource.get(), sessionStore.get(), analyticsSource.get(), deviceSource.get(), consentsHelper.get(), scopeOwner.get(), cacheSource.get(), eventSource.get(), dispatcherSource.get(), handle, logSource.get());
    }

    /**
     * Names here do not describe their types (a ToastService is onboardingStore, a
     * DefaultConsentFilter is consentDecisionStore). The constructor relies on positions, so
     * reorder only with it.
     */
    public static ConsentsContextViewModel newInstance(NavigatorProvider state,
      ResourceProvider consentsStore, ConsentItemMapper profileStore,
      DefaultConsentFilter consentDecisionStore, ConsentsRepository permissionsStore,
      ProgressManager profileFetcher, AuthRepository sessionClearer, TimeSource accountStore,
      ToastService onboardingStore, ConsentsHelper consentsHelper, LinkUrlResolver openSourceLicenseRepository,
      ConnectivityMonitor noInternetPresenter, AnalyticsEventTracker appsFlyerHelper,
      OnboardingStore NavigationInterceptor, SavedStateHandle handle,
      MultiConsentsHolder settingsRepository) {
        return new ConsentsContextViewModel(state, consentsStore, profileStore, consentDecisionStore, permissionsStore, profileFetcher, sessionClearer, accountStore, onboardingStore, consentsHelper, openSourceLicenseRepository, noInternetPresenter, appsFlyerHelper, NavigationInterceptor, handle, settingsRepository);
    }
}
