/*
 * Hands out a distinct RestorePreviousReducer on every get(); construction takes no dependencies
 * at all.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class RestorePreviousReducerFactory implements Factory<RestorePreviousReducer> {
  @Override
  public RestorePreviousReducer get() {
    return newInstance();
  }

  public static RestorePreviousReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RestorePreviousReducer newInstance() {
    return new RestorePreviousReducer();
  }

  /**
   * Class initialization of this holder, on first getInstance(), builds the factory reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final RestorePreviousReducerFactory INSTANCE = new RestorePreviousReducerFactory();
  }
}
