/*
 * Yields a fresh GoBackReducer from each get(), taking no dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class GoBackReducerFactory implements Factory<GoBackReducer> {
  @Override
  public GoBackReducer get() {
    return newInstance();
  }

  public static GoBackReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GoBackReducer newInstance() {
    return new GoBackReducer();
  }

  /**
   * Created lazily on first getInstance(), then the same factory is returned every time.
   */
  private static final class InstanceHolder {
    private static final GoBackReducerFactory INSTANCE = new GoBackReducerFactory();
  }
}
