/*
 * Hands out a newly built SignUpNameReducer on every get(); no arguments.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignUpNameReducerFactory implements Factory<SignUpNameReducer> {
  @Override
  public SignUpNameReducer get() {
    return newInstance();
  }

  public static SignUpNameReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpNameReducer newInstance() {
    return new SignUpNameReducer();
  }

  /**
   * The shared factory appears only after getInstance() first initializes this holder.
   */
  private static final class InstanceHolder {
    private static final SignUpNameReducerFactory INSTANCE = new SignUpNameReducerFactory();
  }
}
