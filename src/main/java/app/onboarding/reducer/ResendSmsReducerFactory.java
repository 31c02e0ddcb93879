/*
 * Gives a newly made ResendSmsReducer on every get(), with no arguments.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ResendSmsReducerFactory implements Factory<ResendSmsReducer> {
  @Override
  public ResendSmsReducer get() {
    return newInstance();
  }

  public static ResendSmsReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendSmsReducer newInstance() {
    return new ResendSmsReducer();
  }

  /**
   * Initialized only when getInstance() first runs, after which this factory is shared.
   */
  private static final class InstanceHolder {
    private static final ResendSmsReducerFactory INSTANCE = new ResendSmsReducerFactory();
  }
}
