package app.onboarding.reducer;

import nu.e_2;

public final class StatusReducerFactory implements e_2<StatusReducer> {
  @Override
  public StatusReducer get() {
    return newInstance();
  }

  public static StatusReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusReducer newInstance() {
    return new StatusReducer();
  }

  private static final class InstanceHolder {
    private static final StatusReducerFactory INSTANCE = new StatusReducerFactory();
  }
}
