package app.onboarding.reducer;

import nu.e_2;

public final class RestorePreviousReducerFactory implements e_2<RestorePreviousReducer> {
  @Override
  public RestorePreviousReducer get() {
    return newInstance();
  }

  public static RestorePreviousReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RestorePreviousReducer newInstance() {
    return new RestorePreviousReducer();
  }

  private static final class InstanceHolder {
    private static final RestorePreviousReducerFactory INSTANCE = new RestorePreviousReducerFactory();
  }
}
