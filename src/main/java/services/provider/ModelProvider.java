package services.provider;

import app.connectivity.ConnectivityMonitor;
import app.core.resources.ResourceProvider;
import app.core.tasks.PhoneNumberFormatter;
import app.verification.VerificationStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

/**
 * Supplies OnboardingVerificationViewModel. The field names do not describe their types, so go by
 * the types: for example, cacheProvider yields a ConnectivityMonitor and apiProvider yields a
 * ToastService.
 */
public final class ModelProvider implements Factory<OnboardingVerificationViewModel> {
  private final Provider<OnboardingStore> repositoryProvider;

  private final Provider<ConnectivityMonitor> cacheProvider;

  private final Provider<ToastService> apiProvider;

  private final Provider<VerificationStateMapper> settingsProvider;

  private final Provider<PhoneNumberFormatter> sessionProvider;

  private final Provider<ResourceProvider> configProvider;

  public ModelProvider(Provider<OnboardingStore> repositoryProvider,
      Provider<ConnectivityMonitor> cacheProvider, Provider<ToastService> apiProvider,
      Provider<VerificationStateMapper> settingsProvider,
      Provider<PhoneNumberFormatter> sessionProvider, Provider<ResourceProvider> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static ModelProvider create(Provider<OnboardingStore> repositoryProvider,
      Provider<ConnectivityMonitor> cacheProvider, Provider<ToastService> apiProvider,
      Provider<VerificationStateMapper> settingsProvider,
      Provider<PhoneNumberFormatter> sessionProvider, Provider<ResourceProvider> configProvider) {
    return new ModelProvider(repositoryProvider, cacheProvider, apiProvider, settingsProvider, sessionProvider, configProvider);
  }

  /**
   * Arguments go to the view model constructor in exactly this order. Any change to that
   * constructor's parameters must be matched here and in get().
   */
  public static OnboardingVerificationViewModel newInstance(OnboardingStore repository,
      ConnectivityMonitor cache, ToastService api, VerificationStateMapper settings,
      PhoneNumberFormatter session, ResourceProvider config) {
    return new OnboardingVerificationViewModel(repository, cache, api, settings, session, config);
  }

  @Override
  public OnboardingVerificationViewModel get() {
    // Every call resolves all six providers again and builds a new view model. Nothing is kept
    // between calls.
    return newInstance(repositoryProvider.get(), cacheProvider.get(), apiProvider.get(), settingsProvider.get(), sessionProvider.get(), configProvider.get());
  }
}
