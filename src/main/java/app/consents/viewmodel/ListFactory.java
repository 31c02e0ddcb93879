package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import analytics.events.AnalyticsEventTracker;

import app.consents.filter.PermissionConsentFilter;

import app.core.resources.ResourceProvider;

import app.core.tasks.LinkUrlResolver;

import app.di.factories3.OfflineGuard;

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
 * Supplies ConsentsSelectionViewModel from fifteen sources plus the caller's SavedStateHandle. The
 * order differs from the sibling factories: ToastService comes fourth, ahead of the filter. This
 * factory uses PermissionConsentFilter and OfflineGuard where the others use a consent filter and
 * ConnectivityMonitor.
 */
public final class ListFactory {
    /**
     * Field names do not follow their types (deviceSource holds a ToastService, analyticsSource a
     * TimeSource). Match by type, not by name.
     */
    private final Provider<NavigatorProvider> accountSource;

    private final Provider<ResourceProvider> profileSource;

    private final Provider<ConsentItemMapper> itemMapperSource;

    private final Provider<ToastService> deviceSource;

    private final Provider<PermissionConsentFilter> filterStore;

    private final Provider<ConsentsRepository> permissionStore;

    private final Provider<ProgressManager> progressSource;

    private final Provider<AuthRepository> sessionStore;

    private final Provider<TimeSource> analyticsSource;

    private final Provider<ConsentsHelper> consentsHelper;

    private final Provider<LinkUrlResolver> scopeOwner;

    private final Provider<OfflineGuard> offlineSource;

    private final Provider<AnalyticsEventTracker> eventSource;

    private final Provider<OnboardingStore> dispatcherSource;

    private final Provider<MultiConsentsHolder> logSource;

    public ListFactory(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> itemMapperSource,
      Provider<ToastService> deviceSource,
      Provider<PermissionConsentFilter> filterStore,
      Provider<ConsentsRepository> permissionStore,
      Provider<ProgressManager> progressSource,
      Provider<AuthRepository> sessionStore,
      Provider<TimeSource> analyticsSource,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> scopeOwner,
      Provider<OfflineGuard> offlineSource,
      Provider<AnalyticsEventTracker> eventSource,
      Provider<OnboardingStore> dispatcherSource,
      Provider<MultiConsentsHolder> logSource) {
        this.accountSource = accountSource;
        this.profileSource = profileSource;
        this.itemMapperSource = itemMapperSource;
        this.deviceSource = deviceSource;
        this.filterStore = filterStore;
        this.permissionStore = permissionStore;
        this.progressSource = progressSource;
        this.sessionStore = sessionStore;
        this.analyticsSource = analyticsSource;
        this.consentsHelper = consentsHelper;
        this.scopeOwner = scopeOwner;
        this.offlineSource = offlineSource;
        this.eventSource = eventSource;
        this.dispatcherSource = dispatcherSource;
        this.logSource = logSource;
    }

    /**
     * Forwards in constructor order. Distinct type arguments make a swapped pair a compile error.
     */
    public static ListFactory create(Provider<NavigatorProvider> accountSource,
      Provider<ResourceProvider> profileSource,
      Provider<ConsentItemMapper> itemMapperSource,
      Provider<ToastService> deviceSource,
      Provider<PermissionConsentFilter> filterStore,
      Provider<ConsentsRepository> permissionStore,
      Provider<ProgressManager> progressSource,
      Provider<AuthRepository> sessionStore,
      Provider<TimeSource> analyticsSource,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> scopeOwner,
      Provider<OfflineGuard> offlineSource,
      Provider<AnalyticsEventTracker> eventSource,
      Provider<OnboardingStore> dispatcherSource,
      Provider<MultiConsentsHolder> logSource) {
        return new ListFactory(accountSource, profileSource, itemMapperSource, deviceSource, filterStore,
          permissionStore, progressSource, sessionStore, analyticsSource, consentsHelper, scopeOwner, offlineSource, eventSource, dispatcherSource, logSource);
    }

    public ConsentsSelectionViewModel build(SavedStateHandle handle) {
        // The handle goes fifteenth, just before the MultiConsentsHolder, as the view model
        // constructor expects. Every source is read again on each build.
        return newInstance(accountSource.get(), profileSource.get(), itemMapperSource.get(), deviceSource.get(), filterStore.get(), permissionStore.get(), progressSource.get(), sessionStore.get(), analyticsSource.get(), consentsHelper.get(), scopeOwner.get(), offlineSource.get(), eventSource.get(), dispatcherSource.get(), handle, logSource.get());
    }

    /**
     * Parameter names do not describe their types (a ToastService is onboardingStore, an
     * OfflineGuard is noInternetPresenter). Change the order only together with the view model
     * constructor.
     */
    public static ConsentsSelectionViewModel newInstance(NavigatorProvider state,
      ResourceProvider consentsStore, ConsentItemMapper profileStore, ToastService onboardingStore,
      PermissionConsentFilter consentPermissionStore, ConsentsRepository permissionsStore,
      ProgressManager profileFetcher, AuthRepository sessionClearer, TimeSource accountStore,
      ConsentsHelper consentsHelper, LinkUrlResolver openSourceLicenseRepository,
      OfflineGuard noInternetPresenter, AnalyticsEventTracker appsFlyerHelper,
      OnboardingStore NavigationInterceptor, SavedStateHandle handle,
      MultiConsentsHolder settingsRepository) {
        return new ConsentsSelectionViewModel(state, consentsStore, profileStore, onboardingStore, consentPermissionStore, permissionsStore, profileFetcher, sessionClearer, accountStore, consentsHelper, openSourceLicenseRepository, noInternetPresenter, appsFlyerHelper, NavigationInterceptor, handle, settingsRepository);
    }
}
