package app.onboarding2;

import app.di.report.OnboardingPresenter;

import androidx.lifecycle.k0_2;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover;
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;

import country.detection.api.CountryDetector;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import ru.i_2;

import app.toast.ToastService;

import yv.a_2;

/**
 * Eleven injected dependencies plus the handle build a SignInWithPhoneViewModel. The handle is
 * always the final argument.
 */
public final class OnboardingFactory {
    private final a_2<NavigatorProvider> apiProvider;
    private final a_2<ToastService> localeProvider;
    private final a_2<ConnectivityMonitor> preferencesProvider;
    private final a_2<OnboardingPresenter> schedulerProvider;
    /**
     * This provider feeds the constructor argument named session. Only its position ties it to
     * that slot.
     */
    private final a_2<i_2> sessionProvider;
    private final a_2<CountryDetector> cacheProvider;
    private final a_2<ResourceProvider> tokenProvider;
    private final a_2<AnalyticsEventTracker> mapperProvider;
    private final a_2<OnboardingStore> clockProvider;
    /**
     * The validator and the junk remover come from separate providers and are forwarded in that
     * order, just before the handle.
     */
    private final a_2<CredentialsValidator> validatorProvider;
    private final a_2<CredentialsJunkRemover> junkRemoverProvider;

    /**
     * Names do not reflect contents: localeProvider holds the ToastService, cacheProvider the
     * CountryDetector, tokenProvider the ResourceProvider. Keep assignments matched by type.
     */
    public OnboardingFactory(a_2<NavigatorProvider> apiProvider2, a_2<ToastService> localeProvider2, a_2<ConnectivityMonitor> preferencesProvider2, a_2<OnboardingPresenter> schedulerProvider2, a_2<i_2> sessionProvider2, a_2<CountryDetector> cacheProvider2, a_2<ResourceProvider> tokenProvider2, a_2<AnalyticsEventTracker> mapperProvider2, a_2<OnboardingStore> clockProvider2, a_2<CredentialsValidator> validatorProvider2, a_2<CredentialsJunkRemover> junkRemoverProvider2) {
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

    public static OnboardingFactory create(a_2<NavigatorProvider> apiProvider2, a_2<ToastService> localeProvider2, a_2<ConnectivityMonitor> preferencesProvider2, a_2<OnboardingPresenter> schedulerProvider2, a_2<i_2> sessionProvider2, a_2<CountryDetector> cacheProvider2, a_2<ResourceProvider> tokenProvider2, a_2<AnalyticsEventTracker> mapperProvider2, a_2<OnboardingStore> clockProvider2, a_2<CredentialsValidator> validatorProvider2, a_2<CredentialsJunkRemover> junkRemoverProvider2) {
        return new OnboardingFactory(apiProvider2, localeProvider2, preferencesProvider2, schedulerProvider2, sessionProvider2, cacheProvider2, tokenProvider2, mapperProvider2, clockProvider2, validatorProvider2, junkRemoverProvider2);
    }

    /**
     * Every parameter has a distinct type, so a misordered argument fails to compile instead of
     * silently miswiring.
     */
    public static SignInWithPhoneViewModel newInstance(NavigatorProvider navigatorProvider, ToastService toastService, ConnectivityMonitor connectivityMonitor, OnboardingPresenter onboardingPresenter, i_2 session, CountryDetector countryDetector, ResourceProvider resourceProvider, AnalyticsEventTracker analyticsEventTracker, OnboardingStore onboardingStore, CredentialsValidator credentialsValidator, CredentialsJunkRemover credentialsJunkRemover, k0_2 handle) {
        return new SignInWithPhoneViewModel(navigatorProvider, toastService, connectivityMonitor, onboardingPresenter, session, countryDetector, resourceProvider, analyticsEventTracker, onboardingStore, credentialsValidator, credentialsJunkRemover, handle);
    }

    public SignInWithPhoneViewModel createWith(k0_2 handle) {
        // All eleven providers are queried again on each call. Each view model gets whatever
        // instances they return at that moment.
        return newInstance(this.apiProvider.get(), this.localeProvider.get(), this.preferencesProvider.get(), this.schedulerProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.tokenProvider.get(), this.mapperProvider.get(), this.clockProvider.get(), this.validatorProvider.get(), this.junkRemoverProvider.get(), handle);
    }
}
