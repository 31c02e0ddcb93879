/*
 * Returns a newly constructed SignInPasswordReducer on every get(); no dependencies are supplied
 * to it.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignInPasswordReducerFactory implements Factory<SignInPasswordReducer> {
  @Override
  public SignInPasswordReducer get() {
    return newInstance();
  }

  public static SignInPasswordReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInPasswordReducer newInstance() {
    return new SignInPasswordReducer();
  }

  /**
   * JVM class initialization builds this single shared factory when getInstance() is first called.
   */
  private static final class InstanceHolder {
    private static final SignInPasswordReducerFactory INSTANCE = new SignInPasswordReducerFactory();
  }
}
