/*
 * Dagger factory for the onboarding verification view model, which needs six dependencies: the
 * onboarding store, a connectivity monitor, a toast service, a verification state mapper, a phone
 * number formatter and a resource provider. Building the factory with the constructor or create()
 * only records the providers and resolves none of them. get() resolves all six, one per provider
 * and once per call, and passes them to newInstance in the same order the constructor takes them.
 * That produces a new view model each time. Tests or manual wiring can call newInstance directly
 * with concrete objects.
 */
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
 * Supplies OnboardingVerificationViewModel.
 */
public final class OnboardingVerificationViewModel_Factory implements Factory<OnboardingVerificationViewModel> {
  private final Provider<OnboardingStore> onboardingStoreProvider;

  private final Provider<ConnectivityMonitor> connectionServiceProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<VerificationStateMapper> verificationProgressModelProviderProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberServantProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public OnboardingVerificationViewModel_Factory(Provider<OnboardingStore> onboardingStoreProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider, Provider<ToastService> toastServiceProvider,
      Provider<VerificationStateMapper> verificationProgressModelProviderProvider,
      Provider<PhoneNumberFormatter> phoneNumberServantProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.onboardingStoreProvider = onboardingStoreProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.verificationProgressModelProviderProvider = verificationProgressModelProviderProvider;
    this.phoneNumberServantProvider = phoneNumberServantProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static OnboardingVerificationViewModel_Factory create(Provider<OnboardingStore> onboardingStoreProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider, Provider<ToastService> toastServiceProvider,
      Provider<VerificationStateMapper> verificationProgressModelProviderProvider,
      Provider<PhoneNumberFormatter> phoneNumberServantProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new OnboardingVerificationViewModel_Factory(onboardingStoreProvider, connectionServiceProvider, toastServiceProvider, verificationProgressModelProviderProvider, phoneNumberServantProvider, resourceProviderProvider);
  }

  /**
   * The parameter order is the constructor's order, and since all six types differ, the compiler
   * catches any swap here.
   */
  public static OnboardingVerificationViewModel newInstance(OnboardingStore onboardingStore,
      ConnectivityMonitor connectionService, ToastService toastService, VerificationStateMapper verificationProgressModelProvider,
      PhoneNumberFormatter phoneNumberServant, ResourceProvider resourceProvider) {
    return new OnboardingVerificationViewModel(onboardingStore, connectionService, toastService, verificationProgressModelProvider, phoneNumberServant, resourceProvider);
  }

  /**
   * Resolves the providers from left to right, so any side effects in the provider chain happen in
   * that order.
   */
  @Override
  public OnboardingVerificationViewModel get() {
    return newInstance(onboardingStoreProvider.get(), connectionServiceProvider.get(), toastServiceProvider.get(), verificationProgressModelProviderProvider.get(), phoneNumberServantProvider.get(), resourceProviderProvider.get());
  }
}
