package app.onboarding.reducer;

import nu.e_2;

public final class SignUpFormReducerFactory implements e_2<SignUpFormReducer> {
  @Override
  public SignUpFormReducer get() {
    return newInstance();
  }

  public static SignUpFormReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpFormReducer newInstance() {
    return new SignUpFormReducer();
  }

  private static final class InstanceHolder {
    private static final SignUpFormReducerFactory INSTANCE = new SignUpFormReducerFactory();
  }
}
