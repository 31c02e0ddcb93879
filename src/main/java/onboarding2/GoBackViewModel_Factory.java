/*
 * Supplies a GoBackViewModel to Dagger; its only dependency is a NavigatorProvider. get() reads
 * the provider and passes it through newInstance to the constructor, so each call yields a new
 * view model.
 */
package onboarding2;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.NavigatorProvider;

public final class GoBackViewModel_Factory implements Factory<GoBackViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  public GoBackViewModel_Factory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static GoBackViewModel_Factory create(Provider<NavigatorProvider> navigationProvider) {
    return new GoBackViewModel_Factory(navigationProvider);
  }

  public static GoBackViewModel newInstance(NavigatorProvider navigation) {
    return new GoBackViewModel(navigation);
  }

  @Override
  public GoBackViewModel get() {
    return newInstance(navigationProvider.get());
  }
}
