/*
 * Every get() returns a separate SignUpWithEmailReducer, built without any injected dependencies
 * or arguments.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignUpWithEmailReducerFactory implements Factory<SignUpWithEmailReducer> {
  @Override
  public SignUpWithEmailReducer get() {
    return newInstance();
  }

  public static SignUpWithEmailReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpWithEmailReducer newInstance() {
    return new SignUpWithEmailReducer();
  }

  /**
   * Class initialization of this holder, on the first getInstance() call, builds the shared
   * factory.
   */
  private static final class InstanceHolder {
    private static final SignUpWithEmailReducerFactory INSTANCE = new SignUpWithEmailReducerFactory();
  }
}
