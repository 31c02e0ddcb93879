/*
 * Gives out a fresh SignInWithEmailReducer on every get() call, with no injected dependencies
 * involved.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignInWithEmailReducerFactory implements Factory<SignInWithEmailReducer> {
  @Override
  public SignInWithEmailReducer get() {
    return newInstance();
  }

  public static SignInWithEmailReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInWithEmailReducer newInstance() {
    return new SignInWithEmailReducer();
  }

  /**
   * Loading this holder on the first getInstance() call makes the one shared factory.
   */
  private static final class InstanceHolder {
    private static final SignInWithEmailReducerFactory INSTANCE = new SignInWithEmailReducerFactory();
  }
}
