/*
 * Every get() returns a new ScreenFieldReducer; the factory holds no fields or providers.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ScreenFieldReducerFactory implements Factory<ScreenFieldReducer> {
  @Override
  public ScreenFieldReducer get() {
    return newInstance();
  }

  public static ScreenFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenFieldReducer newInstance() {
    return new ScreenFieldReducer();
  }

  /**
   * Built once, lazily, when getInstance() first touches this holder, then shared.
   */
  private static final class InstanceHolder {
    private static final ScreenFieldReducerFactory INSTANCE = new ScreenFieldReducerFactory();
  }
}
