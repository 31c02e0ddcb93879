package app.di.viewmodels;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.di.report.OnboardingPresenter;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import yv.a_2;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover;
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;

import nu.e_2;

/**
 * Builds a SignUpViewModel2. Its first seven sources match ServiceViewModelFactory in type and
 * order, and a CredentialsValidator and a CredentialsJunkRemover follow them.
 */
public final class LoginViewModelFactory implements e_2<SignUpViewModel2> {
  private final a_2<NavigatorProvider> serviceProvider;

  private final a_2<ToastService> clientProvider;

  private final a_2<ConnectivityMonitor> repositoryProvider;

  private final a_2<ResourceProvider> settingsProvider;

  private final a_2<OnboardingPresenter> handlerProvider;

  private final a_2<AnalyticsEventTracker> cacheProvider;

  private final a_2<OnboardingStore> stateProvider;

  /**
   * The two credential sources come after the shared seven, both in the fields and in every
   * argument list below.
   */
  private final a_2<CredentialsValidator> validatorProvider;

  private final a_2<CredentialsJunkRemover> junkRemoverProvider;

  public LoginViewModelFactory(a_2<NavigatorProvider> serviceProvider,
      a_2<ToastService> clientProvider,
      a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ResourceProvider> settingsProvider,
      a_2<OnboardingPresenter> handlerProvider,
      a_2<AnalyticsEventTracker> cacheProvider,
      a_2<OnboardingStore> stateProvider,
      a_2<CredentialsValidator> validatorProvider,
      a_2<CredentialsJunkRemover> junkRemoverProvider) {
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

  public static LoginViewModelFactory create(a_2<NavigatorProvider> serviceProvider,
      a_2<ToastService> clientProvider,
      a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ResourceProvider> settingsProvider,
      a_2<OnboardingPresenter> handlerProvider,
      a_2<AnalyticsEventTracker> cacheProvider,
      a_2<OnboardingStore> stateProvider,
      a_2<CredentialsValidator> validatorProvider,
      a_2<CredentialsJunkRemover> junkRemoverProvider) {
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
