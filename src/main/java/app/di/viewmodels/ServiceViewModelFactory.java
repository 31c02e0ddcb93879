package app.di.viewmodels;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.di.report.OnboardingPresenter;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import yv.a_2;

import nu.e_2;

/**
 * Builds a SignUpViewModel from seven sources, kept in the same order in the fields, constructor,
 * create and newInstance.
 */
public final class ServiceViewModelFactory implements e_2<SignUpViewModel> {
  private final a_2<NavigatorProvider> serviceProvider;

  private final a_2<ToastService> clientProvider;

  private final a_2<ConnectivityMonitor> repositoryProvider;

  private final a_2<ResourceProvider> settingsProvider;

  private final a_2<OnboardingPresenter> handlerProvider;

  private final a_2<AnalyticsEventTracker> cacheProvider;

  private final a_2<OnboardingStore> stateProvider;

  public ServiceViewModelFactory(a_2<NavigatorProvider> serviceProvider,
      a_2<ToastService> clientProvider,
      a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ResourceProvider> settingsProvider,
      a_2<OnboardingPresenter> handlerProvider,
      a_2<AnalyticsEventTracker> cacheProvider,
      a_2<OnboardingStore> stateProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.handlerProvider = handlerProvider;
    this.cacheProvider = cacheProvider;
    this.stateProvider = stateProvider;
  }

  public static ServiceViewModelFactory create(
      a_2<NavigatorProvider> serviceProvider,
      a_2<ToastService> clientProvider,
      a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ResourceProvider> settingsProvider,
      a_2<OnboardingPresenter> handlerProvider,
      a_2<AnalyticsEventTracker> cacheProvider,
      a_2<OnboardingStore> stateProvider) {
    return new ServiceViewModelFactory(serviceProvider, clientProvider, repositoryProvider, settingsProvider, handlerProvider, cacheProvider, stateProvider);
  }

  /**
   * All seven parameter types differ, so a misordered argument list fails to compile instead of
   * silently swapping dependencies.
   */
  public static SignUpViewModel newInstance(NavigatorProvider service, ToastService client,
      ConnectivityMonitor repository, ResourceProvider settings, OnboardingPresenter handler,
      AnalyticsEventTracker cache, OnboardingStore state) {
    return new SignUpViewModel(service, client, repository, settings, handler, cache, state);
  }

  /**
   * Every call creates a new SignUpViewModel and asks each of the seven sources again, in
   * declaration order.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(serviceProvider.get(), clientProvider.get(), repositoryProvider.get(), settingsProvider.get(), handlerProvider.get(), cacheProvider.get(), stateProvider.get());
  }
}
