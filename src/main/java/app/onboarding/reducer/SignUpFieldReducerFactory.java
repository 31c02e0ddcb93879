/*
 * Returns a new SignUpFieldReducer for each get() call; nothing is injected.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignUpFieldReducerFactory implements Factory<SignUpFieldReducer> {
  @Override
  public SignUpFieldReducer get() {
    return newInstance();
  }

  public static SignUpFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpFieldReducer newInstance() {
    return new SignUpFieldReducer();
  }

  /**
   * The one factory instance is created when getInstance() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final SignUpFieldReducerFactory INSTANCE = new SignUpFieldReducerFactory();
  }
}
