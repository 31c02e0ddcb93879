package app.onboarding;

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState;

import nu.e_2;
import nu.j_2;

public final class OnboardingStateProvider implements e_2<tv.a_2<OnboardingState>> {
  @Override
  public tv.a_2<OnboardingState> get() {
    return provideOnboardingState();
  }

  public static OnboardingStateProvider create() {
    return OnboardingStateHolder.INSTANCE;
  }

  /**
   * Calls createStateRelay() on each invocation, so any sharing of the state relay depends on that
   * method.
   */
  public static tv.a_2<OnboardingState> provideOnboardingState() {
    return j_2.e(OnboardingStoreProvider.createStateRelay());
  }

  /**
   * Lazy holder: the single instance is built on first use of create().
   */
  private static final class OnboardingStateHolder {
    private static final OnboardingStateProvider INSTANCE = new OnboardingStateProvider();
  }
}
