/*
 * Gives out a distinct SmsVerificationReducer2 on every get() call; construction takes no injected
 * dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SmsVerificationReducer2Factory implements Factory<SmsVerificationReducer2> {
  @Override
  public SmsVerificationReducer2 get() {
    return newInstance();
  }

  public static SmsVerificationReducer2Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsVerificationReducer2 newInstance() {
    return new SmsVerificationReducer2();
  }

  /**
   * The nested holder defers building the single shared factory until getInstance() first runs.
   */
  private static final class InstanceHolder {
    private static final SmsVerificationReducer2Factory INSTANCE = new SmsVerificationReducer2Factory();
  }
}
