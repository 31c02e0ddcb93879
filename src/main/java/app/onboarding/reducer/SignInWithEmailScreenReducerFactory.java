/*
 * Each get() builds a new SignInWithEmailScreenReducer; neither the reducer nor this factory takes
 * any dependencies.
 */
package app.onboarding.reducer;

import dagger.internal.Factory;

public final class SignInWithEmailScreenReducerFactory implements Factory<SignInWithEmailScreenReducer> {
  @Override
  public SignInWithEmailScreenReducer get() {
    return newInstance();
  }

  public static SignInWithEmailScreenReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInWithEmailScreenReducer newInstance() {
    return new SignInWithEmailScreenReducer();
  }

  /**
   * The nested holder class delays creating the single shared factory until getInstance() is first
   * invoked.
   */
  private static final class InstanceHolder {
    private static final SignInWithEmailScreenReducerFactory INSTANCE = new SignInWithEmailScreenReducerFactory();
  }
}
