package app.onboarding.reducer;

import nu.e_2;

public final class SignInFieldReducerFactory implements e_2<SignInFieldReducer> {
  @Override
  public SignInFieldReducer get() {
    return newInstance();
  }

  public static SignInFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInFieldReducer newInstance() {
    return new SignInFieldReducer();
  }

  private static final class InstanceHolder {
    private static final SignInFieldReducerFactory INSTANCE = new SignInFieldReducerFactory();
  }
}
