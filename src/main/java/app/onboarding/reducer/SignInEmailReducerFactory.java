/*
 * Constructs a fresh SignInEmailReducer per get(); nothing is injected into it.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignInEmailReducerFactory implements Factory<SignInEmailReducer> {
  @Override
  public SignInEmailReducer get() {
    return newInstance();
  }

  public static SignInEmailReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInEmailReducer newInstance() {
    return new SignInEmailReducer();
  }

  /**
   * The shared factory exists only after the first getInstance() call loads this holder.
   */
  private static final class InstanceHolder {
    private static final SignInEmailReducerFactory INSTANCE = new SignInEmailReducerFactory();
  }
}
