package app.onboarding.reducer;

import nu.e_2;

public final class SignUpScreenReducerFactory implements e_2<SignUpScreenReducer> {
  @Override
  public SignUpScreenReducer get() {
    return newInstance();
  }

  public static SignUpScreenReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpScreenReducer newInstance() {
    return new SignUpScreenReducer();
  }

  private static final class InstanceHolder {
    private static final SignUpScreenReducerFactory INSTANCE = new SignUpScreenReducerFactory();
  }
}
