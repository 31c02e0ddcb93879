package app.onboarding.reducer;

import nu.e_2;

public final class SignInWithEmailScreenReducerFactory implements e_2<SignInWithEmailScreenReducer> {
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

  private static final class InstanceHolder {
    private static final SignInWithEmailScreenReducerFactory INSTANCE = new SignInWithEmailScreenReducerFactory();
  }
}
