package onboarding2;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.NavigatorProvider;

/**
 * Each get() reads the navigator provider once and returns a new GoBackViewModel. newInstance
 * builds one directly from a navigator.
 */
public final class ScoutingModelFactory implements Factory<GoBackViewModel> {
  private final Provider<NavigatorProvider> sessionProvider;

  public ScoutingModelFactory(Provider<NavigatorProvider> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ScoutingModelFactory create(Provider<NavigatorProvider> sessionProvider) {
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
