package app.onboarding.reducer;

import nu.e_2;

public final class ResendSmsReducerFactory implements e_2<ResendSmsReducer> {
  @Override
  public ResendSmsReducer get() {
    return newInstance();
  }

  public static ResendSmsReducerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendSmsReducer newInstance() {
    return new ResendSmsReducer();
  }

  private static final class InstanceHolder {
    private static final ResendSmsReducerFactory INSTANCE = new ResendSmsReducerFactory();
  }
}
