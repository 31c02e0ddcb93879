/*
 * Each get() builds a separate ResetStateReducer; no providers are involved.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ResetStateReducerFactory implements Factory<ResetStateReducer> {
  @Override
  public ResetStateReducer get() {
    return newInstance();
  }

  public static ResetStateReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetStateReducer newInstance() {
    return new ResetStateReducer();
  }

  /**
   * Creates the shared factory once, deferred until the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final ResetStateReducerFactory INSTANCE = new ResetStateReducerFactory();
  }
}
