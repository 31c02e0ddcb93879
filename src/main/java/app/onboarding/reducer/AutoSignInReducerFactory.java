/*
 * Produces a fresh AutoSignInReducer per get(); construction needs no arguments or providers.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class AutoSignInReducerFactory implements Factory<AutoSignInReducer> {
  @Override
  public AutoSignInReducer get() {
    return newInstance();
  }

  public static AutoSignInReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoSignInReducer newInstance() {
    return new AutoSignInReducer();
  }

  /**
   * Class initialization of this holder creates the single shared factory once, on first use.
   */
  private static final class InstanceHolder {
    private static final AutoSignInReducerFactory INSTANCE = new AutoSignInReducerFactory();
  }
}
