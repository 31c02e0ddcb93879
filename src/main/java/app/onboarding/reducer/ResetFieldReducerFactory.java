package app.onboarding.reducer;

import nu.e_2;

public final class ResetFieldReducerFactory implements e_2<ResetFieldReducer> {
  @Override
  public ResetFieldReducer get() {
    return newInstance();
  }

  public static ResetFieldReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetFieldReducer newInstance() {
    return new ResetFieldReducer();
  }

  private static final class InstanceHolder {
    private static final ResetFieldReducerFactory INSTANCE = new ResetFieldReducerFactory();
  }
}
