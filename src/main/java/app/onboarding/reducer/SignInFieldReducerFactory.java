/*
 * Each get() yields a separate SignInFieldReducer, created with no arguments or providers.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignInFieldReducerFactory implements Factory<SignInFieldReducer> {
  @Override
  public SignInFieldReducer get() {
    return newInstance();
  }

  public static SignInFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInFieldReducer newInstance() {
    return new SignInFieldReducer();
  }

  /**
   * Holder idiom keeps one factory, made lazily on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final SignInFieldReducerFactory INSTANCE = new SignInFieldReducerFactory();
  }
}
