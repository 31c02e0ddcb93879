package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EndSignUpWithPhoneViewModel per get(), asking navigationProvider for its value each
 * time.
 */
public final class ListFactory implements Factory<EndSignUpWithPhoneViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  public ListFactory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EndSignUpWithPhoneViewModel get() {
    return provideList(navigationProvider.get());
  }

  public static ListFactory create(Provider<NavigatorProvider> navigationProvider) {
    return new ListFactory(navigationProvider);
  }

  /**
   * Builds the view model from a ready navigator provider, bypassing the Provider.
   */
  public static EndSignUpWithPhoneViewModel provideList(NavigatorProvider navigation) {
    return new EndSignUpWithPhoneViewModel(navigation);
  }
}
