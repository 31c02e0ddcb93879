/*
 * Returns a new ResetScreensReducer on every get() call, needing no injected objects.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ResetScreensReducerFactory implements Factory<ResetScreensReducer> {
  @Override
  public ResetScreensReducer get() {
    return newInstance();
  }

  public static ResetScreensReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetScreensReducer newInstance() {
    return new ResetScreensReducer();
  }

  /**
   * Lazy holder: the single factory is created once when getInstance() first loads it.
   */
  private static final class InstanceHolder {
    private static final ResetScreensReducerFactory INSTANCE = new ResetScreensReducerFactory();
  }
}
