package app.onboarding.reducer;

import nu.e_2;

public final class ScreenFieldReducerFactory implements e_2<ScreenFieldReducer> {
  @Override
  public ScreenFieldReducer get() {
    return newInstance();
  }

  public static ScreenFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenFieldReducer newInstance() {
    return new ScreenFieldReducer();
  }

  private static final class InstanceHolder {
    private static final ScreenFieldReducerFactory INSTANCE = new ScreenFieldReducerFactory();
  }
}
