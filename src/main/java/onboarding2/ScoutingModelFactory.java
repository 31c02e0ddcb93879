package onboarding2;

import nu.e_2;

import yv.a_2;

import navigation.NavigatorProvider;

/**
 * Each get() reads the navigator provider once and returns a new GoBackViewModel. newInstance
 * builds one directly from a navigator.
 */
public final class ScoutingModelFactory implements e_2<GoBackViewModel> {
  private final a_2<NavigatorProvider> sessionProvider;

  public ScoutingModelFactory(a_2<NavigatorProvider> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ScoutingModelFactory create(a_2<NavigatorProvider> sessionProvider) {
    return new ScoutingModelFactory(sessionProvider);
  }

  public static GoBackViewModel newInstance(NavigatorProvider navigator) {
    return new GoBackViewModel(navigator);
  }

  @Override
  public GoBackViewModel get() {
    return newInstance(sessionProvider.get());
  }
}
