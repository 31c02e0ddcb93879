package app.onboarding.reducer;

import nu.e_2;

public final class ResetScreensReducerFactory implements e_2<ResetScreensReducer> {
  @Override
  public ResetScreensReducer get() {
    return newInstance();
  }

  public static ResetScreensReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetScreensReducer newInstance() {
    return new ResetScreensReducer();
  }

  private static final class InstanceHolder {
    private static final ResetScreensReducerFactory INSTANCE = new ResetScreensReducerFactory();
  }
}
