/*
 * Creates a ConsentsSelectionViewModel from fifteen injected providers plus a SavedStateHandle
 * passed to build. The constructor and create only keep the providers. build takes one value from
 * each provider and sends them, with the handle, to newInstance, which calls the view model
 * constructor with sixteen arguments. No value is cached between builds. Unlike ReportFactory and
 * SummaryFactory, it takes an OfflineGuard instead of a ConnectivityMonitor and puts the
 * ToastService fourth.
 */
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
 * Final and holding only provider fields assigned once, so a single factory can build any number
 * of view models.
 */
public final class ListFactory {
    private final Provider<NavigatorProvider> navigationProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<ConsentItemMapper> consentsItemsFactoryProvider;

    /**
     * ToastService sits fourth here, right after the item mapper, while FullFactory, ReportFactory
     * and SummaryFactory put it ninth. An argument list copied between these factories has to be
     * reordered.
     */
    private final Provider<ToastService> toastServiceProvider;

    /**
     * Filter slot typed as PermissionConsentFilter, a filter type that only this factory uses.
     */
    private final Provider<PermissionConsentFilter> consentsFilterStrategyProvider;

    private final Provider<ConsentsRepository> consentsRepositoryProvider;

    private final Provider<ProgressManager> progressManagerProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<TimeSource> dateTimeProviderProvider;

    private final Provider<ConsentsHelper> consentsHelper;

    private final Provider<LinkUrlResolver> spannableTextHelperProvider;

    /**
     * OfflineGuard provider in the twelfth slot, where ReportFactory, SummaryFactory and
     * FullFactory take a ConnectivityMonitor.
     */
    private final Provider<OfflineGuard> connectionAwareClickHandlerProvider;

    private final Provider<AnalyticsEventTracker> trackerProvider;

    private final Provider<OnboardingStore> onboardingStoreProvider;

    private final Provider<MultiConsentsHolder> adHocConsentsManagerProvider;

    /**
     * Keeps each provider as given, with no null checks and no get calls, so nothing is resolved
     * until build. A null provider only shows up then, as a NullPointerException.
     */
    public ListFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConsentItemMapper> consentsItemsFactoryProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<PermissionConsentFilter> consentsFilterStrategyProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<ProgressManager> progressManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> spannableTextHelperProvider,
      Provider<OfflineGuard> connectionAwareClickHandlerProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<MultiConsentsHolder> adHocConsentsManagerProvider) {
        this.navigationProvider = navigationProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.consentsItemsFactoryProvider = consentsItemsFactoryProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.consentsFilterStrategyProvider = consentsFilterStrategyProvider;
        this.consentsRepositoryProvider = consentsRepositoryProvider;
        this.progressManagerProvider = progressManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dateTimeProviderProvider = dateTimeProviderProvider;
        this.consentsHelper = consentsHelper;
        this.spannableTextHelperProvider = spannableTextHelperProvider;
        this.connectionAwareClickHandlerProvider = connectionAwareClickHandlerProvider;
        this.trackerProvider = trackerProvider;
        this.onboardingStoreProvider = onboardingStoreProvider;
        this.adHocConsentsManagerProvider = adHocConsentsManagerProvider;
    }

    /**
     * Passes the fifteen providers straight to the constructor in the same order.
     */
    public static ListFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConsentItemMapper> consentsItemsFactoryProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<PermissionConsentFilter> consentsFilterStrategyProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<ProgressManager> progressManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> spannableTextHelperProvider,
      Provider<OfflineGuard> connectionAwareClickHandlerProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<MultiConsentsHolder> adHocConsentsManagerProvider) {
        return new ListFactory(navigationProvider, resourceProviderProvider, consentsItemsFactoryProvider, toastServiceProvider, consentsFilterStrategyProvider,
          consentsRepositoryProvider, progressManagerProvider, authRepositoryProvider, dateTimeProviderProvider, consentsHelper, spannableTextHelperProvider, connectionAwareClickHandlerProvider, trackerProvider, onboardingStoreProvider, adHocConsentsManagerProvider);
    }

    /**
     * Asks every provider for a value on each call. Arguments are evaluated left to right, so
     * navigation is resolved first and the MultiConsentsHolder last. If one get throws, the
     * providers after it are not called and no view model is built. The handle is passed fifteenth
     * of sixteen, between the OnboardingStore and the MultiConsentsHolder, not at the end. Whether
     * repeated builds share a dependency is decided by each provider's binding, not here.
     */
    public ConsentsSelectionViewModel build(SavedStateHandle handle) {
        return newInstance(navigationProvider.get(), resourceProviderProvider.get(), consentsItemsFactoryProvider.get(), toastServiceProvider.get(), consentsFilterStrategyProvider.get(), consentsRepositoryProvider.get(), progressManagerProvider.get(), authRepositoryProvider.get(), dateTimeProviderProvider.get(), consentsHelper.get(), spannableTextHelperProvider.get(), connectionAwareClickHandlerProvider.get(), trackerProvider.get(), onboardingStoreProvider.get(), handle, adHocConsentsManagerProvider.get());
    }

    /**
     * Change the order only together with the view model constructor.
     */
    public static ConsentsSelectionViewModel newInstance(NavigatorProvider navigation,
      ResourceProvider resourceProvider, ConsentItemMapper consentsItemsFactory, ToastService toastService,
      PermissionConsentFilter consentsFilterStrategy, ConsentsRepository consentsRepository,
      ProgressManager progressManager, AuthRepository authRepository, TimeSource dateTimeProvider,
      ConsentsHelper consentsHelper, LinkUrlResolver spannableTextHelper,
      OfflineGuard connectionAwareClickHandler, AnalyticsEventTracker tracker,
      OnboardingStore onboardingStore, SavedStateHandle handle,
      MultiConsentsHolder adHocConsentsManager) {
        // Hands all sixteen arguments on unchanged; none is checked, replaced or kept.
        return new ConsentsSelectionViewModel(navigation, resourceProvider, consentsItemsFactory, toastService, consentsFilterStrategy, consentsRepository, progressManager, authRepository, dateTimeProvider, consentsHelper, spannableTextHelper, connectionAwareClickHandler, tracker, onboardingStore, handle, adHocConsentsManager);
    }
}
