package app.onboarding;

import onboarding.OnboardingAction;

import nu.e_2;
import nu.j_2;

public final class OnboardingStateFlowProvider implements e_2<tv.c_2<OnboardingAction>> {
  @Override
  public tv.c_2<OnboardingAction> get() {
    return provideStateFlow();
  }

  public static OnboardingStateFlowProvider create() {
    return OnboardingStateFlowHolder.INSTANCE;
  }

  /**
   * Calls createEventRelay() on each invocation, so any sharing of the relay depends on that
   * method.
   */
  public static tv.c_2<OnboardingAction> provideStateFlow() {
    return j_2.e(OnboardingStoreProvider.createEventRelay());
  }

  /**
   * Lazy holder: the single instance is built on first use of create().
   */
  private static final class OnboardingStateFlowHolder {
    private static final OnboardingStateFlowProvider INSTANCE = new OnboardingStateFlowProvider();
  }
}
