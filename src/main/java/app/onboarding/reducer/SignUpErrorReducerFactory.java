/*
 * Constructs a separate SignUpErrorReducer on every get(), with no arguments passed.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignUpErrorReducerFactory implements Factory<SignUpErrorReducer> {
  @Override
  public SignUpErrorReducer get() {
    return newInstance();
  }

  public static SignUpErrorReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpErrorReducer newInstance() {
    return new SignUpErrorReducer();
  }

  /**
   * Holder class: the shared factory is made lazily, once, on first getInstance().
   */
  private static final class InstanceHolder {
    private static final SignUpErrorReducerFactory INSTANCE = new SignUpErrorReducerFactory();
  }
}
