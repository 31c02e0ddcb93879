package app.onboarding.reducer;

import nu.e_2;

public final class SignUpFieldsReducerFactory implements e_2<SignUpFieldsReducer> {
  @Override
  public SignUpFieldsReducer get() {
    return newInstance();
  }

  public static SignUpFieldsReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpFieldsReducer newInstance() {
    return new SignUpFieldsReducer();
  }

  private static final class InstanceHolder {
    private static final SignUpFieldsReducerFactory INSTANCE = new SignUpFieldsReducerFactory();
  }
}
