package app.onboarding;

import nu.e_2;
import nu.j_2;

public final class OnboardingStringProvider implements e_2<String> {
  @Override
  public String get() {
    return provideValue();
  }

  public static OnboardingStringProvider create() {
    return OnboardingStringHolder.INSTANCE;
  }

  /**
   * Reads getSingleInstanceStoreUid() on each call and stores nothing here.
   */
  public static String provideValue() {
    return j_2.e(OnboardingStoreProvider.getSingleInstanceStoreUid());
  }

  /**
   * Lazy holder: the single instance is built on first use of create().
   */
  private static final class OnboardingStringHolder {
    private static final OnboardingStringProvider INSTANCE = new OnboardingStringProvider();
  }
}
