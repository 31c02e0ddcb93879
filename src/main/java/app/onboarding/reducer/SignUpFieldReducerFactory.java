package app.onboarding.reducer;

import nu.e_2;

public final class SignUpFieldReducerFactory implements e_2<SignUpFieldReducer> {
  @Override
  public SignUpFieldReducer get() {
    return newInstance();
  }

  public static SignUpFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpFieldReducer newInstance() {
    return new SignUpFieldReducer();
  }

  private static final class InstanceHolder {
    private static final SignUpFieldReducerFactory INSTANCE = new SignUpFieldReducerFactory();
  }
}
