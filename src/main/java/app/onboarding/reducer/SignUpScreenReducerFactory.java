/*
 * Constructs a fresh SignUpScreenReducer on each get(); the factory keeps no state.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignUpScreenReducerFactory implements Factory<SignUpScreenReducer> {
  @Override
  public SignUpScreenReducer get() {
    return newInstance();
  }

  public static SignUpScreenReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpScreenReducer newInstance() {
    return new SignUpScreenReducer();
  }

  /**
   * Lazy holder: one factory is created when getInstance() is first called, then reused.
   */
  private static final class InstanceHolder {
    private static final SignUpScreenReducerFactory INSTANCE = new SignUpScreenReducerFactory();
  }
}
