/*
 * Every get() constructs a new ErrorMessageReducer; no providers or arguments are involved.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ErrorMessageReducerFactory implements Factory<ErrorMessageReducer> {
  @Override
  public ErrorMessageReducer get() {
    return newInstance();
  }

  public static ErrorMessageReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMessageReducer newInstance() {
    return new ErrorMessageReducer();
  }

  /**
   * The shared factory is created once, when getInstance() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ErrorMessageReducerFactory INSTANCE = new ErrorMessageReducerFactory();
  }
}
