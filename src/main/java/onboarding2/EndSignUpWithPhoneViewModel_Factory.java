/*
 * Wires a NavigatorProvider into an EndSignUpWithPhoneViewModel for dependency injection.
 */
package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EndSignUpWithPhoneViewModel per get(), asking navigationProvider for its value each
 * time.
 */
public final class EndSignUpWithPhoneViewModel_Factory implements Factory<EndSignUpWithPhoneViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  public EndSignUpWithPhoneViewModel_Factory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EndSignUpWithPhoneViewModel get() {
    return provideList(navigationProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get() runs.
   */
  public static EndSignUpWithPhoneViewModel_Factory create(Provider<NavigatorProvider> navigationProvider) {
    return new EndSignUpWithPhoneViewModel_Factory(navigationProvider);
  }

  /**
   * Usable without the factory when a NavigatorProvider is already at hand; the argument is not
   * checked for null.
   */
  public static EndSignUpWithPhoneViewModel provideList(NavigatorProvider navigation) {
    return new EndSignUpWithPhoneViewModel(navigation);
  }
}
