package app.di.viewmodels;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.di.report.OnboardingPresenter;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import javax.inject.Provider;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover;
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;

import dagger.internal.Factory;

/**
 * Builds a SignUpViewModel2. Its first seven sources match ServiceViewModelFactory in type and
 * order, and a CredentialsValidator and a CredentialsJunkRemover follow them.
 */
public final class LoginViewModelFactory implements Factory<SignUpViewModel2> {
  private final Provider<NavigatorProvider> serviceProvider;

  private final Provider<ToastService> clientProvider;

  private final Provider<ConnectivityMonitor> repositoryProvider;

  private final Provider<ResourceProvider> settingsProvider;

  private final Provider<OnboardingPresenter> handlerProvider;

  private final Provider<AnalyticsEventTracker> cacheProvider;

  private final Provider<OnboardingStore> stateProvider;

  /**
   * The two credential sources come after the shared seven, both in the fields and in every
   * argument list below.
   */
  private final Provider<CredentialsValidator> validatorProvider;

  private final Provider<CredentialsJunkRemover> junkRemoverProvider;

  public LoginViewModelFactory(Provider<NavigatorProvider> serviceProvider,
      Provider<ToastService> clientProvider,
      Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<OnboardingPresenter> handlerProvider,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<OnboardingStore> stateProvider,
      Provider<CredentialsValidator> validatorProvider,
      Provider<CredentialsJunkRemover> junkRemoverProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.handlerProvider = handlerProvider;
    this.cacheProvider = cacheProvider;
    this.stateProvider = stateProvider;
    this.validatorProvider = validatorProvider;
    this.junkRemoverProvider = junkRemoverProvider;
  }

  public static LoginViewModelFactory create(Provider<NavigatorProvider> serviceProvider,
      Provider<ToastService> clientProvider,
      Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<OnboardingPresenter> handlerProvider,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<OnboardingStore> stateProvider,
      Provider<CredentialsValidator> validatorProvider,
      Provider<CredentialsJunkRemover> junkRemoverProvider) {
    return new LoginViewModelFactory(serviceProvider, clientProvider, repositoryProvider, settingsProvider, handlerProvider, cacheProvider, stateProvider, validatorProvider, junkRemoverProvider);
  }

  /**
   * All nine parameter types differ, so passing them in the wrong order fails to compile rather
   * than mixing them up.
   */
  public static SignUpViewModel2 newInstance(NavigatorProvider service, ToastService client,
      ConnectivityMonitor repository, ResourceProvider settings, OnboardingPresenter handler,
      AnalyticsEventTracker cache, OnboardingStore state, CredentialsValidator validator,
      CredentialsJunkRemover junkRemover) {
    return new SignUpViewModel2(service, client, repository, settings, handler, cache, state, validator, junkRemover);
  }

  /**
   * Every call creates a new SignUpViewModel2 and asks all nine sources again. Nothing built is
   * kept between calls.
   */
  @Override
  public SignUpViewModel2 get() {
    return newInstance(serviceProvider.get(), clientProvider.get(), repositoryProvider.get(), settingsProvider.get(), handlerProvider.get(), cacheProvider.get(), stateProvider.get(), validatorProvider.get(), junkRemoverProvider.get());
  }
}
