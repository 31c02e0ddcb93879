package app.onboarding.reducer;

import nu.e_2;

public final class SignUpWithEmailReducerFactory implements e_2<SignUpWithEmailReducer> {
  @Override
  public SignUpWithEmailReducer get() {
    return newInstance();
  }

  public static SignUpWithEmailReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpWithEmailReducer newInstance() {
    return new SignUpWithEmailReducer();
  }

  private static final class InstanceHolder {
    private static final SignUpWithEmailReducerFactory INSTANCE = new SignUpWithEmailReducerFactory();
  }
}
