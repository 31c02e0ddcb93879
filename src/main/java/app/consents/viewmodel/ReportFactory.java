package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.consents.filter.NewUserConsentFilter;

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
 * Supplies OnboardingConsentsViewModel from fifteen sources plus the caller's SavedStateHandle. It
 * has the same shape as SummaryFactory except for the filter type, NewUserConsentFilter, and it
 * has no CountryManager.
 */
public final class ReportFactory {
    /**
     * Field names do not follow their types (analyticsSource holds a TimeSource, deviceSource a
     * ToastService). Match by type when adding or moving a field.
     */
    private final Provider<NavigatorProvider> accountSource;

    private final Provider<ResourceProvider> profileSource;

    private final Provider<ConsentItemMapper> itemMapperSource;

    private final Provider<NewUserConsentFilter> consentStore;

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

    public ReportFactory(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> itemMapperSource,
      Provider<NewUserConsentFilter> consentStore,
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
        this.itemMapperSource = itemMapperSource;
        this.consentStore = consentStore;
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
     * Forwards in constructor order. Distinct type arguments turn a swapped pair into a compile
     * error.
     */
    public static ReportFactory create(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> itemMapperSource,
      Provider<NewUserConsentFilter> consentStore,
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
        return new ReportFactory(accountSource, profileSource, itemMapperSource, consentStore,
          permissionStore, progressSource, sessionStore, analyticsSource, deviceSource, consentsHelper, scopeOwner, cacheSource, eventSource, dispatcherSource, logSource);
    }

    public OnboardingConsentsViewModel build(SavedStateHandle handle) {
        // The handle goes fifteenth, just before the MultiConsentsHolder, as the view model
        // constructor requires. Each build reads every source again, left to right.
        return newInstance(accountSource.get(), profileSource.get(), itemMapperSource.get(), consentStore.get(), permissionStore.get(), progressSource.get(), sessionStore.get(), analyticsSource.get(), deviceSource.get(), consentsHelper.get(), scopeOwner.get(), cacheSource.get(), eventSource.get(), dispatcherSource.get(), handle, logSource.get());
    }

    /**
     * The parameter names do not describe their types (a ToastService is onboardingStore, a
     * NewUserConsentFilter is consentDecisionStore). Only positions matter, and they must track
     * the view model constructor.
     */
    public static OnboardingConsentsViewModel newInstance(NavigatorProvider state,
      ResourceProvider consentsStore, ConsentItemMapper profileStore,
      NewUserConsentFilter consentDecisionStore, ConsentsRepository permissionsStore,
      ProgressManager profileFetcher, AuthRepository sessionClearer, TimeSource accountStore,
      ToastService onboardingStore, ConsentsHelper consentsHelper, LinkUrlResolver openSourceLicenseRepository,
      ConnectivityMonitor noInternetPresenter, AnalyticsEventTracker appsFlyerHelper,
      OnboardingStore NavigationInterceptor, SavedStateHandle handle,
      MultiConsentsHolder settingsRepository) {
        return new OnboardingConsentsViewModel(state, consentsStore, profileStore, consentDecisionStore, permissionsStore, profileFetcher, sessionClearer, accountStore, onboardingStore, consentsHelper, openSourceLicenseRepository, noInternetPresenter, appsFlyerHelper, NavigationInterceptor, handle, settingsRepository);
    }
}
