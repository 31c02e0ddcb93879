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

/**
 * Eleven injected dependencies plus the handle build a SignInWithPhoneViewModel. The handle is
 * always the final argument.
 */
public final class OnboardingFactory {
    private final Provider<NavigatorProvider> apiProvider;
    private final Provider<ToastService> localeProvider;
    private final Provider<ConnectivityMonitor> preferencesProvider;
    private final Provider<OnboardingPresenter> schedulerProvider;
    /**
     * This provider feeds the constructor argument named session. Only its position ties it to
     * that slot.
     */
    private final Provider<PhoneNumberUtil> sessionProvider;
    private final Provider<CountryDetector> cacheProvider;
    private final Provider<ResourceProvider> tokenProvider;
    private final Provider<AnalyticsEventTracker> mapperProvider;
    private final Provider<OnboardingStore> clockProvider;
    /**
     * The validator and the junk remover come from separate providers and are forwarded in that
     * order, just before the handle.
     */
    private final Provider<CredentialsValidator> validatorProvider;
    private final Provider<CredentialsJunkRemover> junkRemoverProvider;

    /**
     * Names do not reflect contents: localeProvider holds the ToastService, cacheProvider the
     * CountryDetector, tokenProvider the ResourceProvider. Keep assignments matched by type.
     */
    public OnboardingFactory(Provider<NavigatorProvider> apiProvider2, Provider<ToastService> localeProvider2, Provider<ConnectivityMonitor> preferencesProvider2, Provider<OnboardingPresenter> schedulerProvider2, Provider<PhoneNumberUtil> sessionProvider2, Provider<CountryDetector> cacheProvider2, Provider<ResourceProvider> tokenProvider2, Provider<AnalyticsEventTracker> mapperProvider2, Provider<OnboardingStore> clockProvider2, Provider<CredentialsValidator> validatorProvider2, Provider<CredentialsJunkRemover> junkRemoverProvider2) {
        this.apiProvider = apiProvider2;
        this.localeProvider = localeProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.sessionProvider = sessionProvider2;
        this.cacheProvider = cacheProvider2;
        this.tokenProvider = tokenProvider2;
        this.mapperProvider = mapperProvider2;
        this.clockProvider = clockProvider2;
        this.validatorProvider = validatorProvider2;
        this.junkRemoverProvider = junkRemoverProvider2;
    }

    public static OnboardingFactory create(Provider<NavigatorProvider> apiProvider2, Provider<ToastService> localeProvider2, Provider<ConnectivityMonitor> preferencesProvider2, Provider<OnboardingPresenter> schedulerProvider2, Provider<PhoneNumberUtil> sessionProvider2, Provider<CountryDetector> cacheProvider2, Provider<ResourceProvider> tokenProvider2, Provider<AnalyticsEventTracker> mapperProvider2, Provider<OnboardingStore> clockProvider2, Provider<CredentialsValidator> validatorProvider2, Provider<CredentialsJunkRemover> junkRemoverProvider2) {
        return new OnboardingFactory(apiProvider2, localeProvider2, preferencesProvider2, schedulerProvider2, sessionProvider2, cacheProvider2, tokenProvider2, mapperProvider2, clockProvider2, validatorProvider2, junkRemoverProvider2);
    }

    /**
     * Every parameter has a distinct type, so a misordered argument fails to compile instead of
     * silently miswiring.
     */
    public static SignInWithPhoneViewModel newInstance(NavigatorProvider navigatorProvider, ToastService toastService, ConnectivityMonitor connectivityMonitor, OnboardingPresenter onboardingPresenter, PhoneNumberUtil session, CountryDetector countryDetector, ResourceProvider resourceProvider, AnalyticsEventTracker analyticsEventTracker, OnboardingStore onboardingStore, CredentialsValidator credentialsValidator, CredentialsJunkRemover credentialsJunkRemover, SavedStateHandle handle) {
        return new SignInWithPhoneViewModel(navigatorProvider, toastService, connectivityMonitor, onboardingPresenter, session, countryDetector, resourceProvider, analyticsEventTracker, onboardingStore, credentialsValidator, credentialsJunkRemover, handle);
    }

    public SignInWithPhoneViewModel createWith(SavedStateHandle handle) {
        // All eleven providers are queried again on each call. Each view model gets whatever
        // instances they return at that moment.
        return newInstance(this.apiProvider.get(), this.localeProvider.get(), this.preferencesProvider.get(), this.schedulerProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.tokenProvider.get(), this.mapperProvider.get(), this.clockProvider.get(), this.validatorProvider.get(), this.junkRemoverProvider.get(), handle);
    }
}
