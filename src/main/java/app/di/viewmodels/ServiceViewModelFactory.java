package app.di.viewmodels;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.di.report.OnboardingPresenter;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SignUpViewModel from seven sources, kept in the same order in the fields, constructor,
 * create and newInstance.
 */
public final class ServiceViewModelFactory implements Factory<SignUpViewModel> {
  private final Provider<NavigatorProvider> serviceProvider;

  private final Provider<ToastService> clientProvider;

  private final Provider<ConnectivityMonitor> repositoryProvider;

  private final Provider<ResourceProvider> settingsProvider;

  private final Provider<OnboardingPresenter> handlerProvider;

  private final Provider<AnalyticsEventTracker> cacheProvider;

  private final Provider<OnboardingStore> stateProvider;

  public ServiceViewModelFactory(Provider<NavigatorProvider> serviceProvider,
      Provider<ToastService> clientProvider,
      Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<OnboardingPresenter> handlerProvider,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<OnboardingStore> stateProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.handlerProvider = handlerProvider;
    this.cacheProvider = cacheProvider;
    this.stateProvider = stateProvider;
  }

  public static ServiceViewModelFactory create(
      Provider<NavigatorProvider> serviceProvider,
      Provider<ToastService> clientProvider,
      Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<OnboardingPresenter> handlerProvider,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<OnboardingStore> stateProvider) {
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
