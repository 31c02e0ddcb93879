package app.onboarding.reducer;

import nu.e_2;

public final class SignInPasswordReducerFactory implements e_2<SignInPasswordReducer> {
  @Override
  public SignInPasswordReducer get() {
    return newInstance();
  }

  public static SignInPasswordReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInPasswordReducer newInstance() {
    return new SignInPasswordReducer();
  }

  private static final class InstanceHolder {
    private static final SignInPasswordReducerFactory INSTANCE = new SignInPasswordReducerFactory();
  }
}
