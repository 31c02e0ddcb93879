/*
 * Builds SignUpViewModel2 instances from nine dependencies: navigation, toasts, connectivity,
 * resources, the OnboardingPresenter, analytics tracking, the onboarding store, a credentials
 * validator and a junk remover. The factory holds only providers. get resolves all nine at call
 * time and forwards them to newInstance, which calls the constructor with the same argument order.
 * Every get returns a new view model. Each provider decides whether the dependency it returns is
 * shared or fresh.
 */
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

public final class LoginViewModelFactory implements Factory<SignUpViewModel2> {
  /**
   * Each field keeps its provider unresolved. Neither the constructor nor create calls any of
   * them, so no dependency is built before get.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<ConnectivityMonitor> connectionServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<OnboardingPresenter> socialMediaManagerProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  private final Provider<OnboardingStore> onboardingStoreProvider;

  private final Provider<CredentialsValidator> validatorProvider;

  private final Provider<CredentialsJunkRemover> junkRemoverProvider;

  /**
   * The parameter order here is the order that get and newInstance pass values on to
   * SignUpViewModel2. Keep all three in step when adding or removing a dependency.
   */
  public LoginViewModelFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OnboardingPresenter> socialMediaManagerProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<CredentialsValidator> validatorProvider,
      Provider<CredentialsJunkRemover> junkRemoverProvider) {
    this.navigationProvider = navigationProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.socialMediaManagerProvider = socialMediaManagerProvider;
    this.trackerProvider = trackerProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
    this.validatorProvider = validatorProvider;
    this.junkRemoverProvider = junkRemoverProvider;
  }

  /**
   * Behaves the same as the constructor: it stores the nine providers and resolves none of them.
   */
  public static LoginViewModelFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OnboardingPresenter> socialMediaManagerProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<CredentialsValidator> validatorProvider,
      Provider<CredentialsJunkRemover> junkRemoverProvider) {
    return new LoginViewModelFactory(navigationProvider, toastServiceProvider, connectionServiceProvider, resourceProviderProvider, socialMediaManagerProvider, trackerProvider, onboardingStoreProvider, validatorProvider, junkRemoverProvider);
  }

  /**
   * Builds directly from already-resolved instances, bypassing the providers. Each call gives a
   * new SignUpViewModel2, and no argument is checked for null here.
   */
  public static SignUpViewModel2 newInstance(NavigatorProvider navigation, ToastService toastService,
      ConnectivityMonitor connectionService, ResourceProvider resourceProvider, OnboardingPresenter socialMediaManager,
      AnalyticsEventTracker tracker, OnboardingStore onboardingStore, CredentialsValidator validator,
      CredentialsJunkRemover junkRemover) {
    return new SignUpViewModel2(navigation, toastService, connectionService, resourceProvider, socialMediaManager, tracker, onboardingStore, validator, junkRemover);
  }

  @Override
  public SignUpViewModel2 get() {
    // Arguments are evaluated left to right, so navigationProvider is resolved first and
    // junkRemoverProvider last. If any provider throws, the remaining ones are skipped and no view
    // model is built.
    return newInstance(navigationProvider.get(), toastServiceProvider.get(), connectionServiceProvider.get(), resourceProviderProvider.get(), socialMediaManagerProvider.get(), trackerProvider.get(), onboardingStoreProvider.get(), validatorProvider.get(), junkRemoverProvider.get());
  }
}
