package app.onboarding.reducer;

import nu.e_2;

public final class SignInWithEmailReducerFactory implements e_2<SignInWithEmailReducer> {
  @Override
  public SignInWithEmailReducer get() {
    return newInstance();
  }

  public static SignInWithEmailReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInWithEmailReducer newInstance() {
    return new SignInWithEmailReducer();
  }

  private static final class InstanceHolder {
    private static final SignInWithEmailReducerFactory INSTANCE = new SignInWithEmailReducerFactory();
  }
}
