/*
 * Creates a ConsentsMenuCountryUpdateViewModel from sixteen injected providers and a
 * SavedStateHandle given at build time. The constructor and create only store the providers. build
 * calls get on each provider in declaration order and passes the values, with the handle, to
 * newInstance, which hands all seventeen to the view model constructor. The factory keeps no
 * dependency instances between builds. Its provider set matches ReportFactory's except for one
 * extra CountryManager provider.
 */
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
 * Final, and all of its state is in provider fields set once, so one instance can serve any number
 * of build calls.
 */
public final class FullFactory {
    private final Provider<NavigatorProvider> navigationProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    private final Provider<ConsentItemMapper> consentsItemsFactoryProvider;

    /**
     * Filter slot typed as NewUserConsentFilter. ReportFactory takes the same type here, while
     * ListFactory and SummaryFactory take PermissionConsentFilter and DefaultConsentFilter.
     */
    private final Provider<NewUserConsentFilter> consentsFilterStrategyProvider;

    private final Provider<ConsentsRepository> consentsRepositoryProvider;

    private final Provider<ProgressManager> progressManagerProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<TimeSource> dateTimeProviderProvider;

    private final Provider<ToastService> toastServiceProvider;

    private final Provider<ConsentsHelper> consentsHelper;

    private final Provider<LinkUrlResolver> spannableTextHelperProvider;

    private final Provider<ConnectivityMonitor> connectionServiceProvider;

    /**
     * CountryManager provider, the one dependency beyond ReportFactory's set. Its value goes
     * thirteenth of seventeen, between the connectivity monitor and the tracker.
     */
    private final Provider<CountryManager> countryManagerProvider;

    private final Provider<AnalyticsEventTracker> trackerProvider;

    private final Provider<OnboardingStore> onboardingStoreProvider;

    private final Provider<MultiConsentsHolder> adHocConsentsManagerProvider;

    /**
     * Stores each provider as given, without null checks and without calling get, so building the
     * factory resolves nothing. A null provider fails only later, with a NullPointerException when
     * build reaches it.
     */
    public FullFactory(Provider<NavigatorProvider> navigationProvider,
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
      Provider<CountryManager> countryManagerProvider,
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
        this.countryManagerProvider = countryManagerProvider;
        this.trackerProvider = trackerProvider;
        this.onboardingStoreProvider = onboardingStoreProvider;
        this.adHocConsentsManagerProvider = adHocConsentsManagerProvider;
    }

    /**
     * Passes the sixteen providers to the constructor in the same order, so the result equals one
     * made with new.
     */
    public static FullFactory create(Provider<NavigatorProvider> navigationProvider,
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
      Provider<CountryManager> countryManagerProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<MultiConsentsHolder> adHocConsentsManagerProvider) {
        return new FullFactory(navigationProvider, resourceProviderProvider, consentsItemsFactoryProvider, consentsFilterStrategyProvider,
          consentsRepositoryProvider, progressManagerProvider, authRepositoryProvider, dateTimeProviderProvider, toastServiceProvider, consentsHelper, spannableTextHelperProvider, connectionServiceProvider, countryManagerProvider, trackerProvider, onboardingStoreProvider, adHocConsentsManagerProvider);
    }

    /**
     * Resolves a value from every provider on each call and builds one view model. Java evaluates
     * arguments left to right, so navigationProvider.get() runs first and
     * adHocConsentsManagerProvider.get() runs last. If any get throws, the later providers are not
     * asked and no view model is made. The handle is not the last argument: it goes sixteenth of
     * seventeen, after the OnboardingStore and before the MultiConsentsHolder, as newInstance
     * expects. Whether two builds share a dependency depends on how that provider is bound, not on
     * this class.
     */
    public ConsentsMenuCountryUpdateViewModel build(SavedStateHandle handle) {
        return newInstance(navigationProvider.get(), resourceProviderProvider.get(), consentsItemsFactoryProvider.get(), consentsFilterStrategyProvider.get(), consentsRepositoryProvider.get(), progressManagerProvider.get(), authRepositoryProvider.get(), dateTimeProviderProvider.get(), toastServiceProvider.get(), consentsHelper.get(), spannableTextHelperProvider.get(), connectionServiceProvider.get(), countryManagerProvider.get(), trackerProvider.get(), onboardingStoreProvider.get(), handle, adHocConsentsManagerProvider.get());
    }

    /**
     * Only positions matter here. All seventeen types differ, so a swap is caught at compile time
     * unless one type is assignable to another.
     */
    public static ConsentsMenuCountryUpdateViewModel newInstance(NavigatorProvider navigation,
      ResourceProvider resourceProvider, ConsentItemMapper consentsItemsFactory,
      NewUserConsentFilter consentsFilterStrategy, ConsentsRepository consentsRepository,
      ProgressManager progressManager, AuthRepository authRepository, TimeSource dateTimeProvider,
      ToastService toastService, ConsentsHelper consentsHelper, LinkUrlResolver spannableTextHelper,
      ConnectivityMonitor connectionService, CountryManager countryManager,
      AnalyticsEventTracker tracker, OnboardingStore
                onboardingStore, SavedStateHandle handle, MultiConsentsHolder adHocConsentsManager) {
        // Passes all seventeen arguments through unchanged and in the order received. No argument
        // is checked, defaulted or kept by the factory.
        return new ConsentsMenuCountryUpdateViewModel(navigation, resourceProvider, consentsItemsFactory, consentsFilterStrategy, consentsRepository, progressManager, authRepository, dateTimeProvider, toastService, consentsHelper, spannableTextHelper, connectionService, countryManager, tracker, onboardingStore, handle, adHocConsentsManager);
    }
}
