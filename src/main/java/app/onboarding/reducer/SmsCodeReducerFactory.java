/*
 * Creates a new SmsCodeReducer for each get(), needing no dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SmsCodeReducerFactory implements Factory<SmsCodeReducer> {
  @Override
  public SmsCodeReducer get() {
    return newInstance();
  }

  public static SmsCodeReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SmsCodeReducer newInstance() {
    return new SmsCodeReducer();
  }

  /**
   * Made once, lazily, when getInstance() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SmsCodeReducerFactory INSTANCE = new SmsCodeReducerFactory();
  }
}
