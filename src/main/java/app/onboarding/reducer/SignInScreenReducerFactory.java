/*
 * Produces a distinct SignInScreenReducer for each get(); the factory needs no providers.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignInScreenReducerFactory implements Factory<SignInScreenReducer> {
  @Override
  public SignInScreenReducer get() {
    return newInstance();
  }

  public static SignInScreenReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInScreenReducer newInstance() {
    return new SignInScreenReducer();
  }

  /**
   * Created once, only when getInstance() first runs, and returned on every later call.
   */
  private static final class InstanceHolder {
    private static final SignInScreenReducerFactory INSTANCE = new SignInScreenReducerFactory();
  }
}
