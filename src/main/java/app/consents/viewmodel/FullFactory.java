package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.consents.filter.NewUserConsentFilter;

import app.core.resources.ResourceProvider;

import app.core.tasks.LinkUrlResolver;

import app.country2.CountryManager;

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
 * Supplies ConsentsMenuCountryUpdateViewModel from sixteen sources plus the caller's
 * SavedStateHandle. Every build reads all sixteen sources again, so whether instances are shared
 * depends only on what each source returns.
 */
public final class FullFactory {
    /**
     * Field names do not follow the types they hold; for example, analyticsSource holds a
     * TimeSource and networkSource holds a ToastService. Match fields by type when adding or
     * moving one.
     */
    private final Provider<NavigatorProvider> accountSource;

    private final Provider<ResourceProvider> profileSource;

    private final Provider<ConsentItemMapper> settingsSource;

    private final Provider<NewUserConsentFilter> consentStore;

    private final Provider<ConsentsRepository> permissionStore;

    private final Provider<ProgressManager> deviceSource;

    private final Provider<AuthRepository> sessionStore;

    private final Provider<TimeSource> analyticsSource;

    private final Provider<ToastService> networkSource;

    private final Provider<ConsentsHelper> consentsHelper;

    private final Provider<LinkUrlResolver> scopeOwner;

    private final Provider<ConnectivityMonitor> cacheSource;

    private final Provider<CountryManager> localeSource;

    private final Provider<AnalyticsEventTracker> eventSource;

    private final Provider<OnboardingStore> dispatcherSource;

    private final Provider<MultiConsentsHolder> logSource;

    public FullFactory(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> settingsSource,
      Provider<NewUserConsentFilter> consentStore,
      Provider<ConsentsRepository> permissionStore,
      Provider<ProgressManager> deviceSource,
      Provider<AuthRepository> sessionStore,
      Provider<TimeSource> analyticsSource,
      Provider<ToastService> networkSource,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> scopeOwner,
      Provider<ConnectivityMonitor> cacheSource,
      Provider<CountryManager> localeSource,
      Provider<AnalyticsEventTracker> eventSource,
      Provider<OnboardingStore> dispatcherSource,
      Provider<MultiConsentsHolder> logSource) {
        this.accountSource = accountSource;
        this.profileSource = profileSource;
        this.settingsSource = settingsSource;
        this.consentStore = consentStore;
        this.permissionStore = permissionStore;
        this.deviceSource = deviceSource;
        this.sessionStore = sessionStore;
        this.analyticsSource = analyticsSource;
        this.networkSource = networkSource;
        this.consentsHelper = consentsHelper;
        this.scopeOwner = scopeOwner;
        this.cacheSource = cacheSource;
        this.localeSource = localeSource;
        this.eventSource = eventSource;
        this.dispatcherSource = dispatcherSource;
        this.logSource = logSource;
    }

    /**
     * Forwards to the constructor in the same order. Each source has its own type argument, so
     * swapping two arguments fails to compile.
     */
    public static FullFactory create(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> settingsSource,
      Provider<NewUserConsentFilter> consentStore,
      Provider<ConsentsRepository> permissionStore,
      Provider<ProgressManager> deviceSource,
      Provider<AuthRepository> sessionStore,
      Provider<TimeSource> analyticsSource,
      Provider<ToastService> networkSource,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> scopeOwner,
      Provider<ConnectivityMonitor> cacheSource,
      Provider<CountryManager> localeSource,
      Provider<AnalyticsEventTracker> eventSource,
      Provider<OnboardingStore> dispatcherSource,
      Provider<MultiConsentsHolder> logSource) {
        return new FullFactory(accountSource, profileSource, settingsSource, consentStore,
          permissionStore, deviceSource, sessionStore, analyticsSource, networkSource, consentsHelper, scopeOwner, cacheSource, localeSource, eventSource, dispatcherSource, logSource);
    }

    /**
     * Unlike the sibling factories, this one also takes a CountryManager, placed after the
     * ConnectivityMonitor.
     */
    public ConsentsMenuCountryUpdateViewModel build(SavedStateHandle handle) {
        // The handle goes sixteenth, between the OnboardingStore and the MultiConsentsHolder, not
        // last. This order follows the view model constructor, not the field order. The sources
        // are read left to right.
        return newInstance(accountSource.get(), profileSource.get(), settingsSource.get(), consentStore.get(), permissionStore.get(), deviceSource.get(), sessionStore.get(), analyticsSource.get(), networkSource.get(), consentsHelper.get(), scopeOwner.get(), cacheSource.get(), localeSource.get(), eventSource.get(), dispatcherSource.get(), handle, logSource.get());
    }

    /**
     * Only positions matter here; the names do not describe the types (a ToastService arrives as
     * onboardingStore). All seventeen types differ, so a swap is caught at compile time unless one
     * type is assignable to another.
     */
    public static ConsentsMenuCountryUpdateViewModel newInstance(NavigatorProvider state,
      ResourceProvider consentsStore, ConsentItemMapper profileStore,
      NewUserConsentFilter consentDecisionStore, ConsentsRepository permissionsStore,
      ProgressManager profileFetcher, AuthRepository sessionClearer, TimeSource accountStore,
      ToastService onboardingStore, ConsentsHelper consentsHelper, LinkUrlResolver openSourceLicenseRepository,
      ConnectivityMonitor noInternetPresenter, CountryManager localeRepository,
      AnalyticsEventTracker appsFlyerHelper, OnboardingStore
                NavigationInterceptor, SavedStateHandle handle, MultiConsentsHolder settingsRepository) {
        return new ConsentsMenuCountryUpdateViewModel(state, consentsStore, profileStore, consentDecisionStore, permissionsStore, profileFetcher, sessionClearer, accountStore, onboardingStore, consentsHelper, openSourceLicenseRepository, noInternetPresenter, localeRepository, appsFlyerHelper, NavigationInterceptor, handle, settingsRepository);
    }
}
