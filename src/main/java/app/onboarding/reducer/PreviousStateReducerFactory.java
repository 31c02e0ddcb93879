/*
 * Each get() produces a distinct PreviousStateReducer; no dependencies are passed in.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class PreviousStateReducerFactory implements Factory<PreviousStateReducer> {
  @Override
  public PreviousStateReducer get() {
    return newInstance();
  }

  public static PreviousStateReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviousStateReducer newInstance() {
    return new PreviousStateReducer();
  }

  /**
   * Holder class: the shared factory is built once, lazily, on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final PreviousStateReducerFactory INSTANCE = new PreviousStateReducerFactory();
  }
}
