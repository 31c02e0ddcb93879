/*
 * Creates an OnboardingConsentsViewModel from fifteen injected providers plus a SavedStateHandle
 * given to build. The constructor and create only store the providers. build pulls one value from
 * each provider and passes them, with the handle, to newInstance, which forwards the sixteen
 * values to the view model constructor. Nothing is cached between builds. Its providers are
 * FullFactory's without the CountryManager, and they differ from SummaryFactory's only in the
 * filter type.
 */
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
 * Final, with state limited to provider fields set once in the constructor, so one instance can be
 * reused for every build.
 */
public final class ReportFactory {
    private final Provider<NavigatorProvider> navigationProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<ConsentItemMapper> consentsItemsFactoryProvider;

    /**
     * Filter slot typed as NewUserConsentFilter, the same type FullFactory uses. SummaryFactory
     * takes DefaultConsentFilter here.
     */
    private final Provider<NewUserConsentFilter> consentsFilterStrategyProvider;

    private final Provider<ConsentsRepository> consentsRepositoryProvider;

    private final Provider<ProgressManager> progressManagerProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<TimeSource> dateTimeProviderProvider;

    private final Provider<ToastService> toastServiceProvider;

    private final Provider<ConsentsHelper> consentsHelper;

    private final Provider<LinkUrlResolver> spannableTextHelperProvider;

    /**
     * ConnectivityMonitor provider, passed twelfth of sixteen, just before the tracker.
     */
    private final Provider<ConnectivityMonitor> connectionServiceProvider;

    private final Provider<AnalyticsEventTracker> trackerProvider;

    private final Provider<OnboardingStore> onboardingStoreProvider;

    private final Provider<MultiConsentsHolder> adHocConsentsManagerProvider;

    /**
     * Stores the providers without calling get or checking for null. A missing provider surfaces
     * only when build calls it, as a NullPointerException.
     */
    public ReportFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConsentItemMapper> consentsItemsFactoryProvider,
      Provider<NewUserConsentFilter> consentsFilterStrategyProvider,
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
     * Forwards all fifteen providers to the constructor in the same order.
     */
    public static ReportFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ConsentItemMapper> consentsItemsFactoryProvider,
      Provider<NewUserConsentFilter> consentsFilterStrategyProvider,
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
        return new ReportFactory(navigationProvider, resourceProviderProvider, consentsItemsFactoryProvider, consentsFilterStrategyProvider,
          consentsRepositoryProvider, progressManagerProvider, authRepositoryProvider, dateTimeProviderProvider, toastServiceProvider, consentsHelper, spannableTextHelperProvider, connectionServiceProvider, trackerProvider, onboardingStoreProvider, adHocConsentsManagerProvider);
    }

    /**
     * Resolves each provider once per call and builds a new view model. Because Java evaluates
     * arguments left to right, navigation is fetched first and the MultiConsentsHolder last, and
     * an exception from any get stops the providers after it from being asked. The handle is
     * passed fifteenth of sixteen, after the OnboardingStore and before the MultiConsentsHolder.
     * Whether two builds share a dependency depends on how that provider is bound, not on this
     * factory.
     */
    public OnboardingConsentsViewModel build(SavedStateHandle handle) {
        return newInstance(navigationProvider.get(), resourceProviderProvider.get(), consentsItemsFactoryProvider.get(), consentsFilterStrategyProvider.get(), consentsRepositoryProvider.get(), progressManagerProvider.get(), authRepositoryProvider.get(), dateTimeProviderProvider.get(), toastServiceProvider.get(), consentsHelper.get(), spannableTextHelperProvider.get(), connectionServiceProvider.get(), trackerProvider.get(), onboardingStoreProvider.get(), handle, adHocConsentsManagerProvider.get());
    }

    /**
     * Only positions matter, and they must track the view model constructor.
     */
    public static OnboardingConsentsViewModel newInstance(NavigatorProvider navigation,
      ResourceProvider resourceProvider, ConsentItemMapper consentsItemsFactory,
      NewUserConsentFilter consentsFilterStrategy, ConsentsRepository consentsRepository,
      ProgressManager progressManager, AuthRepository authRepository, TimeSource dateTimeProvider,
      ToastService toastService, ConsentsHelper consentsHelper, LinkUrlResolver spannableTextHelper,
      ConnectivityMonitor connectionService, AnalyticsEventTracker tracker,
      OnboardingStore onboardingStore, SavedStateHandle handle,
      MultiConsentsHolder adHocConsentsManager) {
        // Passes the sixteen arguments on exactly as received; nothing is validated, defaulted or
        // retained.
        return new OnboardingConsentsViewModel(navigation, resourceProvider, consentsItemsFactory, consentsFilterStrategy, consentsRepository, progressManager, authRepository, dateTimeProvider, toastService, consentsHelper, spannableTextHelper, connectionService, tracker, onboardingStore, handle, adHocConsentsManager);
    }
}
