package app.onboarding.reducer;

import nu.e_2;

public final class AutoSignInReducerFactory implements e_2<AutoSignInReducer> {
  @Override
  public AutoSignInReducer get() {
    return newInstance();
  }

  public static AutoSignInReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoSignInReducer newInstance() {
    return new AutoSignInReducer();
  }

  private static final class InstanceHolder {
    private static final AutoSignInReducerFactory INSTANCE = new AutoSignInReducerFactory();
  }
}
