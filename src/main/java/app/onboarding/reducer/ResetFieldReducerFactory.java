/*
 * Constructs a fresh ResetFieldReducer for each get(); neither class takes dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class ResetFieldReducerFactory implements Factory<ResetFieldReducer> {
  @Override
  public ResetFieldReducer get() {
    return newInstance();
  }

  public static ResetFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetFieldReducer newInstance() {
    return new ResetFieldReducer();
  }

  /**
   * The one shared factory comes into being on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final ResetFieldReducerFactory INSTANCE = new ResetFieldReducerFactory();
  }
}
