/*
 * Returns a fresh StatusReducer from every get(), with no dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class StatusReducerFactory implements Factory<StatusReducer> {
  @Override
  public StatusReducer get() {
    return newInstance();
  }

  public static StatusReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusReducer newInstance() {
    return new StatusReducer();
  }

  /**
   * The shared factory is built once, on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final StatusReducerFactory INSTANCE = new StatusReducerFactory();
  }
}
