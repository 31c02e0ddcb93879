/*
 * Dagger factory for a String taken from OnboardingStoreProvider.getSingleInstanceStoreUid,
 * exposed through one stateless factory instance.
 */
package app.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provideValue();
  }

  public static OnboardingStringProvider create() {
    return OnboardingStringHolder.INSTANCE;
  }

  public static String provideValue() {
    // The value is not cached, so each get calls the uid method again; a null uid throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OnboardingStoreProvider.getSingleInstanceStoreUid());
  }

  private static final class OnboardingStringHolder {
    private static final OnboardingStringProvider INSTANCE = new OnboardingStringProvider();
  }
}
