/*
 * Each get() produces a newly constructed SmsVerificationReducer; neither class takes providers or
 * arguments.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SmsVerificationReducerFactory implements Factory<SmsVerificationReducer> {
  @Override
  public SmsVerificationReducer get() {
    return newInstance();
  }

  public static SmsVerificationReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsVerificationReducer newInstance() {
    return new SmsVerificationReducer();
  }

  /**
   * JVM class initialization creates this one shared factory when getInstance() is first called.
   */
  private static final class InstanceHolder {
    private static final SmsVerificationReducerFactory INSTANCE = new SmsVerificationReducerFactory();
  }
}
