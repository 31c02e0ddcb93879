package onboarding2;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EndSignUpWithPhoneViewModel per get(), asking navigatorProvider for its value each
 * time.
 */
public final class ListFactory implements Factory<EndSignUpWithPhoneViewModel> {
  private final Provider<NavigatorProvider> navigatorProvider;

  public ListFactory(Provider<NavigatorProvider> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EndSignUpWithPhoneViewModel get() {
    return provideList(navigatorProvider.get());
  }

  public static ListFactory create(Provider<NavigatorProvider> navigatorProvider) {
    return new ListFactory(navigatorProvider);
  }

  /**
   * Builds the view model from a ready navigator provider, bypassing the Provider.
   */
  public static EndSignUpWithPhoneViewModel provideList(NavigatorProvider navigatorProvider) {
    return new EndSignUpWithPhoneViewModel(navigatorProvider);
  }
}
