/*
 * Each get() yields a fresh SignUpFieldsReducer; the factory has no providers or fields.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignUpFieldsReducerFactory implements Factory<SignUpFieldsReducer> {
  @Override
  public SignUpFieldsReducer get() {
    return newInstance();
  }

  public static SignUpFieldsReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpFieldsReducer newInstance() {
    return new SignUpFieldsReducer();
  }

  /**
   * Built lazily on the first getInstance() call, then the same factory is reused.
   */
  private static final class InstanceHolder {
    private static final SignUpFieldsReducerFactory INSTANCE = new SignUpFieldsReducerFactory();
  }
}
