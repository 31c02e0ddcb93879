package onboarding2;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.NavigatorProvider;

/**
 * Each get() reads the navigator provider once and returns a new GoBackViewModel. newInstance
 * builds one directly from a navigator.
 */
public final class ScoutingModelFactory implements Factory<GoBackViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  public ScoutingModelFactory(Provider<NavigatorProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static ScoutingModelFactory create(Provider<NavigatorProvider> navigationProvider) {
    return new ScoutingModelFactory(navigationProvider);
  }

  public static GoBackViewModel newInstance(NavigatorProvider navigation) {
    return new GoBackViewModel(navigation);
  }

  @Override
  public GoBackViewModel get() {
    return newInstance(navigationProvider.get());
  }
}
