/*
 * Produces a distinct SignUpFormReducer per get(), requiring no dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignUpFormReducerFactory implements Factory<SignUpFormReducer> {
  @Override
  public SignUpFormReducer get() {
    return newInstance();
  }

  public static SignUpFormReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpFormReducer newInstance() {
    return new SignUpFormReducer();
  }

  /**
   * This holder creates the single shared factory once, on first getInstance().
   */
  private static final class InstanceHolder {
    private static final SignUpFormReducerFactory INSTANCE = new SignUpFormReducerFactory();
  }
}
