/*
 * Creates a ConsentsContextViewModel from fifteen injected providers plus a SavedStateHandle
 * passed to build. The constructor and create only store the providers. build resolves each
 * provider and hands the values, with the handle, to newInstance, which calls the view model
 * constructor with sixteen arguments. No value is cached between builds. The provider list and
 * order match ReportFactory's, except that the filter slot takes a DefaultConsentFilter.
 */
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
 * Final and holding only provider fields fixed at construction, so a single factory can serve
 * repeated build calls.
 */
public final class SummaryFactory {
    private final Provider<NavigatorProvider> navigationProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<ConsentItemMapper> consentsItemsFactoryProvider;

    /**
     * Filter slot typed as DefaultConsentFilter. This type is what sets the wiring apart from
     * ReportFactory, which takes NewUserConsentFilter in the same fourth position.
     */
    private final Provider<DefaultConsentFilter> consentsFilterStrategyProvider;

    private final Provider<ConsentsRepository> consentsRepositoryProvider;

    private final Provider<ProgressManager> progressManagerProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<TimeSource> dateTimeProviderProvider;

    private final Provider<ToastService> toastServiceProvider;

    private final Provider<ConsentsHelper> consentsHelper;

    private final Provider<LinkUrlResolver> spannableTextHelperProvider;

    /**
     * ConnectivityMonitor provider, passed twelfth of sixteen, right before the tracker.
     */
    private final Provider<ConnectivityMonitor> connectionServiceProvider;

    private final Provider<AnalyticsEventTracker> trackerProvider;

    private final Provider<OnboardingStore> onboardingStoreProvider;

    private final Provider<MultiConsentsHolder> adHocConsentsManagerProvider;

    /**
     * Keeps each provider without calling it or checking for null, so construction resolves
     * nothing. A null provider fails only when build calls get on it.
     */
    public SummaryFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConsentItemMapper> consentsItemsFactoryProvider,
      Provider<DefaultConsentFilter> consentsFilterStrategyProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<ProgressManager> progressManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> spannableTextHelperProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<MultiConsentsHolder> adHocConsentsManagerProvider) {
        this.navigationProvider = navigationProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.consentsItemsFactoryProvider = consentsItemsFactoryProvider;
        this.consentsFilterStrategyProvider = consentsFilterStrategyProvider;
        this.consentsRepositoryProvider = consentsRepositoryProvider;
        this.progressManagerProvider = progressManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.dateTimeProviderProvider = dateTimeProviderProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.consentsHelper = consentsHelper;
        this.spannableTextHelperProvider = spannableTextHelperProvider;
        this.connectionServiceProvider = connectionServiceProvider;
        this.trackerProvider = trackerProvider;
        this.onboardingStoreProvider = onboardingStoreProvider;
        this.adHocConsentsManagerProvider = adHocConsentsManagerProvider;
    }

    /**
     * Forwards the fifteen providers unchanged and in order to the constructor.
     */
    public static SummaryFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConsentItemMapper> consentsItemsFactoryProvider,
      Provider<DefaultConsentFilter> consentsFilterStrategyProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<ProgressManager> progressManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TimeSource> dateTimeProviderProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConsentsHelper> consentsHelper,
      Provider<LinkUrlResolver> spannableTextHelperProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<MultiConsentsHolder> adHocConsentsManagerProvider) {
        return new SummaryFactory(navigationProvider, resourceProviderProvider, consentsItemsFactoryProvider, consentsFilterStrategyProvider,
          consentsRepositoryProvider, progressManagerProvider, authRepositoryProvider, dateTimeProviderProvider, toastServiceProvider, consentsHelper, spannableTextHelperProvider, connectionServiceProvider, trackerProvider, onboardingStoreProvider, adHocConsentsManagerProvider);
    }

    /**
     * Gets a value from every provider on each call and builds one new view model. Arguments are
     * evaluated left to right, so navigation is resolved first and the MultiConsentsHolder last.
     * If any get throws, the rest are skipped and nothing is built. The handle goes fifteenth of
     * sixteen, between the OnboardingStore and the MultiConsentsHolder. Whether builds share a
     * dependency depends on each provider's binding, not on this class.
     */
    public ConsentsContextViewModel build(SavedStateHandle handle) {
        return newInstance(navigationProvider.get(), resourceProviderProvider.get(), consentsItemsFactoryProvider.get(), consentsFilterStrategyProvider.get(), consentsRepositoryProvider.get(), progressManagerProvider.get(), authRepositoryProvider.get(), dateTimeProviderProvider.get(), toastServiceProvider.get(), consentsHelper.get(), spannableTextHelperProvider.get(), connectionServiceProvider.get(), trackerProvider.get(), onboardingStoreProvider.get(), handle, adHocConsentsManagerProvider.get());
    }

    /**
     * The constructor relies on positions, so reorder only with it.
     */
    public static ConsentsContextViewModel newInstance(NavigatorProvider navigation,
      ResourceProvider resourceProvider, ConsentItemMapper consentsItemsFactory,
      DefaultConsentFilter consentsFilterStrategy, ConsentsRepository consentsRepository,
      ProgressManager progressManager, AuthRepository authRepository, TimeSource dateTimeProvider,
      ToastService toastService, ConsentsHelper consentsHelper, LinkUrlResolver spannableTextHelper,
      ConnectivityMonitor connectionService, AnalyticsEventTracker tracker,
      OnboardingStore onboardingStore, SavedStateHandle handle,
      MultiConsentsHolder adHocConsentsManager) {
        // Forwards all sixteen arguments unchanged and in order; none is checked or stored.
        return new ConsentsContextViewModel(navigation, resourceProvider, consentsItemsFactory, consentsFilterStrategy, consentsRepository, progressManager, authRepository, dateTimeProvider, toastService, consentsHelper, spannableTextHelper, connectionService, tracker, onboardingStore, handle, adHocConsentsManager);
    }
}
