/*
 * Returns a new LoadingFlagReducer per get() call; construction takes no arguments.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class LoadingFlagReducerFactory implements Factory<LoadingFlagReducer> {
  @Override
  public LoadingFlagReducer get() {
    return newInstance();
  }

  public static LoadingFlagReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingFlagReducer newInstance() {
    return new LoadingFlagReducer();
  }

  /**
   * The single shared factory is made when getInstance() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final LoadingFlagReducerFactory INSTANCE = new LoadingFlagReducerFactory();
  }
}
