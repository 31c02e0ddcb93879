/*
 * Builds SignInWithPhoneViewModel objects for a SavedStateHandle supplied at request time. Eleven
 * collaborators stay providers until createWith runs, among them libphonenumber's PhoneNumberUtil,
 * a CountryDetector and two credential helpers. newInstance then calls the view model constructor
 * with the handle last. OnboardingProvider exposes createWith as a SavedStateViewModelFactory.
 */
package app.onboarding2;

import app.di.report.OnboardingPresenter;

import androidx.lifecycle.SavedStateHandle;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover;
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;

import country.detection.api.CountryDetector;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.toast.ToastService;

import javax.inject.Provider;

public final class OnboardingFactory {
    private final Provider<NavigatorProvider> navigationProvider;
    private final Provider<ToastService> toastServiceProvider;
    private final Provider<ConnectivityMonitor> connectionServiceProvider;
    /**
     * Supplies an OnboardingPresenter under the name socialMediaManagerProvider, fourth here.
     * ScreenComponentFactory takes the same type under the same name, but last.
     */
    private final Provider<OnboardingPresenter> socialMediaManagerProvider;
    /**
     * The PhoneNumberUtil is injected rather than fetched with PhoneNumberUtil.getInstance(), so
     * the binding decides which instance the view model uses.
     */
    private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
    /**
     * PhoneNumberUtil and CountryDetector are adjacent, fifth and sixth in every parameter list
     * here.
     */
    private final Provider<CountryDetector> countryDetectorProvider;
    /**
     * ScreenComponentFactory has no ResourceProvider counterpart.
     */
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<AnalyticsEventTracker> trackerProvider;
    /**
     * OnboardingStore is also given to ScreenComponentFactory; whether both sign-in view models
     * see one store depends on the provider bound.
     */
    private final Provider<OnboardingStore> onboardingStoreProvider;
    private final Provider<CredentialsValidator> credentialsValidatorProvider;
    /**
     * The two credential helpers come last among the providers, validator before junk remover,
     * matching the constructor.
     */
    private final Provider<CredentialsJunkRemover> credentialsJunkRemoverProvider;

    /**
     * The eleven parameter types are pairwise distinct, so swapping two arguments in a call fails
     * to compile.
     */
    public OnboardingFactory(Provider<NavigatorProvider> navigationProvider, Provider<ToastService> toastServiceProvider, Provider<ConnectivityMonitor> connectionServiceProvider, Provider<OnboardingPresenter> socialMediaManagerProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<CountryDetector> countryDetectorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsEventTracker> trackerProvider, Provider<OnboardingStore> onboardingStoreProvider, Provider<CredentialsValidator> credentialsValidatorProvider, Provider<CredentialsJunkRemover> credentialsJunkRemoverProvider) {
        this.navigationProvider = navigationProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
        this.socialMediaManagerProvider = socialMediaManagerProvider;
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
        this.countryDetectorProvider = countryDetectorProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.trackerProvider = trackerProvider;
        this.onboardingStoreProvider = onboardingStoreProvider;
        this.credentialsValidatorProvider = credentialsValidatorProvider;
        this.credentialsJunkRemoverProvider = credentialsJunkRemoverProvider;
    }

    /**
     * Same parameters and order as the constructor.
     */
    public static OnboardingFactory create(Provider<NavigatorProvider> navigationProvider, Provider<ToastService> toastServiceProvider, Provider<ConnectivityMonitor> connectionServiceProvider, Provider<OnboardingPresenter> socialMediaManagerProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<CountryDetector> countryDetectorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsEventTracker> trackerProvider, Provider<OnboardingStore> onboardingStoreProvider, Provider<CredentialsValidator> credentialsValidatorProvider, Provider<CredentialsJunkRemover> credentialsJunkRemoverProvider) {
        return new OnboardingFactory(navigationProvider, toastServiceProvider, connectionServiceProvider, socialMediaManagerProvider, phoneNumberUtilProvider, countryDetectorProvider, resourceProviderProvider, trackerProvider, onboardingStoreProvider, credentialsValidatorProvider, credentialsJunkRemoverProvider);
    }

    /**
     * Parameter order mirrors the SignInWithPhoneViewModel constructor, with the handle twelfth
     * and last.
     */
    public static SignInWithPhoneViewModel newInstance(NavigatorProvider navigation, ToastService toastService, ConnectivityMonitor connectionService, OnboardingPresenter socialMediaManager, PhoneNumberUtil phoneNumberUtil, CountryDetector countryDetector, ResourceProvider resourceProvider, AnalyticsEventTracker tracker, OnboardingStore onboardingStore, CredentialsValidator credentialsValidator, CredentialsJunkRemover credentialsJunkRemover, SavedStateHandle savedState) {
        return new SignInWithPhoneViewModel(navigation, toastService, connectionService, socialMediaManager, phoneNumberUtil, countryDetector, resourceProvider, tracker, onboardingStore, credentialsValidator, credentialsJunkRemover, savedState);
    }

    /**
     * Each call reads all eleven providers left to right and returns a new view model. If any
     * get() throws, the later providers are not read and nothing is built.
     */
    public SignInWithPhoneViewModel createWith(SavedStateHandle handle) {
        return newInstance(this.navigationProvider.get(), this.toastServiceProvider.get(), this.connectionServiceProvider.get(), this.socialMediaManagerProvider.get(), this.phoneNumberUtilProvider.get(), this.countryDetectorProvider.get(), this.resourceProviderProvider.get(), this.trackerProvider.get(), this.onboardingStoreProvider.get(), this.credentialsValidatorProvider.get(), this.credentialsJunkRemoverProvider.get(), handle);
    }
}
