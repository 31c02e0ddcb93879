package app.onboarding.reducer;

import nu.e_2;

public final class GoBackReducerFactory implements e_2<GoBackReducer> {
  @Override
  public GoBackReducer get() {
    return newInstance();
  }

  public static GoBackReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GoBackReducer newInstance() {
    return new GoBackReducer();
  }

  private static final class InstanceHolder {
    private static final GoBackReducerFactory INSTANCE = new GoBackReducerFactory();
  }
}
