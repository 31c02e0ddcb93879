package app.onboarding.reducer;

import nu.e_2;

public final class SignInEmailReducerFactory implements e_2<SignInEmailReducer> {
  @Override
  public SignInEmailReducer get() {
    return newInstance();
  }

  public static SignInEmailReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInEmailReducer newInstance() {
    return new SignInEmailReducer();
  }

  private static final class InstanceHolder {
    private static final SignInEmailReducerFactory INSTANCE = new SignInEmailReducerFactory();
  }
}
